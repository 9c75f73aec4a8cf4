/*
 * Stands in for TempguardView on the presenter side: each view method records a command with
 * Moxy's view-command queue, then forwards the call to each attached view. Every method follows
 * the same order. It builds the command and calls viewCommands.beforeApply so the command's
 * strategy can queue it. It returns early if no view is attached, otherwise invokes the method on
 * every view, then calls viewCommands.afterApply. Commands keep their arguments in final fields,
 * so the queue can replay them later through apply, for example when a view attaches after the
 * presenter made a call. Each inner command class pairs a tag with a strategy class.
 */
package ru.priridex.key.ui.menu.services.tempguard;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

public class TempguardView$$State extends MvpViewState<TempguardView> implements TempguardView
{
	/**
	 * Example: the presenter calls this while the activity is being recreated, so no view is
	 * attached. beforeApply queues the command, the early return skips afterApply, and the
	 * calendar opens once the new activity attaches and the queue is replayed.
	 */
	@Override
	public void openCalendarScreen()
	{
		OpenCalendarScreenCommand openCalendarScreenCommand = new OpenCalendarScreenCommand();
		// Must run before the view check; otherwise calls made with no attached view would be lost
		// instead of waiting in the queue.
		viewCommands.beforeApply(openCalendarScreenCommand);

		if (hasNotView()) {
			return;
		}

		for (TempguardView view : views)
		{
			view.openCalendarScreen();
		}

		// Runs only after every attached view has been called, and lets the strategy drop or keep
		// the command. Skipping it would leave one-execution commands in the queue to be replayed
		// again.
		viewCommands.afterApply(openCalendarScreenCommand);
	}

	@Override
	public void showProgress()
	{
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		viewCommands.beforeApply(showProgressCommand);

		if (hasNotView()) {
			return;
		}

		for (TempguardView view : views)
		{
			view.showProgress();
		}

		viewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void showProgress(String message)
	{
		// The 1 suffix only separates this overload's command class from ShowProgressCommand. The
		// message is stored, so a replay shows the same text.
		ShowProgress1Command showProgress1Command = new ShowProgress1Command(message);
		viewCommands.beforeApply(showProgress1Command);

		if (hasNotView()) {
			return;
		}

		for (TempguardView view : views)
		{
			view.showProgress(message);
		}

		viewCommands.afterApply(showProgress1Command);
	}

	@Override
	public void hideProgress()
	{
		HideProgressCommand hideProgressCommand = new HideProgressCommand();
		viewCommands.beforeApply(hideProgressCommand);

		if (hasNotView()) {
			return;
		}

		for (TempguardView view : views)
		{
			view.hideProgress();
		}

		viewCommands.afterApply(hideProgressCommand);
	}

	@Override
	public void showError(Throwable throwable)
	{
		// The throwable object itself is stored in the command, not a message taken from it, so a
		// replay passes the same instance to showError.
		ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
		viewCommands.beforeApply(showErrorCommand);

		if (hasNotView()) {
			return;
		}

		for (TempguardView view : views)
		{
			view.showError(throwable);
		}

		viewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void showWarning(Throwable throwable)
	{
		ShowWarningCommand showWarningCommand = new ShowWarningCommand(throwable);
		viewCommands.beforeApply(showWarningCommand);

		if (hasNotView()) {
			return;
		}

		for (TempguardView view : views)
		{
			view.showWarning(throwable);
		}

		viewCommands.afterApply(showWarningCommand);
	}

	@Override
	public void showMessage(CharSequence message)
	{
		ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
		viewCommands.beforeApply(showMessageCommand);

		if (hasNotView()) {
			return;
		}

		for (TempguardView view : views)
		{
			view.showMessage(message);
		}

		viewCommands.afterApply(showMessageCommand);
	}

	@Override
	public void showMessage(int messageId)
	{
		// Takes an int id rather than text. It shares the showMessage tag with the CharSequence
		// overload but uses its own command class.
		ShowMessage1Command showMessage1Command = new ShowMessage1Command(messageId);
		viewCommands.beforeApply(showMessage1Command);

		if (hasNotView()) {
			return;
		}

		for (TempguardView view : views)
		{
			view.showMessage(messageId);
		}

		viewCommands.afterApply(showMessage1Command);
	}

	@Override
	public void showInfoDialog(int messageId)
	{
		ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(messageId);
		viewCommands.beforeApply(showInfoDialogCommand);

		if (hasNotView()) {
			return;
		}

		for (TempguardView view : views)
		{
			view.showInfoDialog(messageId);
		}

		viewCommands.afterApply(showInfoDialogCommand);
	}

	@Override
	public void showDialogMessage(String message)
	{
		ShowDialogMessageCommand showDialogMessageCommand = new ShowDialogMessageCommand(message);
		viewCommands.beforeApply(showDialogMessageCommand);

		if (hasNotView()) {
			return;
		}

		for (TempguardView view : views)
		{
			view.showDialogMessage(message);
		}

		viewCommands.afterApply(showDialogMessageCommand);
	}

	@Override
	public void showErrorDialogMessage(Throwable throwable)
	{
		ShowErrorDialogMessageCommand showErrorDialogMessageCommand = new ShowErrorDialogMessageCommand(throwable);
		viewCommands.beforeApply(showErrorDialogMessageCommand);

		if (hasNotView()) {
			return;
		}

		for (TempguardView view : views)
		{
			view.showErrorDialogMessage(throwable);
		}

		viewCommands.afterApply(showErrorDialogMessageCommand);
	}

	@Override
	public void showHint(String hint, int textColor)
	{
		// Both hint overloads go out under the tag showHint; this two-argument form also carries
		// textColor as an int.
		ShowHintCommand showHintCommand = new ShowHintCommand(hint, textColor);
		viewCommands.beforeApply(showHintCommand);

		if (hasNotView()) {
			return;
		}

		for (TempguardView view : views)
		{
			view.showHint(hint, textColor);
		}

		viewCommands.afterApply(showHintCommand);
	}

	@Override
	public void showHint(String hint)
	{
		ShowHint1Command showHint1Command = new ShowHint1Command(hint);
		viewCommands.beforeApply(showHint1Command);

		if (hasNotView()) {
			return;
		}

		for (TempguardView view : views)
		{
			view.showHint(hint);
		}

		viewCommands.afterApply(showHint1Command);
	}

	@Override
	public void showRateDialog()
	{
		ShowRateDialogCommand showRateDialogCommand = new ShowRateDialogCommand();
		viewCommands.beforeApply(showRateDialogCommand);

		if (hasNotView()) {
			return;
		}

		for (TempguardView view : views)
		{
			view.showRateDialog();
		}

		viewCommands.afterApply(showRateDialogCommand);
	}

	/**
	 * Has no arguments, so apply just repeats the navigation call on the given view.
	 */
	public class OpenCalendarScreenCommand extends ViewCommand<TempguardView>
	{
		OpenCalendarScreenCommand()
		{
			// One-execution commands are dropped after they are applied once, so a reattached view
			// does not open the calendar again.
			super("openCalendarScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(TempguardView mvpView)
		{
			mvpView.openCalendarScreen();
		}
	}

	/**
	 * Uses the project's AddToEndSingleByTagStateStrategy with tag content_progress.
	 * ShowProgress1Command passes the same tag, so the strategy sees both show-progress forms
	 * under one tag.
	 */
	public class ShowProgressCommand extends ViewCommand<TempguardView>
	{
		ShowProgressCommand()
		{
			super("content_progress", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(TempguardView mvpView)
		{
			mvpView.showProgress();
		}
	}

	public class ShowProgress1Command extends ViewCommand<TempguardView>
	{
		/**
		 * Public and final, so the command cannot change once queued; apply reads it at replay
		 * time.
		 */
		public final String message;

		ShowProgress1Command(String message)
		{
			super("content_progress", AddToEndSingleByTagStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(TempguardView mvpView)
		{
			mvpView.showProgress(message);
		}
	}

	public class HideProgressCommand extends ViewCommand<TempguardView>
	{
		HideProgressCommand()
		{
			super("progress", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(TempguardView mvpView)
		{
			mvpView.hideProgress();
		}
	}

	/**
	 * One-execution strategy: the command is applied once to the attached views and then removed,
	 * so a recreated activity does not show the same error again.
	 */
	public class ShowErrorCommand extends ViewCommand<TempguardView>
	{
		public final Throwable throwable;

		ShowErrorCommand(Throwable throwable)
		{
			super("showError", OneExecutionStateStrategy.class);
			this.throwable = throwable;
		}

		@Override
		public void apply(TempguardView mvpView)
		{
			mvpView.showError(throwable);
		}
	}

	public class ShowWarningCommand extends ViewCommand<TempguardView>
	{
		public final Throwable throwable;

		ShowWarningCommand(Throwable throwable)
		{
			super("showWarning", OneExecutionStateStrategy.class);
			this.throwable = throwable;
		}

		@Override
		public void apply(TempguardView mvpView)
		{
			mvpView.showWarning(throwable);
		}
	}

	/**
	 * Shares the showMessage tag with ShowMessage1Command. Both use the one-execution strategy, so
	 * neither stays in the queue once it has been applied.
	 */
	public class ShowMessageCommand extends ViewCommand<TempguardView>
	{
		public final CharSequence message;

		ShowMessageCommand(CharSequence message)
		{
			super("showMessage", OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(TempguardView mvpView)
		{
			mvpView.showMessage(message);
		}
	}

	public class ShowMessage1Command extends ViewCommand<TempguardView>
	{
		public final int messageId;

		ShowMessage1Command(int messageId)
		{
			super("showMessage", OneExecutionStateStrategy.class);
			this.messageId = messageId;
		}

		@Override
		public void apply(TempguardView mvpView)
		{
			mvpView.showMessage(messageId);
		}
	}

	public class ShowInfoDialogCommand extends ViewCommand<TempguardView>
	{
		public final int messageId;

		ShowInfoDialogCommand(int messageId)
		{
			super("showInfoDialog", OneExecutionStateStrategy.class);
			this.messageId = messageId;
		}

		@Override
		public void apply(TempguardView mvpView)
		{
			mvpView.showInfoDialog(messageId);
		}
	}

	public class ShowDialogMessageCommand extends ViewCommand<TempguardView>
	{
		public final String message;

		ShowDialogMessageCommand(String message)
		{
			super("showDialogMessage", OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(TempguardView mvpView)
		{
			mvpView.showDialogMessage(message);
		}
	}

	/**
	 * Keeps the throwable, as ShowErrorCommand does, but sends it to showErrorDialogMessage under
	 * its own tag.
	 */
	public class ShowErrorDialogMessageCommand extends ViewCommand<TempguardView>
	{
		public final Throwable throwable;

		ShowErrorDialogMessageCommand(Throwable throwable)
		{
			super("showErrorDialogMessage", OneExecutionStateStrategy.class);
			this.throwable = throwable;
		}

		@Override
		public void apply(TempguardView mvpView)
		{
			mvpView.showErrorDialogMessage(throwable);
		}
	}

	/**
	 * Both fields are captured at call time, so a replayed hint uses the color passed then, not
	 * any later value.
	 */
	public class ShowHintCommand extends ViewCommand<TempguardView>
	{
		public final String hint;
		public final int textColor;

		ShowHintCommand(String hint, int textColor)
		{
			super("showHint", OneExecutionStateStrategy.class);
			this.hint = hint;
			this.textColor = textColor;
		}

		@Override
		public void apply(TempguardView mvpView)
		{
			mvpView.showHint(hint, textColor);
		}
	}

	public class ShowHint1Command extends ViewCommand<TempguardView>
	{
		public final String hint;

		ShowHint1Command(String hint)
		{
			super("showHint", OneExecutionStateStrategy.class);
			this.hint = hint;
		}

		@Override
		public void apply(TempguardView mvpView)
		{
			mvpView.showHint(hint);
		}
	}

	/**
	 * Like every command here except the three progress ones, it runs under
	 * OneExecutionStateStrategy. A rate dialog queued while no view was attached therefore appears
	 * once on attach and is then dropped.
	 */
	public class ShowRateDialogCommand extends ViewCommand<TempguardView>
	{
		ShowRateDialogCommand()
		{
			super("showRateDialog", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(TempguardView mvpView)
		{
			mvpView.showRateDialog();
		}
	}
}

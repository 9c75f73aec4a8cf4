/*
 * Records and forwards IntroCompleteView calls for the Moxy view-state layer, so a presenter can
 * call its view whether or not a screen is attached. Each method wraps its arguments in a command
 * and passes it to viewCommands.beforeApply so the command's strategy can queue it. It then calls
 * the same method on every attached view and passes the command to afterApply. With no view
 * attached the method returns after beforeApply and the command stays queued, and Moxy later
 * replays queued commands through their apply methods on views that attach.
 */
package ru.priridex.key.ui.intro.introcomplete;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * Implementing IntroCompleteView lets the presenter hold this object as its view; views and
 * viewCommands are inherited from MvpViewState.
 */
public class IntroCompleteView$$State extends MvpViewState<IntroCompleteView> implements IntroCompleteView {

    //region ==================== MvpView implementation ====================
	
	@Override
	public void openMenuScreen() {
		OpenMenuScreenCommand openMenuScreenCommand = new OpenMenuScreenCommand();
		// The command is queued before the attach check, so it is kept for replay when no view is
		// present yet.
		viewCommands.beforeApply(openMenuScreenCommand);

        // Returning here skips afterApply, so the one-execution strategy does not drop the command
        // and it runs once when a view attaches.
        if (hasNotView()) {
            return;
        }

		// Each attached view receives the call directly; the queued command is not applied to them
		// here.
		for (IntroCompleteView view : views) {
			view.openMenuScreen();
		}

		// For the one-execution strategy this removes the command from the queue, so a view
		// attaching later does not see the navigation again.
		viewCommands.afterApply(openMenuScreenCommand);
	}

	@Override
	public void openMainScreen() {
		OpenMainScreenCommand openMainScreenCommand = new OpenMainScreenCommand();
		viewCommands.beforeApply(openMainScreenCommand);

        if (hasNotView()) {
            return;
        }

		for (IntroCompleteView view : views) {
			view.openMainScreen();
		}

		viewCommands.afterApply(openMainScreenCommand);
	}

	@Override
	public void openQrtScreen(int stepsCount, int stepPosition) {
		// Both ints are captured in the command at call time, so a replay to a later view uses
		// these values: openQrtScreen(5, 2) made while detached replays as openQrtScreen(5, 2).
		OpenQrtScreenCommand openQrtScreenCommand = new OpenQrtScreenCommand(stepsCount, stepPosition);
		viewCommands.beforeApply(openQrtScreenCommand);

        if (hasNotView()) {
            return;
        }

		for (IntroCompleteView view : views) {
			view.openQrtScreen(stepsCount, stepPosition);
		}

		viewCommands.afterApply(openQrtScreenCommand);
	}

	@Override
	public void openPreviousScreen() {
		OpenPreviousScreenCommand openPreviousScreenCommand = new OpenPreviousScreenCommand();
		// Going back is queued like the other navigation calls, so with no view attached it still
		// reaches the next view that attaches.
		viewCommands.beforeApply(openPreviousScreenCommand);

        if (hasNotView()) {
            return;
        }

		for (IntroCompleteView view : views) {
			view.openPreviousScreen();
		}

		viewCommands.afterApply(openPreviousScreenCommand);
	}


	//endregion

	//region ==================== BaseMvpView implementation ====================


	@Override
	public void showProgress() {
		// Unlike the navigation calls, the progress commands carry a tag and a project strategy
		// class, so what stays queued after this call depends on that strategy rather than on one
		// execution.
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

		for (IntroCompleteView view : views) {
			view.showProgress();
		}

		viewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void showProgress(String message) {
		// The text is held in the command, so a view attached later shows the same message.
		ShowProgress1Command showProgress1Command = new ShowProgress1Command(message);
		viewCommands.beforeApply(showProgress1Command);

        if (hasNotView()) {
            return;
        }

		for (IntroCompleteView view : views) {
			view.showProgress(message);
		}

		viewCommands.afterApply(showProgress1Command);
	}

	@Override
	public void hideProgress() {
		// Hiding is also recorded as a command, so a view that attaches after the call is given
		// hideProgress on replay if the command is still queued.
		HideProgressCommand hideProgressCommand = new HideProgressCommand();
		viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

		for (IntroCompleteView view : views) {
			view.hideProgress();
		}

		viewCommands.afterApply(hideProgressCommand);
	}

	@Override
	public void showError(Throwable error) {
		// The Throwable is held by reference in the command until the strategy removes it.
		ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
		viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

		for (IntroCompleteView view : views) {
			view.showError(error);
		}

		viewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void showWarning(Throwable warning) {
		ShowWarningCommand showWarningCommand = new ShowWarningCommand(warning);
		viewCommands.beforeApply(showWarningCommand);

        if (hasNotView()) {
            return;
        }

		for (IntroCompleteView view : views) {
			view.showWarning(warning);
		}

		viewCommands.afterApply(showWarningCommand);
	}

	@Override
	public void showMessage(CharSequence message) {
		// This is the CharSequence overload; the int overload below gets its own command class
		// with a 1 suffix, since two classes cannot share one name.
		ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
		viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

		for (IntroCompleteView view : views) {
			view.showMessage(message);
		}

		viewCommands.afterApply(showMessageCommand);
	}

	@Override
	public void showMessage(int messageResId) {
		ShowMessage1Command showMessage1Command = new ShowMessage1Command(messageResId);
		viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) {
            return;
        }

		for (IntroCompleteView view : views) {
			view.showMessage(messageResId);
		}

		viewCommands.afterApply(showMessage1Command);
	}

	@Override
	public void showInfoDialog(int messageResId) {
		// The int is passed through unchanged; this class never turns it into text.
		ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(messageResId);
		viewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) {
            return;
        }

		for (IntroCompleteView view : views) {
			view.showInfoDialog(messageResId);
		}

		viewCommands.afterApply(showInfoDialogCommand);
	}

	@Override
	public void showDialogMessage(String message) {
		ShowDialogMessageCommand showDialogMessageCommand = new ShowDialogMessageCommand(message);
		viewCommands.beforeApply(showDialogMessageCommand);

        if (hasNotView()) {
            return;
        }

		for (IntroCompleteView view : views) {
			view.showDialogMessage(message);
		}

		viewCommands.afterApply(showDialogMessageCommand);
	}

	@Override
	public void showErrorDialogMessage(Throwable errorMessage) {
		// Unlike showError, the error reaches the view through showErrorDialogMessage, a separate
		// interface method with its own command and tag.
		ShowErrorDialogMessageCommand showErrorDialogMessageCommand = new ShowErrorDialogMessageCommand(errorMessage);
		viewCommands.beforeApply(showErrorDialogMessageCommand);

        if (hasNotView()) {
            return;
        }

		for (IntroCompleteView view : views) {
			view.showErrorDialogMessage(errorMessage);
		}

		viewCommands.afterApply(showErrorDialogMessageCommand);
	}

	@Override
	public void showHint(String message, int textColor) {
		// This is the two-argument form: message and colour travel together in one command, so a
		// replay cannot separate them.
		ShowHintCommand showHintCommand = new ShowHintCommand(message, textColor);
		viewCommands.beforeApply(showHintCommand);

        if (hasNotView()) {
            return;
        }

		for (IntroCompleteView view : views) {
			view.showHint(message, textColor);
		}

		viewCommands.afterApply(showHintCommand);
	}

	@Override
	public void showHint(String message) {
		ShowHint1Command showHint1Command = new ShowHint1Command(message);
		viewCommands.beforeApply(showHint1Command);

        if (hasNotView()) {
            return;
        }

		for (IntroCompleteView view : views) {
			view.showHint(message);
		}

		viewCommands.afterApply(showHint1Command);
	}

	@Override
	public void showRateDialog() {
		// With no arguments, the command only records that the call happened.
		ShowRateDialogCommand showRateDialogCommand = new ShowRateDialogCommand();
		viewCommands.beforeApply(showRateDialogCommand);

        if (hasNotView()) {
            return;
        }

		for (IntroCompleteView view : views) {
			view.showRateDialog();
		}

		viewCommands.afterApply(showRateDialogCommand);
	}

	//endregion


    //region ==================== MvpView Commands ====================

	public class OpenMenuScreenCommand extends ViewCommand<IntroCompleteView> {
		/**
		 * viewCommands reads the name and strategy class passed to super to place and later remove
		 * the command. The constructor is package-private, and as an inner class each command also
		 * holds a reference to the enclosing state object.
		 */
		OpenMenuScreenCommand() {
			super("openMenuScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IntroCompleteView mvpView) {
			// This is called on replay for views that attach after the call; the direct path above
			// calls the view without going through apply.
			mvpView.openMenuScreen();
		}
	}

	public class OpenMainScreenCommand extends ViewCommand<IntroCompleteView> {
		OpenMainScreenCommand() {
			super("openMainScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IntroCompleteView mvpView) {
			mvpView.openMainScreen();
		}
	}

	/**
	 * Public final fields expose the captured arguments to code that inspects queued commands.
	 */
	public class OpenQrtScreenCommand extends ViewCommand<IntroCompleteView> {
		public final int stepsCount;
		public final int stepPosition;

		OpenQrtScreenCommand(int stepsCount, int stepPosition) {
			super("openQrtScreen", OneExecutionStateStrategy.class);
			this.stepsCount = stepsCount;
			this.stepPosition = stepPosition;
		}

		@Override
		public void apply(IntroCompleteView mvpView) {
			mvpView.openQrtScreen(stepsCount, stepPosition);
		}
	}

	public class OpenPreviousScreenCommand extends ViewCommand<IntroCompleteView> {
		OpenPreviousScreenCommand() {
			super("openPreviousScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IntroCompleteView mvpView) {
			mvpView.openPreviousScreen();
		}
	}

	public class ShowProgressCommand extends ViewCommand<IntroCompleteView> {
		ShowProgressCommand() {
			// Shares the tag content_progress with ShowProgress1Command, so a strategy keyed by
			// tag sees both overloads under the same key.
			super("content_progress", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(IntroCompleteView mvpView) {
			mvpView.showProgress();
		}
	}

	public class ShowProgress1Command extends ViewCommand<IntroCompleteView> {
		public final String message;

		ShowProgress1Command(String message) {
			super("content_progress", AddToEndSingleByTagStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(IntroCompleteView mvpView) {
			mvpView.showProgress(message);
		}
	}

	public class HideProgressCommand extends ViewCommand<IntroCompleteView> {
		HideProgressCommand() {
			super("progress", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(IntroCompleteView mvpView) {
			mvpView.hideProgress();
		}
	}

	public class ShowErrorCommand extends ViewCommand<IntroCompleteView> {
		public final Throwable throwable;

		ShowErrorCommand(Throwable throwable) {
			// Errors use the one-execution strategy, so a shown error is not replayed after it has
			// been delivered.
			super("showError", OneExecutionStateStrategy.class);
			this.throwable = throwable;
		}

		@Override
		public void apply(IntroCompleteView mvpView) {
			mvpView.showError(throwable);
		}
	}

	public class ShowWarningCommand extends ViewCommand<IntroCompleteView> {
		public final Throwable throwable;

		ShowWarningCommand(Throwable throwable) {
			super("showWarning", OneExecutionStateStrategy.class);
			this.throwable = throwable;
		}

		@Override
		public void apply(IntroCompleteView mvpView) {
			mvpView.showWarning(throwable);
		}
	}

	public class ShowMessageCommand extends ViewCommand<IntroCompleteView> {
		public final CharSequence message;

		ShowMessageCommand(CharSequence message) {
			// Shares the tag showMessage with ShowMessage1Command; under the one-execution
			// strategy each instance is still queued and removed on its own.
			super("showMessage", OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(IntroCompleteView mvpView) {
			mvpView.showMessage(message);
		}
	}

	public class ShowMessage1Command extends ViewCommand<IntroCompleteView> {
		public final int messageId;

		ShowMessage1Command(int messageId) {
			super("showMessage", OneExecutionStateStrategy.class);
			this.messageId = messageId;
		}

		@Override
		public void apply(IntroCompleteView mvpView) {
			mvpView.showMessage(messageId);
		}
	}

	public class ShowInfoDialogCommand extends ViewCommand<IntroCompleteView> {
		public final int messageId;

		ShowInfoDialogCommand(int messageId) {
			super("showInfoDialog", OneExecutionStateStrategy.class);
			this.messageId = messageId;
		}

		@Override
		public void apply(IntroCompleteView mvpView) {
			mvpView.showInfoDialog(messageId);
		}
	}

	public class ShowDialogMessageCommand extends ViewCommand<IntroCompleteView> {
		public final String message;

		ShowDialogMessageCommand(String message) {
			super("showDialogMessage", OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(IntroCompleteView mvpView) {
			mvpView.showDialogMessage(message);
		}
	}

	public class ShowErrorDialogMessageCommand extends ViewCommand<IntroCompleteView> {
		public final Throwable throwable;

		ShowErrorDialogMessageCommand(Throwable throwable) {
			super("showErrorDialogMessage", OneExecutionStateStrategy.class);
			this.throwable = throwable;
		}

		@Override
		public void apply(IntroCompleteView mvpView) {
			mvpView.showErrorDialogMessage(throwable);
		}
	}

	public class ShowHintCommand extends ViewCommand<IntroCompleteView> {
		public final String hint;
		public final int textColor;

		/**
		 * The field is named hint while the view method's parameter is message; both hold the same
		 * string.
		 */
		ShowHintCommand(String hint, int textColor) {
			super("showHint", OneExecutionStateStrategy.class);
			this.hint = hint;
			this.textColor = textColor;
		}

		@Override
		public void apply(IntroCompleteView mvpView) {
			mvpView.showHint(hint, textColor);
		}
	}

	public class ShowHint1Command extends ViewCommand<IntroCompleteView> {
		public final String hint;

		ShowHint1Command(String hint) {
			super("showHint", OneExecutionStateStrategy.class);
			this.hint = hint;
		}

		@Override
		public void apply(IntroCompleteView mvpView) {
			mvpView.showHint(hint);
		}
	}

	public class ShowRateDialogCommand extends ViewCommand<IntroCompleteView> {
		ShowRateDialogCommand() {
			// It uses the one-execution strategy, so the rate dialog is not reshown to a view that
			// attaches after delivery.
			super("showRateDialog", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IntroCompleteView mvpView) {
			mvpView.showRateDialog();
		}
	}


	//endregion
	
}

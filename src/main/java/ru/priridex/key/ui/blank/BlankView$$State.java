/*
 * Stands between BlankPresenter and its attached BlankViews. Each view method wraps its arguments
 * in a command object and hands it to viewCommands before anything else. It then forwards the call
 * to every attached view and reports the command as applied. Because the command is recorded
 * first, a call made while no view is attached is not lost: the queue keeps it according to its
 * strategy and replays it through the command's apply when a view attaches. The progress commands
 * use AddToEndSingleByTagStateStrategy, and every other command uses OneExecutionStateStrategy, so
 * it is delivered once and then dropped.
 */
package ru.priridex.key.ui.blank;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

public class BlankView$$State extends MvpViewState<BlankView> implements BlankView {

	@Override
	public void showProgress() {
		BlankView$$State.ShowProgressCommand command = new BlankView$$State.ShowProgressCommand();
		// Recording happens before the attached check so the command survives in the queue when no
		// view is attached. The strategy decides where the command sits relative to earlier ones.
		viewCommands.beforeApply(command);

		// With no view attached the method returns before afterApply, so the command stays queued
		// and is applied later through apply when a view attaches.
		if(hasNotView()) {
            return;
        }

		// views may hold several attached views, and each one receives the same call.
		for(BlankView view : views) {
			view.showProgress();
		}

		// afterApply lets the strategy update the queue once the call has reached the views.
		viewCommands.afterApply(command);
	}

	/**
	 * Command form of showProgress(); apply repeats the call on a view that is being restored.
	 */
	public class ShowProgressCommand extends ViewCommand<BlankView> {
		ShowProgressCommand() {
			// The tag content_progress is shared with ShowProgress1Command, so both progress
			// variants carry the same key for the by-tag strategy.
			super("content_progress", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(BlankView mvpView) {
			mvpView.showProgress();
		}
	}

	@Override
	public void showProgress(String message) {
		// Each overload creates its own command class, because a command must capture exactly the
		// arguments of its call.
		BlankView$$State.ShowProgress1Command command = new BlankView$$State.ShowProgress1Command(message);
		viewCommands.beforeApply(command);

		if(hasNotView()) {
            return;
        }

		for(BlankView view : views) {
			view.showProgress(message);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * The 1 suffix tells it apart from the no-argument overload. message is kept in a final field
	 * so a replay shows the same text.
	 */
	public class ShowProgress1Command extends ViewCommand<BlankView> {
		public final String message;

		ShowProgress1Command(String message) {
			super("content_progress", AddToEndSingleByTagStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(BlankView mvpView) {
			mvpView.showProgress(message);
		}
	}

	@Override
	public void hideProgress() {
		BlankView$$State.HideProgressCommand command = new BlankView$$State.HideProgressCommand();
		viewCommands.beforeApply(command);

		if(hasNotView()) {
            return;
        }

		for(BlankView view : views) {
			view.hideProgress();
		}

		viewCommands.afterApply(command);
	}

	public class HideProgressCommand extends ViewCommand<BlankView> {
		HideProgressCommand() {
			super("progress", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(BlankView mvpView) {
			mvpView.hideProgress();
		}
	}

	@Override
	public void showError(Throwable throwable) {
		BlankView$$State.ShowErrorCommand command = new BlankView$$State.ShowErrorCommand(throwable);
		viewCommands.beforeApply(command);

		if(hasNotView()) {
            return;
        }

		for(BlankView view : views) {
			view.showError(throwable);
		}

		viewCommands.afterApply(command);
	}

	public class ShowErrorCommand extends ViewCommand<BlankView> {
		/**
		 * The throwable is stored so a queued command can deliver it later; the field holds the
		 * same object the presenter passed, not a copy.
		 */
		public final Throwable throwable;

		ShowErrorCommand(Throwable throwable) {
			// OneExecutionStateStrategy keeps the command only until it has been delivered once.
			// An error raised while detached therefore appears on the next attach and not again on
			// later ones.
			super("showError", OneExecutionStateStrategy.class);
			this.throwable = throwable;
		}

		@Override
		public void apply(BlankView mvpView) {
			mvpView.showError(throwable);
		}
	}

	@Override
	public void showWarning(Throwable throwable) {
		BlankView$$State.ShowWarningCommand command = new BlankView$$State.ShowWarningCommand(throwable);
		viewCommands.beforeApply(command);

		if(hasNotView()) {
            return;
        }

		for(BlankView view : views) {
			view.showWarning(throwable);
		}

		viewCommands.afterApply(command);
	}

	public class ShowWarningCommand extends ViewCommand<BlankView> {
		public final Throwable throwable;

		ShowWarningCommand(Throwable throwable) {
			// Warnings follow the same one-shot rule as errors, under their own tag.
			super("showWarning", OneExecutionStateStrategy.class);
			this.throwable = throwable;
		}

		@Override
		public void apply(BlankView mvpView) {
			mvpView.showWarning(throwable);
		}
	}

	@Override
	public void showMessage(CharSequence message) {
		BlankView$$State.ShowMessageCommand command = new BlankView$$State.ShowMessageCommand(message);
		viewCommands.beforeApply(command);

		if(hasNotView()) {
            return;
        }

		for(BlankView view : views) {
			view.showMessage(message);
		}

		viewCommands.afterApply(command);
	}

	public class ShowMessageCommand extends ViewCommand<BlankView> {
		/**
		 * Only a reference is stored, so a mutable CharSequence that changes after the call shows
		 * its changed content when replayed.
		 */
		public final CharSequence message;

		ShowMessageCommand(CharSequence message) {
			// Shares the tag showMessage with ShowMessage1Command; both are one-shot, so each call
			// is delivered once.
			super("showMessage", OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(BlankView mvpView) {
			mvpView.showMessage(message);
		}
	}

	@Override
	public void showMessage(int messageId) {
		BlankView$$State.ShowMessage1Command command = new BlankView$$State.ShowMessage1Command(messageId);
		viewCommands.beforeApply(command);

		if(hasNotView()) {
            return;
        }

		for(BlankView view : views) {
			view.showMessage(messageId);
		}

		viewCommands.afterApply(command);
	}

	public class ShowMessage1Command extends ViewCommand<BlankView> {
		/**
		 * messageId is passed through unchanged, and resolving it is left to the view.
		 */
		public final int messageId;

		ShowMessage1Command(int messageId) {
			super("showMessage", OneExecutionStateStrategy.class);
			this.messageId = messageId;
		}

		@Override
		public void apply(BlankView mvpView) {
			mvpView.showMessage(messageId);
		}
	}

	@Override
	public void showInfoDialog(int messageId) {
		BlankView$$State.ShowInfoDialogCommand command = new BlankView$$State.ShowInfoDialogCommand(messageId);
		viewCommands.beforeApply(command);

		if(hasNotView()) {
            return;
        }

		for(BlankView view : views) {
			view.showInfoDialog(messageId);
		}

		viewCommands.afterApply(command);
	}

	public class ShowInfoDialogCommand extends ViewCommand<BlankView> {
		public final int messageId;

		ShowInfoDialogCommand(int messageId) {
			// Same one-shot rule: a dialog requested while detached opens on the next attach,
			// once.
			super("showInfoDialog", OneExecutionStateStrategy.class);
			this.messageId = messageId;
		}

		@Override
		public void apply(BlankView mvpView) {
			mvpView.showInfoDialog(messageId);
		}
	}

	@Override
	public void showDialogMessage(String message) {
		BlankView$$State.ShowDialogMessageCommand command = new BlankView$$State.ShowDialogMessageCommand(message);
		viewCommands.beforeApply(command);

		if(hasNotView()) {
            return;
        }

		for(BlankView view : views) {
			view.showDialogMessage(message);
		}

		viewCommands.afterApply(command);
	}

	public class ShowDialogMessageCommand extends ViewCommand<BlankView> {
		public final String message;

		ShowDialogMessageCommand(String message) {
			super("showDialogMessage", OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(BlankView mvpView) {
			mvpView.showDialogMessage(message);
		}
	}

	@Override
	public void showErrorDialogMessage(Throwable throwable) {
		BlankView$$State.ShowErrorDialogMessageCommand command = new BlankView$$State.ShowErrorDialogMessageCommand(throwable);
		viewCommands.beforeApply(command);

		if(hasNotView()) {
            return;
        }

		for(BlankView view : views) {
			view.showErrorDialogMessage(throwable);
		}

		viewCommands.afterApply(command);
	}

	public class ShowErrorDialogMessageCommand extends ViewCommand<BlankView> {
		public final Throwable throwable;

		ShowErrorDialogMessageCommand(Throwable throwable) {
			super("showErrorDialogMessage", OneExecutionStateStrategy.class);
			this.throwable = throwable;
		}

		@Override
		public void apply(BlankView mvpView) {
			mvpView.showErrorDialogMessage(throwable);
		}
	}

	@Override
	public void showHint(String hint, int textColor) {
		BlankView$$State.ShowHintCommand command = new BlankView$$State.ShowHintCommand(hint, textColor);
		viewCommands.beforeApply(command);

		if(hasNotView()) {
            return;
        }

		for(BlankView view : views) {
			view.showHint(hint, textColor);
		}

		viewCommands.afterApply(command);
	}

	public class ShowHintCommand extends ViewCommand<BlankView> {
		/**
		 * hint and textColor are both stored, so a replay uses the colour from the original call.
		 */
		public final String hint;

		public final int textColor;

		ShowHintCommand(String hint, int textColor) {
			super("showHint", OneExecutionStateStrategy.class);
			this.hint = hint;
			this.textColor = textColor;
		}

		@Override
		public void apply(BlankView mvpView) {
			mvpView.showHint(hint, textColor);
		}
	}

	@Override
	public void showHint(String hint) {
		BlankView$$State.ShowHint1Command command = new BlankView$$State.ShowHint1Command(hint);
		viewCommands.beforeApply(command);

		if(hasNotView()) {
            return;
        }

		for(BlankView view : views) {
			view.showHint(hint);
		}

		viewCommands.afterApply(command);
	}

	public class ShowHint1Command extends ViewCommand<BlankView> {
		public final String hint;

		ShowHint1Command(String hint) {
			// Shares the tag showHint with the two-argument variant.
			super("showHint", OneExecutionStateStrategy.class);
			this.hint = hint;
		}

		@Override
		public void apply(BlankView mvpView) {
			mvpView.showHint(hint);
		}
	}

	@Override
	public void showRateDialog() {
		BlankView$$State.ShowRateDialogCommand command = new BlankView$$State.ShowRateDialogCommand();
		viewCommands.beforeApply(command);

		if(hasNotView()) {
            return;
        }

		for(BlankView view : views) {
			view.showRateDialog();
		}

		viewCommands.afterApply(command);
	}

	public class ShowRateDialogCommand extends ViewCommand<BlankView> {
		ShowRateDialogCommand() {
			// The rate dialog request carries no data and is one-shot, like the other dialogs.
			super("showRateDialog", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(BlankView mvpView) {
			mvpView.showRateDialog();
		}
	}
}

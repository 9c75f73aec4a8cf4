/*
 * Moxy view state for StatusSettingsView. Each view method wraps its arguments in a command object
 * and hands it to viewCommands.beforeApply, so the command's strategy can record it. It then
 * applies the command to each attached view and calls afterApply. Each command carries a tag and a
 * strategy class that decide whether it is replayed to views that attach later. Classes with
 * numbered names, such as ShowProgress1Command, exist because two view methods share a name. When
 * no view is attached, the method returns right after recording, so afterApply is skipped for that
 * call.
 */
package ru.priridex.key.ui.menu.car.settings.statuses;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.ui.menu.car.settings.statuses.adapter.StatusSettingsAVM;
import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

public class StatusSettingsView$$State extends MvpViewState<StatusSettingsView> implements StatusSettingsView {

	/**
	 * The command keeps a reference to the list, not a copy. The presenter refills that same list
	 * object in place, so a later replay shows its current contents.
	 */
	@Override
	public void showStatusesSettings(List<StatusSettingsAVM> statusSettingsList) {
		ShowStatusesSettingsCommand showStatusesSettingsCommand = new ShowStatusesSettingsCommand(statusSettingsList);
		viewCommands.beforeApply(showStatusesSettingsCommand);

		// Returning here leaves the command in viewCommands, to be delivered when a view attaches.
		if (hasNotView()) {
            return;
        }

		// Every attached view receives the call, not only the most recent one.
		for (StatusSettingsView view : views) {
			view.showStatusesSettings(statusSettingsList);
		}

		// For one-execution commands this step removes the command again, so it is not replayed to
		// a later view.
		viewCommands.afterApply(showStatusesSettingsCommand);
	}

	@Override
	public void showProgress() {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		viewCommands.beforeApply(showProgressCommand);

		if (hasNotView()) {
            return;
        }

		for (StatusSettingsView view : views) {
			view.showProgress();
		}

		viewCommands.afterApply(showProgressCommand);
	}

	/**
	 * Overload with a title; it uses its own command class but keeps the same tag as the plain
	 * progress call.
	 */
	@Override
	public void showProgress(String title) {
		ShowProgress1Command showProgress1Command = new ShowProgress1Command(title);
		viewCommands.beforeApply(showProgress1Command);

		if (hasNotView()) {
            return;
        }

		for (StatusSettingsView view : views) {
			view.showProgress(title);
		}

		viewCommands.afterApply(showProgress1Command);
	}

	@Override
	public void hideProgress() {
		HideProgressCommand hideProgressCommand = new HideProgressCommand();
		viewCommands.beforeApply(hideProgressCommand);

		if (hasNotView()) {
            return;
        }

		for (StatusSettingsView view : views) {
			view.hideProgress();
		}

		viewCommands.afterApply(hideProgressCommand);
	}

	@Override
	public void showError(Throwable throwable) {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
		viewCommands.beforeApply(showErrorCommand);

		if (hasNotView()) {
            return;
        }

		for (StatusSettingsView view : views) {
			view.showError(throwable);
		}

		viewCommands.afterApply(showErrorCommand);
	}

	/**
	 * The presenter calls this from the failure branch of its status load, so a load error reaches
	 * the next view even if none is attached.
	 */
	@Override
	public void showWarning(Throwable throwable) {
		ShowWarningCommand showWarningCommand = new ShowWarningCommand(throwable);
		viewCommands.beforeApply(showWarningCommand);

		if (hasNotView()) {
            return;
        }

		for (StatusSettingsView view : views) {
			view.showWarning(throwable);
		}

		viewCommands.afterApply(showWarningCommand);
	}

	@Override
	public void showMessage(CharSequence title) {
		ShowMessageCommand showMessageCommand = new ShowMessageCommand(title);
		viewCommands.beforeApply(showMessageCommand);

		if (hasNotView()) {
            return;
        }

		for (StatusSettingsView view : views) {
			view.showMessage(title);
		}

		viewCommands.afterApply(showMessageCommand);
	}

	/**
	 * Resource-id overload, routed through ShowMessage1Command.
	 */
	@Override
	public void showMessage(int resourceId) {
		ShowMessage1Command showMessage1Command = new ShowMessage1Command(resourceId);
		viewCommands.beforeApply(showMessage1Command);

		if (hasNotView()) {
            return;
        }

		for (StatusSettingsView view : views) {
			view.showMessage(resourceId);
		}

		viewCommands.afterApply(showMessage1Command);
	}

	@Override
	public void showInfoDialog(int resourceId) {
		ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(resourceId);
		viewCommands.beforeApply(showInfoDialogCommand);

		if (hasNotView()) {
            return;
        }

		for (StatusSettingsView view : views) {
			view.showInfoDialog(resourceId);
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

		for (StatusSettingsView view : views) {
			view.showDialogMessage(message);
		}

		viewCommands.afterApply(showDialogMessageCommand);
	}

	@Override
	public void showErrorDialogMessage(Throwable throwable) {
		ShowErrorDialogMessageCommand showErrorDialogMessageCommand = new ShowErrorDialogMessageCommand(throwable);
		viewCommands.beforeApply(showErrorDialogMessageCommand);

		if (hasNotView()) {
            return;
        }

		for (StatusSettingsView view : views) {
			view.showErrorDialogMessage(throwable);
		}

		viewCommands.afterApply(showErrorDialogMessageCommand);
	}

	/**
	 * Two-argument hint; the colour travels as an int alongside the text.
	 */
	@Override
	public void showHint(String message, int color) {
		ShowHintCommand showHintCommand = new ShowHintCommand(message, color);
		viewCommands.beforeApply(showHintCommand);

		if (hasNotView()) {
            return;
        }

		for (StatusSettingsView view : views) {
			view.showHint(message, color);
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

		for (StatusSettingsView view : views) {
			view.showHint(message);
		}

		viewCommands.afterApply(showHint1Command);
	}

	/**
	 * Takes no arguments, so every ShowRateDialogCommand is alike.
	 */
	@Override
	public void showRateDialog() {
		ShowRateDialogCommand showRateDialogCommand = new ShowRateDialogCommand();
		viewCommands.beforeApply(showRateDialogCommand);

		if (hasNotView()) {
            return;
        }

		for (StatusSettingsView view : views) {
			view.showRateDialog();
		}

		viewCommands.afterApply(showRateDialogCommand);
	}

	/**
	 * Non-static nested command classes. Each stores its arguments in public final fields, and its
	 * apply repeats the call on whatever view it is given.
	 */
	public class ShowStatusesSettingsCommand extends ViewCommand<StatusSettingsView> {
		public final List<StatusSettingsAVM> statusSettingsList;

		ShowStatusesSettingsCommand(List<StatusSettingsAVM> statusSettingsList) {
			// AddToEndSingleStrategy keeps only the latest command of this kind, so a reattached
			// view sees just the last list shown.
			super("showStatusesSettings", AddToEndSingleStrategy.class);
			this.statusSettingsList = statusSettingsList;
		}

		@Override
		public void apply(StatusSettingsView mvpView) {
			mvpView.showStatusesSettings(statusSettingsList);
		}
	}

	public class ShowProgressCommand extends ViewCommand<StatusSettingsView> {
		ShowProgressCommand() {
			// Shares the tag content_progress with ShowProgress1Command, so both progress forms
			// fall under the same tag for the custom strategy.
			super("content_progress", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(StatusSettingsView mvpView) {
			mvpView.showProgress();
		}
	}

	public class ShowProgress1Command extends ViewCommand<StatusSettingsView> {
		public final String message;

		ShowProgress1Command(String message) {
			// Same tag as ShowProgressCommand; the title is stored as message.
			super("content_progress", AddToEndSingleByTagStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(StatusSettingsView mvpView) {
			mvpView.showProgress(message);
		}
	}

	public class HideProgressCommand extends ViewCommand<StatusSettingsView> {
		HideProgressCommand() {
			// Uses the tag progress, not the content_progress tag of the two show-progress
			// commands.
			super("progress", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(StatusSettingsView mvpView) {
			mvpView.hideProgress();
		}
	}

	public class ShowErrorCommand extends ViewCommand<StatusSettingsView> {
		public final Throwable throwable;

		ShowErrorCommand(Throwable throwable) {
			// With OneExecutionStateStrategy the error is shown once and then dropped; if no view
			// is attached, it waits for the next one.
			super("showError", OneExecutionStateStrategy.class);
			this.throwable = throwable;
		}

		@Override
		public void apply(StatusSettingsView mvpView) {
			mvpView.showError(throwable);
		}
	}

	public class ShowWarningCommand extends ViewCommand<StatusSettingsView> {
		public final Throwable throwable;

		ShowWarningCommand(Throwable throwable) {
			// Target of the presenter's load failures; also delivered only once.
			super("showWarning", OneExecutionStateStrategy.class);
			this.throwable = throwable;
		}

		@Override
		public void apply(StatusSettingsView mvpView) {
			mvpView.showWarning(throwable);
		}
	}

	public class ShowMessageCommand extends ViewCommand<StatusSettingsView> {
		public final CharSequence message;

		ShowMessageCommand(CharSequence message) {
			// Both showMessage overloads share this command name but use separate command classes,
			// one holding text and one a resource id.
			super("showMessage", OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(StatusSettingsView mvpView) {
			mvpView.showMessage(message);
		}
	}

	public class ShowMessage1Command extends ViewCommand<StatusSettingsView> {
		public final int messageId;

		ShowMessage1Command(int messageId) {
			// Holds a resource id rather than text.
			super("showMessage", OneExecutionStateStrategy.class);
			this.messageId = messageId;
		}

		@Override
		public void apply(StatusSettingsView mvpView) {
			mvpView.showMessage(messageId);
		}
	}

	/**
	 * messageId is a resource id, passed to the view unchanged.
	 */
	public class ShowInfoDialogCommand extends ViewCommand<StatusSettingsView> {
		public final int messageId;

		ShowInfoDialogCommand(int messageId) {
			super("showInfoDialog", OneExecutionStateStrategy.class);
			this.messageId = messageId;
		}

		@Override
		public void apply(StatusSettingsView mvpView) {
			mvpView.showInfoDialog(messageId);
		}
	}

	public class ShowDialogMessageCommand extends ViewCommand<StatusSettingsView> {
		public final String message;

		ShowDialogMessageCommand(String message) {
			super("showDialogMessage", OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(StatusSettingsView mvpView) {
			mvpView.showDialogMessage(message);
		}
	}

	/**
	 * Keeps the Throwable itself, so the view decides how to present it.
	 */
	public class ShowErrorDialogMessageCommand extends ViewCommand<StatusSettingsView> {
		public final Throwable throwable;

		ShowErrorDialogMessageCommand(Throwable throwable) {
			super("showErrorDialogMessage", OneExecutionStateStrategy.class);
			this.throwable = throwable;
		}

		@Override
		public void apply(StatusSettingsView mvpView) {
			mvpView.showErrorDialogMessage(throwable);
		}
	}

	public class ShowHintCommand extends ViewCommand<StatusSettingsView> {
		public final String hint;
		public final int textColor;

		ShowHintCommand(String hint, int textColor) {
			// Stores the text and its colour value for a single delivery.
			super("showHint", OneExecutionStateStrategy.class);
			this.hint = hint;
			this.textColor = textColor;
		}

		@Override
		public void apply(StatusSettingsView mvpView) {
			mvpView.showHint(hint, textColor);
		}
	}

	public class ShowHint1Command extends ViewCommand<StatusSettingsView> {
		public final String hint;

		ShowHint1Command(String hint) {
			// Same command name as ShowHintCommand, but without a colour.
			super("showHint", OneExecutionStateStrategy.class);
			this.hint = hint;
		}

		@Override
		public void apply(StatusSettingsView mvpView) {
			mvpView.showHint(hint);
		}
	}

	public class ShowRateDialogCommand extends ViewCommand<StatusSettingsView> {
		ShowRateDialogCommand() {
			// Carries no data and is delivered once.
			super("showRateDialog", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(StatusSettingsView mvpView) {
			mvpView.showRateDialog();
		}
	}
}

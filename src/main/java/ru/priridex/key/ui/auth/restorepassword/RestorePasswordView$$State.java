/*
 * Moxy view state that sits between the presenter and any attached views. Each view method wraps
 * its arguments in a command, registers it with the command queue, forwards the call to every
 * attached view if there is one, and then reports the command as applied. The strategy named by
 * each command decides what stays in the queue: one-execution commands are dropped once applied,
 * and the progress commands use a tag-based strategy. Commands queued while no view is attached
 * are applied when a view attaches.
 */
package ru.priridex.key.ui.auth.restorepassword;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

public class RestorePasswordView$$State extends MvpViewState<RestorePasswordView> implements RestorePasswordView {

    @Override
    public void openCodeScreen(final String phone) {
        // The command is built before the view check, so it can be queued even when no view is
        // attached.
        OpenCodeScreenCommand command = new OpenCodeScreenCommand(phone);
        // beforeApply runs first so the strategy can update the queue, for example by adding this
        // command, before any view sees the call.
        viewCommands.beforeApply(command);

        // With no view attached, the method stops after queueing. The command waits in the queue
        // and afterApply is not called for it yet.
        if (hasNotView()) return;

        // Every attached view receives the call, not just one.
        for (RestorePasswordView view : views) {
            view.openCodeScreen(phone);
        }

        // afterApply lets the strategy drop the command. With OneExecutionStateStrategy it is
        // removed, so opening the code screen is not repeated when a view reattaches.
        viewCommands.afterApply(command);
    }

    @Override
    public void openUrl() {
        // Carries no arguments; the view supplies the link itself.
        OpenUrlCommand command = new OpenUrlCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (RestorePasswordView view : views) {
            view.openUrl();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        // Uses the same content_progress tag as the message overload below, so the by-tag strategy
        // sees both show-progress calls under one tag.
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (RestorePasswordView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(String message) {
        ShowProgress1Command command = new ShowProgress1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (RestorePasswordView view : views) {
            view.showProgress(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (RestorePasswordView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable object is held inside the command until the strategy drops it from the
        // queue.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (RestorePasswordView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showWarning(Throwable throwable) {
        // The presenter sends this for an empty phone, passing an EmptyPhoneException.
        ShowWarningCommand command = new ShowWarningCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (RestorePasswordView view : views) {
            view.showWarning(throwable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(CharSequence message) {
        // The message is kept as a CharSequence, so any styled text passed in reaches the view
        // unchanged.
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (RestorePasswordView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageId) {
        // The int overload has its own command class but shares the showMessage tag with the
        // CharSequence overload.
        ShowMessage1Command command = new ShowMessage1Command(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (RestorePasswordView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showInfoDialog(int messageId) {
        // Inherited from BaseMvpView, like the methods below it, and routed through the queue the
        // same way as the screen's own commands.
        ShowInfoDialogCommand command = new ShowInfoDialogCommand(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (RestorePasswordView view : views) {
            view.showInfoDialog(messageId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showDialogMessage(String message) {
        ShowDialogMessageCommand command = new ShowDialogMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (RestorePasswordView view : views) {
            view.showDialogMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialogMessage(Throwable throwable) {
        ShowErrorDialogMessageCommand command = new ShowErrorDialogMessageCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (RestorePasswordView view : views) {
            view.showErrorDialogMessage(throwable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showHint(String hint, int textColor) {
        // Both arguments are stored, so a command applied later draws the hint with the same
        // colour.
        ShowHintCommand command = new ShowHintCommand(hint, textColor);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (RestorePasswordView view : views) {
            view.showHint(hint, textColor);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showHint(String hint) {
        ShowHint1Command command = new ShowHint1Command(hint);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (RestorePasswordView view : views) {
            view.showHint(hint);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showRateDialog() {
        // Takes no arguments, like openUrl, so its command stores no data.
        ShowRateDialogCommand command = new ShowRateDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (RestorePasswordView view : views) {
            view.showRateDialog();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the phone so that a command queued while no view is attached can still open the code
     * screen with that phone later.
     */
    public class OpenCodeScreenCommand extends ViewCommand<RestorePasswordView> {
        public final String phone;

        OpenCodeScreenCommand(String phone) {
            // The first argument is the tag and the second is the strategy class Moxy uses to
            // decide what happens to the command in the queue.
            super("openCodeScreen", OneExecutionStateStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(RestorePasswordView mvpView) {
            mvpView.openCodeScreen(phone);
        }
    }

    public class OpenUrlCommand extends ViewCommand<RestorePasswordView> {
        OpenUrlCommand() {
            super("openUrl", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RestorePasswordView mvpView) {
            mvpView.openUrl();
        }
    }

    public class ShowProgressCommand extends ViewCommand<RestorePasswordView> {
        ShowProgressCommand() {
            // Queued under the by-tag strategy rather than one-execution, so a progress state can
            // remain in the queue after it is applied.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(RestorePasswordView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowProgress1Command extends ViewCommand<RestorePasswordView> {
        public final String message;

        ShowProgress1Command(String message) {
            // Message variant of the progress command, under the same content_progress tag.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RestorePasswordView mvpView) {
            mvpView.showProgress(message);
        }
    }

    public class HideProgressCommand extends ViewCommand<RestorePasswordView> {
        HideProgressCommand() {
            // Uses the tag progress, which differs from the content_progress tag on the two show
            // commands above.
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(RestorePasswordView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowErrorCommand extends ViewCommand<RestorePasswordView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            // Error commands run once; after being applied they are not shown again when a view
            // reattaches.
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(RestorePasswordView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowWarningCommand extends ViewCommand<RestorePasswordView> {
        public final Throwable throwable;

        ShowWarningCommand(Throwable throwable) {
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(RestorePasswordView mvpView) {
            mvpView.showWarning(throwable);
        }
    }

    public class ShowMessageCommand extends ViewCommand<RestorePasswordView> {
        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            // Both showMessage commands use the showMessage tag with one-execution handling.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RestorePasswordView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowMessage1Command extends ViewCommand<RestorePasswordView> {
        public final int messageId;

        ShowMessage1Command(int messageId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(RestorePasswordView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<RestorePasswordView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(RestorePasswordView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }

    public class ShowDialogMessageCommand extends ViewCommand<RestorePasswordView> {
        public final String message;

        ShowDialogMessageCommand(String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RestorePasswordView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }

    public class ShowErrorDialogMessageCommand extends ViewCommand<RestorePasswordView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(Throwable throwable) {
            // Like the other error command, this one is applied once and then removed from the
            // queue.
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(RestorePasswordView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }

    public class ShowHintCommand extends ViewCommand<RestorePasswordView> {
        public final String hint;
        public final int textColor;

        ShowHintCommand(String hint, int textColor) {
            // Both showHint overloads share the showHint tag and are applied once.
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
        }

        @Override
        public void apply(RestorePasswordView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }

    public class ShowHint1Command extends ViewCommand<RestorePasswordView> {
        public final String hint;

        ShowHint1Command(String hint) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(RestorePasswordView mvpView) {
            mvpView.showHint(hint);
        }
    }

    public class ShowRateDialogCommand extends ViewCommand<RestorePasswordView> {
        ShowRateDialogCommand() {
            // Carries no data, so applying it only triggers the view's rate dialog.
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RestorePasswordView mvpView) {
            mvpView.showRateDialog();
        }
    }

}

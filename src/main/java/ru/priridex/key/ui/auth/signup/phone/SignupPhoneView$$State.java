/*
 * Stands between SignupPhonePresenter and the SignupPhoneView screens. Each view method wraps its
 * arguments in a command object, hands it to viewCommands, calls the method on every attached
 * view, and then tells viewCommands it was applied. Each command carries the arguments, a tag and
 * a strategy class. With Moxy's OneExecutionStateStrategy, a command is kept until it has run once
 * on a view, so a call made while no view is attached runs on the next attach and is then dropped.
 * The progress commands use AddToEndSingleByTagStateStrategy instead.
 */
package ru.priridex.key.ui.auth.signup.phone;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * Records each command for SignupPhoneView and forwards it to the attached views; a view that
 * attaches later gets the recorded commands replayed.
 */
public class SignupPhoneView$$State extends MvpViewState<SignupPhoneView> implements SignupPhoneView {

    /**
     * If no view is attached, for example when the server answers while the screen is being
     * recreated, the command stays queued and the code screen opens on reattach.
     */
    @Override
    public void openCodeScreen(String phone, String vin, int resendCodeSeconds) {
        OpenCodeScreenCommand openCodeScreenCommand = new OpenCodeScreenCommand(phone, vin, resendCodeSeconds);
        // beforeApply runs before the view check, so the command is recorded even when no view is
        // present.
        viewCommands.beforeApply(openCodeScreenCommand);

        // Returning here skips afterApply, which is what leaves the command in the queue.
        if (hasNotView()) return;

        // Every attached view gets the same call.
        for (SignupPhoneView view : views) {
            view.openCodeScreen(phone, vin, resendCodeSeconds);
        }

        // afterApply comes after the views have run the command; for one-execution commands, this
        // is where the command is dropped.
        viewCommands.afterApply(openCodeScreenCommand);
    }

    @Override
    public void showProgress() {
        // Every method below follows the same steps; only the command class and its tag differ.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        // With no view, afterApply is skipped here too; what the queue then does with a progress
        // command is up to its strategy.
        if (hasNotView()) return;

        for (SignupPhoneView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showProgress(String message) {
        // The message is stored in the command, so a replayed progress shows the same text.
        ShowProgress1Command showProgress1Command = new ShowProgress1Command(message);
        viewCommands.beforeApply(showProgress1Command);

        if (hasNotView()) return;

        for (SignupPhoneView view : views) {
            view.showProgress(message);
        }

        viewCommands.afterApply(showProgress1Command);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for (SignupPhoneView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable is kept in the command, so an error raised with no view attached is shown
        // once when a view returns.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return;

        for (SignupPhoneView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showWarning(Throwable throwable) {
        // Warnings, such as the empty-phone check, get the same one-time replay as errors.
        ShowWarningCommand showWarningCommand = new ShowWarningCommand(throwable);
        viewCommands.beforeApply(showWarningCommand);

        if (hasNotView()) return;

        for (SignupPhoneView view : views) {
            view.showWarning(throwable);
        }

        viewCommands.afterApply(showWarningCommand);
    }

    @Override
    public void showMessage(CharSequence message) {
        // In this flow, this overload carries the server's clientMessage.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (SignupPhoneView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showMessage(int messageId) {
        // The int overload has its own command class but shares the showMessage tag.
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(messageId);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) return;

        for (SignupPhoneView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    @Override
    public void showInfoDialog(int messageId) {
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(messageId);
        viewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) return;

        for (SignupPhoneView view : views) {
            view.showInfoDialog(messageId);
        }

        viewCommands.afterApply(showInfoDialogCommand);
    }

    @Override
    public void showDialogMessage(String message) {
        ShowDialogMessageCommand showDialogMessageCommand = new ShowDialogMessageCommand(message);
        viewCommands.beforeApply(showDialogMessageCommand);

        if (hasNotView()) return;

        for (SignupPhoneView view : views) {
            view.showDialogMessage(message);
        }

        viewCommands.afterApply(showDialogMessageCommand);
    }

    @Override
    public void showErrorDialogMessage(Throwable throwable) {
        // Dialog-style error display, with the same one-time replay as showError.
        ShowErrorDialogMessageCommand showErrorDialogMessageCommand = new ShowErrorDialogMessageCommand(throwable);
        viewCommands.beforeApply(showErrorDialogMessageCommand);

        if (hasNotView()) return;

        for (SignupPhoneView view : views) {
            view.showErrorDialogMessage(throwable);
        }

        viewCommands.afterApply(showErrorDialogMessageCommand);
    }

    @Override
    public void showHint(String hint, int textColor) {
        // The hint and its colour travel together in one command, so a replay restores both.
        ShowHintCommand showHintCommand = new ShowHintCommand(hint, textColor);
        viewCommands.beforeApply(showHintCommand);

        if (hasNotView()) return;

        for (SignupPhoneView view : views) {
            view.showHint(hint, textColor);
        }

        viewCommands.afterApply(showHintCommand);
    }

    @Override
    public void showHint(String hint) {
        // The one-argument hint shares the showHint tag with the two-argument one.
        ShowHint1Command showHint1Command = new ShowHint1Command(hint);
        viewCommands.beforeApply(showHint1Command);

        if (hasNotView()) return;

        for (SignupPhoneView view : views) {
            view.showHint(hint);
        }

        viewCommands.afterApply(showHint1Command);
    }

    @Override
    public void showRateDialog() {
        // A command without arguments still goes through the queue, so a rate dialog requested
        // with no view attached appears on the next attach.
        ShowRateDialogCommand showRateDialogCommand = new ShowRateDialogCommand();
        viewCommands.beforeApply(showRateDialogCommand);

        if (hasNotView()) return;

        for (SignupPhoneView view : views) {
            view.showRateDialog();
        }

        viewCommands.afterApply(showRateDialogCommand);
    }

    /**
     * Carries what the code screen's intent needs; the fields are public and final, so the command
     * is a fixed snapshot of the call.
     */
    public class OpenCodeScreenCommand extends ViewCommand<SignupPhoneView> {
        public final String phone;

        public final String vin;

        public final int resendCodeSeconds;

        OpenCodeScreenCommand(String phone, String vin, int resendCodeSeconds) {
            // Runs once: after the code screen opens, the command is removed, so coming back to
            // this screen doesn't open the code screen again.
            super("openCodeScreen", OneExecutionStateStrategy.class);
            this.phone = phone;
            this.vin = vin;
            this.resendCodeSeconds = resendCodeSeconds;
        }

        @Override
        public void apply(SignupPhoneView mvpView) {
            // The view state calls apply to replay the command on a view that attaches later.
            mvpView.openCodeScreen(phone, vin, resendCodeSeconds);
        }
    }

    public class ShowProgressCommand extends ViewCommand<SignupPhoneView> {
        ShowProgressCommand() {
            // The strategy class comes from ru.priridex.key.utils.moxy; the tag content_progress
            // is shared with ShowProgress1Command.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(SignupPhoneView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowProgress1Command extends ViewCommand<SignupPhoneView> {
        /**
         * message may be null; it is passed to the view unchanged.
         */
        public final String message;

        ShowProgress1Command(String message) {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SignupPhoneView mvpView) {
            mvpView.showProgress(message);
        }
    }

    /**
     * Hide has no arguments; it needs only the tag and the strategy to be queued.
     */
    public class HideProgressCommand extends ViewCommand<SignupPhoneView> {
        HideProgressCommand() {
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(SignupPhoneView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowErrorCommand extends ViewCommand<SignupPhoneView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            // The tag is the method name; under this strategy, the add-then-remove order decides
            // replay, not the tag.
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(SignupPhoneView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowWarningCommand extends ViewCommand<SignupPhoneView> {
        public final Throwable throwable;

        ShowWarningCommand(Throwable throwable) {
            // The throwable is held by reference until the command runs.
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(SignupPhoneView mvpView) {
            mvpView.showWarning(throwable);
        }
    }

    public class ShowMessageCommand extends ViewCommand<SignupPhoneView> {
        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SignupPhoneView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowMessage1Command extends ViewCommand<SignupPhoneView> {
        public final int messageId;

        ShowMessage1Command(int messageId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(SignupPhoneView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    /**
     * Info dialog command: stores a resource id and replays it once.
     */
    public class ShowInfoDialogCommand extends ViewCommand<SignupPhoneView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(SignupPhoneView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }

    /**
     * Holds the dialog text as a String, unlike the CharSequence that showMessage takes.
     */
    public class ShowDialogMessageCommand extends ViewCommand<SignupPhoneView> {
        public final String message;

        ShowDialogMessageCommand(String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SignupPhoneView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }

    /**
     * Same shape as ShowErrorCommand, but apply calls showErrorDialogMessage.
     */
    public class ShowErrorDialogMessageCommand extends ViewCommand<SignupPhoneView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(Throwable throwable) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(SignupPhoneView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }

    public class ShowHintCommand extends ViewCommand<SignupPhoneView> {
        public final String hint;

        public final int textColor;

        ShowHintCommand(String hint, int textColor) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
        }

        @Override
        public void apply(SignupPhoneView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }

    /**
     * A separate class from ShowHintCommand because the two overloads take different arguments;
     * each applies its own showHint method.
     */
    public class ShowHint1Command extends ViewCommand<SignupPhoneView> {
        public final String hint;

        ShowHint1Command(String hint) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(SignupPhoneView mvpView) {
            mvpView.showHint(hint);
        }
    }

    public class ShowRateDialogCommand extends ViewCommand<SignupPhoneView> {
        ShowRateDialogCommand() {
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SignupPhoneView mvpView) {
            mvpView.showRateDialog();
        }
    }
}

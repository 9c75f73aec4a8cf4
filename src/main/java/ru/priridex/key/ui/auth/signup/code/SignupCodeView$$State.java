/*
 * Records each call a presenter makes on SignupCodeView as a command object and forwards it to
 * every attached view, so that views attaching later can be brought up to date. Each interface
 * method builds its command and hands it to viewCommands.beforeApply so the command's strategy can
 * update the queue. It returns early when no view is attached; otherwise it calls the same method
 * on each view in views and then calls viewCommands.afterApply. Each nested command class stores
 * the call's arguments and replays them through apply. Its constructor passes a tag and a strategy
 * class to ViewCommand, which decide how the queue treats that command.
 */
package ru.priridex.key.ui.auth.signup.code;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * Implements SignupCodeView itself, so a presenter can treat this state object as the view; views,
 * the attached views, and viewCommands, the replay queue, are both inherited from MvpViewState.
 */
public class SignupCodeView$$State extends MvpViewState<SignupCodeView> implements SignupCodeView {

    @Override
    public void openLoginScreen() {
        OpenLoginScreenCommand openLoginScreenCommand
                = new OpenLoginScreenCommand();
        // The command is queued before the check for views, so a call made while the screen is
        // detached is not lost; with OneExecutionStateStrategy it stays queued until a view
        // attaches and receives it.
        viewCommands.beforeApply(openLoginScreenCommand);

        // With no view attached, afterApply is skipped, which leaves the command in the queue for
        // replay when a view attaches.
        if (hasNotView()) return;

        // views can hold several attached views; each one gets the same call with the same
        // arguments.
        for (SignupCodeView view : views) {
            view.openLoginScreen();
        }

        // afterApply lets the strategy settle the queue after delivery; for
        // OneExecutionStateStrategy it drops the command, so the command is not replayed a second
        // time.
        viewCommands.afterApply(openLoginScreenCommand);
    }

    @Override
    public void setResendButtonEnabled(boolean isEnabled) {
        // AddToEndSingleStrategy removes earlier commands of this class before adding this one, so
        // only the newest value survives: calling with false and then true while detached leaves
        // one command holding true, which the view gets on attach.
        SetResendButtonEnabledCommand setResendButtonEnabledCommand
                = new SetResendButtonEnabledCommand(isEnabled);
        viewCommands.beforeApply(setResendButtonEnabledCommand);

        if (hasNotView()) return;

        for (SignupCodeView view : views) {
            view.setResendButtonEnabled(isEnabled);
        }

        viewCommands.afterApply(setResendButtonEnabledCommand);
    }

    @Override
    public void setResendButtonText(String text) {
        // The same newest-only rule as the enabled flag applies, so only the last text is kept for
        // replay.
        SetResendButtonTextCommand setResendButtonTextCommand
                = new SetResendButtonTextCommand(text);
        viewCommands.beforeApply(setResendButtonTextCommand);

        if (hasNotView()) return;

        for (SignupCodeView view : views) {
            view.setResendButtonText(text);
        }

        viewCommands.afterApply(setResendButtonTextCommand);
    }

    @Override
    public void showSuccessLayout() {
        // A one-shot call like openLoginScreen: it is delivered once, and if no view is attached
        // it waits in the queue until the next attach.
        ShowSuccessLayoutCommand showSuccessLayoutCommand
                = new ShowSuccessLayoutCommand();
        viewCommands.beforeApply(showSuccessLayoutCommand);

        if (hasNotView()) return;

        for (SignupCodeView view : views) {
            view.showSuccessLayout();
        }

        viewCommands.afterApply(showSuccessLayoutCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand
                = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (SignupCodeView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showProgress(String message) {
        // The overload that takes a message needs its own command class, ShowProgress1Command,
        // because each command class replays through a single apply signature.
        ShowProgress1Command showProgressCommand
                = new ShowProgress1Command(message);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (SignupCodeView view : views) {
            view.showProgress(message);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        // This command is built with the tag progress, while both showProgress commands use the
        // tag content_progress.
        HideProgressCommand hideProgressCommand
                = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for (SignupCodeView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showError(Throwable t) {
        // Errors are one-shot: an error raised while detached is shown once on the next attach and
        // not again on later attaches.
        ShowErrorCommand showErrorCommand
                = new ShowErrorCommand(t);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return;

        for (SignupCodeView view : views) {
            view.showError(t);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showWarning(Throwable e) {
        ShowWarningCommand showWarningCommand
                = new ShowWarningCommand(e);
        viewCommands.beforeApply(showWarningCommand);

        if (hasNotView()) return;

        for (SignupCodeView view : views) {
            view.showWarning(e);
        }

        viewCommands.afterApply(showWarningCommand);
    }

    @Override
    public void showMessage(CharSequence message) {
        ShowMessageCommand showMessageCommand
                = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (SignupCodeView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showMessage(int stringResId) {
        // Both showMessage overloads share the tag showMessage but use separate classes, one
        // holding text and the other an int resource id.
        ShowMessage1Command showMessageCommand
                = new ShowMessage1Command(stringResId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (SignupCodeView view : views) {
            view.showMessage(stringResId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showInfoDialog(int stringResId) {
        ShowInfoDialogCommand showInfoDialogCommand
                = new ShowInfoDialogCommand(stringResId);
        viewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) return;

        for (SignupCodeView view : views) {
            view.showInfoDialog(stringResId);
        }

        viewCommands.afterApply(showInfoDialogCommand);
    }

    @Override
    public void showDialogMessage(String message) {
        ShowDialogMessageCommand showDialogMessageCommand
                = new ShowDialogMessageCommand(message);
        viewCommands.beforeApply(showDialogMessageCommand);

        if (hasNotView()) return;

        for (SignupCodeView view : views) {
            view.showDialogMessage(message);
        }

        viewCommands.afterApply(showDialogMessageCommand);
    }

    @Override
    public void showErrorDialogMessage(Throwable e) {
        ShowErrorDialogMessageCommand showErrorDialogMessageCommand
                = new ShowErrorDialogMessageCommand(e);
        viewCommands.beforeApply(showErrorDialogMessageCommand);

        if (hasNotView()) return;

        for (SignupCodeView view : views) {
            view.showErrorDialogMessage(e);
        }

        viewCommands.afterApply(showErrorDialogMessageCommand);
    }

    @Override
    public void showHint(String message, int color) {
        ShowHintCommand showHintCommand
                = new ShowHintCommand(message, color);
        viewCommands.beforeApply(showHintCommand);

        if (hasNotView()) return;

        for (SignupCodeView view : views) {
            view.showHint(message, color);
        }

        viewCommands.afterApply(showHintCommand);
    }

    @Override
    public void showHint(String message) {
        // The single-argument hint uses ShowHint1Command, which carries no color, under the same
        // showHint tag as the two-argument form.
        ShowHint1Command showHintCommand
                = new ShowHint1Command(message);
        viewCommands.beforeApply(showHintCommand);

        if (hasNotView()) return;

        for (SignupCodeView view : views) {
            view.showHint(message);
        }

        viewCommands.afterApply(showHintCommand);
    }

    @Override
    public void showRateDialog() {
        // The rate dialog is one-shot like the other dialog calls here, so attaching the view
        // again does not repeat it.
        ShowRateDialogCommand showRateDialogCommand
                = new ShowRateDialogCommand();
        viewCommands.beforeApply(showRateDialogCommand);

        if (hasNotView()) return;

        for (SignupCodeView view : views) {
            view.showRateDialog();
        }

        viewCommands.afterApply(showRateDialogCommand);
    }

    /**
     * Command classes are inner, not static, so each instance belongs to this state object; their
     * constructors are package-private, so only code in this package creates them.
     */
    public class OpenLoginScreenCommand
            extends ViewCommand<SignupCodeView> {
        OpenLoginScreenCommand() {
            super("openLoginScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SignupCodeView mvpView) {
            mvpView.openLoginScreen();
        }
    }

    public class SetResendButtonEnabledCommand
            extends ViewCommand<SignupCodeView> {
        /**
         * Argument fields are public final: the value is fixed when the call is recorded, and
         * apply replays exactly that value.
         */
        public final boolean enabled;

        SetResendButtonEnabledCommand(boolean isEnabled) {
            super("setResendButtonEnabled", AddToEndSingleStrategy.class);
            this.enabled = isEnabled;
        }

        @Override
        public void apply(SignupCodeView mvpView) {
            mvpView.setResendButtonEnabled(enabled);
        }
    }

    public class SetResendButtonTextCommand
            extends ViewCommand<SignupCodeView> {
        public final String text;

        SetResendButtonTextCommand(String text) {
            super("setResendButtonText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(SignupCodeView mvpView) {
            mvpView.setResendButtonText(text);
        }
    }

    public class ShowSuccessLayoutCommand
            extends ViewCommand<SignupCodeView> {
        ShowSuccessLayoutCommand() {
            super("showSuccessLayout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SignupCodeView mvpView) {
            mvpView.showSuccessLayout();
        }
    }

    /**
     * Both showProgress commands use the tag content_progress; how commands with a common tag
     * replace one another is decided by AddToEndSingleByTagStateStrategy.
     */
    public class ShowProgressCommand
            extends ViewCommand<SignupCodeView> {
        ShowProgressCommand() {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(SignupCodeView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * The same tag and strategy as ShowProgressCommand, but this one also carries the message text
     * passed to the overload.
     */
    public class ShowProgress1Command
            extends ViewCommand<SignupCodeView> {
        public final String message;

        ShowProgress1Command(String message) {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SignupCodeView mvpView) {
            mvpView.showProgress(message);
        }
    }

    public class HideProgressCommand
            extends ViewCommand<SignupCodeView> {
        HideProgressCommand() {
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(SignupCodeView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * Holds the Throwable itself rather than a message, so apply hands the view the same object
     * the presenter passed.
     */
    public class ShowErrorCommand
            extends ViewCommand<SignupCodeView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable t) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = t;
        }

        @Override
        public void apply(SignupCodeView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowWarningCommand
            extends ViewCommand<SignupCodeView> {
        public final Throwable throwable;

        ShowWarningCommand(Throwable e) {
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = e;
        }

        @Override
        public void apply(SignupCodeView mvpView) {
            mvpView.showWarning(throwable);
        }
    }

    public class ShowMessageCommand
            extends ViewCommand<SignupCodeView> {
        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SignupCodeView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowMessage1Command
            extends ViewCommand<SignupCodeView> {
        public final int messageId;

        ShowMessage1Command(int stringResId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = stringResId;
        }

        @Override
        public void apply(SignupCodeView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    public class ShowInfoDialogCommand
            extends ViewCommand<SignupCodeView> {
        public final int messageId;

        ShowInfoDialogCommand(int stringResId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = stringResId;
        }

        @Override
        public void apply(SignupCodeView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }

    public class ShowDialogMessageCommand
            extends ViewCommand<SignupCodeView> {
        public final String message;

        ShowDialogMessageCommand(String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SignupCodeView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }

    public class ShowErrorDialogMessageCommand
            extends ViewCommand<SignupCodeView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(Throwable e) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = e;
        }

        @Override
        public void apply(SignupCodeView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }

    /**
     * Stores both the hint and its color; ShowHint1Command below shares the showHint tag but
     * carries only the text.
     */
    public class ShowHintCommand
            extends ViewCommand<SignupCodeView> {
        public final String hint;
        public final int textColor;

        ShowHintCommand(String message, int color) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = message;
            this.textColor = color;
        }

        @Override
        public void apply(SignupCodeView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }

    public class ShowHint1Command
            extends ViewCommand<SignupCodeView> {
        public final String hint;

        ShowHint1Command(String message) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = message;
        }

        @Override
        public void apply(SignupCodeView mvpView) {
            mvpView.showHint(hint);
        }
    }

    /**
     * Carries no arguments, so apply only repeats the call on the view it is given.
     */
    public class ShowRateDialogCommand
            extends ViewCommand<SignupCodeView> {
        ShowRateDialogCommand() {
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SignupCodeView mvpView) {
            mvpView.showRateDialog();
        }
    }
}

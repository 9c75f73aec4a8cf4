/*
 * Records each call made on a CodeView as a command object and forwards it to every attached view,
 * so a presenter can call view methods whether or not a screen is attached. Each public method
 * builds its matching inner command, passes it to viewCommands.beforeApply so the command's state
 * strategy can queue it, returns early when no view is attached, otherwise calls the same method
 * on each view in views, and then calls afterApply so the strategy can drop or keep the command.
 * Most commands use OneExecutionStateStrategy, while the progress commands use
 * AddToEndSingleByTagStateStrategy with a tag string instead of the method name. When a view
 * attaches later, MvpViewState replays the queued commands through each command's apply method.
 */
package ru.priridex.key.ui.auth.restorepassword.code;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * Extends MvpViewState, whose views set and viewCommands queue are the state that every method
 * below reads; it implements the whole CodeView interface, including methods inherited from
 * BaseMvpView, so every call the presenter makes is captured.
 */
public class CodeView$$State extends MvpViewState<CodeView> implements CodeView {

    @Override
    public void openLoginScreen(String message) {
        OpenLoginScreenCommand command = new OpenLoginScreenCommand(message);
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, so the strategy does not treat the command as delivered
        // and keeps it for replay.
        if (hasNotView()) return;

        // Every attached view gets the call; with two views in views, openLoginScreen runs twice,
        // once on each.
        for (CodeView view : views) {
            view.openLoginScreen(message);
        }

        // After delivery, afterApply lets OneExecutionStateStrategy remove the command, so a view
        // that attaches later does not navigate again.
        viewCommands.afterApply(command);
    }

    /**
     * Holds the argument so the call can be replayed later through apply with the same message the
     * presenter passed.
     */
    public class OpenLoginScreenCommand extends ViewCommand<CodeView> {
        public final String message;

        OpenLoginScreenCommand(String message) {
            // The first super argument is the tag the command is known by; for this command it is
            // just the method name.
            super("openLoginScreen", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CodeView mvpView) {
            mvpView.openLoginScreen(message);
        }
    }

    @Override
    public void openDialScreen() {
        // A fresh command is built on every call, so two calls made while no view is attached
        // queue two commands, and the next view gets openDialScreen twice.
        OpenDialScreenCommand command = new OpenDialScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CodeView view : views) {
            view.openDialScreen();
        }

        viewCommands.afterApply(command);
    }

    public class OpenDialScreenCommand extends ViewCommand<CodeView> {
        OpenDialScreenCommand() {
            super("openDialScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CodeView mvpView) {
            mvpView.openDialScreen();
        }
    }

    @Override
    public void openUrl() {
        // Takes no argument, so the command carries nothing about what to open; the view alone
        // decides.
        OpenUrlCommand command = new OpenUrlCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CodeView view : views) {
            view.openUrl();
        }

        viewCommands.afterApply(command);
    }

    public class OpenUrlCommand extends ViewCommand<CodeView> {
        OpenUrlCommand() {
            super("openUrl", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CodeView mvpView) {
            mvpView.openUrl();
        }
    }

    @Override
    public void setResendButtonEnabled(boolean enabled) {
        // Each call is queued separately under OneExecutionStateStrategy: calling false and then
        // true while no view is attached replays false, then true, leaving the button enabled.
        SetResendButtonEnabledCommand command = new SetResendButtonEnabledCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CodeView view : views) {
            view.setResendButtonEnabled(enabled);
        }

        viewCommands.afterApply(command);
    }

    public class SetResendButtonEnabledCommand extends ViewCommand<CodeView> {
        public final boolean enabled;

        SetResendButtonEnabledCommand(boolean enabled) {
            super("setResendButtonEnabled", OneExecutionStateStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(CodeView mvpView) {
            mvpView.setResendButtonEnabled(enabled);
        }
    }

    @Override
    public void setResendButtonText(String text) {
        // The text is stored and passed on unchanged; no check is made here, so a null text
        // reaches the view as null.
        SetResendButtonTextCommand command = new SetResendButtonTextCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CodeView view : views) {
            view.setResendButtonText(text);
        }

        viewCommands.afterApply(command);
    }

    public class SetResendButtonTextCommand extends ViewCommand<CodeView> {
        public final String text;

        SetResendButtonTextCommand(String text) {
            super("setResendButtonText", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CodeView mvpView) {
            mvpView.setResendButtonText(text);
        }
    }

    @Override
    public void showProgress() {
        // Unlike the commands above, this one is built with the custom
        // AddToEndSingleByTagStateStrategy and the tag content_progress rather than the method
        // name.
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CodeView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<CodeView> {
        ShowProgressCommand() {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(CodeView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void showProgress(String message) {
        // The overload with a message needs its own command class, ShowProgress1Command, because
        // the two overloads cannot share one command type with different fields.
        ShowProgress1Command command = new ShowProgress1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CodeView view : views) {
            view.showProgress(message);
        }

        viewCommands.afterApply(command);
    }

    public class ShowProgress1Command extends ViewCommand<CodeView> {
        public final String message;

        ShowProgress1Command(String message) {
            // Both showProgress overloads pass the same content_progress tag, so the strategy sees
            // them under one tag whichever overload was called.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CodeView mvpView) {
            mvpView.showProgress(message);
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CodeView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    public class HideProgressCommand extends ViewCommand<CodeView> {
        HideProgressCommand() {
            // Uses the same tag-based strategy as the show commands, with the tag progress.
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(CodeView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // The Throwable is kept in the command as passed, so a replayed error hands the view the
        // same exception object the presenter gave.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CodeView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<CodeView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CodeView mvpView) {
            mvpView.showError(throwable);
        }
    }

    @Override
    public void showWarning(Throwable throwable) {
        // Same flow as showError, calling showWarning instead; a warning raised while no view is
        // attached is shown once on the next view.
        ShowWarningCommand command = new ShowWarningCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CodeView view : views) {
            view.showWarning(throwable);
        }

        viewCommands.afterApply(command);
    }

    public class ShowWarningCommand extends ViewCommand<CodeView> {
        public final Throwable throwable;

        ShowWarningCommand(Throwable throwable) {
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CodeView mvpView) {
            mvpView.showWarning(throwable);
        }
    }

    @Override
    public void showMessage(CharSequence message) {
        // The CharSequence and int overloads of showMessage both use the tag showMessage but have
        // separate command classes, so each replays through its own overload.
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CodeView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<CodeView> {
        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CodeView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void showMessage(int messageId) {
        // The int is passed through untouched; this class does not turn it into text, the view
        // does.
        ShowMessage1Command command = new ShowMessage1Command(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CodeView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessage1Command extends ViewCommand<CodeView> {
        public final int messageId;

        ShowMessage1Command(int messageId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(CodeView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    @Override
    public void showInfoDialog(int messageId) {
        // Same one-shot flow with an int argument; the dialog appears on each view attached at
        // call time, or on the next one to attach.
        ShowInfoDialogCommand command = new ShowInfoDialogCommand(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CodeView view : views) {
            view.showInfoDialog(messageId);
        }

        viewCommands.afterApply(command);
    }

    public class ShowInfoDialogCommand extends ViewCommand<CodeView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(CodeView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }

    @Override
    public void showDialogMessage(String message) {
        ShowDialogMessageCommand command = new ShowDialogMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CodeView view : views) {
            view.showDialogMessage(message);
        }

        viewCommands.afterApply(command);
    }

    public class ShowDialogMessageCommand extends ViewCommand<CodeView> {
        public final String message;

        ShowDialogMessageCommand(String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CodeView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }

    @Override
    public void showErrorDialogMessage(Throwable throwable) {
        // The Throwable is kept in the command and handed to the view's dialog method as passed.
        ShowErrorDialogMessageCommand command = new ShowErrorDialogMessageCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CodeView view : views) {
            view.showErrorDialogMessage(throwable);
        }

        viewCommands.afterApply(command);
    }

    public class ShowErrorDialogMessageCommand extends ViewCommand<CodeView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(Throwable throwable) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CodeView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }

    @Override
    public void showHint(String hint, int textColor) {
        // Both the hint and the colour are stored, so a replay reproduces the pair together; the
        // single-argument showHint below has its own command class.
        ShowHintCommand command = new ShowHintCommand(hint, textColor);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CodeView view : views) {
            view.showHint(hint, textColor);
        }

        viewCommands.afterApply(command);
    }

    public class ShowHintCommand extends ViewCommand<CodeView> {
        public final String hint;
        public final int textColor;

        ShowHintCommand(String hint, int textColor) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
        }

        @Override
        public void apply(CodeView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }

    @Override
    public void showHint(String hint) {
        // Passes only the hint, leaving any colour to the view's own handling of this overload.
        ShowHint1Command command = new ShowHint1Command(hint);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CodeView view : views) {
            view.showHint(hint);
        }

        viewCommands.afterApply(command);
    }

    public class ShowHint1Command extends ViewCommand<CodeView> {
        public final String hint;

        ShowHint1Command(String hint) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(CodeView mvpView) {
            mvpView.showHint(hint);
        }
    }

    @Override
    public void showRateDialog() {
        // As with every method here, no view means an early return without afterApply, so the
        // dialog appears once the next view attaches.
        ShowRateDialogCommand command = new ShowRateDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CodeView view : views) {
            view.showRateDialog();
        }

        viewCommands.afterApply(command);
    }

    public class ShowRateDialogCommand extends ViewCommand<CodeView> {
        ShowRateDialogCommand() {
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CodeView mvpView) {
            mvpView.showRateDialog();
        }
    }

}

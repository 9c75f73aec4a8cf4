/*
 * Stands between OtherServicesPresenter and any attached OtherServicesView, and implements every
 * view method, including those inherited from BaseMvpView, in the same way. Each method wraps its
 * arguments in a ViewCommand and passes it to viewCommands.beforeApply so the command's strategy
 * can queue it. It skips delivery when no view is attached; otherwise it calls the method on each
 * attached view. Finally it calls afterApply so the strategy can drop what it no longer needs.
 * Each nested command class fixes a tag and a strategy class in its constructor, and Moxy uses
 * these to decide which commands reach views that attach later.
 */
package ru.priridex.key.ui.menu.services;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

public class OtherServicesView$$State extends MvpViewState<OtherServicesView> implements OtherServicesView {

    @Override
    public void openTempguardScreen() {
        OpenTempguardScreenCommand openTempguardScreenCommand = new OpenTempguardScreenCommand();
        // OneExecutionStateStrategy runs the openTempguardScreen command once. It is not replayed
        // on a later reattach, which includes recreation after rotation.
        viewCommands.beforeApply(openTempguardScreenCommand);

        // With no view attached the method returns right after beforeApply, so afterApply never
        // runs for this command. It stays queued, and Moxy applies it to the next view that
        // attaches.
        if (hasNotView()) {
            return;
        }

        // More than one view can be attached; each one receives the call with the same arguments.
        for (OtherServicesView view : views) {
            view.openTempguardScreen();
        }

        // afterApply runs only after every attached view got the call; for one-execution commands
        // this is where Moxy takes the command out of the queue.
        viewCommands.afterApply(openTempguardScreenCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        // Progress commands use the project's tag-based strategy instead of one-execution. How
        // they are kept for a reattaching view is decided by that strategy and the tag set in the
        // command constructor.
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (OtherServicesView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showProgress(String message) {
        // The String overload gets its own class, ShowProgress1Command, because the command must
        // carry the message so that apply can replay it.
        ShowProgress1Command showProgressCommand = new ShowProgress1Command(message);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (OtherServicesView view : views) {
            view.showProgress(message);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        // Carries no arguments; the command only records that the call happened.
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (OtherServicesView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable is stored in the command, so if no view is attached now it can still reach
        // the next view that attaches.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (OtherServicesView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showWarning(Throwable throwable) {
        ShowWarningCommand showWarningCommand = new ShowWarningCommand(throwable);
        viewCommands.beforeApply(showWarningCommand);

        if (hasNotView()) {
            return;
        }

        for (OtherServicesView view : views) {
            view.showWarning(throwable);
        }

        viewCommands.afterApply(showWarningCommand);
    }

    @Override
    public void showMessage(CharSequence message) {
        // The CharSequence and int overloads of showMessage become two command classes that share
        // the tag "showMessage".
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (OtherServicesView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showMessage(int messageId) {
        ShowMessage1Command showMessageCommand = new ShowMessage1Command(messageId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (OtherServicesView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showInfoDialog(int messageId) {
        // messageId is stored and forwarded unchanged; nothing here resolves it to text.
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(messageId);
        viewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (OtherServicesView view : views) {
            view.showInfoDialog(messageId);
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

        for (OtherServicesView view : views) {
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

        for (OtherServicesView view : views) {
            view.showErrorDialogMessage(throwable);
        }

        viewCommands.afterApply(showErrorDialogMessageCommand);
    }

    @Override
    public void showHint(String hint, int textColor) {
        // Both hint arguments are kept together in ShowHintCommand, and textColor is passed on as
        // the raw int given.
        ShowHintCommand showHintCommand = new ShowHintCommand(hint, textColor);
        viewCommands.beforeApply(showHintCommand);

        if (hasNotView()) {
            return;
        }

        for (OtherServicesView view : views) {
            view.showHint(hint, textColor);
        }

        viewCommands.afterApply(showHintCommand);
    }

    @Override
    public void showHint(String hint) {
        ShowHint1Command showHintCommand = new ShowHint1Command(hint);
        viewCommands.beforeApply(showHintCommand);

        if (hasNotView()) {
            return;
        }

        for (OtherServicesView view : views) {
            view.showHint(hint);
        }

        viewCommands.afterApply(showHintCommand);
    }

    @Override
    public void showRateDialog() {
        // No arguments, so the command object only records the call for delivery.
        ShowRateDialogCommand showRateDialogCommand = new ShowRateDialogCommand();
        viewCommands.beforeApply(showRateDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (OtherServicesView view : views) {
            view.showRateDialog();
        }

        viewCommands.afterApply(showRateDialogCommand);
    }

    /**
     * Replays openTempguardScreen on a view; it holds no arguments, so every apply does the same
     * thing.
     */
    public class OpenTempguardScreenCommand extends ViewCommand<OtherServicesView> {
        OpenTempguardScreenCommand() {
            // The first argument is the command's tag, here simply the method name, which Moxy
            // uses to identify the command in its queue.
            super("openTempguardScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtherServicesView mvpView) {
            mvpView.openTempguardScreen();
        }
    }

    public class ShowProgressCommand extends ViewCommand<OtherServicesView> {
        ShowProgressCommand() {
            // ShowProgressCommand and ShowProgress1Command share the tag "content_progress", so a
            // tag comparison in the tag-based strategy cannot tell the two show variants apart,
            // whichever overload was called.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(OtherServicesView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowProgress1Command extends ViewCommand<OtherServicesView> {
        /**
         * Public final fields keep each command's arguments fixed from creation until apply
         * replays them.
         */
        public final String message;

        ShowProgress1Command(String message) {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OtherServicesView mvpView) {
            mvpView.showProgress(message);
        }
    }

    public class HideProgressCommand extends ViewCommand<OtherServicesView> {
        HideProgressCommand() {
            // Created with the tag "progress" and the same strategy class as the show commands.
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(OtherServicesView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowErrorCommand extends ViewCommand<OtherServicesView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            // Errors are one-execution commands: once a throwable has been delivered, a view
            // attaching later does not see it again.
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(OtherServicesView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowWarningCommand extends ViewCommand<OtherServicesView> {
        public final Throwable throwable;

        ShowWarningCommand(Throwable throwable) {
            // Same pattern as ShowErrorCommand, but under its own tag "showWarning".
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(OtherServicesView mvpView) {
            mvpView.showWarning(throwable);
        }
    }

    public class ShowMessageCommand extends ViewCommand<OtherServicesView> {
        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OtherServicesView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowMessage1Command extends ViewCommand<OtherServicesView> {
        public final int messageId;

        ShowMessage1Command(int messageId) {
            // Shares the tag "showMessage" with ShowMessageCommand; only the type of the stored
            // argument differs.
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(OtherServicesView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<OtherServicesView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            // The id is kept as an int, so replay passes the same value that was given at the
            // call.
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(OtherServicesView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }

    public class ShowDialogMessageCommand extends ViewCommand<OtherServicesView> {
        public final String message;

        ShowDialogMessageCommand(String message) {
            // No check is made on message; whatever String was passed, null included, is stored
            // and forwarded as is.
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OtherServicesView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }

    public class ShowErrorDialogMessageCommand extends ViewCommand<OtherServicesView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(Throwable throwable) {
            // Unlike ShowErrorCommand, this throwable is forwarded to showErrorDialogMessage under
            // the tag "showErrorDialogMessage".
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(OtherServicesView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }

    public class ShowHintCommand extends ViewCommand<OtherServicesView> {
        public final String hint;
        public final int textColor;

        ShowHintCommand(String hint, int textColor) {
            // hint and textColor are stored as one pair, so replay uses the exact combination from
            // this call.
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
        }

        @Override
        public void apply(OtherServicesView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }

    public class ShowHint1Command extends ViewCommand<OtherServicesView> {
        public final String hint;

        ShowHint1Command(String hint) {
            // Shares the tag "showHint" with ShowHintCommand, which also carries a text color.
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(OtherServicesView mvpView) {
            mvpView.showHint(hint);
        }
    }

    public class ShowRateDialogCommand extends ViewCommand<OtherServicesView> {
        ShowRateDialogCommand() {
            // Tagged with its method name and run once like the other argument-free one-execution
            // command, OpenTempguardScreenCommand.
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtherServicesView mvpView) {
            mvpView.showRateDialog();
        }
    }
}

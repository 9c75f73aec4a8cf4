/*
 * Records each call made on the set-PIN view as a Moxy command and forwards it to every attached
 * view, so a view that attaches later can be brought up to date. Each public method builds one
 * command holding its arguments and passes it to viewCommands.beforeApply so the command's
 * strategy can update the queue. It then calls the matching method on each view in views and
 * finishes with afterApply. The strategy named in each command constructor decides what the queue
 * keeps: AddToEndSingleStrategy keeps only the newest command of a class, and
 * OneExecutionStateStrategy drops a command once it has reached a view.
 */
package ru.priridex.key.ui.intro.setpin;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * Implements SetPinView so it can stand in for the view. Methods declared on SetPinView and those
 * inherited through BaseMvpView all follow the same record-then-forward pattern, and views and
 * viewCommands come from MvpViewState.
 */
public class SetPinView$$State extends MvpViewState<ru.priridex.key.ui.intro.setpin.SetPinView> implements ru.priridex.key.ui.intro.setpin.SetPinView {

    /**
     * With two views attached, updateProgress(5, 2) reaches both of them, but afterApply still
     * runs only once for the single command.
     */
    @Override
    public void updateProgress(int stepsCount, int stepPosition) {
        UpdateProgressCommand updateProgressCommand = new UpdateProgressCommand(stepsCount, stepPosition);
        // beforeApply comes first so the command reaches the queue even when no view is attached.
        // Under AddToEndSingleStrategy it also removes any earlier UpdateProgressCommand, so only
        // the latest step counts are kept.
        viewCommands.beforeApply(updateProgressCommand);

        // With no view attached the method stops here and afterApply is skipped. The queued
        // command is replayed later to the view that attaches.
        if (hasNotView()) return;

        // Views are called directly with the raw arguments. The command's apply method is what the
        // queue uses when it replays to a view.
        for (ru.priridex.key.ui.intro.setpin.SetPinView view : views) {
            view.updateProgress(stepsCount, stepPosition);
        }

        // afterApply lets the strategy act after delivery. For AddToEndSingleStrategy it changes
        // nothing, so the command stays queued for the next view to attach.
        viewCommands.afterApply(updateProgressCommand);
    }

    @Override
    public void updateDots(int count) {
        // Example: updateDots(3) then updateDots(4) while detached leaves only
        // UpdateDotsCommand(4) queued, so on attach the view receives one call with four instead
        // of three then four.
        UpdateDotsCommand updateDotsCommand = new UpdateDotsCommand(count);
        viewCommands.beforeApply(updateDotsCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.setpin.SetPinView view : views) {
            view.updateDots(count);
        }

        viewCommands.afterApply(updateDotsCommand);
    }

    @Override
    public void updateReEnterDots(int count) {
        // UpdateReEnterDotsCommand is its own class, so its queue entry is replaced separately
        // from updateDots and both dot counts are restored on attach.
        UpdateReEnterDotsCommand updateReEnterDotsCommand = new UpdateReEnterDotsCommand(count);
        viewCommands.beforeApply(updateReEnterDotsCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.setpin.SetPinView view : views) {
            view.updateReEnterDots(count);
        }

        viewCommands.afterApply(updateReEnterDotsCommand);
    }

    @Override
    public void openIntroCompleteScreen(int stepsCount, int stepPosition) {
        // Navigation commands use OneExecutionStateStrategy. If no view is attached the command
        // waits in the queue, and after it has run on a view it is removed.
        OpenIntroCompleteScreenCommand openIntroCompleteScreenCommand = new OpenIntroCompleteScreenCommand(stepsCount, stepPosition);
        viewCommands.beforeApply(openIntroCompleteScreenCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.setpin.SetPinView view : views) {
            view.openIntroCompleteScreen(stepsCount, stepPosition);
        }

        // Here afterApply removes the command from the queue, so a view that attaches later does
        // not open the completion screen a second time.
        viewCommands.afterApply(openIntroCompleteScreenCommand);
    }

    @Override
    public void openIntroCompleteScreenAfterExit(int stepsCount, int stepPosition) {
        OpenIntroCompleteScreenAfterExitCommand openIntroCompleteScreenAfterExitCommand = new OpenIntroCompleteScreenAfterExitCommand(stepsCount, stepPosition);
        viewCommands.beforeApply(openIntroCompleteScreenAfterExitCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.setpin.SetPinView view : views) {
            view.openIntroCompleteScreenAfterExit(stepsCount, stepPosition);
        }

        viewCommands.afterApply(openIntroCompleteScreenAfterExitCommand);
    }

    @Override
    public void openMainScreen() {
        // Example: openMainScreen() while detached queues one command. The next attached view runs
        // it, the command is then removed, and a further re-attach does nothing.
        OpenMainScreenCommand openMainScreenCommand = new OpenMainScreenCommand();
        viewCommands.beforeApply(openMainScreenCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.setpin.SetPinView view : views) {
            view.openMainScreen();
        }

        viewCommands.afterApply(openMainScreenCommand);
    }

    @Override
    public void openMenuScreen() {
        // Queued like openMainScreen. If both are called while detached, both navigation calls run
        // in call order on attach.
        OpenMenuScreenCommand openMenuScreenCommand = new OpenMenuScreenCommand();
        viewCommands.beforeApply(openMenuScreenCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.setpin.SetPinView view : views) {
            view.openMenuScreen();
        }

        viewCommands.afterApply(openMenuScreenCommand);
    }

    @Override
    public void showUseFingerprintDialog() {
        // Two calls made while detached queue two separate commands, because this strategy keeps
        // duplicates, so the dialog is shown twice on attach.
        ShowUseFingerprintDialogCommand showUseFingerprintDialogCommand = new ShowUseFingerprintDialogCommand();
        viewCommands.beforeApply(showUseFingerprintDialogCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.setpin.SetPinView view : views) {
            view.showUseFingerprintDialog();
        }

        viewCommands.afterApply(showUseFingerprintDialogCommand);
    }

    @Override
    public void openPreviousScreen() {
        OpenPreviousScreenCommand openPreviousScreenCommand = new OpenPreviousScreenCommand();
        viewCommands.beforeApply(openPreviousScreenCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.setpin.SetPinView view : views) {
            view.openPreviousScreen();
        }

        viewCommands.afterApply(openPreviousScreenCommand);
    }

    @Override
    public void openFingerprintScreen(int stepsCount, int stepPosition) {
        // The step counts travel with the one-shot command, so a delayed replay opens the screen
        // with the values given at call time.
        OpenFingerprintScreenCommand openFingerprintScreenCommand = new OpenFingerprintScreenCommand(stepsCount, stepPosition);
        viewCommands.beforeApply(openFingerprintScreenCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.setpin.SetPinView view : views) {
            view.openFingerprintScreen(stepsCount, stepPosition);
        }

        viewCommands.afterApply(openFingerprintScreenCommand);
    }

    @Override
    public void showProgress() {
        // Both showProgress overloads record commands tagged "content_progress", with
        // ShowProgressCommand and ShowProgress1Command as distinct classes.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.setpin.SetPinView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showProgress(java.lang.String message) {
        // The message is kept in ShowProgress1Command so a replay shows the same text.
        ShowProgress1Command showProgress1Command = new ShowProgress1Command(message);
        viewCommands.beforeApply(showProgress1Command);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.setpin.SetPinView view : views) {
            view.showProgress(message);
        }

        viewCommands.afterApply(showProgress1Command);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.setpin.SetPinView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showError(java.lang.Throwable throwable) {
        // The throwable is held by the command until it runs, so a screen that was detached still
        // receives the same exception object on attach. After that the command is dropped.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.setpin.SetPinView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showWarning(java.lang.Throwable throwable) {
        ShowWarningCommand showWarningCommand = new ShowWarningCommand(throwable);
        viewCommands.beforeApply(showWarningCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.setpin.SetPinView view : views) {
            view.showWarning(throwable);
        }

        viewCommands.afterApply(showWarningCommand);
    }

    @Override
    public void showMessage(java.lang.CharSequence message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.setpin.SetPinView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showMessage(int messageId) {
        // The int overload passes messageId through unchanged. It is recorded as
        // ShowMessage1Command, under the same "showMessage" tag as the CharSequence overload.
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(messageId);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.setpin.SetPinView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    @Override
    public void showInfoDialog(int messageId) {
        // Only the message id is stored, and turning it into text is left to the view.
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(messageId);
        viewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.setpin.SetPinView view : views) {
            view.showInfoDialog(messageId);
        }

        viewCommands.afterApply(showInfoDialogCommand);
    }

    @Override
    public void showDialogMessage(java.lang.String message) {
        ShowDialogMessageCommand showDialogMessageCommand = new ShowDialogMessageCommand(message);
        viewCommands.beforeApply(showDialogMessageCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.setpin.SetPinView view : views) {
            view.showDialogMessage(message);
        }

        viewCommands.afterApply(showDialogMessageCommand);
    }

    @Override
    public void showErrorDialogMessage(java.lang.Throwable throwable) {
        // The throwable is held until a view takes it, and with no view attached it stays queued.
        ShowErrorDialogMessageCommand showErrorDialogMessageCommand = new ShowErrorDialogMessageCommand(throwable);
        viewCommands.beforeApply(showErrorDialogMessageCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.setpin.SetPinView view : views) {
            view.showErrorDialogMessage(throwable);
        }

        viewCommands.afterApply(showErrorDialogMessageCommand);
    }

    @Override
    public void showHint(java.lang.String hint, int textColor) {
        // showHint(hint, textColor) and showHint(hint) record separate command classes. Both are
        // one-shot, so hints queued while detached are all shown in call order on attach.
        ShowHintCommand showHintCommand = new ShowHintCommand(hint, textColor);
        viewCommands.beforeApply(showHintCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.setpin.SetPinView view : views) {
            view.showHint(hint, textColor);
        }

        viewCommands.afterApply(showHintCommand);
    }

    @Override
    public void showHint(java.lang.String hint) {
        ShowHint1Command showHint1Command = new ShowHint1Command(hint);
        viewCommands.beforeApply(showHint1Command);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.setpin.SetPinView view : views) {
            view.showHint(hint);
        }

        viewCommands.afterApply(showHint1Command);
    }

    @Override
    public void showRateDialog() {
        ShowRateDialogCommand showRateDialogCommand = new ShowRateDialogCommand();
        viewCommands.beforeApply(showRateDialogCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.setpin.SetPinView view : views) {
            view.showRateDialog();
        }

        viewCommands.afterApply(showRateDialogCommand);
    }

    /**
     * Holds the step counts so that a replay calls updateProgress with the values from the last
     * call. The final fields are fixed when the call is recorded.
     */
    public class UpdateProgressCommand extends ViewCommand<ru.priridex.key.ui.intro.setpin.SetPinView> {
        public final int stepsCount;

        public final int stepPosition;

        UpdateProgressCommand(int stepsCount, int stepPosition) {
            // The first argument is the tag stored by ViewCommand. AddToEndSingleStrategy matches
            // earlier entries by command class, not by this tag.
            super("updateProgress", AddToEndSingleStrategy.class);
            this.stepsCount = stepsCount;

            this.stepPosition = stepPosition;
        }

        @Override
        public void apply(SetPinView mvpView) {
            mvpView.updateProgress(stepsCount, stepPosition);
        }
    }

    public class UpdateDotsCommand extends ViewCommand<ru.priridex.key.ui.intro.setpin.SetPinView> {
        public final int count;

        UpdateDotsCommand(int count) {
            // Keeps the dot count, which apply hands to a view that attaches later.
            super("updateDots", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(SetPinView mvpView) {
            mvpView.updateDots(count);
        }
    }

    public class UpdateReEnterDotsCommand extends ViewCommand<ru.priridex.key.ui.intro.setpin.SetPinView> {
        public final int count;

        UpdateReEnterDotsCommand(int count) {
            super("updateReEnterDots", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(SetPinView mvpView) {
            mvpView.updateReEnterDots(count);
        }
    }

    public class OpenIntroCompleteScreenCommand extends ViewCommand<ru.priridex.key.ui.intro.setpin.SetPinView> {
        public final int stepsCount;

        public final int stepPosition;

        OpenIntroCompleteScreenCommand(int stepsCount, int stepPosition) {
            // Unlike UpdateProgressCommand, this command carries step counts for a one-time screen
            // change, so it is not kept after it runs.
            super("openIntroCompleteScreen", OneExecutionStateStrategy.class);
            this.stepsCount = stepsCount;

            this.stepPosition = stepPosition;
        }

        @Override
        public void apply(SetPinView mvpView) {
            mvpView.openIntroCompleteScreen(stepsCount, stepPosition);
        }
    }

    public class OpenIntroCompleteScreenAfterExitCommand extends ViewCommand<ru.priridex.key.ui.intro.setpin.SetPinView> {
        public final int stepsCount;

        public final int stepPosition;

        OpenIntroCompleteScreenAfterExitCommand(int stepsCount, int stepPosition) {
            super("openIntroCompleteScreenAfterExit", OneExecutionStateStrategy.class);
            this.stepsCount = stepsCount;

            this.stepPosition = stepPosition;
        }

        @Override
        public void apply(SetPinView mvpView) {
            mvpView.openIntroCompleteScreenAfterExit(stepsCount, stepPosition);
        }
    }

    public class OpenMainScreenCommand extends ViewCommand<ru.priridex.key.ui.intro.setpin.SetPinView> {
        OpenMainScreenCommand() {
            // Has no fields because the command only triggers the call, so replaying it needs
            // nothing stored.
            super("openMainScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SetPinView mvpView) {
            mvpView.openMainScreen();
        }
    }

    public class OpenMenuScreenCommand extends ViewCommand<ru.priridex.key.ui.intro.setpin.SetPinView> {
        OpenMenuScreenCommand() {
            super("openMenuScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SetPinView mvpView) {
            mvpView.openMenuScreen();
        }
    }

    public class ShowUseFingerprintDialogCommand extends ViewCommand<ru.priridex.key.ui.intro.setpin.SetPinView> {
        ShowUseFingerprintDialogCommand() {
            super("showUseFingerprintDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SetPinView mvpView) {
            mvpView.showUseFingerprintDialog();
        }
    }

    public class OpenPreviousScreenCommand extends ViewCommand<ru.priridex.key.ui.intro.setpin.SetPinView> {
        OpenPreviousScreenCommand() {
            super("openPreviousScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SetPinView mvpView) {
            mvpView.openPreviousScreen();
        }
    }

    public class OpenFingerprintScreenCommand extends ViewCommand<ru.priridex.key.ui.intro.setpin.SetPinView> {
        public final int stepsCount;

        public final int stepPosition;

        OpenFingerprintScreenCommand(int stepsCount, int stepPosition) {
            super("openFingerprintScreen", OneExecutionStateStrategy.class);
            this.stepsCount = stepsCount;

            this.stepPosition = stepPosition;
        }

        @Override
        public void apply(SetPinView mvpView) {
            mvpView.openFingerprintScreen(stepsCount, stepPosition);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ru.priridex.key.ui.intro.setpin.SetPinView> {
        ShowProgressCommand() {
            // The strategy is the project's AddToEndSingleByTagStateStrategy, and it receives the
            // tag "content_progress", which ShowProgress1Command also uses.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(SetPinView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowProgress1Command extends ViewCommand<ru.priridex.key.ui.intro.setpin.SetPinView> {
        public final String message;

        ShowProgress1Command(String message) {
            // Uses the same tag as ShowProgressCommand, so both overloads are recorded under one
            // tag.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SetPinView mvpView) {
            mvpView.showProgress(message);
        }
    }

    public class HideProgressCommand extends ViewCommand<ru.priridex.key.ui.intro.setpin.SetPinView> {
        HideProgressCommand() {
            // Recorded under the tag "progress" with the same project strategy.
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(SetPinView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowErrorCommand extends ViewCommand<ru.priridex.key.ui.intro.setpin.SetPinView> {
        public final java.lang.Throwable throwable;

        ShowErrorCommand(java.lang.Throwable throwable) {
            // OneExecutionStateStrategy removes this error from the queue once shown, so
            // re-attaching the view does not repeat it.
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(SetPinView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowWarningCommand extends ViewCommand<ru.priridex.key.ui.intro.setpin.SetPinView> {
        public final java.lang.Throwable throwable;

        ShowWarningCommand(java.lang.Throwable throwable) {
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(SetPinView mvpView) {
            mvpView.showWarning(throwable);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ru.priridex.key.ui.intro.setpin.SetPinView> {
        public final java.lang.CharSequence message;

        ShowMessageCommand(java.lang.CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SetPinView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowMessage1Command extends ViewCommand<ru.priridex.key.ui.intro.setpin.SetPinView> {
        public final int messageId;

        ShowMessage1Command(int messageId) {
            // Shares the "showMessage" tag with ShowMessageCommand but is a distinct class holding
            // an int id.
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(SetPinView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<ru.priridex.key.ui.intro.setpin.SetPinView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(SetPinView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }

    public class ShowDialogMessageCommand extends ViewCommand<ru.priridex.key.ui.intro.setpin.SetPinView> {
        public final java.lang.String message;

        ShowDialogMessageCommand(java.lang.String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SetPinView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }

    public class ShowErrorDialogMessageCommand extends ViewCommand<ru.priridex.key.ui.intro.setpin.SetPinView> {
        public final java.lang.Throwable throwable;

        ShowErrorDialogMessageCommand(java.lang.Throwable throwable) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(SetPinView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }

    public class ShowHintCommand extends ViewCommand<ru.priridex.key.ui.intro.setpin.SetPinView> {
        public final java.lang.String hint;

        public final int textColor;

        ShowHintCommand(java.lang.String hint, int textColor) {
            // Both the text and the color are kept so the replayed hint matches the original call.
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;

            this.textColor = textColor;
        }

        @Override
        public void apply(SetPinView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }

    public class ShowHint1Command extends ViewCommand<ru.priridex.key.ui.intro.setpin.SetPinView> {
        public final java.lang.String hint;

        ShowHint1Command(java.lang.String hint) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(SetPinView mvpView) {
            mvpView.showHint(hint);
        }
    }

    public class ShowRateDialogCommand extends ViewCommand<ru.priridex.key.ui.intro.setpin.SetPinView> {
        ShowRateDialogCommand() {
            // One-shot like the other dialogs, so it is dropped from the queue after it has been
            // shown once.
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SetPinView mvpView) {
            mvpView.showRateDialog();
        }
    }
}

/*
 * Stands between callers of PinView and every attached view. Each method wraps its arguments in a
 * command and hands it to viewCommands.beforeApply, so the command's strategy can queue it. It
 * then applies the command to every view in views and calls afterApply, so the strategy can drop
 * it. When no view is attached, the queued commands are what an attaching view receives.
 * AddToEndSingleStrategy keeps only the newest command of each class, OneExecutionStateStrategy
 * removes a command once it has been applied, and the progress calls use
 * AddToEndSingleByTagStateStrategy with the tag each command passes.
 */
package ru.priridex.key.ui.auth.pin;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * Records each command for PinView and forwards it to the attached views; a view that attaches
 * later gets the recorded commands replayed.
 */
public class PinView$$State extends MvpViewState<PinView> implements PinView {

    /**
     * If updateName is called with two names while no view is attached, only the second stays
     * queued, so an attaching view gets one updateName call.
     */
    @Override
    public void updateName(String name) {
        UpdateNameCommand updateNameCommand = new UpdateNameCommand(name);
        // Queueing happens before the view check, so a call made while detached is still recorded.
        viewCommands.beforeApply(updateNameCommand);

        // Skipping afterApply here is what keeps a one-time command queued until a view attaches
        // and receives it.
        if (hasNotView()) return;

        // Every attached view receives the call, in the iteration order of views.
        for (PinView view : views) {
            view.updateName(name);
        }

        // Runs only after delivery; for OneExecutionStateStrategy this is where the command leaves
        // the queue.
        viewCommands.afterApply(updateNameCommand);
    }

    /**
     * Calls with 1, 2 and 3 replace one another, so the queue holds UpdateDotsCommand(3) alone and
     * an attaching view gets updateDots(3) once.
     */
    @Override
    public void updateDots(int pinLength) {
        UpdateDotsCommand updateDotsCommand = new UpdateDotsCommand(pinLength);
        viewCommands.beforeApply(updateDotsCommand);

        if (hasNotView()) return;

        for (PinView view : views) {
            view.updateDots(pinLength);
        }

        viewCommands.afterApply(updateDotsCommand);
    }

    /**
     * Takes no arguments and is latest-only, so the queue holds at most one ShowUnlockedCommand.
     */
    @Override
    public void showUnlocked() {
        ShowUnlockedCommand showUnlockedCommand = new ShowUnlockedCommand();
        viewCommands.beforeApply(showUnlockedCommand);

        if (hasNotView()) return;

        for (PinView view : views) {
            view.showUnlocked();
        }

        viewCommands.afterApply(showUnlockedCommand);
    }

    /**
     * Navigation commands take the one-time path: they are delivered now or on the next attach,
     * then removed, so a second attach does not navigate again.
     */
    @Override
    public void openMenuScreen() {
        OpenMenuScreenCommand openMenuScreenCommand = new OpenMenuScreenCommand();
        viewCommands.beforeApply(openMenuScreenCommand);

        if (hasNotView()) return;

        for (PinView view : views) {
            view.openMenuScreen();
        }

        viewCommands.afterApply(openMenuScreenCommand);
    }

    /**
     * If openMainScreen and openMenuScreen are both sent while detached, both wait in the queue
     * and reach the view on attach in call order.
     */
    @Override
    public void openMainScreen() {
        OpenMainScreenCommand openMainScreenCommand = new OpenMainScreenCommand();
        viewCommands.beforeApply(openMainScreenCommand);

        if (hasNotView()) return;

        for (PinView view : views) {
            view.openMainScreen();
        }

        viewCommands.afterApply(openMainScreenCommand);
    }

    /**
     * Same one-time path as the other open calls.
     */
    @Override
    public void openLoginScreen() {
        OpenLoginScreenCommand openLoginScreenCommand = new OpenLoginScreenCommand();
        viewCommands.beforeApply(openLoginScreenCommand);

        if (hasNotView()) return;

        for (PinView view : views) {
            view.openLoginScreen();
        }

        viewCommands.afterApply(openLoginScreenCommand);
    }

    /**
     * The three strings are held in the command, so a navigation requested while detached is
     * delivered later with the values the caller gave.
     */
    @Override
    public void openEventsScreenFromPush(String vin, String unitId, String eventKey) {
        OpenEventsScreenFromPushCommand openEventsScreenFromPushCommand = new OpenEventsScreenFromPushCommand(vin, unitId, eventKey);
        viewCommands.beforeApply(openEventsScreenFromPushCommand);

        if (hasNotView()) return;

        for (PinView view : views) {
            view.openEventsScreenFromPush(vin, unitId, eventKey);
        }

        viewCommands.afterApply(openEventsScreenFromPushCommand);
    }

    /**
     * Click echoes are one-time commands; a click made while no view is attached is delivered on
     * attach, then forgotten.
     */
    @Override
    public void feedBackClick() {
        FeedBackClickCommand feedBackClickCommand = new FeedBackClickCommand();
        viewCommands.beforeApply(feedBackClickCommand);

        if (hasNotView()) return;

        for (PinView view : views) {
            view.feedBackClick();
        }

        viewCommands.afterApply(feedBackClickCommand);
    }

    @Override
    public void popularQuestionClick() {
        PopularQuestionClickCommand popularQuestionClickCommand = new PopularQuestionClickCommand();
        viewCommands.beforeApply(popularQuestionClickCommand);

        if (hasNotView()) return;

        for (PinView view : views) {
            view.popularQuestionClick();
        }

        viewCommands.afterApply(popularQuestionClickCommand);
    }

    /**
     * Runs once instead of being replayed, unlike showFingerprint.
     */
    @Override
    public void fingerprintClick() {
        FingerprintClickCommand fingerprintClickCommand = new FingerprintClickCommand();
        viewCommands.beforeApply(fingerprintClickCommand);

        if (hasNotView()) return;

        for (PinView view : views) {
            view.fingerprintClick();
        }

        viewCommands.afterApply(fingerprintClickCommand);
    }

    /**
     * closeScreen is one-time, so the first view to attach after the call receives it and later
     * ones do not.
     */
    @Override
    public void closeScreen() {
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand();
        viewCommands.beforeApply(closeScreenCommand);

        if (hasNotView()) return;

        for (PinView view : views) {
            view.closeScreen();
        }

        viewCommands.afterApply(closeScreenCommand);
    }

    /**
     * The newest visibility replaces any earlier ShowFingerprintCommand, whatever its value, so
     * calls with true then false replay only false.
     */
    @Override
    public void showFingerprint(boolean isVisible) {
        ShowFingerprintCommand showFingerprintCommand = new ShowFingerprintCommand(isVisible);
        viewCommands.beforeApply(showFingerprintCommand);

        if (hasNotView()) return;

        for (PinView view : views) {
            view.showFingerprint(isVisible);
        }

        viewCommands.afterApply(showFingerprintCommand);
    }

    /**
     * Handled by the tag-based strategy, with the tag content_progress shared by both showProgress
     * overloads.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (PinView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * The message overload, queued under the same content_progress tag as the overload without
     * arguments.
     */
    @Override
    public void showProgress(String message) {
        ShowProgress1Command showProgress1Command = new ShowProgress1Command(message);
        viewCommands.beforeApply(showProgress1Command);

        if (hasNotView()) return;

        for (PinView view : views) {
            view.showProgress(message);
        }

        viewCommands.afterApply(showProgress1Command);
    }

    /**
     * Its command carries the tag progress for the tag-based strategy.
     */
    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for (PinView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Errors are one-time: an error raised while detached is shown on the next attach and not
     * again.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return;

        for (PinView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Same one-time handling as showError, for warnings.
     */
    @Override
    public void showWarning(Throwable throwable) {
        ShowWarningCommand showWarningCommand = new ShowWarningCommand(throwable);
        viewCommands.beforeApply(showWarningCommand);

        if (hasNotView()) return;

        for (PinView view : views) {
            view.showWarning(throwable);
        }

        viewCommands.afterApply(showWarningCommand);
    }

    /**
     * Both showMessage overloads use the tag showMessage, which OneExecutionStateStrategy does not
     * consult, so neither overload replaces the other.
     */
    @Override
    public void showMessage(CharSequence message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (PinView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * The int overload, queued and removed like the CharSequence one.
     */
    @Override
    public void showMessage(int messageId) {
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(messageId);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) return;

        for (PinView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    /**
     * One-time, so the dialog is not reopened when a view reattaches after it was shown.
     */
    @Override
    public void showInfoDialog(int messageId) {
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(messageId);
        viewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) return;

        for (PinView view : views) {
            view.showInfoDialog(messageId);
        }

        viewCommands.afterApply(showInfoDialogCommand);
    }

    /**
     * One-time; the String is held in the command until it is delivered.
     */
    @Override
    public void showDialogMessage(String message) {
        ShowDialogMessageCommand showDialogMessageCommand = new ShowDialogMessageCommand(message);
        viewCommands.beforeApply(showDialogMessageCommand);

        if (hasNotView()) return;

        for (PinView view : views) {
            view.showDialogMessage(message);
        }

        viewCommands.afterApply(showDialogMessageCommand);
    }

    /**
     * One-time; the Throwable is held in the command until it is delivered.
     */
    @Override
    public void showErrorDialogMessage(Throwable throwable) {
        ShowErrorDialogMessageCommand showErrorDialogMessageCommand = new ShowErrorDialogMessageCommand(throwable);
        viewCommands.beforeApply(showErrorDialogMessageCommand);

        if (hasNotView()) return;

        for (PinView view : views) {
            view.showErrorDialogMessage(throwable);
        }

        viewCommands.afterApply(showErrorDialogMessageCommand);
    }

    /**
     * Both showHint overloads are one-time; several hints sent while detached all stay queued and
     * reach the view in call order.
     */
    @Override
    public void showHint(String hint, int textColor) {
        ShowHintCommand showHintCommand = new ShowHintCommand(hint, textColor);
        viewCommands.beforeApply(showHintCommand);

        if (hasNotView()) return;

        for (PinView view : views) {
            view.showHint(hint, textColor);
        }

        viewCommands.afterApply(showHintCommand);
    }

    /**
     * The single-argument overload, one-time like the two-argument one.
     */
    @Override
    public void showHint(String hint) {
        ShowHint1Command showHint1Command = new ShowHint1Command(hint);
        viewCommands.beforeApply(showHint1Command);

        if (hasNotView()) return;

        for (PinView view : views) {
            view.showHint(hint);
        }

        viewCommands.afterApply(showHint1Command);
    }

    /**
     * One-time, like the dialogs above.
     */
    @Override
    public void showRateDialog() {
        ShowRateDialogCommand showRateDialogCommand = new ShowRateDialogCommand();
        viewCommands.beforeApply(showRateDialogCommand);

        if (hasNotView()) return;

        for (PinView view : views) {
            view.showRateDialog();
        }

        viewCommands.afterApply(showRateDialogCommand);
    }

    /**
     * Each command class captures its method's arguments in final fields, so apply can repeat the
     * call later.
     */
    public class UpdateNameCommand extends ViewCommand<PinView> {
        public final String name;

        UpdateNameCommand(String name) {
            // The tag is the method name, and the strategy class decides how the command is
            // queued.
            super("updateName", AddToEndSingleStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(PinView mvpView) {
            mvpView.updateName(name);
        }
    }

    /**
     * Latest-only by class, so only the last pinLength is kept.
     */
    public class UpdateDotsCommand extends ViewCommand<PinView> {
        public final int pinLength;

        UpdateDotsCommand(int pinLength) {
            super("updateDots", AddToEndSingleStrategy.class);
            this.pinLength = pinLength;
        }

        @Override
        public void apply(PinView mvpView) {
            mvpView.updateDots(pinLength);
        }
    }

    /**
     * Has no fields, so replaying it simply repeats showUnlocked.
     */
    public class ShowUnlockedCommand extends ViewCommand<PinView> {
        ShowUnlockedCommand() {
            super("showUnlocked", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PinView mvpView) {
            mvpView.showUnlocked();
        }
    }

    /**
     * One-time navigation command; afterApply removes it once the views have run it.
     */
    public class OpenMenuScreenCommand extends ViewCommand<PinView> {
        OpenMenuScreenCommand() {
            super("openMenuScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PinView mvpView) {
            mvpView.openMenuScreen();
        }
    }

    public class OpenMainScreenCommand extends ViewCommand<PinView> {
        OpenMainScreenCommand() {
            super("openMainScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PinView mvpView) {
            mvpView.openMainScreen();
        }
    }

    public class OpenLoginScreenCommand extends ViewCommand<PinView> {
        OpenLoginScreenCommand() {
            super("openLoginScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PinView mvpView) {
            mvpView.openLoginScreen();
        }
    }

    /**
     * Holds all three values, so a delayed delivery passes the ones the caller gave.
     */
    public class OpenEventsScreenFromPushCommand extends ViewCommand<PinView> {
        public final String vin;

        public final String unitId;

        public final String eventKey;

        OpenEventsScreenFromPushCommand(String vin, String unitId, String eventKey) {
            super("openEventsScreenFromPush", OneExecutionStateStrategy.class);
            this.vin = vin;
            this.unitId = unitId;
            this.eventKey = eventKey;
        }

        @Override
        public void apply(PinView mvpView) {
            mvpView.openEventsScreenFromPush(vin, unitId, eventKey);
        }
    }

    /**
     * The click echoes below carry no data and are removed after one delivery.
     */
    public class FeedBackClickCommand extends ViewCommand<PinView> {
        FeedBackClickCommand() {
            super("feedBackClick", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PinView mvpView) {
            mvpView.feedBackClick();
        }
    }

    public class PopularQuestionClickCommand extends ViewCommand<PinView> {
        PopularQuestionClickCommand() {
            super("popularQuestionClick", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PinView mvpView) {
            mvpView.popularQuestionClick();
        }
    }

    public class FingerprintClickCommand extends ViewCommand<PinView> {
        FingerprintClickCommand() {
            super("fingerprintClick", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PinView mvpView) {
            mvpView.fingerprintClick();
        }
    }

    /**
     * Carries nothing; afterApply removes it right after the views run it.
     */
    public class CloseScreenCommand extends ViewCommand<PinView> {
        CloseScreenCommand() {
            super("closeScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PinView mvpView) {
            mvpView.closeScreen();
        }
    }

    /**
     * Latest-only by class, so its boolean is whatever the last showFingerprint call passed.
     */
    public class ShowFingerprintCommand extends ViewCommand<PinView> {
        public final boolean isVisible;

        ShowFingerprintCommand(boolean isVisible) {
            super("showFingerprint", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(PinView mvpView) {
            mvpView.showFingerprint(isVisible);
        }
    }

    public class ShowProgressCommand extends ViewCommand<PinView> {
        ShowProgressCommand() {
            // Uses the tag content_progress instead of the method name, shared with
            // ShowProgress1Command.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(PinView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowProgress1Command extends ViewCommand<PinView> {
        public final String message;

        ShowProgress1Command(String message) {
            // Same tag as ShowProgressCommand; the message travels with the command.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PinView mvpView) {
            mvpView.showProgress(message);
        }
    }

    public class HideProgressCommand extends ViewCommand<PinView> {
        HideProgressCommand() {
            // Tagged progress for the tag-based strategy.
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(PinView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * Holds the Throwable until the command is applied and removed.
     */
    public class ShowErrorCommand extends ViewCommand<PinView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(PinView mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * Holds the Throwable like ShowErrorCommand, under its own tag.
     */
    public class ShowWarningCommand extends ViewCommand<PinView> {
        public final Throwable throwable;

        ShowWarningCommand(Throwable throwable) {
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(PinView mvpView) {
            mvpView.showWarning(throwable);
        }
    }

    public class ShowMessageCommand extends ViewCommand<PinView> {
        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            // Shares its tag with ShowMessage1Command, though the two classes differ.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PinView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowMessage1Command extends ViewCommand<PinView> {
        public final int messageId;

        ShowMessage1Command(int messageId) {
            // Carries the int message id under the showMessage tag.
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(PinView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    /**
     * The int id is kept until the dialog call reaches a view.
     */
    public class ShowInfoDialogCommand extends ViewCommand<PinView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(PinView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }

    /**
     * Keeps the String for the dialog until it is delivered.
     */
    public class ShowDialogMessageCommand extends ViewCommand<PinView> {
        public final String message;

        ShowDialogMessageCommand(String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PinView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }

    /**
     * Holds the Throwable for the error dialog until it is delivered.
     */
    public class ShowErrorDialogMessageCommand extends ViewCommand<PinView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(Throwable throwable) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(PinView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }

    /**
     * Keeps both hint and textColor, so a queued hint keeps its color when delivered.
     */
    public class ShowHintCommand extends ViewCommand<PinView> {
        public final String hint;

        public final int textColor;

        ShowHintCommand(String hint, int textColor) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
        }

        @Override
        public void apply(PinView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }

    public class ShowHint1Command extends ViewCommand<PinView> {
        public final String hint;

        ShowHint1Command(String hint) {
            // Shares the showHint tag with ShowHintCommand.
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(PinView mvpView) {
            mvpView.showHint(hint);
        }
    }

    /**
     * Takes no arguments; delivered once and then removed.
     */
    public class ShowRateDialogCommand extends ViewCommand<PinView> {
        ShowRateDialogCommand() {
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PinView mvpView) {
            mvpView.showRateDialog();
        }
    }
}

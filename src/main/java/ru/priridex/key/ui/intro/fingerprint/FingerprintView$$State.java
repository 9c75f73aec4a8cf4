/*
 * Stands between the presenter and any attached FingerprintView. Each view method builds a command
 * object that holds its arguments and queues it through viewCommands.beforeApply. It then calls
 * the same method on every attached view and finishes with afterApply. If no view is attached, the
 * method returns right after queuing, so the command waits and Moxy later replays it through the
 * command's apply. The tag and strategy class passed to each command's constructor decide how long
 * the queue keeps it; OneExecutionStateStrategy commands are removed once they have run, so a
 * dialog or navigation is not repeated on the next attach.
 */
package ru.priridex.key.ui.intro.fingerprint;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * Implements FingerprintView itself, so the presenter can call it exactly as if it were the view;
 * the views collection and viewCommands queue are inherited from MvpViewState.
 */
public class FingerprintView$$State extends MvpViewState<FingerprintView> implements FingerprintView {
    @Override
    public void showUseFingerprintDialog() {
        // The command is created and queued before the view check, so the call is kept even while
        // no screen is attached, for example during activity recreation.
        ShowUseFingerprintDialogCommand showUseFingerprintDialogCommand = new ShowUseFingerprintDialogCommand();
        this.viewCommands.beforeApply(showUseFingerprintDialogCommand);

        // hasNotView is true when no view is attached; returning here skips afterApply, so a
        // one-shot command stays queued until a view attaches and receives it.
        if (hasNotView()) {
            return;
        }

        // Attached views get the direct method call, not the queued command's apply, so each view
        // sees the call exactly once here.
        for (FingerprintView view : this.views) {
            view.showUseFingerprintDialog();
        }

        // For a OneExecutionStateStrategy command, afterApply drops it from the queue because the
        // current views have just handled it.
        this.viewCommands.afterApply(showUseFingerprintDialogCommand);
    }

    /**
     * Command form of showUseFingerprintDialog; apply is what the queue invokes when it replays
     * the command to a view that attaches later.
     */
    public class ShowUseFingerprintDialogCommand extends ViewCommand<FingerprintView> {
        ShowUseFingerprintDialogCommand() {
            // The tag is the method name, and the strategy matches the annotation on
            // FingerprintView, so the dialog is offered once rather than again after every
            // re-attach.
            super("showUseFingerprintDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FingerprintView mvpView) {
            mvpView.showUseFingerprintDialog();
        }
    }

    @Override
    public void openPreviousScreen() {
        // Same queue-then-dispatch sequence; as a one-shot navigation it is only kept until some
        // view has run it.
        OpenPreviousScreenCommand openPreviousScreenCommand = new OpenPreviousScreenCommand();
        this.viewCommands.beforeApply(openPreviousScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (FingerprintView view : this.views) {
            view.openPreviousScreen();
        }

        this.viewCommands.afterApply(openPreviousScreenCommand);
    }

    public class OpenPreviousScreenCommand extends ViewCommand<FingerprintView> {
        OpenPreviousScreenCommand() {
            // One-shot, so replaying state to a new view never repeats a back navigation that has
            // already happened.
            super("openPreviousScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FingerprintView mvpView) {
            mvpView.openPreviousScreen();
        }
    }

    @Override
    public void openIntroCompleteScreen(int stepsCount, int stepPosition) {
        // Both step numbers go into the command, so a replay to a later view opens the intro
        // complete screen with exactly the values passed here.
        OpenIntroCompleteScreenCommand openIntroCompleteScreenCommand = new OpenIntroCompleteScreenCommand(stepsCount, stepPosition);
        this.viewCommands.beforeApply(openIntroCompleteScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (FingerprintView view : this.views) {
            view.openIntroCompleteScreen(stepsCount, stepPosition);
        }

        this.viewCommands.afterApply(openIntroCompleteScreenCommand);
    }

    public class OpenIntroCompleteScreenCommand extends ViewCommand<FingerprintView> {
        /**
         * Final fields fix the values at queue time; apply reads them back unchanged, e.g. 5 and 4
         * queued are 5 and 4 on replay.
         */
        public final int stepsCount;
        public final int stepPosition;

        OpenIntroCompleteScreenCommand(int stepsCount, int stepPosition) {
            super("openIntroCompleteScreen", OneExecutionStateStrategy.class);
            this.stepsCount = stepsCount;
            this.stepPosition = stepPosition;
        }

        @Override
        public void apply(FingerprintView mvpView) {
            mvpView.openIntroCompleteScreen(stepsCount, stepPosition);
        }
    }

    @Override
    public void showProgress() {
        // Progress commands are not one-shot: they use the project's
        // AddToEndSingleByTagStateStrategy with a tag, so that strategy and the tag decide how
        // they are kept in the queue.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (FingerprintView view : this.views) {
            view.showProgress();
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<FingerprintView> {
        ShowProgressCommand() {
            // Shares the tag content_progress with ShowProgress1Command, so the tag-based strategy
            // handles the plain and the message variants of showProgress under one tag.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(FingerprintView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void showProgress(String message) {
        // A separate command class is needed for the message overload because both overloads share
        // a method name but carry different data.
        ShowProgress1Command showProgressCommand = new ShowProgress1Command(message);
        this.viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (FingerprintView view : this.views) {
            view.showProgress(message);
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgress1Command extends ViewCommand<FingerprintView> {
        /**
         * The message is stored as passed, including null, and forwarded unchanged to the view on
         * replay.
         */
        public final String message;

        ShowProgress1Command(String message) {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(FingerprintView mvpView) {
            mvpView.showProgress(message);
        }
    }

    @Override
    public void hideProgress() {
        // Same flow as the other calls; what removes or keeps earlier progress commands depends on
        // the strategy and the tag given in HideProgressCommand.
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        this.viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (FingerprintView view : this.views) {
            view.hideProgress();
        }

        this.viewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<FingerprintView> {
        HideProgressCommand() {
            // Queued under the tag progress; a tag-based strategy compares this exact string, so
            // editing a tag changes which queued commands it is grouped with.
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(FingerprintView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // The Throwable object itself is captured, so a replayed error reaches the view as the
        // same instance the presenter passed in.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (FingerprintView view : this.views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<FingerprintView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            // One-shot, so an error is reported to the views attached at the time, or to the first
            // view that attaches, and then dropped.
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(FingerprintView mvpView) {
            mvpView.showError(throwable);
        }
    }

    @Override
    public void showWarning(Throwable throwable) {
        // Same flow as showError, but dispatched to showWarning with its own command class and
        // tag.
        ShowWarningCommand showWarningCommand = new ShowWarningCommand(throwable);
        this.viewCommands.beforeApply(showWarningCommand);

        if (hasNotView()) {
            return;
        }

        for (FingerprintView view : this.views) {
            view.showWarning(throwable);
        }

        this.viewCommands.afterApply(showWarningCommand);
    }

    public class ShowWarningCommand extends ViewCommand<FingerprintView> {
        public final Throwable throwable;

        ShowWarningCommand(Throwable throwable) {
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(FingerprintView mvpView) {
            mvpView.showWarning(throwable);
        }
    }

    @Override
    public void showMessage(CharSequence message) {
        // The text and resource-id overloads of showMessage use separate command classes but the
        // same tag and one-shot strategy.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (FingerprintView view : this.views) {
            view.showMessage(message);
        }

        this.viewCommands.afterApply(showMessageCommand);
    }

    public class ShowMessageCommand extends ViewCommand<FingerprintView> {
        /**
         * Held as a CharSequence, not converted to String, so the view receives whatever text
         * object was passed.
         */
        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(FingerprintView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void showMessage(int messageId) {
        // The int overload stores messageId so a replay passes the same number to the view.
        ShowMessage1Command showMessageCommand = new ShowMessage1Command(messageId);
        this.viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (FingerprintView view : this.views) {
            view.showMessage(messageId);
        }

        this.viewCommands.afterApply(showMessageCommand);
    }

    public class ShowMessage1Command extends ViewCommand<FingerprintView> {
        public final int messageId;

        ShowMessage1Command(int messageId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(FingerprintView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    @Override
    public void showInfoDialog(int messageId) {
        // Info dialogs are one-shot too; a dialog queued while detached opens once on the next
        // attach.
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(messageId);
        this.viewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (FingerprintView view : this.views) {
            view.showInfoDialog(messageId);
        }

        this.viewCommands.afterApply(showInfoDialogCommand);
    }

    public class ShowInfoDialogCommand extends ViewCommand<FingerprintView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(FingerprintView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }

    @Override
    public void showDialogMessage(String message) {
        // Dialog with a ready-made String, as opposed to the id-based showInfoDialog.
        ShowDialogMessageCommand showDialogMessageCommand = new ShowDialogMessageCommand(message);
        this.viewCommands.beforeApply(showDialogMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (FingerprintView view : this.views) {
            view.showDialogMessage(message);
        }

        this.viewCommands.afterApply(showDialogMessageCommand);
    }

    public class ShowDialogMessageCommand extends ViewCommand<FingerprintView> {
        public final String message;

        ShowDialogMessageCommand(String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(FingerprintView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }

    @Override
    public void showErrorDialogMessage(Throwable throwable) {
        // Error dialogs keep the Throwable as the error banner command does, but call
        // showErrorDialogMessage on the view.
        ShowErrorDialogMessageCommand showErrorDialogMessageCommand = new ShowErrorDialogMessageCommand(throwable);
        this.viewCommands.beforeApply(showErrorDialogMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (FingerprintView view : this.views) {
            view.showErrorDialogMessage(throwable);
        }

        this.viewCommands.afterApply(showErrorDialogMessageCommand);
    }

    public class ShowErrorDialogMessageCommand extends ViewCommand<FingerprintView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(Throwable throwable) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(FingerprintView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }

    @Override
    public void showHint(String hint, int textColor) {
        // Both showHint overloads share the tag showHint; this one also keeps the text colour, so
        // a replay shows the hint in the colour given here.
        ShowHintCommand showHintCommand = new ShowHintCommand(hint, textColor);
        this.viewCommands.beforeApply(showHintCommand);

        if (hasNotView()) {
            return;
        }

        for (FingerprintView view : this.views) {
            view.showHint(hint, textColor);
        }

        this.viewCommands.afterApply(showHintCommand);
    }

    public class ShowHintCommand extends ViewCommand<FingerprintView> {
        public final String hint;
        public final int textColor;

        ShowHintCommand(String hint, int textColor) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
        }

        @Override
        public void apply(FingerprintView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }

    @Override
    public void showHint(String hint) {
        // Hint without a colour argument; the view method decides how it is styled.
        ShowHint1Command showHintCommand = new ShowHint1Command(hint);
        this.viewCommands.beforeApply(showHintCommand);

        if (hasNotView()) {
            return;
        }

        for (FingerprintView view : this.views) {
            view.showHint(hint);
        }

        this.viewCommands.afterApply(showHintCommand);
    }

    public class ShowHint1Command extends ViewCommand<FingerprintView> {
        public final String hint;

        ShowHint1Command(String hint) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(FingerprintView mvpView) {
            mvpView.showHint(hint);
        }
    }

    @Override
    public void showRateDialog() {
        // The rate dialog is shown once, by the views attached at the time or, if none, by the
        // first view to attach.
        ShowRateDialogCommand showRateDialogCommand = new ShowRateDialogCommand();
        this.viewCommands.beforeApply(showRateDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (FingerprintView view : this.views) {
            view.showRateDialog();
        }

        this.viewCommands.afterApply(showRateDialogCommand);
    }

    public class ShowRateDialogCommand extends ViewCommand<FingerprintView> {
        ShowRateDialogCommand() {
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FingerprintView mvpView) {
            // Replay path: the queue calls this with the newly attached view.
            mvpView.showRateDialog();
        }
    }
}

/*
 * Stands between QrtPresenter and any attached QrtView. Each interface method wraps its arguments
 * in a ViewCommand and lets the command queue apply that command's strategy. It then forwards the
 * call to every attached view, and finally lets the strategy tidy the queue. When no view is
 * attached, the call is only queued, and Moxy replays the queue to the next view that attaches.
 * Each nested command class records its arguments, a tag and a strategy, and its apply repeats the
 * original call on a given view.
 */
package ru.priridex.key.ui.intro.qrt;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

public class QrtView$$State extends moxy.viewstate.MvpViewState<ru.priridex.key.ui.intro.qrt.QrtView> implements ru.priridex.key.ui.intro.qrt.QrtView {
    @Override
    public void updateProgress(int stepsCount, int stepPosition) {
        // Arguments are copied into the command so that a later replay sends the same values.
        ru.priridex.key.ui.intro.qrt.QrtView$$State.UpdateProgressCommand updateProgressCommand = new ru.priridex.key.ui.intro.qrt.QrtView$$State.UpdateProgressCommand(stepsCount, stepPosition);
        // Under AddToEndSingleStrategy this drops any earlier UpdateProgressCommand before
        // queueing the new one. So after init(5, 2) and then init(5, 3), only (5, 3) would be
        // replayed to a view that attaches later.
        viewCommands.beforeApply(updateProgressCommand);

        // With no view attached, the command stays queued and afterApply is skipped; this early
        // return is what lets one-shot commands below wait for a view.
        if (hasNotView()) return;

        // Every attached view gets the call, not only the first one.
        for (ru.priridex.key.ui.intro.qrt.QrtView view : views) {
            view.updateProgress(stepsCount, stepPosition);
        }

        // For AddToEndSingleStrategy this leaves the command in the queue, so a recreated activity
        // redraws the same progress.
        viewCommands.afterApply(updateProgressCommand);
    }

    @Override
    public void openIntroCompleteScreen(int stepsCount, int stepPosition) {
        // Opening the intro-complete screen is one-shot: beforeApply adds the command and
        // afterApply removes it once the views have run it.
        ru.priridex.key.ui.intro.qrt.QrtView$$State.OpenIntroCompleteScreenCommand openIntroCompleteScreenCommand = new ru.priridex.key.ui.intro.qrt.QrtView$$State.OpenIntroCompleteScreenCommand(stepsCount, stepPosition);
        viewCommands.beforeApply(openIntroCompleteScreenCommand);

        // If no view is attached, the command stays queued; the next view to attach opens the
        // intro-complete screen once, and the command is then dropped.
        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.qrt.QrtView view : views) {
            view.openIntroCompleteScreen(stepsCount, stepPosition);
        }

        viewCommands.afterApply(openIntroCompleteScreenCommand);
    }

    @Override
    public void openPreviousScreen() {
        // Uses the same one-shot handling, so the logout dialog is not shown again each time a
        // view reattaches.
        ru.priridex.key.ui.intro.qrt.QrtView$$State.OpenPreviousScreenCommand openPreviousScreenCommand = new ru.priridex.key.ui.intro.qrt.QrtView$$State.OpenPreviousScreenCommand();
        viewCommands.beforeApply(openPreviousScreenCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.qrt.QrtView view : views) {
            view.openPreviousScreen();
        }

        viewCommands.afterApply(openPreviousScreenCommand);
    }

    @Override
    public void showProgress() {
        // Shares the tag content_progress with the message variant below; the tag-based strategy
        // from the app's utils package decides how the two interact in the queue.
        ru.priridex.key.ui.intro.qrt.QrtView$$State.ShowProgressCommand showProgressCommand = new ru.priridex.key.ui.intro.qrt.QrtView$$State.ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.qrt.QrtView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showProgress(String message) {
        // Overload with a message; a separate command class keeps the string for replay.
        ru.priridex.key.ui.intro.qrt.QrtView$$State.ShowProgress1Command showProgress1Command = new ru.priridex.key.ui.intro.qrt.QrtView$$State.ShowProgress1Command(message);
        viewCommands.beforeApply(showProgress1Command);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.qrt.QrtView view : views) {
            view.showProgress(message);
        }

        viewCommands.afterApply(showProgress1Command);
    }

    @Override
    public void hideProgress() {
        // Uses the tag "progress" rather than "content_progress", and its queue handling follows
        // that tag.
        ru.priridex.key.ui.intro.qrt.QrtView$$State.HideProgressCommand hideProgressCommand = new ru.priridex.key.ui.intro.qrt.QrtView$$State.HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.qrt.QrtView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        // Errors are one-shot: they are shown once to the attached views, or once to the next view
        // if none is attached.
        ru.priridex.key.ui.intro.qrt.QrtView$$State.ShowErrorCommand showErrorCommand = new ru.priridex.key.ui.intro.qrt.QrtView$$State.ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.qrt.QrtView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showWarning(Throwable throwable) {
        // Uses the same one-shot handling as showError, keeping the throwable until a view has
        // consumed it.
        ru.priridex.key.ui.intro.qrt.QrtView$$State.ShowWarningCommand showWarningCommand = new ru.priridex.key.ui.intro.qrt.QrtView$$State.ShowWarningCommand(throwable);
        viewCommands.beforeApply(showWarningCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.qrt.QrtView view : views) {
            view.showWarning(throwable);
        }

        viewCommands.afterApply(showWarningCommand);
    }

    @Override
    public void showMessage(CharSequence message) {
        // This CharSequence overload shares the tag showMessage with the resource-id overload.
        // OneExecutionStateStrategy does not key on tags; it removes this exact command after it
        // runs.
        ru.priridex.key.ui.intro.qrt.QrtView$$State.ShowMessageCommand showMessageCommand = new ru.priridex.key.ui.intro.qrt.QrtView$$State.ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.qrt.QrtView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showMessage(int messageId) {
        // The resource-id overload of showMessage has its own command class, so the int is kept
        // unchanged for a delayed delivery.
        ru.priridex.key.ui.intro.qrt.QrtView$$State.ShowMessage1Command showMessage1Command = new ru.priridex.key.ui.intro.qrt.QrtView$$State.ShowMessage1Command(messageId);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.qrt.QrtView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    @Override
    public void showInfoDialog(int messageId) {
        // One-shot; the message id is held until a view consumes it, then removed.
        ru.priridex.key.ui.intro.qrt.QrtView$$State.ShowInfoDialogCommand showInfoDialogCommand = new ru.priridex.key.ui.intro.qrt.QrtView$$State.ShowInfoDialogCommand(messageId);
        viewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.qrt.QrtView view : views) {
            view.showInfoDialog(messageId);
        }

        viewCommands.afterApply(showInfoDialogCommand);
    }

    @Override
    public void showDialogMessage(String message) {
        // The string is stored as given, null included, and passed on unchanged.
        ru.priridex.key.ui.intro.qrt.QrtView$$State.ShowDialogMessageCommand showDialogMessageCommand = new ru.priridex.key.ui.intro.qrt.QrtView$$State.ShowDialogMessageCommand(message);
        viewCommands.beforeApply(showDialogMessageCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.qrt.QrtView view : views) {
            view.showDialogMessage(message);
        }

        viewCommands.afterApply(showDialogMessageCommand);
    }

    @Override
    public void showErrorDialogMessage(Throwable throwable) {
        // A one-shot error dialog: after afterApply the command leaves the queue, so a reattached
        // view does not show it twice.
        ru.priridex.key.ui.intro.qrt.QrtView$$State.ShowErrorDialogMessageCommand showErrorDialogMessageCommand = new ru.priridex.key.ui.intro.qrt.QrtView$$State.ShowErrorDialogMessageCommand(throwable);
        viewCommands.beforeApply(showErrorDialogMessageCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.qrt.QrtView view : views) {
            view.showErrorDialogMessage(throwable);
        }

        viewCommands.afterApply(showErrorDialogMessageCommand);
    }

    @Override
    public void showHint(String hint, int textColor) {
        // A hint with a text color; a replay passes both values unchanged.
        ru.priridex.key.ui.intro.qrt.QrtView$$State.ShowHintCommand showHintCommand = new ru.priridex.key.ui.intro.qrt.QrtView$$State.ShowHintCommand(hint, textColor);
        viewCommands.beforeApply(showHintCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.qrt.QrtView view : views) {
            view.showHint(hint, textColor);
        }

        viewCommands.afterApply(showHintCommand);
    }

    @Override
    public void showHint(String hint) {
        // The single-argument hint overload uses its own command class with the same showHint tag.
        ru.priridex.key.ui.intro.qrt.QrtView$$State.ShowHint1Command showHint1Command = new ru.priridex.key.ui.intro.qrt.QrtView$$State.ShowHint1Command(hint);
        viewCommands.beforeApply(showHint1Command);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.qrt.QrtView view : views) {
            view.showHint(hint);
        }

        viewCommands.afterApply(showHint1Command);
    }

    @Override
    public void showRateDialog() {
        // There are no arguments to store; the command only records that the dialog should show
        // once.
        ru.priridex.key.ui.intro.qrt.QrtView$$State.ShowRateDialogCommand showRateDialogCommand = new ru.priridex.key.ui.intro.qrt.QrtView$$State.ShowRateDialogCommand();
        viewCommands.beforeApply(showRateDialogCommand);

        if (hasNotView()) return;

        for (ru.priridex.key.ui.intro.qrt.QrtView view : views) {
            view.showRateDialog();
        }

        viewCommands.afterApply(showRateDialogCommand);
    }

    /**
     * A replayable command whose fields let a reattached view redraw the same progress.
     */
    public class UpdateProgressCommand extends ViewCommand<ru.priridex.key.ui.intro.qrt.QrtView> {
        public final int stepsCount;
        public final int stepPosition;

        UpdateProgressCommand(int stepsCount, int stepPosition) {
            // The tag is the method name; AddToEndSingleStrategy replaces earlier commands of this
            // class.
            super("updateProgress", AddToEndSingleStrategy.class);
            this.stepsCount = stepsCount;
            this.stepPosition = stepPosition;
        }

        @Override
        public void apply(ru.priridex.key.ui.intro.qrt.QrtView mvpView) {
            mvpView.updateProgress(stepsCount, stepPosition);
        }
    }

    /**
     * A one-shot navigation command carrying the values the next screen receives.
     */
    public class OpenIntroCompleteScreenCommand extends ViewCommand<ru.priridex.key.ui.intro.qrt.QrtView> {
        public final int stepsCount;
        public final int stepPosition;

        OpenIntroCompleteScreenCommand(int stepsCount, int stepPosition) {
            super("openIntroCompleteScreen", OneExecutionStateStrategy.class);
            this.stepsCount = stepsCount;
            this.stepPosition = stepPosition;
        }

        @Override
        public void apply(ru.priridex.key.ui.intro.qrt.QrtView mvpView) {
            mvpView.openIntroCompleteScreen(stepsCount, stepPosition);
        }
    }

    /**
     * A one-shot command with no data; apply only calls openPreviousScreen.
     */
    public class OpenPreviousScreenCommand extends ViewCommand<ru.priridex.key.ui.intro.qrt.QrtView> {
        OpenPreviousScreenCommand() {
            super("openPreviousScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ru.priridex.key.ui.intro.qrt.QrtView mvpView) {
            mvpView.openPreviousScreen();
        }
    }

    /**
     * Shares the tag content_progress with ShowProgress1Command.
     */
    public class ShowProgressCommand extends ViewCommand<ru.priridex.key.ui.intro.qrt.QrtView> {
        ShowProgressCommand() {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(ru.priridex.key.ui.intro.qrt.QrtView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowProgress1Command extends ViewCommand<ru.priridex.key.ui.intro.qrt.QrtView> {
        public final String message;

        ShowProgress1Command(String message) {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.priridex.key.ui.intro.qrt.QrtView mvpView) {
            mvpView.showProgress(message);
        }
    }

    /**
     * The only command here tagged "progress".
     */
    public class HideProgressCommand extends ViewCommand<ru.priridex.key.ui.intro.qrt.QrtView> {
        HideProgressCommand() {
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(ru.priridex.key.ui.intro.qrt.QrtView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * The fields below keep each argument until apply runs on a view, possibly long after the
     * original call.
     */
    public class ShowErrorCommand extends ViewCommand<ru.priridex.key.ui.intro.qrt.QrtView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ru.priridex.key.ui.intro.qrt.QrtView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowWarningCommand extends ViewCommand<ru.priridex.key.ui.intro.qrt.QrtView> {
        public final Throwable throwable;

        ShowWarningCommand(Throwable throwable) {
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ru.priridex.key.ui.intro.qrt.QrtView mvpView) {
            mvpView.showWarning(throwable);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ru.priridex.key.ui.intro.qrt.QrtView> {
        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.priridex.key.ui.intro.qrt.QrtView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowMessage1Command extends ViewCommand<ru.priridex.key.ui.intro.qrt.QrtView> {
        public final int messageId;

        ShowMessage1Command(int messageId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(ru.priridex.key.ui.intro.qrt.QrtView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<ru.priridex.key.ui.intro.qrt.QrtView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(ru.priridex.key.ui.intro.qrt.QrtView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }

    public class ShowDialogMessageCommand extends ViewCommand<ru.priridex.key.ui.intro.qrt.QrtView> {
        public final String message;

        ShowDialogMessageCommand(String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.priridex.key.ui.intro.qrt.QrtView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }

    public class ShowErrorDialogMessageCommand extends ViewCommand<ru.priridex.key.ui.intro.qrt.QrtView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(Throwable throwable) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ru.priridex.key.ui.intro.qrt.QrtView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }

    public class ShowHintCommand extends ViewCommand<ru.priridex.key.ui.intro.qrt.QrtView> {
        public final String hint;
        public final int textColor;

        ShowHintCommand(String hint, int textColor) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
        }

        @Override
        public void apply(ru.priridex.key.ui.intro.qrt.QrtView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }

    public class ShowHint1Command extends ViewCommand<ru.priridex.key.ui.intro.qrt.QrtView> {
        public final String hint;

        ShowHint1Command(String hint) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(ru.priridex.key.ui.intro.qrt.QrtView mvpView) {
            mvpView.showHint(hint);
        }
    }

    /**
     * The last one-shot command; apply simply repeats showRateDialog.
     */
    public class ShowRateDialogCommand extends ViewCommand<ru.priridex.key.ui.intro.qrt.QrtView> {
        ShowRateDialogCommand() {
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ru.priridex.key.ui.intro.qrt.QrtView mvpView) {
            mvpView.showRateDialog();
        }
    }
}

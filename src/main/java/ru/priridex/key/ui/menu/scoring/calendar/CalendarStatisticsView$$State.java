/*
 * Records and replays the calls a presenter makes on CalendarStatisticsView. Each override wraps
 * its arguments in a command, passes it to viewCommands.beforeApply so that the command's strategy
 * can store it, and returns early when no view is attached. Otherwise it makes the same call on
 * every attached view and ends with afterApply, which lets the strategy drop or keep the command.
 * Stored commands are replayed later through their apply methods when a view attaches. The two
 * progress overloads share the tag "content_progress", and hideProgress uses the tag "progress".
 */
package ru.priridex.key.ui.menu.scoring.calendar;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * Overloads get separately numbered command classes, such as ShowProgress1Command, so each
 * overload replays to its own signature.
 */
@SuppressWarnings("ParameterName")
public class CalendarStatisticsView$$State extends MvpViewState<CalendarStatisticsView> implements CalendarStatisticsView {
    @Override
    public void showProgress() {
        // A new command per call, so a stored command never shares state with later calls.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        // beforeApply runs even when no view is attached, and that is how a call made while
        // detached is kept for replay.
        viewCommands.beforeApply(showProgressCommand);
        // Detached case: the command lives only in viewCommands, and afterApply is skipped.
        if (hasNotView()) {
            return;
        }

        // views can hold more than one attached view, and each one receives the call in turn.
        for (CalendarStatisticsView view : views) {
            view.showProgress();
        }

        // Reached only if every view handled the call without throwing. An exception skips
        // afterApply.
        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Uses the AddToEndSingleByTagStateStrategy class from ru.priridex.key.utils.moxy under the
     * tag content_progress.
     */
    public class ShowProgressCommand extends ViewCommand<CalendarStatisticsView> {
        ShowProgressCommand() {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        /**
         * Runs when a stored command is replayed to a newly attached view.
         */
        @Override
        public void apply(CalendarStatisticsView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void showProgress(String message) {
        // Shares the content_progress tag with the no-argument form, so both progress overloads
        // fall into one tag group in viewCommands.
        ShowProgress1Command showProgress1Command = new ShowProgress1Command(message);
        viewCommands.beforeApply(showProgress1Command);
        if (hasNotView()) {
            return;
        }

        for (CalendarStatisticsView view : views) {
            view.showProgress(message);
        }

        viewCommands.afterApply(showProgress1Command);
    }

    public class ShowProgress1Command extends ViewCommand<CalendarStatisticsView> {
        /**
         * Kept on the command so that a replay shows the same text as the original call.
         */
        public final String message;

        ShowProgress1Command(String message) {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CalendarStatisticsView mvpView) {
            mvpView.showProgress(message);
        }
    }

    @Override
    public void hideProgress() {
        // Follows the same record, apply and afterApply sequence as showProgress.
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);
        if (hasNotView()) {
            return;
        }

        for (CalendarStatisticsView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<CalendarStatisticsView> {
        HideProgressCommand() {
            // Tagged "progress" rather than "content_progress", so the strategy puts it in a
            // different tag group from the show commands.
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(CalendarStatisticsView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // Under Moxy's OneExecutionStateStrategy, an error raised while detached waits in
        // viewCommands, is delivered once to the next attached view, and is then removed. A later
        // reattach does not show it again.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (CalendarStatisticsView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<CalendarStatisticsView> {
        /**
         * Holds the Throwable object itself, so a replay delivers that same instance.
         */
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CalendarStatisticsView mvpView) {
            mvpView.showError(throwable);
        }
    }

    @Override
    public void showWarning(Throwable throwable) {
        // Handled one-shot, in the same way as showError.
        ShowWarningCommand showWarningCommand = new ShowWarningCommand(throwable);
        viewCommands.beforeApply(showWarningCommand);
        if (hasNotView()) {
            return;
        }

        for (CalendarStatisticsView view : views) {
            view.showWarning(throwable);
        }

        viewCommands.afterApply(showWarningCommand);
    }

    public class ShowWarningCommand extends ViewCommand<CalendarStatisticsView> {
        public final Throwable throwable;

        ShowWarningCommand(Throwable throwable) {
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CalendarStatisticsView mvpView) {
            mvpView.showWarning(throwable);
        }
    }

    @Override
    public void showMessage(CharSequence text) {
        // Both showMessage overloads use the tag showMessage. Under the one-shot strategy, each
        // call is still kept as its own command.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(text);
        viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }

        for (CalendarStatisticsView view : views) {
            view.showMessage(text);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    public class ShowMessageCommand extends ViewCommand<CalendarStatisticsView> {
        /**
         * The CharSequence reference is stored as passed, so a replay shows it in its state at
         * replay time.
         */
        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CalendarStatisticsView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void showMessage(int res) {
        // The int argument is stored as messageId and passed back unchanged on replay.
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(res);
        viewCommands.beforeApply(showMessage1Command);
        if (hasNotView()) {
            return;
        }

        for (CalendarStatisticsView view : views) {
            view.showMessage(res);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    public class ShowMessage1Command extends ViewCommand<CalendarStatisticsView> {
        public final int messageId;

        ShowMessage1Command(int messageId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(CalendarStatisticsView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    @Override
    public void showInfoDialog(int text) {
        // The int parameter named text is stored as messageId, and replay calls showInfoDialog
        // with it.
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(text);
        viewCommands.beforeApply(showInfoDialogCommand);
        if (hasNotView()) {
            return;
        }

        for (CalendarStatisticsView view : views) {
            view.showInfoDialog(text);
        }

        viewCommands.afterApply(showInfoDialogCommand);
    }

    public class ShowInfoDialogCommand extends ViewCommand<CalendarStatisticsView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(CalendarStatisticsView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }

    @Override
    public void showDialogMessage(String text) {
        // One-shot, so a dialog requested while no view is attached opens once, on the next view
        // to attach.
        ShowDialogMessageCommand showDialogMessageCommand = new ShowDialogMessageCommand(text);
        viewCommands.beforeApply(showDialogMessageCommand);
        if (hasNotView()) {
            return;
        }

        for (CalendarStatisticsView view : views) {
            view.showDialogMessage(text);
        }

        viewCommands.afterApply(showDialogMessageCommand);
    }

    public class ShowDialogMessageCommand extends ViewCommand<CalendarStatisticsView> {
        public final String message;

        ShowDialogMessageCommand(String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CalendarStatisticsView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }

    @Override
    public void showErrorDialogMessage(Throwable throwable) {
        // Unlike showError, this replays to showErrorDialogMessage, but it follows the same
        // one-shot rules.
        ShowErrorDialogMessageCommand showErrorDialogMessageCommand = new ShowErrorDialogMessageCommand(throwable);
        viewCommands.beforeApply(showErrorDialogMessageCommand);
        if (hasNotView()) {
            return;
        }

        for (CalendarStatisticsView view : views) {
            view.showErrorDialogMessage(throwable);
        }

        viewCommands.afterApply(showErrorDialogMessageCommand);
    }

    public class ShowErrorDialogMessageCommand extends ViewCommand<CalendarStatisticsView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(Throwable throwable) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CalendarStatisticsView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }

    @Override
    public void showHint(String text, int colorRes) {
        // Example: showHint(s, c) stores hint = s and textColor = c, and replay calls the
        // two-argument showHint with that same pair.
        ShowHintCommand showHintCommand = new ShowHintCommand(text, colorRes);
        viewCommands.beforeApply(showHintCommand);
        if (hasNotView()) {
            return;
        }

        for (CalendarStatisticsView view : views) {
            view.showHint(text, colorRes);
        }

        viewCommands.afterApply(showHintCommand);
    }

    public class ShowHintCommand extends ViewCommand<CalendarStatisticsView> {
        public final String hint;
        public final int textColor;

        ShowHintCommand(String hint, int textColor) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
        }

        @Override
        public void apply(CalendarStatisticsView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }

    @Override
    public void showHint(String hintMessage) {
        // Shares the showHint tag with the two-argument form, but replay calls the one-argument
        // overload.
        ShowHint1Command showHint1Command = new ShowHint1Command(hintMessage);
        viewCommands.beforeApply(showHint1Command);
        if (hasNotView()) {
            return;
        }

        for (CalendarStatisticsView view : views) {
            view.showHint(hintMessage);
        }

        viewCommands.afterApply(showHint1Command);
    }

    public class ShowHint1Command extends ViewCommand<CalendarStatisticsView> {
        public final String hint;

        ShowHint1Command(String hint) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(CalendarStatisticsView mvpView) {
            mvpView.showHint(hint);
        }
    }

    @Override
    public void showRateDialog() {
        // Takes no arguments, so the command records only that the call was made.
        ShowRateDialogCommand showRateDialogCommand = new ShowRateDialogCommand();
        viewCommands.beforeApply(showRateDialogCommand);
        if (hasNotView()) {
            return;
        }

        for (CalendarStatisticsView view : views) {
            view.showRateDialog();
        }

        viewCommands.afterApply(showRateDialogCommand);
    }

    /**
     * One-shot, so at most one pending delivery happens for each call, even across several
     * attaches.
     */
    public class ShowRateDialogCommand extends ViewCommand<CalendarStatisticsView> {
        ShowRateDialogCommand() {
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CalendarStatisticsView mvpView) {
            mvpView.showRateDialog();
        }
    }
}

/*
 * Records each call a presenter makes on the history screen's view and passes it on to whichever
 * views are attached, so that a screen which attaches later can be brought up to date. Each
 * interface method wraps its arguments in a matching command, hands it to the inherited command
 * queue through beforeApply, calls the same method on every attached view, and then reports
 * delivery through afterApply. The two constructor arguments of each command, a tag string and a
 * strategy class, decide how the queue keeps or drops it. Commands left in the queue are run again
 * through their apply method when a view attaches, and calls made while no view is attached are
 * only queued.
 */
package ru.priridex.key.ui.events.history;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.events.history.adapter.item.HistoryEventAVM;
import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * Implements HistoryView so that presenter calls land here rather than directly on a screen that
 * may not be attached at the moment.
 */
public class HistoryView$$State extends MvpViewState<HistoryView> implements HistoryView {

    /**
     * The command is queued before any view is touched, so the call is not lost when none is
     * attached. Example: with no view, beforeApply adds the command, hasNotView is true and the
     * method returns without afterApply, leaving the command queued until a view attaches and
     * receives it through apply. With one view attached, that view gets the call now, and
     * afterApply lets the one-execution strategy drop the command so it does not run a second
     * time.
     */
    @Override
    public void openEventScreen(HistoryEventAVM event) {
        OpenEventScreenCommand command = new OpenEventScreenCommand(event);
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, so the strategy's post-delivery step runs only for
        // calls that actually reached a view.
        if (hasNotView()) {
            return;
        }

        // Every attached view receives the same argument object that the queued command holds.
        for (HistoryView view : views) {
            view.openEventScreen(event);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Follows the same path as openEventScreen: the item is delivered once, either now or to the
     * next view that attaches.
     */
    @Override
    public void updateEvent(HistoryEventAVM item) {
        UpdateEventCommand command = new UpdateEventCommand(item);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.updateEvent(item);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The matching hide call uses the same "refresh_progress" tag, so the tag-based strategy
     * receives one key for both states.
     */
    @Override
    public void showRefreshProgress() {
        ShowRefreshProgressCommand command = new ShowRefreshProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.showRefreshProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Shares the "refresh_progress" tag with showRefreshProgress.
     */
    @Override
    public void hideRefreshProgress() {
        HideRefreshProgressCommand command = new HideRefreshProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.hideRefreshProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The throwable is held by reference in the command and passed unchanged to each view and to
     * any later replay.
     */
    @Override
    public void showLoadingError(Throwable throwable) {
        ShowLoadingErrorCommand command = new ShowLoadingErrorCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.showLoadingError(throwable);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Shares the "error" tag with showLoadingError.
     */
    @Override
    public void hideLoadingError() {
        HideLoadingErrorCommand command = new HideLoadingErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.hideLoadingError();
        }

        viewCommands.afterApply(command);
    }

    /**
     * One of three calls under the "empty" tag, along with showEmptyDelayed and hideEmpty.
     */
    @Override
    public void showEmpty() {
        ShowEmptyCommand command = new ShowEmptyCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.showEmpty();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Uses the same "empty" tag as showEmpty and hideEmpty.
     */
    @Override
    public void showEmptyDelayed() {
        ShowEmptyDelayedCommand command = new ShowEmptyDelayedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.showEmptyDelayed();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Shares the "empty" tag with the two show calls above.
     */
    @Override
    public void hideEmpty() {
        HideEmptyCommand command = new HideEmptyCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.hideEmpty();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The list is stored in the command as given, so changes made to it after this call are seen
     * when the command is replayed to a view that attaches later.
     */
    @Override
    public void showEvents(List<BaseAVM> events) {
        ShowEventsCommand command = new ShowEventsCommand(events);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.showEvents(events);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Shares the "events" tag with showEvents.
     */
    @Override
    public void hideEvents() {
        HideEventsCommand command = new HideEventsCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.hideEvents();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Unlike showEvents, this batch goes under the one-execution strategy with its own tag, so
     * once a view has received it, it is not replayed.
     */
    @Override
    public void addEvents(List<BaseAVM> events) {
        AddEventsCommand command = new AddEventsCommand(events);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.addEvents(events);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Uses AddToEndSingleStrategy, which drops any earlier queued command of the same class before
     * adding this one. Only the latest deletion, with its count and undo flag, stays queued, and
     * it is applied again to each view that attaches.
     */
    @Override
    public void deleteEvent(BaseAVM event, int deletedEventsCount, boolean undo) {
        DeleteEventCommand command = new DeleteEventCommand(event, deletedEventsCount, undo);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.deleteEvent(event, deletedEventsCount, undo);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Also uses AddToEndSingleStrategy, so the latest call stays queued after delivery and reaches
     * views that attach later.
     */
    @Override
    public void hideSnackbar() {
        HideSnackbarCommand command = new HideSnackbarCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.hideSnackbar();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Delivered once under the one-execution strategy, either now or on the next attach.
     */
    @Override
    public void undoDeleteEvents() {
        UndoDeleteEventsCommand command = new UndoDeleteEventsCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.undoDeleteEvents();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Paired with hideLoadMoreProgress through the shared "load_more" tag.
     */
    @Override
    public void showLoadMoreProgress() {
        ShowLoadMoreProgressCommand command = new ShowLoadMoreProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.showLoadMoreProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Shares the "load_more" tag with showLoadMoreProgress.
     */
    @Override
    public void hideLoadMoreProgress() {
        HideLoadMoreProgressCommand command = new HideLoadMoreProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.hideLoadMoreProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Shares the "content_progress" tag with the overload that takes a message.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The message is kept in the command and passed unchanged on replay.
     */
    @Override
    public void showProgress(String message) {
        ShowProgress1Command command = new ShowProgress1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.showProgress(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Goes through the same queue, check and delivery steps as the show calls.
     */
    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Under the one-execution strategy the error reaches a view once and is then dropped from the
     * queue.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Same one-shot handling as showError, under its own "showWarning" tag.
     */
    @Override
    public void showWarning(Throwable throwable) {
        ShowWarningCommand command = new ShowWarningCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.showWarning(throwable);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Both showMessage overloads use the "showMessage" tag and the one-execution strategy.
     */
    @Override
    public void showMessage(CharSequence message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The resource id is passed as an int and is not checked here.
     */
    @Override
    public void showMessage(int messageId) {
        ShowMessage1Command command = new ShowMessage1Command(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Delivered once, now or on the next attach.
     */
    @Override
    public void showInfoDialog(int messageId) {
        ShowInfoDialogCommand command = new ShowInfoDialogCommand(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.showInfoDialog(messageId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Same one-shot delivery, with the message text held in the command.
     */
    @Override
    public void showDialogMessage(String message) {
        ShowDialogMessageCommand command = new ShowDialogMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.showDialogMessage(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Same one-shot delivery, carrying the throwable.
     */
    @Override
    public void showErrorDialogMessage(Throwable throwable) {
        ShowErrorDialogMessageCommand command = new ShowErrorDialogMessageCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.showErrorDialogMessage(throwable);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Both showHint overloads share the "showHint" tag; this one also carries a text colour value.
     */
    @Override
    public void showHint(String hint, int textColor) {
        ShowHintCommand command = new ShowHintCommand(hint, textColor);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.showHint(hint, textColor);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The hint is shown without a colour argument.
     */
    @Override
    public void showHint(String hint) {
        ShowHint1Command command = new ShowHint1Command(hint);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.showHint(hint);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries no arguments and is delivered once.
     */
    @Override
    public void showRateDialog() {
        ShowRateDialogCommand command = new ShowRateDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryView view : views) {
            view.showRateDialog();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the event so that apply can repeat the call; its strategy matches the annotation on
     * HistoryView.openEventScreen.
     */
    public class OpenEventScreenCommand extends ViewCommand<HistoryView> {
        public final HistoryEventAVM event;

        OpenEventScreenCommand(HistoryEventAVM event) {
            super("openEventScreen", OneExecutionStateStrategy.class);
            this.event = event;
        }

        /**
         * Called by the queue to replay the call on a view that attached after openEventScreen was
         * invoked.
         */
        @Override
        public void apply(HistoryView mvpView) {
            mvpView.openEventScreen(event);
        }
    }

    /**
     * Same one-shot command shape as OpenEventScreenCommand, carrying the item to update.
     */
    public class UpdateEventCommand extends ViewCommand<HistoryView> {
        public final HistoryEventAVM item;

        UpdateEventCommand(HistoryEventAVM item) {
            super("updateEvent", OneExecutionStateStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.updateEvent(item);
        }
    }

    /**
     * Has no fields, so the tag and strategy class are all that set it apart from
     * HideRefreshProgressCommand.
     */
    public class ShowRefreshProgressCommand extends ViewCommand<HistoryView> {
        ShowRefreshProgressCommand() {
            super("refresh_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.showRefreshProgress();
        }
    }

    /**
     * Same tag and strategy as ShowRefreshProgressCommand.
     */
    public class HideRefreshProgressCommand extends ViewCommand<HistoryView> {
        HideRefreshProgressCommand() {
            super("refresh_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.hideRefreshProgress();
        }
    }

    /**
     * Holds the throwable for replay under the "error" tag.
     */
    public class ShowLoadingErrorCommand extends ViewCommand<HistoryView> {
        public final Throwable throwable;

        ShowLoadingErrorCommand(Throwable throwable) {
            super("error", AddToEndSingleByTagStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.showLoadingError(throwable);
        }
    }

    /**
     * Carries no throwable and shares the "error" tag.
     */
    public class HideLoadingErrorCommand extends ViewCommand<HistoryView> {
        HideLoadingErrorCommand() {
            super("error", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.hideLoadingError();
        }
    }

    /**
     * Has no fields and is told apart from the other two "empty" commands only by its class.
     */
    public class ShowEmptyCommand extends ViewCommand<HistoryView> {
        ShowEmptyCommand() {
            super("empty", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.showEmpty();
        }
    }

    /**
     * Same "empty" tag as ShowEmptyCommand.
     */
    public class ShowEmptyDelayedCommand extends ViewCommand<HistoryView> {
        ShowEmptyDelayedCommand() {
            super("empty", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.showEmptyDelayed();
        }
    }

    /**
     * Same "empty" tag as the two show commands.
     */
    public class HideEmptyCommand extends ViewCommand<HistoryView> {
        HideEmptyCommand() {
            super("empty", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.hideEmpty();
        }
    }

    /**
     * Holds the full list for replay under the "events" tag.
     */
    public class ShowEventsCommand extends ViewCommand<HistoryView> {
        public final List<BaseAVM> events;

        ShowEventsCommand(List<BaseAVM> events) {
            super("events", AddToEndSingleByTagStateStrategy.class);
            this.events = events;
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.showEvents(events);
        }
    }

    /**
     * Same "events" tag as ShowEventsCommand.
     */
    public class HideEventsCommand extends ViewCommand<HistoryView> {
        HideEventsCommand() {
            super("events", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.hideEvents();
        }
    }

    /**
     * One-shot command holding the appended batch.
     */
    public class AddEventsCommand extends ViewCommand<HistoryView> {
        public final List<BaseAVM> events;

        AddEventsCommand(List<BaseAVM> events) {
            super("addEvents", OneExecutionStateStrategy.class);
            this.events = events;
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.addEvents(events);
        }
    }

    /**
     * Carries the three deleteEvent arguments unchanged, for replay by the same-class strategy.
     */
    public class DeleteEventCommand extends ViewCommand<HistoryView> {
        public final BaseAVM event;
        /**
         * Kept as given; this class does no range check on it.
         */
        public final int deletedEventsCount;
        public final boolean undo;

        DeleteEventCommand(BaseAVM event, int deletedEventsCount, boolean undo) {
            super("deleteEvent", AddToEndSingleStrategy.class);
            this.event = event;
            this.deletedEventsCount = deletedEventsCount;
            this.undo = undo;
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.deleteEvent(event, deletedEventsCount, undo);
        }
    }

    /**
     * Has no fields, so a replay repeats the same hide call.
     */
    public class HideSnackbarCommand extends ViewCommand<HistoryView> {
        HideSnackbarCommand() {
            super("hideSnackbar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.hideSnackbar();
        }
    }

    /**
     * One-shot command with no arguments.
     */
    public class UndoDeleteEventsCommand extends ViewCommand<HistoryView> {
        UndoDeleteEventsCommand() {
            super("undoDeleteEvents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.undoDeleteEvents();
        }
    }

    /**
     * Has no fields and uses the "load_more" tag.
     */
    public class ShowLoadMoreProgressCommand extends ViewCommand<HistoryView> {
        ShowLoadMoreProgressCommand() {
            super("load_more", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.showLoadMoreProgress();
        }
    }

    /**
     * Same tag and strategy as ShowLoadMoreProgressCommand.
     */
    public class HideLoadMoreProgressCommand extends ViewCommand<HistoryView> {
        HideLoadMoreProgressCommand() {
            super("load_more", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.hideLoadMoreProgress();
        }
    }

    /**
     * Has no fields and uses the "content_progress" tag.
     */
    public class ShowProgressCommand extends ViewCommand<HistoryView> {
        ShowProgressCommand() {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * Holds the message for the overload with an argument.
     */
    public class ShowProgress1Command extends ViewCommand<HistoryView> {
        public final String message;

        ShowProgress1Command(String message) {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.showProgress(message);
        }
    }

    /**
     * Has no fields and replays hideProgress.
     */
    public class HideProgressCommand extends ViewCommand<HistoryView> {
        HideProgressCommand() {
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * One-shot command that holds the throwable.
     */
    public class ShowErrorCommand extends ViewCommand<HistoryView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * Same shape as ShowErrorCommand, replaying showWarning.
     */
    public class ShowWarningCommand extends ViewCommand<HistoryView> {
        public final Throwable throwable;

        ShowWarningCommand(Throwable throwable) {
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.showWarning(throwable);
        }
    }

    /**
     * Holds the text for the CharSequence overload.
     */
    public class ShowMessageCommand extends ViewCommand<HistoryView> {
        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Holds the int id for the other showMessage overload.
     */
    public class ShowMessage1Command extends ViewCommand<HistoryView> {
        public final int messageId;

        ShowMessage1Command(int messageId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    /**
     * One-shot command that holds the message id.
     */
    public class ShowInfoDialogCommand extends ViewCommand<HistoryView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }

    /**
     * One-shot command that holds the dialog text.
     */
    public class ShowDialogMessageCommand extends ViewCommand<HistoryView> {
        public final String message;

        ShowDialogMessageCommand(String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }

    /**
     * One-shot command that holds the throwable for the dialog.
     */
    public class ShowErrorDialogMessageCommand extends ViewCommand<HistoryView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(Throwable throwable) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }

    /**
     * Holds both the hint and its colour for replay.
     */
    public class ShowHintCommand extends ViewCommand<HistoryView> {
        public final String hint;
        public final int textColor;

        ShowHintCommand(String hint, int textColor) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }

    /**
     * Holds only the hint, for the overload without a colour.
     */
    public class ShowHint1Command extends ViewCommand<HistoryView> {
        public final String hint;

        ShowHint1Command(String hint) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.showHint(hint);
        }
    }

    /**
     * Has no fields and replays showRateDialog once.
     */
    public class ShowRateDialogCommand extends ViewCommand<HistoryView> {
        ShowRateDialogCommand() {
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.showRateDialog();
        }
    }
}

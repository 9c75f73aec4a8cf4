/*
 * Records each CommandsView call as a Moxy ViewCommand and forwards it to every attached view, so
 * a view that attaches later can be brought up to date. Each public method builds a command
 * holding its arguments and hands it to viewCommands.beforeApply, so the command's strategy can
 * queue it. It returns early when no view is attached; otherwise it calls the same method on each
 * view in views and then lets the strategy finish with afterApply. Each nested command class pairs
 * a tag string with a strategy class, and that strategy decides whether the command stays queued
 * for replay, replaces earlier ones or is dropped once applied.
 */
package ru.priridex.key.ui.events.commands;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.events.commands.adapter.CommandEventAVM;
import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * Implements CommandsView itself, so a presenter calls it as if it were the view; views and
 * viewCommands come from MvpViewState and are the shared state that every method below reads.
 */
public class CommandsView$$State extends MvpViewState<CommandsView> implements CommandsView {

    @Override
    public void openEventScreen(CommandEventAVM commandEventAVM) {
        // The command is built before any view check, so the call is recorded even when nothing is
        // attached.
        OpenEventScreenCommand openEventScreenCommand = new OpenEventScreenCommand(commandEventAVM);
        // beforeApply must come first: OneExecutionStateStrategy queues the command here, and that
        // queue is what lets a view that attaches later still open the event screen once.
        viewCommands.beforeApply(openEventScreenCommand);

        // With no view, the method stops here and afterApply is skipped, so the queued command
        // waits for the next attach instead of being removed.
        if (hasNotView()) return;

        // All attached views receive the same CommandEventAVM object; nothing is copied per view.
        for (CommandsView view : views) {
            view.openEventScreen(commandEventAVM);
        }

        // For the one-execution strategy this removes the command from the queue, so a view
        // attaching afterwards does not open the screen a second time.
        viewCommands.afterApply(openEventScreenCommand);
    }

    @Override
    public void openFilterScreen() {
        // Carries no arguments, so OpenFilterScreenCommand needs no fields; it follows the same
        // record, check, forward, finish order as openEventScreen.
        OpenFilterScreenCommand openFilterScreenCommand = new OpenFilterScreenCommand();
        viewCommands.beforeApply(openFilterScreenCommand);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.openFilterScreen();
        }

        viewCommands.afterApply(openFilterScreenCommand);
    }

    @Override
    public void showRefreshProgress() {
        // Built with the tag "refresh_progress", the same tag that HideRefreshProgressCommand
        // passes to AddToEndSingleByTagStateStrategy.
        ShowRefreshProgressCommand showRefreshProgressCommand = new ShowRefreshProgressCommand();
        viewCommands.beforeApply(showRefreshProgressCommand);

        // When no view is attached, this command is left with its strategy and is applied when the
        // next view attaches.
        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.showRefreshProgress();
        }

        viewCommands.afterApply(showRefreshProgressCommand);
    }

    @Override
    public void hideRefreshProgress() {
        HideRefreshProgressCommand hideRefreshProgressCommand = new HideRefreshProgressCommand();
        viewCommands.beforeApply(hideRefreshProgressCommand);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.hideRefreshProgress();
        }

        viewCommands.afterApply(hideRefreshProgressCommand);
    }

    @Override
    public void showLoadingError(Throwable throwable) {
        // The throwable is stored by reference in the command, so a replay to a later view shows
        // the same exception object.
        ShowLoadingErrorCommand showLoadingErrorCommand = new ShowLoadingErrorCommand(throwable);
        viewCommands.beforeApply(showLoadingErrorCommand);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.showLoadingError(throwable);
        }

        viewCommands.afterApply(showLoadingErrorCommand);
    }

    @Override
    public void hideLoadingError() {
        // Uses the "error" tag, as ShowLoadingErrorCommand does.
        HideLoadingErrorCommand hideLoadingErrorCommand = new HideLoadingErrorCommand();
        viewCommands.beforeApply(hideLoadingErrorCommand);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.hideLoadingError();
        }

        viewCommands.afterApply(hideLoadingErrorCommand);
    }

    @Override
    public void showEmpty() {
        ShowEmptyCommand showEmptyCommand = new ShowEmptyCommand();
        viewCommands.beforeApply(showEmptyCommand);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.showEmpty();
        }

        viewCommands.afterApply(showEmptyCommand);
    }

    @Override
    public void showEmptyDelayed() {
        // Shares the "empty" tag with showEmpty and hideEmpty, so all three reach
        // AddToEndSingleByTagStateStrategy under one tag.
        ShowEmptyDelayedCommand showEmptyDelayedCommand = new ShowEmptyDelayedCommand();
        viewCommands.beforeApply(showEmptyDelayedCommand);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.showEmptyDelayed();
        }

        viewCommands.afterApply(showEmptyDelayedCommand);
    }

    @Override
    public void hideEmpty() {
        HideEmptyCommand hideEmptyCommand = new HideEmptyCommand();
        viewCommands.beforeApply(hideEmptyCommand);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.hideEmpty();
        }

        viewCommands.afterApply(hideEmptyCommand);
    }

    @Override
    public void showEvents(List<BaseAVM> events) {
        // The list is kept by reference in ShowEventsCommand, so changes the caller makes to it
        // after this call are what a view attaching later will see.
        ShowEventsCommand showEventsCommand = new ShowEventsCommand(events);
        viewCommands.beforeApply(showEventsCommand);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.showEvents(events);
        }

        viewCommands.afterApply(showEventsCommand);
    }

    @Override
    public void hideEvents() {
        // Uses the "events" tag, as showEvents does.
        HideEventsCommand hideEventsCommand = new HideEventsCommand();
        viewCommands.beforeApply(hideEventsCommand);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.hideEvents();
        }

        viewCommands.afterApply(hideEventsCommand);
    }

    @Override
    public void addEvents(List<BaseAVM> events) {
        // Unlike showEvents, this uses the one-execution strategy: a page appended while views are
        // attached is not replayed to a view that attaches later, unless no view was attached when
        // it was called.
        AddEventsCommand addEventsCommand = new AddEventsCommand(events);
        viewCommands.beforeApply(addEventsCommand);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.addEvents(events);
        }

        viewCommands.afterApply(addEventsCommand);
    }

    @Override
    public void deleteEvent(BaseAVM event, int deletedEventsCount, boolean undo) {
        // AddToEndSingleStrategy drops earlier DeleteEventCommand entries before queuing this one:
        // after deleteEvent(a, 1, true) and then deleteEvent(b, 2, true), only the second stays
        // queued, so a reattached view gets event b with a count of 2.
        DeleteEventCommand deleteEventCommand = new DeleteEventCommand(event, deletedEventsCount, undo);
        viewCommands.beforeApply(deleteEventCommand);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.deleteEvent(event, deletedEventsCount, undo);
        }

        viewCommands.afterApply(deleteEventCommand);
    }

    @Override
    public void hideSnackbar() {
        // AddToEndSingleStrategy again, so only the latest HideSnackbarCommand stays queued, and
        // it is replayed each time a view attaches.
        HideSnackbarCommand hideSnackbarCommand = new HideSnackbarCommand();
        viewCommands.beforeApply(hideSnackbarCommand);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.hideSnackbar();
        }

        viewCommands.afterApply(hideSnackbarCommand);
    }

    @Override
    public void undoDeleteEvents() {
        // One-execution, so the undo reaches the views attached now, or the first one to attach,
        // and is then dropped.
        UndoDeleteEventsCommand undoDeleteEventsCommand = new UndoDeleteEventsCommand();
        viewCommands.beforeApply(undoDeleteEventsCommand);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.undoDeleteEvents();
        }

        viewCommands.afterApply(undoDeleteEventsCommand);
    }

    @Override
    public void showLoadMoreProgress() {
        // Uses the "load_more" tag, shared with hideLoadMoreProgress.
        ShowLoadMoreProgressCommand showLoadMoreProgressCommand = new ShowLoadMoreProgressCommand();
        viewCommands.beforeApply(showLoadMoreProgressCommand);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.showLoadMoreProgress();
        }

        viewCommands.afterApply(showLoadMoreProgressCommand);
    }

    @Override
    public void hideLoadMoreProgress() {
        HideLoadMoreProgressCommand hideLoadMoreProgressCommand = new HideLoadMoreProgressCommand();
        viewCommands.beforeApply(hideLoadMoreProgressCommand);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.hideLoadMoreProgress();
        }

        viewCommands.afterApply(hideLoadMoreProgressCommand);
    }

    @Override
    public void showProgress() {
        // The no-argument overload builds ShowProgressCommand with the "content_progress" tag.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showProgress(String message) {
        // ShowProgress1Command is the command for the String overload; the digit only keeps its
        // name apart from ShowProgressCommand, and both use "content_progress".
        ShowProgress1Command showProgress1Command = new ShowProgress1Command(message);
        viewCommands.beforeApply(showProgress1Command);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.showProgress(message);
        }

        viewCommands.afterApply(showProgress1Command);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        // One-execution: an error reaches the views attached now, or, if none is attached, the
        // first view to attach, and is then removed from the queue.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showWarning(Throwable throwable) {
        // Same delivery rule as showError, under its own tag, "showWarning".
        ShowWarningCommand showWarningCommand = new ShowWarningCommand(throwable);
        viewCommands.beforeApply(showWarningCommand);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.showWarning(throwable);
        }

        viewCommands.afterApply(showWarningCommand);
    }

    @Override
    public void showMessage(CharSequence message) {
        // The CharSequence is stored as given; if it is mutable, a delayed delivery sees its
        // contents at delivery time.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showMessage(int messageId) {
        // The int overload builds ShowMessage1Command; both overloads use the tag "showMessage"
        // and the one-execution strategy.
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(messageId);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    @Override
    public void showInfoDialog(int messageId) {
        // The message id is stored as a plain int and passed through unchanged; no check is made
        // here.
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(messageId);
        viewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.showInfoDialog(messageId);
        }

        viewCommands.afterApply(showInfoDialogCommand);
    }

    @Override
    public void showDialogMessage(String message) {
        // One-execution, so a dialog raised while no view is attached is shown once on the next
        // attach.
        ShowDialogMessageCommand showDialogMessageCommand = new ShowDialogMessageCommand(message);
        viewCommands.beforeApply(showDialogMessageCommand);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.showDialogMessage(message);
        }

        viewCommands.afterApply(showDialogMessageCommand);
    }

    @Override
    public void showErrorDialogMessage(Throwable throwable) {
        // Keeps the throwable by reference until the dialog call has been delivered.
        ShowErrorDialogMessageCommand showErrorDialogMessageCommand = new ShowErrorDialogMessageCommand(throwable);
        viewCommands.beforeApply(showErrorDialogMessageCommand);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.showErrorDialogMessage(throwable);
        }

        viewCommands.afterApply(showErrorDialogMessageCommand);
    }

    @Override
    public void showHint(String hint, int textColor) {
        // The two-argument overload builds ShowHintCommand, keeping both hint and color for a
        // delayed delivery.
        ShowHintCommand showHintCommand = new ShowHintCommand(hint, textColor);
        viewCommands.beforeApply(showHintCommand);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.showHint(hint, textColor);
        }

        viewCommands.afterApply(showHintCommand);
    }

    @Override
    public void showHint(String hint) {
        // The one-argument overload builds ShowHint1Command; both hint commands use the tag
        // "showHint".
        ShowHint1Command showHint1Command = new ShowHint1Command(hint);
        viewCommands.beforeApply(showHint1Command);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.showHint(hint);
        }

        viewCommands.afterApply(showHint1Command);
    }

    @Override
    public void showRateDialog() {
        // Carries no data; one-execution, like the other dialog calls.
        ShowRateDialogCommand showRateDialogCommand = new ShowRateDialogCommand();
        viewCommands.beforeApply(showRateDialogCommand);

        if (hasNotView()) return;

        for (CommandsView view : views) {
            view.showRateDialog();
        }

        viewCommands.afterApply(showRateDialogCommand);
    }

    /**
     * Replays openEventScreen with the stored item; its one-execution strategy matches the
     * annotation on CommandsView.openEventScreen.
     */
    public class OpenEventScreenCommand extends ViewCommand<CommandsView> {
        public final CommandEventAVM event;

        OpenEventScreenCommand(CommandEventAVM commandEventAVM) {
            // ViewCommand takes the tag first and the strategy class second.
            super("openEventScreen", OneExecutionStateStrategy.class);
            this.event = commandEventAVM;
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.openEventScreen(this.event);
        }
    }

    public class OpenFilterScreenCommand extends ViewCommand<CommandsView> {
        OpenFilterScreenCommand() {
            super("openFilterScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.openFilterScreen();
        }
    }

    public class ShowRefreshProgressCommand extends ViewCommand<CommandsView> {
        ShowRefreshProgressCommand() {
            // AddToEndSingleByTagStateStrategy is the project's own strategy from
            // ru.priridex.key.utils.moxy, and it receives the tag given here.
            super("refresh_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.showRefreshProgress();
        }
    }

    public class HideRefreshProgressCommand extends ViewCommand<CommandsView> {
        HideRefreshProgressCommand() {
            // Passes the same tag as ShowRefreshProgressCommand; changing either one changes which
            // commands that strategy receives under a shared tag.
            super("refresh_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.hideRefreshProgress();
        }
    }

    public class ShowLoadingErrorCommand extends ViewCommand<CommandsView> {
        /**
         * Final, so a replayed command always reports the exception it was created with.
         */
        public final Throwable throwable;

        ShowLoadingErrorCommand(Throwable throwable) {
            super("error", AddToEndSingleByTagStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.showLoadingError(this.throwable);
        }
    }

    public class HideLoadingErrorCommand extends ViewCommand<CommandsView> {
        HideLoadingErrorCommand() {
            super("error", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.hideLoadingError();
        }
    }

    public class ShowEmptyCommand extends ViewCommand<CommandsView> {
        ShowEmptyCommand() {
            super("empty", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.showEmpty();
        }
    }

    public class ShowEmptyDelayedCommand extends ViewCommand<CommandsView> {
        ShowEmptyDelayedCommand() {
            // Same "empty" tag as ShowEmptyCommand and HideEmptyCommand.
            super("empty", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.showEmptyDelayed();
        }
    }

    public class HideEmptyCommand extends ViewCommand<CommandsView> {
        HideEmptyCommand() {
            super("empty", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.hideEmpty();
        }
    }

    public class ShowEventsCommand extends ViewCommand<CommandsView> {
        /**
         * Holds the caller's list itself, not a copy.
         */
        public final List<BaseAVM> events;

        ShowEventsCommand(List<BaseAVM> events) {
            super("events", AddToEndSingleByTagStateStrategy.class);
            this.events = events;
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.showEvents(this.events);
        }
    }

    public class HideEventsCommand extends ViewCommand<CommandsView> {
        HideEventsCommand() {
            super("events", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.hideEvents();
        }
    }

    public class AddEventsCommand extends ViewCommand<CommandsView> {
        public final List<BaseAVM> events;

        AddEventsCommand(List<BaseAVM> events) {
            // One-execution, unlike ShowEventsCommand, which uses the tag strategy.
            super("addEvents", OneExecutionStateStrategy.class);
            this.events = events;
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.addEvents(this.events);
        }
    }

    public class DeleteEventCommand extends ViewCommand<CommandsView> {
        public final BaseAVM event;

        /**
         * Passed through unchanged; no range is checked here, so zero or negative values reach the
         * view as given.
         */
        public final int deletedEventsCount;

        /**
         * Passed on as given to deleteEvent on each view.
         */
        public final boolean undo;

        DeleteEventCommand(BaseAVM event, int deletedEventsCount, boolean undo) {
            // AddToEndSingleStrategy compares commands by class, so every DeleteEventCommand
            // replaces the one queued before it whatever its arguments.
            super("deleteEvent", AddToEndSingleStrategy.class);
            this.event = event;
            this.deletedEventsCount = deletedEventsCount;
            this.undo = undo;
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.deleteEvent(this.event, this.deletedEventsCount, this.undo);
        }
    }

    public class HideSnackbarCommand extends ViewCommand<CommandsView> {
        HideSnackbarCommand() {
            // AddToEndSingleStrategy, so a later HideSnackbarCommand replaces the one already
            // queued.
            super("hideSnackbar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.hideSnackbar();
        }
    }

    public class UndoDeleteEventsCommand extends ViewCommand<CommandsView> {
        UndoDeleteEventsCommand() {
            // One-execution; no fields, since the undo call takes no arguments.
            super("undoDeleteEvents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.undoDeleteEvents();
        }
    }

    public class ShowLoadMoreProgressCommand extends ViewCommand<CommandsView> {
        ShowLoadMoreProgressCommand() {
            // Same "load_more" tag as HideLoadMoreProgressCommand.
            super("load_more", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.showLoadMoreProgress();
        }
    }

    public class HideLoadMoreProgressCommand extends ViewCommand<CommandsView> {
        HideLoadMoreProgressCommand() {
            super("load_more", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.hideLoadMoreProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<CommandsView> {
        ShowProgressCommand() {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowProgress1Command extends ViewCommand<CommandsView> {
        public final String message;

        ShowProgress1Command(String message) {
            // Same "content_progress" tag as ShowProgressCommand.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.showProgress(this.message);
        }
    }

    public class HideProgressCommand extends ViewCommand<CommandsView> {
        HideProgressCommand() {
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CommandsView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            // One-execution, so the error is not shown again to a view that attaches after
            // delivery.
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.showError(this.throwable);
        }
    }

    public class ShowWarningCommand extends ViewCommand<CommandsView> {
        public final Throwable throwable;

        ShowWarningCommand(Throwable throwable) {
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.showWarning(this.throwable);
        }
    }

    public class ShowMessageCommand extends ViewCommand<CommandsView> {
        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    public class ShowMessage1Command extends ViewCommand<CommandsView> {
        /**
         * Stored as a plain int and passed to showMessage(int) unchanged.
         */
        public final int messageId;

        ShowMessage1Command(int messageId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.showMessage(this.messageId);
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<CommandsView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.showInfoDialog(this.messageId);
        }
    }

    public class ShowDialogMessageCommand extends ViewCommand<CommandsView> {
        public final String message;

        ShowDialogMessageCommand(String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.showDialogMessage(this.message);
        }
    }

    public class ShowErrorDialogMessageCommand extends ViewCommand<CommandsView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(Throwable throwable) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.showErrorDialogMessage(this.throwable);
        }
    }

    public class ShowHintCommand extends ViewCommand<CommandsView> {
        public final String hint;

        /**
         * The color is passed through as given; no conversion happens in this class.
         */
        public final int textColor;

        ShowHintCommand(String hint, int textColor) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.showHint(this.hint, this.textColor);
        }
    }

    /**
     * Command for showHint(String); it shares the "showHint" tag and the one-execution strategy
     * with ShowHintCommand.
     */
    public class ShowHint1Command extends ViewCommand<CommandsView> {
        public final String hint;

        ShowHint1Command(String hint) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.showHint(this.hint);
        }
    }

    public class ShowRateDialogCommand extends ViewCommand<CommandsView> {
        ShowRateDialogCommand() {
            // No fields; applying it only calls showRateDialog on the view.
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CommandsView mvpView) {
            mvpView.showRateDialog();
        }
    }

}

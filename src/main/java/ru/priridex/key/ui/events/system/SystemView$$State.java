/*
 * Moxy view state for the system events screen: each SystemView call is wrapped in a command
 * object, offered to the inherited viewCommands queue, forwarded to every attached view, and then
 * reported as applied. When no view is attached, the forwarding loop and afterApply are skipped,
 * so the command stays queued and is replayed through its apply method once a view attaches. The
 * strategy class and tag passed to each command constructor decide how long the command stays in
 * that queue and which earlier commands it displaces. Commands keep their arguments in public
 * final fields, so a replay uses the exact values of the original call.
 */
package ru.priridex.key.ui.events.system;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.events.system.adapter.SystemEventAVM;
import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * All methods share the inherited views set and viewCommands queue and follow the same order:
 * record the command, check for a view, fan out, then call afterApply. A new method must keep that
 * order, or replay after reattachment will miss or repeat the call.
 */
public class SystemView$$State extends MvpViewState<SystemView> implements SystemView {

	@Override
	public void openEventScreen(String unitId, SystemEventAVM event) {
		// The command is built and handed to beforeApply before the view check, so the call is
		// recorded even when no view is attached right now.
		OpenEventScreenCommand command = new OpenEventScreenCommand(unitId, event);
		viewCommands.beforeApply(command);

		// Returning here skips afterApply, so a one-shot command like this one stays queued until
		// a view attaches and replays it.
		if (hasNotView()) {
			return;
		}
		// Every attached view gets the same arguments; with no views the early return above has
		// already exited.
		for (SystemView view : views) {
			view.openEventScreen(unitId, event);
		}

		// Under OneExecutionStateStrategy, afterApply drops the delivered command, so a later
		// attach does not open the event screen a second time.
		viewCommands.afterApply(command);
	}

	@Override
	public void openFilterScreen() {
		OpenFilterScreenCommand command = new OpenFilterScreenCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.openFilterScreen();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void updateEvent(SystemEventAVM item) {
		// This is a one-shot command. An item update issued while detached is delivered once on
		// attach and then removed from the queue.
		UpdateEventCommand command = new UpdateEventCommand(item);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.updateEvent(item);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void makeEventsAsRead() {
		// Under AddToEndSingleStrategy, beforeApply removes any earlier command of this class and
		// appends this one. Repeated calls therefore leave a single entry, which stays queued and
		// is applied again on every reattach.
		MakeEventsAsReadCommand command = new MakeEventsAsReadCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.makeEventsAsRead();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showRefreshProgress() {
		// The tag "refresh_progress" is shared with HideRefreshProgressCommand, and
		// AddToEndSingleByTagStateStrategy decides how the two interact in the queue.
		ShowRefreshProgressCommand command = new ShowRefreshProgressCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.showRefreshProgress();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void hideRefreshProgress() {
		HideRefreshProgressCommand command = new HideRefreshProgressCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.hideRefreshProgress();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showLoadingError(Throwable throwable) {
		// The throwable is kept in the command under the tag "error", which is shared with
		// HideLoadingErrorCommand, so a replay shows the same error object.
		ShowLoadingErrorCommand command = new ShowLoadingErrorCommand(throwable);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.showLoadingError(throwable);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void hideLoadingError() {
		HideLoadingErrorCommand command = new HideLoadingErrorCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.hideLoadingError();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showEmpty() {
		// ShowEmptyCommand, ShowEmptyDelayedCommand and HideEmptyCommand all use the tag "empty"
		// with the same project strategy.
		ShowEmptyCommand command = new ShowEmptyCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.showEmpty();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showEmptyDelayed() {
		ShowEmptyDelayedCommand command = new ShowEmptyDelayedCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.showEmptyDelayed();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void hideEmpty() {
		HideEmptyCommand command = new HideEmptyCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.hideEmpty();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showEvents(List<BaseAVM> events) {
		// The command keeps the list reference, not a copy made here, so changes to that list
		// before a replay are visible to the view that receives it. The tag "events" is shared
		// with HideEventsCommand.
		ShowEventsCommand command = new ShowEventsCommand(events);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.showEvents(events);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void hideEvents() {
		HideEventsCommand command = new HideEventsCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.hideEvents();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void addEvents(List<BaseAVM> events) {
		// Unlike showEvents, this is one-shot. An appended page that arrives while detached is
		// queued, delivered once on attach, and then removed, so it is not appended twice.
		AddEventsCommand command = new AddEventsCommand(events);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.addEvents(events);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void deleteEvent(BaseAVM event, int deletedEventsCount, boolean undo) {
		// Under AddToEndSingleStrategy only the latest deleteEvent call stays queued, so on
		// reattach the view sees only the most recent event, count and undo flag.
		DeleteEventCommand command = new DeleteEventCommand(event, deletedEventsCount, undo);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.deleteEvent(event, deletedEventsCount, undo);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void hideSnackbar() {
		// This also uses AddToEndSingleStrategy, so one hideSnackbar entry stays queued and runs
		// again whenever a view attaches.
		HideSnackbarCommand command = new HideSnackbarCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.hideSnackbar();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void undoDeleteEvents() {
		// This one-shot command is delivered once, either immediately or on the next attach, and
		// is then removed.
		UndoDeleteEventsCommand command = new UndoDeleteEventsCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.undoDeleteEvents();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showLoadMoreProgress() {
		// The show and hide calls for load-more progress share the tag "load_more" under the
		// project strategy.
		ShowLoadMoreProgressCommand command = new ShowLoadMoreProgressCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.showLoadMoreProgress();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void hideLoadMoreProgress() {
		HideLoadMoreProgressCommand command = new HideLoadMoreProgressCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.hideLoadMoreProgress();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showProgress() {
		// The tag "content_progress" is shared with the overload that takes a message.
		ShowProgressCommand command = new ShowProgressCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.showProgress();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showProgress(String message) {
		// The overload with a message gets its own command class, ShowProgress1Command, so the two
		// overloads keep their different arguments apart.
		ShowProgress1Command command = new ShowProgress1Command(message);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.showProgress(message);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void hideProgress() {
		HideProgressCommand command = new HideProgressCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.hideProgress();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showError(Throwable throwable) {
		// Errors are one-shot. One shown while detached appears once after attach and is not shown
		// again on later reattaches.
		ShowErrorCommand command = new ShowErrorCommand(throwable);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.showError(throwable);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showWarning(Throwable throwable) {
		ShowWarningCommand command = new ShowWarningCommand(throwable);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.showWarning(throwable);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showMessage(CharSequence message) {
		// Both showMessage overloads use the tag "showMessage" with one-shot delivery but have
		// separate command classes, so the text and resource-id variants replay with their own
		// argument.
		ShowMessageCommand command = new ShowMessageCommand(message);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.showMessage(message);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showMessage(int messageId) {
		// The int is passed through to the view unchanged; this class does not interpret it.
		ShowMessage1Command command = new ShowMessage1Command(messageId);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.showMessage(messageId);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showInfoDialog(int messageId) {
		ShowInfoDialogCommand command = new ShowInfoDialogCommand(messageId);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.showInfoDialog(messageId);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showDialogMessage(String message) {
		ShowDialogMessageCommand command = new ShowDialogMessageCommand(message);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.showDialogMessage(message);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showErrorDialogMessage(Throwable throwable) {
		ShowErrorDialogMessageCommand command = new ShowErrorDialogMessageCommand(throwable);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.showErrorDialogMessage(throwable);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showHint(String hint, int textColor) {
		// The hint text and color travel together in one command, so a replay shows the hint with
		// the color it was requested in.
		ShowHintCommand command = new ShowHintCommand(hint, textColor);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.showHint(hint, textColor);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showHint(String hint) {
		ShowHint1Command command = new ShowHint1Command(hint);
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.showHint(hint);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showRateDialog() {
		// The rate dialog is one-shot, so reattaching does not open it again once it has been
		// shown.
		ShowRateDialogCommand command = new ShowRateDialogCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) {
			return;
		}
		for (SystemView view : views) {
			view.showRateDialog();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * The first constructor argument is the command tag and the second is the strategy class that
	 * manages the command in the queue.
	 */
	public class OpenEventScreenCommand extends ViewCommand<SystemView> {
		public final String unitId;
		public final SystemEventAVM event;

		OpenEventScreenCommand(String unitId, SystemEventAVM event) {
			super("openEventScreen", OneExecutionStateStrategy.class);
			this.unitId = unitId;
			this.event = event;
		}

		/**
		 * The view state calls this to replay the stored arguments to a view that attaches after
		 * the original call.
		 */
		@Override
		public void apply(SystemView mvpView) {
			mvpView.openEventScreen(unitId, event);
		}
	}

	public class OpenFilterScreenCommand extends ViewCommand<SystemView> {
		OpenFilterScreenCommand() {
			super("openFilterScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.openFilterScreen();
		}
	}

	public class UpdateEventCommand extends ViewCommand<SystemView> {
		public final SystemEventAVM item;

		UpdateEventCommand(SystemEventAVM item) {
			super("updateEvent", OneExecutionStateStrategy.class);
			this.item = item;
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.updateEvent(item);
		}
	}

	/**
	 * No arguments are stored, so every replay of this command is identical.
	 */
	public class MakeEventsAsReadCommand extends ViewCommand<SystemView> {
		MakeEventsAsReadCommand() {
			super("makeEventsAsRead", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.makeEventsAsRead();
		}
	}

	/**
	 * Show and hide refresh-progress commands differ only in their class and in which view method
	 * apply calls.
	 */
	public class ShowRefreshProgressCommand extends ViewCommand<SystemView> {
		ShowRefreshProgressCommand() {
			super("refresh_progress", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.showRefreshProgress();
		}
	}

	public class HideRefreshProgressCommand extends ViewCommand<SystemView> {
		HideRefreshProgressCommand() {
			super("refresh_progress", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.hideRefreshProgress();
		}
	}

	/**
	 * The throwable is stored exactly as passed in, including null if the caller passes null.
	 */
	public class ShowLoadingErrorCommand extends ViewCommand<SystemView> {
		public final Throwable throwable;

		ShowLoadingErrorCommand(Throwable throwable) {
			super("error", AddToEndSingleByTagStateStrategy.class);
			this.throwable = throwable;
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.showLoadingError(throwable);
		}
	}

	public class HideLoadingErrorCommand extends ViewCommand<SystemView> {
		HideLoadingErrorCommand() {
			super("error", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.hideLoadingError();
		}
	}

	/**
	 * The tag matches ShowEmptyDelayedCommand and HideEmptyCommand, so the project strategy treats
	 * all three as one group.
	 */
	public class ShowEmptyCommand extends ViewCommand<SystemView> {
		ShowEmptyCommand() {
			super("empty", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.showEmpty();
		}
	}

	public class ShowEmptyDelayedCommand extends ViewCommand<SystemView> {
		ShowEmptyDelayedCommand() {
			super("empty", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.showEmptyDelayed();
		}
	}

	public class HideEmptyCommand extends ViewCommand<SystemView> {
		HideEmptyCommand() {
			super("empty", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.hideEmpty();
		}
	}

	/**
	 * The events field holds the same list reference that showEvents received.
	 */
	public class ShowEventsCommand extends ViewCommand<SystemView> {
		public final List<BaseAVM> events;

		ShowEventsCommand(List<BaseAVM> events) {
			super("events", AddToEndSingleByTagStateStrategy.class);
			this.events = events;
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.showEvents(events);
		}
	}

	public class HideEventsCommand extends ViewCommand<SystemView> {
		HideEventsCommand() {
			super("events", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.hideEvents();
		}
	}

	/**
	 * With one-shot delivery, a queued page is handed to the view a single time.
	 */
	public class AddEventsCommand extends ViewCommand<SystemView> {
		public final List<BaseAVM> events;

		AddEventsCommand(List<BaseAVM> events) {
			super("addEvents", OneExecutionStateStrategy.class);
			this.events = events;
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.addEvents(events);
		}
	}

	/**
	 * The three fields hold exactly what deleteEvent received, so a replay passes the same count
	 * and undo flag back to the view.
	 */
	public class DeleteEventCommand extends ViewCommand<SystemView> {
		public final BaseAVM event;
		public final int deletedEventsCount;
		public final boolean undo;

		DeleteEventCommand(BaseAVM event, int deletedEventsCount, boolean undo) {
			super("deleteEvent", AddToEndSingleStrategy.class);
			this.event = event;
			this.deletedEventsCount = deletedEventsCount;
			this.undo = undo;
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.deleteEvent(event, deletedEventsCount, undo);
		}
	}

	public class HideSnackbarCommand extends ViewCommand<SystemView> {
		HideSnackbarCommand() {
			super("hideSnackbar", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.hideSnackbar();
		}
	}

	public class UndoDeleteEventsCommand extends ViewCommand<SystemView> {
		UndoDeleteEventsCommand() {
			super("undoDeleteEvents", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.undoDeleteEvents();
		}
	}

	/**
	 * This shares the tag "load_more" with HideLoadMoreProgressCommand.
	 */
	public class ShowLoadMoreProgressCommand extends ViewCommand<SystemView> {
		ShowLoadMoreProgressCommand() {
			super("load_more", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.showLoadMoreProgress();
		}
	}

	public class HideLoadMoreProgressCommand extends ViewCommand<SystemView> {
		HideLoadMoreProgressCommand() {
			super("load_more", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.hideLoadMoreProgress();
		}
	}

	public class ShowProgressCommand extends ViewCommand<SystemView> {
		ShowProgressCommand() {
			super("content_progress", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.showProgress();
		}
	}

	/**
	 * The numeric suffix only separates this class from ShowProgressCommand, which has no message.
	 * Both use the tag "content_progress".
	 */
	public class ShowProgress1Command extends ViewCommand<SystemView> {
		public final String message;

		ShowProgress1Command(String message) {
			super("content_progress", AddToEndSingleByTagStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.showProgress(message);
		}
	}

	public class HideProgressCommand extends ViewCommand<SystemView> {
		HideProgressCommand() {
			super("progress", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.hideProgress();
		}
	}

	/**
	 * This is a one-shot error command whose tag is the method name.
	 */
	public class ShowErrorCommand extends ViewCommand<SystemView> {
		public final Throwable throwable;

		ShowErrorCommand(Throwable throwable) {
			super("showError", OneExecutionStateStrategy.class);
			this.throwable = throwable;
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.showError(throwable);
		}
	}

	public class ShowWarningCommand extends ViewCommand<SystemView> {
		public final Throwable throwable;

		ShowWarningCommand(Throwable throwable) {
			super("showWarning", OneExecutionStateStrategy.class);
			this.throwable = throwable;
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.showWarning(throwable);
		}
	}

	/**
	 * CharSequence is kept as given, so styled text reaches the view unchanged on replay.
	 */
	public class ShowMessageCommand extends ViewCommand<SystemView> {
		public final CharSequence message;

		ShowMessageCommand(CharSequence message) {
			super("showMessage", OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.showMessage(message);
		}
	}

	/**
	 * This shares the tag "showMessage" with ShowMessageCommand but stores an int instead of text.
	 */
	public class ShowMessage1Command extends ViewCommand<SystemView> {
		public final int messageId;

		ShowMessage1Command(int messageId) {
			super("showMessage", OneExecutionStateStrategy.class);
			this.messageId = messageId;
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.showMessage(messageId);
		}
	}

	public class ShowInfoDialogCommand extends ViewCommand<SystemView> {
		public final int messageId;

		ShowInfoDialogCommand(int messageId) {
			super("showInfoDialog", OneExecutionStateStrategy.class);
			this.messageId = messageId;
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.showInfoDialog(messageId);
		}
	}

	public class ShowDialogMessageCommand extends ViewCommand<SystemView> {
		public final String message;

		ShowDialogMessageCommand(String message) {
			super("showDialogMessage", OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.showDialogMessage(message);
		}
	}

	public class ShowErrorDialogMessageCommand extends ViewCommand<SystemView> {
		public final Throwable throwable;

		ShowErrorDialogMessageCommand(Throwable throwable) {
			super("showErrorDialogMessage", OneExecutionStateStrategy.class);
			this.throwable = throwable;
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.showErrorDialogMessage(throwable);
		}
	}

	/**
	 * Hint and color are stored together so they cannot be replayed separately.
	 */
	public class ShowHintCommand extends ViewCommand<SystemView> {
		public final String hint;
		public final int textColor;

		ShowHintCommand(String hint, int textColor) {
			super("showHint", OneExecutionStateStrategy.class);
			this.hint = hint;
			this.textColor = textColor;
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.showHint(hint, textColor);
		}
	}

	/**
	 * This overload stores no color, so apply calls the one-argument showHint.
	 */
	public class ShowHint1Command extends ViewCommand<SystemView> {
		public final String hint;

		ShowHint1Command(String hint) {
			super("showHint", OneExecutionStateStrategy.class);
			this.hint = hint;
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.showHint(hint);
		}
	}

	/**
	 * This one-shot command has no arguments, so apply only calls showRateDialog.
	 */
	public class ShowRateDialogCommand extends ViewCommand<SystemView> {
		ShowRateDialogCommand() {
			super("showRateDialog", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(SystemView mvpView) {
			mvpView.showRateDialog();
		}
	}
}

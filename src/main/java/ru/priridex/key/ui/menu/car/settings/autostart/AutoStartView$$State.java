/*
 * Records and relays every call made on the auto-start settings view, so that calls reach the
 * screen whether or not one is attached. Each interface method wraps its arguments in a small
 * command object and hands it to the inherited viewCommands queue, where the command's strategy
 * class can file it. If at least one view is attached, the method then calls the same method on
 * each view and lets the strategy act again through afterApply. Queued commands are later replayed
 * onto a view through their apply methods, so the tag and strategy passed to each command decide
 * what a newly attached screen receives.
 */
package ru.priridex.key.ui.menu.car.settings.autostart;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.ui.menu.car.settings.autostart.adapter.AutoStartAVM;
import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * Implements every method of AutoStartView, including the ones it gets from BaseMvpView, with one
 * record-then-forward pattern. Each method uses the viewCommands queue and the views collection
 * that this class inherits from MvpViewState.
 */
public class AutoStartView$$State extends MvpViewState<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> implements ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView {

	/**
	 * Takes no arguments. The only link between this command and HideContentProgressCommand is the
	 * content_progress tag string that both pass to AddToEndSingleByTagStateStrategy.
	 */
	public class ShowContentProgressCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

		ShowContentProgressCommand() {
			// The tag and strategy here repeat the @StateStrategyType on
			// AutoStartView.showContentProgress and are not read from it. If one of them changes,
			// the other must change to match.
			super("content_progress", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			// Runs when the queue replays this recorded call onto a view. This is separate from
			// the direct call made to attached views in showContentProgress.
			mvpView.showContentProgress();
		}
	}

	@Override
	public void showContentProgress() {
		ShowContentProgressCommand showContentProgressCommand = new ShowContentProgressCommand();
		// beforeApply comes before the view check, so the strategy records the call even when no
		// screen is attached. Without this step, a screen that attaches later would never see the
		// call.
		viewCommands.beforeApply(showContentProgressCommand);

		// hasNotView is true when no view is attached. The method then returns before afterApply,
		// so the command stays wherever beforeApply put it in the queue.
		if (hasNotView()) {
			return;
		}

		// Attached views get the call directly rather than through apply, one at a time in the
		// collection's iteration order.
		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.showContentProgress();

		// afterApply runs only after every attached view has received the call. This is the step
		// where a strategy can drop a command that has already been delivered.
		viewCommands.afterApply(showContentProgressCommand);
	}

	/**
	 * Passes the same content_progress tag as ShowContentProgressCommand, so the show and hide
	 * calls are filed under a single tag.
	 */
	public class HideContentProgressCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

		HideContentProgressCommand() {
			super("content_progress", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.hideContentProgress();
		}
	}

	@Override
	public void hideContentProgress() {
		// Follows the same order as showContentProgress: record first, then return if no view is
		// attached, then forward, then afterApply.
		HideContentProgressCommand hideContentProgressCommand = new HideContentProgressCommand();
		viewCommands.beforeApply(hideContentProgressCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.hideContentProgress();

		viewCommands.afterApply(hideContentProgressCommand);
	}

	/**
	 * refresh_progress is a separate tag from content_progress. The refresh indicator's recorded
	 * calls are therefore filed apart from those of the content indicator.
	 */
	public class ShowRefreshProgressCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

		ShowRefreshProgressCommand() {
			super("refresh_progress", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.showRefreshProgress();
		}
	}

	@Override
	public void showRefreshProgress() {
		ShowRefreshProgressCommand showRefreshProgressCommand = new ShowRefreshProgressCommand();
		viewCommands.beforeApply(showRefreshProgressCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.showRefreshProgress();

		viewCommands.afterApply(showRefreshProgressCommand);
	}

	/**
	 * Shares the refresh_progress tag with ShowRefreshProgressCommand, and its tag string must
	 * match AutoStartView.hideRefreshProgress.
	 */
	public class HideRefreshProgressCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

		HideRefreshProgressCommand() {
			super("refresh_progress", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.hideRefreshProgress();
		}
	}

	@Override
	public void hideRefreshProgress() {
		HideRefreshProgressCommand hideRefreshProgressCommand = new HideRefreshProgressCommand();
		viewCommands.beforeApply(hideRefreshProgressCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.hideRefreshProgress();

		viewCommands.afterApply(hideRefreshProgressCommand);
	}

	/**
	 * Keeps the Throwable so the same error object can be passed on again when the command is
	 * replayed. hideContentError uses the same content_error tag.
	 */
	public class ShowContentErrorCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

        public final Throwable throwable;

		ShowContentErrorCommand(Throwable throwable) {
            super("content_error", AddToEndSingleByTagStateStrategy.class);
			// The reference is stored exactly as given, null included. apply forwards it
			// unchanged.
			this.throwable = throwable;
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.showContentError(throwable);
		}
	}

	@Override
	public void showContentError(Throwable throwable) {
		// The command is built from the argument before any view check, so a later replay uses
		// this same throwable.
		ShowContentErrorCommand showContentErrorCommand = new ShowContentErrorCommand(throwable);
		viewCommands.beforeApply(showContentErrorCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.showContentError(throwable);

		viewCommands.afterApply(showContentErrorCommand);
	}

	/**
	 * Has no payload. It is filed under content_error, the same tag as ShowContentErrorCommand.
	 */
	public class HideContentErrorCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

		HideContentErrorCommand() {
			super("content_error", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.hideContentError();
		}
	}

	@Override
	public void hideContentError() {
		HideContentErrorCommand hideContentErrorCommand = new HideContentErrorCommand();
		viewCommands.beforeApply(hideContentErrorCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.hideContentError();

		viewCommands.afterApply(hideContentErrorCommand);
	}

	/**
	 * Three commands use the empty tag: this one, ShowEmptyDelayedCommand and HideEmptyCommand.
	 */
	public class ShowEmptyCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

		ShowEmptyCommand() {
			super("empty", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.showEmpty();
		}
	}

	@Override
	public void showEmpty() {
		ShowEmptyCommand showEmptyCommand = new ShowEmptyCommand();
		viewCommands.beforeApply(showEmptyCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.showEmpty();

		viewCommands.afterApply(showEmptyCommand);
	}

	/**
	 * Although it is a separate method, it passes the empty tag, so it is filed together with
	 * showEmpty and hideEmpty rather than under a tag of its own.
	 */
	public class ShowEmptyDelayedCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

		ShowEmptyDelayedCommand() {
			super("empty", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.showEmptyDelayed();
		}
	}

	@Override
	public void showEmptyDelayed() {
		// Any delay belongs to the view's own showEmptyDelayed. Here the call is recorded and
		// forwarded immediately, like every other call.
		ShowEmptyDelayedCommand showEmptyDelayedCommand = new ShowEmptyDelayedCommand();
		viewCommands.beforeApply(showEmptyDelayedCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.showEmptyDelayed();

		viewCommands.afterApply(showEmptyDelayedCommand);
	}

	/**
	 * Closes the empty group. Its tag has to stay empty for it to be filed with the two show
	 * commands.
	 */
	public class HideEmptyCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

		HideEmptyCommand() {
			super("empty", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.hideEmpty();
		}
	}

	@Override
	public void hideEmpty() {
		HideEmptyCommand hideEmptyCommand = new HideEmptyCommand();
		viewCommands.beforeApply(hideEmptyCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.hideEmpty();

		viewCommands.afterApply(hideEmptyCommand);
	}

	/**
	 * Under Moxy's AddToEndSingleStrategy, an earlier queued command of the same class is removed
	 * before the new one is added. For example, three updateList calls made while no view is
	 * attached leave one queued command, and it is replayed once.
	 */
	public class UpdateListCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

		UpdateListCommand() {
			super("updateList", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.updateList();
		}
	}

	@Override
	public void updateList() {
		// Has no arguments, so every UpdateListCommand is interchangeable and keeping only the
		// newest one loses nothing.
		UpdateListCommand updateListCommand = new UpdateListCommand();
		viewCommands.beforeApply(updateListCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.updateList();

		viewCommands.afterApply(updateListCommand);
	}

	/**
	 * Only the newest list stays queued. For example, showAutoStartList(a) followed by
	 * showAutoStartList(b) with no view attached replays just b.
	 */
	public class ShowAutoStartListCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

        public final List<AutoStartAVM> list;

		ShowAutoStartListCommand(List<AutoStartAVM> list) {
            super("showAutoStartList", AddToEndSingleStrategy.class);
			// Keeps the caller's list reference. If the caller later changes that list, a replay
			// shows the list's contents at replay time, not at call time.
			this.list = list;
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.showAutoStartList(list);
		}
	}

	@Override
	public void showAutoStartList(List<AutoStartAVM> list) {
		// Attached views and any later replay receive the same list object.
		ShowAutoStartListCommand showAutoStartListCommand = new ShowAutoStartListCommand(list);
		viewCommands.beforeApply(showAutoStartListCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.showAutoStartList(list);

		viewCommands.afterApply(showAutoStartListCommand);
	}

	/**
	 * Under OneExecutionStateStrategy the command is queued in beforeApply and removed in
	 * afterApply once views have received it. Opening the screen therefore happens once and is not
	 * replayed onto a recreated view.
	 */
	public class OpenAutoStartScreenCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

        public final AutoStartAVM item;

		OpenAutoStartScreenCommand(AutoStartAVM item) {
            super("openAutoStartScreen", OneExecutionStateStrategy.class);
			this.item = item;
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.openAutoStartScreen(item);
		}
	}

	@Override
	public void openAutoStartScreen(AutoStartAVM item) {
		// If no view is attached, the method returns before afterApply, so the command stays
		// queued and is delivered once to the next view that attaches.
		OpenAutoStartScreenCommand openAutoStartScreenCommand = new OpenAutoStartScreenCommand(item);
		viewCommands.beforeApply(openAutoStartScreenCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.openAutoStartScreen(item);

		viewCommands.afterApply(openAutoStartScreenCommand);
	}

	/**
	 * Add and remove share the add_remove tag, so AddToEndSingleByTagStateStrategy receives both
	 * under one tag. How it handles them is defined in that class.
	 */
	public class AddAutoStartCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

        public final AutoStartAVM autoStart;

		AddAutoStartCommand(AutoStartAVM autoStart) {
            super("add_remove", AddToEndSingleByTagStateStrategy.class);
			this.autoStart = autoStart;
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.addAutoStart(autoStart);
		}
	}

	@Override
	public void addAutoStart(AutoStartAVM autoStart) {
		// The item is captured in the command, so a replay adds the same AutoStartAVM object.
		AddAutoStartCommand addAutoStartCommand = new AddAutoStartCommand(autoStart);
		viewCommands.beforeApply(addAutoStartCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.addAutoStart(autoStart);

		viewCommands.afterApply(addAutoStartCommand);
	}

	/**
	 * Passes add_remove exactly as AddAutoStartCommand does. Changing the tag in only one of the
	 * two would file them under different tags.
	 */
	public class RemoveAutoStartCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

        public final AutoStartAVM autoStart;

		RemoveAutoStartCommand(AutoStartAVM autoStart) {
            super("add_remove", AddToEndSingleByTagStateStrategy.class);
			this.autoStart = autoStart;
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.removeAutoStart(autoStart);
		}
	}

	@Override
	public void removeAutoStart(AutoStartAVM autoStart) {
		RemoveAutoStartCommand removeAutoStartCommand = new RemoveAutoStartCommand(autoStart);
		viewCommands.beforeApply(removeAutoStartCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.removeAutoStart(autoStart);

		viewCommands.afterApply(removeAutoStartCommand);
	}

	/**
	 * AddToEndSingleStrategy compares the class, not the item. With no view attached,
	 * updateAutoStart(x) followed by updateAutoStart(y) leaves only y queued, so the update for x
	 * is not replayed.
	 */
	public class UpdateAutoStartCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

        public final AutoStartAVM autoStart;

		UpdateAutoStartCommand(AutoStartAVM autoStart) {
            super("updateAutoStart", AddToEndSingleStrategy.class);
			this.autoStart = autoStart;
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.updateAutoStart(autoStart);
		}
	}

	@Override
	public void updateAutoStart(AutoStartAVM autoStart) {
		// Both direct delivery and any replay pass the item given to this call.
		UpdateAutoStartCommand updateAutoStartCommand = new UpdateAutoStartCommand(autoStart);
		viewCommands.beforeApply(updateAutoStartCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.updateAutoStart(autoStart);

		viewCommands.afterApply(updateAutoStartCommand);
	}

	/**
	 * A one-shot command. The deletion reaches views once and is removed in afterApply, so
	 * recreating the screen does not repeat it.
	 */
	public class DeleteEventCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

        public final AutoStartAVM event;

		DeleteEventCommand(AutoStartAVM event) {
            super("deleteEvent", OneExecutionStateStrategy.class);
			this.event = event;
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.deleteEvent(event);
		}
	}

	@Override
	public void deleteEvent(AutoStartAVM event) {
		// When no view is attached, the deletion waits in the queue until a view attaches, then is
		// applied once and removed.
		DeleteEventCommand deleteEventCommand = new DeleteEventCommand(event);
		viewCommands.beforeApply(deleteEventCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.deleteEvent(event);

		viewCommands.afterApply(deleteEventCommand);
	}

	/**
	 * Also one-shot and without a payload. If it is queued together with a pending deleteEvent,
	 * the queue keeps both in call order.
	 */
	public class UndoDeleteEventCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

		UndoDeleteEventCommand() {
			super("undoDeleteEvent", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.undoDeleteEvent();
		}
	}

	@Override
	public void undoDeleteEvent() {
		// Nothing here checks whether a deleteEvent came first; the call is forwarded as given.
		UndoDeleteEventCommand undoDeleteEventCommand = new UndoDeleteEventCommand();
		viewCommands.beforeApply(undoDeleteEventCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.undoDeleteEvent();

		viewCommands.afterApply(undoDeleteEventCommand);
	}

	/**
	 * The showProgress and hideProgress methods come from BaseMvpView. This command for the
	 * no-argument showProgress passes the content_progress tag.
	 */
	public class ShowProgressCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

		ShowProgressCommand() {
			super("content_progress", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.showProgress();
		}
	}

	@Override
	public void showProgress() {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		viewCommands.beforeApply(showProgressCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.showProgress();

		viewCommands.afterApply(showProgressCommand);
	}

	/**
	 * The 1 in the name separates the command for the showProgress(String) overload from
	 * ShowProgressCommand. Both pass the content_progress tag.
	 */
	public class ShowProgress1Command extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

        public final String message;

		ShowProgress1Command(String message) {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
			// The message is kept so a replay shows the same text.
			this.message = message;
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.showProgress(message);
		}
	}

	@Override
	public void showProgress(String message) {
		ShowProgress1Command showProgressCommand = new ShowProgress1Command(message);
		viewCommands.beforeApply(showProgressCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.showProgress(message);

		viewCommands.afterApply(showProgressCommand);
	}

	/**
	 * Tagged progress and handed to AddToEndSingleByTagStateStrategy, with no payload.
	 */
	public class HideProgressCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

		HideProgressCommand() {
			super("progress", AddToEndSingleByTagStateStrategy.class);
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.hideProgress();
		}
	}

	@Override
	public void hideProgress() {
		// Same order as the other methods, so a hide made while no view is attached is still
		// recorded by beforeApply.
		HideProgressCommand hideProgressCommand = new HideProgressCommand();
		viewCommands.beforeApply(hideProgressCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.hideProgress();

		viewCommands.afterApply(hideProgressCommand);
	}

	/**
	 * One-shot. An error reported while no view is attached is shown once to the next attaching
	 * view and then dropped.
	 */
	public class ShowErrorCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

        public final Throwable throwable;

		ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
			this.throwable = throwable;
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.showError(throwable);
		}
	}

	@Override
	public void showError(Throwable throwable) {
		// Only the throwable is stored; apply passes it to showError unchanged.
		ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
		viewCommands.beforeApply(showErrorCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.showError(throwable);

		viewCommands.afterApply(showErrorCommand);
	}

	/**
	 * Works like ShowErrorCommand under its own showWarning tag. It is delivered once and then
	 * removed.
	 */
	public class ShowWarningCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

        public final Throwable throwable;

		ShowWarningCommand(Throwable throwable) {
            super("showWarning", OneExecutionStateStrategy.class);
			this.throwable = throwable;
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.showWarning(throwable);
		}
	}

	@Override
	public void showWarning(Throwable throwable) {
		ShowWarningCommand showWarningCommand = new ShowWarningCommand(throwable);
		viewCommands.beforeApply(showWarningCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.showWarning(throwable);

		viewCommands.afterApply(showWarningCommand);
	}

	/**
	 * Carries text as a CharSequence and pairs with ShowMessage1Command, which carries a
	 * resource-style int.
	 */
	public class ShowMessageCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

        public final CharSequence message;

		ShowMessageCommand(CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.showMessage(message);
		}
	}

	@Override
	public void showMessage(CharSequence message) {
		ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
		viewCommands.beforeApply(showMessageCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.showMessage(message);

		viewCommands.afterApply(showMessageCommand);
	}

	/**
	 * The 1 marks the showMessage(int) overload. Both message commands pass the showMessage tag,
	 * but under OneExecutionStateStrategy each queued call is still delivered once in call order
	 * rather than merged.
	 */
	public class ShowMessage1Command extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

        public final int messageId;

		ShowMessage1Command(int messageId) {
            super("showMessage", OneExecutionStateStrategy.class);
			this.messageId = messageId;
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.showMessage(messageId);
		}
	}

	@Override
	public void showMessage(int messageId) {
		// The local name matches ShowMessageCommand even though its type is ShowMessage1Command.
		ShowMessage1Command showMessageCommand = new ShowMessage1Command(messageId);
		viewCommands.beforeApply(showMessageCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.showMessage(messageId);

		viewCommands.afterApply(showMessageCommand);
	}

	/**
	 * The int id is forwarded unchanged. This command does not interpret it.
	 */
	public class ShowInfoDialogCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

        public final int messageId;

		ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
			this.messageId = messageId;
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.showInfoDialog(messageId);
		}
	}

	@Override
	public void showInfoDialog(int messageId) {
		ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(messageId);
		viewCommands.beforeApply(showInfoDialogCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.showInfoDialog(messageId);

		viewCommands.afterApply(showInfoDialogCommand);
	}

	/**
	 * Carries a String message, and like the other dialog commands it is one-shot, so the dialog
	 * is not shown again on replay.
	 */
	public class ShowDialogMessageCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

        public final String message;

		ShowDialogMessageCommand(String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.showDialogMessage(message);
		}
	}

	@Override
	public void showDialogMessage(String message) {
		ShowDialogMessageCommand showDialogMessageCommand = new ShowDialogMessageCommand(message);
		viewCommands.beforeApply(showDialogMessageCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.showDialogMessage(message);

		viewCommands.afterApply(showDialogMessageCommand);
	}

	/**
	 * Keeps the Throwable for the error dialog. The dialog is shown once, either now or on the
	 * next attach.
	 */
	public class ShowErrorDialogMessageCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

        public final Throwable throwable;

		ShowErrorDialogMessageCommand(Throwable throwable) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
			this.throwable = throwable;
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.showErrorDialogMessage(throwable);
		}
	}

	@Override
	public void showErrorDialogMessage(Throwable throwable) {
		ShowErrorDialogMessageCommand showErrorDialogMessageCommand = new ShowErrorDialogMessageCommand(throwable);
		viewCommands.beforeApply(showErrorDialogMessageCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.showErrorDialogMessage(throwable);

		viewCommands.afterApply(showErrorDialogMessageCommand);
	}

	/**
	 * Carries both the hint and an int text colour, and apply passes them in that order.
	 */
	public class ShowHintCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

        public final String hint;
        public final int textColor;

		ShowHintCommand(String hint, int textColor) {
            super("showHint", OneExecutionStateStrategy.class);
			this.hint = hint;
			this.textColor = textColor;
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.showHint(hint, textColor);
		}
	}

	@Override
	public void showHint(String hint, int textColor) {
		ShowHintCommand showHintCommand = new ShowHintCommand(hint, textColor);
		viewCommands.beforeApply(showHintCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.showHint(hint, textColor);

		viewCommands.afterApply(showHintCommand);
	}

	/**
	 * Handles the showHint(String) overload, which has no colour. It passes the same showHint tag
	 * as the two-argument command.
	 */
	public class ShowHint1Command extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

        public final String hint;

		ShowHint1Command(String hint) {
            super("showHint", OneExecutionStateStrategy.class);
			this.hint = hint;
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.showHint(hint);
		}
	}

	@Override
	public void showHint(String hint) {
		ShowHint1Command showHintCommand = new ShowHint1Command(hint);
		viewCommands.beforeApply(showHintCommand);

		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.showHint(hint);

		viewCommands.afterApply(showHintCommand);
	}

	/**
	 * Takes no arguments and is one-shot, so a rate dialog requested while no view is attached
	 * appears once on the next attach.
	 */
	public class ShowRateDialogCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView> {

		ShowRateDialogCommand() {
			super("showRateDialog", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView mvpView) {
			mvpView.showRateDialog();
		}
	}

	@Override
	public void showRateDialog() {
		ShowRateDialogCommand showRateDialogCommand = new ShowRateDialogCommand();
		viewCommands.beforeApply(showRateDialogCommand);

		// If the dialog is delivered now, afterApply removes it below, so a later attach does not
		// show it again.
		if (hasNotView()) {
			return;
		}

		for(ru.priridex.key.ui.menu.car.settings.autostart.AutoStartView view : views)
			view.showRateDialog();

		viewCommands.afterApply(showRateDialogCommand);
	}

}

/*
 * Records every call made on a CommandEventView in a Moxy command queue and forwards it to the
 * views attached at that moment, so a presenter can call view methods whether or not a screen is
 * attached. Each public method wraps its arguments in a ViewCommand and hands it to
 * viewCommands.beforeApply so the queue strategy can store it. It then returns early if no view is
 * attached, or else calls the same method on every attached view and finishes with afterApply.
 * When a view attaches later, MvpViewState replays the queued commands by calling apply on each
 * one. The strategy class and tag given to each command decide which commands stay in the queue
 * for that replay.
 */
package ru.priridex.key.ui.events.commands.event;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.ui.events.commands.adapter.CommandEventAVM;
import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * MvpViewState owns the views set and the viewCommands queue that every method below uses. The
 * overridden methods not declared in CommandEventView come from BaseMvpView, which that interface
 * extends.
 */
public class CommandEventView$$State extends MvpViewState<CommandEventView> implements CommandEventView {

    /**
     * Holds one updateEvent(event) call so it can be replayed on a view that attaches after the
     * call was made.
     */
    public class UpdateEventCommand extends ViewCommand<CommandEventView> {
        /**
         * Public and final so the queue keeps the exact reference the presenter passed, and a
         * replay hands the view that same object.
         */
        public final CommandEventAVM event;

        UpdateEventCommand(CommandEventAVM event) {
            // The tag "updateEvent" and AddToEndSingleStrategy go to Moxy's queue. That strategy
            // replaces an earlier queued command of the same kind, so a view that attaches late
            // gets the latest update rather than the whole history.
            super("updateEvent", AddToEndSingleStrategy.class);
            this.event = event;
        }

        /**
         * Called by MvpViewState during replay; it forwards the stored argument to the newly
         * attached view.
         */
        @Override public void apply(CommandEventView mvpView) {
            mvpView.updateEvent(event);
        }
    }

    @Override public void updateEvent(CommandEventAVM event) {
        UpdateEventCommand command = new UpdateEventCommand(event);
        // beforeApply runs before the hasNotView check so the command is queued even when no view
        // is attached. Swapping the two steps would lose every call made while the screen is
        // detached.
        viewCommands.beforeApply(command);

        // With no attached view, the call is only remembered and reaches a view later through
        // replay.
        if (hasNotView()) {
            return;
        }

        // Views attached now get the call directly rather than through apply; the queued copy is
        // for views that attach later.
        for (CommandEventView view : views) {
            view.updateEvent(event);
        }

        // afterApply comes after delivery so the strategy can drop commands that must not be
        // replayed again, such as one-shot ones.
        viewCommands.afterApply(command);
    }

    /**
     * The argument-less counterpart of UpdateEventCommand; it carries no fields, so replay just
     * repeats the bare call.
     */
    public class UpdateEvent1Command extends ViewCommand<CommandEventView> {
        UpdateEvent1Command() {
            // Uses the same "updateEvent" tag and strategy as the overload that takes an event.
            super("updateEvent", AddToEndSingleStrategy.class);
        }

        @Override public void apply(CommandEventView mvpView) {
            mvpView.updateEvent();
        }
    }

    @Override public void updateEvent() {
        UpdateEvent1Command command = new UpdateEvent1Command();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommandEventView view : views) {
            view.updateEvent();
        }

        viewCommands.afterApply(command);
    }

    public class OpenEventsScreenCommand extends ViewCommand<CommandEventView> {
        public final CommandEventAVM event;

        OpenEventsScreenCommand(CommandEventAVM event) {
            // With OneExecutionStateStrategy the navigation runs once. If no view is attached it
            // waits in the queue, and once it reaches a view afterApply removes it, so reattaching
            // does not open the events screen again.
            super("openEventsScreen", OneExecutionStateStrategy.class);
            this.event = event;
        }

        @Override public void apply(CommandEventView mvpView) {
            mvpView.openEventsScreen(event);
        }
    }

    /**
     * The event is stored in the command, so a delayed delivery opens the screen for that exact
     * item.
     */
    @Override public void openEventsScreen(CommandEventAVM event) {
        OpenEventsScreenCommand command = new OpenEventsScreenCommand(event);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommandEventView view : views) {
            view.openEventsScreen(event);
        }

        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<CommandEventView> {
        ShowProgressCommand() {
            // The tag "content_progress" and the project strategy AddToEndSingleByTagStateStrategy
            // decide which progress commands stay queued. The showProgress(String) overload uses
            // the same tag.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override public void apply(CommandEventView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommandEventView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    public class ShowProgress1Command extends ViewCommand<CommandEventView> {
        public final String message;

        ShowProgress1Command(String message) {
            // Keeps the message so a replayed progress indicator shows the same text as the
            // original call.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override public void apply(CommandEventView mvpView) {
            mvpView.showProgress(message);
        }
    }

    @Override public void showProgress(String message) {
        ShowProgress1Command command = new ShowProgress1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommandEventView view : views) {
            view.showProgress(message);
        }

        viewCommands.afterApply(command);
    }

    public class HideProgressCommand extends ViewCommand<CommandEventView> {
        HideProgressCommand() {
            // Hide is queued under the tag "progress", while both showProgress commands use
            // "content_progress". The tag is what the strategy receives, so keep this in mind when
            // changing either one.
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override public void apply(CommandEventView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommandEventView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<CommandEventView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            // Errors are one-shot: shown once to an attached view, or held until one attaches.
            // afterApply then removes the command, so a recreated screen does not show the same
            // error again.
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override public void apply(CommandEventView mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * The throwable is stored unchanged in the command, so a delayed delivery reports the original
     * exception object.
     */
    @Override public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommandEventView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(command);
    }

    public class ShowWarningCommand extends ViewCommand<CommandEventView> {
        public final Throwable throwable;

        ShowWarningCommand(Throwable throwable) {
            // Same one-shot handling as showError, kept under its own tag.
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override public void apply(CommandEventView mvpView) {
            mvpView.showWarning(throwable);
        }
    }

    @Override public void showWarning(Throwable throwable) {
        ShowWarningCommand command = new ShowWarningCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommandEventView view : views) {
            view.showWarning(throwable);
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<CommandEventView> {
        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            // Both showMessage overloads share the tag "showMessage" and the one-shot strategy;
            // they differ only in whether they carry text or an integer identifier.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override public void apply(CommandEventView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override public void showMessage(CharSequence message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommandEventView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessage1Command extends ViewCommand<CommandEventView> {
        /**
         * The integer is passed unchanged to the view's showMessage(int).
         */
        public final int messageId;

        ShowMessage1Command(int messageId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override public void apply(CommandEventView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    @Override public void showMessage(int messageId) {
        ShowMessage1Command command = new ShowMessage1Command(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommandEventView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(command);
    }

    public class ShowInfoDialogCommand extends ViewCommand<CommandEventView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            // Like the message commands, the info dialog is delivered once and then dropped from
            // the queue.
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override public void apply(CommandEventView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }

    @Override public void showInfoDialog(int messageId) {
        ShowInfoDialogCommand command = new ShowInfoDialogCommand(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommandEventView view : views) {
            view.showInfoDialog(messageId);
        }

        viewCommands.afterApply(command);
    }

    public class ShowDialogMessageCommand extends ViewCommand<CommandEventView> {
        public final String message;

        ShowDialogMessageCommand(String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override public void apply(CommandEventView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }

    @Override public void showDialogMessage(String message) {
        ShowDialogMessageCommand command = new ShowDialogMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommandEventView view : views) {
            view.showDialogMessage(message);
        }

        viewCommands.afterApply(command);
    }

    public class ShowErrorDialogMessageCommand extends ViewCommand<CommandEventView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(Throwable throwable) {
            // Error dialogs follow the same one-shot rule as showError, under a separate tag.
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override public void apply(CommandEventView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }

    @Override public void showErrorDialogMessage(Throwable throwable) {
        ShowErrorDialogMessageCommand command = new ShowErrorDialogMessageCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommandEventView view : views) {
            view.showErrorDialogMessage(throwable);
        }

        viewCommands.afterApply(command);
    }

    public class ShowHintCommand extends ViewCommand<CommandEventView> {
        public final String hint;

        /**
         * textColor is stored with the hint so a replay uses the same colour as the original call.
         */
        public final int textColor;

        ShowHintCommand(String hint, int textColor) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
        }

        @Override public void apply(CommandEventView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }

    @Override public void showHint(String hint, int textColor) {
        ShowHintCommand command = new ShowHintCommand(hint, textColor);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommandEventView view : views) {
            view.showHint(hint, textColor);
        }

        viewCommands.afterApply(command);
    }

    public class ShowHint1Command extends ViewCommand<CommandEventView> {
        public final String hint;

        ShowHint1Command(String hint) {
            // Shares the "showHint" tag with the two-argument form; this overload carries only the
            // text.
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override public void apply(CommandEventView mvpView) {
            mvpView.showHint(hint);
        }
    }

    @Override public void showHint(String hint) {
        ShowHint1Command command = new ShowHint1Command(hint);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommandEventView view : views) {
            view.showHint(hint);
        }

        viewCommands.afterApply(command);
    }

    public class ShowRateDialogCommand extends ViewCommand<CommandEventView> {
        ShowRateDialogCommand() {
            // A rate prompt queued while no view is attached appears once on the next attached
            // view. It is then removed, so later attaches do not repeat it.
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override public void apply(CommandEventView mvpView) {
            mvpView.showRateDialog();
        }
    }

    /**
     * Follows the same sequence as every method here: queue the command, return if detached,
     * deliver to each view, then let the strategy clean up.
     */
    @Override public void showRateDialog() {
        ShowRateDialogCommand command = new ShowRateDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommandEventView view : views) {
            view.showRateDialog();
        }

        viewCommands.afterApply(command);
    }
}

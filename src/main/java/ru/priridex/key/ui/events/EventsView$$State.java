/*
 * Records each EventsView call as a ViewCommand and forwards it to every attached view, so Moxy
 * can replay pending commands to a view that attaches later. Each interface method builds a
 * command holding its arguments and passes it to viewCommands.beforeApply, where its state
 * strategy can queue it. It returns early when no view is attached; otherwise it calls the same
 * method on each view in views and then calls afterApply, where the strategy can drop or keep the
 * command. The nested command classes pass a tag string and a strategy class to the ViewCommand
 * constructor, and their apply method repeats the original call on one view.
 */
package ru.priridex.key.ui.events;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * Presenters call this object in place of a real view; the views set and the viewCommands queue it
 * uses are inherited from MvpViewState.
 */
public class EventsView$$State extends MvpViewState<ru.priridex.key.ui.events.EventsView> implements ru.priridex.key.ui.events.EventsView {

    /**
     * Uses OneExecutionStateStrategy, so a tab change issued while no view is attached stays
     * queued, is replayed once when a view attaches, and is then removed.
     */
    @Override
    public void selectTab(int tab) {
        SelectTabCommand command = new SelectTabCommand(tab);
        // beforeApply runs before the view check so the command is queued even when nothing is
        // attached; moving it below the check would lose the call for views that attach later.
        viewCommands.beforeApply(command);

        // With no attached view, afterApply is skipped, which leaves the command queued for replay
        // instead of letting its strategy clear it.
        if (hasNotView()) {
            return;
        }

        // views may hold several views; each receives the same arguments, in the iteration order
        // of that collection.
        for (ru.priridex.key.ui.events.EventsView view : views) {
            view.selectTab(tab);
        }

        // afterApply lets the strategy tidy the queue: a one-execution command is removed here, so
        // a view attaching afterwards does not receive it a second time.
        viewCommands.afterApply(command);
    }

    /**
     * Same queue-then-forward sequence with no arguments; a clear that happens while detached is
     * delivered once on the next attach.
     */
    @Override
    public void historyCleared() {
        HistoryClearedCommand command = new HistoryClearedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ru.priridex.key.ui.events.EventsView view : views) {
            view.historyCleared();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void initTrashButtonClickable(boolean clickable) {
        InitTrashButtonClickableCommand command = new InitTrashButtonClickableCommand(clickable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ru.priridex.key.ui.events.EventsView view : views) {
            view.initTrashButtonClickable(clickable);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Uses AddToEndSingleStrategy, under which a new call replaces the earlier queued command of
     * the same type, so a view attaching later receives only the last value, e.g. true then false
     * replays just false.
     */
    @Override
    public void setUnreadEventsCountVisible(boolean visibility) {
        SetUnreadEventsCountVisibleCommand command = new SetUnreadEventsCountVisibleCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ru.priridex.key.ui.events.EventsView view : views) {
            view.setUnreadEventsCountVisible(visibility);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Both progress overloads tag their commands "content_progress" and hand them to the project's
     * AddToEndSingleByTagStateStrategy, so their queue handling comes from that class rather than
     * from Moxy's built-in strategies.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ru.priridex.key.ui.events.EventsView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Wrapped in ShowProgress1Command, a separate class from the no-argument overload's command,
     * so each overload replays through its own apply; message is stored as given, null included.
     */
    @Override
    public void showProgress(java.lang.String message) {
        ShowProgress1Command command = new ShowProgress1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ru.priridex.key.ui.events.EventsView view : views) {
            view.showProgress(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queued through the same tag-based strategy class as the progress commands, with the tag
     * "progress".
     */
    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ru.priridex.key.ui.events.EventsView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Errors, warnings, messages, dialogs and hints all use OneExecutionStateStrategy: each one
     * issued while detached is shown once on the next attach and then dropped, and the throwable
     * is forwarded without any null check.
     */
    @Override
    public void showError(java.lang.Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ru.priridex.key.ui.events.EventsView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showWarning(java.lang.Throwable throwable) {
        ShowWarningCommand command = new ShowWarningCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ru.priridex.key.ui.events.EventsView view : views) {
            view.showWarning(throwable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(java.lang.CharSequence message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ru.priridex.key.ui.events.EventsView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Shares the "showMessage" tag with the CharSequence overload; under OneExecutionStateStrategy
     * each call is appended, so both kinds stay queued in call order.
     */
    @Override
    public void showMessage(int messageId) {
        ShowMessage1Command command = new ShowMessage1Command(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ru.priridex.key.ui.events.EventsView view : views) {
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

        for (ru.priridex.key.ui.events.EventsView view : views) {
            view.showInfoDialog(messageId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showDialogMessage(java.lang.String message) {
        ShowDialogMessageCommand command = new ShowDialogMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ru.priridex.key.ui.events.EventsView view : views) {
            view.showDialogMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialogMessage(java.lang.Throwable throwable) {
        ShowErrorDialogMessageCommand command = new ShowErrorDialogMessageCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ru.priridex.key.ui.events.EventsView view : views) {
            view.showErrorDialogMessage(throwable);
        }

        viewCommands.afterApply(command);
    }

    /**
     * textColor is kept in the command next to the hint, so a replayed hint shows in the same
     * color as a live one.
     */
    @Override
    public void showHint(java.lang.String hint, int textColor) {
        ShowHintCommand command = new ShowHintCommand(hint, textColor);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ru.priridex.key.ui.events.EventsView view : views) {
            view.showHint(hint, textColor);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Shares the "showHint" tag with the two-argument overload but is queued as its own command
     * class.
     */
    @Override
    public void showHint(java.lang.String hint) {
        ShowHint1Command command = new ShowHint1Command(hint);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ru.priridex.key.ui.events.EventsView view : views) {
            view.showHint(hint);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showRateDialog() {
        ShowRateDialogCommand command = new ShowRateDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ru.priridex.key.ui.events.EventsView view : views) {
            view.showRateDialog();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries the selected tab so a replay passes the same value that was given to selectTab.
     */
    public class SelectTabCommand extends ViewCommand<ru.priridex.key.ui.events.EventsView> {
        /**
         * Final, so the value applied on replay cannot differ from the one captured at the call.
         */
        public final int tab;

        SelectTabCommand(int tab) {
            super("selectTab", OneExecutionStateStrategy.class);
            this.tab = tab;
        }

        @Override
        public void apply(ru.priridex.key.ui.events.EventsView mvpView) {
            mvpView.selectTab(tab);
        }
    }

    public class HistoryClearedCommand extends ViewCommand<ru.priridex.key.ui.events.EventsView> {
        HistoryClearedCommand() {
            super("historyCleared", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ru.priridex.key.ui.events.EventsView mvpView) {
            mvpView.historyCleared();
        }
    }

    public class InitTrashButtonClickableCommand extends ViewCommand<ru.priridex.key.ui.events.EventsView> {
        public final boolean clickable;

        InitTrashButtonClickableCommand(boolean clickable) {
            super("initTrashButtonClickable", OneExecutionStateStrategy.class);
            this.clickable = clickable;
        }

        @Override
        public void apply(ru.priridex.key.ui.events.EventsView mvpView) {
            mvpView.initTrashButtonClickable(clickable);
        }
    }

    public class SetUnreadEventsCountVisibleCommand extends ViewCommand<ru.priridex.key.ui.events.EventsView> {
        public final boolean visibility;

        SetUnreadEventsCountVisibleCommand(boolean visibility) {
            // This strategy matches the @StateStrategyType declared for
            // setUnreadEventsCountVisible in EventsView.
            super("setUnreadEventsCountVisible", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ru.priridex.key.ui.events.EventsView mvpView) {
            mvpView.setUnreadEventsCountVisible(visibility);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ru.priridex.key.ui.events.EventsView> {
        ShowProgressCommand() {
            // The tag "content_progress" is the same one ShowProgress1Command uses.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(ru.priridex.key.ui.events.EventsView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowProgress1Command extends ViewCommand<ru.priridex.key.ui.events.EventsView> {
        public final java.lang.String message;

        ShowProgress1Command(java.lang.String message) {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.priridex.key.ui.events.EventsView mvpView) {
            mvpView.showProgress(message);
        }
    }

    public class HideProgressCommand extends ViewCommand<ru.priridex.key.ui.events.EventsView> {
        HideProgressCommand() {
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(ru.priridex.key.ui.events.EventsView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * Keeps the Throwable reference itself, so a replay shows the same instance the presenter
     * passed.
     */
    public class ShowErrorCommand extends ViewCommand<ru.priridex.key.ui.events.EventsView> {
        public final java.lang.Throwable throwable;

        ShowErrorCommand(java.lang.Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ru.priridex.key.ui.events.EventsView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowWarningCommand extends ViewCommand<ru.priridex.key.ui.events.EventsView> {
        public final java.lang.Throwable throwable;

        ShowWarningCommand(java.lang.Throwable throwable) {
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ru.priridex.key.ui.events.EventsView mvpView) {
            mvpView.showWarning(throwable);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ru.priridex.key.ui.events.EventsView> {
        public final java.lang.CharSequence message;

        ShowMessageCommand(java.lang.CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.priridex.key.ui.events.EventsView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Same tag as ShowMessageCommand, but it holds an int message id instead of text and replays
     * through the int overload.
     */
    public class ShowMessage1Command extends ViewCommand<ru.priridex.key.ui.events.EventsView> {
        public final int messageId;

        ShowMessage1Command(int messageId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(ru.priridex.key.ui.events.EventsView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    /**
     * Stores only the message id; the view resolves it when apply runs.
     */
    public class ShowInfoDialogCommand extends ViewCommand<ru.priridex.key.ui.events.EventsView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(ru.priridex.key.ui.events.EventsView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }

    public class ShowDialogMessageCommand extends ViewCommand<ru.priridex.key.ui.events.EventsView> {
        public final java.lang.String message;

        ShowDialogMessageCommand(java.lang.String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.priridex.key.ui.events.EventsView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }

    /**
     * Holds the throwable for the dialog form of error display, replayed once like showError.
     */
    public class ShowErrorDialogMessageCommand extends ViewCommand<ru.priridex.key.ui.events.EventsView> {
        public final java.lang.Throwable throwable;

        ShowErrorDialogMessageCommand(java.lang.Throwable throwable) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ru.priridex.key.ui.events.EventsView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }

    /**
     * Both fields are final and set together, so a replayed hint always pairs the text with the
     * color from the same call.
     */
    public class ShowHintCommand extends ViewCommand<ru.priridex.key.ui.events.EventsView> {
        public final java.lang.String hint;

        public final int textColor;

        ShowHintCommand(java.lang.String hint, int textColor) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
        }

        @Override
        public void apply(ru.priridex.key.ui.events.EventsView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }

    /**
     * Used for the one-argument showHint, so a replay calls that overload and not the colored one.
     */
    public class ShowHint1Command extends ViewCommand<ru.priridex.key.ui.events.EventsView> {
        public final java.lang.String hint;

        ShowHint1Command(java.lang.String hint) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(ru.priridex.key.ui.events.EventsView mvpView) {
            mvpView.showHint(hint);
        }
    }

    /**
     * Carries no data; a rate dialog requested while detached is shown once on the next attach and
     * then removed by afterApply.
     */
    public class ShowRateDialogCommand extends ViewCommand<ru.priridex.key.ui.events.EventsView> {
        ShowRateDialogCommand() {
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ru.priridex.key.ui.events.EventsView mvpView) {
            mvpView.showRateDialog();
        }
    }
}

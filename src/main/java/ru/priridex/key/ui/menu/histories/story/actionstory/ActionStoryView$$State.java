/*
 * Moxy view state that sits between ActionStoryPresenter and its views. Each view call is wrapped
 * in a command holding its arguments, recorded in the command queue, and then run on every
 * attached view. When no view is attached, the command stays queued so Moxy can replay it to a
 * view that attaches later. Progress commands use the project's tag-based strategy. Every other
 * command uses Moxy's one-execution strategy, so it reaches a view once and is then removed from
 * the queue.
 */
package ru.priridex.key.ui.menu.histories.story.actionstory;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

public class ActionStoryView$$State extends MvpViewState<ActionStoryView> implements ActionStoryView {

    @Override
    public void showProgress() {
        // A new command is built for each call. It carries no arguments, and its tag
        // content_progress is also used by the message overload below.
        ShowProgressCommand showProgressCommand
                = new ShowProgressCommand();
        // Recording comes first, even with no view, so the strategy can keep the command for
        // replay to a view that attaches later.
        viewCommands.beforeApply(showProgressCommand);

        // With no attached view, the method stops here and the command stays queued; afterApply is
        // skipped, so the strategy gets no chance to drop it.
        if (hasNotView()) {
            return;
        }

        // views may hold several attached views, and each gets the same call in turn.
        for (ActionStoryView view : views) {
            view.showProgress();
        }

        // Runs only after every view has had the call, so the strategy can prune the queue.
        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showProgress(String message) {
        // The message is kept in the command, so a replay shows the same text.
        ShowProgress1Command showProgressCommand
                = new ShowProgress1Command(message);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ActionStoryView view : views) {
            view.showProgress(message);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        // Queued the same way as the show calls, under the tag progress.
        HideProgressCommand hideProgressCommand
                = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ActionStoryView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        // The command keeps a reference to the throwable until it has been applied and removed
        // from the queue.
        ShowErrorCommand showErrorCommand
                = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);

        // An error raised while no view is attached waits in the queue and is shown once, to the
        // next view that attaches.
        if (hasNotView()) {
            return;
        }

        for (ActionStoryView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showWarning(Throwable throwable) {
        // Warnings take the same one-execution path as errors, under their own tag showWarning.
        ShowWarningCommand showWarningCommand
                = new ShowWarningCommand(throwable);
        viewCommands.beforeApply(showWarningCommand);

        if (hasNotView()) {
            return;
        }

        for (ActionStoryView view : views) {
            view.showWarning(throwable);
        }

        viewCommands.afterApply(showWarningCommand);
    }

    @Override
    public void showMessage(CharSequence message) {
        // This text overload and the resource-id overload below both build commands tagged
        // showMessage.
        ShowMessageCommand showMessageCommand
                = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (ActionStoryView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showMessage(int messageId) {
        // The int id is stored as given and passed to the view unchanged when the command is
        // applied.
        ShowMessage1Command showMessageCommand
                = new ShowMessage1Command(messageId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (ActionStoryView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showInfoDialog(int messageId) {
        // Takes a message id like showMessage, but uses its own tag and calls a different view
        // method.
        ShowInfoDialogCommand showInfoDialogCommand
                = new ShowInfoDialogCommand(messageId);
        viewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ActionStoryView view : views) {
            view.showInfoDialog(messageId);
        }

        viewCommands.afterApply(showInfoDialogCommand);
    }

    @Override
    public void showDialogMessage(String message) {
        // A dialog requested while no view is open is shown by the next attached view, and not
        // again after that.
        ShowDialogMessageCommand showDialogMessageCommand
                = new ShowDialogMessageCommand(message);
        viewCommands.beforeApply(showDialogMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (ActionStoryView view : views) {
            view.showDialogMessage(message);
        }

        viewCommands.afterApply(showDialogMessageCommand);
    }

    @Override
    public void showErrorDialogMessage(Throwable throwable) {
        // This is a separate command from showError, so calling one never triggers the other view
        // method.
        ShowErrorDialogMessageCommand showErrorDialogMessageCommand
                = new ShowErrorDialogMessageCommand(
                throwable);
        viewCommands.beforeApply(showErrorDialogMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (ActionStoryView view : views) {
            view.showErrorDialogMessage(throwable);
        }

        viewCommands.afterApply(showErrorDialogMessageCommand);
    }

    @Override
    public void showHint(String hint, int textColor) {
        // Both hint values travel in one command, so a replay uses the same text and colour
        // together.
        ShowHintCommand showHintCommand
                = new ShowHintCommand(hint, textColor);
        viewCommands.beforeApply(showHintCommand);

        if (hasNotView()) {
            return;
        }

        for (ActionStoryView view : views) {
            view.showHint(hint, textColor);
        }

        viewCommands.afterApply(showHintCommand);
    }

    @Override
    public void showHint(String hint) {
        // This overload records only the hint text, and its command shares the tag showHint with
        // the two-argument form.
        ShowHint1Command showHintCommand
                = new ShowHint1Command(
                hint);
        viewCommands.beforeApply(showHintCommand);

        if (hasNotView()) {
            return;
        }

        for (ActionStoryView view : views) {
            view.showHint(hint);
        }

        viewCommands.afterApply(showHintCommand);
    }

    @Override
    public void showRateDialog() {
        // There are no arguments to keep; the command only names which view call to make.
        ShowRateDialogCommand showRateDialogCommand
                = new ShowRateDialogCommand();
        viewCommands.beforeApply(showRateDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ActionStoryView view : views) {
            view.showRateDialog();
        }

        viewCommands.afterApply(showRateDialogCommand);
    }

    /**
     * Each command class stores the arguments of one view call and replays them in apply. The tag
     * and strategy class passed to the constructor decide how the queue treats the command.
     */
    public class ShowProgressCommand extends ViewCommand<ActionStoryView> {

        ShowProgressCommand() {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(ActionStoryView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowProgress1Command extends ViewCommand<ActionStoryView> {

        /**
         * The field is final, so a replayed command shows exactly the message first passed.
         */
        public final String message;

        ShowProgress1Command(String message) {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(ActionStoryView mvpView) {
            mvpView.showProgress(message);
        }
    }

    public class HideProgressCommand extends ViewCommand<ActionStoryView> {

        HideProgressCommand() {
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(ActionStoryView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowErrorCommand extends ViewCommand<ActionStoryView> {

        /**
         * Set once in the constructor and only read by apply, so replaying a command never changes
         * what the view receives.
         */
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);

            this.throwable = throwable;
        }

        @Override
        public void apply(ActionStoryView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowWarningCommand extends ViewCommand<ActionStoryView> {

        public final Throwable throwable;

        ShowWarningCommand(Throwable throwable) {
            super("showWarning", OneExecutionStateStrategy.class);

            this.throwable = throwable;
        }

        @Override
        public void apply(ActionStoryView mvpView) {
            mvpView.showWarning(throwable);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ActionStoryView> {

        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(ActionStoryView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowMessage1Command extends ViewCommand<ActionStoryView> {

        public final int messageId;

        ShowMessage1Command(int messageId) {
            super("showMessage", OneExecutionStateStrategy.class);

            this.messageId = messageId;
        }

        @Override
        public void apply(ActionStoryView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<ActionStoryView> {

        public final int messageId;

        /**
         * The id is stored without any check; an invalid id reaches the view as it is.
         */
        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);

            this.messageId = messageId;
        }

        @Override
        public void apply(ActionStoryView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }

    public class ShowDialogMessageCommand extends ViewCommand<ActionStoryView> {

        public final String message;

        ShowDialogMessageCommand(String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(ActionStoryView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }

    public class ShowErrorDialogMessageCommand extends ViewCommand<ActionStoryView> {

        public final Throwable throwable;

        ShowErrorDialogMessageCommand(Throwable throwable) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);

            this.throwable = throwable;
        }

        @Override
        public void apply(ActionStoryView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }

    /**
     * Holds both hint arguments, and apply passes them in the order the view method declares.
     */
    public class ShowHintCommand extends ViewCommand<ActionStoryView> {

        public final String hint;

        public final int textColor;

        ShowHintCommand(String hint, int textColor) {
            super("showHint", OneExecutionStateStrategy.class);

            this.hint = hint;
            this.textColor = textColor;
        }

        @Override
        public void apply(ActionStoryView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }

    public class ShowHint1Command extends ViewCommand<ActionStoryView> {

        public final String hint;

        ShowHint1Command(String hint) {
            super("showHint", OneExecutionStateStrategy.class);

            this.hint = hint;
        }

        @Override
        public void apply(ActionStoryView mvpView) {
            mvpView.showHint(hint);
        }
    }

    public class ShowRateDialogCommand extends ViewCommand<ActionStoryView> {

        ShowRateDialogCommand() {
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        /**
         * apply is the method Moxy calls when it runs a queued command on a view.
         */
        @Override
        public void apply(ActionStoryView mvpView) {
            mvpView.showRateDialog();
        }
    }
}

/*
 * Moxy view state that stands between ResourceStoryPresenter and its views. Each view method wraps
 * its arguments in a command, gives it to the command queue, applies it to every attached view and
 * then tells the queue it was applied. Each command carries a tag and a strategy class, and the
 * queue uses these to decide whether the command is kept and replayed to a view that attaches
 * later. Commands that no view received stay in the queue for the next attach.
 */
package ru.priridex.key.ui.menu.histories.story.resourcestory;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

public class ResourceStoryView$$State extends MvpViewState<ResourceStoryView> implements ResourceStoryView {

    /**
     * Shows the progress without a message, tagged "content_progress" for
     * AddToEndSingleByTagStateStrategy, whose queue rules live in that class.
     */
    public class ShowProgressCommand extends ViewCommand<ResourceStoryView> {

        ShowProgressCommand() {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(ResourceStoryView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * Same tag and strategy as ShowProgressCommand, but keeps the message so a replay shows the
     * same text.
     */
    public class ShowProgress1Command extends ViewCommand<ResourceStoryView> {
        public final String message;

        ShowProgress1Command(String message) {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ResourceStoryView mvpView) {
            mvpView.showProgress(message);
        }
    }

    /**
     * Tagged "progress" for the same tag-based strategy used by the show-progress commands.
     */
    public class HideProgressCommand extends ViewCommand<ResourceStoryView> {

        HideProgressCommand() {
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(ResourceStoryView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * OneExecutionStateStrategy, so the error reaches a view once and is not replayed after that.
     */
    public class ShowErrorCommand extends ViewCommand<ResourceStoryView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ResourceStoryView mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * One-shot like ShowErrorCommand, carrying the throwable for a warning instead.
     */
    public class ShowWarningCommand extends ViewCommand<ResourceStoryView> {
        public final Throwable throwable;

        ShowWarningCommand(Throwable throwable) {
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ResourceStoryView mvpView) {
            mvpView.showWarning(throwable);
        }
    }

    /**
     * Shares the tag "showMessage" with ShowMessage1Command; this one holds literal text.
     */
    public class ShowMessageCommand extends ViewCommand<ResourceStoryView> {
        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ResourceStoryView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Holds a message resource id instead of text, under the same tag as ShowMessageCommand.
     */
    public class ShowMessage1Command extends ViewCommand<ResourceStoryView> {
        public final int messageId;

        ShowMessage1Command(int messageId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(ResourceStoryView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    /**
     * One-shot command that keeps only the resource id of the dialog text.
     */
    public class ShowInfoDialogCommand extends ViewCommand<ResourceStoryView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(ResourceStoryView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }

    /**
     * One-shot command for a dialog that shows a ready string.
     */
    public class ShowDialogMessageCommand extends ViewCommand<ResourceStoryView> {
        public final String message;

        ShowDialogMessageCommand(String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ResourceStoryView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }

    /**
     * One-shot command that passes the throwable on, for the view to show as a dialog.
     */
    public class ShowErrorDialogMessageCommand extends ViewCommand<ResourceStoryView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(Throwable throwable) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ResourceStoryView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }

    /**
     * Carries a hint with an explicit text colour, tagged "showHint" like ShowHint1Command.
     */
    public class ShowHintCommand extends ViewCommand<ResourceStoryView> {
        public final String hint;
        public final int textColor;

        ShowHintCommand(String hint, int textColor) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
        }

        @Override
        public void apply(ResourceStoryView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }

    /**
     * The one-argument hint variant, which leaves the colour choice to the view.
     */
    public class ShowHint1Command extends ViewCommand<ResourceStoryView> {
        public final String hint;

        ShowHint1Command(String hint) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(ResourceStoryView mvpView) {
            mvpView.showHint(hint);
        }
    }

    /**
     * Takes no arguments, so a replay shows the same rate dialog.
     */
    public class ShowRateDialogCommand extends ViewCommand<ResourceStoryView> {

        ShowRateDialogCommand() {
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ResourceStoryView mvpView) {
            mvpView.showRateDialog();
        }
    }

    /**
     * Every view method here follows the same four steps: create the command, queue it, apply it
     * to each attached view, then report it as applied.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        // Queued before the view check so that, with no view attached, the command is still kept
        // for the next attach.
        viewCommands.beforeApply(command);

        // With no attached view, afterApply is skipped, and the command stays queued as
        // beforeApply left it.
        if (hasNotView()) {
            return;
        }

        // views may hold more than one attached view, and each one gets the call.
        for (ResourceStoryView view : views) {
            view.showProgress();
        }

        // Lets the strategy act after delivery; for one-shot commands this is where the queue
        // drops them.
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(String message) {
        // The message is kept in the command so that a view attaching later gets the same text.
        ShowProgress1Command command = new ShowProgress1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ResourceStoryView view : views) {
            view.showProgress(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        // Runs under the "progress" tag, so the strategy treats it apart from the
        // "content_progress" commands.
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ResourceStoryView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        // A view that attaches while this is still queued gets the error once on attach.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ResourceStoryView view : views) {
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

        for (ResourceStoryView view : views) {
            view.showWarning(throwable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(CharSequence message) {
        // The CharSequence overload; the int overload below sends ShowMessage1Command under the
        // same tag.
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ResourceStoryView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageId) {
        // messageId is passed to the view unchanged; turning it into text is up to the view.
        ShowMessage1Command command = new ShowMessage1Command(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ResourceStoryView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showInfoDialog(int messageId) {
        // Builds a one-shot command, so the dialog is not shown again after the view is recreated.
        ShowInfoDialogCommand command = new ShowInfoDialogCommand(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ResourceStoryView view : views) {
            view.showInfoDialog(messageId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showDialogMessage(String message) {
        // The string goes to each view as it is, null included.
        ShowDialogMessageCommand command = new ShowDialogMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ResourceStoryView view : views) {
            view.showDialogMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialogMessage(Throwable throwable) {
        // The throwable is kept in the command until delivery, and is delivered only once.
        ShowErrorDialogMessageCommand command = new ShowErrorDialogMessageCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ResourceStoryView view : views) {
            view.showErrorDialogMessage(throwable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showHint(String hint, int textColor) {
        // hint and textColor are stored together so a delayed delivery keeps the pair matched.
        ShowHintCommand command = new ShowHintCommand(hint, textColor);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ResourceStoryView view : views) {
            view.showHint(hint, textColor);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showHint(String hint) {
        // Uses ShowHint1Command, so the view's single-argument showHint is called.
        ShowHint1Command command = new ShowHint1Command(hint);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ResourceStoryView view : views) {
            view.showHint(hint);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showRateDialog() {
        // Each call queues its own command, so two calls made before any view attaches give two
        // deliveries.
        ShowRateDialogCommand command = new ShowRateDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ResourceStoryView view : views) {
            view.showRateDialog();
        }

        viewCommands.afterApply(command);
    }
}

/*
 * Moxy view state for FaqQuestionsView that wraps every view method in a ViewCommand, runs it on
 * each attached view and queues it so Moxy can replay it to views that attach later. Each command
 * carries a tag and a strategy class that decide how long it stays in the queue. The three
 * progress commands use AddToEndSingleByTagStateStrategy; every other command uses
 * OneExecutionStateStrategy. The presenter talks to this object rather than the activity, so a
 * call made while no view is attached can still reach a later view, as far as its strategy keeps
 * it queued.
 */
package ru.priridex.key.ui.menu.faq.faq_questions;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

public class FaqQuestionsView$$State extends MvpViewState<FaqQuestionsView> implements FaqQuestionsView {

    /**
     * Replays showProgress() on a view. It shares the "content_progress" tag with
     * ShowProgress1Command, so both show-progress variants carry the same tag for the strategy to
     * match on.
     */
    public class ShowProgressCommand extends ViewCommand<FaqQuestionsView> {

        ShowProgressCommand() {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(FaqQuestionsView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * The order of steps matters. beforeApply hands the command to the strategy first. When no
     * view is attached, the early return skips both the direct calls and afterApply, leaving
     * whatever beforeApply queued in place for replay once a view attaches. When views exist, each
     * is called directly and afterApply lets the strategy drop or keep the command.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        // this.views holds the currently attached views; more than one can be attached, so each
        // receives the call.
        for (FaqQuestionsView view : this.views) {
            view.showProgress();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Uses the same tag as ShowProgressCommand. The message is kept in a final field, so a replay
     * shows the text given at call time.
     */
    public class ShowProgress1Command extends ViewCommand<FaqQuestionsView> {
        public final String message;

        ShowProgress1Command(String message) {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(FaqQuestionsView mvpView) {
            mvpView.showProgress(message);
        }
    }

    /**
     * Follows the same sequence as showProgress(); a null message is stored and forwarded as is.
     */
    @Override
    public void showProgress(String message) {
        ShowProgress1Command command = new ShowProgress1Command(message);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (FaqQuestionsView view : this.views) {
            view.showProgress(message);
        }

        this.viewCommands.afterApply(command);
    }

    public class HideProgressCommand extends ViewCommand<FaqQuestionsView> {

        HideProgressCommand() {
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(FaqQuestionsView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (FaqQuestionsView view : this.views) {
            view.hideProgress();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * One-shot command: under OneExecutionStateStrategy, Moxy removes it from the queue once it
     * has been applied. An error is therefore shown once and not again when the view reattaches,
     * for example after rotation. If no view is attached, it waits in the queue and fires on the
     * next attach.
     */
    public class ShowErrorCommand extends ViewCommand<FaqQuestionsView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(FaqQuestionsView mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * The queued command holds the Throwable until it is applied, so the Throwable stays reachable
     * while no view is attached.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (FaqQuestionsView view : this.views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Same one-shot lifecycle as ShowErrorCommand, under its own "showWarning" tag.
     */
    public class ShowWarningCommand extends ViewCommand<FaqQuestionsView> {
        public final Throwable throwable;

        ShowWarningCommand(Throwable throwable) {
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(FaqQuestionsView mvpView) {
            mvpView.showWarning(throwable);
        }
    }

    @Override
    public void showWarning(Throwable throwable) {
        ShowWarningCommand command = new ShowWarningCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (FaqQuestionsView view : this.views) {
            view.showWarning(throwable);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<FaqQuestionsView> {
        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(FaqQuestionsView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void showMessage(CharSequence message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (FaqQuestionsView view : this.views) {
            view.showMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Overload of showMessage that takes a resource id. It reuses the "showMessage" tag of the
     * CharSequence variant; the numeric suffix only keeps the class names apart.
     */
    public class ShowMessage1Command extends ViewCommand<FaqQuestionsView> {
        public final int messageId;

        ShowMessage1Command(int messageId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(FaqQuestionsView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    /**
     * messageId is passed through untouched; resolving it to text is left to the view.
     */
    @Override
    public void showMessage(int messageId) {
        ShowMessage1Command command = new ShowMessage1Command(messageId);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (FaqQuestionsView view : this.views) {
            view.showMessage(messageId);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * One-shot like the other dialog commands; it replays showInfoDialog with the stored resource
     * id.
     */
    public class ShowInfoDialogCommand extends ViewCommand<FaqQuestionsView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(FaqQuestionsView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }

    @Override
    public void showInfoDialog(int messageId) {
        ShowInfoDialogCommand command = new ShowInfoDialogCommand(messageId);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (FaqQuestionsView view : this.views) {
            view.showInfoDialog(messageId);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * One-shot command for a plain-text dialog; the message string is kept exactly as given, null
     * included.
     */
    public class ShowDialogMessageCommand extends ViewCommand<FaqQuestionsView> {
        public final String message;

        ShowDialogMessageCommand(String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(FaqQuestionsView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }

    @Override
    public void showDialogMessage(String message) {
        ShowDialogMessageCommand command = new ShowDialogMessageCommand(message);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (FaqQuestionsView view : this.views) {
            view.showDialogMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Carries the Throwable to showErrorDialogMessage. It is one-shot, so a reattaching view does
     * not open the same dialog twice.
     */
    public class ShowErrorDialogMessageCommand extends ViewCommand<FaqQuestionsView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(Throwable throwable) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(FaqQuestionsView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }

    @Override
    public void showErrorDialogMessage(Throwable throwable) {
        ShowErrorDialogMessageCommand command = new ShowErrorDialogMessageCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (FaqQuestionsView view : this.views) {
            view.showErrorDialogMessage(throwable);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Stores both hint and textColor so that a replay reproduces the exact call; the colour int is
     * passed on unchanged.
     */
    public class ShowHintCommand extends ViewCommand<FaqQuestionsView> {
        public final String hint;
        public final int textColor;

        ShowHintCommand(String hint, int textColor) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
        }

        @Override
        public void apply(FaqQuestionsView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }

    @Override
    public void showHint(String hint, int textColor) {
        ShowHintCommand command = new ShowHintCommand(hint, textColor);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (FaqQuestionsView view : this.views) {
            view.showHint(hint, textColor);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Single-argument hint overload that shares the "showHint" tag with ShowHintCommand.
     */
    public class ShowHint1Command extends ViewCommand<FaqQuestionsView> {
        public final String hint;

        ShowHint1Command(String hint) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(FaqQuestionsView mvpView) {
            mvpView.showHint(hint);
        }
    }

    @Override
    public void showHint(String hint) {
        ShowHint1Command command = new ShowHint1Command(hint);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (FaqQuestionsView view : this.views) {
            view.showHint(hint);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Takes no arguments. Under OneExecutionStateStrategy, a rate dialog requested while no view
     * is attached opens once when the next view attaches, then leaves the queue.
     */
    public class ShowRateDialogCommand extends ViewCommand<FaqQuestionsView> {

        ShowRateDialogCommand() {
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FaqQuestionsView mvpView) {
            mvpView.showRateDialog();
        }
    }

    /**
     * Same beforeApply, early-return and afterApply sequence as every other method here. Without
     * afterApply, the one-shot command would stay queued and replay on each reattach.
     */
    @Override
    public void showRateDialog() {
        ShowRateDialogCommand command = new ShowRateDialogCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (FaqQuestionsView view : this.views) {
            view.showRateDialog();
        }

        this.viewCommands.afterApply(command);
    }
}

/*
 * Stands between FaqPresenter and its attached FaqView instances. Each FaqView method here wraps
 * its arguments in a ViewCommand, records it in viewCommands, forwards the call to every attached
 * view, and then marks the command applied. When no view is attached, the command is only
 * recorded, so Moxy can later replay it through its apply method to a view that attaches. Each
 * command carries a tag and a state strategy that decide how long it stays in the buffer.
 */
package ru.priridex.key.ui.menu.faq.faq_category;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.ui.menu.faq.faq_questions.adapter.FaqQuestionAVM;
import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

public class FaqView$$State extends MvpViewState<FaqView> implements FaqView {


    /**
     * Holds the arguments of one openQuestionsScreen call, so apply can replay the same list and
     * title to a view that attaches after the call.
     */
    public class OpenQuestionsScreenCommand extends ViewCommand<FaqView> {
        public final List<FaqQuestionAVM> questions;
        public final String categoryTitle;

        OpenQuestionsScreenCommand(List<FaqQuestionAVM> questions, String categoryTitle) {
            // Under OneExecutionStateStrategy the command waits in the buffer until it is
            // delivered once and is then removed, so a view that attaches later does not reopen
            // the questions screen.
            super("openQuestionsScreen", OneExecutionStateStrategy.class);
            this.questions = questions;
            this.categoryTitle = categoryTitle;
        }

        @Override
        public void apply(FaqView mvpView) {
            mvpView.openQuestionsScreen(questions, categoryTitle);
        }
    }

    @Override
    public void openQuestionsScreen(List<FaqQuestionAVM> questions, String categoryTitle) {
        OpenQuestionsScreenCommand command = new OpenQuestionsScreenCommand(questions, categoryTitle);
        // beforeApply records the command before anything else, so it is kept even when no view is
        // attached yet.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, so the recorded command stays queued; for example, a
        // call made while no FaqView is attached reaches the first one that attaches.
        if (hasNotView()) {
            return;
        }

        // Attached views receive the call directly; the recorded command is used only for replay.
        for (FaqView view : views) {
            view.openQuestionsScreen(questions, categoryTitle);
        }

        // afterApply lets the strategy decide, now that the views have the call, whether the
        // command stays; one-execution commands are removed here.
        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<FaqView> {
        ShowProgressCommand() {
            // Uses the tag content_progress, the same tag as ShowProgress1Command, and the
            // AddToEndSingleByTagStateStrategy class; how long it stays buffered is decided by
            // that class, not by Moxy's built-in strategies.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(FaqView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * Same order of steps as openQuestionsScreen: record, return if no view, forward, then
     * afterApply. Every method below repeats this with its own command.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FaqView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    public class ShowProgress1Command extends ViewCommand<FaqView> {
        public final String message;

        /**
         * Carries the message for the showProgress(String) overload; apply calls that overload,
         * not the no-argument one, under the same content_progress tag.
         */
        ShowProgress1Command(String message) {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(FaqView mvpView) {
            mvpView.showProgress(message);
        }
    }

    @Override
    public void showProgress(String message) {
        ShowProgress1Command command = new ShowProgress1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FaqView view : views) {
            view.showProgress(message);
        }

        viewCommands.afterApply(command);
    }

    public class HideProgressCommand extends ViewCommand<FaqView> {
        HideProgressCommand() {
            // Uses the tag progress with the same strategy class as the two progress-showing
            // commands.
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(FaqView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FaqView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<FaqView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            // One-shot: once the error has reached a view, it is removed and not shown again to a
            // view that attaches later.
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(FaqView mvpView) {
            mvpView.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable e) {
        // The Throwable is stored in the command as received; if no view is attached, it is held
        // until one attaches.
        ShowErrorCommand command = new ShowErrorCommand(e);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FaqView view : views) {
            view.showError(e);
        }

        viewCommands.afterApply(command);
    }

    public class ShowWarningCommand extends ViewCommand<FaqView> {
        public final Throwable throwable;

        ShowWarningCommand(Throwable throwable) {
            // Same one-shot handling as ShowErrorCommand, but under its own showWarning tag, and
            // apply calls showWarning.
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(FaqView mvpView) {
            mvpView.showWarning(throwable);
        }
    }

    @Override
    public void showWarning(Throwable e) {
        ShowWarningCommand command = new ShowWarningCommand(e);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FaqView view : views) {
            view.showWarning(e);
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<FaqView> {
        public final CharSequence message;

        /**
         * Uses the showMessage tag, like ShowMessage1Command, but stores a CharSequence rather
         * than a resource id; apply calls the matching overload.
         */
        ShowMessageCommand(CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(FaqView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void showMessage(CharSequence text) {
        ShowMessageCommand command = new ShowMessageCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FaqView view : views) {
            view.showMessage(text);
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessage1Command extends ViewCommand<FaqView> {
        public final int messageId;

        /**
         * The resource id is stored as an int and passed unchanged to the view's showMessage(int).
         */
        ShowMessage1Command(int messageId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(FaqView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    @Override
    public void showMessage(int resId) {
        ShowMessage1Command command = new ShowMessage1Command(resId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FaqView view : views) {
            view.showMessage(resId);
        }

        viewCommands.afterApply(command);
    }

    public class ShowInfoDialogCommand extends ViewCommand<FaqView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(FaqView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }

    @Override
    public void showInfoDialog(int resId) {
        ShowInfoDialogCommand command = new ShowInfoDialogCommand(resId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FaqView view : views) {
            view.showInfoDialog(resId);
        }

        viewCommands.afterApply(command);
    }

    public class ShowDialogMessageCommand extends ViewCommand<FaqView> {
        public final String message;

        ShowDialogMessageCommand(String message) {
            // Stores a plain message string under its own showDialogMessage tag, separate from the
            // showMessage commands.
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(FaqView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }

    @Override
    public void showDialogMessage(String message) {
        ShowDialogMessageCommand command = new ShowDialogMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FaqView view : views) {
            view.showDialogMessage(message);
        }

        viewCommands.afterApply(command);
    }

    public class ShowErrorDialogMessageCommand extends ViewCommand<FaqView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(Throwable throwable) {
            // Like ShowErrorCommand it carries a Throwable, but apply routes it to
            // showErrorDialogMessage under its own tag.
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(FaqView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }

    @Override
    public void showErrorDialogMessage(Throwable error) {
        ShowErrorDialogMessageCommand command = new ShowErrorDialogMessageCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FaqView view : views) {
            view.showErrorDialogMessage(error);
        }

        viewCommands.afterApply(command);
    }

    public class ShowHintCommand extends ViewCommand<FaqView> {
        public final String hint;
        /**
         * textColor is a plain int handed to the view unchanged; the command does no checking on
         * it.
         */
        public final int textColor;

        ShowHintCommand(String hint, int textColor) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
        }

        @Override
        public void apply(FaqView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }

    @Override
    public void showHint(String hint, int textColor) {
        ShowHintCommand command = new ShowHintCommand(hint, textColor);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FaqView view : views) {
            view.showHint(hint, textColor);
        }

        viewCommands.afterApply(command);
    }

    public class ShowHint1Command extends ViewCommand<FaqView> {
        public final String hint;

        ShowHint1Command(String hint) {
            // Uses the same showHint tag as ShowHintCommand; apply calls the one-argument
            // overload, so no colour is passed.
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(FaqView mvpView) {
            mvpView.showHint(hint);
        }
    }

    @Override
    public void showHint(String hint) {
        ShowHint1Command command = new ShowHint1Command(hint);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FaqView view : views) {
            view.showHint(hint);
        }

        viewCommands.afterApply(command);
    }

    public class ShowRateDialogCommand extends ViewCommand<FaqView> {
        ShowRateDialogCommand() {
            // Carries no data; if no view is attached, the command is delivered on the next attach
            // and then removed.
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FaqView mvpView) {
            mvpView.showRateDialog();
        }
    }

    @Override
    public void showRateDialog() {
        ShowRateDialogCommand command = new ShowRateDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FaqView view : views) {
            view.showRateDialog();
        }

        viewCommands.afterApply(command);
    }
}

/*
 * Records every call made on a StoryView so it can be replayed, and forwards it at once to each
 * view currently attached. Each method wraps its arguments in a command object and passes it to
 * viewCommands.beforeApply, so the command's strategy decides how it joins the stored queue. It
 * then calls the same method on each view in views, and finally calls viewCommands.afterApply. The
 * nested command classes each carry a tag, a strategy class and an apply method that repeats the
 * original call, which MvpViewState uses to bring a newly attached view up to date.
 */
package ru.priridex.key.ui.menu.histories.story;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * Every method follows the same order of steps. The command is stored before the view check, so a
 * call made while no view is attached is still kept. With no view the method returns before
 * afterApply, so the strategy never gets the chance to drop the command and it waits for the next
 * view. Adding a method means keeping that order and adding a matching command class.
 */
public class StoryView$$State extends MvpViewState<StoryView> implements StoryView {
    @Override
    public void startStory() {
        StartStoryCommand startStoryCommand = new StartStoryCommand();
        // Under AddToEndSingleStrategy, beforeApply removes any earlier StartStoryCommand from the
        // queue and appends this one, so a view attaching later replays startStory once, however
        // many times it was called.
        viewCommands.beforeApply(startStoryCommand);
        if(hasNotView()) return;
        for(StoryView view : views) {
            view.startStory();
        }
        // For this strategy afterApply changes nothing, so the command stays queued after the
        // current views have run it.
        viewCommands.afterApply(startStoryCommand);
    }

    @Override
    public void togglePlayStory() {
        TogglePlayStoryCommand togglePlayStoryCommand = new TogglePlayStoryCommand();
        // Repeated toggles collapse to a single queued TogglePlayStoryCommand, so a replay toggles
        // once, not once per call.
        viewCommands.beforeApply(togglePlayStoryCommand);
        if(hasNotView()) return;
        for(StoryView view : views) {
            view.togglePlayStory();
        }
        viewCommands.afterApply(togglePlayStoryCommand);
    }

    @Override
    public void previousStory() {
        PreviousStoryCommand previousStoryCommand = new PreviousStoryCommand();
        // PreviousStoryCommand and NextStoryCommand are separate classes, so each keeps its own
        // single latest entry: previous, next, previous leaves one of each, queued as next then
        // previous.
        viewCommands.beforeApply(previousStoryCommand);
        if(hasNotView()) return;
        for(StoryView view : views) {
            view.previousStory();
        }
        viewCommands.afterApply(previousStoryCommand);
    }

    @Override
    public void nextStory() {
        NextStoryCommand nextStoryCommand = new NextStoryCommand();
        viewCommands.beforeApply(nextStoryCommand);
        if(hasNotView()) return;
        for(StoryView view : views) {
            view.nextStory();
        }
        viewCommands.afterApply(nextStoryCommand);
    }

    @Override
    public void restartStory() {
        // A restart is queued as one RestartStoryCommand at the end, after any other story
        // commands still held.
        RestartStoryCommand restartStoryCommand = new RestartStoryCommand();
        viewCommands.beforeApply(restartStoryCommand);
        if(hasNotView()) return;
        for(StoryView view : views) {
            view.restartStory();
        }
        viewCommands.afterApply(restartStoryCommand);
    }

    @Override
    public void close() {
        CloseCommand closeCommand = new CloseCommand();
        viewCommands.beforeApply(closeCommand);
        // If no view is attached, the command stays queued and the next view to attach receives
        // close once.
        if(hasNotView()) return;
        for(StoryView view : views) {
            view.close();
        }
        // OneExecutionStateStrategy's afterApply removes the command just delivered, so views that
        // attach later never see this close again.
        viewCommands.afterApply(closeCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);
        if(hasNotView()) return;
        for(StoryView view : views) {
            view.showProgress();
        }
        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showProgress(String message) {
        // ShowProgress1Command is the command for the one-argument overload; the suffix only keeps
        // its name apart from ShowProgressCommand.
        ShowProgress1Command showProgressCommand = new ShowProgress1Command(message);
        viewCommands.beforeApply(showProgressCommand);
        if(hasNotView()) return;
        for(StoryView view : views) {
            view.showProgress(message);
        }
        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);
        if(hasNotView()) return;
        for(StoryView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable is held in the command; under OneExecutionStateStrategy it is only
        // replayed when no view was attached to receive it here.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);
        if(hasNotView()) return;
        for(StoryView view : views) {
            view.showError(throwable);
        }
        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showWarning(Throwable throwable) {
        // Same steps as showError, but the command carries its own tag, showWarning.
        ShowWarningCommand showWarningCommand = new ShowWarningCommand(throwable);
        viewCommands.beforeApply(showWarningCommand);
        if(hasNotView()) return;
        for(StoryView view : views) {
            view.showWarning(throwable);
        }
        viewCommands.afterApply(showWarningCommand);
    }

    @Override
    public void showMessage(CharSequence message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);
        if(hasNotView()) return;
        for(StoryView view : views) {
            view.showMessage(message);
        }
        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showMessage(int messageId) {
        // The int overload gets its own command class, ShowMessage1Command, but the same tag as
        // the CharSequence overload.
        ShowMessage1Command showMessageCommand = new ShowMessage1Command(messageId);
        viewCommands.beforeApply(showMessageCommand);
        if(hasNotView()) return;
        for(StoryView view : views) {
            view.showMessage(messageId);
        }
        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showInfoDialog(int messageId) {
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(messageId);
        viewCommands.beforeApply(showInfoDialogCommand);
        if(hasNotView()) return;
        for(StoryView view : views) {
            view.showInfoDialog(messageId);
        }
        viewCommands.afterApply(showInfoDialogCommand);
    }

    @Override
    public void showDialogMessage(String message) {
        ShowDialogMessageCommand showDialogMessageCommand = new ShowDialogMessageCommand(message);
        viewCommands.beforeApply(showDialogMessageCommand);
        if(hasNotView()) return;
        for(StoryView view : views) {
            view.showDialogMessage(message);
        }
        viewCommands.afterApply(showDialogMessageCommand);
    }

    @Override
    public void showErrorDialogMessage(Throwable throwable) {
        ShowErrorDialogMessageCommand showErrorDialogMessageCommand = new ShowErrorDialogMessageCommand(throwable);
        viewCommands.beforeApply(showErrorDialogMessageCommand);
        if(hasNotView()) return;
        for(StoryView view : views) {
            view.showErrorDialogMessage(throwable);
        }
        viewCommands.afterApply(showErrorDialogMessageCommand);
    }

    @Override
    public void showHint(String hint, int textColor) {
        // hint and textColor are both stored, so a replay repeats the two-argument overload rather
        // than the one-argument one.
        ShowHintCommand showHintCommand = new ShowHintCommand(hint, textColor);
        viewCommands.beforeApply(showHintCommand);
        if(hasNotView()) return;
        for(StoryView view : views) {
            view.showHint(hint, textColor);
        }
        viewCommands.afterApply(showHintCommand);
    }

    @Override
    public void showHint(String hint) {
        ShowHint1Command showHintCommand = new ShowHint1Command(hint);
        viewCommands.beforeApply(showHintCommand);
        if(hasNotView()) return;
        for(StoryView view : views) {
            view.showHint(hint);
        }
        viewCommands.afterApply(showHintCommand);
    }

    @Override
    public void showRateDialog() {
        ShowRateDialogCommand showRateDialogCommand = new ShowRateDialogCommand();
        viewCommands.beforeApply(showRateDialogCommand);
        if(hasNotView()) return;
        for(StoryView view : views) {
            view.showRateDialog();
        }
        viewCommands.afterApply(showRateDialogCommand);
    }

    /**
     * Carries no arguments. The tag startStory and AddToEndSingleStrategy match the annotation on
     * StoryView.startStory, and apply simply repeats the call on the given view.
     */
    public class StartStoryCommand extends ViewCommand<StoryView> {
        StartStoryCommand() {
            super("startStory", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StoryView mvpView) {
            mvpView.startStory();
        }
    }

    /**
     * Like StartStoryCommand, an argument-free command of which the queue keeps only the latest
     * instance.
     */
    public class TogglePlayStoryCommand extends ViewCommand<StoryView> {
        TogglePlayStoryCommand() {
            super("togglePlayStory", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StoryView mvpView) {
            mvpView.togglePlayStory();
        }
    }

    public class PreviousStoryCommand extends ViewCommand<StoryView> {
        PreviousStoryCommand() {
            super("previousStory", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StoryView mvpView) {
            mvpView.previousStory();
        }
    }

    public class NextStoryCommand extends ViewCommand<StoryView> {
        NextStoryCommand() {
            super("nextStory", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StoryView mvpView) {
            mvpView.nextStory();
        }
    }

    public class RestartStoryCommand extends ViewCommand<StoryView> {
        RestartStoryCommand() {
            super("restartStory", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StoryView mvpView) {
            mvpView.restartStory();
        }
    }

    /**
     * Of the six methods StoryView itself declares, only close uses OneExecutionStateStrategy,
     * matching its annotation there, so it is delivered once rather than kept for every later
     * view.
     */
    public class CloseCommand extends ViewCommand<StoryView> {
        CloseCommand() {
            super("close", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StoryView mvpView) {
            mvpView.close();
        }
    }

    /**
     * Tagged content_progress and handed to this project's AddToEndSingleByTagStateStrategy, so
     * how it is queued depends on that class and on this tag, which ShowProgress1Command shares.
     */
    public class ShowProgressCommand extends ViewCommand<StoryView> {
        ShowProgressCommand() {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(StoryView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowProgress1Command extends ViewCommand<StoryView> {
        /**
         * Kept public and final so apply passes the same message on replay.
         */
        public final String message;

        ShowProgress1Command(String message) {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(StoryView mvpView) {
            mvpView.showProgress(message);
        }
    }

    /**
     * Takes no arguments; its tag is progress and its strategy is the same tag-based class as the
     * progress commands above.
     */
    public class HideProgressCommand extends ViewCommand<StoryView> {
        HideProgressCommand() {
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(StoryView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * Holds the throwable to replay; the strategy drops the command once an attached view has run
     * it.
     */
    public class ShowErrorCommand extends ViewCommand<StoryView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(StoryView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowWarningCommand extends ViewCommand<StoryView> {
        public final Throwable throwable;

        ShowWarningCommand(Throwable throwable) {
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(StoryView mvpView) {
            mvpView.showWarning(throwable);
        }
    }

    /**
     * Shares the tag showMessage with ShowMessage1Command; the two differ only in carrying a
     * CharSequence or an int id.
     */
    public class ShowMessageCommand extends ViewCommand<StoryView> {
        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(StoryView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowMessage1Command extends ViewCommand<StoryView> {
        public final int messageId;

        ShowMessage1Command(int messageId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(StoryView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<StoryView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(StoryView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }

    public class ShowDialogMessageCommand extends ViewCommand<StoryView> {
        public final String message;

        ShowDialogMessageCommand(String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(StoryView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }

    public class ShowErrorDialogMessageCommand extends ViewCommand<StoryView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(Throwable throwable) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(StoryView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }

    /**
     * Carries both hint and textColor so apply calls the two-argument showHint; ShowHint1Command
     * has the same tag but only the text.
     */
    public class ShowHintCommand extends ViewCommand<StoryView> {
        public final String hint;

        public final int textColor;

        ShowHintCommand(String hint, int textColor) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
        }

        @Override
        public void apply(StoryView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }

    public class ShowHint1Command extends ViewCommand<StoryView> {
        public final String hint;

        ShowHint1Command(String hint) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(StoryView mvpView) {
            mvpView.showHint(hint);
        }
    }

    /**
     * Takes no arguments and runs once under OneExecutionStateStrategy, like the other dialog
     * commands here.
     */
    public class ShowRateDialogCommand extends ViewCommand<StoryView> {
        ShowRateDialogCommand() {
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StoryView mvpView) {
            mvpView.showRateDialog();
        }
    }
}

/*
 * Records and forwards every ImageStoryView call so a presenter can drive the story screen whether
 * or not a view is attached. Each interface method wraps its arguments in a matching nested
 * ViewCommand and hands it to the inherited viewCommands queue. It then calls the same method on
 * every attached view and lets the queue finish with the command. When no view is attached it
 * returns early, leaving the command queued for replay. Each command's tag and strategy class
 * decide what the queue keeps: the story content setters keep only their latest value, the
 * progress commands use a tag-based strategy from the app's moxy utilities, and the error,
 * message, dialog, hint and rate commands are dropped once delivered.
 */
package ru.priridex.key.ui.menu.histories.story.imagestory;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * The views set can hold more than one view, so each override fans the call out to all of them;
 * the queue is shared by all views and is what a newly attached view is brought up to date from.
 */
public class ImageStoryView$$State extends MvpViewState<ImageStoryView> implements ImageStoryView {
    @Override
    public void setStoryTitle(String title) {
        SetStoryTitleCommand command = new SetStoryTitleCommand(title);
        // beforeApply lets the command's strategy update the queue before any view sees the call,
        // so the stored state is already current even when nothing is attached yet.
        viewCommands.beforeApply(command);
        // With no view attached the method stops here and skips afterApply, so the command stays
        // queued and SetStoryTitleCommand.apply runs it when a view attaches.
        if (hasNotView()) {
            return;
        }
        // Calls the view method directly rather than command.apply; each attached view gets the
        // same call the queued command would make.
        for (ImageStoryView view : views) {
            view.setStoryTitle(title);
        }
        // afterApply runs only after a live dispatch; for AddToEndSingleStrategy it leaves the
        // command in the queue, so the title is applied again when a view reattaches.
        viewCommands.afterApply(command);
    }
    @Override
    public void setStoryDescription(String description) {
        SetStoryDescriptionCommand command = new SetStoryDescriptionCommand(description);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ImageStoryView view : views) {
            view.setStoryDescription(description);
        }
        viewCommands.afterApply(command);
    }
    @Override
    public void setActionButtonText(String text) {
        SetActionButtonTextCommand command = new SetActionButtonTextCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ImageStoryView view : views) {
            view.setActionButtonText(text);
        }
        viewCommands.afterApply(command);
    }
    @Override
    public void setActionButtonLink(String link) {
        // Link and phone are stored as separate commands, so setting one does not replace the
        // other in the queue.
        SetActionButtonLinkCommand command = new SetActionButtonLinkCommand(link);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ImageStoryView view : views) {
            view.setActionButtonLink(link);
        }
        viewCommands.afterApply(command);
    }
    @Override
    public void setActionButtonPhone(String phone) {
        SetActionButtonPhoneCommand command = new SetActionButtonPhoneCommand(phone);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ImageStoryView view : views) {
            view.setActionButtonPhone(phone);
        }
        viewCommands.afterApply(command);
    }
    @Override
    public void loadStoryImage(String url) {
        // Queued like the text setters, so after a view is recreated the image load is requested
        // again with the latest url rather than every url ever passed.
        LoadStoryImageCommand command = new LoadStoryImageCommand(url);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ImageStoryView view : views) {
            view.loadStoryImage(url);
        }
        viewCommands.afterApply(command);
    }
    @Override
    public void showProgress() {
        // This overload and showProgress(String) build commands with the same tag,
        // content_progress, which is what the tag-based strategy from the app's moxy utilities is
        // given.
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ImageStoryView view : views) {
            view.showProgress();
        }
        viewCommands.afterApply(command);
    }
    @Override
    public void showProgress(String message) {
        ShowProgress1Command command = new ShowProgress1Command(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ImageStoryView view : views) {
            view.showProgress(message);
        }
        viewCommands.afterApply(command);
    }
    @Override
    public void hideProgress() {
        // HideProgressCommand carries the tag progress and goes through the same tag-based
        // strategy as the show-progress commands.
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ImageStoryView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }
    @Override
    public void showError(Throwable throwable) {
        // The error command uses OneExecutionStateStrategy: after this live dispatch afterApply
        // removes it, so a recreated view is not shown the same error again; with no view attached
        // it waits in the queue and runs once on attach.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ImageStoryView view : views) {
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
        for (ImageStoryView view : views) {
            view.showWarning(throwable);
        }
        viewCommands.afterApply(command);
    }
    @Override
    public void showMessage(CharSequence message) {
        // A CharSequence is kept as given in the command, so a queued message is replayed with
        // whatever that object holds when it is applied.
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ImageStoryView view : views) {
            view.showMessage(message);
        }
        viewCommands.afterApply(command);
    }
    @Override
    public void showMessage(int messageId) {
        // The int overload has its own command class, ShowMessage1Command, but the same tag as the
        // CharSequence overload.
        ShowMessage1Command command = new ShowMessage1Command(messageId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ImageStoryView view : views) {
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
        for (ImageStoryView view : views) {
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
        for (ImageStoryView view : views) {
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
        for (ImageStoryView view : views) {
            view.showErrorDialogMessage(throwable);
        }
        viewCommands.afterApply(command);
    }
    @Override
    public void showHint(String hint, int textColor) {
        // Both arguments are captured in the command, so a hint that waited for a view is replayed
        // with its color.
        ShowHintCommand command = new ShowHintCommand(hint, textColor);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ImageStoryView view : views) {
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
        for (ImageStoryView view : views) {
            view.showHint(hint);
        }
        viewCommands.afterApply(command);
    }
    @Override
    public void showRateDialog() {
        // Takes no arguments; the command carries nothing but its tag and strategy.
        ShowRateDialogCommand command = new ShowRateDialogCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ImageStoryView view : views) {
            view.showRateDialog();
        }
        viewCommands.afterApply(command);
    }
    /**
     * Holds the title so the queue can replay it; apply is the path the queue uses on attach,
     * while setStoryTitle above calls the views directly.
     */
    public class SetStoryTitleCommand extends ViewCommand<ImageStoryView> {
        public final String title;
        SetStoryTitleCommand(String title) {
            // The first super argument is the command's tag and the second picks its queue
            // strategy; AddToEndSingleStrategy removes any earlier queued command of the same
            // class before adding this one, so after setStoryTitle("A") then setStoryTitle("B")
            // with no view attached, only B is queued and shown on attach.
            super("setStoryTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }
        @Override
        public void apply(ImageStoryView mvpView) {
            mvpView.setStoryTitle(title);
        }
    }
    public class SetStoryDescriptionCommand extends ViewCommand<ImageStoryView> {
        public final String description;
        SetStoryDescriptionCommand(String description) {
            super("setStoryDescription", AddToEndSingleStrategy.class);
            this.description = description;
        }
        @Override
        public void apply(ImageStoryView mvpView) {
            mvpView.setStoryDescription(description);
        }
    }
    public class SetActionButtonTextCommand extends ViewCommand<ImageStoryView> {
        public final String text;
        SetActionButtonTextCommand(String text) {
            super("setActionButtonText", AddToEndSingleStrategy.class);
            this.text = text;
        }
        @Override
        public void apply(ImageStoryView mvpView) {
            mvpView.setActionButtonText(text);
        }
    }
    public class SetActionButtonLinkCommand extends ViewCommand<ImageStoryView> {
        public final String link;
        SetActionButtonLinkCommand(String link) {
            super("setActionButtonLink", AddToEndSingleStrategy.class);
            this.link = link;
        }
        @Override
        public void apply(ImageStoryView mvpView) {
            mvpView.setActionButtonLink(link);
        }
    }
    public class SetActionButtonPhoneCommand extends ViewCommand<ImageStoryView> {
        public final String phone;
        SetActionButtonPhoneCommand(String phone) {
            super("setActionButtonPhone", AddToEndSingleStrategy.class);
            this.phone = phone;
        }
        @Override
        public void apply(ImageStoryView mvpView) {
            mvpView.setActionButtonPhone(phone);
        }
    }
    public class LoadStoryImageCommand extends ViewCommand<ImageStoryView> {
        public final String url;
        LoadStoryImageCommand(String url) {
            // Same single-latest rule as the other content setters: a second loadStoryImage call
            // replaces the first queued url.
            super("loadStoryImage", AddToEndSingleStrategy.class);
            this.url = url;
        }
        @Override
        public void apply(ImageStoryView mvpView) {
            mvpView.loadStoryImage(url);
        }
    }
    /**
     * Has no fields; its tag and strategy are all the queue needs to replay showProgress.
     */
    public class ShowProgressCommand extends ViewCommand<ImageStoryView> {
        ShowProgressCommand() {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }
        @Override
        public void apply(ImageStoryView mvpView) {
            mvpView.showProgress();
        }
    }
    public class ShowProgress1Command extends ViewCommand<ImageStoryView> {
        public final String message;
        ShowProgress1Command(String message) {
            // Shares the content_progress tag with ShowProgressCommand although the two are
            // different classes, and also keeps the message for replay.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }
        @Override
        public void apply(ImageStoryView mvpView) {
            mvpView.showProgress(message);
        }
    }
    public class HideProgressCommand extends ViewCommand<ImageStoryView> {
        HideProgressCommand() {
            // The tag here is progress, handed to the same tag-based strategy class as the
            // show-progress commands.
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }
        @Override
        public void apply(ImageStoryView mvpView) {
            mvpView.hideProgress();
        }
    }
    public class ShowErrorCommand extends ViewCommand<ImageStoryView> {
        public final Throwable throwable;
        ShowErrorCommand(Throwable throwable) {
            // OneExecutionStateStrategy appends the command and removes it after it has been
            // applied once, either by the live dispatch or by the replay on the next attach.
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }
        @Override
        public void apply(ImageStoryView mvpView) {
            mvpView.showError(throwable);
        }
    }
    public class ShowWarningCommand extends ViewCommand<ImageStoryView> {
        public final Throwable throwable;
        ShowWarningCommand(Throwable throwable) {
            // Warnings follow the same run-once rule as errors, so a warning raised while no view
            // is attached is still shown once.
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }
        @Override
        public void apply(ImageStoryView mvpView) {
            mvpView.showWarning(throwable);
        }
    }
    public class ShowMessageCommand extends ViewCommand<ImageStoryView> {
        public final CharSequence message;
        ShowMessageCommand(CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }
        @Override
        public void apply(ImageStoryView mvpView) {
            mvpView.showMessage(message);
        }
    }
    public class ShowMessage1Command extends ViewCommand<ImageStoryView> {
        public final int messageId;
        ShowMessage1Command(int messageId) {
            // Reuses the showMessage tag of ShowMessageCommand; each command is still removed
            // after its single run.
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }
        @Override
        public void apply(ImageStoryView mvpView) {
            mvpView.showMessage(messageId);
        }
    }
    public class ShowInfoDialogCommand extends ViewCommand<ImageStoryView> {
        public final int messageId;
        ShowInfoDialogCommand(int messageId) {
            // The messageId is stored as the raw int passed by the caller and handed back
            // unchanged to showInfoDialog.
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }
        @Override
        public void apply(ImageStoryView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }
    public class ShowDialogMessageCommand extends ViewCommand<ImageStoryView> {
        public final String message;
        ShowDialogMessageCommand(String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }
        @Override
        public void apply(ImageStoryView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }
    public class ShowErrorDialogMessageCommand extends ViewCommand<ImageStoryView> {
        public final Throwable throwable;
        ShowErrorDialogMessageCommand(Throwable throwable) {
            // Keeps the Throwable itself rather than a message, so the view decides how to present
            // it when the command runs.
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }
        @Override
        public void apply(ImageStoryView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }
    public class ShowHintCommand extends ViewCommand<ImageStoryView> {
        public final String hint;
        /**
         * Kept as the int passed to showHint and passed back unchanged when the command is
         * applied.
         */
        public final int textColor;
        ShowHintCommand(String hint, int textColor) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
        }
        @Override
        public void apply(ImageStoryView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }
    public class ShowHint1Command extends ViewCommand<ImageStoryView> {
        public final String hint;
        ShowHint1Command(String hint) {
            // Same tag and run-once strategy as ShowHintCommand; only the overload it calls
            // differs.
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }
        @Override
        public void apply(ImageStoryView mvpView) {
            mvpView.showHint(hint);
        }
    }
    public class ShowRateDialogCommand extends ViewCommand<ImageStoryView> {
        ShowRateDialogCommand() {
            // Run-once, so a rate dialog requested while no view is attached appears once on
            // attach and not again after that.
            super("showRateDialog", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(ImageStoryView mvpView) {
            mvpView.showRateDialog();
        }
    }
}

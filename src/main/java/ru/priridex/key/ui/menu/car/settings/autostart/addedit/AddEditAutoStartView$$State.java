/*
 * Forwards every AddEditAutoStartView call from the presenter to the attached views while
 * recording it as a Moxy ViewCommand, so a view that attaches later can be brought up to date from
 * the saved command queue. Each interface method builds a command object, hands it to
 * viewCommands.beforeApply so the command's strategy can put it in the queue, calls the same
 * method on every attached view, and then calls afterApply. Each inner command class carries the
 * call's arguments, a tag and a strategy class, and its apply method repeats the original call on
 * one view.
 */
package ru.priridex.key.ui.menu.car.settings.autostart.addedit;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.ui.menu.car.settings.autostart.adapter.AutoStartAVM;
import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * The presenter talks only to this object; views and viewCommands come from MvpViewState and hold
 * the attached views and the saved queue.
 */
public class AddEditAutoStartView$$State extends MvpViewState<AddEditAutoStartView> implements AddEditAutoStartView {
    @Override
    public void updateData(AutoStartAVM autoStart) {
        // The command is built before checking for views so the call is recorded even when nothing
        // is attached yet.
        UpdateDataCommand updateDataCommand = new UpdateDataCommand(autoStart);
        // beforeApply lets the command's strategy edit the queue; for AddToEndSingleStrategy it
        // drops earlier UpdateDataCommand entries, so only the newest data is replayed.
        viewCommands.beforeApply(updateDataCommand);

        // With no view attached the command stays queued and afterApply is skipped, so the call is
        // delivered when a view attaches.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the same argument in turn, so two attached views both see the
        // update.
        for (AddEditAutoStartView view : views) {
            view.updateData(autoStart);
        }

        // afterApply runs only after every view has the call, letting the strategy tidy the queue
        // once delivery has happened.
        viewCommands.afterApply(updateDataCommand);
    }

    @Override
    public void closeWithSuccess(AutoStartAVM autoStart) {
        // Under OneExecutionStateStrategy this close request is kept only until one view has run
        // it, so a recreated view does not close a second time.
        CloseWithSuccessCommand closeWithSuccessCommand = new CloseWithSuccessCommand(autoStart);
        viewCommands.beforeApply(closeWithSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (AddEditAutoStartView view : views) {
            view.closeWithSuccess(autoStart);
        }

        viewCommands.afterApply(closeWithSuccessCommand);
    }

    @Override
    public void showProgress() {
        // Both showProgress overloads go through commands tagged content_progress, so anything the
        // strategy does by tag treats them as the same entry.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (AddEditAutoStartView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showProgress(String message) {
        // The message variant uses its own command class so the text is stored and replayed along
        // with the call.
        ShowProgress1Command showProgressMessageCommand = new ShowProgress1Command(message);
        viewCommands.beforeApply(showProgressMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (AddEditAutoStartView view : views) {
            view.showProgress(message);
        }

        viewCommands.afterApply(showProgressMessageCommand);
    }

    @Override
    public void hideProgress() {
        // HideProgressCommand carries the tag progress, which differs from the content_progress
        // tag of the two show commands.
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (AddEditAutoStartView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        // Errors are one-shot: once a view has shown the throwable, the command leaves the queue
        // and is not repeated on reattach.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (AddEditAutoStartView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showWarning(Throwable throwable) {
        ShowWarningCommand showWarningCommand = new ShowWarningCommand(throwable);
        viewCommands.beforeApply(showWarningCommand);

        if (hasNotView()) {
            return;
        }

        for (AddEditAutoStartView view : views) {
            view.showWarning(throwable);
        }

        viewCommands.afterApply(showWarningCommand);
    }

    @Override
    public void showMessage(CharSequence message) {
        // The CharSequence and int overloads use separate command classes that share the tag
        // showMessage, and both are one-shot.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (AddEditAutoStartView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showMessage(int messageId) {
        ShowMessage1Command showMessageIdCommand = new ShowMessage1Command(messageId);
        viewCommands.beforeApply(showMessageIdCommand);

        if (hasNotView()) {
            return;
        }

        for (AddEditAutoStartView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(showMessageIdCommand);
    }

    @Override
    public void showInfoDialog(int messageId) {
        // A resource id is stored rather than text, so the view resolves the string when the
        // command is applied.
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(messageId);
        viewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (AddEditAutoStartView view : views) {
            view.showInfoDialog(messageId);
        }

        viewCommands.afterApply(showInfoDialogCommand);
    }

    @Override
    public void showDialogMessage(String message) {
        ShowDialogMessageCommand showDialogMessageCommand = new ShowDialogMessageCommand(message);
        viewCommands.beforeApply(showDialogMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (AddEditAutoStartView view : views) {
            view.showDialogMessage(message);
        }

        viewCommands.afterApply(showDialogMessageCommand);
    }

    @Override
    public void showErrorDialogMessage(Throwable throwable) {
        ShowErrorDialogMessageCommand showErrorDialogMessageCommand = new ShowErrorDialogMessageCommand(throwable);
        viewCommands.beforeApply(showErrorDialogMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (AddEditAutoStartView view : views) {
            view.showErrorDialogMessage(throwable);
        }

        viewCommands.afterApply(showErrorDialogMessageCommand);
    }

    @Override
    public void showHint(String hint, int textColor) {
        // The colour is stored in the command next to the text, so a delayed delivery shows the
        // hint with the same colour.
        ShowHintCommand showHintCommand = new ShowHintCommand(hint, textColor);
        viewCommands.beforeApply(showHintCommand);

        if (hasNotView()) {
            return;
        }

        for (AddEditAutoStartView view : views) {
            view.showHint(hint, textColor);
        }

        viewCommands.afterApply(showHintCommand);
    }

    @Override
    public void showHint(String hint) {
        // This overload stores only the text, so the view's own one-argument showHint decides how
        // it looks.
        ShowHint1Command showHintTextCommand = new ShowHint1Command(hint);
        viewCommands.beforeApply(showHintTextCommand);

        if (hasNotView()) {
            return;
        }

        for (AddEditAutoStartView view : views) {
            view.showHint(hint);
        }

        viewCommands.afterApply(showHintTextCommand);
    }

    @Override
    public void showRateDialog() {
        // No arguments are needed, so the command is only a marker that is kept until one view
        // runs it.
        ShowRateDialogCommand showRateDialogCommand = new ShowRateDialogCommand();
        viewCommands.beforeApply(showRateDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (AddEditAutoStartView view : views) {
            view.showRateDialog();
        }

        viewCommands.afterApply(showRateDialogCommand);
    }

    /**
     * Holds the last data passed in, so a new view gets the current auto-start entry without
     * asking the presenter again.
     */
    public class UpdateDataCommand extends ViewCommand<AddEditAutoStartView> {
        public final AutoStartAVM autoStart;

        UpdateDataCommand(AutoStartAVM autoStart) {
            // The tag is the method name; AddToEndSingleStrategy keeps only the newest command of
            // this class in the queue.
            super("updateData", AddToEndSingleStrategy.class);
            this.autoStart = autoStart;
        }

        @Override
        public void apply(AddEditAutoStartView mvpView) {
            mvpView.updateData(autoStart);
        }
    }

    /**
     * Carries the saved entry to the view that closes the screen.
     */
    public class CloseWithSuccessCommand extends ViewCommand<AddEditAutoStartView> {
        public final AutoStartAVM autoStart;

        CloseWithSuccessCommand(AutoStartAVM autoStart) {
            super("closeWithSuccess", OneExecutionStateStrategy.class);
            this.autoStart = autoStart;
        }

        @Override
        public void apply(AddEditAutoStartView mvpView) {
            mvpView.closeWithSuccess(autoStart);
        }
    }

    public class ShowProgressCommand extends ViewCommand<AddEditAutoStartView> {
        ShowProgressCommand() {
            // There is no argument to store, so replaying this command just shows the progress
            // again.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(AddEditAutoStartView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowProgress1Command extends ViewCommand<AddEditAutoStartView> {
        public final String message;

        ShowProgress1Command(String message) {
            // Shares the content_progress tag with ShowProgressCommand, and the message text rides
            // along in the command.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AddEditAutoStartView mvpView) {
            mvpView.showProgress(message);
        }
    }

    public class HideProgressCommand extends ViewCommand<AddEditAutoStartView> {
        HideProgressCommand() {
            // The tag progress is passed to the project's own by-tag strategy along with the
            // class.
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(AddEditAutoStartView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowErrorCommand extends ViewCommand<AddEditAutoStartView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            // OneExecutionStateStrategy removes this command after one delivery, so the throwable
            // is not replayed to later views.
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(AddEditAutoStartView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowWarningCommand extends ViewCommand<AddEditAutoStartView> {
        public final Throwable throwable;

        ShowWarningCommand(Throwable throwable) {
            // Handled the same way as errors: kept until one view has shown it, then dropped.
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(AddEditAutoStartView mvpView) {
            mvpView.showWarning(throwable);
        }
    }

    public class ShowMessageCommand extends ViewCommand<AddEditAutoStartView> {
        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            // Takes a CharSequence, so styled text passes through to the view as given.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AddEditAutoStartView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowMessage1Command extends ViewCommand<AddEditAutoStartView> {
        public final int messageId;

        ShowMessage1Command(int messageId) {
            // The int is a message id and is passed on unchanged.
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(AddEditAutoStartView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<AddEditAutoStartView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(AddEditAutoStartView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }

    public class ShowDialogMessageCommand extends ViewCommand<AddEditAutoStartView> {
        public final String message;

        ShowDialogMessageCommand(String message) {
            // A dialog message is one-shot, so a reattached view does not reopen a dialog that was
            // already shown.
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AddEditAutoStartView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }

    public class ShowErrorDialogMessageCommand extends ViewCommand<AddEditAutoStartView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(Throwable throwable) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(AddEditAutoStartView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }

    public class ShowHintCommand extends ViewCommand<AddEditAutoStartView> {
        public final String hint;
        public final int textColor;

        ShowHintCommand(String hint, int textColor) {
            // Both values are copied into final fields when the command is built, and apply passes
            // the same pair to the view.
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
        }

        @Override
        public void apply(AddEditAutoStartView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }

    public class ShowHint1Command extends ViewCommand<AddEditAutoStartView> {
        public final String hint;

        ShowHint1Command(String hint) {
            // Shares the tag showHint with ShowHintCommand, but each is a separate class under the
            // one-shot strategy.
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(AddEditAutoStartView mvpView) {
            mvpView.showHint(hint);
        }
    }

    public class ShowRateDialogCommand extends ViewCommand<AddEditAutoStartView> {
        ShowRateDialogCommand() {
            // The rate dialog is requested at most once per queued call, since the command is
            // removed after its first delivery.
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AddEditAutoStartView mvpView) {
            mvpView.showRateDialog();
        }
    }
}

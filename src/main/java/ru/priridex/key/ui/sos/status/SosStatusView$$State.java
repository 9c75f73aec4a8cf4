/*
 * Records each call on the SOS status view as a command object and forwards it to every attached
 * view, so the screen can be rebuilt when a view attaches later. Each interface method builds its
 * command, passes it to viewCommands.beforeApply so the queue's strategy can record it, and
 * returns early if no view is attached. Otherwise it calls the same method on each view in views,
 * then calls afterApply. AddToEndSingleStrategy commands keep only their newest instance for
 * replay, and OneExecutionStateStrategy commands are dropped once delivered. The progress commands
 * use a by-tag strategy with fixed tags.
 */
package ru.priridex.key.ui.sos.status;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.ui.sos.status.adapter.VerificationPhotoAVM;
import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * Sits between the presenter and its views: the presenter calls these methods, and the views set
 * and the viewCommands queue are inherited from MvpViewState.
 */
public class SosStatusView$$State extends MvpViewState<ru.priridex.key.ui.sos.status.SosStatusView> implements ru.priridex.key.ui.sos.status.SosStatusView {
    public SosStatusView$$State() {
        super();
    }

    @Override
    public void showInProgressStatus() {
        // A new command is built on every call, even with no view attached, because the queue
        // keeps the command instance itself for later replay.
        ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowInProgressStatusCommand showInProgressStatusCommand = new ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowInProgressStatusCommand();
        // beforeApply runs before the view check so the call is recorded even when no view exists;
        // under AddToEndSingleStrategy it first drops any earlier ShowInProgressStatusCommand.
        viewCommands.beforeApply(showInProgressStatusCommand);
        // With no view attached the method stops here and afterApply is skipped, so the queued
        // command is what the next attaching view receives.
        if (hasNotView()) {
            return;
        }
        // Every attached view gets the same call, in the order the views collection iterates.
        for (ru.priridex.key.ui.sos.status.SosStatusView view : views) {
            view.showInProgressStatus();
        }
        // afterApply runs only after all views were updated; how it changes the queue depends on
        // the command's strategy.
        viewCommands.afterApply(showInProgressStatusCommand);
    }

    @Override
    public void showSuccessStatus() {
        // ShowSuccessStatusCommand is a different class from ShowInProgressStatusCommand, so
        // queueing one does not remove the other; both stay queued and replay in call order.
        ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowSuccessStatusCommand showSuccessStatusCommand = new ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowSuccessStatusCommand();
        viewCommands.beforeApply(showSuccessStatusCommand);
        if (hasNotView()) {
            return;
        }
        for (ru.priridex.key.ui.sos.status.SosStatusView view : views) {
            view.showSuccessStatus();
        }
        viewCommands.afterApply(showSuccessStatusCommand);
    }

    @Override
    public void showPhotos(java.util.List<VerificationPhotoAVM> photos) {
        // The list reference is stored in the command as it is, so changes later made to that same
        // list object are visible when the command is replayed.
        ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowPhotosCommand showPhotosCommand = new ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowPhotosCommand(photos);
        // Worked case: showPhotos(a) then showPhotos(b) while detached leaves only the command
        // holding b queued, so an attaching view gets showPhotos(b) once.
        viewCommands.beforeApply(showPhotosCommand);
        if (hasNotView()) {
            return;
        }
        for (ru.priridex.key.ui.sos.status.SosStatusView view : views) {
            view.showPhotos(photos);
        }
        viewCommands.afterApply(showPhotosCommand);
    }

    @Override
    public void showUserData(String fullName, String carModel, String carYear, String carColor, String carVin, boolean verifying) {
        // All six arguments, including the verifying flag, are captured in one command, so a
        // replay restores the whole user block in a single call.
        ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowUserDataCommand showUserDataCommand = new ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowUserDataCommand(fullName, carModel, carYear, carColor, carVin, verifying);
        viewCommands.beforeApply(showUserDataCommand);
        if (hasNotView()) {
            return;
        }
        for (ru.priridex.key.ui.sos.status.SosStatusView view : views) {
            view.showUserData(fullName, carModel, carYear, carColor, carVin, verifying);
        }
        viewCommands.afterApply(showUserDataCommand);
    }

    @Override
    public void showProgress() {
        ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowProgressCommand showProgressCommand = new ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowProgressCommand();
        // Both showProgress overloads build commands with the tag content_progress under the
        // by-tag strategy, so that strategy sees them under one tag rather than by class.
        viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (ru.priridex.key.ui.sos.status.SosStatusView view : views) {
            view.showProgress();
        }
        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showProgress(String message) {
        // The message overload needs its own command class, ShowProgress1Command, because both
        // overloads share the method name.
        ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowProgress1Command showProgress1Command = new ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowProgress1Command(message);
        viewCommands.beforeApply(showProgress1Command);
        if (hasNotView()) {
            return;
        }
        for (ru.priridex.key.ui.sos.status.SosStatusView view : views) {
            view.showProgress(message);
        }
        viewCommands.afterApply(showProgress1Command);
    }

    @Override
    public void hideProgress() {
        ru.priridex.key.ui.sos.status.SosStatusView$$State.HideProgressCommand hideProgressCommand = new ru.priridex.key.ui.sos.status.SosStatusView$$State.HideProgressCommand();
        // Recorded through the by-tag strategy under its own tag, progress.
        viewCommands.beforeApply(hideProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (ru.priridex.key.ui.sos.status.SosStatusView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        // Errors use OneExecutionStateStrategy: beforeApply adds the command and afterApply
        // removes it after delivery, so an error shown once is not shown again when a view
        // reattaches.
        ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowErrorCommand showErrorCommand = new ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);
        // Here the early return skips afterApply, so the error stays queued and is delivered once
        // to the next view that attaches.
        if (hasNotView()) {
            return;
        }
        for (ru.priridex.key.ui.sos.status.SosStatusView view : views) {
            view.showError(throwable);
        }
        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showWarning(Throwable throwable) {
        // Same one-shot handling as showError.
        ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowWarningCommand showWarningCommand = new ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowWarningCommand(throwable);
        viewCommands.beforeApply(showWarningCommand);
        if (hasNotView()) {
            return;
        }
        for (ru.priridex.key.ui.sos.status.SosStatusView view : views) {
            view.showWarning(throwable);
        }
        viewCommands.afterApply(showWarningCommand);
    }

    @Override
    public void showMessage(CharSequence message) {
        // Both showMessage overloads use the tag showMessage but are separate one-shot commands;
        // showMessage("a") then showMessage(7) while detached queues both, and both run in that
        // order on attach.
        ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowMessageCommand showMessageCommand = new ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (ru.priridex.key.ui.sos.status.SosStatusView view : views) {
            view.showMessage(message);
        }
        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showMessage(int messageId) {
        ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowMessage1Command showMessage1Command = new ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowMessage1Command(messageId);
        viewCommands.beforeApply(showMessage1Command);
        if (hasNotView()) {
            return;
        }
        for (ru.priridex.key.ui.sos.status.SosStatusView view : views) {
            view.showMessage(messageId);
        }
        viewCommands.afterApply(showMessage1Command);
    }

    @Override
    public void showInfoDialog(int messageId) {
        // One-shot like the messages: a dialog requested while detached appears once on the next
        // attached view.
        ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowInfoDialogCommand showInfoDialogCommand = new ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowInfoDialogCommand(messageId);
        viewCommands.beforeApply(showInfoDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (ru.priridex.key.ui.sos.status.SosStatusView view : views) {
            view.showInfoDialog(messageId);
        }
        viewCommands.afterApply(showInfoDialogCommand);
    }

    @Override
    public void showDialogMessage(String message) {
        ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowDialogMessageCommand showDialogMessageCommand = new ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowDialogMessageCommand(message);
        viewCommands.beforeApply(showDialogMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (ru.priridex.key.ui.sos.status.SosStatusView view : views) {
            view.showDialogMessage(message);
        }
        viewCommands.afterApply(showDialogMessageCommand);
    }

    @Override
    public void showErrorDialogMessage(Throwable throwable) {
        // The throwable is kept by reference until the command is delivered or removed.
        ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowErrorDialogMessageCommand showErrorDialogMessageCommand = new ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowErrorDialogMessageCommand(throwable);
        viewCommands.beforeApply(showErrorDialogMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (ru.priridex.key.ui.sos.status.SosStatusView view : views) {
            view.showErrorDialogMessage(throwable);
        }
        viewCommands.afterApply(showErrorDialogMessageCommand);
    }

    @Override
    public void showHint(String hint, int textColor) {
        // textColor is passed through unchanged; the single-argument showHint uses a separate
        // command class with the same tag.
        ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowHintCommand showHintCommand = new ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowHintCommand(hint, textColor);
        viewCommands.beforeApply(showHintCommand);
        if (hasNotView()) {
            return;
        }
        for (ru.priridex.key.ui.sos.status.SosStatusView view : views) {
            view.showHint(hint, textColor);
        }
        viewCommands.afterApply(showHintCommand);
    }

    @Override
    public void showHint(String hint) {
        ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowHint1Command showHint1Command = new ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowHint1Command(hint);
        viewCommands.beforeApply(showHint1Command);
        if (hasNotView()) {
            return;
        }
        for (ru.priridex.key.ui.sos.status.SosStatusView view : views) {
            view.showHint(hint);
        }
        viewCommands.afterApply(showHint1Command);
    }

    @Override
    public void showRateDialog() {
        // One-shot: a rate dialog requested while detached is shown once to the next attaching
        // view, then removed.
        ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowRateDialogCommand showRateDialogCommand = new ru.priridex.key.ui.sos.status.SosStatusView$$State.ShowRateDialogCommand();
        viewCommands.beforeApply(showRateDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (ru.priridex.key.ui.sos.status.SosStatusView view : views) {
            view.showRateDialog();
        }
        viewCommands.afterApply(showRateDialogCommand);
    }

    /**
     * The first super argument is the command's tag and the second is the strategy class that
     * decides how the queue keeps it.
     */
    public class ShowInProgressStatusCommand extends ViewCommand<ru.priridex.key.ui.sos.status.SosStatusView> {
        ShowInProgressStatusCommand() {
            super("showInProgressStatus", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.status.SosStatusView mvpView) {
            // apply is what the queue calls on replay, so it must make the same view call the
            // outer method forwards.
            mvpView.showInProgressStatus();
        }
    }

    public class ShowSuccessStatusCommand extends ViewCommand<ru.priridex.key.ui.sos.status.SosStatusView> {
        ShowSuccessStatusCommand() {
            super("showSuccessStatus", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.status.SosStatusView mvpView) {
            mvpView.showSuccessStatus();
        }
    }

    /**
     * Holds the list given to showPhotos so a replay passes the same list again.
     */
    public class ShowPhotosCommand extends ViewCommand<ru.priridex.key.ui.sos.status.SosStatusView> {
        public final java.util.List<VerificationPhotoAVM> photos;

        ShowPhotosCommand(java.util.List<VerificationPhotoAVM> photos) {
            super("showPhotos", AddToEndSingleStrategy.class);
            this.photos = photos;
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.status.SosStatusView mvpView) {
            mvpView.showPhotos(photos);
        }
    }

    /**
     * Keeps the six showUserData arguments so a replay repeats the call exactly.
     */
    public class ShowUserDataCommand extends ViewCommand<ru.priridex.key.ui.sos.status.SosStatusView> {
        public final String fullName;
        public final String carModel;
        public final String carYear;
        public final String carColor;
        public final String carVin;
        public final boolean verifying;

        ShowUserDataCommand(String fullName, String carModel, String carYear, String carColor, String carVin, boolean verifying) {
            super("showUserData", AddToEndSingleStrategy.class);
            this.fullName = fullName;
            this.carModel = carModel;
            this.carYear = carYear;
            this.carColor = carColor;
            this.carVin = carVin;
            this.verifying = verifying;
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.status.SosStatusView mvpView) {
            mvpView.showUserData(fullName, carModel, carYear, carColor, carVin, verifying);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ru.priridex.key.ui.sos.status.SosStatusView> {
        ShowProgressCommand() {
            // Shares the tag content_progress with ShowProgress1Command, unlike the class-named
            // tags used by the other commands.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.status.SosStatusView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowProgress1Command extends ViewCommand<ru.priridex.key.ui.sos.status.SosStatusView> {
        public final String message;

        /**
         * Carries the progress message so the replay shows the same text.
         */
        ShowProgress1Command(String message) {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.status.SosStatusView mvpView) {
            mvpView.showProgress(message);
        }
    }

    public class HideProgressCommand extends ViewCommand<ru.priridex.key.ui.sos.status.SosStatusView> {
        HideProgressCommand() {
            // Uses the tag progress with the same by-tag strategy as the show commands.
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.status.SosStatusView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * One-shot command: it is removed from the queue once apply has run on the views.
     */
    public class ShowErrorCommand extends ViewCommand<ru.priridex.key.ui.sos.status.SosStatusView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.status.SosStatusView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowWarningCommand extends ViewCommand<ru.priridex.key.ui.sos.status.SosStatusView> {
        public final Throwable throwable;

        ShowWarningCommand(Throwable throwable) {
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.status.SosStatusView mvpView) {
            mvpView.showWarning(throwable);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ru.priridex.key.ui.sos.status.SosStatusView> {
        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.status.SosStatusView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Int variant of ShowMessageCommand: same tag, separate class, one-shot.
     */
    public class ShowMessage1Command extends ViewCommand<ru.priridex.key.ui.sos.status.SosStatusView> {
        public final int messageId;

        ShowMessage1Command(int messageId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.status.SosStatusView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<ru.priridex.key.ui.sos.status.SosStatusView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.status.SosStatusView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }

    /**
     * One-shot command holding the dialog text until delivery.
     */
    public class ShowDialogMessageCommand extends ViewCommand<ru.priridex.key.ui.sos.status.SosStatusView> {
        public final String message;

        ShowDialogMessageCommand(String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.status.SosStatusView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }

    public class ShowErrorDialogMessageCommand extends ViewCommand<ru.priridex.key.ui.sos.status.SosStatusView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(Throwable throwable) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.status.SosStatusView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }

    /**
     * Carries both the hint text and its int colour; the one-argument variant follows below.
     */
    public class ShowHintCommand extends ViewCommand<ru.priridex.key.ui.sos.status.SosStatusView> {
        public final String hint;
        public final int textColor;

        ShowHintCommand(String hint, int textColor) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.status.SosStatusView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }

    public class ShowHint1Command extends ViewCommand<ru.priridex.key.ui.sos.status.SosStatusView> {
        public final String hint;

        ShowHint1Command(String hint) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.status.SosStatusView mvpView) {
            mvpView.showHint(hint);
        }
    }

    /**
     * One-shot command with no data; each showRateDialog call queues its own instance.
     */
    public class ShowRateDialogCommand extends ViewCommand<ru.priridex.key.ui.sos.status.SosStatusView> {
        ShowRateDialogCommand() {
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.status.SosStatusView mvpView) {
            mvpView.showRateDialog();
        }
    }
}

/*
 * Records each call made on the statistics view as a command object and forwards it to the
 * attached views, so calls made while no view is attached can be replayed later. Each interface
 * method builds its command and lets the command queue apply the command's strategy. It returns
 * early if no view is attached; otherwise it calls the same method on every attached view and then
 * lets the strategy trim the queue. Each command stores the call's arguments, a tag and a strategy
 * class. The three progress commands use the project's tag-based strategy, and all others use
 * Moxy's one-execution strategy.
 */
package ru.priridex.key.ui.menu.scoring.statistics;

import androidx.annotation.NonNull;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * The presenter calls these methods instead of calling a view directly; attached views receive
 * them through the loop in each method.
 */
public class DrivingStatisticsView$$State extends MvpViewState<DrivingStatisticsView> implements DrivingStatisticsView {
    @Override
    public void showProgress() {
        // The command is built before the view check so the queue records it even when nothing is
        // attached. Its tag "content_progress" is shared with the message variant below.
        DrivingStatisticsView$$State.ShowProgressCommand command = new DrivingStatisticsView$$State.ShowProgressCommand();
        // beforeApply runs the command's strategy against the queue, which decides whether the
        // command is added and which earlier commands it displaces.
        this.viewCommands.beforeApply(command);
        // With no attached view the method returns before afterApply, so the command stays queued
        // and is applied when a view attaches later.
        if (this.hasNotView()) {
            return;
        }
        // Every attached view receives the call in turn from the same command.
        for (DrivingStatisticsView view : this.views) {
            view.showProgress();
        }
        // afterApply lets the strategy clean the queue now that the command has reached the views.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(String message) {
        // Same flow as the no-argument variant; the message is captured in the command, so a
        // replay shows the same text.
        DrivingStatisticsView$$State.ShowProgress1Command command = new DrivingStatisticsView$$State.ShowProgress1Command(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (DrivingStatisticsView view : this.views) {
            view.showProgress(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        // Its tag is "progress", which differs from the "content_progress" tag carried by both
        // show-progress commands.
        DrivingStatisticsView$$State.HideProgressCommand command = new DrivingStatisticsView$$State.HideProgressCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (DrivingStatisticsView view : this.views) {
            view.hideProgress();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        // Under the one-execution strategy, an error raised while no view is attached is delivered
        // to the first view that attaches and then removed from the queue.
        DrivingStatisticsView$$State.ShowErrorCommand command = new DrivingStatisticsView$$State.ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (DrivingStatisticsView view : this.views) {
            view.showError(throwable);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showWarning(Throwable throwable) {
        // Warnings follow the same one-shot path as errors, under their own tag.
        DrivingStatisticsView$$State.ShowWarningCommand command = new DrivingStatisticsView$$State.ShowWarningCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (DrivingStatisticsView view : this.views) {
            view.showWarning(throwable);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(CharSequence message) {
        // Both showMessage overloads use the tag "showMessage"; this one keeps the text itself,
        // while the int overload below keeps only the id.
        DrivingStatisticsView$$State.ShowMessageCommand command = new DrivingStatisticsView$$State.ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (DrivingStatisticsView view : this.views) {
            view.showMessage(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageId) {
        DrivingStatisticsView$$State.ShowMessage1Command command = new DrivingStatisticsView$$State.ShowMessage1Command(messageId);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (DrivingStatisticsView view : this.views) {
            view.showMessage(messageId);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showInfoDialog(int messageId) {
        DrivingStatisticsView$$State.ShowInfoDialogCommand command = new DrivingStatisticsView$$State.ShowInfoDialogCommand(messageId);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (DrivingStatisticsView view : this.views) {
            view.showInfoDialog(messageId);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showDialogMessage(@NonNull String message) {
        // @NonNull here and on the command constructor marks that a null message is not expected;
        // nothing in this class checks it.
        DrivingStatisticsView$$State.ShowDialogMessageCommand command = new DrivingStatisticsView$$State.ShowDialogMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (DrivingStatisticsView view : this.views) {
            view.showDialogMessage(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialogMessage(@NonNull Throwable throwable) {
        DrivingStatisticsView$$State.ShowErrorDialogMessageCommand command = new DrivingStatisticsView$$State.ShowErrorDialogMessageCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (DrivingStatisticsView view : this.views) {
            view.showErrorDialogMessage(throwable);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showHint(String hint, int textColor) {
        // Both showHint overloads share the tag "showHint"; this one also carries the text colour,
        // so a replay draws the hint in the same colour.
        DrivingStatisticsView$$State.ShowHintCommand command = new DrivingStatisticsView$$State.ShowHintCommand(hint, textColor);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (DrivingStatisticsView view : this.views) {
            view.showHint(hint, textColor);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showHint(String hint) {
        DrivingStatisticsView$$State.ShowHint1Command command = new DrivingStatisticsView$$State.ShowHint1Command(hint);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (DrivingStatisticsView view : this.views) {
            view.showHint(hint);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showRateDialog() {
        // Carries no arguments; the command only records that the rate dialog was requested.
        DrivingStatisticsView$$State.ShowRateDialogCommand command = new DrivingStatisticsView$$State.ShowRateDialogCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (DrivingStatisticsView view : this.views) {
            view.showRateDialog();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Replays showProgress on one view; the tag and strategy passed to super decide how the
     * command is kept in the queue.
     */
    public class ShowProgressCommand extends ViewCommand<DrivingStatisticsView> {
        ShowProgressCommand() {
            // The strategy class is handed to Moxy by class, not as an instance, together with the
            // tag it uses to group commands.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(DrivingStatisticsView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowProgress1Command extends ViewCommand<DrivingStatisticsView> {
        /**
         * Final, so the message captured at call time is the one replayed on every later apply.
         */
        public final String message;

        ShowProgress1Command(String message) {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DrivingStatisticsView mvpView) {
            mvpView.showProgress(this.message);
        }
    }

    public class HideProgressCommand extends ViewCommand<DrivingStatisticsView> {
        HideProgressCommand() {
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(DrivingStatisticsView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowErrorCommand extends ViewCommand<DrivingStatisticsView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            // OneExecutionStateStrategy keeps the command only until it has been applied once, so
            // an error is not shown again when a view reattaches.
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(DrivingStatisticsView mvpView) {
            mvpView.showError(this.throwable);
        }
    }

    public class ShowWarningCommand extends ViewCommand<DrivingStatisticsView> {
        public final Throwable throwable;

        ShowWarningCommand(Throwable throwable) {
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(DrivingStatisticsView mvpView) {
            mvpView.showWarning(this.throwable);
        }
    }

    public class ShowMessageCommand extends ViewCommand<DrivingStatisticsView> {
        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DrivingStatisticsView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    public class ShowMessage1Command extends ViewCommand<DrivingStatisticsView> {
        public final int messageId;

        ShowMessage1Command(int messageId) {
            // Same tag as ShowMessageCommand; the two overloads are told apart by command class
            // and stored argument, not by tag.
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(DrivingStatisticsView mvpView) {
            mvpView.showMessage(this.messageId);
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<DrivingStatisticsView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(DrivingStatisticsView mvpView) {
            mvpView.showInfoDialog(this.messageId);
        }
    }

    public class ShowDialogMessageCommand extends ViewCommand<DrivingStatisticsView> {
        public final String message;

        ShowDialogMessageCommand(@NonNull String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DrivingStatisticsView mvpView) {
            mvpView.showDialogMessage(this.message);
        }
    }

    public class ShowErrorDialogMessageCommand extends ViewCommand<DrivingStatisticsView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(@NonNull Throwable throwable) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(DrivingStatisticsView mvpView) {
            mvpView.showErrorDialogMessage(this.throwable);
        }
    }

    public class ShowHintCommand extends ViewCommand<DrivingStatisticsView> {
        public final String hint;
        public final int textColor;

        ShowHintCommand(String hint, int textColor) {
            // Both values are stored, so apply passes the same hint and colour to the view that
            // the presenter gave.
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
        }

        @Override
        public void apply(DrivingStatisticsView mvpView) {
            mvpView.showHint(this.hint, this.textColor);
        }
    }

    public class ShowHint1Command extends ViewCommand<DrivingStatisticsView> {
        public final String hint;

        ShowHint1Command(String hint) {
            // Shares the "showHint" tag with the two-argument variant but stores no colour.
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(DrivingStatisticsView mvpView) {
            mvpView.showHint(this.hint);
        }
    }

    public class ShowRateDialogCommand extends ViewCommand<DrivingStatisticsView> {
        ShowRateDialogCommand() {
            // Like the other dialog commands, it runs once on a view and is then dropped from the
            // queue.
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DrivingStatisticsView mvpView) {
            mvpView.showRateDialog();
        }
    }
}

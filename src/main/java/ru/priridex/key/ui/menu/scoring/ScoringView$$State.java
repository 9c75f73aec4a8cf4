/*
 * Records each call made on the scoring screen's view as a Moxy command object and passes it on to
 * every attached view, so the presenter can call the view even when none is attached. Each public
 * method does the same four steps: it builds a command that holds its arguments, hands it to the
 * shared viewCommands queue through beforeApply, calls the same method on each view in views, and
 * then reports it through afterApply. The strategy class and tag given to each command's
 * constructor decide whether the command stays queued for views attached later or is dropped once
 * delivered. Methods inherited from the base view interface follow the same steps as the screen's
 * own methods.
 */
package ru.priridex.key.ui.menu.scoring;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * Sits between the presenter and its views: views is the set of attached views and viewCommands is
 * the queue of recorded commands, and MvpViewState holds both and replays the queue to each newly
 * attached view.
 */
public class ScoringView$$State extends MvpViewState<ScoringView> implements ScoringView {
    @Override
    public void closeScreen() {
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand();
        // The command is queued before the view check so that a call made while no view is
        // attached is not lost; its strategy decides where it goes in the queue and which earlier
        // commands it removes.
        this.viewCommands.beforeApply(closeScreenCommand);

        // With no view attached the method stops here and afterApply is skipped, so the command
        // stays queued and is applied when a view attaches and the state is restored.
        if (this.hasNotView()) return;

        // Each attached view gets the same call with the same arguments, so more than one view can
        // mirror the presenter at once.
        for (ScoringView view : this.views) {
            view.closeScreen();
        }

        // Runs only after every view has been called; under a one-execution strategy this is the
        // step that takes the command out of the queue, so it is not replayed a second time.
        this.viewCommands.afterApply(closeScreenCommand);
    }

    @Override
    public void showCars(List<ScoringCarAVM> cars) {
        // The command keeps the same list reference that was passed in, not a copy, so a replay
        // shows the list as it is at replay time.
        ShowCarsCommand showCarsCommand = new ShowCarsCommand(cars);
        this.viewCommands.beforeApply(showCarsCommand);

        if (this.hasNotView()) return;

        for (ScoringView view : this.views) {
            view.showCars(cars);
        }

        this.viewCommands.afterApply(showCarsCommand);
    }

    @Override
    public void showStats(StatsAVM stats) {
        ShowStatsCommand showStatsCommand = new ShowStatsCommand(stats);
        this.viewCommands.beforeApply(showStatsCommand);

        if (this.hasNotView()) return;

        for (ScoringView view : this.views) {
            view.showStats(stats);
        }

        this.viewCommands.afterApply(showStatsCommand);
    }

    @Override
    public void showScoringLayout() {
        ShowScoringLayoutCommand showScoringLayoutCommand = new ShowScoringLayoutCommand();
        this.viewCommands.beforeApply(showScoringLayoutCommand);

        if (this.hasNotView()) return;

        for (ScoringView view : this.views) {
            view.showScoringLayout();
        }

        this.viewCommands.afterApply(showScoringLayoutCommand);
    }

    @Override
    public void showBonusesLayout() {
        ShowBonusesLayoutCommand showBonusesLayoutCommand = new ShowBonusesLayoutCommand();
        this.viewCommands.beforeApply(showBonusesLayoutCommand);

        if (this.hasNotView()) return;

        for (ScoringView view : this.views) {
            view.showBonusesLayout();
        }

        this.viewCommands.afterApply(showBonusesLayoutCommand);
    }

    @Override
    public void showEmptyLayout() {
        ShowEmptyLayoutCommand showEmptyLayoutCommand = new ShowEmptyLayoutCommand();
        this.viewCommands.beforeApply(showEmptyLayoutCommand);

        if (this.hasNotView()) return;

        for (ScoringView view : this.views) {
            view.showEmptyLayout();
        }

        this.viewCommands.afterApply(showEmptyLayoutCommand);
    }

    @Override
    public void showScoringHeaderLayout(boolean carsVisible) {
        // The carsVisible flag is stored in the command, so a view attached later receives the
        // same flag the presenter passed.
        ShowScoringHeaderLayoutCommand showScoringHeaderLayoutCommand = new ShowScoringHeaderLayoutCommand(carsVisible);
        this.viewCommands.beforeApply(showScoringHeaderLayoutCommand);

        if (this.hasNotView()) return;

        for (ScoringView view : this.views) {
            view.showScoringHeaderLayout(carsVisible);
        }

        this.viewCommands.afterApply(showScoringHeaderLayoutCommand);
    }

    @Override
    public void hideScoringHeaderLayout(boolean carsVisible) {
        HideScoringHeaderLayoutCommand hideScoringHeaderLayoutCommand = new HideScoringHeaderLayoutCommand(carsVisible);
        this.viewCommands.beforeApply(hideScoringHeaderLayoutCommand);

        if (this.hasNotView()) return;

        for (ScoringView view : this.views) {
            view.hideScoringHeaderLayout(carsVisible);
        }

        this.viewCommands.afterApply(hideScoringHeaderLayoutCommand);
    }

    @Override
    public void updateScoringValue(int score) {
        // Under the add-to-end-single strategy only the newest score stays queued; for example,
        // calls with 40 and then 55 while no view is attached leave one command, and the view that
        // attaches later shows only 55.
        UpdateScoringValueCommand updateScoringValueCommand = new UpdateScoringValueCommand(score);
        this.viewCommands.beforeApply(updateScoringValueCommand);

        if (this.hasNotView()) return;

        for (ScoringView view : this.views) {
            view.updateScoringValue(score);
        }

        this.viewCommands.afterApply(updateScoringValueCommand);
    }

    /**
     * Replays showCars; its add-to-end-single strategy removes any earlier queued command of this
     * kind before appending, so the queue never holds two car lists.
     */
    public class ShowCarsCommand extends ViewCommand<ScoringView> {
        /**
         * Public and final, so the queued command always carries the exact list reference it was
         * created with.
         */
        public final List<ScoringCarAVM> cars;

        ShowCarsCommand(List<ScoringCarAVM> cars) {
            // The first argument is the command's tag and the second the strategy class that the
            // queue uses to place and remove this command.
            super("showCars", AddToEndSingleStrategy.class);
            this.cars = cars;
        }

        @Override
        public void apply(ScoringView mvpView) {
            mvpView.showCars(this.cars);
        }
    }

    /**
     * One-execution: the command is delivered once and then removed, so a view attached afterwards
     * does not show the empty layout again.
     */
    public class ShowEmptyLayoutCommand extends ViewCommand<ScoringView> {
        ShowEmptyLayoutCommand() {
            super("showEmptyLayout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ScoringView mvpView) {
            mvpView.showEmptyLayout();
        }
    }

    /**
     * Under one-execution a view recreated after the screen was closed is not told to close again;
     * if no view was attached at the time of the call, the next view to attach receives it
     * instead.
     */
    public class CloseScreenCommand extends ViewCommand<ScoringView> {
        CloseScreenCommand() {
            super("closeScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ScoringView mvpView) {
            mvpView.closeScreen();
        }
    }

    /**
     * The show and hide header commands have separate classes and tags, so queuing one does not
     * remove a pending one of the other kind, and both are applied in call order.
     */
    public class ShowScoringHeaderLayoutCommand extends ViewCommand<ScoringView> {
        public final boolean carsVisible;

        ShowScoringHeaderLayoutCommand(boolean carsVisible) {
            super("showScoringHeaderLayout", OneExecutionStateStrategy.class);
            this.carsVisible = carsVisible;
        }

        @Override
        public void apply(ScoringView mvpView) {
            mvpView.showScoringHeaderLayout(this.carsVisible);
        }
    }

    public class HideScoringHeaderLayoutCommand extends ViewCommand<ScoringView> {
        public final boolean carsVisible;

        HideScoringHeaderLayoutCommand(boolean carsVisible) {
            super("hideScoringHeaderLayout", OneExecutionStateStrategy.class);
            this.carsVisible = carsVisible;
        }

        @Override
        public void apply(ScoringView mvpView) {
            mvpView.hideScoringHeaderLayout(this.carsVisible);
        }
    }

    /**
     * The field is called value while the interface parameter is score; apply passes it back
     * unchanged.
     */
    public class UpdateScoringValueCommand extends ViewCommand<ScoringView> {
        public final int value;

        UpdateScoringValueCommand(int value) {
            super("updateScoringValue", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(ScoringView mvpView) {
            mvpView.updateScoringValue(this.value);
        }
    }

    public class ShowBonusesLayoutCommand extends ViewCommand<ScoringView> {
        ShowBonusesLayoutCommand() {
            super("showBonusesLayout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ScoringView mvpView) {
            mvpView.showBonusesLayout();
        }
    }

    public class ShowScoringLayoutCommand extends ViewCommand<ScoringView> {
        ShowScoringLayoutCommand() {
            super("showScoringLayout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ScoringView mvpView) {
            mvpView.showScoringLayout();
        }
    }

    /**
     * Like the car list, only the newest stats object stays queued, so a late view sees just the
     * last statistics.
     */
    public class ShowStatsCommand extends ViewCommand<ScoringView> {
        public final StatsAVM stats;

        ShowStatsCommand(StatsAVM stats) {
            super("showStats", AddToEndSingleStrategy.class);
            this.stats = stats;
        }

        @Override
        public void apply(ScoringView mvpView) {
            mvpView.showStats(this.stats);
        }
    }

    @Override
    public void showProgress() {
        // The no-argument overload keeps nothing but its class and tag, so replaying it shows
        // progress with no text.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);

        if (this.hasNotView()) return;

        for (ScoringView view : this.views) {
            view.showProgress();
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showProgress(String message) {
        // The overload with text is recorded as its own command class that carries the message, so
        // replaying it restores the text as well.
        ShowProgress1Command showProgressMessageCommand = new ShowProgress1Command(message);
        this.viewCommands.beforeApply(showProgressMessageCommand);

        if (this.hasNotView()) return;

        for (ScoringView view : this.views) {
            view.showProgress(message);
        }

        this.viewCommands.afterApply(showProgressMessageCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        this.viewCommands.beforeApply(hideProgressCommand);

        if (this.hasNotView()) return;

        for (ScoringView view : this.views) {
            view.hideProgress();
        }

        this.viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        // Errors use a one-execution command, so an error is shown once and is not shown again
        // when the view is recreated.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(showErrorCommand);

        if (this.hasNotView()) return;

        for (ScoringView view : this.views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showWarning(Throwable throwable) {
        // Warnings are delivered once in the same way as errors; the throwable itself is stored
        // and passed on unchanged.
        ShowWarningCommand showWarningCommand = new ShowWarningCommand(throwable);
        this.viewCommands.beforeApply(showWarningCommand);

        if (this.hasNotView()) return;

        for (ScoringView view : this.views) {
            view.showWarning(throwable);
        }

        this.viewCommands.afterApply(showWarningCommand);
    }

    @Override
    public void showMessage(CharSequence message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(showMessageCommand);

        if (this.hasNotView()) return;

        for (ScoringView view : this.views) {
            view.showMessage(message);
        }

        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showMessage(int messageId) {
        // The int overload is recorded as its own command class that stores the id, and it uses
        // the same tag as the text overload.
        ShowMessage1Command showMessageCommand = new ShowMessage1Command(messageId);
        this.viewCommands.beforeApply(showMessageCommand);

        if (this.hasNotView()) return;

        for (ScoringView view : this.views) {
            view.showMessage(messageId);
        }

        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showInfoDialog(int messageId) {
        // The id is stored as a plain int and passed back unchanged; the view resolves it, not
        // this class.
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(messageId);
        this.viewCommands.beforeApply(showInfoDialogCommand);

        if (this.hasNotView()) return;

        for (ScoringView view : this.views) {
            view.showInfoDialog(messageId);
        }

        this.viewCommands.afterApply(showInfoDialogCommand);
    }

    @Override
    public void showDialogMessage(String message) {
        ShowDialogMessageCommand showDialogMessageCommand = new ShowDialogMessageCommand(message);
        this.viewCommands.beforeApply(showDialogMessageCommand);

        if (this.hasNotView()) return;

        for (ScoringView view : this.views) {
            view.showDialogMessage(message);
        }

        this.viewCommands.afterApply(showDialogMessageCommand);
    }

    @Override
    public void showErrorDialogMessage(Throwable throwable) {
        ShowErrorDialogMessageCommand showErrorDialogMessageCommand = new ShowErrorDialogMessageCommand(throwable);
        this.viewCommands.beforeApply(showErrorDialogMessageCommand);

        if (this.hasNotView()) return;

        for (ScoringView view : this.views) {
            view.showErrorDialogMessage(throwable);
        }

        this.viewCommands.afterApply(showErrorDialogMessageCommand);
    }

    @Override
    public void showHint(String hint, int textColor) {
        // The colored hint and the plain hint have separate command classes but share the tag
        // showHint.
        ShowHintCommand showHintCommand = new ShowHintCommand(hint, textColor);
        this.viewCommands.beforeApply(showHintCommand);

        if (this.hasNotView()) return;

        for (ScoringView view : this.views) {
            view.showHint(hint, textColor);
        }

        this.viewCommands.afterApply(showHintCommand);
    }

    @Override
    public void showHint(String hint) {
        ShowHint1Command showHintWithoutColorCommand = new ShowHint1Command(hint);
        this.viewCommands.beforeApply(showHintWithoutColorCommand);

        if (this.hasNotView()) return;

        for (ScoringView view : this.views) {
            view.showHint(hint);
        }

        this.viewCommands.afterApply(showHintWithoutColorCommand);
    }

    @Override
    public void showRateDialog() {
        // One-execution, so a queued rate dialog opens once on the next attached view and is then
        // dropped.
        ShowRateDialogCommand showRateDialogCommand = new ShowRateDialogCommand();
        this.viewCommands.beforeApply(showRateDialogCommand);

        if (this.hasNotView()) return;

        for (ScoringView view : this.views) {
            view.showRateDialog();
        }

        this.viewCommands.afterApply(showRateDialogCommand);
    }

    public class ShowProgressCommand extends ViewCommand<ScoringView> {
        ShowProgressCommand() {
            // Uses the tag content_progress, the same tag as ShowProgress1Command, so whatever the
            // by-tag strategy does for a tag applies to both show-progress overloads alike.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(ScoringView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowProgress1Command extends ViewCommand<ScoringView> {
        public final String message;

        ShowProgress1Command(String message) {
            // Shares its tag with the no-argument show-progress command; only the stored message
            // differs between the two.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ScoringView mvpView) {
            mvpView.showProgress(this.message);
        }
    }

    public class HideProgressCommand extends ViewCommand<ScoringView> {
        HideProgressCommand() {
            // The tag here is progress, not content_progress, so by-tag handling sees this command
            // apart from the two show-progress commands.
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(ScoringView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowErrorCommand extends ViewCommand<ScoringView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ScoringView mvpView) {
            mvpView.showError(this.throwable);
        }
    }

    public class ShowWarningCommand extends ViewCommand<ScoringView> {
        public final Throwable throwable;

        ShowWarningCommand(Throwable throwable) {
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ScoringView mvpView) {
            mvpView.showWarning(this.throwable);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ScoringView> {
        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ScoringView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    public class ShowMessage1Command extends ViewCommand<ScoringView> {
        public final int messageId;

        ShowMessage1Command(int messageId) {
            // Same tag as ShowMessageCommand; under one-execution each message is still delivered
            // once, whichever overload created it.
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(ScoringView mvpView) {
            mvpView.showMessage(this.messageId);
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<ScoringView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(ScoringView mvpView) {
            mvpView.showInfoDialog(this.messageId);
        }
    }

    public class ShowDialogMessageCommand extends ViewCommand<ScoringView> {
        public final String message;

        ShowDialogMessageCommand(String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ScoringView mvpView) {
            mvpView.showDialogMessage(this.message);
        }
    }

    public class ShowErrorDialogMessageCommand extends ViewCommand<ScoringView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(Throwable throwable) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ScoringView mvpView) {
            mvpView.showErrorDialogMessage(this.throwable);
        }
    }

    public class ShowHintCommand extends ViewCommand<ScoringView> {
        public final String hint;
        public final int textColor;

        ShowHintCommand(String hint, int textColor) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            // textColor is stored as a plain int and passed to the view unchanged.
            this.textColor = textColor;
        }

        @Override
        public void apply(ScoringView mvpView) {
            mvpView.showHint(this.hint, this.textColor);
        }
    }

    public class ShowHint1Command extends ViewCommand<ScoringView> {
        public final String hint;

        ShowHint1Command(String hint) {
            // Shares the tag showHint with ShowHintCommand; it differs only in carrying no color.
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(ScoringView mvpView) {
            mvpView.showHint(this.hint);
        }
    }

    public class ShowRateDialogCommand extends ViewCommand<ScoringView> {
        ShowRateDialogCommand() {
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ScoringView mvpView) {
            // Each replay opens the rate dialog; under one-execution this happens once per queued
            // call.
            mvpView.showRateDialog();
        }
    }
}

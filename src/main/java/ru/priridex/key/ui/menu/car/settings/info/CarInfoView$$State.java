/*
 * Records each call the presenter makes on the car info screen as a command object, hands it to
 * the view-command queue, and forwards the call to every attached view. Each method builds its
 * command, lets the queue's strategy update the saved state through beforeApply, and returns early
 * when no view is attached so the saved command waits for the next attach. Otherwise it runs the
 * call on each view, and afterApply then lets the strategy drop one-shot entries. Commands keep
 * their arguments in final fields and replay them through apply.
 */
package ru.priridex.key.ui.menu.car.settings.info;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.ui.menu.car.settings.info.adapter.CarInfoAVM;
import ru.priridex.key.ui.menu.car.settings.info.adapter.UnitInfoAVM;
import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * Sits between presenter and views: presenter calls land here, and views that attach later are
 * brought up to date from the commands saved in viewCommands.
 */
public class CarInfoView$$State extends MvpViewState<CarInfoView> implements CarInfoView {

    @Override
    public void setCarInfo(final CarInfoAVM carInfo, final List<UnitInfoAVM> unitsInfo) {
        SetCarInfoCommand command = new SetCarInfoCommand(carInfo, unitsInfo);
        // beforeApply has to run before the view check, because it is what saves the command in
        // the queue; if it came after the early return, a call made while detached would be lost.
        viewCommands.beforeApply(command);
        // With no view attached, afterApply is skipped, so the command stays queued and is
        // replayed when a view attaches.
        if (hasNotView()) return;

        // Every attached view receives the same arguments, in the order the views collection
        // yields them.
        for (CarInfoView view : views) {
            view.setCarInfo(carInfo, unitsInfo);
        }
        // AddToEndSingleStrategy leaves the entry in place after applying, so a view that
        // reattaches later is given the latest car info again.
        viewCommands.afterApply(command);
    }

    /**
     * Navigation call: its command is one-shot, so once the attached views have run it, afterApply
     * removes it and a reattached view does not reopen the screen.
     */
    @Override
    public void openSosVerificationScreen(final String vin) {
        OpenSosVerificationScreenCommand command = new OpenSosVerificationScreenCommand(vin);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (CarInfoView view : views) {
            view.openSosVerificationScreen(vin);
        }
        viewCommands.afterApply(command);
    }

    /**
     * vin and isVerifying travel together in the command, so a delayed replay opens the status
     * screen with the same pair that was passed here.
     */
    @Override
    public void openSosStatusScreen(final String vin, final boolean isVerifying) {
        OpenSosStatusScreenCommand command = new OpenSosStatusScreenCommand(vin, isVerifying);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (CarInfoView view : views) {
            view.openSosStatusScreen(vin, isVerifying);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openSosInfoScreen(final String vin) {
        OpenSosInfoScreenCommand command = new OpenSosInfoScreenCommand(vin);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (CarInfoView view : views) {
            view.openSosInfoScreen(vin);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The no-argument and message overloads build different command classes but give them the same
     * tag, content_progress.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (CarInfoView view : views) {
            view.showProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(final String message) {
        ShowProgress1Command command = new ShowProgress1Command(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (CarInfoView view : views) {
            view.showProgress(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Tagged progress, a different string from the content_progress used by both show-progress
     * commands.
     */
    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (CarInfoView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Errors, warnings, messages, dialogs and hints all use the one-shot strategy: each is shown
     * to the views attached when it runs, or to the first view attached afterwards, and is then
     * removed.
     */
    @Override
    public void showError(final Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (CarInfoView view : views) {
            view.showError(throwable);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showWarning(final Throwable throwable) {
        ShowWarningCommand command = new ShowWarningCommand(throwable);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (CarInfoView view : views) {
            view.showWarning(throwable);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(final CharSequence message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (CarInfoView view : views) {
            view.showMessage(message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Keeps its own command class but shares the showMessage tag with the CharSequence overload.
     */
    @Override
    public void showMessage(final int messageId) {
        ShowMessage1Command command = new ShowMessage1Command(messageId);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (CarInfoView view : views) {
            view.showMessage(messageId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showInfoDialog(final int messageId) {
        ShowInfoDialogCommand command = new ShowInfoDialogCommand(messageId);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (CarInfoView view : views) {
            view.showInfoDialog(messageId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showDialogMessage(final String message) {
        ShowDialogMessageCommand command = new ShowDialogMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (CarInfoView view : views) {
            view.showDialogMessage(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialogMessage(final Throwable throwable) {
        ShowErrorDialogMessageCommand command = new ShowErrorDialogMessageCommand(throwable);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (CarInfoView view : views) {
            view.showErrorDialogMessage(throwable);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Both hint overloads share the showHint tag; this one also carries textColor through to the
     * view unchanged.
     */
    @Override
    public void showHint(final String hint, final int textColor) {
        ShowHintCommand command = new ShowHintCommand(hint, textColor);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (CarInfoView view : views) {
            view.showHint(hint, textColor);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showHint(final String hint) {
        ShowHint1Command command = new ShowHint1Command(hint);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (CarInfoView view : views) {
            view.showHint(hint);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showRateDialog() {
        ShowRateDialogCommand command = new ShowRateDialogCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (CarInfoView view : views) {
            view.showRateDialog();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Stores the list reference it is given, not a copy, so changes made to that list before a
     * replay appear when the view is restored.
     */
    public class SetCarInfoCommand extends ViewCommand<CarInfoView> {
        public final CarInfoAVM carInfo;
        public final List<UnitInfoAVM> unitsInfo;

        SetCarInfoCommand(final CarInfoAVM carInfo, final List<UnitInfoAVM> unitsInfo) {
            // AddToEndSingleStrategy drops earlier entries of this command class before adding the
            // new one. For example, setCarInfo(a, ...) followed by setCarInfo(b, ...) with no view
            // attached leaves only b's command to replay.
            super("setCarInfo", AddToEndSingleStrategy.class);
            this.carInfo = carInfo;
            this.unitsInfo = unitsInfo;
        }

        /**
         * Replay path: the view state calls apply when restoring an attached view, passing the
         * stored arguments back to it.
         */
        @Override
        public void apply(final CarInfoView mvpView) {
            mvpView.setCarInfo(carInfo, unitsInfo);
        }
    }

    public class OpenSosVerificationScreenCommand extends ViewCommand<CarInfoView> {
        public final String vin;

        OpenSosVerificationScreenCommand(final String vin) {
            // The one-shot strategy removes the entry in afterApply, so the verification screen
            // opens once per call.
            super("openSosVerificationScreen", OneExecutionStateStrategy.class);
            this.vin = vin;
        }

        @Override
        public void apply(final CarInfoView mvpView) {
            mvpView.openSosVerificationScreen(vin);
        }
    }

    public class OpenSosStatusScreenCommand extends ViewCommand<CarInfoView> {
        public final String vin;
        public final boolean isVerifying;

        OpenSosStatusScreenCommand(final String vin, final boolean isVerifying) {
            // isVerifying is a primitive, so the replayed value is exactly the one captured at
            // call time.
            super("openSosStatusScreen", OneExecutionStateStrategy.class);
            this.vin = vin;
            this.isVerifying = isVerifying;
        }

        @Override
        public void apply(final CarInfoView mvpView) {
            mvpView.openSosStatusScreen(vin, isVerifying);
        }
    }

    public class OpenSosInfoScreenCommand extends ViewCommand<CarInfoView> {
        public final String vin;

        OpenSosInfoScreenCommand(final String vin) {
            super("openSosInfoScreen", OneExecutionStateStrategy.class);
            this.vin = vin;
        }

        @Override
        public void apply(final CarInfoView mvpView) {
            mvpView.openSosInfoScreen(vin);
        }
    }

    public class ShowProgressCommand extends ViewCommand<CarInfoView> {
        ShowProgressCommand() {
            // The tag strategy class comes from the project's moxy utilities and receives
            // content_progress here instead of the method name.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(final CarInfoView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowProgress1Command extends ViewCommand<CarInfoView> {
        public final String message;

        ShowProgress1Command(final String message) {
            // Same tag as ShowProgressCommand, so the strategy sees both progress forms under one
            // string.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(final CarInfoView mvpView) {
            mvpView.showProgress(message);
        }
    }

    public class HideProgressCommand extends ViewCommand<CarInfoView> {
        HideProgressCommand() {
            // The string passed as tag here differs from the one used by the show commands above.
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(final CarInfoView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CarInfoView> {
        public final Throwable throwable;

        ShowErrorCommand(final Throwable throwable) {
            // The throwable is held until the command runs; a detached view receives the same
            // instance on attach.
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(final CarInfoView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowWarningCommand extends ViewCommand<CarInfoView> {
        public final Throwable throwable;

        ShowWarningCommand(final Throwable throwable) {
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(final CarInfoView mvpView) {
            mvpView.showWarning(throwable);
        }
    }

    public class ShowMessageCommand extends ViewCommand<CarInfoView> {
        public final CharSequence message;

        ShowMessageCommand(final CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(final CarInfoView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowMessage1Command extends ViewCommand<CarInfoView> {
        public final int messageId;

        ShowMessage1Command(final int messageId) {
            // The tag repeats the CharSequence variant's; the command class and the int field are
            // what tell the two apart.
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(final CarInfoView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<CarInfoView> {
        public final int messageId;

        ShowInfoDialogCommand(final int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(final CarInfoView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }

    public class ShowDialogMessageCommand extends ViewCommand<CarInfoView> {
        public final String message;

        ShowDialogMessageCommand(final String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(final CarInfoView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }

    public class ShowErrorDialogMessageCommand extends ViewCommand<CarInfoView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(final Throwable throwable) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(final CarInfoView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }

    public class ShowHintCommand extends ViewCommand<CarInfoView> {
        public final String hint;
        public final int textColor;

        ShowHintCommand(final String hint, final int textColor) {
            // Shares the showHint tag with ShowHint1Command; both are one-shot.
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
        }

        @Override
        public void apply(final CarInfoView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }

    public class ShowHint1Command extends ViewCommand<CarInfoView> {
        public final String hint;

        ShowHint1Command(final String hint) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(final CarInfoView mvpView) {
            mvpView.showHint(hint);
        }
    }

    public class ShowRateDialogCommand extends ViewCommand<CarInfoView> {
        ShowRateDialogCommand() {
            // Carries no arguments; the one-shot strategy still queues it while no view is
            // attached, so the rate dialog appears once a view attaches.
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final CarInfoView mvpView) {
            mvpView.showRateDialog();
        }
    }
}

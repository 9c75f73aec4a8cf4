/*
 * Records each CarsOrderView call as a command object and forwards it to every attached view, so
 * that a view attaching later can be brought up to date. Each interface method builds its command
 * and passes it to viewCommands.beforeApply so the command's state strategy can queue it. It
 * returns early if no view is attached. Otherwise it calls the same method on each view in
 * this.views and then calls afterApply. The inner command classes hold the call's arguments plus a
 * tag and a strategy class, both given to the ViewCommand constructor, and apply replays the call
 * on one view.
 */
package ru.priridex.key.ui.menu.settings.cars_order;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.services.ble.BleAccessData;
import ru.priridex.key.ui.menu.settings.cars_order.adapter.AutoAVM;
import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * Implements CarsOrderView itself, so a presenter can call it like a view whether or not a real
 * view is attached; the queue in viewCommands is shared by all methods.
 */
public class CarsOrderView$$State extends MvpViewState<CarsOrderView> implements CarsOrderView {
    @Override
    public void updateAutos(List<AutoAVM> autoAVMS) {
        UpdateAutosCommand command = new UpdateAutosCommand(autoAVMS);
        // beforeApply has to run before the no-view check; if it came after, a call made while no
        // view is attached would be lost instead of replayed on attach.
        this.viewCommands.beforeApply(command);
        // With no view attached the command stays queued for replay, and afterApply is skipped.
        if (hasNotView()) {
            return;
        }

        // Broadcasts to all attached views in turn, each receiving the same argument objects.
        for (CarsOrderView view : this.views) {
            view.updateAutos(autoAVMS);
        }
        // Runs only after delivery, so the strategy can drop commands meant to be shown once; for
        // AddToEndSingleStrategy the command stays queued.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void restartBleDongle(BleAccessData bleAccessData) {
        // Also AddToEndSingleStrategy, so only the most recent restart request and its
        // BleAccessData are kept for replay to a view that attaches later.
        RestartBleDongleCommand command = new RestartBleDongleCommand(bleAccessData);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (CarsOrderView view : this.views) {
            view.restartBleDongle(bleAccessData);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        // Progress commands use AddToEndSingleByTagStateStrategy, which picks queue entries by
        // tag; this overload and showProgress(String) both carry the tag content_progress.
        ShowProgressCommand command = new ShowProgressCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (CarsOrderView view : this.views) {
            view.showProgress();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(String message) {
        ShowProgress1Command command = new ShowProgress1Command(message);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (CarsOrderView view : this.views) {
            view.showProgress(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        // Uses the same by-tag strategy as the show commands, with the tag progress.
        HideProgressCommand command = new HideProgressCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (CarsOrderView view : this.views) {
            view.hideProgress();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        // showError and the message, dialog, hint and rate calls below use
        // OneExecutionStateStrategy: beforeApply queues the command and afterApply removes it once
        // it has been delivered. Each is therefore shown once, either now or when the next view
        // attaches, and is never replayed after that.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (CarsOrderView view : this.views) {
            view.showError(throwable);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showWarning(Throwable throwable) {
        ShowWarningCommand command = new ShowWarningCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (CarsOrderView view : this.views) {
            view.showWarning(throwable);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(CharSequence message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (CarsOrderView view : this.views) {
            view.showMessage(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageId) {
        // The two showMessage overloads share the tag showMessage; their command classes differ by
        // the 1 suffix, and each apply calls back its own overload.
        ShowMessage1Command command = new ShowMessage1Command(messageId);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (CarsOrderView view : this.views) {
            view.showMessage(messageId);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showInfoDialog(int messageId) {
        ShowInfoDialogCommand command = new ShowInfoDialogCommand(messageId);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (CarsOrderView view : this.views) {
            view.showInfoDialog(messageId);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showDialogMessage(String message) {
        ShowDialogMessageCommand command = new ShowDialogMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (CarsOrderView view : this.views) {
            view.showDialogMessage(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialogMessage(Throwable throwable) {
        ShowErrorDialogMessageCommand command = new ShowErrorDialogMessageCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (CarsOrderView view : this.views) {
            view.showErrorDialogMessage(throwable);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showHint(String hint, int textColor) {
        // textColor travels as a plain int next to the hint; ShowHint1Command covers the overload
        // without it.
        ShowHintCommand command = new ShowHintCommand(hint, textColor);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (CarsOrderView view : this.views) {
            view.showHint(hint, textColor);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showHint(String hint) {
        ShowHint1Command command = new ShowHint1Command(hint);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (CarsOrderView view : this.views) {
            view.showHint(hint);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showRateDialog() {
        ShowRateDialogCommand command = new ShowRateDialogCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (CarsOrderView view : this.views) {
            view.showRateDialog();
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowRateDialogCommand extends ViewCommand<CarsOrderView> {



        ShowRateDialogCommand() {
            // The ViewCommand arguments are the tag, here the method name, and the strategy class
            // that decides how the queue keeps this command.
            super("showRateDialog", OneExecutionStateStrategy.class);
            }



        @Override
        public void apply(CarsOrderView mvpView) {
            mvpView.showRateDialog();
            }
    }


    public class ShowHint1Command extends ViewCommand<CarsOrderView> {



        /**
         * Argument fields are captured at call time and passed unchanged to the view when the
         * command is applied or replayed.
         */
        public final String hint;



        ShowHint1Command(String hint) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            }



        @Override
        public void apply(CarsOrderView mvpView) {
            mvpView.showHint(hint);
            }
    }


    public class ShowHintCommand extends ViewCommand<CarsOrderView> {



        public final String hint;

        public final int textColor;



        ShowHintCommand(String hint, int textColor) {
            // Same tag as ShowHint1Command; the overloads are told apart by class, not by tag.
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
            }



        @Override
        public void apply(CarsOrderView mvpView) {
            mvpView.showHint(hint, textColor);
            }
    }


    public class ShowErrorDialogMessageCommand extends ViewCommand<CarsOrderView> {



        public final Throwable throwable;



        ShowErrorDialogMessageCommand(Throwable throwable) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
            }



        @Override
        public void apply(CarsOrderView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
            }
    }


    public class ShowDialogMessageCommand extends ViewCommand<CarsOrderView> {



        public final String message;



        ShowDialogMessageCommand(String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
            }



        @Override
        public void apply(CarsOrderView mvpView) {
            mvpView.showDialogMessage(message);
            }
    }


    public class ShowInfoDialogCommand extends ViewCommand<CarsOrderView> {



        public final int messageId;



        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
            }



        @Override
        public void apply(CarsOrderView mvpView) {
            mvpView.showInfoDialog(messageId);
            }
    }


    public class ShowMessage1Command extends ViewCommand<CarsOrderView> {



        public final int messageId;



        ShowMessage1Command(int messageId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
            }



        @Override
        public void apply(CarsOrderView mvpView) {
            mvpView.showMessage(messageId);
            }
    }


    public class ShowMessageCommand extends ViewCommand<CarsOrderView> {



        public final CharSequence message;



        ShowMessageCommand(CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
            }



        @Override
        public void apply(CarsOrderView mvpView) {
            mvpView.showMessage(message);
            }
    }


    public class ShowWarningCommand extends ViewCommand<CarsOrderView> {



        public final Throwable throwable;



        ShowWarningCommand(Throwable throwable) {
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
            }



        @Override
        public void apply(CarsOrderView mvpView) {
            mvpView.showWarning(throwable);
            }
    }


    public class ShowErrorCommand extends ViewCommand<CarsOrderView> {



        public final Throwable throwable;



        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
            }



        @Override
        public void apply(CarsOrderView mvpView) {
            mvpView.showError(throwable);
            }
    }


    public class HideProgressCommand extends ViewCommand<CarsOrderView> {



        HideProgressCommand() {
            // progress is the tag the by-tag strategy matches on for this command.
            super("progress", AddToEndSingleByTagStateStrategy.class);
            }



        @Override
        public void apply(CarsOrderView mvpView) {
            mvpView.hideProgress();
            }
    }


    public class ShowProgress1Command extends ViewCommand<CarsOrderView> {



        public final String message;



        ShowProgress1Command(String message) {
            // Shares the content_progress tag with ShowProgressCommand, so the strategy sees both
            // show overloads under one tag.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
            }



        @Override
        public void apply(CarsOrderView mvpView) {
            mvpView.showProgress(message);
            }
    }


    public class ShowProgressCommand extends ViewCommand<CarsOrderView> {



        ShowProgressCommand() {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            }



        @Override
        public void apply(CarsOrderView mvpView) {
            mvpView.showProgress();
            }
    }


    public class RestartBleDongleCommand extends ViewCommand<CarsOrderView> {



        public final BleAccessData data;



        RestartBleDongleCommand(BleAccessData data) {
            // Class-based strategy: a newer RestartBleDongleCommand replaces this one in the queue
            // regardless of its data.
            super("restartBleDongle", AddToEndSingleStrategy.class);
            this.data = data;
            }



        @Override
        public void apply(CarsOrderView mvpView) {
            mvpView.restartBleDongle(data);
            }
    }


    public class UpdateAutosCommand extends ViewCommand<CarsOrderView> {



        /**
         * Holds the list reference as passed in, so a replay delivers that same list object to the
         * newly attached view.
         */
        public final List<AutoAVM> autos;



        UpdateAutosCommand(List<AutoAVM> autos) {
            super("updateAutos", AddToEndSingleStrategy.class);
            this.autos = autos;
            }



        @Override
        public void apply(CarsOrderView mvpView) {
            mvpView.updateAutos(autos);
            }
    }

}

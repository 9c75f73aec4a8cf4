/*
 * Records each CarView call as a Moxy view command and forwards it to every attached view, so that
 * a view which attaches later can be brought up to date by replaying the queued commands. Each
 * interface method builds a command object holding its arguments and passes it to
 * viewCommands.beforeApply, where the command's strategy places it in the queue. It then returns
 * early when no view is attached, or else calls the same method on each view and finally calls
 * afterApply so the strategy can drop or keep the command. The inner command classes carry the
 * arguments, a tag and a strategy class, and their apply methods repeat the call on a single view
 * during replay.
 */
package ru.priridex.key.ui.menu.car;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * MvpViewState supplies the views set and the viewCommands queue used by every method below; both
 * are read and changed only through the fixed beforeApply, hasNotView, loop, afterApply sequence.
 */
public class CarView$$State extends MvpViewState<CarView> implements CarView {
    @Override
    public void openEventsScreen(CarAVM car) {


        // The command is built even when no view is attached, because it is what gets queued for
        // later replay.
        OpenEventsScreenCommand command = new OpenEventsScreenCommand(car);
        // beforeApply has to run before the no-view check; if the order were swapped, a call made
        // while the screen is detached would be dropped instead of queued.
        viewCommands.beforeApply(command);

        // With no view attached, afterApply is skipped and the command stays in the queue, so a
        // one-execution command like this one runs once when the next view attaches.
        if (hasNotView()) return;

        // Every attached view receives the call directly here; the queued copy is only for views
        // that attach later.
        for (CarView view : views) {
            view.openEventsScreen(car);
        }

        // For OneExecutionStateStrategy, afterApply removes the command after delivery, so a view
        // that reattaches does not open the events screen a second time.
        viewCommands.afterApply(command);
    }

    @Override
    public void openMainScreen(CarAVM car) {


        OpenMainScreenCommand command = new OpenMainScreenCommand(car);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CarView view : views) {
            view.openMainScreen(car);
        }

        // Same delivery-then-removal order as above, so the main screen opens once per call and is
        // not reopened on replay.
        viewCommands.afterApply(command);
    }

    @Override
    public void openCarSettingsScreen(CarAVM car) {


        OpenCarSettingsScreenCommand command = new OpenCarSettingsScreenCommand(car);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CarView view : views) {
            view.openCarSettingsScreen(car);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openDealerScreen(CarAVM car) {


        OpenDealerScreenCommand command = new OpenDealerScreenCommand(car);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CarView view : views) {
            view.openDealerScreen(car);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setBluetoothState(boolean isAvailable, boolean isConnected) {


        // AddToEndSingleStrategy drops any earlier SetBluetoothStateCommand before adding this
        // one; for example, calls with (true, false) and then (true, true) leave only (true, true)
        // to replay to a new view.
        SetBluetoothStateCommand command = new SetBluetoothStateCommand(isAvailable, isConnected);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CarView view : views) {
            view.setBluetoothState(isAvailable, isConnected);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setUnreadEventsCountVisible(boolean visibility) {


        // Only the latest visibility flag stays queued, so a view that attaches after calls with
        // true and then false is given just false.
        SetUnreadEventsCountVisibleCommand command = new SetUnreadEventsCountVisibleCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CarView view : views) {
            view.setUnreadEventsCountVisible(visibility);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openScoringScreen(CarAVM automobile) {


        // The parameter is named automobile here but is stored in the command's car field and
        // passed on unchanged.
        OpenScoringScreenCommand command = new OpenScoringScreenCommand(automobile);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CarView view : views) {
            view.openScoringScreen(automobile);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {


        // The strategy here comes from the project's own package and is selected per tag, not by
        // the Moxy strategy classes used elsewhere in this class.
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CarView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(String message) {


        // The numeric suffix in ShowProgress1Command only separates this overload's command class
        // from the one for showProgress() with no argument.
        ShowProgress1Command command = new ShowProgress1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CarView view : views) {
            view.showProgress(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {


        // Hiding progress goes through the same tag strategy class as showing it, but with the tag
        // string set in HideProgressCommand.
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CarView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {


        // The throwable is stored in the command as it was passed and is then handed to each view;
        // this class does not inspect it.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CarView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showWarning(Throwable throwable) {


        ShowWarningCommand command = new ShowWarningCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CarView view : views) {
            view.showWarning(throwable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(CharSequence message) {


        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CarView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageId) {


        // The int overload queues ShowMessage1Command, which uses the same "showMessage" tag as
        // the CharSequence overload.
        ShowMessage1Command command = new ShowMessage1Command(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CarView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showInfoDialog(int title) {


        // The title argument is stored in the command field named messageId.
        ShowInfoDialogCommand command = new ShowInfoDialogCommand(title);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CarView view : views) {
            view.showInfoDialog(title);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showDialogMessage(String message) {


        ShowDialogMessageCommand command = new ShowDialogMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CarView view : views) {
            view.showDialogMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialogMessage(Throwable throwable) {


        ShowErrorDialogMessageCommand command = new ShowErrorDialogMessageCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CarView view : views) {
            view.showErrorDialogMessage(throwable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showHint(String text, int colorId) {


        // Both hint arguments are stored together in one command, so a replay repeats the text
        // with its colorId.
        ShowHintCommand command = new ShowHintCommand(text, colorId);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CarView view : views) {
            view.showHint(text, colorId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showHint(String text) {


        ShowHint1Command command = new ShowHint1Command(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CarView view : views) {
            view.showHint(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showRateDialog() {


        // A rate dialog call made while detached is shown once on the next attach and then removed
        // by afterApply.
        ShowRateDialogCommand command = new ShowRateDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CarView view : views) {
            view.showRateDialog();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The command for openEventsScreen: it holds the car for replay, and its apply method repeats
     * the call on one view.
     */
    public class OpenEventsScreenCommand extends ViewCommand<CarView> {
        public final CarAVM car;

        OpenEventsScreenCommand(CarAVM car) {
            // The first super argument is the command's tag, here equal to the method name; the
            // second is the strategy class that viewCommands uses to place and remove this
            // command.
            super("openEventsScreen", OneExecutionStateStrategy.class);
            this.car = car;
        }

        @Override
        public void apply(CarView mvpView) {
            mvpView.openEventsScreen(car);
        }
    }

    public class OpenMainScreenCommand extends ViewCommand<CarView> {
        public final CarAVM car;

        OpenMainScreenCommand(CarAVM car) {
            super("openMainScreen", OneExecutionStateStrategy.class);
            this.car = car;
        }

        @Override
        public void apply(CarView mvpView) {
            mvpView.openMainScreen(car);
        }
    }

    public class OpenCarSettingsScreenCommand extends ViewCommand<CarView> {
        public final CarAVM car;

        OpenCarSettingsScreenCommand(CarAVM car) {
            super("openCarSettingsScreen", OneExecutionStateStrategy.class);
            this.car = car;
        }

        @Override
        public void apply(CarView mvpView) {
            mvpView.openCarSettingsScreen(car);
        }
    }

    public class OpenDealerScreenCommand extends ViewCommand<CarView> {
        public final CarAVM car;

        OpenDealerScreenCommand(CarAVM car) {
            super("openDealerScreen", OneExecutionStateStrategy.class);
            this.car = car;
        }

        @Override
        public void apply(CarView mvpView) {
            mvpView.openDealerScreen(car);
        }
    }

    /**
     * The fields available and connected keep the two flags in the same order that
     * setBluetoothState takes them.
     */
    public class SetBluetoothStateCommand extends ViewCommand<CarView> {
        public final boolean available;
        public final boolean connected;

        SetBluetoothStateCommand(boolean available, boolean connected) {
            // Because of this strategy a queue holds at most one pending Bluetooth state command,
            // which is always the one added last.
            super("setBluetoothState", AddToEndSingleStrategy.class);
            this.available = available;
            this.connected = connected;
        }

        @Override
        public void apply(CarView mvpView) {
            mvpView.setBluetoothState(available, connected);
        }
    }

    public class SetUnreadEventsCountVisibleCommand extends ViewCommand<CarView> {
        public final boolean visibility;

        SetUnreadEventsCountVisibleCommand(boolean visibility) {
            // Same single-latest strategy as the Bluetooth command, so the tags of the two
            // commands keep them independent of each other.
            super("setUnreadEventsCountVisible", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(CarView mvpView) {
            mvpView.setUnreadEventsCountVisible(visibility);
        }
    }

    public class OpenScoringScreenCommand extends ViewCommand<CarView> {
        public final CarAVM car;

        OpenScoringScreenCommand(CarAVM car) {
            super("openScoringScreen", OneExecutionStateStrategy.class);
            this.car = car;
        }

        @Override
        public void apply(CarView mvpView) {
            mvpView.openScoringScreen(car);
        }
    }

    /**
     * Takes no arguments, so replaying it just shows progress again with no message.
     */
    public class ShowProgressCommand extends ViewCommand<CarView> {
        ShowProgressCommand() {
            // "content_progress" is also the tag of ShowProgress1Command, so both showProgress
            // overloads hand the same tag to AddToEndSingleByTagStateStrategy.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(CarView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowProgress1Command extends ViewCommand<CarView> {
        public final String message;

        ShowProgress1Command(String message) {
            // Same tag as the no-argument command, but this command also keeps the message so the
            // text is shown again on replay.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CarView mvpView) {
            mvpView.showProgress(message);
        }
    }

    public class HideProgressCommand extends ViewCommand<CarView> {
        HideProgressCommand() {
            // The tag here is the string "progress", not the "content_progress" used by the two
            // show-progress commands; any tag-based handling in the strategy applies to these
            // strings exactly as written.
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(CarView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CarView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CarView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowWarningCommand extends ViewCommand<CarView> {
        public final Throwable throwable;

        ShowWarningCommand(Throwable throwable) {
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CarView mvpView) {
            mvpView.showWarning(throwable);
        }
    }

    public class ShowMessageCommand extends ViewCommand<CarView> {
        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            // The tag "showMessage" is shared with ShowMessage1Command; under
            // OneExecutionStateStrategy each one is still delivered once and then removed.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CarView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowMessage1Command extends ViewCommand<CarView> {
        public final int messageId;

        ShowMessage1Command(int messageId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(CarView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<CarView> {
        /**
         * The field holds the value passed to showInfoDialog as title, and apply passes it back as
         * that same argument.
         */
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(CarView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }

    public class ShowDialogMessageCommand extends ViewCommand<CarView> {
        public final String message;

        ShowDialogMessageCommand(String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CarView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }

    public class ShowErrorDialogMessageCommand extends ViewCommand<CarView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(Throwable throwable) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CarView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }

    public class ShowHintCommand extends ViewCommand<CarView> {
        /**
         * The hint and textColor fields receive the text and colorId arguments of showHint.
         */
        public final String hint;
        public final int textColor;

        ShowHintCommand(String hint, int textColor) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
        }

        @Override
        public void apply(CarView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }

    public class ShowHint1Command extends ViewCommand<CarView> {
        public final String hint;

        ShowHint1Command(String hint) {
            // Same "showHint" tag as the two-argument command; this one carries no color, so
            // replay calls the single-argument overload.
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(CarView mvpView) {
            mvpView.showHint(hint);
        }
    }

    /**
     * A command with no payload; apply only calls showRateDialog on the view it is given.
     */
    public class ShowRateDialogCommand extends ViewCommand<CarView> {
        ShowRateDialogCommand() {
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CarView mvpView) {
            mvpView.showRateDialog();
        }
    }
}

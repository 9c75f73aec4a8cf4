/*
 * Records each call made on the SOS info screen's view as a command object and forwards it to the
 * attached views. Each override builds a command from its arguments and passes it to
 * viewCommands.beforeApply. If no view is attached it returns early, leaving the command queued;
 * otherwise it calls the same method on every attached view and then calls afterApply. The nested
 * command classes hold the arguments and replay the call through apply when a view attaches later.
 * Most commands use OneExecutionStateStrategy, so Moxy drops them after one delivery; the three
 * progress commands use the app's AddToEndSingleByTagStateStrategy instead.
 */
package ru.priridex.key.ui.sos.info;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

public class SosInfoView$$State extends MvpViewState<ru.priridex.key.ui.sos.info.SosInfoView> implements ru.priridex.key.ui.sos.info.SosInfoView {
    /**
     * The vin is forwarded unchanged, null included. Because the command is recorded before the
     * view check, a call made while no view is attached still reaches the screen once one
     * attaches.
     */
    @Override
    public void openVerificationScreen(String vin) {
        ru.priridex.key.ui.sos.info.SosInfoView$$State.OpenVerificationScreenCommand openVerificationScreenCommand = new ru.priridex.key.ui.sos.info.SosInfoView$$State.OpenVerificationScreenCommand(vin);
        // beforeApply has to run before the hasNotView check. It is what puts the command into the
        // queue, so the early return below leaves the command pending for replay rather than
        // losing it.
        viewCommands.beforeApply(openVerificationScreenCommand);
        if (hasNotView()) {
            return;
        }

        // views holds the currently attached views. Each one gets the method called directly; the
        // command's apply is only used for replay.
        for (ru.priridex.key.ui.sos.info.SosInfoView view : views) {
            view.openVerificationScreen(vin);
        }

        // afterApply lets the strategy remove a one-shot command once it has been delivered, so a
        // view that reattaches does not see it again. It is skipped on the early return, which is
        // what keeps the command pending.
        viewCommands.afterApply(openVerificationScreenCommand);
    }

    /**
     * The two showProgress overloads need separate command classes, ShowProgressCommand and
     * ShowProgress1Command, because each replays a different signature.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }

        for (ru.priridex.key.ui.sos.info.SosInfoView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showProgress(String message) {
        ShowProgress1Command showProgress1Command = new ShowProgress1Command(message);
        viewCommands.beforeApply(showProgress1Command);
        if (hasNotView()) {
            return;
        }

        for (ru.priridex.key.ui.sos.info.SosInfoView view : views) {
            view.showProgress(message);
        }

        viewCommands.afterApply(showProgress1Command);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);
        if (hasNotView()) {
            return;
        }

        for (ru.priridex.key.ui.sos.info.SosInfoView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * The Throwable is stored as given and replayed as is. A null is passed through to the view
     * without any check.
     */
    @Override
    public void showError(Throwable e) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(e);
        viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (ru.priridex.key.ui.sos.info.SosInfoView view : views) {
            view.showError(e);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showWarning(Throwable e) {
        ShowWarningCommand showWarningCommand = new ShowWarningCommand(e);
        viewCommands.beforeApply(showWarningCommand);
        if (hasNotView()) {
            return;
        }

        for (ru.priridex.key.ui.sos.info.SosInfoView view : views) {
            view.showWarning(e);
        }

        viewCommands.afterApply(showWarningCommand);
    }

    @Override
    public void showMessage(CharSequence message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }

        for (ru.priridex.key.ui.sos.info.SosInfoView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * The int overload of showMessage gets its own ShowMessage1Command, so a replay calls the int
     * signature rather than the CharSequence one.
     */
    @Override
    public void showMessage(int messageId) {
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(messageId);
        viewCommands.beforeApply(showMessage1Command);
        if (hasNotView()) {
            return;
        }

        for (ru.priridex.key.ui.sos.info.SosInfoView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    @Override
    public void showInfoDialog(int messageId) {
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(messageId);
        viewCommands.beforeApply(showInfoDialogCommand);
        if (hasNotView()) {
            return;
        }

        for (ru.priridex.key.ui.sos.info.SosInfoView view : views) {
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

        for (ru.priridex.key.ui.sos.info.SosInfoView view : views) {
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

        for (ru.priridex.key.ui.sos.info.SosInfoView view : views) {
            view.showErrorDialogMessage(throwable);
        }

        viewCommands.afterApply(showErrorDialogMessageCommand);
    }

    /**
     * The color argument is kept in the command's textColor field. On replay it is passed back as
     * the second argument of showHint.
     */
    @Override
    public void showHint(String hint, int color) {
        ShowHintCommand showHintCommand = new ShowHintCommand(hint, color);
        viewCommands.beforeApply(showHintCommand);
        if (hasNotView()) {
            return;
        }

        for (ru.priridex.key.ui.sos.info.SosInfoView view : views) {
            view.showHint(hint, color);
        }

        viewCommands.afterApply(showHintCommand);
    }

    @Override
    public void showHint(String hint) {
        ShowHint1Command showHint1Command = new ShowHint1Command(hint);
        viewCommands.beforeApply(showHint1Command);
        if (hasNotView()) {
            return;
        }

        for (ru.priridex.key.ui.sos.info.SosInfoView view : views) {
            view.showHint(hint);
        }

        viewCommands.afterApply(showHint1Command);
    }

    /**
     * The command carries no data, so replaying it just repeats the call.
     */
    @Override
    public void showRateDialog() {
        ShowRateDialogCommand showRateDialogCommand = new ShowRateDialogCommand();
        viewCommands.beforeApply(showRateDialogCommand);
        if (hasNotView()) {
            return;
        }

        for (ru.priridex.key.ui.sos.info.SosInfoView view : views) {
            view.showRateDialog();
        }

        viewCommands.afterApply(showRateDialogCommand);
    }

    /**
     * With OneExecutionStateStrategy, this command stays queued only until one view has received
     * it. The vin is kept in a public final field so it is fixed for the replay.
     */
    public class OpenVerificationScreenCommand extends ViewCommand<ru.priridex.key.ui.sos.info.SosInfoView> {
        public final String vin;

        OpenVerificationScreenCommand(String vin) {
            super("openVerificationScreen", OneExecutionStateStrategy.class);
            this.vin = vin;
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.info.SosInfoView mvpView) {
            mvpView.openVerificationScreen(vin);
        }
    }

    /**
     * ShowProgressCommand shares the tag "content_progress" with ShowProgress1Command. The
     * tag-based strategy therefore sees both overloads under one tag, whichever of them was called
     * last.
     */
    public class ShowProgressCommand extends ViewCommand<ru.priridex.key.ui.sos.info.SosInfoView> {
        ShowProgressCommand() {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.info.SosInfoView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * Same tag and strategy as ShowProgressCommand, but it also carries the message to show
     * alongside the progress.
     */
    public class ShowProgress1Command extends ViewCommand<ru.priridex.key.ui.sos.info.SosInfoView> {
        public final String message;

        ShowProgress1Command(String message) {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.info.SosInfoView mvpView) {
            mvpView.showProgress(message);
        }
    }

    public class HideProgressCommand extends ViewCommand<ru.priridex.key.ui.sos.info.SosInfoView> {
        HideProgressCommand() {
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.info.SosInfoView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * The constructor parameter e is stored in a field named throwable, and apply reads it back
     * from there.
     */
    public class ShowErrorCommand extends ViewCommand<ru.priridex.key.ui.sos.info.SosInfoView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable e) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = e;
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.info.SosInfoView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowWarningCommand extends ViewCommand<ru.priridex.key.ui.sos.info.SosInfoView> {
        public final Throwable throwable;

        ShowWarningCommand(Throwable e) {
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = e;
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.info.SosInfoView mvpView) {
            mvpView.showWarning(throwable);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ru.priridex.key.ui.sos.info.SosInfoView> {
        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.info.SosInfoView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * ShowMessage1Command uses the same "showMessage" tag as ShowMessageCommand. The two differ
     * only in the argument they store and which overload apply calls.
     */
    public class ShowMessage1Command extends ViewCommand<ru.priridex.key.ui.sos.info.SosInfoView> {
        public final int messageId;

        ShowMessage1Command(int messageId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.info.SosInfoView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<ru.priridex.key.ui.sos.info.SosInfoView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.info.SosInfoView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }

    public class ShowDialogMessageCommand extends ViewCommand<ru.priridex.key.ui.sos.info.SosInfoView> {
        public final String message;

        ShowDialogMessageCommand(String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.info.SosInfoView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }

    public class ShowErrorDialogMessageCommand extends ViewCommand<ru.priridex.key.ui.sos.info.SosInfoView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(Throwable throwable) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.info.SosInfoView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }

    /**
     * ShowHintCommand holds both arguments, so a replay restores the hint text and its color
     * together.
     */
    public class ShowHintCommand extends ViewCommand<ru.priridex.key.ui.sos.info.SosInfoView> {
        public final String hint;

        public final int textColor;

        ShowHintCommand(String hint, int color) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = color;
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.info.SosInfoView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }

    /**
     * ShowHint1Command shares the "showHint" tag with ShowHintCommand but replays the one-argument
     * overload, leaving the color to the view.
     */
    public class ShowHint1Command extends ViewCommand<ru.priridex.key.ui.sos.info.SosInfoView> {
        public final String hint;

        ShowHint1Command(String hint) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.info.SosInfoView mvpView) {
            mvpView.showHint(hint);
        }
    }

    public class ShowRateDialogCommand extends ViewCommand<ru.priridex.key.ui.sos.info.SosInfoView> {
        ShowRateDialogCommand() {
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ru.priridex.key.ui.sos.info.SosInfoView mvpView) {
            mvpView.showRateDialog();
        }
    }
}

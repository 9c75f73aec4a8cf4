/*
 * Records every call made on the screen's view so that it survives while no view is attached and
 * can be replayed to a view that attaches later. Each view method builds a command object holding
 * its arguments and passes it to viewCommands.beforeApply, so that the command's strategy can
 * queue it. If views are attached, the method then calls the same method on each of them and
 * finally calls afterApply. The command classes pair a tag with a strategy class.
 * OneExecutionStateStrategy commands run once and then leave the queue, AddToEndSingleStrategy
 * keeps only the newest command list, and the progress commands use the project's tag-based
 * strategy.
 */
package ru.priridex.key.ui.menu.car.settings.commands;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import ru.priridex.key.ui.menu.car.settings.commands.adapter.CommandSettingsAVM;

/**
 * Presenters call these methods through getViewState(). This state stands in for the real view, so
 * callers never need to check whether a view is currently attached.
 */
public class CommandSettingsView$$State extends MvpViewState<ru.priridex.key.ui.menu.car.settings.commands.CommandSettingsView> implements ru.priridex.key.ui.menu.car.settings.commands.CommandSettingsView {

    /**
     * Publishes the list of command rows. Example: if this runs twice while no view is attached,
     * AddToEndSingleStrategy removes the first queued ShowCommandsCommand, so a view that attaches
     * later receives only the second list.
     */
    @Override
    public void showCommands(List<CommandSettingsAVM> commandSettingsList) {
        ShowCommandsCommand showCommandsCommand = new ShowCommandsCommand(commandSettingsList);
        // Queuing happens before the view check, so the call is kept even when no view exists.
        // Reversing the order would drop any update made while no view is attached.
        viewCommands.beforeApply(showCommandsCommand);

        // With no attached view, delivery is deferred until a view attaches and the queued command
        // is applied to it. afterApply is skipped here because nothing has been applied yet.
        if (hasNotView()) {
            return;
        }

        // Several views may be attached to one state, and each of them receives the same list
        // reference rather than a copy.
        for (CommandSettingsView view : views) {
            view.showCommands(commandSettingsList);
        }

        // For AddToEndSingleStrategy this leaves the command queued, so it is restored when a view
        // reattaches. For the OneExecutionStateStrategy commands in the other methods, this step
        // removes the command once it has been delivered.
        viewCommands.afterApply(showCommandsCommand);
    }

    /**
     * Replays showProgress() without a message. It shares the tag content_progress with
     * ShowProgress1Command and uses the project's AddToEndSingleByTagStateStrategy, which decides
     * how the queue treats it.
     */
    public class ShowProgressCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.commands.CommandSettingsView> {
        ShowProgressCommand() {
            super("content_progress", ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(CommandSettingsView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * Carries the message for the showProgress(String) overload. The 1 suffix only separates this
     * class from the command class of the no-argument overload.
     */
    public class ShowProgress1Command extends ViewCommand<ru.priridex.key.ui.menu.car.settings.commands.CommandSettingsView> {
        public final String message;

        ShowProgress1Command(String message) {
            super("content_progress", ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CommandSettingsView mvpView) {
            mvpView.showProgress(message);
        }
    }

    /**
     * Replays hideProgress() under the tag progress, using the same tag-based strategy as the show
     * commands.
     */
    public class HideProgressCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.commands.CommandSettingsView> {
        HideProgressCommand() {
            super("progress", ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(CommandSettingsView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * Error delivery uses OneExecutionStateStrategy. An error raised while no view is attached is
     * shown once on the next attach and then dropped, so it does not reappear after a later
     * reattach.
     */
    public class ShowErrorCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.commands.CommandSettingsView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CommandSettingsView mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * Behaves once-only like ShowErrorCommand. ProdCommandStatusPresenter sends failures of the
     * settings update through this command.
     */
    public class ShowWarningCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.commands.CommandSettingsView> {
        public final Throwable throwable;

        ShowWarningCommand(Throwable throwable) {
            super("showWarning", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CommandSettingsView mvpView) {
            mvpView.showWarning(throwable);
        }
    }

    /**
     * One-shot message built from text. ShowMessage1Command handles the int id overload under the
     * same tag, showMessage.
     */
    public class ShowMessageCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.commands.CommandSettingsView> {
        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            super("showMessage", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CommandSettingsView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowMessage1Command extends ViewCommand<ru.priridex.key.ui.menu.car.settings.commands.CommandSettingsView> {
        public final int messageId;

        ShowMessage1Command(int messageId) {
            super("showMessage", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(CommandSettingsView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    /**
     * One-shot dialog for an int message id. DemoCommandSettingsPresenter uses it to show its
     * notice instead of changing settings.
     */
    public class ShowInfoDialogCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.commands.CommandSettingsView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(CommandSettingsView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }

    /**
     * One-shot dialog that shows a plain string message.
     */
    public class ShowDialogMessageCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.commands.CommandSettingsView> {
        public final String message;

        ShowDialogMessageCommand(String message) {
            super("showDialogMessage", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CommandSettingsView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }

    /**
     * One-shot dialog built from a Throwable rather than from text.
     */
    public class ShowErrorDialogMessageCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.commands.CommandSettingsView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(Throwable throwable) {
            super("showErrorDialogMessage", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CommandSettingsView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }

    /**
     * One-shot hint with an int text color. ShowHint1Command is the overload without a color and
     * shares the tag showHint.
     */
    public class ShowHintCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.commands.CommandSettingsView> {
        public final String hint;

        public final int textColor;

        ShowHintCommand(String hint, int textColor) {
            super("showHint", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
        }

        @Override
        public void apply(CommandSettingsView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }

    public class ShowHint1Command extends ViewCommand<ru.priridex.key.ui.menu.car.settings.commands.CommandSettingsView> {
        public final String hint;

        ShowHint1Command(String hint) {
            super("showHint", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(CommandSettingsView mvpView) {
            mvpView.showHint(hint);
        }
    }

    /**
     * One-shot request to open the rate dialog. It carries no arguments.
     */
    public class ShowRateDialogCommand extends ViewCommand<ru.priridex.key.ui.menu.car.settings.commands.CommandSettingsView> {
        ShowRateDialogCommand() {
            super("showRateDialog", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CommandSettingsView mvpView) {
            mvpView.showRateDialog();
        }
    }

    /**
     * Each of the remaining view methods repeats the showCommands sequence: queue the command
     * through beforeApply, return early when no view is attached, deliver it to every view, then
     * call afterApply.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (CommandSettingsView view : views) {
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

        for (CommandSettingsView view : views) {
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

        for (CommandSettingsView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Because showError is one-shot, calling it twice while no view is attached queues both
     * commands. Both then run, in call order, on the next attach.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (CommandSettingsView view : views) {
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

        for (CommandSettingsView view : views) {
            view.showWarning(throwable);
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

        for (CommandSettingsView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showMessage(int messageId) {
        ShowMessage1Command showMessage1Command = new ShowMessage1Command(messageId);
        viewCommands.beforeApply(showMessage1Command);

        if (hasNotView()) {
            return;
        }

        for (CommandSettingsView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(showMessage1Command);
    }

    /**
     * Example: DemoCommandSettingsPresenter calls this with a string resource. If no view is
     * attached at that moment, the dialog opens once when a view attaches.
     */
    @Override
    public void showInfoDialog(int messageId) {
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(messageId);
        viewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (CommandSettingsView view : views) {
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

        for (CommandSettingsView view : views) {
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

        for (CommandSettingsView view : views) {
            view.showErrorDialogMessage(throwable);
        }

        viewCommands.afterApply(showErrorDialogMessageCommand);
    }

    @Override
    public void showHint(String hint, int textColor) {
        ShowHintCommand showHintCommand = new ShowHintCommand(hint, textColor);
        viewCommands.beforeApply(showHintCommand);

        if (hasNotView()) {
            return;
        }

        for (CommandSettingsView view : views) {
            view.showHint(hint, textColor);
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

        for (CommandSettingsView view : views) {
            view.showHint(hint);
        }

        viewCommands.afterApply(showHint1Command);
    }

    @Override
    public void showRateDialog() {
        ShowRateDialogCommand showRateDialogCommand = new ShowRateDialogCommand();
        viewCommands.beforeApply(showRateDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (CommandSettingsView view : views) {
            view.showRateDialog();
        }

        viewCommands.afterApply(showRateDialogCommand);
    }

    /**
     * Holds the list reference passed to showCommands. The list is not copied, so any later
     * changes a caller makes to it are seen when the command is replayed.
     */
    public class ShowCommandsCommand extends ViewCommand<CommandSettingsView> {
        public final List<ru.priridex.key.ui.menu.car.settings.commands.adapter.CommandSettingsAVM> commandSettingsList;

        ShowCommandsCommand(List<ru.priridex.key.ui.menu.car.settings.commands.adapter.CommandSettingsAVM> commandSettingsList) {
            super("showCommands", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.commandSettingsList = commandSettingsList;
        }

        @Override
        public void apply(CommandSettingsView mvpView) {
            mvpView.showCommands(commandSettingsList);
        }
    }
}

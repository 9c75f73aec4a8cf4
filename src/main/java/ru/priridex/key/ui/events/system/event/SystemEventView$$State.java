/*
 * Keeps Moxy view state for SystemEventView so presenter calls reach the views attached now and,
 * depending on each command's strategy, views attached later. Each interface method wraps its
 * arguments in one of the nested ViewCommand classes, passes that command to
 * viewCommands.beforeApply, forwards the call to every view in views, then calls afterApply. When
 * no view is attached, a method returns right after beforeApply, so the queued command is all that
 * is left of the call. The tag string and strategy class each command hands to its super
 * constructor are what the command queue works from.
 */
package ru.priridex.key.ui.events.system.event;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.ui.events.system.adapter.SystemEventAVM;
import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * Implements SystemEventView itself so a presenter can call it exactly like a view; the inherited
 * views set and viewCommands queue are the state every method here shares.
 */
public class SystemEventView$$State extends MvpViewState<SystemEventView> implements SystemEventView {

    @Override
    public void updateEvent(SystemEventAVM event) {
        SystemEventView$$State.UpdateEventCommand updateEventCommand = new SystemEventView$$State.UpdateEventCommand(event);
        // beforeApply runs before the view check so the command is queued even with no view
        // attached; for example, updateEvent(e) with no view leaves only the queued
        // UpdateEventCommand and skips both the loop and afterApply.
        this.viewCommands.beforeApply(updateEventCommand);
        // afterApply is reached only when at least one view exists, and only after every view has
        // received the call.
        if (this.hasNotView()) {
            return;
        }
        // The loop walks the current views set, so a view attached after this call does not get it
        // here and can only get it from the queued command.
        Iterator<SystemEventView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            SystemEventView view = iterator.next();
            view.updateEvent(event);
        }
        this.viewCommands.afterApply(updateEventCommand);
    }

    /**
     * Parameterless variant built on UpdateEvent1Command, a separate command class from the
     * one-argument variant although both pass the tag "updateEvent".
     */
    @Override
    public void updateEvent() {
        SystemEventView$$State.UpdateEvent1Command updateEvent1Command = new SystemEventView$$State.UpdateEvent1Command();
        this.viewCommands.beforeApply(updateEvent1Command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SystemEventView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            SystemEventView view = iterator.next();
            view.updateEvent();
        }
        this.viewCommands.afterApply(updateEvent1Command);
    }

    /**
     * Queued under OneExecutionStateStrategy, unlike the two updateEvent methods, which use
     * AddToEndSingleStrategy.
     */
    @Override
    public void openEventsScreen(SystemEventAVM event) {
        SystemEventView$$State.OpenEventsScreenCommand openEventsScreenCommand = new SystemEventView$$State.OpenEventsScreenCommand(event);
        this.viewCommands.beforeApply(openEventsScreenCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SystemEventView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            SystemEventView view = iterator.next();
            view.openEventsScreen(event);
        }
        this.viewCommands.afterApply(openEventsScreenCommand);
    }

    /**
     * Both showProgress overloads pass the tag "content_progress" with
     * AddToEndSingleByTagStateStrategy; this one carries no payload, the other carries a message
     * string.
     */
    @Override
    public void showProgress() {
        SystemEventView$$State.ShowProgressCommand showProgressCommand = new SystemEventView$$State.ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SystemEventView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            SystemEventView view = iterator.next();
            view.showProgress();
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    /**
     * The message is stored on ShowProgress1Command as given, so a null reaches views both now and
     * from the queue.
     */
    @Override
    public void showProgress(String message) {
        SystemEventView$$State.ShowProgress1Command showProgress1Command = new SystemEventView$$State.ShowProgress1Command(message);
        this.viewCommands.beforeApply(showProgress1Command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SystemEventView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            SystemEventView view = iterator.next();
            view.showProgress(message);
        }
        this.viewCommands.afterApply(showProgress1Command);
    }

    /**
     * hideProgress passes the tag "progress" to AddToEndSingleByTagStateStrategy, the value that
     * strategy receives for this command.
     */
    @Override
    public void hideProgress() {
        SystemEventView$$State.HideProgressCommand hideProgressCommand = new SystemEventView$$State.HideProgressCommand();
        this.viewCommands.beforeApply(hideProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SystemEventView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            SystemEventView view = iterator.next();
            view.hideProgress();
        }
        this.viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * The Throwable is held in ShowErrorCommand with OneExecutionStateStrategy and passed
     * unchanged to each attached view.
     */
    @Override
    public void showError(Throwable throwable) {
        SystemEventView$$State.ShowErrorCommand showErrorCommand = new SystemEventView$$State.ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(showErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SystemEventView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            SystemEventView view = iterator.next();
            view.showError(throwable);
        }
        this.viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Uses its own tag "showWarning", so warning commands are recorded apart from showError
     * commands even though both carry a Throwable.
     */
    @Override
    public void showWarning(Throwable throwable) {
        SystemEventView$$State.ShowWarningCommand showWarningCommand = new SystemEventView$$State.ShowWarningCommand(throwable);
        this.viewCommands.beforeApply(showWarningCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SystemEventView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            SystemEventView view = iterator.next();
            view.showWarning(throwable);
        }
        this.viewCommands.afterApply(showWarningCommand);
    }

    /**
     * Both showMessage overloads pass the tag "showMessage"; this one holds a CharSequence, the
     * other an int id.
     */
    @Override
    public void showMessage(CharSequence message) {
        SystemEventView$$State.ShowMessageCommand showMessageCommand = new SystemEventView$$State.ShowMessageCommand(message);
        this.viewCommands.beforeApply(showMessageCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SystemEventView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            SystemEventView view = iterator.next();
            view.showMessage(message);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    /**
     * The int id is stored by value in ShowMessage1Command and handed unchanged to each view.
     */
    @Override
    public void showMessage(int messageId) {
        SystemEventView$$State.ShowMessage1Command showMessage1Command = new SystemEventView$$State.ShowMessage1Command(messageId);
        this.viewCommands.beforeApply(showMessage1Command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SystemEventView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            SystemEventView view = iterator.next();
            view.showMessage(messageId);
        }
        this.viewCommands.afterApply(showMessage1Command);
    }

    /**
     * Same flow as showMessage(int) but with its own command class and the tag "showInfoDialog".
     */
    @Override
    public void showInfoDialog(int messageId) {
        SystemEventView$$State.ShowInfoDialogCommand showInfoDialogCommand = new SystemEventView$$State.ShowInfoDialogCommand(messageId);
        this.viewCommands.beforeApply(showInfoDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SystemEventView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            SystemEventView view = iterator.next();
            view.showInfoDialog(messageId);
        }
        this.viewCommands.afterApply(showInfoDialogCommand);
    }

    /**
     * The String message is stored on ShowDialogMessageCommand and passed as is to each view.
     */
    @Override
    public void showDialogMessage(String message) {
        SystemEventView$$State.ShowDialogMessageCommand showDialogMessageCommand = new SystemEventView$$State.ShowDialogMessageCommand(message);
        this.viewCommands.beforeApply(showDialogMessageCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SystemEventView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            SystemEventView view = iterator.next();
            view.showDialogMessage(message);
        }
        this.viewCommands.afterApply(showDialogMessageCommand);
    }

    /**
     * Carries the Throwable rather than a text, so each view receives the error object itself.
     */
    @Override
    public void showErrorDialogMessage(Throwable throwable) {
        SystemEventView$$State.ShowErrorDialogMessageCommand showErrorDialogMessageCommand = new SystemEventView$$State.ShowErrorDialogMessageCommand(throwable);
        this.viewCommands.beforeApply(showErrorDialogMessageCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SystemEventView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            SystemEventView view = iterator.next();
            view.showErrorDialogMessage(throwable);
        }
        this.viewCommands.afterApply(showErrorDialogMessageCommand);
    }

    /**
     * Both showHint overloads pass the tag "showHint"; this one also stores textColor as an int.
     */
    @Override
    public void showHint(String hint, int textColor) {
        SystemEventView$$State.ShowHintCommand showHintCommand = new SystemEventView$$State.ShowHintCommand(hint, textColor);
        this.viewCommands.beforeApply(showHintCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SystemEventView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            SystemEventView view = iterator.next();
            view.showHint(hint, textColor);
        }
        this.viewCommands.afterApply(showHintCommand);
    }

    /**
     * Single-argument showHint stores only the hint string in ShowHint1Command.
     */
    @Override
    public void showHint(String hint) {
        SystemEventView$$State.ShowHint1Command showHint1Command = new SystemEventView$$State.ShowHint1Command(hint);
        this.viewCommands.beforeApply(showHint1Command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SystemEventView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            SystemEventView view = iterator.next();
            view.showHint(hint);
        }
        this.viewCommands.afterApply(showHint1Command);
    }

    /**
     * No arguments, so ShowRateDialogCommand holds nothing beyond its tag and strategy.
     */
    @Override
    public void showRateDialog() {
        SystemEventView$$State.ShowRateDialogCommand showRateDialogCommand = new SystemEventView$$State.ShowRateDialogCommand();
        this.viewCommands.beforeApply(showRateDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SystemEventView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            SystemEventView view = iterator.next();
            view.showRateDialog();
        }
        this.viewCommands.afterApply(showRateDialogCommand);
    }

    /**
     * Holds the event argument so apply can repeat updateEvent(event) on a view later with the
     * same argument.
     */
    public class UpdateEventCommand extends ViewCommand<SystemEventView> {
        /**
         * Final, so every apply of this command passes the same event reference the presenter
         * supplied.
         */
        public final SystemEventAVM event;

        UpdateEventCommand(SystemEventAVM event) {
            // Tag "updateEvent" with AddToEndSingleStrategy, the strategy the interface annotation
            // also names.
            super("updateEvent", AddToEndSingleStrategy.class);
            this.event = event;
        }

        @Override
        public void apply(SystemEventView mvpView) {
            mvpView.updateEvent(this.event);
        }
    }

    /**
     * Has no fields, since the parameterless updateEvent has nothing to store.
     */
    public class UpdateEvent1Command extends ViewCommand<SystemEventView> {
        UpdateEvent1Command() {
            super("updateEvent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SystemEventView mvpView) {
            mvpView.updateEvent();
        }
    }

    /**
     * Stores the event for openEventsScreen; the strategy is OneExecutionStateStrategy, matching
     * the interface annotation.
     */
    public class OpenEventsScreenCommand extends ViewCommand<SystemEventView> {
        public final SystemEventAVM event;

        OpenEventsScreenCommand(SystemEventAVM event) {
            super("openEventsScreen", OneExecutionStateStrategy.class);
            this.event = event;
        }

        @Override
        public void apply(SystemEventView mvpView) {
            mvpView.openEventsScreen(this.event);
        }
    }

    /**
     * Command with no payload, keyed on "content_progress" like ShowProgress1Command.
     */
    public class ShowProgressCommand extends ViewCommand<SystemEventView> {
        ShowProgressCommand() {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(SystemEventView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * Stores the progress message so apply can call showProgress(message) with the same string.
     */
    public class ShowProgress1Command extends ViewCommand<SystemEventView> {
        public final String message;

        ShowProgress1Command(String message) {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SystemEventView mvpView) {
            mvpView.showProgress(this.message);
        }
    }

    /**
     * Tag "progress" with AddToEndSingleByTagStateStrategy; apply calls hideProgress with no
     * arguments.
     */
    public class HideProgressCommand extends ViewCommand<SystemEventView> {
        HideProgressCommand() {
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(SystemEventView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * apply hands the stored Throwable to showError on whichever view it is given.
     */
    public class ShowErrorCommand extends ViewCommand<SystemEventView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(SystemEventView mvpView) {
            mvpView.showError(this.throwable);
        }
    }

    /**
     * Holds the warning Throwable; apply calls showWarning with it.
     */
    public class ShowWarningCommand extends ViewCommand<SystemEventView> {
        public final Throwable throwable;

        ShowWarningCommand(Throwable throwable) {
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(SystemEventView mvpView) {
            mvpView.showWarning(this.throwable);
        }
    }

    /**
     * apply calls the CharSequence overload of showMessage, chosen by the field's static type.
     */
    public class ShowMessageCommand extends ViewCommand<SystemEventView> {
        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SystemEventView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    /**
     * The int field makes apply select the showMessage(int) overload rather than the CharSequence
     * one.
     */
    public class ShowMessage1Command extends ViewCommand<SystemEventView> {
        public final int messageId;

        ShowMessage1Command(int messageId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(SystemEventView mvpView) {
            mvpView.showMessage(this.messageId);
        }
    }

    /**
     * Holds the int id for showInfoDialog under OneExecutionStateStrategy.
     */
    public class ShowInfoDialogCommand extends ViewCommand<SystemEventView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(SystemEventView mvpView) {
            mvpView.showInfoDialog(this.messageId);
        }
    }

    /**
     * Holds the dialog text; apply calls showDialogMessage with it.
     */
    public class ShowDialogMessageCommand extends ViewCommand<SystemEventView> {
        public final String message;

        ShowDialogMessageCommand(String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SystemEventView mvpView) {
            mvpView.showDialogMessage(this.message);
        }
    }

    /**
     * Holds the Throwable for showErrorDialogMessage under the tag "showErrorDialogMessage".
     */
    public class ShowErrorDialogMessageCommand extends ViewCommand<SystemEventView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(Throwable throwable) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(SystemEventView mvpView) {
            mvpView.showErrorDialogMessage(this.throwable);
        }
    }

    /**
     * Holds both hint and textColor so apply calls the two-argument showHint overload.
     */
    public class ShowHintCommand extends ViewCommand<SystemEventView> {
        public final String hint;
        public final int textColor;

        ShowHintCommand(String hint, int textColor) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
        }

        @Override
        public void apply(SystemEventView mvpView) {
            mvpView.showHint(this.hint, this.textColor);
        }
    }

    /**
     * Holds only the hint, so apply calls the one-argument showHint.
     */
    public class ShowHint1Command extends ViewCommand<SystemEventView> {
        public final String hint;

        ShowHint1Command(String hint) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(SystemEventView mvpView) {
            mvpView.showHint(this.hint);
        }
    }

    /**
     * No fields; apply just calls showRateDialog on the view.
     */
    public class ShowRateDialogCommand extends ViewCommand<SystemEventView> {
        ShowRateDialogCommand() {
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SystemEventView mvpView) {
            mvpView.showRateDialog();
        }
    }
}

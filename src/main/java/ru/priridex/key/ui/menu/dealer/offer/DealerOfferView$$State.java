/*
 * Records each call on the dealer offer view as a command object, so the screen can be rebuilt
 * after its view detaches and attaches again. Each interface method builds its command and hands
 * it to viewCommands.beforeApply, where the command's strategy places it in the shared queue. The
 * method then forwards the call to every attached view and calls afterApply, so the strategy can
 * drop the command or keep it. When no view is attached, the call stops after queuing, and the
 * queued commands are replayed to the next view that attaches. The strategy class passed in each
 * command constructor decides whether a command stays for replay or lives only until it is
 * delivered.
 */
package ru.priridex.key.ui.menu.dealer.offer;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * Implements the view contract itself, so a presenter calls it exactly like a real view;
 * viewCommands and views come from MvpViewState and are shared by every method below.
 */
public class DealerOfferView$$State extends MvpViewState<DealerOfferView> implements DealerOfferView {

    public DealerOfferView$$State() {
    }

    @Override
    public void setOfferName(String name) {

        SetOfferNameCommand command = new SetOfferNameCommand(name);
        // Queuing comes before the view check, so the command is stored even with no view present;
        // under AddToEndSingleStrategy any earlier SetOfferNameCommand is removed first, leaving
        // only the newest name in the queue.
        viewCommands.beforeApply(command);

        // Returning here skips both the loop and afterApply; the queued command then reaches a
        // view only when one attaches.
        if (hasNotView()) return;

        // Every attached view receives the same argument; an empty view set has already returned
        // at the check above.
        for(DealerOfferView view : views) {
            view.setOfferName(name);
        }

        // For AddToEndSingleStrategy afterApply leaves the command queued, so a view that attaches
        // later still receives the latest name.
        viewCommands.afterApply(command);
    }

    /**
     * Holds the call's argument so the call can be repeated later; apply re-issues the original
     * method on whichever view is being restored.
     */
    public class SetOfferNameCommand extends ViewCommand<DealerOfferView> {
        public final String name;

        SetOfferNameCommand(String name) {
            // The first argument is the command's tag and the second is the strategy class that
            // beforeApply and afterApply consult for this command.
            super("setOfferName", AddToEndSingleStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(DealerOfferView mvpView) {
            mvpView.setOfferName(name);
        }
    }


    @Override
    public void setOfferDescription(String description) {

        SetOfferDescriptionCommand command = new SetOfferDescriptionCommand(description);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DealerOfferView view : views) {
            view.setOfferDescription(description);
        }

        viewCommands.afterApply(command);
    }

    public class SetOfferDescriptionCommand extends ViewCommand<DealerOfferView> {
        public final String description;

        SetOfferDescriptionCommand(String description) {
            // AddToEndSingleStrategy matches earlier commands by class, so setOfferDescription and
            // setActionButtonDescription never replace each other, even though both take a
            // parameter named description.
            super("setOfferDescription", AddToEndSingleStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(DealerOfferView mvpView) {
            mvpView.setOfferDescription(description);
        }
    }


    @Override
    public void setActionButtonDescription(String description) {

        SetActionButtonDescriptionCommand command = new SetActionButtonDescriptionCommand(description);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DealerOfferView view : views) {
            view.setActionButtonDescription(description);
        }

        viewCommands.afterApply(command);
    }

    public class SetActionButtonDescriptionCommand extends ViewCommand<DealerOfferView> {
        public final String description;

        SetActionButtonDescriptionCommand(String description) {
            super("setActionButtonDescription", AddToEndSingleStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(DealerOfferView mvpView) {
            mvpView.setActionButtonDescription(description);
        }
    }


    @Override
    public void setActionButtonLink(String link) {

        SetActionButtonLinkCommand command = new SetActionButtonLinkCommand(link);
        // Link and phone queue under separate command classes, so a restored view receives both
        // the last link and the last phone, even if only one of them was set most recently.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DealerOfferView view : views) {
            view.setActionButtonLink(link);
        }

        viewCommands.afterApply(command);
    }

    public class SetActionButtonLinkCommand extends ViewCommand<DealerOfferView> {
        public final String link;

        SetActionButtonLinkCommand(String link) {
            super("setActionButtonLink", AddToEndSingleStrategy.class);
            this.link = link;
        }

        @Override
        public void apply(DealerOfferView mvpView) {
            mvpView.setActionButtonLink(link);
        }
    }


    @Override
    public void setActionButtonPhone(String phone) {

        SetActionButtonPhoneCommand command = new SetActionButtonPhoneCommand(phone);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DealerOfferView view : views) {
            view.setActionButtonPhone(phone);
        }

        viewCommands.afterApply(command);
    }

    public class SetActionButtonPhoneCommand extends ViewCommand<DealerOfferView> {
        public final String phone;

        SetActionButtonPhoneCommand(String phone) {
            super("setActionButtonPhone", AddToEndSingleStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(DealerOfferView mvpView) {
            mvpView.setActionButtonPhone(phone);
        }
    }


    @Override
    public void setOfferImage(String url) {

        SetOfferImageCommand command = new SetOfferImageCommand(url);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DealerOfferView view : views) {
            view.setOfferImage(url);
        }

        viewCommands.afterApply(command);
    }

    public class SetOfferImageCommand extends ViewCommand<DealerOfferView> {
        public final String url;

        SetOfferImageCommand(String url) {
            super("setOfferImage", AddToEndSingleStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(DealerOfferView mvpView) {
            mvpView.setOfferImage(url);
        }
    }


    @Override
    public void setOfferDate(String date) {

        SetOfferDateCommand command = new SetOfferDateCommand(date);
        // A date set while the date is hidden stays queued beside the hide command; replay follows
        // queue order, so the view gets both calls in the order they last entered the queue.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DealerOfferView view : views) {
            view.setOfferDate(date);
        }

        viewCommands.afterApply(command);
    }

    public class SetOfferDateCommand extends ViewCommand<DealerOfferView> {
        public final String date;

        SetOfferDateCommand(String date) {
            super("setOfferDate", AddToEndSingleStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(DealerOfferView mvpView) {
            mvpView.setOfferDate(date);
        }
    }


    @Override
    public void hideOfferDate() {

        HideOfferDateCommand command = new HideOfferDateCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DealerOfferView view : views) {
            view.hideOfferDate();
        }

        viewCommands.afterApply(command);
    }

    public class HideOfferDateCommand extends ViewCommand<DealerOfferView> {

        HideOfferDateCommand() {
            // HideOfferDateCommand and ShowOfferDateCommand are different classes, so the strategy
            // keeps one of each and only their order in the queue decides the replayed result.
            // Example: calling hide, show, then hide gives [hide], then [hide, show], then [show,
            // hide], because the second hide removes the first and moves to the end. A restored
            // view therefore runs show and then hide, and ends with the date hidden.
            super("hideOfferDate", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DealerOfferView mvpView) {
            mvpView.hideOfferDate();
        }
    }


    @Override
    public void showOfferDate() {

        ShowOfferDateCommand command = new ShowOfferDateCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DealerOfferView view : views) {
            view.showOfferDate();
        }

        viewCommands.afterApply(command);
    }

    public class ShowOfferDateCommand extends ViewCommand<DealerOfferView> {

        ShowOfferDateCommand() {
            super("showOfferDate", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DealerOfferView mvpView) {
            mvpView.showOfferDate();
        }
    }


    @Override
    public void openPhoneScreen(String phone) {

        OpenPhoneScreenCommand command = new OpenPhoneScreenCommand(phone);
        // The command is queued even when no view is attached, so the phone screen opens once on
        // the next attach instead of being lost.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DealerOfferView view : views) {
            view.openPhoneScreen(phone);
        }

        // Under OneExecutionStateStrategy this step removes the command from the queue once every
        // attached view has run it.
        viewCommands.afterApply(command);
    }

    /**
     * A one-shot command. It is dropped after delivery, so a view that attaches later does not
     * open the phone screen again.
     */
    public class OpenPhoneScreenCommand extends ViewCommand<DealerOfferView> {
        public final String phone;

        OpenPhoneScreenCommand(String phone) {
            super("openPhoneScreen", OneExecutionStateStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(DealerOfferView mvpView) {
            mvpView.openPhoneScreen(phone);
        }
    }


    @Override
    public void showProgress() {

        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DealerOfferView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<DealerOfferView> {

        ShowProgressCommand() {
            // Shares both the tag content_progress and the strategy class with
            // ShowProgress1Command; unlike most commands here, its tag is not the method name.
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(DealerOfferView mvpView) {
            mvpView.showProgress();
        }
    }


    @Override
    public void showProgress(String message) {

        // The overload that carries a message gets its own command class, so the queue can tell
        // the two showProgress calls apart by class even though their tags match.
        ShowProgress1Command command = new ShowProgress1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DealerOfferView view : views) {
            view.showProgress(message);
        }

        viewCommands.afterApply(command);
    }

    public class ShowProgress1Command extends ViewCommand<DealerOfferView> {
        public final String message;

        ShowProgress1Command(String message) {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DealerOfferView mvpView) {
            mvpView.showProgress(message);
        }
    }


    @Override
    public void hideProgress() {

        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DealerOfferView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    public class HideProgressCommand extends ViewCommand<DealerOfferView> {

        HideProgressCommand() {
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(DealerOfferView mvpView) {
            mvpView.hideProgress();
        }
    }


    @Override
    public void showError(Throwable throwable) {

        ShowErrorCommand command = new ShowErrorCommand(throwable);
        // OneExecutionStateStrategy appends without removing anything, so errors raised while no
        // view is attached all wait in call order. Example: two showError calls while detached
        // leave two commands; both are shown on the next attach and then dropped.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DealerOfferView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<DealerOfferView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(DealerOfferView mvpView) {
            mvpView.showError(throwable);
        }
    }


    @Override
    public void showWarning(Throwable throwable) {

        ShowWarningCommand command = new ShowWarningCommand(throwable);
        // Warnings take the same one-shot path as errors but queue as a separate class, so a
        // pending error and a pending warning are both replayed in the order they were called.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DealerOfferView view : views) {
            view.showWarning(throwable);
        }

        viewCommands.afterApply(command);
    }

    public class ShowWarningCommand extends ViewCommand<DealerOfferView> {
        public final Throwable throwable;

        ShowWarningCommand(Throwable throwable) {
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(DealerOfferView mvpView) {
            mvpView.showWarning(throwable);
        }
    }


    @Override
    public void showMessage(CharSequence message) {

        ShowMessageCommand command = new ShowMessageCommand(message);
        // Both showMessage overloads use the tag showMessage, but the one-shot strategy appends
        // every command regardless of tag, so text and id messages are each delivered.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DealerOfferView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<DealerOfferView> {
        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DealerOfferView mvpView) {
            mvpView.showMessage(message);
        }
    }


    @Override
    public void showMessage(int messageId) {

        ShowMessage1Command command = new ShowMessage1Command(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DealerOfferView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessage1Command extends ViewCommand<DealerOfferView> {
        public final int messageId;

        ShowMessage1Command(int messageId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(DealerOfferView mvpView) {
            mvpView.showMessage(messageId);
        }
    }


    @Override
    public void showInfoDialog(int messageId) {

        ShowInfoDialogCommand command = new ShowInfoDialogCommand(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DealerOfferView view : views) {
            view.showInfoDialog(messageId);
        }

        viewCommands.afterApply(command);
    }

    public class ShowInfoDialogCommand extends ViewCommand<DealerOfferView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(DealerOfferView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }


    @Override
    public void showDialogMessage(String message) {

        ShowDialogMessageCommand command = new ShowDialogMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DealerOfferView view : views) {
            view.showDialogMessage(message);
        }

        viewCommands.afterApply(command);
    }

    public class ShowDialogMessageCommand extends ViewCommand<DealerOfferView> {
        public final String message;

        ShowDialogMessageCommand(String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DealerOfferView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }


    @Override
    public void showErrorDialogMessage(Throwable throwable) {

        ShowErrorDialogMessageCommand command = new ShowErrorDialogMessageCommand(throwable);
        // Unlike ShowErrorCommand, this command replays the throwable through
        // showErrorDialogMessage; both are one-shot, and both can sit in the queue together.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DealerOfferView view : views) {
            view.showErrorDialogMessage(throwable);
        }

        viewCommands.afterApply(command);
    }

    public class ShowErrorDialogMessageCommand extends ViewCommand<DealerOfferView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(Throwable throwable) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(DealerOfferView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }


    @Override
    public void showHint(String hint, int textColor) {

        ShowHintCommand command = new ShowHintCommand(hint, textColor);
        // The hint and its colour go into one command, so a replay always restores them together,
        // never one without the other.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DealerOfferView view : views) {
            view.showHint(hint, textColor);
        }

        viewCommands.afterApply(command);
    }

    public class ShowHintCommand extends ViewCommand<DealerOfferView> {
        public final String hint;
        public final int textColor;

        ShowHintCommand(String hint, int textColor) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
        }

        @Override
        public void apply(DealerOfferView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }


    @Override
    public void showHint(String hint) {

        ShowHint1Command command = new ShowHint1Command(hint);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DealerOfferView view : views) {
            view.showHint(hint);
        }

        viewCommands.afterApply(command);
    }

    public class ShowHint1Command extends ViewCommand<DealerOfferView> {
        public final String hint;

        ShowHint1Command(String hint) {
            // Shares the tag showHint with ShowHintCommand but is a separate class; each call
            // still becomes its own one-shot entry, whichever overload is used.
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(DealerOfferView mvpView) {
            mvpView.showHint(hint);
        }
    }


    @Override
    public void showRateDialog() {

        ShowRateDialogCommand command = new ShowRateDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(DealerOfferView view : views) {
            view.showRateDialog();
        }

        // Once the views have run it, the rate dialog command leaves the queue, so rotating or
        // reattaching the view does not show the dialog again.
        viewCommands.afterApply(command);
    }

    public class ShowRateDialogCommand extends ViewCommand<DealerOfferView> {

        ShowRateDialogCommand() {
            // Two requests made while no view is attached queue two separate commands, and both
            // are replayed on the next attach, because this strategy never merges commands.
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DealerOfferView mvpView) {
            mvpView.showRateDialog();
        }
    }


}

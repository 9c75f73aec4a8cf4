/*
 * Records and replays every call a presenter makes on the dealer screen, so that a view which
 * attaches later, or attaches again, ends up in the same state. Each interface method wraps its
 * arguments in a nested command object and hands it to the inherited viewCommands queue through
 * beforeApply. It then forwards the call to each currently attached view and calls afterApply. The
 * strategy class and tag fixed in each command's constructor decide whether the queue keeps the
 * command for replay or drops it. Replay goes through the command's apply method, which makes the
 * same call with the stored arguments.
 */
package ru.priridex.key.ui.menu.dealer;

import java.util.LinkedHashSet;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.ui.menu.dealer.adapter.DealerOfferAVM;
import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * Implements DealerView itself, so a presenter calls this object as if it were the view; views is
 * the set of attached views inherited from MvpViewState.
 */
public class DealerView$$State extends MvpViewState<DealerView> implements DealerView {

    @Override
    public void setDealerInfo( String name, String address, String contacts, boolean isMapLinkVisible ) {
        SetDealerInfoCommand command = new SetDealerInfoCommand( name, address, contacts, isMapLinkVisible );
        // beforeApply runs first, even when no view is attached, so the command is put in the
        // queue instead of being lost.
        viewCommands.beforeApply( command );

        // With no attached view the method returns here and skips afterApply, so the command stays
        // in the queue until a view attaches.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call directly with the same arguments, not through the
        // command's apply.
        for (DealerView mvpView : views) {
            mvpView.setDealerInfo( name, address, contacts, isMapLinkVisible );
        }

        // afterApply lets the strategy decide what happens once the views have the call;
        // AddToEndSingleStrategy keeps the command, so a view attaching later still gets the
        // newest dealer info.
        viewCommands.afterApply( command );
    }

    @Override
    public void showDealerOffers( LinkedHashSet<DealerOfferAVM> elements ) {
        // The set passed in is stored in the command as is; the same reference goes to the views
        // now and on replay.
        ShowDealerOffersCommand command = new ShowDealerOffersCommand( elements );
        viewCommands.beforeApply( command );

        if (hasNotView()) {
            return;
        }

        for (DealerView mvpView : views) {
            mvpView.showDealerOffers( elements );
        }

        viewCommands.afterApply( command );
    }

    @Override
    public void openPhoneScreen( String phone ) {
        OpenPhoneScreenCommand command = new OpenPhoneScreenCommand( phone );
        // A one-execution command is removed after it reaches the views; with no view attached it
        // waits and runs once on the next attach, so reattaching does not open the phone screen
        // twice.
        viewCommands.beforeApply( command );

        if (hasNotView()) {
            return;
        }

        for (DealerView mvpView : views) {
            mvpView.openPhoneScreen( phone );
        }

        viewCommands.afterApply( command );
    }

    @Override
    public void openEmailScreen( String email ) {
        OpenEmailScreenCommand command = new OpenEmailScreenCommand( email );
        // Same one-execution handling as the phone screen: the email screen is opened once, now or
        // on the next attach.
        viewCommands.beforeApply( command );

        if (hasNotView()) {
            return;
        }

        for (DealerView mvpView : views) {
            mvpView.openEmailScreen( email );
        }

        viewCommands.afterApply( command );
    }

    @Override
    public void openMapScreen( String adress, String name, Double lat, Double lng ) {
        // lat and lng are boxed Double and are passed on as given, so null coordinates reach the
        // views unchanged.
        OpenMapScreenCommand command = new OpenMapScreenCommand( adress, name, lat, lng );
        viewCommands.beforeApply( command );

        if (hasNotView()) {
            return;
        }

        for (DealerView mvpView : views) {
            mvpView.openMapScreen( adress, name, lat, lng );
        }

        viewCommands.afterApply( command );
    }

    @Override
    public void hideOffersList() {
        // Queued with the tag offers, the same tag used by the offers, empty-screen and hide-list
        // commands.
        HideOffersListCommand command = new HideOffersListCommand();
        viewCommands.beforeApply( command );

        if (hasNotView()) {
            return;
        }

        for (DealerView mvpView : views) {
            mvpView.hideOffersList();
        }

        viewCommands.afterApply( command );
    }

    @Override
    public void showEmptyScreen() {
        // The empty-screen state is also queued under the tag offers.
        ShowEmptyScreenCommand command = new ShowEmptyScreenCommand();
        viewCommands.beforeApply( command );

        if (hasNotView()) {
            return;
        }

        for (DealerView mvpView : views) {
            mvpView.showEmptyScreen();
        }

        viewCommands.afterApply( command );
    }

    @Override
    public void showProgress() {
        // The no-argument and the String progress overloads build different command classes that
        // share the tag content_progress.
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply( command );

        if (hasNotView()) {
            return;
        }

        for (DealerView mvpView : views) {
            mvpView.showProgress();
        }

        viewCommands.afterApply( command );
    }

    @Override
    public void showProgress( String info ) {
        // The String overload is wrapped in ShowProgress1Command so that the info text is kept for
        // replay.
        ShowProgress1Command command = new ShowProgress1Command( info );
        viewCommands.beforeApply( command );

        if (hasNotView()) {
            return;
        }

        for (DealerView mvpView : views) {
            mvpView.showProgress( info );
        }

        viewCommands.afterApply( command );
    }

    @Override
    public void hideProgress() {
        // Hiding progress is queued as its own command, with the tag progress.
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply( command );

        if (hasNotView()) {
            return;
        }

        for (DealerView mvpView : views) {
            mvpView.hideProgress();
        }

        viewCommands.afterApply( command );
    }

    @Override
    public void showError( Throwable e ) {
        // Errors use a one-execution command: after a view has shown the error it is dropped, so a
        // later reattach does not show it again.
        ShowErrorCommand command = new ShowErrorCommand( e );
        viewCommands.beforeApply( command );

        if (hasNotView()) {
            return;
        }

        for (DealerView mvpView : views) {
            mvpView.showError( e );
        }

        viewCommands.afterApply( command );
    }

    @Override
    public void showWarning( Throwable e ) {
        // Warnings follow the same one-execution path as errors.
        ShowWarningCommand command = new ShowWarningCommand( e );
        viewCommands.beforeApply( command );

        if (hasNotView()) {
            return;
        }

        for (DealerView mvpView : views) {
            mvpView.showWarning( e );
        }

        viewCommands.afterApply( command );
    }

    @Override
    public void showMessage( CharSequence message ) {
        // The CharSequence overload builds ShowMessageCommand, and the int overload builds
        // ShowMessage1Command; both use the name showMessage and the one-execution strategy.
        ShowMessageCommand command = new ShowMessageCommand( message );
        viewCommands.beforeApply( command );

        if (hasNotView()) {
            return;
        }

        for (DealerView mvpView : views) {
            mvpView.showMessage( message );
        }

        viewCommands.afterApply( command );
    }

    @Override
    public void showMessage( int titleRes ) {
        // titleRes is passed to the views unchanged as an int.
        ShowMessage1Command command = new ShowMessage1Command( titleRes );
        viewCommands.beforeApply( command );

        if (hasNotView()) {
            return;
        }

        for (DealerView mvpView : views) {
            mvpView.showMessage( titleRes );
        }

        viewCommands.afterApply( command );
    }

    @Override
    public void showInfoDialog( int messageRes ) {
        // Dialogs are one-execution too, so an info dialog is not shown again on reattach.
        ShowInfoDialogCommand command = new ShowInfoDialogCommand( messageRes );
        viewCommands.beforeApply( command );

        if (hasNotView()) {
            return;
        }

        for (DealerView mvpView : views) {
            mvpView.showInfoDialog( messageRes );
        }

        viewCommands.afterApply( command );
    }

    @Override
    public void showDialogMessage( String message ) {
        // The dialog text is stored in the command and shown once.
        ShowDialogMessageCommand command = new ShowDialogMessageCommand( message );
        viewCommands.beforeApply( command );

        if (hasNotView()) {
            return;
        }

        for (DealerView mvpView : views) {
            mvpView.showDialogMessage( message );
        }

        viewCommands.afterApply( command );
    }

    @Override
    public void showErrorDialogMessage( Throwable e ) {
        // The throwable is stored in the command and handed unchanged to the views, now or on the
        // next attach.
        ShowErrorDialogMessageCommand command = new ShowErrorDialogMessageCommand( e );
        viewCommands.beforeApply( command );

        if (hasNotView()) {
            return;
        }

        for (DealerView mvpView : views) {
            mvpView.showErrorDialogMessage( e );
        }

        viewCommands.afterApply( command );
    }

    @Override
    public void showHint( String hint, int type ) {
        // The two-argument hint builds ShowHintCommand; the one-argument form builds
        // ShowHint1Command, and both use the name showHint.
        ShowHintCommand command = new ShowHintCommand( hint, type );
        viewCommands.beforeApply( command );

        if (hasNotView()) {
            return;
        }

        for (DealerView mvpView : views) {
            mvpView.showHint( hint, type );
        }

        viewCommands.afterApply( command );
    }

    @Override
    public void showHint( String hint ) {
        ShowHint1Command command = new ShowHint1Command( hint );
        viewCommands.beforeApply( command );

        if (hasNotView()) {
            return;
        }

        for (DealerView mvpView : views) {
            mvpView.showHint( hint );
        }

        viewCommands.afterApply( command );
    }

    @Override
    public void showRateDialog() {
        // The rate dialog carries no data; it is queued and shown once like the other dialogs.
        ShowRateDialogCommand command = new ShowRateDialogCommand();
        viewCommands.beforeApply( command );

        if (hasNotView()) {
            return;
        }

        for (DealerView mvpView : views) {
            mvpView.showRateDialog();
        }

        viewCommands.afterApply( command );
    }

    /**
     * Replays setDealerInfo; AddToEndSingleStrategy keeps only the newest command of this class,
     * so after repeated calls one entry remains, holding the last arguments.
     */
    public class SetDealerInfoCommand extends ViewCommand<DealerView> {
        public final String name;
        public final String address;
        /**
         * phone holds the value passed as contacts, and showMap holds the isMapLinkVisible flag;
         * apply passes all four back in the same order.
         */
        public final String phone;
        public final boolean showMap;

        SetDealerInfoCommand( String name, String address, String phone, boolean showMap ) {
            // The first super argument is the command's tag, and the second is the strategy class
            // the queue consults in beforeApply and afterApply.
            super( "setDealerInfo", AddToEndSingleStrategy.class );
            this.name = name;
            this.address = address;
            this.phone = phone;
            this.showMap = showMap;
        }

        @Override
        public void apply( DealerView mvpView ) {
            mvpView.setDealerInfo( name, address, phone, showMap );
        }
    }

    public class ShowDealerOffersCommand extends ViewCommand<DealerView> {
        /**
         * Holds the caller's set itself, not a copy, so changes made to that set later are what a
         * replay shows.
         */
        public final LinkedHashSet<DealerOfferAVM> offers;

        ShowDealerOffersCommand( LinkedHashSet<DealerOfferAVM> offers ) {
            // The tag offers is the same string passed by HideOffersListCommand and
            // ShowEmptyScreenCommand, which also use AddToEndSingleByTagStateStrategy.
            super( "offers", AddToEndSingleByTagStateStrategy.class );
            this.offers = offers;
        }

        @Override
        public void apply( DealerView mvpView ) {
            mvpView.showDealerOffers( offers );
        }
    }

    public class OpenPhoneScreenCommand extends ViewCommand<DealerView> {
        public final String phone;

        OpenPhoneScreenCommand( String phone ) {
            // One-execution strategy: the command is queued, applied once and then removed.
            super( "openPhoneScreen", OneExecutionStateStrategy.class );
            this.phone = phone;
        }

        @Override
        public void apply( DealerView mvpView ) {
            mvpView.openPhoneScreen( phone );
        }
    }

    public class OpenEmailScreenCommand extends ViewCommand<DealerView> {
        public final String email;

        OpenEmailScreenCommand( String email ) {
            super( "openEmailScreen", OneExecutionStateStrategy.class );
            this.email = email;
        }

        @Override
        public void apply( DealerView mvpView ) {
            mvpView.openEmailScreen( email );
        }
    }

    /**
     * Stores the four map arguments in the order openMapScreen takes them, and apply hands them
     * back in that order.
     */
    public class OpenMapScreenCommand extends ViewCommand<DealerView> {
        public final String address;
        public final String name;
        public final Double lat;
        public final Double lng;

        OpenMapScreenCommand( String address, String name, Double lat, Double lng ) {
            super( "openMapScreen", OneExecutionStateStrategy.class );
            this.address = address;
            this.name = name;
            this.lat = lat;
            this.lng = lng;
        }

        @Override
        public void apply( DealerView mvpView ) {
            mvpView.openMapScreen( address, name, lat, lng );
        }
    }

    /**
     * Carries no data, so a replay just calls hideOffersList again.
     */
    public class HideOffersListCommand extends ViewCommand<DealerView> {
        HideOffersListCommand() {
            super( "offers", AddToEndSingleByTagStateStrategy.class );
        }

        @Override
        public void apply( DealerView mvpView ) {
            mvpView.hideOffersList();
        }
    }

    public class ShowEmptyScreenCommand extends ViewCommand<DealerView> {
        ShowEmptyScreenCommand() {
            // Uses the offers tag and strategy of the list commands, not a tag of its own.
            super( "offers", AddToEndSingleByTagStateStrategy.class );
        }

        @Override
        public void apply( DealerView mvpView ) {
            mvpView.showEmptyScreen();
        }
    }

    public class ShowProgressCommand extends ViewCommand<DealerView> {
        ShowProgressCommand() {
            // Has the same tag as ShowProgress1Command below.
            super( "content_progress", AddToEndSingleByTagStateStrategy.class );
        }

        @Override
        public void apply( DealerView mvpView ) {
            mvpView.showProgress();
        }
    }

    public class ShowProgress1Command extends ViewCommand<DealerView> {
        /**
         * The info text given to showProgress(String), kept for replay.
         */
        public final String message;

        ShowProgress1Command( String message ) {
            super( "content_progress", AddToEndSingleByTagStateStrategy.class );
            this.message = message;
        }

        @Override
        public void apply( DealerView mvpView ) {
            mvpView.showProgress( message );
        }
    }

    public class HideProgressCommand extends ViewCommand<DealerView> {
        HideProgressCommand() {
            super( "progress", AddToEndSingleByTagStateStrategy.class );
        }

        @Override
        public void apply( DealerView mvpView ) {
            mvpView.hideProgress();
        }
    }

    /**
     * One-execution: the stored throwable reaches a view once and is then dropped from the queue.
     */
    public class ShowErrorCommand extends ViewCommand<DealerView> {
        public final Throwable throwable;

        ShowErrorCommand( Throwable throwable ) {
            super( "showError", OneExecutionStateStrategy.class );
            this.throwable = throwable;
        }

        @Override
        public void apply( DealerView mvpView ) {
            mvpView.showError( throwable );
        }
    }

    public class ShowWarningCommand extends ViewCommand<DealerView> {
        public final Throwable throwable;

        ShowWarningCommand( Throwable throwable ) {
            super( "showWarning", OneExecutionStateStrategy.class );
            this.throwable = throwable;
        }

        @Override
        public void apply( DealerView mvpView ) {
            mvpView.showWarning( throwable );
        }
    }

    public class ShowMessageCommand extends ViewCommand<DealerView> {
        public final CharSequence message;

        ShowMessageCommand( CharSequence message ) {
            super( "showMessage", OneExecutionStateStrategy.class );
            this.message = message;
        }

        @Override
        public void apply( DealerView mvpView ) {
            mvpView.showMessage( message );
        }
    }

    public class ShowMessage1Command extends ViewCommand<DealerView> {
        /**
         * Holds the titleRes value passed to showMessage(int).
         */
        public final int messageId;

        ShowMessage1Command( int messageId ) {
            super( "showMessage", OneExecutionStateStrategy.class );
            this.messageId = messageId;
        }

        @Override
        public void apply( DealerView mvpView ) {
            mvpView.showMessage( messageId );
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<DealerView> {
        /**
         * Holds the messageRes value passed to showInfoDialog.
         */
        public final int messageId;

        ShowInfoDialogCommand( int messageId ) {
            super( "showInfoDialog", OneExecutionStateStrategy.class );
            this.messageId = messageId;
        }

        @Override
        public void apply( DealerView mvpView ) {
            mvpView.showInfoDialog( messageId );
        }
    }

    public class ShowDialogMessageCommand extends ViewCommand<DealerView> {
        public final String message;

        ShowDialogMessageCommand( String message ) {
            super( "showDialogMessage", OneExecutionStateStrategy.class );
            this.message = message;
        }

        @Override
        public void apply( DealerView mvpView ) {
            mvpView.showDialogMessage( message );
        }
    }

    public class ShowErrorDialogMessageCommand extends ViewCommand<DealerView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand( Throwable throwable ) {
            super( "showErrorDialogMessage", OneExecutionStateStrategy.class );
            this.throwable = throwable;
        }

        @Override
        public void apply( DealerView mvpView ) {
            mvpView.showErrorDialogMessage( throwable );
        }
    }

    public class ShowHintCommand extends ViewCommand<DealerView> {
        public final String hint;
        /**
         * textColor holds the int type argument of showHint(String, int) and is passed back in the
         * same place.
         */
        public final int textColor;

        ShowHintCommand( String hint, int textColor ) {
            super( "showHint", OneExecutionStateStrategy.class );
            this.hint = hint;
            this.textColor = textColor;
        }

        @Override
        public void apply( DealerView mvpView ) {
            mvpView.showHint( hint, textColor );
        }
    }

    public class ShowHint1Command extends ViewCommand<DealerView> {
        public final String hint;

        ShowHint1Command( String hint ) {
            super( "showHint", OneExecutionStateStrategy.class );
            this.hint = hint;
        }

        @Override
        public void apply( DealerView mvpView ) {
            mvpView.showHint( hint );
        }
    }

    /**
     * No arguments; the rate dialog is shown once and then dropped.
     */
    public class ShowRateDialogCommand extends ViewCommand<DealerView> {
        ShowRateDialogCommand() {
            super( "showRateDialog", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply( DealerView mvpView ) {
            mvpView.showRateDialog();
        }
    }
}

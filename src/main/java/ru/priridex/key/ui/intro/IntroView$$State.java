/*
 * Implements IntroView as a Moxy view state. Each call from the presenter is wrapped in a
 * ViewCommand and recorded in the shared viewCommands queue. It is then forwarded to every
 * attached view and kept for replay when a view attaches later. Every method runs the same steps:
 * build the command, let its strategy place it with beforeApply, and, only when views are
 * attached, call each of them and then afterApply. AddToEndSingleStrategy keeps only the newest
 * command of each class, so values such as titles and progress survive view recreation.
 * OneExecutionStateStrategy keeps a command only until it has been delivered once.
 */
package ru.priridex.key.ui.intro;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * MvpViewState owns the views set and the viewCommands queue used below; implementing IntroView
 * lets the presenter call this object exactly as it would call the view.
 */
public class IntroView$$State extends MvpViewState<IntroView> implements IntroView {

    @Override
    public void updateTitle(int titleResId) {
        UpdateTitleCommand updateTitleCommand
                = new UpdateTitleCommand(titleResId);
        // beforeApply runs before the view check, so the command is recorded even with no view
        // attached. AddToEndSingleStrategy first drops any earlier UpdateTitleCommand:
        // updateTitle(A) then updateTitle(B) while detached leaves only B, and a view attaching
        // later receives updateTitle(B) once.
        viewCommands.beforeApply(updateTitleCommand);

        // With no views the method stops here: the command stays queued for replay on attach, and
        // afterApply is not called.
        if (hasNotView()) {
            return;
        }

        // Each attached view receives the call directly; the queued command is not applied here,
        // which would deliver it twice.
        for (IntroView mvpView : views) {
            mvpView.updateTitle(titleResId);
        }

        // afterApply does nothing for AddToEndSingleStrategy, so this command stays queued to
        // restore the next view that attaches.
        viewCommands.afterApply(updateTitleCommand);
    }

    @Override
    public void updateDescription(CharSequence description) {
        UpdateDescriptionCommand updateDescriptionCommand
                = new UpdateDescriptionCommand(description);
        // The command holds the description reference until a newer UpdateDescriptionCommand
        // replaces it, so a restored view shows the latest text.
        viewCommands.beforeApply(updateDescriptionCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.updateDescription(description);
        }

        viewCommands.afterApply(updateDescriptionCommand);
    }

    @Override
    public void initProgress(int count) {
        InitProgressCommand initProgressCommand
                = new InitProgressCommand(count);
        // Replacement is by command class, so progress init and update commands coexist. After
        // initProgress(4), updateProgress(1) and updateProgress(2) the queue holds initProgress(4)
        // then updateProgress(2), replayed in that order.
        viewCommands.beforeApply(initProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.initProgress(count);
        }

        viewCommands.afterApply(initProgressCommand);
    }

    @Override
    public void updateProgress(int position) {
        UpdateProgressCommand updateProgressCommand
                = new UpdateProgressCommand(position);
        viewCommands.beforeApply(updateProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.updateProgress(position);
        }

        viewCommands.afterApply(updateProgressCommand);
    }

    @Override
    public void requestLocationPermission() {
        RequestLocationPermissionCommand requestLocationPermissionCommand
                = new RequestLocationPermissionCommand();
        // OneExecutionStateStrategy appends the command, so a request made while no view is
        // attached waits in the queue and is delivered when one attaches.
        viewCommands.beforeApply(requestLocationPermissionCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.requestLocationPermission();
        }

        // Removes the delivered command from the queue, so reattaching a view later does not
        // request the permission again.
        viewCommands.afterApply(requestLocationPermissionCommand);
    }

    @Override
    public void requestCameraPermission() {
        RequestCameraPermissionCommand requestCameraPermissionCommand
                = new RequestCameraPermissionCommand();
        // Same one-shot lifecycle as the location request: queued while detached, removed once
        // delivered.
        viewCommands.beforeApply(requestCameraPermissionCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.requestCameraPermission();
        }

        viewCommands.afterApply(requestCameraPermissionCommand);
    }

    @Override
    public void openActivateAccountScreen(int stepsCount, int stepPosition) {
        OpenActivateAccountScreenCommand openActivateAccountScreenCommand
                = new OpenActivateAccountScreenCommand(stepsCount, stepPosition);
        // Both step values are captured for replay. This strategy does not drop earlier commands,
        // so two calls made while detached are both queued and both replayed, in call order.
        viewCommands.beforeApply(openActivateAccountScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.openActivateAccountScreen(stepsCount, stepPosition);
        }

        viewCommands.afterApply(openActivateAccountScreenCommand);
    }

    @Override
    public void openSetPinScreen(int stepsCount, int stepPosition) {
        OpenSetPinScreenCommand openSetPinScreenCommand
                = new OpenSetPinScreenCommand(stepsCount, stepPosition);
        // One-shot like the other screen openers: delivered once, then removed in afterApply.
        viewCommands.beforeApply(openSetPinScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.openSetPinScreen(stepsCount, stepPosition);
        }

        viewCommands.afterApply(openSetPinScreenCommand);
    }

    @Override
    public void updateImage(int resId) {
        UpdateImageCommand updateImageCommand
                = new UpdateImageCommand(resId);
        // Only the newest UpdateImageCommand stays queued, so a recreated view shows the last
        // image set.
        viewCommands.beforeApply(updateImageCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.updateImage(resId);
        }

        viewCommands.afterApply(updateImageCommand);
    }

    @Override
    public void updateButton(int textResId) {
        UpdateButtonCommand updateButtonCommand
                = new UpdateButtonCommand(textResId);
        // Keeps only the latest button text command for restoring the view.
        viewCommands.beforeApply(updateButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.updateButton(textResId);
        }

        viewCommands.afterApply(updateButtonCommand);
    }

    @Override
    public void openCompleteIntroScreen(int stepsCount, int stepPosition) {
        OpenCompleteIntroScreenCommand openCompleteIntroScreenCommand
                = new OpenCompleteIntroScreenCommand(stepsCount, stepPosition);
        // Queued if no view is attached, and removed after its first delivery.
        viewCommands.beforeApply(openCompleteIntroScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.openCompleteIntroScreen(stepsCount, stepPosition);
        }

        viewCommands.afterApply(openCompleteIntroScreenCommand);
    }

    @Override
    public void openQrtScreen(int stepsCount, int stepPosition) {
        OpenQrtScreenCommand openQrtScreenCommand
                = new OpenQrtScreenCommand(stepsCount, stepPosition);
        // Queued if no view is attached, and removed after its first delivery.
        viewCommands.beforeApply(openQrtScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.openQrtScreen(stepsCount, stepPosition);
        }

        viewCommands.afterApply(openQrtScreenCommand);
    }

    @Override
    public void updateSkipButton(boolean isVisible) {
        UpdateSkipButtonCommand updateSkipButtonCommand
                = new UpdateSkipButtonCommand(isVisible);
        // Kept as state: updateSkipButton(true) followed by updateSkipButton(false) leaves only
        // the false command, so a recreated view keeps the button hidden.
        viewCommands.beforeApply(updateSkipButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.updateSkipButton(isVisible);
        }

        viewCommands.afterApply(updateSkipButtonCommand);
    }

    @Override
    public void openUserAgreementScreen() {
        OpenUserAgreementScreenCommand openUserAgreementScreenCommand
                = new OpenUserAgreementScreenCommand();
        // Delivered once; a view attaching afterwards will not open the agreement screen again.
        viewCommands.beforeApply(openUserAgreementScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.openUserAgreementScreen();
        }

        viewCommands.afterApply(openUserAgreementScreenCommand);
    }

    @Override
    public void acceptUserAgreements() {
        AcceptUserAgreementsCommand acceptUserAgreementsCommand
                = new AcceptUserAgreementsCommand();
        // One-shot: removed from the queue after the first view has received it.
        viewCommands.beforeApply(acceptUserAgreementsCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.acceptUserAgreements();
        }

        viewCommands.afterApply(acceptUserAgreementsCommand);
    }

    @Override
    public void updateViewOnBluetooth(boolean value) {
        UpdateViewOnBluetoothCommand updateViewOnBluetoothCommand
                = new UpdateViewOnBluetoothCommand(value);
        // Unlike updateSkipButton, this boolean goes through the one-execution strategy. The value
        // is delivered once and is not restored when a view reattaches.
        viewCommands.beforeApply(updateViewOnBluetoothCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.updateViewOnBluetooth(value);
        }

        viewCommands.afterApply(updateViewOnBluetoothCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand
                = new ShowProgressCommand();
        // Recorded under the tag content_progress through the app's
        // AddToEndSingleByTagStateStrategy; how it treats the queue is defined by that strategy
        // class.
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showProgress(String message) {
        // Overloads need distinct command classes, hence ShowProgress1Command; it uses the same
        // content_progress tag as the no-argument form.
        ShowProgress1Command showProgressCommand
                = new ShowProgress1Command(message);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.showProgress(message);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand
                = new HideProgressCommand();
        // HideProgressCommand is registered with the tag progress, which differs from the
        // content_progress tag of both show commands.
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showError(final Throwable throwable) {
        ShowErrorCommand showErrorCommand
                = new ShowErrorCommand(throwable);
        // The throwable is delivered once; an error raised while detached is shown when a view
        // attaches, then removed.
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showWarning(final Throwable throwable) {
        ShowWarningCommand showWarningCommand
                = new ShowWarningCommand(throwable);
        // One-shot like showError: queued while detached and removed after delivery.
        viewCommands.beforeApply(showWarningCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.showWarning(throwable);
        }

        viewCommands.afterApply(showWarningCommand);
    }

    @Override
    public void showMessage(final CharSequence message) {
        ShowMessageCommand showMessageCommand
                = new ShowMessageCommand(message);
        // Each message call is queued separately and delivered once, in call order.
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showMessage(final int messageId) {
        // The int overload uses ShowMessage1Command but shares the showMessage tag; neither
        // overload replaces the other in the queue.
        ShowMessage1Command showMessageCommand
                = new ShowMessage1Command(messageId);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.showMessage(messageId);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showInfoDialog(final int messageId) {
        ShowInfoDialogCommand showInfoDialogCommand
                = new ShowInfoDialogCommand(messageId);
        // Delivered once, so the dialog is not reopened when the view is recreated.
        viewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.showInfoDialog(messageId);
        }

        viewCommands.afterApply(showInfoDialogCommand);
    }

    @Override
    public void showDialogMessage(final String message) {
        ShowDialogMessageCommand showDialogMessageCommand
                = new ShowDialogMessageCommand(message);
        // One-shot: the message string is kept only until a view has received it.
        viewCommands.beforeApply(showDialogMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.showDialogMessage(message);
        }

        viewCommands.afterApply(showDialogMessageCommand);
    }

    @Override
    public void showErrorDialogMessage(final Throwable throwable) {
        ShowErrorDialogMessageCommand showErrorDialogMessageCommand
                = new ShowErrorDialogMessageCommand(throwable);
        // Queued while detached and dropped after its first delivery.
        viewCommands.beforeApply(showErrorDialogMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.showErrorDialogMessage(throwable);
        }

        viewCommands.afterApply(showErrorDialogMessageCommand);
    }

    @Override
    public void showHint(final String hint, final int textColor) {
        // Both the hint text and its colour are captured so a deferred delivery uses the original
        // values.
        ShowHintCommand showHintCommand
                = new ShowHintCommand(hint, textColor);
        viewCommands.beforeApply(showHintCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.showHint(hint, textColor);
        }

        viewCommands.afterApply(showHintCommand);
    }

    @Override
    public void showHint(final String hint) {
        // The single-argument overload needs its own ShowHint1Command class.
        ShowHint1Command showHintCommand
                = new ShowHint1Command(hint);
        viewCommands.beforeApply(showHintCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.showHint(hint);
        }

        viewCommands.afterApply(showHintCommand);
    }

    @Override
    public void showRateDialog() {
        ShowRateDialogCommand showRateDialogCommand
                = new ShowRateDialogCommand();
        // No arguments; queued while detached, delivered once, then removed.
        viewCommands.beforeApply(showRateDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (IntroView mvpView : views) {
            mvpView.showRateDialog();
        }

        viewCommands.afterApply(showRateDialogCommand);
    }

    /**
     * Stores the title resource id so apply can repeat the call on a view attaching later. The tag
     * is the method name, and the strategy class matches the interface annotation.
     */
    public class UpdateTitleCommand extends ViewCommand<IntroView> {
        public final int titleResId;

        /**
         * Package-private constructor: only code in this package can create the command.
         */
        UpdateTitleCommand(int titleResId) {
            super("updateTitle", AddToEndSingleStrategy.class);
            this.titleResId = titleResId;
        }

        /**
         * Called when queued commands are replayed to a newly attached view; it forwards the
         * stored value exactly as the original call did.
         */
        @Override
        public void apply(IntroView mvpView) {
            mvpView.updateTitle(titleResId);
        }
    }

    public class UpdateDescriptionCommand extends ViewCommand<IntroView> {
        public final CharSequence description;

        UpdateDescriptionCommand(CharSequence description) {
            super("updateDescription", AddToEndSingleStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.updateDescription(description);
        }
    }

    public class InitProgressCommand extends ViewCommand<IntroView> {
        public final int count;

        InitProgressCommand(int count) {
            super("initProgress", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.initProgress(count);
        }
    }

    /**
     * Held separately from InitProgressCommand, since AddToEndSingleStrategy replaces only
     * commands of the same class.
     */
    public class UpdateProgressCommand extends ViewCommand<IntroView> {
        public final int position;

        UpdateProgressCommand(int position) {
            super("updateProgress", AddToEndSingleStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.updateProgress(position);
        }
    }

    /**
     * Carries no data; its presence in the queue marks a permission request not yet delivered.
     */
    public class RequestLocationPermissionCommand extends ViewCommand<IntroView> {
        RequestLocationPermissionCommand() {
            super("requestLocationPermission", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.requestLocationPermission();
        }
    }

    public class RequestCameraPermissionCommand extends ViewCommand<IntroView> {
        RequestCameraPermissionCommand() {
            super("requestCameraPermission", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.requestCameraPermission();
        }
    }

    /**
     * Holds both step values as given; nothing here checks that stepPosition falls within
     * stepsCount.
     */
    public class OpenActivateAccountScreenCommand extends ViewCommand<IntroView> {
        public final int stepsCount;
        public final int stepPosition;

        OpenActivateAccountScreenCommand(int stepsCount, int stepPosition) {
            super("openActivateAccountScreen", OneExecutionStateStrategy.class);
            this.stepsCount = stepsCount;
            this.stepPosition = stepPosition;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.openActivateAccountScreen(stepsCount, stepPosition);
        }
    }

    public class OpenSetPinScreenCommand extends ViewCommand<IntroView> {
        public final int stepsCount;
        public final int stepPosition;

        OpenSetPinScreenCommand(int stepsCount, int stepPosition) {
            super("openSetPinScreen", OneExecutionStateStrategy.class);
            this.stepsCount = stepsCount;
            this.stepPosition = stepPosition;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.openSetPinScreen(stepsCount, stepPosition);
        }
    }

    /**
     * The field is named imageResId while the interface parameter is resId; both carry the same
     * drawable id.
     */
    public class UpdateImageCommand extends ViewCommand<IntroView> {
        public final int imageResId;

        UpdateImageCommand(int imageResId) {
            super("updateImage", AddToEndSingleStrategy.class);
            this.imageResId = imageResId;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.updateImage(imageResId);
        }
    }

    public class UpdateButtonCommand extends ViewCommand<IntroView> {
        public final int textResId;

        UpdateButtonCommand(int textResId) {
            super("updateButton", AddToEndSingleStrategy.class);
            this.textResId = textResId;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.updateButton(textResId);
        }
    }

    public class OpenCompleteIntroScreenCommand extends ViewCommand<IntroView> {
        public final int stepsCount;
        public final int stepPosition;

        OpenCompleteIntroScreenCommand(int stepsCount, int stepPosition) {
            super("openCompleteIntroScreen", OneExecutionStateStrategy.class);
            this.stepsCount = stepsCount;
            this.stepPosition = stepPosition;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.openCompleteIntroScreen(stepsCount, stepPosition);
        }
    }

    public class OpenQrtScreenCommand extends ViewCommand<IntroView> {
        public final int stepsCount;
        public final int stepPosition;

        OpenQrtScreenCommand(int stepsCount, int stepPosition) {
            super("openQrtScreen", OneExecutionStateStrategy.class);
            this.stepsCount = stepsCount;
            this.stepPosition = stepPosition;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.openQrtScreen(stepsCount, stepPosition);
        }
    }

    /**
     * The stored flag is what a recreated view receives on replay.
     */
    public class UpdateSkipButtonCommand extends ViewCommand<IntroView> {
        public final boolean isVisible;

        UpdateSkipButtonCommand(boolean isVisible) {
            super("updateSkipButton", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.updateSkipButton(isVisible);
        }
    }

    public class OpenUserAgreementScreenCommand extends ViewCommand<IntroView> {
        OpenUserAgreementScreenCommand() {
            super("openUserAgreementScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.openUserAgreementScreen();
        }
    }

    public class AcceptUserAgreementsCommand extends ViewCommand<IntroView> {
        AcceptUserAgreementsCommand() {
            super("acceptUserAgreements", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.acceptUserAgreements();
        }
    }

    /**
     * The value reaches at most one attach cycle, because the one-execution strategy removes the
     * command after delivery.
     */
    public class UpdateViewOnBluetoothCommand extends ViewCommand<IntroView> {
        public final boolean value;

        UpdateViewOnBluetoothCommand(boolean value) {
            super("updateViewOnBluetooth", OneExecutionStateStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.updateViewOnBluetooth(value);
        }
    }

    /**
     * Its first constructor argument is a shared tag rather than the method name, which the
     * tag-keyed strategy receives.
     */
    public class ShowProgressCommand extends ViewCommand<IntroView> {
        ShowProgressCommand() {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * Same content_progress tag as ShowProgressCommand, plus the message passed through on apply.
     */
    public class ShowProgress1Command extends ViewCommand<IntroView> {
        public final String message;

        ShowProgress1Command(String message) {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.showProgress(message);
        }
    }

    /**
     * Tagged progress for AddToEndSingleByTagStateStrategy.
     */
    public class HideProgressCommand extends ViewCommand<IntroView> {
        HideProgressCommand() {
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * Keeps the throwable only until the command has been applied once.
     */
    public class ShowErrorCommand extends ViewCommand<IntroView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowWarningCommand extends ViewCommand<IntroView> {
        public final Throwable throwable;

        ShowWarningCommand(Throwable throwable) {
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.showWarning(throwable);
        }
    }

    public class ShowMessageCommand extends ViewCommand<IntroView> {
        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Separate class for the int overload of showMessage, holding the string resource id.
     */
    public class ShowMessage1Command extends ViewCommand<IntroView> {
        public final int messageId;

        ShowMessage1Command(int messageId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<IntroView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }

    public class ShowDialogMessageCommand extends ViewCommand<IntroView> {
        public final String message;

        ShowDialogMessageCommand(String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }

    public class ShowErrorDialogMessageCommand extends ViewCommand<IntroView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(Throwable throwable) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }

    /**
     * Holds the hint text and the colour int together, so both are passed to showHint in one call.
     */
    public class ShowHintCommand extends ViewCommand<IntroView> {
        public final String hint;
        public final int textColor;

        ShowHintCommand(String hint, int textColor) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }

    public class ShowHint1Command extends ViewCommand<IntroView> {
        public final String hint;

        ShowHint1Command(String hint) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.showHint(hint);
        }
    }

    /**
     * Stateless one-shot command that only triggers the rate dialog.
     */
    public class ShowRateDialogCommand extends ViewCommand<IntroView> {
        ShowRateDialogCommand() {
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(IntroView mvpView) {
            mvpView.showRateDialog();
        }
    }
}

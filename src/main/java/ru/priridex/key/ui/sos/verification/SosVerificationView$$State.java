/*
 * Records every SosVerificationView call as a command object, forwards it to each attached view,
 * and keeps some commands so a view that attaches later can be brought up to date. Each method
 * builds its ViewCommand, hands it to viewCommands.beforeApply, returns early when hasNotView
 * reports no attached view, otherwise calls the same method on every entry in views and then
 * passes the command to viewCommands.afterApply. The strategy class given to each command's
 * constructor decides whether it stays queued: one-execution commands are dropped once they have
 * run, and add-to-end-single ones keep only the newest command of their class. Each command's
 * apply repeats its stored arguments on a given view.
 */
package ru.priridex.key.ui.sos.verification;

import java.io.File;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.ui.sos.verification.adapter.AttachPhotoAVM;
import ru.priridex.key.ui.sos.verification.adapter.AttachedPhotoAVM;
import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

public class SosVerificationView$$State extends MvpViewState<SosVerificationView> implements SosVerificationView {

    /**
     * The File goes unchanged into the command, so a camera request made while no view is attached
     * is later replayed with the same target file.
     */
    @Override
    public void openCamera(File file) {
        OpenCameraCommand openCameraCommand = new OpenCameraCommand(file);
        // Recording comes first: if it followed the hasNotView check, a call made with no attached
        // view would be lost instead of queued for replay.
        viewCommands.beforeApply(openCameraCommand);

        // With no attached view the method returns before afterApply, so a one-execution command
        // is not yet removed and will run when a view attaches.
        if (hasNotView()) {
            return;
        }

        // Attached views get the call directly here; the stored command is only used to replay the
        // call onto views that attach later.
        for (SosVerificationView view : views) {
            view.openCamera(file);
        }

        // For one-execution commands this is where the command leaves the queue, so it is not
        // replayed on the next attach; for add-to-end-single commands the queue is left as it is.
        viewCommands.afterApply(openCameraCommand);
    }

    /**
     * Same record, forward and release sequence as openCamera, with no arguments to store; a
     * request made while detached fires once on the next attach.
     */
    @Override
    public void openLibrary() {
        OpenLibraryCommand openLibraryCommand = new OpenLibraryCommand();
        viewCommands.beforeApply(openLibraryCommand);

        if (hasNotView()) {
            return;
        }

        for (SosVerificationView view : views) {
            view.openLibrary();
        }

        viewCommands.afterApply(openLibraryCommand);
    }

    /**
     * One-execution like openCamera, so the check is queued while detached and dropped after the
     * attached views have run it.
     */
    @Override
    public void checkPermissionWrite() {
        CheckPermissionWriteCommand checkPermissionWriteCommand = new CheckPermissionWriteCommand();
        viewCommands.beforeApply(checkPermissionWriteCommand);

        if (hasNotView()) {
            return;
        }

        for (SosVerificationView view : views) {
            view.checkPermissionWrite();
        }

        viewCommands.afterApply(checkPermissionWriteCommand);
    }

    /**
     * Unlike the one-shot calls, this command stays queued after running; add-to-end-single first
     * drops any earlier AddAttachesCommand, so a reattaching view receives only the list from the
     * latest call, not every batch added before it.
     */
    @Override
    public void addAttaches(List<AttachPhotoAVM> newAttaches) {
        // The list is stored by reference, with no copy made here, so the replayed call sees the
        // list object the caller passed.
        AddAttachesCommand addAttachesCommand = new AddAttachesCommand(newAttaches);
        viewCommands.beforeApply(addAttachesCommand);

        if (hasNotView()) {
            return;
        }

        for (SosVerificationView view : views) {
            view.addAttaches(newAttaches);
        }

        viewCommands.afterApply(addAttachesCommand);
    }

    /**
     * One-execution, so once the dialog call has reached a view it is not repeated when a view
     * attaches again.
     */
    @Override
    public void showAttachDialog() {
        ShowAttachDialogCommand showAttachDialogCommand = new ShowAttachDialogCommand();
        viewCommands.beforeApply(showAttachDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (SosVerificationView view : views) {
            view.showAttachDialog();
        }

        viewCommands.afterApply(showAttachDialogCommand);
    }

    /**
     * The add and set commands for the car, STS and VIN groups are six separate classes, so
     * add-to-end-single keeps the newest of each independently; after addCarAttaches(a),
     * setCarAttaches(b), addCarAttaches(c) the queue holds set(b) then add(c), and replay applies
     * them in that order.
     */
    @Override
    public void addCarAttaches(List<AttachedPhotoAVM> attaches) {
        AddCarAttachesCommand addCarAttachesCommand = new AddCarAttachesCommand(attaches);
        viewCommands.beforeApply(addCarAttachesCommand);

        if (hasNotView()) {
            return;
        }

        for (SosVerificationView view : views) {
            view.addCarAttaches(attaches);
        }

        viewCommands.afterApply(addCarAttachesCommand);
    }

    /**
     * Same pattern as addCarAttaches for the STS group; only the newest AddStsAttachesCommand
     * stays in the queue, alongside any SetStsAttachesCommand.
     */
    @Override
    public void addStsAttaches(List<AttachedPhotoAVM> attaches) {
        AddStsAttachesCommand addStsAttachesCommand = new AddStsAttachesCommand(attaches);
        viewCommands.beforeApply(addStsAttachesCommand);

        if (hasNotView()) {
            return;
        }

        for (SosVerificationView view : views) {
            view.addStsAttaches(attaches);
        }

        viewCommands.afterApply(addStsAttachesCommand);
    }

    /**
     * The VIN group behaves like the car and STS groups; a reattaching view gets the last list
     * passed here, not a sum of earlier lists.
     */
    @Override
    public void addVinAttaches(List<AttachedPhotoAVM> attaches) {
        AddVinAttachesCommand addVinAttachesCommand = new AddVinAttachesCommand(attaches);
        viewCommands.beforeApply(addVinAttachesCommand);

        if (hasNotView()) {
            return;
        }

        for (SosVerificationView view : views) {
            view.addVinAttaches(attaches);
        }

        viewCommands.afterApply(addVinAttachesCommand);
    }

    /**
     * Because an older set command is removed and the new one appended at the end, a set issued
     * after an add is replayed after that add, keeping the order in which the presenter made the
     * calls.
     */
    @Override
    public void setCarAttaches(List<AttachedPhotoAVM> attaches) {
        SetCarAttachesCommand setCarAttachesCommand = new SetCarAttachesCommand(attaches);
        viewCommands.beforeApply(setCarAttachesCommand);

        if (hasNotView()) {
            return;
        }

        for (SosVerificationView view : views) {
            view.setCarAttaches(attaches);
        }

        viewCommands.afterApply(setCarAttachesCommand);
    }

    /**
     * Same removal-then-append rule as setCarAttaches, applied to SetStsAttachesCommand only.
     */
    @Override
    public void setStsAttaches(List<AttachedPhotoAVM> attaches) {
        SetStsAttachesCommand setStsAttachesCommand = new SetStsAttachesCommand(attaches);
        viewCommands.beforeApply(setStsAttachesCommand);

        if (hasNotView()) {
            return;
        }

        for (SosVerificationView view : views) {
            view.setStsAttaches(attaches);
        }

        viewCommands.afterApply(setStsAttachesCommand);
    }

    /**
     * Kept in the queue like the other set commands, so the last VIN list set is restored whenever
     * a view attaches.
     */
    @Override
    public void setVinAttaches(List<AttachedPhotoAVM> attaches) {
        SetVinAttachesCommand setVinAttachesCommand = new SetVinAttachesCommand(attaches);
        viewCommands.beforeApply(setVinAttachesCommand);

        if (hasNotView()) {
            return;
        }

        for (SosVerificationView view : views) {
            view.setVinAttaches(attaches);
        }

        viewCommands.afterApply(setVinAttachesCommand);
    }

    /**
     * One-execution: the VIN hint dialog is not shown again when a view reattaches.
     */
    @Override
    public void showVinHintDialog() {
        ShowVinHintDialogCommand showVinHintDialogCommand = new ShowVinHintDialogCommand();
        viewCommands.beforeApply(showVinHintDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (SosVerificationView view : views) {
            view.showVinHintDialog();
        }

        viewCommands.afterApply(showVinHintDialogCommand);
    }

    /**
     * One-execution like showVinHintDialog, with its own command class.
     */
    @Override
    public void showCarHintDialog() {
        ShowCarHintDialogCommand showCarHintDialogCommand = new ShowCarHintDialogCommand();
        viewCommands.beforeApply(showCarHintDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (SosVerificationView view : views) {
            view.showCarHintDialog();
        }

        viewCommands.afterApply(showCarHintDialogCommand);
    }

    /**
     * One-execution, so a success reported while detached is shown once on the next attach and
     * then forgotten.
     */
    @Override
    public void showSuccessDialog() {
        ShowSuccessDialogCommand showSuccessDialogCommand = new ShowSuccessDialogCommand();
        viewCommands.beforeApply(showSuccessDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (SosVerificationView view : views) {
            view.showSuccessDialog();
        }

        viewCommands.afterApply(showSuccessDialogCommand);
    }

    /**
     * The five values are captured in argument order; add-to-end-single keeps only the latest
     * call, so a reattaching view is filled with the last values sent, not a sequence of earlier
     * fills.
     */
    @Override
    public void autofillFields(String carBrandId, String carModelId, String carYearId, String carColorId, String vin) {
        AutofillFieldsCommand autofillFieldsCommand = new AutofillFieldsCommand(carBrandId, carModelId, carYearId, carColorId, vin);
        viewCommands.beforeApply(autofillFieldsCommand);

        if (hasNotView()) {
            return;
        }

        for (SosVerificationView view : views) {
            view.autofillFields(carBrandId, carModelId, carYearId, carColorId, vin);
        }

        viewCommands.afterApply(autofillFieldsCommand);
    }

    /**
     * Both showProgress overloads pass the same tag string, content_progress, together with
     * AddToEndSingleByTagStateStrategy.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (SosVerificationView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * ShowProgress1Command carries the message; the number in its name only keeps it apart from
     * the class used by the no-argument overload.
     */
    @Override
    public void showProgress(String message) {
        ShowProgress1Command showProgressCommand = new ShowProgress1Command(message);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (SosVerificationView view : views) {
            view.showProgress(message);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Recorded under AddToEndSingleByTagStateStrategy like the showProgress overloads, so it stays
     * subject to that strategy's queue handling rather than being dropped after one run.
     */
    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (SosVerificationView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Error, warning and message calls are one-execution, so an error raised while no view is
     * attached is shown once on attach and not again afterwards.
     */
    @Override
    public void showError(Throwable t) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(t);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (SosVerificationView view : views) {
            view.showError(t);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Same one-execution handling as showError, with a separate command class.
     */
    @Override
    public void showWarning(Throwable e) {
        ShowWarningCommand showWarningCommand = new ShowWarningCommand(e);
        viewCommands.beforeApply(showWarningCommand);

        if (hasNotView()) {
            return;
        }

        for (SosVerificationView view : views) {
            view.showWarning(e);
        }

        viewCommands.afterApply(showWarningCommand);
    }

    /**
     * The CharSequence overload is stored in ShowMessageCommand; the int overload below uses a
     * different class even though both pass the tag showMessage.
     */
    @Override
    public void showMessage(CharSequence message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (SosVerificationView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * The int is kept in ShowMessage1Command as messageId and handed back unchanged on replay.
     */
    @Override
    public void showMessage(int message) {
        ShowMessage1Command showMessageCommand = new ShowMessage1Command(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (SosVerificationView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * One-execution; the int argument is stored as messageId and passed back as is.
     */
    @Override
    public void showInfoDialog(int message) {
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(message);
        viewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (SosVerificationView view : views) {
            view.showInfoDialog(message);
        }

        viewCommands.afterApply(showInfoDialogCommand);
    }

    /**
     * One-execution, so a dialog message produced while detached appears once after attach.
     */
    @Override
    public void showDialogMessage(String message) {
        ShowDialogMessageCommand showDialogMessageCommand = new ShowDialogMessageCommand(message);
        viewCommands.beforeApply(showDialogMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (SosVerificationView view : views) {
            view.showDialogMessage(message);
        }

        viewCommands.afterApply(showDialogMessageCommand);
    }

    /**
     * The Throwable is kept in the command until the view state replays or releases it.
     */
    @Override
    public void showErrorDialogMessage(Throwable message) {
        ShowErrorDialogMessageCommand showErrorDialogMessageCommand = new ShowErrorDialogMessageCommand(message);
        viewCommands.beforeApply(showErrorDialogMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (SosVerificationView view : views) {
            view.showErrorDialogMessage(message);
        }

        viewCommands.afterApply(showErrorDialogMessageCommand);
    }

    /**
     * Hint and color travel together in one command, so a replay never separates them.
     */
    @Override
    public void showHint(String hint, int textColor) {
        ShowHintCommand showHintCommand = new ShowHintCommand(hint, textColor);
        viewCommands.beforeApply(showHintCommand);

        if (hasNotView()) {
            return;
        }

        for (SosVerificationView view : views) {
            view.showHint(hint, textColor);
        }

        viewCommands.afterApply(showHintCommand);
    }

    /**
     * The one-argument overload uses ShowHint1Command; both hint commands share the tag showHint
     * but are different classes.
     */
    @Override
    public void showHint(String hint) {
        ShowHint1Command showHintCommand = new ShowHint1Command(hint);
        viewCommands.beforeApply(showHintCommand);

        if (hasNotView()) {
            return;
        }

        for (SosVerificationView view : views) {
            view.showHint(hint);
        }

        viewCommands.afterApply(showHintCommand);
    }

    /**
     * One-execution like the other dialog calls.
     */
    @Override
    public void showRateDialog() {
        ShowRateDialogCommand showRateDialogCommand = new ShowRateDialogCommand();
        viewCommands.beforeApply(showRateDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (SosVerificationView view : views) {
            view.showRateDialog();
        }

        viewCommands.afterApply(showRateDialogCommand);
    }

    /**
     * Holds the camera target so apply can repeat the exact call; the tag openCamera and the
     * strategy class are passed to ViewCommand.
     */
    public class OpenCameraCommand extends ViewCommand<SosVerificationView> {
        public final File file;

        OpenCameraCommand(File file) {
            // The first argument is the command's tag and the second the strategy class that
            // governs how the view state queues this command.
            super("openCamera", OneExecutionStateStrategy.class);
            this.file = file;
        }

        /**
         * Invoked when the view state replays this queued command onto a view that has attached.
         */
        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.openCamera(file);
        }
    }

    /**
     * No fields: the call carries no arguments, so replay needs nothing but the command itself.
     */
    public class OpenLibraryCommand extends ViewCommand<SosVerificationView> {
        OpenLibraryCommand() {
            super("openLibrary", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.openLibrary();
        }
    }

    /**
     * Replays checkPermissionWrite on a newly attached view if the call was still queued.
     */
    public class CheckPermissionWriteCommand extends ViewCommand<SosVerificationView> {
        CheckPermissionWriteCommand() {
            super("checkPermissionWrite", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.checkPermissionWrite();
        }
    }

    /**
     * The list here is what a reattaching view receives, and only the newest instance of this
     * class is kept.
     */
    public class AddAttachesCommand extends ViewCommand<SosVerificationView> {
        public final List<AttachPhotoAVM> newAttaches;

        AddAttachesCommand(List<AttachPhotoAVM> newAttaches) {
            super("addAttaches", AddToEndSingleStrategy.class);
            this.newAttaches = newAttaches;
        }

        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.addAttaches(newAttaches);
        }
    }

    public class ShowAttachDialogCommand extends ViewCommand<SosVerificationView> {
        ShowAttachDialogCommand() {
            super("showAttachDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.showAttachDialog();
        }
    }

    /**
     * One of six attachment commands holding an AttachedPhotoAVM list; each has its own class,
     * which is what add-to-end-single groups by.
     */
    public class AddCarAttachesCommand extends ViewCommand<SosVerificationView> {
        public final List<AttachedPhotoAVM> attaches;

        AddCarAttachesCommand(List<AttachedPhotoAVM> attaches) {
            super("addCarAttaches", AddToEndSingleStrategy.class);
            this.attaches = attaches;
        }

        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.addCarAttaches(attaches);
        }
    }

    /**
     * STS counterpart of AddCarAttachesCommand.
     */
    public class AddStsAttachesCommand extends ViewCommand<SosVerificationView> {
        public final List<AttachedPhotoAVM> attaches;

        AddStsAttachesCommand(List<AttachedPhotoAVM> attaches) {
            super("addStsAttaches", AddToEndSingleStrategy.class);
            this.attaches = attaches;
        }

        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.addStsAttaches(attaches);
        }
    }

    /**
     * VIN counterpart of AddCarAttachesCommand.
     */
    public class AddVinAttachesCommand extends ViewCommand<SosVerificationView> {
        public final List<AttachedPhotoAVM> attaches;

        AddVinAttachesCommand(List<AttachedPhotoAVM> attaches) {
            super("addVinAttaches", AddToEndSingleStrategy.class);
            this.attaches = attaches;
        }

        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.addVinAttaches(attaches);
        }
    }

    /**
     * Set counterpart of AddCarAttachesCommand; being a different class, it is queued
     * independently of the add command.
     */
    public class SetCarAttachesCommand extends ViewCommand<SosVerificationView> {
        public final List<AttachedPhotoAVM> attaches;

        SetCarAttachesCommand(List<AttachedPhotoAVM> attaches) {
            super("setCarAttaches", AddToEndSingleStrategy.class);
            this.attaches = attaches;
        }

        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.setCarAttaches(attaches);
        }
    }

    /**
     * Set counterpart for the STS group.
     */
    public class SetStsAttachesCommand extends ViewCommand<SosVerificationView> {
        public final List<AttachedPhotoAVM> attaches;

        SetStsAttachesCommand(List<AttachedPhotoAVM> attaches) {
            super("setStsAttaches", AddToEndSingleStrategy.class);
            this.attaches = attaches;
        }

        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.setStsAttaches(attaches);
        }
    }

    /**
     * Set counterpart for the VIN group.
     */
    public class SetVinAttachesCommand extends ViewCommand<SosVerificationView> {
        public final List<AttachedPhotoAVM> attaches;

        SetVinAttachesCommand(List<AttachedPhotoAVM> attaches) {
            super("setVinAttaches", AddToEndSingleStrategy.class);
            this.attaches = attaches;
        }

        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.setVinAttaches(attaches);
        }
    }

    /**
     * Nothing to store; replay only repeats the dialog call.
     */
    public class ShowVinHintDialogCommand extends ViewCommand<SosVerificationView> {
        ShowVinHintDialogCommand() {
            super("showVinHintDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.showVinHintDialog();
        }
    }

    public class ShowCarHintDialogCommand extends ViewCommand<SosVerificationView> {
        ShowCarHintDialogCommand() {
            super("showCarHintDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.showCarHintDialog();
        }
    }

    /**
     * Nothing to store; one-execution keeps it from showing twice.
     */
    public class ShowSuccessDialogCommand extends ViewCommand<SosVerificationView> {
        ShowSuccessDialogCommand() {
            super("showSuccessDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.showSuccessDialog();
        }
    }

    /**
     * The fields drop the Id suffix of the interface parameters but hold the same values in the
     * same order, and apply passes them back in that order.
     */
    public class AutofillFieldsCommand extends ViewCommand<SosVerificationView> {
        public final String carBrand;
        public final String carModel;
        public final String carYear;
        public final String carColor;
        public final String vin;

        AutofillFieldsCommand(String carBrand, String carModel, String carYear, String carColor, String vin) {
            super("autofillFields", AddToEndSingleStrategy.class);
            this.carBrand = carBrand;
            this.carModel = carModel;
            this.carYear = carYear;
            this.carColor = carColor;
            this.vin = vin;
        }

        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.autofillFields(carBrand, carModel, carYear, carColor, vin);
        }
    }

    /**
     * Shares the content_progress tag with ShowProgress1Command; the tag is the first constructor
     * argument, as in the other commands.
     */
    public class ShowProgressCommand extends ViewCommand<SosVerificationView> {
        ShowProgressCommand() {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * Like ShowProgressCommand but also stores the message to show.
     */
    public class ShowProgress1Command extends ViewCommand<SosVerificationView> {
        public final String message;

        ShowProgress1Command(String message) {
            super("content_progress", AddToEndSingleByTagStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.showProgress(message);
        }
    }

    /**
     * Passes the tag progress with the same tag-based strategy class as the show commands.
     */
    public class HideProgressCommand extends ViewCommand<SosVerificationView> {
        HideProgressCommand() {
            super("progress", AddToEndSingleByTagStateStrategy.class);
        }

        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * Holds the Throwable so a queued error reaches the view unchanged.
     */
    public class ShowErrorCommand extends ViewCommand<SosVerificationView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * Warning counterpart of ShowErrorCommand.
     */
    public class ShowWarningCommand extends ViewCommand<SosVerificationView> {
        public final Throwable throwable;

        ShowWarningCommand(Throwable throwable) {
            super("showWarning", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.showWarning(throwable);
        }
    }

    /**
     * Stores a CharSequence, not a String, matching the overload it replays.
     */
    public class ShowMessageCommand extends ViewCommand<SosVerificationView> {
        public final CharSequence message;

        ShowMessageCommand(CharSequence message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Stores an int messageId for the int overload of showMessage.
     */
    public class ShowMessage1Command extends ViewCommand<SosVerificationView> {
        public final int messageId;

        ShowMessage1Command(int messageId) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.showMessage(messageId);
        }
    }

    /**
     * The int is passed to showInfoDialog exactly as received.
     */
    public class ShowInfoDialogCommand extends ViewCommand<SosVerificationView> {
        public final int messageId;

        ShowInfoDialogCommand(int messageId) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.showInfoDialog(messageId);
        }
    }

    /**
     * Holds the String for showDialogMessage until replay.
     */
    public class ShowDialogMessageCommand extends ViewCommand<SosVerificationView> {
        public final String message;

        ShowDialogMessageCommand(String message) {
            super("showDialogMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.showDialogMessage(message);
        }
    }

    /**
     * Holds the Throwable for showErrorDialogMessage until replay.
     */
    public class ShowErrorDialogMessageCommand extends ViewCommand<SosVerificationView> {
        public final Throwable throwable;

        ShowErrorDialogMessageCommand(Throwable throwable) {
            super("showErrorDialogMessage", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.showErrorDialogMessage(throwable);
        }
    }

    /**
     * Carries both hint text and textColor so the two-argument overload is replayed as called.
     */
    public class ShowHintCommand extends ViewCommand<SosVerificationView> {
        public final String hint;

        public final int textColor;

        ShowHintCommand(String hint, int textColor) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
            this.textColor = textColor;
        }

        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.showHint(hint, textColor);
        }
    }

    /**
     * Single-argument hint command; it has no color field.
     */
    public class ShowHint1Command extends ViewCommand<SosVerificationView> {
        public final String hint;

        ShowHint1Command(String hint) {
            super("showHint", OneExecutionStateStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.showHint(hint);
        }
    }

    /**
     * Nothing to store; one-execution as with the other dialog commands.
     */
    public class ShowRateDialogCommand extends ViewCommand<SosVerificationView> {
        ShowRateDialogCommand() {
            super("showRateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SosVerificationView mvpView) {
            mvpView.showRateDialog();
        }
    }
}

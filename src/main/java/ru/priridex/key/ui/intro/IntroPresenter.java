/*
 * Drives a step-by-step intro: getSteps builds an ordered list of step IDs, index points at the
 * current one, and updateStep pushes the matching image, title, description, button and progress
 * to the view, or opens a separate screen for some steps. Next clicks either advance directly or
 * first ask the view for an agreement or permission, whose result callbacks then advance. The list
 * is set on first view attach, and every other callback relies on it being there.
 */
package ru.priridex.key.ui.intro;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import ru.priridex.key.R;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.utils.fingerprint.FingerprintUtils;
import ru.priridex.key.utils.ui.spans.UnderlineClickableSpan;

public abstract class IntroPresenter extends BaseMvpPresenter<IntroView> {
    protected final Context context;
    protected final AppRepository repository;
    protected final SettingsDataStore settingsDataStore;

    /**
     * Step IDs are only keys for the switches below; the position of a step in steps, not its
     * value, is what index and the progress bar use.
     */
    static final int STEP_WELCOME = 0;
    static final int STEP_AGREEMENT = 1;
    static final int STEP_LOCATION = 2;
    static final int STEP_CAMERA = 3;
    static final int STEP_ACTIVATE_ACCOUNT = 4;
    static final int STEP_CONFIRM_EMAIL = 5;
    static final int STEP_SET_PIN = 6;
    static final int STEP_FINGERPRINT = 7;
    static final int STEP_SOS = 8;
    static final int STEP_COMPLETE = 9;

    /**
     * Capacity hint for the list: the base sequence holds at most nine entries, every step except
     * STEP_SOS.
     */
    static final int MAX_STEPS_COUNT = 9;

    boolean isPrevious;
    /**
     * Position in steps of the shown step; showNextStep can move it one past the last entry, where
     * updateStep does nothing.
     */
    int index;
    List<Integer> steps;
    boolean userIsActivated;

    public IntroPresenter(
            Context context,
            AppRepository repository,
            SettingsDataStore settingsDataStore
    ) {
        this.context = context;
        this.repository = repository;
        this.settingsDataStore = settingsDataStore;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        steps = getSteps();
        getViewState().initProgress(steps.size());
    }

    void onNextClick() {
        // Agreement and permission steps do not advance here; they ask the view for an action and
        // the matching result callback advances, while every other step advances at once.
        int step = steps.get(index);
        switch (step) {
            case STEP_AGREEMENT:
                getViewState().acceptUserAgreements();
                break;
            case STEP_LOCATION:
                getViewState().requestLocationPermission();
                break;
            case STEP_CAMERA:
                getViewState().requestCameraPermission();
                break;
            default:
                showNextStep();
        }
    }

    void onSkipClick() {
        showNextStep();
    }

    void onViewResume() {
        // Only the demo list can be this short: with both permissions granted it is just welcome
        // and complete, and resuming restarts from welcome. The base list always has at least four
        // entries.
        if(steps.size() <= 2){
            index = 0;
        }
        updateStep();
    }

    void updateStep(){
        if(index < 0 || index >= steps.size()){
            return;
        }

        int step = steps.get(index);
        // Cleared first so the Bluetooth layout appears only while the location step is shown.
        getViewState().updateViewOnBluetooth(false);
        if(step == STEP_LOCATION){
            getViewState().updateViewOnBluetooth(true);
        }

        // Activation and PIN steps open their own screens and return before the common views and
        // progress are refreshed; the complete step opens its screen but still gets them.
        if(step == STEP_ACTIVATE_ACCOUNT){
            getViewState().openActivateAccountScreen(steps.size(), index);
            return;
        }

        if(step == STEP_SET_PIN){
            getViewState().openSetPinScreen(steps.size(), index);
            return;
        }

        if(step == STEP_COMPLETE){
            getViewState().openCompleteIntroScreen(steps.size(), index);
        }

        // Steps without a case in the resolvers (confirm email, fingerprint, complete, welcome)
        // get the welcome image, title and description and the plain next button.
        getViewState().updateImage(resolveImage(step));
        getViewState().updateTitle(resolveTitle(step));
        getViewState().updateDescription(resolveDescription(step));
        getViewState().updateButton(resolveButton(step));

        getViewState().updateProgress(index);
    }

    private static int resolveImage(int step){
        switch (step){
            case STEP_SOS: return R.drawable.img_intro_monitoring;
            case STEP_AGREEMENT: return R.drawable.img_intro_agreement;
            case STEP_LOCATION: return R.drawable.ic_bluetooth_geo_permission;
            case STEP_CAMERA: return R.drawable.img_intro_camera;
            default: return R.drawable.img_intro_welcome;
        }
    }

    private CharSequence resolveDescription(int step){
        switch (step){
            case STEP_SOS:
                return context.getString(R.string.description_intro_sos);
            case STEP_AGREEMENT:
                String agreement1 = context.getString(R.string.description_intro_agreement_1);
                String agreement2 = context.getString(R.string.description_intro_agreement_2);

                // Example: with an 8-character first part and a 5-character second part, text is
                // 15 characters and the clickable underline covers 9 to 14, leaving the final
                // period plain; tapping it opens the user agreement screen.
                String text = agreement1 + " " + agreement2 + ".";
                SpannableString spannable = new SpannableString(text);
                spannable.setSpan(
                        new UnderlineClickableSpan(
                                context.getResources().getColor(R.color.blue),
                                true,
                                this::gotoUserAgreements
                        ),
                        text.indexOf(agreement2),
                        text.indexOf(agreement2) + agreement2.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                );
                return spannable;
            case STEP_LOCATION:
                return context.getString(R.string.description_intro_location);
            case STEP_CAMERA:
                return context.getString(R.string.description_intro_camera);
            default:
                return context.getString(R.string.description_intro_welcome);
        }
    }

    private static int resolveButton(int step){
        switch (step){
            case STEP_AGREEMENT:
                return R.string.btn_intro_agreement;
            case STEP_LOCATION:
                return R.string.btn_intro_location;
            case STEP_CAMERA:
                return R.string.btn_intro_camera;
            case STEP_SOS:
                return R.string.btn_intro_sos_wow;
            default:
                return R.string.next;
        }
    }

    private static int resolveTitle(int step){
        switch (step){
            case STEP_SOS: return  R.string.title_intro_monitoring;
            case STEP_AGREEMENT: return R.string.title_intro_agreement;
            case STEP_LOCATION: return R.string.title_intro_location;
            case STEP_CAMERA: return R.string.title_intro_camera;
            default: return R.string.title_intro_welcome;
        }
    }

    void onLocationPermissionGranted(){
        showNextStep();
    }

    void onCameraPermissionGranted(){
        showNextStep();
    }

    /**
     * Denial advances just like a grant, so a refused permission never blocks the intro.
     */
    void onLocationPermissionDenied(){
        showNextStep();
    }

    void onCameraPermissionDenied(){
        showNextStep();
    }

    void onAcceptedUserAgreements(){
        showNextStep();
    }

    private void showNextStep(){
        // Capped at steps.size(), one past the last valid position, so repeated calls at the end
        // leave index there and updateStep returns without changes.
        if(index < steps.size()){
            index++;
        }
        updateStep();
    }

    private void showPreviousStep(){
        if(index > 0){
            index--;
        }
        updateStep();
    }

    protected List<Integer> getSteps() {
        steps = new ArrayList<>(MAX_STEPS_COUNT);
        steps.add(STEP_WELCOME);
        steps.add(STEP_AGREEMENT);

        // Index of the last permission step, used when returning to the intro
        int stepIndex = 1;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            steps.add(STEP_LOCATION);
            stepIndex++;
        }

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            steps.add(STEP_CAMERA);
            stepIndex++;
        }

        // Example: with both permissions missing the list starts welcome, agreement, location,
        // camera, so stepIndex is 3 and a returning user resumes at the camera step; with both
        // granted it stays 1, the agreement step.
        if(isPrevious){
            index = stepIndex;
        }

        // Activation and email confirmation appear only while userIsActivated is false; PIN and
        // complete are always added, and fingerprint only when the sensor is ready.
        if(!userIsActivated) {
            steps.add(STEP_ACTIVATE_ACCOUNT);
            steps.add(STEP_CONFIRM_EMAIL);
        }

        steps.add(STEP_SET_PIN);

        if(FingerprintUtils.isSensorReady(context)){
            steps.add(STEP_FINGERPRINT);
        }
        steps.add(STEP_COMPLETE);

        return steps;
    }

    private void gotoUserAgreements(){
        getViewState().openUserAgreementScreen();
    }
}

/*
 * Screen where the user enters owner and car details and attaches photos in three grids (car, sts,
 * VIN) before asking for verification. Clicks and picked or captured photos go to the presenter.
 * The presenter calls back through SosVerificationView methods to autofill fields, open the
 * gallery or camera, and add to or replace the attachments in each grid's adapter. After every
 * text change, offer checkbox toggle and attachment update, checkFieldsCompleted decides again
 * whether the verify button is enabled. Camera and storage permission results are passed to the
 * presenter or turned into a prompt to open settings.
 */
package ru.priridex.key.ui.sos.verification;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.camera.core.CameraSelector;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.BaseMvpActivityNew;
import ru.priridex.key.ui.camerax.CameraXActivity;
import ru.priridex.key.ui.pdfviewer.PdfViewerActivity;
import ru.priridex.key.ui.sos.verification.adapter.AttachPhotoAVM;
import ru.priridex.key.ui.sos.verification.adapter.AttachPhotoAdapter;
import ru.priridex.key.ui.sos.verification.adapter.AttachedPhotoAVM;
import ru.priridex.key.utils.FileUtils;
import ru.priridex.key.utils.IntentUtils;

public class SosVerificationActivity extends BaseMvpActivityNew implements SosVerificationView {
    /**
     * Key under which getIntent(Context, String) stores the VIN that onCreate reads back and
     * passes to presenter.init.
     */
    private static final String EXTRA_VIN = "EXTRA_VIN";

    /**
     * Request code for the storage permission; the camera permission and camera capture use 1002,
     * and the gallery pick uses 1001, written inline.
     */
    private final static int REQUEST_PERMISSION = 1000;

    /**
     * Records whether a rationale was due before the camera permission request;
     * onRequestPermissionsResult reads it back.
     */
    private boolean shouldShowRequestPermissionRationale;
    /**
     * One adapter per photo grid; their attach counts decide whether the verify button can be
     * enabled.
     */
    private AttachPhotoAdapter carPhotoAdapter;
    private AttachPhotoAdapter stsPhotoAdapter;
    private AttachPhotoAdapter vinPhotoAdapter;

    /**
     * Handed to Moxy through providePresenter; the rest of the class works with presenter, not
     * this field.
     */
    @Inject
    SosVerificationPresenter daggerPresenter;

    @InjectPresenter
    SosVerificationPresenter presenter;

    /**
     * Camera output file kept between openCamera and the 1002 result, because the capture is
     * recompressed from this file and not from the returned intent.
     */
    File fileResult = null;

    public static Intent getIntent(@NonNull Context context) {
        return new Intent(context, SosVerificationActivity.class);
    }

    public static Intent getIntent(@NonNull Context context, String vin) {
        return getIntent(context).putExtra(EXTRA_VIN, vin);
    }

    @ProvidePresenter
    SosVerificationPresenter providePresenter() {
        return daggerPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sos_verification);

        // The listeners read the presenter field only when a click happens.
        setClickListeners();
        // This sets the night mode for the whole app, not only this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The flag above lets the window draw the status bar, which is needed for this colour to
        // apply.
        window.setStatusBarColor(getColor(R.color.bg_main));
        setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.sos_verification);
        // requireNonNull throws if the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_arrow_back_reversed);

        // The VIN is null when the screen was started through getIntent(Context) without the
        // extra; presenter.init receives it unchanged.
        String vin = getIntent().getStringExtra(EXTRA_VIN);
        presenter.init(vin);
        ConstraintLayout mainLayout = findViewById(R.id.cl_main);
        // Focus goes to the container so that no EditText starts out focused.
        mainLayout.requestFocus();

        EditText vinEdit = findViewById(R.id.et_car_id);
        CheckBox offerCheckBox = findViewById(R.id.cb_offer);
        Button verifyButton = findViewById(R.id.btn_verify);

        // Starts disabled; only checkFieldsCompleted ever turns it on.
        verifyButton.setEnabled(false);

        EditText modelEdit = findViewById(R.id.et_car_model);
        EditText yearEdit = findViewById(R.id.et_year);
        EditText colorEdit = findViewById(R.id.et_car_color);

        //region textWatchers
        EditText fullName = findViewById(R.id.et_fullname);
        // One shared watcher checks the form again on every keystroke; the brand field is neither
        // watched nor required.
        fullName.addTextChangedListener(textWatcher);
        modelEdit.addTextChangedListener(textWatcher);
        yearEdit.addTextChangedListener(textWatcher);
        colorEdit.addTextChangedListener(textWatcher);
        vinEdit.addTextChangedListener(textWatcher);
        //endregion

        //region RecycleViews
        RecyclerView carPhotoRV = findViewById(R.id.rv_car_photo);
        RecyclerView stsPhotoRV = findViewById(R.id.rv_sts_photo);
        RecyclerView vinPhotoRV = findViewById(R.id.rv_vin_photo);

        // Span counts equal the required photo counts checked in isPhotoAttached (4 car, 2 sts, 1
        // VIN), and the same number is passed to each adapter.
        carPhotoRV.setLayoutManager(new GridLayoutManager(this, 4));
        // Assigning the field inside the argument works because the attach lambda reads
        // carPhotoAdapter only on click, after the field is set, and reports the current count to
        // the presenter.
        carPhotoRV.setAdapter(carPhotoAdapter = new AttachPhotoAdapter(this, 4,
                () -> presenter.onCarAttachClick(carPhotoAdapter.getAttachCount()),
                id -> presenter.onCarRemoveClick(id)));

        stsPhotoRV.setLayoutManager(new GridLayoutManager(this, 2));
        // Same pattern as the car grid, with two sts cells.
        stsPhotoRV.setAdapter(stsPhotoAdapter = new AttachPhotoAdapter(this, 2,
                () -> presenter.onStsAttachClick(stsPhotoAdapter.getAttachCount()),
                id -> presenter.onStsRemoveClick(id)));

        vinPhotoRV.setLayoutManager(new GridLayoutManager(this, 1));
        // Same pattern, with a single VIN cell.
        vinPhotoRV.setAdapter(vinPhotoAdapter = new AttachPhotoAdapter(this, 1,
                () -> presenter.onVinAttachClick(vinPhotoAdapter.getAttachCount()),
                id -> presenter.onVinRemoveClick(id)));
        //endregion

        offerCheckBox.setOnCheckedChangeListener((compoundButton, b) -> checkFieldsCompleted());
        // Appends AllCaps to the filters already on the VIN field instead of replacing them, so
        // typed letters become upper case. With one existing filter, newFilters has length 2 and
        // AllCaps goes at index 1.
        InputFilter[] editFilters = vinEdit.getFilters();
        InputFilter[] newFilters = new InputFilter[editFilters.length + 1];
        System.arraycopy(editFilters, 0, newFilters, 0, editFilters.length);
        newFilters[editFilters.length] = new InputFilter.AllCaps();
        vinEdit.setFilters(newFilters);
    }

    /**
     * Each setText on a watched field fires the text watcher, so autofill also re-checks the
     * verify button; brand is filled in but not required.
     */
    @Override
    public void autofillFields(String brandRu, String model, String year, String color, String vin) {
        EditText modelEdit = findViewById(R.id.et_car_model);
        EditText yearEdit = findViewById(R.id.et_year);
        EditText colorEdit = findViewById(R.id.et_car_color);
        EditText brandEdit = findViewById(R.id.et_car_brand);
        EditText vinEdit = findViewById(R.id.et_car_id);

        brandEdit.setText(brandRu);
        modelEdit.setText(model);
        yearEdit.setText(year);
        colorEdit.setText(color);
        vinEdit.setText(vin);
    }

    /**
     * Shared by five fields; only onTextChanged acts, by running checkFieldsCompleted.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkFieldsCompleted();
        }

        @Override
        public void afterTextChanged(Editable s) { }
    };

    /**
     * Views are looked up again here; the verify lambda reads all six texts at click time, so
     * later edits are what gets sent.
     */
    private void setClickListeners() {
        EditText modelEdit = findViewById(R.id.et_car_model);
        EditText yearEdit = findViewById(R.id.et_year);
        EditText colorEdit = findViewById(R.id.et_car_color);
        TextView vinHint = findViewById(R.id.tv_vin_photo);
        TextView carPhotoHint = findViewById(R.id.tv_car_photo);
        TextView offer = findViewById(R.id.tv_offer);
        EditText name = findViewById(R.id.et_fullname);
        EditText brand = findViewById(R.id.et_car_brand);
        EditText vin = findViewById(R.id.et_car_id);
        Button btnVerify = findViewById(R.id.btn_verify);

        vinHint.setOnClickListener(view -> presenter.onVinHintClick());
        carPhotoHint.setOnClickListener(v -> presenter.onCarHintClick());
        // The offer text opens the PDF viewer directly, without the presenter.
        offer.setOnClickListener(v -> PdfViewerActivity.start(this, PdfViewerActivity.Type.OFFER));
        // Arguments go in the order name, brand, model, colour, year, VIN, which differs from the
        // autofillFields order; keep it in step with the presenter's signature.
        btnVerify.setOnClickListener(view ->
                presenter.onVerificationButtonClick(
                        name.getText().toString(),
                        brand.getText().toString(),
                        modelEdit.getText().toString(),
                        colorEdit.getText().toString(),
                        yearEdit.getText().toString(),
                        vin.getText().toString()
                )
        );
    }

    /**
     * Code 1000 is the storage request. Any other code, in practice the camera request 1002, shows
     * the settings dialog only when the permission was denied, no rationale was shown before and
     * none is due now, which is the "don't ask again" state.
     */
    @Override
    public void onRequestPermissionsResult(int code, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(code, permissions, grantResults);
        if (code == REQUEST_PERMISSION) {
            // An empty result array, which Android returns when the request is interrupted, counts
            // as not granted.
            presenter.permissionWrite = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        } else if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED
                && !shouldShowRequestPermissionRationale && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            // Nothing is requested again here; the user's only way forward is the settings screen
            // built by IntentUtils.
            new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                    .setMessage(R.string.camera_rationale_2)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(R.string.settings, (dialog, which) -> startActivity(IntentUtils.makeSettingsIntent(this)))
                    .show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and captures are dropped, so the presenter is not told about them.
        if (resultCode != RESULT_OK) return;

        // 1002 - camera, 1001 - gallery
        if (requestCode == 1002) {
            // The capture is recompressed with 90f first; when data is null the file is still
            // recompressed, but null is passed on.
            File f = FileUtils.recompressImageFile(fileResult, 90f, getApplicationContext());
            presenter.onPhotoTaken(data != null ? f : null);
        } else if (requestCode == 1001) {
            if (data == null) {
                // Each gallery case calls a different presenter overload: null with false when no
                // intent came back, the ClipData for a multiple selection, or one recompressed
                // file URI.
                presenter.onPhotoTaken(null, false);
            } else if (data.getClipData() != null) {
                presenter.onPhotoTaken(data.getClipData());
            } else {
                // The presenter turns the content URI into a file path so it can be recompressed
                // the same way as camera output.
                String path = presenter.resolveImagePath(data.getData());
                File f = FileUtils.recompressImageFile(new File(path), 90f, getApplicationContext());
                presenter.onPhotoTaken(Uri.fromFile(f), false);
            }
        }
    }

    @Override
    public void openLibrary() {
        Intent gallery = IntentUtils.makeGalleryIntent();
        // Checks that some app can handle the gallery intent before showing the chooser; otherwise
        // a toast explains that none exists.
        if (gallery.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(Intent.createChooser(gallery, getString(R.string.chooser_gallery)), 1001);
        } else {
            Toast.makeText(this, R.string.error_no_gallery, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * presenter.permissionWrite is set right away when already granted, or later in
     * onRequestPermissionsResult under code 1000.
     */
    @Override
    public void checkPermissionWrite() {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_PERMISSION);
        } else {
            presenter.permissionWrite = true;
        }
    }

    /**
     * Three outcomes: show the rationale then request, request directly, or start the camera when
     * already granted. Nothing here starts the camera after a grant arrives, so openCamera has to
     * be called again, and f is kept only on the granted path.
     */
    @Override
    public void openCamera(File f) {
        String permission = Manifest.permission.CAMERA;

        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            // Taken before the request because Android can answer differently once the user has
            // responded; onRequestPermissionsResult compares the before and after values.
            shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
            if (shouldShowRequestPermissionRationale) {
                new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                        .setMessage(R.string.camera_rationale)
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            ActivityCompat.requestPermissions(this, new String[]{permission}, 1002);
                        })
                        .show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{permission}, 1002);
            }
        } else {
            fileResult = f;
            Intent intent = new Intent(this, CameraXActivity.class);
            // CameraXActivity gets its lens and output file through static companion setters, not
            // intent extras, so both must be set before startActivityForResult.
            CameraXActivity.Companion.setLensFacing(CameraSelector.LENS_FACING_BACK);
            CameraXActivity.Companion.setOutPutFile(f);
            startActivityForResult(intent, 1002);
        }
    }

    /**
     * Ignores the list and only checks the verify button again; photos reach the grids through the
     * per-grid methods below.
     */
    @Override
    public void addAttaches(List<AttachPhotoAVM> AttachPhotoAVMs) {
        checkFieldsCompleted();
    }

    /**
     * Each option forwards the user's choice to the presenter and then closes the sheet.
     */
    @Override
    public void showAttachDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_upload_photo, null);

        TextView uploadPhoto = view.findViewById(R.id.tv_upload_photo);
        TextView makePhoto = view.findViewById(R.id.tv_make_photo);

        uploadPhoto.setOnClickListener(v -> {
            presenter.onGalleryClick();
            dialog.dismiss();
        });

        makePhoto.setOnClickListener(v -> {
            presenter.onCameraClick();
            dialog.dismiss();
        });

        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    public void showVinHintDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_Dialog);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_vin_info, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();

        ImageView vinInfoImage = dialogView.findViewById(R.id.iv_vin_info);
        Button btnOk = dialogView.findViewById(R.id.btn_ok_popup);
        TextView vinHint = dialogView.findViewById(R.id.tv_vin_hint);

        // Clips the image to its outline, as the photo cells do with their container.
        vinInfoImage.setClipToOutline(true);
        btnOk.setOnClickListener(view -> dialog.dismiss());
        vinHint.setText(R.string.vin_hint);
        dialog.show();
    }

    @Override
    public void showCarHintDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_Dialog);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_auto_info, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();

        Button btnOk = dialogView.findViewById(R.id.btn_ok_popup);

        btnOk.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_Dialog);
        // Cannot be dismissed, so the only way out is OK, which finishes the activity.
        builder.setCancelable(false);
        builder.setMessage(R.string.dialog_verification_success);
        builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> finish());
        builder.show();
    }

    /**
     * add methods append to a grid and set methods replace its contents; both check the verify
     * button again because the attach count changes.
     */
    @Override
    public void addCarAttaches(List<AttachedPhotoAVM> AttachPhotoAVMs) {
        carPhotoAdapter.addAttaches(AttachPhotoAVMs);
        checkFieldsCompleted();
    }

    @Override
    public void addStsAttaches(List<AttachedPhotoAVM> AttachPhotoAVMs) {
        stsPhotoAdapter.addAttaches(AttachPhotoAVMs);
        checkFieldsCompleted();
    }

    @Override
    public void addVinAttaches(List<AttachedPhotoAVM> AttachPhotoAVMs) {
        vinPhotoAdapter.addAttaches(AttachPhotoAVMs);
        checkFieldsCompleted();
    }

    @Override
    public void setCarAttaches(List<AttachedPhotoAVM> AttachPhotoAVMs) {
        carPhotoAdapter.setAttaches(AttachPhotoAVMs);
        checkFieldsCompleted();
    }

    @Override
    public void setStsAttaches(List<AttachedPhotoAVM> AttachPhotoAVMs) {
        stsPhotoAdapter.setAttaches(AttachPhotoAVMs);
        checkFieldsCompleted();
    }

    @Override
    public void setVinAttaches(List<AttachedPhotoAVM> AttachPhotoAVMs) {
        vinPhotoAdapter.setAttaches(AttachPhotoAVMs);
        checkFieldsCompleted();
    }

    /**
     * All five watched fields must be non-blank after trim, so only spaces do not count, and brand
     * is not checked. The photo check runs last and only when the fields pass.
     */
    private boolean isFieldsCompleted() {
        EditText modelEdit = findViewById(R.id.et_car_model);
        EditText yearEdit = findViewById(R.id.et_year);
        EditText colorEdit = findViewById(R.id.et_car_color);
        EditText nameEdit = findViewById(R.id.et_fullname);
        EditText vinEdit = findViewById(R.id.et_car_id);

        return !TextUtils.isEmpty(colorEdit.getText().toString().trim()) &&
                !TextUtils.isEmpty(vinEdit.getText().toString().trim()) &&
                !TextUtils.isEmpty(yearEdit.getText().toString().trim()) &&
                !TextUtils.isEmpty(nameEdit.getText().toString().trim()) &&
                !TextUtils.isEmpty(modelEdit.getText().toString().trim()) &&
                isPhotoAttached();
    }

    private boolean isPhotoAttached() {
        int carCount = carPhotoAdapter.getAttachCount();
        int stsCount = stsPhotoAdapter.getAttachCount();
        int vinCount = vinPhotoAdapter.getAttachCount();

        // Counts must match exactly: car 4, sts 2 and VIN 1 passes, while car 3 with the rest full
        // fails.
        if (carCount != 4 || stsCount != 2) return false;
        return vinCount == 1;
    }

    /**
     * The only place that sets the button's state: fields, photos and the offer checkbox must all
     * hold. Called from the text watcher, the checkbox listener and every attachment callback.
     */
    private void checkFieldsCompleted() {
        CheckBox offerCheckBox = findViewById(R.id.cb_offer);
        Button verifyButton = findViewById(R.id.btn_verify);
        verifyButton.setEnabled(isFieldsCompleted() && offerCheckBox.isChecked());
    }
}

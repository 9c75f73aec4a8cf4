/*
 * Drives a screen that files a vehicle verification request with photos. Once init has set the
 * vin, the first view attach fetches the vehicle's details from the api, or on failure from
 * locally stored security objects, and autofills the form. Attach clicks choose which of three
 * photo groups is active, and camera shots or gallery picks join that group up to its limit. The
 * verification button sends the request, and every grouped photo is uploaded only after the server
 * answers true.
 */
package ru.priridex.key.ui.sos.verification;

import android.content.ClipData;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSource;
import okio.Okio;

import ru.priridex.key.R;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.ui.camerax.exception.UnableToTakePhoto;
import ru.priridex.key.ui.sos.verification.adapter.AttachedPhotoAVM;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;
import ru.priridex.sdk.models.SecurityObject;

public class SosVerificationPresenter extends BaseMvpPresenter<SosVerificationView> {

    private final Context context;
    private final Api api;
    private final AppRepository repository;

    /**
     * Set from outside this class; while false, a gallery click asks the view to check the write
     * permission instead of opening the library.
     */
    public boolean permissionWrite;
    /**
     * Group the next photos join: "VEHICLE", "CTC" or "VIN", set by the attach clicks and reset to
     * "" on first attach; with any other value, accepted photos are stored in no group.
     */
    private String attachType;
    /**
     * Count the view reports for the active group at the last attach click; it is subtracted from
     * the group limit in onPhotoTaken.
     */
    private int currentAttachesCount;
    private String vin;

    /**
     * Scratch list for a single onPhotoTaken batch; it is emptied at the end, so its size counts
     * only the photos accepted in the current call.
     */
    private List<AttachedPhotoAVM> attaches = new ArrayList<>();
    /**
     * The three group lists are what uploadPhotos sends; remove clicks index them by position, so
     * they must keep the order the view shows.
     */
    private List<AttachedPhotoAVM> carAttaches = new ArrayList<>();
    private List<AttachedPhotoAVM> stsAttaches = new ArrayList<>();
    private List<AttachedPhotoAVM> vinAttaches = new ArrayList<>();

    @Inject
    public SosVerificationPresenter(Context context, Api api, AppRepository repository){
        this.context = context;
        this.api = api;
        this.repository = repository;
    }

    /**
     * Must run before the first view attach, which passes vin to the api; null becomes "" so the
     * later equals check and form fill never see null.
     */
    void init(@Nullable String vin) {
        this.vin = vin == null ? "" : vin;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        attachType = "";
        currentAttachesCount = 0;
        // On success, each missing field becomes "" and the year is turned into text before the
        // form is filled.
        execute(api.getSecurityObjectFullInfo(vin)
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(object -> {
                    String brand = object.brandName != null ? object.brandName : "";
                    String model = object.modelName != null ? object.modelName : "";
                    String color = object.color != null ? object.color : "";
                    String year = object.productionYear != null ? String.valueOf(object.productionYear) : "";
                    getViewState().autofillFields(brand, model, year, color, vin);
                }, e -> {
                    getViewState().showError(e);
                    // Less info on local database
                    for(SecurityObject securityObject: repository.getSecurityObjects()) {
                        if(securityObject.vin.equals(vin)) {
                            String brand = securityObject.brandName != null ? securityObject.brandName : "";
                            String model = securityObject.modelName != null ? securityObject.modelName : "";
                            getViewState().autofillFields(brand, model, "", "", vin); // No need to fetch these fields. User should add it himself manually
                            break;
                        }
                    }
                }));
    }

    /**
     * Unlike the other two attach clicks, this one also asks the view to check the write
     * permission before the dialog opens.
     */
    void onCarAttachClick(int currentAttachesCount) {
        getViewState().checkPermissionWrite();
        getViewState().showAttachDialog();
        attachType = "VEHICLE";
        this.currentAttachesCount = currentAttachesCount;
    }

    /**
     * position indexes carAttaches, and an index outside it throws; the whole list is then pushed
     * back to the view.
     */
    void onCarRemoveClick(int position) {
        carAttaches.remove(position);
        getViewState().setCarAttaches(carAttaches);
    }

    void onStsAttachClick(int currentAttachesCount) {
        getViewState().showAttachDialog();
        attachType = "CTC";
        this.currentAttachesCount = currentAttachesCount;
    }

    void onStsRemoveClick(int position) {
        stsAttaches.remove(position);
        getViewState().setStsAttaches(stsAttaches);
    }

    void onVinAttachClick(int currentAttachesCount) {
        getViewState().showAttachDialog();
        attachType = "VIN";
        this.currentAttachesCount = currentAttachesCount;
    }

    void onVinRemoveClick(int position) {
        vinAttaches.remove(position);
        getViewState().setVinAttaches(vinAttaches);
    }

    void onVinHintClick() {
        getViewState().showVinHintDialog();
    }

    void onCarHintClick() {
        getViewState().showCarHintDialog();
    }

    void onGalleryClick() {
        if(permissionWrite) getViewState().openLibrary();
        else getViewState().checkPermissionWrite();
    }

    void onCameraClick() {
        openCamera();
    }

    void onCameraPermissionGranted() {
        openCamera();
    }

    /**
     * The file is built inside a Single, so a failure while building it reaches showError instead
     * of being thrown here.
     */
    private void openCamera() {
        execute(Single.fromCallable(this::createTempFile)
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(file -> getViewState().openCamera(file),
                        e -> getViewState().showError(e)));
    }

    /**
     * Only builds the path: a file in the app's files dir named by the current time down to the
     * second, with US-locale digits and ".jpeg". Nothing is written here, and deleteOnExit only
     * schedules removal when the VM exits.
     */
    private File createTempFile() {
        File file = new File(context.getFilesDir(),
                new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + ".jpeg");
        file.deleteOnExit();
        return file;
    }

    /**
     * Camera result: a null file is reported as an error; otherwise the file's Uri goes on as a
     * camera shot.
     */
    void onPhotoTaken(File file) {
        if(file == null) getViewState().showError(new UnableToTakePhoto());
        else onPhotoTaken(Uri.fromFile(file), true);
    }

    /**
     * Gallery result: every item's Uri, in ClipData order, goes on as one batch that is not marked
     * as camera shots.
     */
    void onPhotoTaken(ClipData data) {
        if(data == null) {
            getViewState().showMessage(R.string.error_get_photo);
        } else {
            List<Uri> uris = new ArrayList<>(data.getItemCount());
            for(int i = 0; i < data.getItemCount(); i++) {
                uris.add(data.getItemAt(i).getUri());
            }
            onPhotoTaken(uris, false);
        }
    }

    void onPhotoTaken(Uri uri, boolean cameraShot) {
        if(uri == null) getViewState().showMessage(R.string.error_get_photo);
        else onPhotoTaken(Collections.singletonList(uri), cameraShot);
    }

    /**
     * Room left is the limit minus currentAttachesCount. Example: VEHICLE with 3 already shown and
     * 3 picked gives room 1, so the first is taken and the next two set limitReached, and the
     * message reports 1. With 4 already shown, room is 0, so the loop breaks on the first Uri and
     * the no-more-photo message is shown.
     */
    private void onPhotoTaken(List<Uri> uris, boolean cameraShot) {
        int limitAttaches = resolveAttachesCount(attachType);
        boolean limitReached = false;
        List<AttachedPhotoAVM> photosAttached = new ArrayList<>();
        for (Uri uri : uris) {
            if (attaches.size() < limitAttaches - currentAttachesCount) {
                AttachedPhotoAVM photo = new AttachedPhotoAVM(uri, vin, attachType, cameraShot);
                attaches.add(photo);
                photosAttached.add(photo);
            }
            else {
                limitReached = true;
                if (limitAttaches - currentAttachesCount == 0) break;
            }
        }
        // Only the accepted photos join the group list and are appended in the view; an empty
        // batch still calls the add method.
        switch (attachType) {
            case "VIN":
                vinAttaches.addAll(photosAttached);
                getViewState().addVinAttaches(photosAttached);
                break;
            case "VEHICLE":
                carAttaches.addAll(photosAttached);
                getViewState().addCarAttaches(photosAttached);
                break;
            case "CTC":
                stsAttaches.addAll(photosAttached);
                getViewState().addStsAttaches(photosAttached);
                break;
        }
        // Emptied so the next batch counts from zero again.
        attaches.clear();
        if (limitReached) {
            if (limitAttaches - currentAttachesCount != 0) {
                getViewState().showMessage(context.getString(R.string.error_limit_exceed, (limitAttaches - currentAttachesCount)));
            }
            else getViewState().showMessage(context.getString(R.string.error_no_more_photo));
        }
    }

    /**
     * Brand and model go to createVerificationRequest each whole, so a brand or model of several
     * words keeps all of them.
     */
    void onVerificationButtonClick(String fio, String brand, String model, String color, String year, String vin) {
        getViewState().showProgress();
        createVerificationRequest(fio, brand.trim(), model.trim(), color, year, vin);
    }

    /**
     * All three groups are uploaded in parallel through flatMapSingle; one failed upload fails the
     * whole batch, and success is shown only after every upload finishes. Each photo is sent with
     * the vin of the request it belongs to.
     */
    private void uploadPhotos(String vin) {
        // Car photos are queued first, then the CTC group, then the VIN group; flatMapSingle may
        // finish them in any order.
        final List<AttachedPhotoAVM> photos = new ArrayList<>();
        photos.addAll(carAttaches);
        photos.addAll(stsAttaches);
        photos.addAll(vinAttaches);
        execute(Observable.fromIterable(photos)
                .flatMapSingle(photo -> {
                    // The photo is read through the content resolver, which opens file Uris such
                    // as camera shots and content Uris such as gallery picks alike; the Uri path
                    // only names the part.
                    File file = new File(photo.getUri().getPath());
                    RequestBody fileBody;
                    try (BufferedSource source = Okio.buffer(Okio.source(context.getContentResolver().openInputStream(photo.getUri())))) {
                        // Every photo is labelled image/png whatever its real format, and is read
                        // fully into memory before the request is built.
                        fileBody = RequestBody.create(MediaType.parse("image/png"), source.readByteArray());
                    }
                    // The form part is named photo and takes its file name from the last segment
                    // of the Uri path.
                    MultipartBody.Part image = MultipartBody.Part.createFormData("photo", file.getName(), fileBody);
                    // The group type and the vin are sent as plain parts beside the image.
                    RequestBody photoType = RequestBody.create(MediaType.parse("multipart/form-data"), photo.getType());
                    RequestBody photoVin = RequestBody.create(MediaType.parse("multipart/form-data"), vin);
                    return api.uploadVerificationPhoto(image, photoType, photoVin);
                })
                .toList()
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(response -> {
                    getViewState().hideProgress();
                    getViewState().showSuccessDialog();
                }, e -> {
                    getViewState().showError(e);
                    getViewState().hideProgress();
                }));
    }

    private void createVerificationRequest(String fio, String brand, String model, String color, String year, String vin) {
        // The full name is read as last, first and middle name, split on single spaces after
        // trimming. "A B C" gives A, B and C, while "A B" leaves the middle name empty. Words
        // after the third are dropped, and a double space yields an empty token that fills a slot.
        String[] fioArray = fio.trim().split(" ");
        String lastName = "";
        String firstName = "";
        String middleName = "";
        for (int i = 0; i < fioArray.length; i++) {
            switch (i) {
                case 0: lastName = fioArray[i];
                    break;
                case 1: firstName = fioArray[1];
                    break;
                case 2: middleName = fioArray[2];
                    break;
            }
        }
        // Integer.valueOf throws on an empty or non-numeric year before the request is made. If
        // the server answers false, nothing is uploaded, progress goes and the failure is told.
        execute(api.createVerificationRequest(brand, color, model, lastName, firstName, middleName, Integer.valueOf(year), vin)
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(success -> {
                    if (success) uploadPhotos(vin);
                    else {
                        getViewState().hideProgress();
                        getViewState().showMessage(R.string.undefined_error);
                    }
                }, e -> {
                    getViewState().showError(e);
                    getViewState().hideProgress();
                }));
    }

    /**
     * Maps a documents-provider Uri to a MediaStore file path. The second ':'-separated part of
     * the document id, so "image:42" gives 42, is looked up as the image _ID and its DATA column
     * is returned; if no row matches, the Uri path is used. A document id without ':' throws.
     */
    public String resolveImagePath(Uri uri) {
        String path = uri.getPath();
        String documentId = DocumentsContract.getDocumentId(uri);
        documentId = documentId.split(":")[1];
        String filePath;
        String column = MediaStore.Images.Media.DATA;
        String selector = MediaStore.Images.Media._ID + "=?";
        String[] selectionArgs = {documentId};
        String[] projection = { column };
        Cursor imageCursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selector, selectionArgs, null);
        int columnIndex = imageCursor.getColumnIndex(projection[0]);
        if (imageCursor.moveToFirst()) {
            filePath = imageCursor.getString(columnIndex);
        }
        else filePath = path;
        imageCursor.close();
        return filePath;
    }

    /**
     * Group limits: CTC allows 2, VEHICLE 4, and VIN or any other type 1.
     */
    private int resolveAttachesCount(String attachType) {
        int attachesCount;
        switch (attachType) {
            case "CTC":
                attachesCount = 2;
                break;
            case "VEHICLE":
                attachesCount = 4;
                break;
            default:
                attachesCount = 1;
                break;
        }
        return attachesCount;
    }
}

/*
 * An immutable item for one attached photo, holding its content URI, two strings and whether it
 * came from the camera. In the shown code only the URI is read, by the delegate that loads the
 * thumbnail.
 */
package ru.priridex.key.ui.sos.verification.adapter;

import android.net.Uri;

import ru.priridex.key.ui.base.adapter.BaseAVM;

public class AttachedPhotoAVM extends BaseAVM {


    private final Uri uri;
    private final String vin;
    private final String type;

    /**
     * Set once at construction; this class never reads it and only exposes it to callers.
     */
    private final boolean fromCamera;

    public AttachedPhotoAVM(Uri uri, String vin, String type, boolean fromCamera) {
        this.uri = uri;
        this.vin = vin;
        this.type = type;
        this.fromCamera = fromCamera;
    }

    public Uri getUri() {
        return uri;
    }

    public String getVin() {
        return vin;
    }

    public String getType() {
        return type;
    }

    public boolean isFromCamera() {
        return fromCamera;
    }
}

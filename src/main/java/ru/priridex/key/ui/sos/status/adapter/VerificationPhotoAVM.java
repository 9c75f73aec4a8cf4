/*
 * Holds one verification photo: its guid, its type and the car VIN. It can be built from raw
 * values, or from a VerificationPhotoResponse plus a VIN supplied separately.
 */
package ru.priridex.key.ui.sos.status.adapter;

import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.sdk.responses.VerificationPhotoResponse;

public class VerificationPhotoAVM extends BaseAVM {

    private final String guid;

    private final String photoType;

    private final String vin;

    public VerificationPhotoAVM(String guid, String photoType, String vin) {
        this.guid = guid;
        this.photoType = photoType;
        this.vin = vin;
    }

    /**
     * The VIN comes from the caller, not from the response.
     */
    public VerificationPhotoAVM(VerificationPhotoResponse response, String vin) {
        this.guid = response.guid;
        this.photoType = response.photoType;
        this.vin = vin;
    }

    public String getGuid() {
        return guid;
    }

    public String getPhotoType() {
        return photoType;
    }

    public String getVin() {
        return vin;
    }
}

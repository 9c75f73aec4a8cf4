/*
 * Wraps one unit id for a balance query.
 */
package ru.priridex.sdk.requests;

import com.google.gson.annotations.SerializedName;

public class BalanceRequest extends BaseRequest {

    public BalanceRequest(String unitId) {
        this.vin = unitId;
    }

    /**
     * Gson reads and writes this field under the key unitId.
     */
    @SerializedName("unitId")
    public String vin;
}

/*
 * Carries a unit id and an end date for a turn-on or turn-off call.
 */
package ru.priridex.sdk.requests;

import com.google.gson.annotations.JsonAdapter;

import java.util.Date;

import ru.priridex.sdk.serialization.DateTimeSerializerDeSerializer;

public class TurnOnOffRequest extends BaseRequest {
    public TurnOnOffRequest(String unitId, Date toDate) {
        this.unitId = unitId;
        this.toDate = toDate;
    }

    public String unitId;

    /**
     * Gson reads and writes this field through DateTimeSerializerDeSerializer instead of its
     * default Date handling.
     */
    @JsonAdapter(DateTimeSerializerDeSerializer.class)
    public Date toDate;
}

/*
 * Wraps a single unit id as a BaseRequest payload.
 */
package ru.priridex.sdk.requests;

public class UnitIdRequest extends BaseRequest {
    public UnitIdRequest(String unitId) {
        this.unitId = unitId;
    }

    public String unitId;
}

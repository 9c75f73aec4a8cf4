/*
 * Identifies one event by its key and the unit id it belongs to.
 */
package ru.priridex.sdk.requests;

public class ReadEventRequest {
    public String key;
    public String unitId;

    public ReadEventRequest(String key, String unitId){
        this.key = key;
        this.unitId = unitId;
    }
}

/*
 * Bundles one push notification for a unit: event key and type, alarm flag, body, title and unit
 * id, each copied from the constructor argument of the same name.
 */
package ru.priridex.sdk.requests;

public class DemoPushRequest {
    public DemoPushRequest(String eventKey, String eventType, boolean isAlarm, String pushBody, String title, String unitId) {
        this.eventKey = eventKey;
        this.eventType = eventType;
        this.isAlarm = isAlarm;
        this.pushBody = pushBody;
        this.title = title;
        this.unitId = unitId;
    }

    public String eventKey;
    public String eventType;
    public boolean isAlarm;
    public String pushBody;
    public String title;
    public String unitId;
}

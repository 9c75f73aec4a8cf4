/*
 * Names a command code and a target unit; the constructor takes commandCode before unitId.
 */
package ru.priridex.sdk.requests;

public class SendCommandRequest extends BaseRequest {

    public String unitId;
    public String commandCode;

    public SendCommandRequest(String commandCode, String unitId) {
        this.commandCode = commandCode;
        this.unitId = unitId;
    }
}

/*
 * Mirrors BaseResponse's error, message and succeed fields without extending it, adding a code, a
 * client message and two second-based timers.
 */
package ru.priridex.sdk.responses;

public class PhoneConfirmResponse {

    public String clientMessage;
    public String code;
    public String error;
    public String message;
    public int liveTimeSeconds;
    public int waitTimeSeconds;
    public boolean succeed = true;

}

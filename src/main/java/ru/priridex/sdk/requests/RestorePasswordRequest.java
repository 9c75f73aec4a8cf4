/*
 * Pairs a phone number with a code for password restoration.
 */
package ru.priridex.sdk.requests;

public class RestorePasswordRequest extends BaseRequest {

    public String phone;
    public String code;

    public RestorePasswordRequest(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }
}

/*
 * Pairs a new phone number with a code for the update.
 */
package ru.priridex.sdk.requests;

public class UpdatePhoneRequest extends BaseRequest {
    public String phone;
    public String code;

    public UpdatePhoneRequest(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }
}

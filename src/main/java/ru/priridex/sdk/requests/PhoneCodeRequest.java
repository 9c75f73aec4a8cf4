/*
 * Holds one phone number, fixed at construction through the final field.
 */
package ru.priridex.sdk.requests;

public class PhoneCodeRequest {

    public final String phone;

    public PhoneCodeRequest(String phone) {
        this.phone = phone;
    }
}

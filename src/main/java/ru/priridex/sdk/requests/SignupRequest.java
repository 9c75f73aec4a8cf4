/*
 * Holds phone, code and vin for signup in final fields, so the values are fixed at construction.
 */
package ru.priridex.sdk.requests;

public class SignupRequest extends BaseRequest {
    public final String phone;
    public final String code;
    public final String vin;

    public SignupRequest(String phone, String code, String vin) {
        this.phone = phone;
        this.code = code;
        this.vin = vin;
    }

    /**
     * Each getter returns the same value as its public final field.
     */
    public String getPhone() {
        return phone;
    }

    public String getCode() {
        return code;
    }

    public String getVin() {
        return vin;
    }
}

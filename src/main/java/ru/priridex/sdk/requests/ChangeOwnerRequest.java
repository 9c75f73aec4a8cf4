/*
 * Holds the new owner's phone, the vin and a code; it does not extend BaseRequest.
 */
package ru.priridex.sdk.requests;

public class ChangeOwnerRequest {

    public String newOwnerPhone;
    public String vin;
    public String code;

    public ChangeOwnerRequest(String newOwnerPhone, String vin, String code) {
        this.newOwnerPhone = newOwnerPhone;
        this.vin = vin;
        this.code = code;
    }
}

/*
 * Holds the new owner's phone and vin, the same pair ChangeOwnerRequest sends with its code.
 */
package ru.priridex.sdk.requests;

public class CodeForChangeOwnerRequest {
    public String newOwnerPhone;
    public String vin;

    public CodeForChangeOwnerRequest(String newOwnerPhone, String vin) {
        this.newOwnerPhone = newOwnerPhone;
        this.vin = vin;
    }
}

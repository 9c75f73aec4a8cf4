/*
 * Wraps a single vin as a BaseRequest payload.
 */
package ru.priridex.sdk.requests;

public class VinRequest extends BaseRequest {

    public VinRequest(String vin) {
        this.vin = vin;
    }

    public String vin;
}

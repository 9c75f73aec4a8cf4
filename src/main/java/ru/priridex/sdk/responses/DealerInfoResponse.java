/*
 * Holds a dealer's contact details and location; latitude and longitude are boxed Doubles and may
 * be null.
 */
package ru.priridex.sdk.responses;

public class DealerInfoResponse {
    public String dealerAddressFact;
    public String dealerAddressLegal;
    public String dealerEmail;
    public String dealerName;
    public String dealerPhone;
    public Double latitude;
    public Double longitude;
}

/*
 * Lists one dealer offer by id, name and image id, with a seen flag.
 */
package ru.priridex.sdk.responses;

public class DealerOfferResponse {
    public int offerId;
    public String name;
    public String imageId;
    public boolean seen;
}

/*
 * Holds one dealer offer shown in the list: an image id, a display name, a numeric offer id and
 * whether the user has already seen it, filled field by field or copied from a server response and
 * read only through getters, since every field is final.
 */
package ru.priridex.key.ui.menu.dealer.adapter;

import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.sdk.responses.DealerOfferResponse;

public class DealerOfferAVM extends BaseAVM {
    private final String imageId;
    private final String name;
    private final int offerId;
    private final boolean seen;
    public DealerOfferAVM(String imageId, String name, int offerId, boolean isSeen) {
        this.imageId = imageId;
        this.name = name;
        this.offerId = offerId;
        this.seen = isSeen;
    }
    /**
     * Copies the four public fields of the response, so a null response throws
     * NullPointerException.
     */
    public DealerOfferAVM(DealerOfferResponse dealerOfferResponse) {
        this.imageId = dealerOfferResponse.imageId;
        this.name = dealerOfferResponse.name;
        this.offerId = dealerOfferResponse.offerId;
        this.seen = dealerOfferResponse.seen;
    }
    public String getImageId() {
        return imageId;
    }
    public String getName() {
        return this.name;
    }
    public int getOfferId() {
        return offerId;
    }
    public boolean isSeen() {
        return seen;
    }
}

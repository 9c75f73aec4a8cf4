/*
 * Holds a dealer's two addresses, email, name and phone as immutable strings. They are built
 * either from explicit values or by copying the matching fields of a DealerInfoResponse. Getters
 * return them unchanged, and any of them may be null.
 */
package ru.priridex.key.ui.menu.dealer;

import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.sdk.responses.DealerInfoResponse;

public class DealerInfoAVM extends BaseAVM {
    private final String dealerAddressFact;
    private final String dealerAddressLegal;
    private final String dealerEmail;
    private final String dealerName;
    private final String dealerPhone;

    /**
     * Arguments are stored as given, with no null or empty checks, in the order fact address,
     * legal address, email, name, phone.
     */
    public DealerInfoAVM(String dealerAddressFact,
                         String dealerAddressLegal,
                         String dealerEmail,
                         String dealerName,
                         String dealerPhone) {
        this.dealerAddressFact = dealerAddressFact;
        this.dealerAddressLegal = dealerAddressLegal;
        this.dealerEmail = dealerEmail;
        this.dealerName = dealerName;
        this.dealerPhone = dealerPhone;
    }

    /**
     * Copies the five response fields by reference; a null response throws NullPointerException.
     */
    public DealerInfoAVM(DealerInfoResponse response) {
        dealerAddressFact = response.dealerAddressFact;
        dealerAddressLegal = response.dealerAddressLegal;
        dealerEmail = response.dealerEmail;
        dealerName = response.dealerName;
        dealerPhone = response.dealerPhone;
    }

    public String getDealerAddressFact() {
        return dealerAddressFact;
    }

    public String getDealerAddressLegal() {
        return dealerAddressLegal;
    }

    public String getDealerEmail() {
        return dealerEmail;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getDealerPhone() {
        return dealerPhone;
    }
}

/*
 * Injectable SOS order presenter that adds nothing of its own: its constructor hands context, api
 * and addressWrapper straight to SosOrderPresenter.
 */
package ru.priridex.key.ui.sos.order;

import android.content.Context;

import ru.csat.key.geocoder.AddressWrapper;

import javax.inject.Inject;

import ru.priridex.sdk.Api;

public class ProdSosOrderPresenter extends SosOrderPresenter {

    @Inject
    public ProdSosOrderPresenter(
            Context context,
            Api api,
            AddressWrapper addressWrapper) {
        super(context, api, addressWrapper);
    }

}

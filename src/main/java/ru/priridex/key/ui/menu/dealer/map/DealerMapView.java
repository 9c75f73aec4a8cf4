/*
 * Declares the dealer map calls added to BaseLocationMvpView, each marked AddToEndSingleStrategy
 * so a reattached view receives only its latest call.
 */
package ru.priridex.key.ui.menu.dealer.map;

import ru.priridex.key.location.BaseLocationMvpView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.alneria.sdk.coordinates.GeoPoint;

public interface DealerMapView extends BaseLocationMvpView {
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showDealerLocation(GeoPoint dealerLocation);

    /**
     * Separate from showDealerLocation, so each keeps its own queued command.
     */
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showLocationInBounds(GeoPoint dealerLocation, GeoPoint userLocation);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showOnlyDealerLocation(GeoPoint dealerLocation);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showAddress(String address);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void updateTitle(String title);
}

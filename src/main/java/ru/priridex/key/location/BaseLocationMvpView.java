package ru.priridex.key.location;

import android.location.Location;

import com.google.android.gms.common.api.ResolvableApiException;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;

/**
 * A view that shows the user's position: the presenter asks it for the location permission and
 * for the system's location settings dialog, then sends it each fix.
 */
public interface BaseLocationMvpView extends BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void requestPermissions();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void startResolutionForResult(ResolvableApiException e);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateLocation(Location location, boolean zoomToFitMarkers);
}

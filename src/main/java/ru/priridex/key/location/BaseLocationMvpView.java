/*
 * Moxy replays this view's commands to a re-attached view according to each command's strategy.
 */
package ru.priridex.key.location;

import android.location.Location;

import com.google.android.gms.common.api.ResolvableApiException;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;

/**
 * View of the screens that follow the user's position: asking for the permission and for the
 * location settings happens once, the latest fix is kept for a recreated view.
 */
public interface BaseLocationMvpView extends BaseMvpView {

    /**
     * One-shot: delivered once and then dropped, as is the resolution request below.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void requestPermissions();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void startResolutionForResult(ResolvableApiException e);

    /**
     * Only the latest call is kept, so a new view gets just the last fix.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateLocation(Location location, boolean zoomToFitMarkers);
}

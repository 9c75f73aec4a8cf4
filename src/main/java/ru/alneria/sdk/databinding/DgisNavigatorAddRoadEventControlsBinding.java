/*
 * Turns the dgis_navigator_add_road_event_controls layout into a typed holder for its
 * CoordinatorLayout root and three road-event views: a button, a card and a marker. inflate
 * creates the tree and passes it to bind. bind looks the three up by id in that order and
 * constructs the holder only when all are present. A missing one ends bind with a
 * NullPointerException naming its id.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.alneria.sdk.R;
import ru.alneria.sdk.road_events.AddRoadEventButton;
import ru.alneria.sdk.road_events.AddRoadEventCard;
import ru.alneria.sdk.road_events.AddRoadEventMarker;

public final class DgisNavigatorAddRoadEventControlsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each of these three is non-null after construction, since bind returns before the constructor
   * if any lookup fails.
   */
  @NonNull
  public final AddRoadEventButton dgisNavigatorAddRoadEventButton;

  @NonNull
  public final AddRoadEventCard dgisNavigatorAddRoadEventCard;

  @NonNull
  public final AddRoadEventMarker dgisNavigatorAddRoadEventMarker;

  private DgisNavigatorAddRoadEventControlsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AddRoadEventButton dgisNavigatorAddRoadEventButton,
      @NonNull AddRoadEventCard dgisNavigatorAddRoadEventCard,
      @NonNull AddRoadEventMarker dgisNavigatorAddRoadEventMarker) {
    this.rootView = rootView;
    this.dgisNavigatorAddRoadEventButton = dgisNavigatorAddRoadEventButton;
    this.dgisNavigatorAddRoadEventCard = dgisNavigatorAddRoadEventCard;
    this.dgisNavigatorAddRoadEventMarker = dgisNavigatorAddRoadEventMarker;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, leaving the root detached with no parent-derived
   * layout params.
   */
  @NonNull
  public static DgisNavigatorAddRoadEventControlsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, as it is used directly to add the root.
   */
  @NonNull
  public static DgisNavigatorAddRoadEventControlsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dgis_navigator_add_road_event_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisNavigatorAddRoadEventControlsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Order matters for the report: if the button and the marker are both absent, only
      // dgisNavigatorAddRoadEventButton is named.
      id = R.id.dgisNavigatorAddRoadEventButton;
      // A view with this id but another class fails with ClassCastException at this assignment
      // rather than with the missing-id error.
      AddRoadEventButton dgisNavigatorAddRoadEventButton = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorAddRoadEventButton == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorAddRoadEventCard;
      AddRoadEventCard dgisNavigatorAddRoadEventCard = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorAddRoadEventCard == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorAddRoadEventMarker;
      AddRoadEventMarker dgisNavigatorAddRoadEventMarker = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorAddRoadEventMarker == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a CoordinatorLayout fails only after all
      // three lookups succeed.
      return new DgisNavigatorAddRoadEventControlsBinding((CoordinatorLayout) rootView,
          dgisNavigatorAddRoadEventButton, dgisNavigatorAddRoadEventCard,
          dgisNavigatorAddRoadEventMarker);
    }
    // id keeps the id from the lookup that broke out, and getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

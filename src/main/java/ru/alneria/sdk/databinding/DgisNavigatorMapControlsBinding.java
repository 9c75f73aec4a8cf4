/*
 * Holds typed references to the five child controls of the map controls layout, so callers reach
 * them without repeated lookups. Both inflate overloads inflate that layout and hand the root to
 * bind, and bind can also wrap a root inflated elsewhere. bind checks each required child in a
 * fixed order. It either returns an instance whose fields are all non-null or throws
 * NullPointerException naming the first absent id. The root must be a ConstraintLayout, because
 * bind casts it to one.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.alneria.sdk.R;
import ru.alneria.sdk.navigation.CompassControl;
import ru.alneria.sdk.navigation.FollowControl;
import ru.alneria.sdk.navigation.TrafficAndParkingControl;
import ru.alneria.sdk.navigation.ZoomControl;

public final class DgisNavigatorMapControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton dgisNavigatorAddEventButton;

  @NonNull
  public final CompassControl dgisNavigatorCompassControl;

  @NonNull
  public final FollowControl dgisNavigatorFollowControl;

  @NonNull
  public final TrafficAndParkingControl dgisNavigatorTrafficAndParkingControl;

  @NonNull
  public final ZoomControl dgisNavigatorZoomControl;

  /**
   * Private, so instances come only from bind, after every child lookup has returned non-null.
   */
  private DgisNavigatorMapControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton dgisNavigatorAddEventButton,
      @NonNull CompassControl dgisNavigatorCompassControl,
      @NonNull FollowControl dgisNavigatorFollowControl,
      @NonNull TrafficAndParkingControl dgisNavigatorTrafficAndParkingControl,
      @NonNull ZoomControl dgisNavigatorZoomControl) {
    this.rootView = rootView;
    this.dgisNavigatorAddEventButton = dgisNavigatorAddEventButton;
    this.dgisNavigatorCompassControl = dgisNavigatorCompassControl;
    this.dgisNavigatorFollowControl = dgisNavigatorFollowControl;
    this.dgisNavigatorTrafficAndParkingControl = dgisNavigatorTrafficAndParkingControl;
    this.dgisNavigatorZoomControl = dgisNavigatorZoomControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisNavigatorMapControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisNavigatorMapControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, while false
    // leaves attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.dgis_navigator_map_controls, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisNavigatorMapControlsBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    // Example: with the follow control absent, the button and compass lookups succeed. id is then
    // set to R.id.dgisNavigatorFollowControl, and the break skips the return. The thrown message
    // ends with that id's package:id/dgisNavigatorFollowControl name, even if the zoom control is
    // missing too.
    missingId: {
      id = R.id.dgisNavigatorAddEventButton;
      ImageButton dgisNavigatorAddEventButton = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorAddEventButton == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorCompassControl;
      CompassControl dgisNavigatorCompassControl = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorCompassControl == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorFollowControl;
      FollowControl dgisNavigatorFollowControl = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorFollowControl == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorTrafficAndParkingControl;
      TrafficAndParkingControl dgisNavigatorTrafficAndParkingControl = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorTrafficAndParkingControl == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorZoomControl;
      ZoomControl dgisNavigatorZoomControl = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorZoomControl == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new DgisNavigatorMapControlsBinding((ConstraintLayout) rootView,
          dgisNavigatorAddEventButton, dgisNavigatorCompassControl, dgisNavigatorFollowControl,
          dgisNavigatorTrafficAndParkingControl, dgisNavigatorZoomControl);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

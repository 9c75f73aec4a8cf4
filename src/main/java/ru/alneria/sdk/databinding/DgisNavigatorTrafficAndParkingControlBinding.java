/*
 * Binds the traffic and parking control layout, a LinearLayout root holding a parking image
 * button, a FrameLayout traffic button and a TrafficControl view. The inflate overloads inflate
 * that layout and pass the root to bind, which can also wrap a root inflated elsewhere. bind
 * checks the three children in order and returns a binding with all fields non-null. Otherwise it
 * throws NullPointerException naming the first missing id.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.alneria.sdk.R;
import ru.alneria.sdk.navigation.TrafficControl;

public final class DgisNavigatorTrafficAndParkingControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton dgisNavigatorParkingButton;

  /**
   * Typed as FrameLayout, so the view with this id must be a FrameLayout or subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout dgisNavigatorTrafficButton;

  @NonNull
  public final TrafficControl dgisNavigatorTrafficControl;

  private DgisNavigatorTrafficAndParkingControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton dgisNavigatorParkingButton,
      @NonNull FrameLayout dgisNavigatorTrafficButton,
      @NonNull TrafficControl dgisNavigatorTrafficControl) {
    this.rootView = rootView;
    this.dgisNavigatorParkingButton = dgisNavigatorParkingButton;
    this.dgisNavigatorTrafficButton = dgisNavigatorTrafficButton;
    this.dgisNavigatorTrafficControl = dgisNavigatorTrafficControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisNavigatorTrafficAndParkingControlBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisNavigatorTrafficAndParkingControlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment is left to the addView below.
    View root = inflater.inflate(R.layout.dgis_navigator_traffic_and_parking_control, parent, false);
    // parent must be non-null when attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisNavigatorTrafficAndParkingControlBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    // Example: if only the traffic control is missing, the first two lookups pass. id ends as
    // R.id.dgisNavigatorTrafficControl, and the message ends with its resource name.
    missingId: {
      id = R.id.dgisNavigatorParkingButton;
      ImageButton dgisNavigatorParkingButton = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorParkingButton == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorTrafficButton;
      FrameLayout dgisNavigatorTrafficButton = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorTrafficButton == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorTrafficControl;
      TrafficControl dgisNavigatorTrafficControl = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorTrafficControl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DgisNavigatorTrafficAndParkingControlBinding((LinearLayout) rootView,
          dgisNavigatorParkingButton, dgisNavigatorTrafficButton, dgisNavigatorTrafficControl);
    }
    // getResourceName gives the id's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the finish-route control layout, whose root is a CoordinatorLayout holding seven required
 * children: three TextViews, two ImageViews, a ConstraintLayout and a LinearLayout. The inflate
 * overloads build the tree from the layout resource and defer to bind. bind resolves each child by
 * id in declaration order and only then constructs the binding. The resulting object keeps
 * read-only references into that one view tree. If any child is absent, bind throws a
 * NullPointerException whose message carries the resource name of the first id that failed.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.alneria.sdk.R;

public final class DgisNavigatorFinishRouteControlBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the received view to it; a different root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView dgisNavigatorArrivedTextView;

  /**
   * Held as a TextView, so the layout may use TextView or any subclass for this id.
   */
  @NonNull
  public final TextView dgisNavigatorFinishRouteFinishButton;

  @NonNull
  public final ConstraintLayout dgisNavigatorFinishRouteLayout;

  @NonNull
  public final ImageView dgisNavigatorFinishRoutePin;

  @NonNull
  public final ImageView dgisNavigatorFinishRouteShowParkingIcon;

  @NonNull
  public final LinearLayout dgisNavigatorFinishRouteShowParkingLayout;

  @NonNull
  public final TextView dgisNavigatorFinishRouteShowParkingTextView;

  /**
   * Private: bind is the one place that creates a binding, and it does so after all seven views
   * are found non-null.
   */
  private DgisNavigatorFinishRouteControlBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView dgisNavigatorArrivedTextView,
      @NonNull TextView dgisNavigatorFinishRouteFinishButton,
      @NonNull ConstraintLayout dgisNavigatorFinishRouteLayout,
      @NonNull ImageView dgisNavigatorFinishRoutePin,
      @NonNull ImageView dgisNavigatorFinishRouteShowParkingIcon,
      @NonNull LinearLayout dgisNavigatorFinishRouteShowParkingLayout,
      @NonNull TextView dgisNavigatorFinishRouteShowParkingTextView) {
    this.rootView = rootView;
    this.dgisNavigatorArrivedTextView = dgisNavigatorArrivedTextView;
    this.dgisNavigatorFinishRouteFinishButton = dgisNavigatorFinishRouteFinishButton;
    this.dgisNavigatorFinishRouteLayout = dgisNavigatorFinishRouteLayout;
    this.dgisNavigatorFinishRoutePin = dgisNavigatorFinishRoutePin;
    this.dgisNavigatorFinishRouteShowParkingIcon = dgisNavigatorFinishRouteShowParkingIcon;
    this.dgisNavigatorFinishRouteShowParkingLayout = dgisNavigatorFinishRouteShowParkingLayout;
    this.dgisNavigatorFinishRouteShowParkingTextView = dgisNavigatorFinishRouteShowParkingTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisNavigatorFinishRouteControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisNavigatorFinishRouteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates relative to parent for matching layout params but with attach false, so the call
    // returns the layout root; addView then attaches it when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dgis_navigator_finish_route_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisNavigatorFinishRouteControlBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Every failed check below does break missingId, skipping the return and leaving id on the
    // view that was not found.
    missingId: {
      id = R.id.dgisNavigatorArrivedTextView;
      TextView dgisNavigatorArrivedTextView = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorArrivedTextView == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorFinishRouteFinishButton;
      TextView dgisNavigatorFinishRouteFinishButton = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorFinishRouteFinishButton == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorFinishRouteLayout;
      ConstraintLayout dgisNavigatorFinishRouteLayout = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorFinishRouteLayout == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorFinishRoutePin;
      ImageView dgisNavigatorFinishRoutePin = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorFinishRoutePin == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorFinishRouteShowParkingIcon;
      ImageView dgisNavigatorFinishRouteShowParkingIcon = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorFinishRouteShowParkingIcon == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorFinishRouteShowParkingLayout;
      LinearLayout dgisNavigatorFinishRouteShowParkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorFinishRouteShowParkingLayout == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorFinishRouteShowParkingTextView;
      TextView dgisNavigatorFinishRouteShowParkingTextView = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorFinishRouteShowParkingTextView == null) {
        break missingId;
      }

      // All seven lookups succeeded here; the cast assumes the layout root is a CoordinatorLayout.
      return new DgisNavigatorFinishRouteControlBinding((CoordinatorLayout) rootView,
          dgisNavigatorArrivedTextView, dgisNavigatorFinishRouteFinishButton,
          dgisNavigatorFinishRouteLayout, dgisNavigatorFinishRoutePin,
          dgisNavigatorFinishRouteShowParkingIcon, dgisNavigatorFinishRouteShowParkingLayout,
          dgisNavigatorFinishRouteShowParkingTextView);
    }
    // For example, if every view up to the pin exists but dgisNavigatorFinishRoutePin does not, id
    // stays R.id.dgisNavigatorFinishRoutePin and the message names that entry; later views are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

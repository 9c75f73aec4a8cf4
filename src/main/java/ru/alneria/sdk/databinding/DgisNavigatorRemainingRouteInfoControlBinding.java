/*
 * Binds the remaining route info layout, a LinearLayout root with twelve required descendants
 * exposed as public final fields: eight text views, two image buttons, a nested LinearLayout and a
 * constraint Group. The inflate overloads inflate that layout and pass its root to bind, which
 * also accepts a root inflated elsewhere. bind looks the children up in the same order as the
 * constructor's parameters and stops at the first absent one, throwing NullPointerException with
 * its resource name. A returned binding therefore never holds a null field. getRoot returns the
 * root typed as LinearLayout.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.alneria.sdk.R;

public final class DgisNavigatorRemainingRouteInfoControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dgisNavigatorApproximateArrivalTimeTextView;

  @NonNull
  public final TextView dgisNavigatorFloorTextView;

  /**
   * Typed as LinearLayout, so the view carrying this id in the layout must be a LinearLayout or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout dgisNavigatorIndoorNavigationView;

  @NonNull
  public final TextView dgisNavigatorOrgNameTextView;

  @NonNull
  public final TextView dgisNavigatorRemainingDistanceTextView;

  @NonNull
  public final TextView dgisNavigatorRemainingDistanceUnitTextView;

  /**
   * A ConstraintLayout helper rather than a drawn view. In that library a Group applies its
   * visibility to the views it references. It is found and held like the other children.
   */
  @NonNull
  public final Group dgisNavigatorRemainingInfoViews;

  @NonNull
  public final ImageButton dgisNavigatorRemainingShowMoreButton;

  @NonNull
  public final TextView dgisNavigatorRemainingTimeTextView;

  @NonNull
  public final TextView dgisNavigatorRemainingTimeUnitTextView;

  @NonNull
  public final TextView dgisNavigatorTimeApproximateArrivalTimeUnitTextView;

  @NonNull
  public final ImageButton leftSideActionButton;

  /**
   * Private, so a binding exists only after bind has found all twelve children non-null.
   */
  private DgisNavigatorRemainingRouteInfoControlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dgisNavigatorApproximateArrivalTimeTextView,
      @NonNull TextView dgisNavigatorFloorTextView,
      @NonNull LinearLayout dgisNavigatorIndoorNavigationView,
      @NonNull TextView dgisNavigatorOrgNameTextView,
      @NonNull TextView dgisNavigatorRemainingDistanceTextView,
      @NonNull TextView dgisNavigatorRemainingDistanceUnitTextView,
      @NonNull Group dgisNavigatorRemainingInfoViews,
      @NonNull ImageButton dgisNavigatorRemainingShowMoreButton,
      @NonNull TextView dgisNavigatorRemainingTimeTextView,
      @NonNull TextView dgisNavigatorRemainingTimeUnitTextView,
      @NonNull TextView dgisNavigatorTimeApproximateArrivalTimeUnitTextView,
      @NonNull ImageButton leftSideActionButton) {
    this.rootView = rootView;
    this.dgisNavigatorApproximateArrivalTimeTextView = dgisNavigatorApproximateArrivalTimeTextView;
    this.dgisNavigatorFloorTextView = dgisNavigatorFloorTextView;
    this.dgisNavigatorIndoorNavigationView = dgisNavigatorIndoorNavigationView;
    this.dgisNavigatorOrgNameTextView = dgisNavigatorOrgNameTextView;
    this.dgisNavigatorRemainingDistanceTextView = dgisNavigatorRemainingDistanceTextView;
    this.dgisNavigatorRemainingDistanceUnitTextView = dgisNavigatorRemainingDistanceUnitTextView;
    this.dgisNavigatorRemainingInfoViews = dgisNavigatorRemainingInfoViews;
    this.dgisNavigatorRemainingShowMoreButton = dgisNavigatorRemainingShowMoreButton;
    this.dgisNavigatorRemainingTimeTextView = dgisNavigatorRemainingTimeTextView;
    this.dgisNavigatorRemainingTimeUnitTextView = dgisNavigatorRemainingTimeUnitTextView;
    this.dgisNavigatorTimeApproximateArrivalTimeUnitTextView = dgisNavigatorTimeApproximateArrivalTimeUnitTextView;
    this.leftSideActionButton = leftSideActionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisNavigatorRemainingRouteInfoControlBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisNavigatorRemainingRouteInfoControlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build the root's layout params, while false defers attachment
    // to the addView call below.
    View root = inflater.inflate(R.layout.dgis_navigator_remaining_route_info_control, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisNavigatorRemainingRouteInfoControlBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    // Example: if every child except the show-more button is present, seven lookups succeed. id
    // then equals R.id.dgisNavigatorRemainingShowMoreButton, and the exception names that id even
    // if later children such as leftSideActionButton are also absent.
    missingId: {
      id = R.id.dgisNavigatorApproximateArrivalTimeTextView;
      TextView dgisNavigatorApproximateArrivalTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorApproximateArrivalTimeTextView == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorFloorTextView;
      TextView dgisNavigatorFloorTextView = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorFloorTextView == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorIndoorNavigationView;
      // findChildViewById returns a generically typed view. If the view with this id exists but is
      // not a LinearLayout, the implicit cast on assignment throws ClassCastException instead of
      // reaching the null check.
      LinearLayout dgisNavigatorIndoorNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorIndoorNavigationView == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorOrgNameTextView;
      TextView dgisNavigatorOrgNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorOrgNameTextView == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorRemainingDistanceTextView;
      TextView dgisNavigatorRemainingDistanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorRemainingDistanceTextView == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorRemainingDistanceUnitTextView;
      TextView dgisNavigatorRemainingDistanceUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorRemainingDistanceUnitTextView == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorRemainingInfoViews;
      // A Group is looked up like any view, so it must sit under this root with this id.
      Group dgisNavigatorRemainingInfoViews = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorRemainingInfoViews == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorRemainingShowMoreButton;
      ImageButton dgisNavigatorRemainingShowMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorRemainingShowMoreButton == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorRemainingTimeTextView;
      TextView dgisNavigatorRemainingTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorRemainingTimeTextView == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorRemainingTimeUnitTextView;
      TextView dgisNavigatorRemainingTimeUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorRemainingTimeUnitTextView == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorTimeApproximateArrivalTimeUnitTextView;
      TextView dgisNavigatorTimeApproximateArrivalTimeUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorTimeApproximateArrivalTimeUnitTextView == null) {
        break missingId;
      }

      // Last check. This id lacks the dgisNavigator prefix, so a failure here reports an entry
      // named leftSideActionButton.
      id = R.id.leftSideActionButton;
      ImageButton leftSideActionButton = ViewBindings.findChildViewById(rootView, id);
      if (leftSideActionButton == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new DgisNavigatorRemainingRouteInfoControlBinding((LinearLayout) rootView,
          dgisNavigatorApproximateArrivalTimeTextView, dgisNavigatorFloorTextView,
          dgisNavigatorIndoorNavigationView, dgisNavigatorOrgNameTextView,
          dgisNavigatorRemainingDistanceTextView, dgisNavigatorRemainingDistanceUnitTextView,
          dgisNavigatorRemainingInfoViews, dgisNavigatorRemainingShowMoreButton,
          dgisNavigatorRemainingTimeTextView, dgisNavigatorRemainingTimeUnitTextView,
          dgisNavigatorTimeApproximateArrivalTimeUnitTextView, leftSideActionButton);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

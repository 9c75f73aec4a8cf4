/*
 * Binds the route overview layout to typed fields. bind looks up the distance view and then the
 * duration view among the root's descendants; the first one missing ends the lookup with an
 * exception that names its resource. inflate builds the view tree from the layout and passes the
 * root to bind, so every path ends in bind and a binding never holds a null view.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.alneria.sdk.R;

/**
 * Holds the views of R.layout.dgis_route_overview_control: the remaining distance and duration of
 * the route.
 */
public final class DgisRouteOverviewControlBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dgisNavigatorRouteOverviewDistanceTextView;

  @NonNull
  public final TextView dgisNavigatorRouteOverviewDurationTextView;

  /**
   * Private, so that every instance comes from bind, after both views have been found.
   */
  private DgisRouteOverviewControlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dgisNavigatorRouteOverviewDistanceTextView,
      @NonNull TextView dgisNavigatorRouteOverviewDurationTextView) {
    this.rootView = rootView;
    this.dgisNavigatorRouteOverviewDistanceTextView = dgisNavigatorRouteOverviewDistanceTextView;
    this.dgisNavigatorRouteOverviewDurationTextView = dgisNavigatorRouteOverviewDurationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisRouteOverviewControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisRouteOverviewControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, while the
    // parent still supplies the layout params; the root is then added to the parent by hand.
    View root = inflater.inflate(R.layout.dgis_route_overview_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisRouteOverviewControlBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that the code after the labeled block can name the view
    // that is missing.
    int id;
    // Every failed lookup breaks out of this block to the shared error path; a successful one
    // falls through to the next lookup.
    missingId: {
      id = R.id.dgisNavigatorRouteOverviewDistanceTextView;
      TextView dgisNavigatorRouteOverviewDistanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorRouteOverviewDistanceTextView == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorRouteOverviewDurationTextView;
      TextView dgisNavigatorRouteOverviewDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorRouteOverviewDurationTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new DgisRouteOverviewControlBinding((LinearLayout) rootView,
          dgisNavigatorRouteOverviewDistanceTextView, dgisNavigatorRouteOverviewDurationTextView);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the traffic control layout: a FrameLayout root holding a button, a circle view, a loading
 * indicator and a text view. inflate builds the view tree from dgis_traffic_control and passes its
 * root to bind. bind treats the root itself as the dgisTrafficControl frame and looks up the other
 * four views by id. The first id not found makes bind throw an exception naming it; otherwise the
 * private constructor sets all five fields at once.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.alneria.sdk.R;

public final class DgisTrafficControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root returned by getRoot; it is not looked up by id, so it is present
   * whenever the root is a FrameLayout.
   */
  @NonNull
  public final FrameLayout dgisTrafficControl;

  @NonNull
  public final ImageButton dgisTrafficControlButton;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dgisTrafficControlCircle;

  @NonNull
  public final ProgressBar dgisTrafficControlLoadingIndicator;

  @NonNull
  public final TextView dgisTrafficControlText;

  private DgisTrafficControlBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dgisTrafficControl, @NonNull ImageButton dgisTrafficControlButton,
      @NonNull View dgisTrafficControlCircle,
      @NonNull ProgressBar dgisTrafficControlLoadingIndicator,
      @NonNull TextView dgisTrafficControlText) {
    this.rootView = rootView;
    this.dgisTrafficControl = dgisTrafficControl;
    this.dgisTrafficControlButton = dgisTrafficControlButton;
    this.dgisTrafficControlCircle = dgisTrafficControlCircle;
    this.dgisTrafficControlLoadingIndicator = dgisTrafficControlLoadingIndicator;
    this.dgisTrafficControlText = dgisTrafficControlText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisTrafficControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisTrafficControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the FrameLayout root; attaching is done with addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dgis_traffic_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisTrafficControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing-id check runs.
      FrameLayout dgisTrafficControl = (FrameLayout) rootView;

      // Lookups run as button, circle, loading indicator, then text, and the first one missing is
      // the one reported.
      id = R.id.dgisTrafficControlButton;
      ImageButton dgisTrafficControlButton = ViewBindings.findChildViewById(rootView, id);
      if (dgisTrafficControlButton == null) {
        break missingId;
      }

      id = R.id.dgisTrafficControlCircle;
      View dgisTrafficControlCircle = ViewBindings.findChildViewById(rootView, id);
      if (dgisTrafficControlCircle == null) {
        break missingId;
      }

      id = R.id.dgisTrafficControlLoadingIndicator;
      ProgressBar dgisTrafficControlLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dgisTrafficControlLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.dgisTrafficControlText;
      TextView dgisTrafficControlText = ViewBindings.findChildViewById(rootView, id);
      if (dgisTrafficControlText == null) {
        break missingId;
      }

      // rootView and dgisTrafficControl receive the same object here.
      return new DgisTrafficControlBinding((FrameLayout) rootView, dgisTrafficControl,
          dgisTrafficControlButton, dgisTrafficControlCircle, dgisTrafficControlLoadingIndicator,
          dgisTrafficControlText);
    }
    // The resource name of the id that was not found becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

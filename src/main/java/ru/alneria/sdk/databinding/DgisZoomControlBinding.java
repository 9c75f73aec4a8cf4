/*
 * Binds the zoom control layout and exposes its zoom-in and zoom-out buttons. inflate creates
 * dgis_zoom_control and passes the root to bind. bind finds both buttons by id, the zoom-in button
 * first, and throws naming the first one missing.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.alneria.sdk.R;

public final class DgisZoomControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton dgisZoomIn;

  @NonNull
  public final ImageButton dgisZoomOut;

  /**
   * Private, so instances come only from bind, after both buttons have been found.
   */
  private DgisZoomControlBinding(@NonNull LinearLayout rootView, @NonNull ImageButton dgisZoomIn,
      @NonNull ImageButton dgisZoomOut) {
    this.rootView = rootView;
    this.dgisZoomIn = dgisZoomIn;
    this.dgisZoomOut = dgisZoomOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisZoomControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisZoomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root instead of the parent because attachToRoot is false; attaching needs
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dgis_zoom_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisZoomControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If both buttons are missing, only dgis_zoom_in is reported, because the lookup for
      // dgis_zoom_out never runs.
      id = R.id.dgis_zoom_in;
      ImageButton dgisZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (dgisZoomIn == null) {
        break missingId;
      }

      id = R.id.dgis_zoom_out;
      ImageButton dgisZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (dgisZoomOut == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new DgisZoomControlBinding((LinearLayout) rootView, dgisZoomIn, dgisZoomOut);
    }
    // getResourceName gives the readable id name for the message, and it throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

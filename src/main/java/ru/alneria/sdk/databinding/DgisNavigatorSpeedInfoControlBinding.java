/*
 * Binds the speed info layout, a ConstraintLayout root holding text views for current and maximum
 * allowed speed, and a camera control made of a Group, an image and a progress bar. Both inflate
 * overloads inflate that layout and pass the root to bind, and bind can wrap a root inflated
 * elsewhere. bind checks the five children in a fixed order and returns a binding with all fields
 * non-null. On the first absent child it throws NullPointerException with that child's resource
 * name instead.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.alneria.sdk.R;

public final class DgisNavigatorSpeedInfoControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; in that library it applies its visibility to the views it
   * references. It is held like any other child.
   */
  @NonNull
  public final Group dgisNavigatorCameraControlGroup;

  @NonNull
  public final ImageView dgisNavigatorCameraControlImage;

  @NonNull
  public final ProgressBar dgisNavigatorCameraControlProgress;

  @NonNull
  public final TextView dgisNavigatorCurrentSpeedTextView;

  @NonNull
  public final TextView dgisNavigatorMaxAllowedSpeedTextView;

  /**
   * Private, so the only way to get an instance is through bind.
   */
  private DgisNavigatorSpeedInfoControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group dgisNavigatorCameraControlGroup,
      @NonNull ImageView dgisNavigatorCameraControlImage,
      @NonNull ProgressBar dgisNavigatorCameraControlProgress,
      @NonNull TextView dgisNavigatorCurrentSpeedTextView,
      @NonNull TextView dgisNavigatorMaxAllowedSpeedTextView) {
    this.rootView = rootView;
    this.dgisNavigatorCameraControlGroup = dgisNavigatorCameraControlGroup;
    this.dgisNavigatorCameraControlImage = dgisNavigatorCameraControlImage;
    this.dgisNavigatorCameraControlProgress = dgisNavigatorCameraControlProgress;
    this.dgisNavigatorCurrentSpeedTextView = dgisNavigatorCurrentSpeedTextView;
    this.dgisNavigatorMaxAllowedSpeedTextView = dgisNavigatorMaxAllowedSpeedTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisNavigatorSpeedInfoControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root and supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisNavigatorSpeedInfoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create the root's layout params, and attachment waits for the
    // addView call below.
    View root = inflater.inflate(R.layout.dgis_navigator_speed_info_control, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisNavigatorSpeedInfoControlBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    // Example: with the camera image absent, the group lookup succeeds and id becomes
    // R.id.dgisNavigatorCameraControlImage. The break skips the remaining three lookups, and the
    // message ends with that id's package:id/ name.
    missingId: {
      id = R.id.dgisNavigatorCameraControlGroup;
      Group dgisNavigatorCameraControlGroup = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorCameraControlGroup == null) {
        break missingId;
      }

      // If the view with this id is not an ImageView, the assignment's implicit cast throws
      // ClassCastException before the null check.
      id = R.id.dgisNavigatorCameraControlImage;
      ImageView dgisNavigatorCameraControlImage = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorCameraControlImage == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorCameraControlProgress;
      ProgressBar dgisNavigatorCameraControlProgress = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorCameraControlProgress == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorCurrentSpeedTextView;
      TextView dgisNavigatorCurrentSpeedTextView = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorCurrentSpeedTextView == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorMaxAllowedSpeedTextView;
      TextView dgisNavigatorMaxAllowedSpeedTextView = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorMaxAllowedSpeedTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new DgisNavigatorSpeedInfoControlBinding((ConstraintLayout) rootView,
          dgisNavigatorCameraControlGroup, dgisNavigatorCameraControlImage,
          dgisNavigatorCameraControlProgress, dgisNavigatorCurrentSpeedTextView,
          dgisNavigatorMaxAllowedSpeedTextView);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

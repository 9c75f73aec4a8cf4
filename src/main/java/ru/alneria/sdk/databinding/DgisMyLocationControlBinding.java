/*
 * Wraps the dgis_my_location_control layout, whose root is itself an ImageButton, so the holder
 * has no children to look up.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.alneria.sdk.R;

public final class DgisMyLocationControlBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  /**
   * Same object as the root; both fields come from the one view passed to bind.
   */
  @NonNull
  public final ImageButton dgisMyLocation;

  private DgisMyLocationControlBinding(@NonNull ImageButton rootView,
      @NonNull ImageButton dgisMyLocation) {
    this.rootView = rootView;
    this.dgisMyLocation = dgisMyLocation;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisMyLocationControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisMyLocationControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dgis_my_location_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisMyLocationControlBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException with the message rootView before any
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    ImageButton dgisMyLocation = (ImageButton) rootView;

    return new DgisMyLocationControlBinding((ImageButton) rootView, dgisMyLocation);
  }
}

/*
 * Turns the dgis_indoor_control_level layout into a typed holder for its FrameLayout root, an
 * ImageView and a TextView. inflate builds the tree and hands it to bind. bind finds both children
 * by id, in that order, and constructs the holder only if both exist.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.alneria.sdk.R;

public final class DgisIndoorControlLevelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dgisIndoorControlLevelMark;

  @NonNull
  public final TextView dgisIndoorControlLevelTextView;

  /**
   * Private; reached only from bind after both children were found, so neither field is null.
   */
  private DgisIndoorControlLevelBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dgisIndoorControlLevelMark,
      @NonNull TextView dgisIndoorControlLevelTextView) {
    this.rootView = rootView;
    this.dgisIndoorControlLevelMark = dgisIndoorControlLevelMark;
    this.dgisIndoorControlLevelTextView = dgisIndoorControlLevelTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisIndoorControlLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the root is added to it before bind runs.
   */
  @NonNull
  public static DgisIndoorControlLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout params suited to parent while
    // returning the root itself.
    View root = inflater.inflate(R.layout.dgis_indoor_control_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisIndoorControlLevelBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // If the mark is missing, the text view is never looked up and the exception names
      // dgisIndoorControlLevelMark.
      id = R.id.dgisIndoorControlLevelMark;
      ImageView dgisIndoorControlLevelMark = ViewBindings.findChildViewById(rootView, id);
      if (dgisIndoorControlLevelMark == null) {
        break missingId;
      }

      id = R.id.dgisIndoorControlLevelTextView;
      TextView dgisIndoorControlLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (dgisIndoorControlLevelTextView == null) {
        break missingId;
      }

      // Because the cast comes last, a root that is not a FrameLayout fails with
      // ClassCastException only after both children were found.
      return new DgisIndoorControlLevelBinding((FrameLayout) rootView, dgisIndoorControlLevelMark,
          dgisIndoorControlLevelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

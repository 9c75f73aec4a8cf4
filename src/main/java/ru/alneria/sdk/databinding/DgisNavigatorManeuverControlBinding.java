/*
 * Binds the maneuver control layout: a ConstraintLayout root and nine required children, of which
 * three are ConstraintLayouts, two are ImageViews and four are TextViews. The inflate overloads
 * build the tree from the layout resource and pass its root to bind. bind finds each child by id
 * in a fixed order before calling the private constructor. The binding stores those views in
 * public final fields tied to this one inflated tree. When a child is missing, bind stops at the
 * first gap and throws a NullPointerException naming that id's resource.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.alneria.sdk.R;

public final class DgisNavigatorManeuverControlBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout; getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dgisNavigatorManeuverControlAdditional;

  @NonNull
  public final ImageView dgisNavigatorManeuverControlAdditionalImage;

  @NonNull
  public final TextView dgisNavigatorManeuverControlAdditionalName;

  @NonNull
  public final TextView dgisNavigatorManeuverControlDistance;

  @NonNull
  public final ImageView dgisNavigatorManeuverControlImage;

  @NonNull
  public final TextView dgisNavigatorManeuverControlMeasure;

  @NonNull
  public final ConstraintLayout dgisNavigatorManeuverControlNext;

  @NonNull
  public final ConstraintLayout dgisNavigatorManeuverControlNextDirection;

  @NonNull
  public final TextView dgisNavigatorManeuverControlStreet;

  /**
   * Private: callers obtain instances through bind, which ensures each argument is non-null.
   */
  private DgisNavigatorManeuverControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dgisNavigatorManeuverControlAdditional,
      @NonNull ImageView dgisNavigatorManeuverControlAdditionalImage,
      @NonNull TextView dgisNavigatorManeuverControlAdditionalName,
      @NonNull TextView dgisNavigatorManeuverControlDistance,
      @NonNull ImageView dgisNavigatorManeuverControlImage,
      @NonNull TextView dgisNavigatorManeuverControlMeasure,
      @NonNull ConstraintLayout dgisNavigatorManeuverControlNext,
      @NonNull ConstraintLayout dgisNavigatorManeuverControlNextDirection,
      @NonNull TextView dgisNavigatorManeuverControlStreet) {
    this.rootView = rootView;
    this.dgisNavigatorManeuverControlAdditional = dgisNavigatorManeuverControlAdditional;
    this.dgisNavigatorManeuverControlAdditionalImage = dgisNavigatorManeuverControlAdditionalImage;
    this.dgisNavigatorManeuverControlAdditionalName = dgisNavigatorManeuverControlAdditionalName;
    this.dgisNavigatorManeuverControlDistance = dgisNavigatorManeuverControlDistance;
    this.dgisNavigatorManeuverControlImage = dgisNavigatorManeuverControlImage;
    this.dgisNavigatorManeuverControlMeasure = dgisNavigatorManeuverControlMeasure;
    this.dgisNavigatorManeuverControlNext = dgisNavigatorManeuverControlNext;
    this.dgisNavigatorManeuverControlNextDirection = dgisNavigatorManeuverControlNextDirection;
    this.dgisNavigatorManeuverControlStreet = dgisNavigatorManeuverControlStreet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisNavigatorManeuverControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent-derived layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisNavigatorManeuverControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false yields layout params matching parent and returns the
    // inflated root rather than parent; attaching is then done by addView, so attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dgis_navigator_maneuver_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisNavigatorManeuverControlBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failing null check breaks out of this labeled block to the throw below, with id left at
    // the lookup that failed.
    missingId: {
      id = R.id.dgisNavigatorManeuverControlAdditional;
      // findChildViewById returns null when no view with this id is found; a view found with
      // another class fails the typed assignment with ClassCastException.
      ConstraintLayout dgisNavigatorManeuverControlAdditional = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorManeuverControlAdditional == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorManeuverControlAdditionalImage;
      ImageView dgisNavigatorManeuverControlAdditionalImage = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorManeuverControlAdditionalImage == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorManeuverControlAdditionalName;
      TextView dgisNavigatorManeuverControlAdditionalName = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorManeuverControlAdditionalName == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorManeuverControlDistance;
      TextView dgisNavigatorManeuverControlDistance = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorManeuverControlDistance == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorManeuverControlImage;
      ImageView dgisNavigatorManeuverControlImage = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorManeuverControlImage == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorManeuverControlMeasure;
      TextView dgisNavigatorManeuverControlMeasure = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorManeuverControlMeasure == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorManeuverControlNext;
      ConstraintLayout dgisNavigatorManeuverControlNext = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorManeuverControlNext == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorManeuverControlNextDirection;
      ConstraintLayout dgisNavigatorManeuverControlNextDirection = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorManeuverControlNextDirection == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorManeuverControlStreet;
      TextView dgisNavigatorManeuverControlStreet = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorManeuverControlStreet == null) {
        break missingId;
      }

      // Reachable only after all nine lookups returned views; the root must be a ConstraintLayout
      // for this cast.
      return new DgisNavigatorManeuverControlBinding((ConstraintLayout) rootView,
          dgisNavigatorManeuverControlAdditional, dgisNavigatorManeuverControlAdditionalImage,
          dgisNavigatorManeuverControlAdditionalName, dgisNavigatorManeuverControlDistance,
          dgisNavigatorManeuverControlImage, dgisNavigatorManeuverControlMeasure,
          dgisNavigatorManeuverControlNext, dgisNavigatorManeuverControlNextDirection,
          dgisNavigatorManeuverControlStreet);
    }
    // Example: with the first five views present and dgisNavigatorManeuverControlMeasure absent,
    // id is R.id.dgisNavigatorManeuverControlMeasure. getResourceName gives its package:type/entry
    // name, and the message ends with id/dgisNavigatorManeuverControlMeasure. The remaining
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

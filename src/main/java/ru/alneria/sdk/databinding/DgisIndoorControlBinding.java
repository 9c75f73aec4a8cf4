/*
 * Turns the dgis_indoor_control layout into a typed holder for a ConstraintLayout root and four
 * children: two plain fade views, a ScrollView and a LinearLayout. inflate builds the tree and
 * passes it to bind. bind looks up the children in order and throws a NullPointerException naming
 * the first missing id. The dgisIndoorControl field is the root itself, not a separate child.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.alneria.sdk.R;

public final class DgisIndoorControlBinding implements ViewBinding {
  /**
   * Same object as dgisIndoorControl; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases the root, set by casting rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout dgisIndoorControl;

  @NonNull
  public final View dgisIndoorControlBottomFade;

  @NonNull
  public final LinearLayout dgisIndoorControlLevelsContainer;

  @NonNull
  public final ScrollView dgisIndoorControlScrollView;

  @NonNull
  public final View dgisIndoorControlTopFade;

  private DgisIndoorControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dgisIndoorControl,
      @NonNull View dgisIndoorControlBottomFade,
      @NonNull LinearLayout dgisIndoorControlLevelsContainer,
      @NonNull ScrollView dgisIndoorControlScrollView, @NonNull View dgisIndoorControlTopFade) {
    this.rootView = rootView;
    this.dgisIndoorControl = dgisIndoorControl;
    this.dgisIndoorControlBottomFade = dgisIndoorControlBottomFade;
    this.dgisIndoorControlLevelsContainer = dgisIndoorControlLevelsContainer;
    this.dgisIndoorControlScrollView = dgisIndoorControlScrollView;
    this.dgisIndoorControlTopFade = dgisIndoorControlTopFade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisIndoorControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is used directly to add the
   * root.
   */
  @NonNull
  public static DgisIndoorControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dgis_indoor_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisIndoorControlBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The root is cast instead of looked up because findChildViewById skips the view it is given
      // and would not match the root itself. A root that is not a ConstraintLayout fails here,
      // before any child lookup.
      ConstraintLayout dgisIndoorControl = (ConstraintLayout) rootView;

      // Lookup order decides which id is named when several are missing: a missing bottom fade is
      // reported even if the top fade is missing too.
      id = R.id.dgisIndoorControlBottomFade;
      View dgisIndoorControlBottomFade = ViewBindings.findChildViewById(rootView, id);
      if (dgisIndoorControlBottomFade == null) {
        break missingId;
      }

      id = R.id.dgisIndoorControlLevelsContainer;
      LinearLayout dgisIndoorControlLevelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dgisIndoorControlLevelsContainer == null) {
        break missingId;
      }

      id = R.id.dgisIndoorControlScrollView;
      ScrollView dgisIndoorControlScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dgisIndoorControlScrollView == null) {
        break missingId;
      }

      id = R.id.dgisIndoorControlTopFade;
      View dgisIndoorControlTopFade = ViewBindings.findChildViewById(rootView, id);
      if (dgisIndoorControlTopFade == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, yielding the same object as
      // dgisIndoorControl.
      return new DgisIndoorControlBinding((ConstraintLayout) rootView, dgisIndoorControl,
          dgisIndoorControlBottomFade, dgisIndoorControlLevelsContainer,
          dgisIndoorControlScrollView, dgisIndoorControlTopFade);
    }
    // id still holds the failed lookup's id, which getResourceName turns into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the sos_activity layout: a CoordinatorLayout root with a back image, a MapView, a floating
 * action button and an included layout under the ID sosBottomSheet. inflate builds the tree and
 * bind resolves the children in order, then hands the included view to SosBottomSheetBinding.bind
 * so its own children are bound as a nested binding. The first missing child stops bind with an
 * exception naming it, so no partial binding is ever returned. Callers reach the nested views
 * through the sosBottomSheet field.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.priridex.key.R;
import ru.alneria.sdk.map.MapView;

public final class SosActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The root itself, cast in bind, so it and getRoot refer to the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetContainer;

  @NonNull
  public final ImageView btnBackArrow;

  /**
   * The map widget from the ru.alneria SDK, found by ID car_map_view.
   */
  @NonNull
  public final MapView carMapView;

  @NonNull
  public final FloatingActionButton fabPosition;

  /**
   * A nested binding, not a View; the included layout's root is reached through its getRoot.
   */
  @NonNull
  public final SosBottomSheetBinding sosBottomSheet;

  private SosActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheetContainer, @NonNull ImageView btnBackArrow,
      @NonNull MapView carMapView, @NonNull FloatingActionButton fabPosition,
      @NonNull SosBottomSheetBinding sosBottomSheet) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.btnBackArrow = btnBackArrow;
    this.carMapView = carMapView;
    this.fabPosition = fabPosition;
    this.sosBottomSheet = sosBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SosActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller adds it to a container or sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false while passing parent gives the root suitable layout
    // params without adding it yet.
    View root = inflater.inflate(R.layout.sos_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SosActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException before any ID is checked.
      CoordinatorLayout bottomSheetContainer = (CoordinatorLayout) rootView;

      id = R.id.btn_back_arrow;
      ImageView btnBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnBackArrow == null) {
        break missingId;
      }

      id = R.id.car_map_view;
      MapView carMapView = ViewBindings.findChildViewById(rootView, id);
      if (carMapView == null) {
        break missingId;
      }

      id = R.id.fab_position;
      FloatingActionButton fabPosition = ViewBindings.findChildViewById(rootView, id);
      if (fabPosition == null) {
        break missingId;
      }

      // The included layout is found as a plain View because its contents are bound separately
      // just below.
      id = R.id.sosBottomSheet;
      View sosBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (sosBottomSheet == null) {
        break missingId;
      }
      // Runs only after the include is found; how the nested layout's own children are checked is
      // up to SosBottomSheetBinding.bind.
      SosBottomSheetBinding binding_sosBottomSheet = SosBottomSheetBinding.bind(sosBottomSheet);

      return new SosActivityBinding((CoordinatorLayout) rootView, bottomSheetContainer,
          btnBackArrow, carMapView, fabPosition, binding_sosBottomSheet);
    }
    // Reached only through a break, so id names whichever of the four lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

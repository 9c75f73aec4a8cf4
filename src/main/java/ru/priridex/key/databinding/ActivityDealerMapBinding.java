/*
 * Binds the dealer map layout, which holds a map, a toolbar, a floating action button and an
 * address text, and exposes them as public final fields. Inflating and binding both end in bind,
 * which looks up each view once by id and fails on the first one that is absent, so callers never
 * see a binding with a null field.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import ru.alneria.sdk.map.MapView;

import ru.priridex.key.R;

/**
 * View binding for activity_dealer_map; a successful bind guarantees every view below is present.
 */
public final class ActivityDealerMapBinding implements ViewBinding {
  /**
   * Exactly the view handed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * MapView comes from the ru.alneria.sdk.map library; the binding only holds the reference and
   * drives none of the map's lifecycle.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDealerAddress;

  private ActivityDealerMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fab,
      @NonNull MapView map,
      @NonNull Toolbar toolbar,
      @NonNull TextView tvDealerAddress) {
    this.rootView = rootView;
    this.fab = fab;
    this.map = map;
    this.toolbar = toolbar;
    this.tvDealerAddress = tvDealerAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given. The parent then
    // only supplies layout params, and the returned view is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_dealer_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fab;
      // If two views are missing, only the one checked first is named in the exception, which here
      // is fab.
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_dealer_address;
      TextView tvDealerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerAddress == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ActivityDealerMapBinding((ConstraintLayout) rootView, fab, map, toolbar, tvDealerAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

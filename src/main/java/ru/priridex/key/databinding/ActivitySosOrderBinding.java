/*
 * Binds the views of the activity_sos_order layout into typed final fields, so callers reach the
 * app bar, two buttons, divider, map, progress bar, scroll view, toolbar and two text views
 * without doing their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind resolves every field and calls the private constructor only when all ten views are
 * found; otherwise it throws. The root must be a ConstraintLayout, and getRoot returns that same
 * object.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.priridex.key.R;
import ru.alneria.sdk.map.MapView;

public final class ActivitySosOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final Button btnUpdateCoordinates;

  @NonNull
  public final View divider;

  /**
   * MapView is the ru.alneria.sdk class, not a framework view, so the layout must declare that
   * type or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, so bind is the only source of instances, and bind passes only non-null views.
   */
  private ActivitySosOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnOrder,
      @NonNull Button btnUpdateCoordinates, @NonNull View divider, @NonNull MapView map,
      @NonNull ProgressBar progressLoader, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnOrder = btnOrder;
    this.btnUpdateCoordinates = btnUpdateCoordinates;
    this.divider = divider;
    this.map = map;
    this.progressLoader = progressLoader;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySosOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySosOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; bind and its ConstraintLayout cast then work on the right view.
    View root = inflater.inflate(R.layout.activity_sos_order, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySosOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null breaks out of this block with id left on
    // that view, so later views are not checked and only one missing id is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_order;
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.btnUpdateCoordinates;
      Button btnUpdateCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateCoordinates == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top-level element is not a ConstraintLayout.
      return new ActivitySosOrderBinding((ConstraintLayout) rootView, appbar, btnOrder,
          btnUpdateCoordinates, divider, map, progressLoader, scrollView, toolbar, tvAddress,
          tvDescription);
    }
    // Example: if tv_address is absent, the first eight lookups succeed, id stays at
    // R.id.tv_address, and the message ends with a name of the form package:id/tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the layout_history_travel resource into an object holding typed references to its views,
 * so callers read fields instead of searching the tree. Both inflate overloads end in bind, which
 * looks up each required child by id under the root, stops at the first one absent and throws with
 * that id's resource name. The root must be a ConstraintLayout and is stored twice, as rootView
 * and as content. Instances are only created through bind.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;
import ru.alneria.sdk.map.MapView;

/**
 * Every public field is final and set once in the constructor, so a binding reflects the view tree
 * as it was when bind ran; views replaced later under the same ids are not picked up.
 */
public final class LayoutHistoryTravelBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the content field, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEndAddress;

  @NonNull
  public final ConstraintLayout clStartAddress;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView imageMapView;

  @NonNull
  public final ImageView ivPinA;

  @NonNull
  public final ImageView ivPinB;

  @NonNull
  public final LinearLayout llFuel;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Typed as the imported MapView, so callers reach its API without casting.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFuel;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTravelTime;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private LayoutHistoryTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEndAddress, @NonNull ConstraintLayout clStartAddress,
      @NonNull ConstraintLayout content, @NonNull ImageView imageMapView,
      @NonNull ImageView ivPinA, @NonNull ImageView ivPinB, @NonNull LinearLayout llFuel,
      @NonNull LinearLayout llSpeed, @NonNull LinearLayout llTime, @NonNull MapView mapView,
      @NonNull TextView tvDate, @NonNull TextView tvDistance, @NonNull TextView tvEndAddress,
      @NonNull TextView tvEndTime, @NonNull TextView tvFuel, @NonNull TextView tvMaxSpeed,
      @NonNull TextView tvStartAddress, @NonNull TextView tvStartTime,
      @NonNull TextView tvTravelTime) {
    this.rootView = rootView;
    this.clEndAddress = clEndAddress;
    this.clStartAddress = clStartAddress;
    this.content = content;
    this.imageMapView = imageMapView;
    this.ivPinA = ivPinA;
    this.ivPinB = ivPinB;
    this.llFuel = llFuel;
    this.llSpeed = llSpeed;
    this.llTime = llTime;
    this.mapView = mapView;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvEndAddress = tvEndAddress;
    this.tvEndTime = tvEndTime;
    this.tvFuel = tvFuel;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTime = tvStartTime;
    this.tvTravelTime = tvTravelTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root are not applied as LayoutParams,
   * and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutHistoryTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes resolve against it, but the inflater
    // never attaches; addView below does. With attachToParent true, the parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_history_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryTravelBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id of the
    // failed lookup, which the exception then names.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one absent view is
      // reported per call even if several are missing.
      id = R.id.cl_end_address;
      ConstraintLayout clEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (clEndAddress == null) {
        break missingId;
      }

      id = R.id.cl_start_address;
      ConstraintLayout clStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (clStartAddress == null) {
        break missingId;
      }

      // The root itself serves as content and is not searched for. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the two address containers were
      // already found.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.image_map_view;
      ImageView imageMapView = ViewBindings.findChildViewById(rootView, id);
      if (imageMapView == null) {
        break missingId;
      }

      id = R.id.iv_pin_a;
      ImageView ivPinA = ViewBindings.findChildViewById(rootView, id);
      if (ivPinA == null) {
        break missingId;
      }

      id = R.id.iv_pin_b;
      ImageView ivPinB = ViewBindings.findChildViewById(rootView, id);
      if (ivPinB == null) {
        break missingId;
      }

      id = R.id.ll_fuel;
      LinearLayout llFuel = ViewBindings.findChildViewById(rootView, id);
      if (llFuel == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // mapView must be a ru.alneria.sdk.map.MapView in the layout; findChildViewById returns it as
      // the requested type, so a different view class under this id fails with a cast error rather
      // than the missing-id exception.
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_fuel;
      TextView tvFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuel == null) {
        break missingId;
      }

      id = R.id.tv_max_speed;
      TextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_travel_time;
      TextView tvTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, which is what keeps the @NonNull fields true.
      return new LayoutHistoryTravelBinding((ConstraintLayout) rootView, clEndAddress,
          clStartAddress, content, imageMapView, ivPinA, ivPinB, llFuel, llSpeed, llTime, mapView,
          tvDate, tvDistance, tvEndAddress, tvEndTime, tvFuel, tvMaxSpeed, tvStartAddress,
          tvStartTime, tvTravelTime);
    }
    // getResourceName expands the failed numeric id into its full name. For example, a layout
    // lacking tv_date leaves id == R.id.tv_date and a message ending in ":id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the trip history detail layout and exposes its map, toolbar, delete button, speed row
 * container, and the text views for date, times, addresses, distance, speed and fuel. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * view straight to bind, and both paths run the same fifteen lookups. The first lookup that
 * returns null ends binding with a NullPointerException naming that id, so a returned binding
 * always has every field set.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.alneria.sdk.map.MapView;
import ru.priridex.key.R;

/**
 * Holds the views of R.layout.activity_history_event: the trip map and the trip's times,
 * addresses, distance, speed and fuel.
 */
public final class ActivityHistoryEventBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns this reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final TextView distance;

  /**
   * Looked up as a plain View, so only its presence is checked, not its type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView finishAddress;

  @NonNull
  public final ImageView finishIcon;

  @NonNull
  public final TextView finishTime;

  @NonNull
  public final TextView fuel;

  /**
   * The ru.alneria.sdk.map view; the binding stores the reference and never calls into it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView speed;

  @NonNull
  public final LinearLayout speedLayout;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tripTime;

  /**
   * The constructor is private, so bind is the only way to build a binding and its checks cannot
   * be skipped.
   */
  private ActivityHistoryEventBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull Button deleteBtn, @NonNull TextView distance, @NonNull View divider, @NonNull
      TextView finishAddress, @NonNull ImageView finishIcon, @NonNull TextView finishTime, @NonNull
      TextView fuel, @NonNull MapView map, @NonNull TextView speed, @NonNull LinearLayout
      speedLayout, @NonNull TextView startAddress, @NonNull TextView startTime, @NonNull Toolbar
      toolbar, @NonNull TextView tripTime) {
    this.rootView = rootView;
    this.date = date;
    this.deleteBtn = deleteBtn;
    this.distance = distance;
    this.divider = divider;
    this.finishAddress = finishAddress;
    this.finishIcon = finishIcon;
    this.finishTime = finishTime;
    this.fuel = fuel;
    this.map = map;
    this.speed = speed;
    this.speedLayout = speedLayout;
    this.startAddress = startAddress;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.tripTime = tripTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so the returned root is always the layout root;
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_history_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is also public, so a view inflated elsewhere goes through the same checks as one
    // inflated here.
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryEventBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.date;
      // This assignment casts the lookup's generic return to TextView; a view of a different type
      // with this id throws ClassCastException.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.finish_address;
      TextView finishAddress = ViewBindings.findChildViewById(rootView, id);
      if (finishAddress == null) {
        break missingId;
      }

      id = R.id.finish_icon;
      ImageView finishIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishIcon == null) {
        break missingId;
      }

      id = R.id.finish_time;
      TextView finishTime = ViewBindings.findChildViewById(rootView, id);
      if (finishTime == null) {
        break missingId;
      }

      id = R.id.fuel;
      TextView fuel = ViewBindings.findChildViewById(rootView, id);
      if (fuel == null) {
        break missingId;
      }

      id = R.id.map;
      // If map is missing, the lookups for speed through tripTime never run, and the exception
      // names map even when later views are absent too.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speed_layout;
      LinearLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.start_address;
      TextView startAddress = ViewBindings.findChildViewById(rootView, id);
      if (startAddress == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trip_time;
      TextView tripTime = ViewBindings.findChildViewById(rootView, id);
      if (tripTime == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several arguments are
      // TextViews, so swapping two of them still compiles but binds the wrong view to a field.
      return new ActivityHistoryEventBinding((LinearLayout) rootView, date, deleteBtn, distance,
          divider, finishAddress, finishIcon, finishTime, fuel, map, speed, speedLayout,
          startAddress, startTime, toolbar, tripTime);
    }
    // Example: if date is found and delete_btn is missing, id is R.id.delete_btn when control
    // lands here, so the message ends in id/delete_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

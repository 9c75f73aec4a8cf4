/*
 * Maps the car_heater_activity layout onto a back image, a save button and three platform Switch
 * toggles, all required. bind looks the views up in field order and throws NullPointerException
 * with the first missing id's resource name, so a caller never receives a partial binding. Both
 * inflate overloads inflate without attaching, add the root to the parent when asked, and delegate
 * to bind.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

/**
 * Binding for the heater groups setting: one switch per group.
 */
public final class CarHeaterActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Button saveSettingsButton;

  @NonNull
  public final Switch switchHeaterMirrors;

  @NonNull
  public final Switch switchHeaterSeats;

  @NonNull
  public final Switch switchHeaterWheel;

  /**
   * Private; bind passes only views it has already null-checked.
   */
  private CarHeaterActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull Button saveSettingsButton, @NonNull Switch switchHeaterMirrors, @NonNull Switch switchHeaterSeats, @NonNull Switch switchHeaterWheel) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.saveSettingsButton = saveSettingsButton;
    this.switchHeaterMirrors = switchHeaterMirrors;
    this.switchHeaterSeats = switchHeaterSeats;
    this.switchHeaterWheel = switchHeaterWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarHeaterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarHeaterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the return value is the layout root. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.car_heater_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarHeaterActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in `id` and breaks out to report it.
    int id;
    // The checks stop at the first miss. With the mirrors and wheel switches both absent, the
    // message names switch_heater_mirrors, because it comes earlier in the order.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.save_settings_button;
      Button saveSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSettingsButton == null) {
        break missingId;
      }

      id = R.id.switch_heater_mirrors;
      Switch switchHeaterMirrors = ViewBindings.findChildViewById(rootView, id);
      if (switchHeaterMirrors == null) {
        break missingId;
      }

      id = R.id.switch_heater_seats;
      Switch switchHeaterSeats = ViewBindings.findChildViewById(rootView, id);
      if (switchHeaterSeats == null) {
        break missingId;
      }

      id = R.id.switch_heater_wheel;
      Switch switchHeaterWheel = ViewBindings.findChildViewById(rootView, id);
      if (switchHeaterWheel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CarHeaterActivityBinding((LinearLayout) rootView, ivBack, saveSettingsButton, switchHeaterMirrors, switchHeaterSeats, switchHeaterWheel);
    }
    // getResourceName converts the remembered int id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

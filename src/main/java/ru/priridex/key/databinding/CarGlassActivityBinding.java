/*
 * Binds the car_glass_activity layout to its back image, save button and one platform Switch. bind
 * performs three required lookups in order and throws NullPointerException naming the first
 * missing id. Both inflate overloads inflate detached and end in bind.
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
 * Binding for the window auto-close setting.
 */
public final class CarGlassActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Button saveSettingsButton;

  @NonNull
  public final Switch switchGlass;

  /**
   * Private, so the only way to get an instance is through bind or inflate.
   */
  private CarGlassActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull Button saveSettingsButton, @NonNull Switch switchGlass) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.saveSettingsButton = saveSettingsButton;
    this.switchGlass = switchGlass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarGlassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarGlassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached manually after inflation. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.car_glass_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarGlassActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in `id` and breaks out to report it.
    int id;
    // If iv_back is present but save_settings_button is missing, id holds
    // R.id.save_settings_button when the block is left, and switch_glass is never looked up.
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

      id = R.id.switch_glass;
      Switch switchGlass = ViewBindings.findChildViewById(rootView, id);
      if (switchGlass == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; otherwise it throws ClassCastException after all three
      // views have been found.
      return new CarGlassActivityBinding((LinearLayout) rootView, ivBack, saveSettingsButton, switchGlass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

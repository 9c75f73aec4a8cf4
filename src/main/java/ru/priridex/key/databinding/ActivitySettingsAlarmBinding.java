/*
 * Binds activity_settings_alarm's alarm switches, back image, container, progress bar and save
 * button to typed fields, and stops at the first view it cannot find. Both inflate overloads
 * inflate detached and funnel into bind, which can also wrap a view inflated elsewhere. The
 * included stub is wrapped in its own LayoutSettingsStubBinding, so callers reach its views
 * through that nested binding. An instance is only ever built after every lookup has succeeded.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

/**
 * Binding for the alarm signalling settings: the horn and lights switches, the save button, the
 * progress and the "not available" stub.
 */
public final class ActivitySettingsAlarmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Switch hornSwitchBox;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Switch lightingSwitchBox;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final Button saveSettingsButton;

  /**
   * A nested binding, created in bind from the child with id stub. It is not the raw view.
   */
  @NonNull
  public final LayoutSettingsStubBinding stub;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivitySettingsAlarmBinding(@NonNull FrameLayout rootView, @NonNull Switch hornSwitchBox, @NonNull ImageView ivBack, @NonNull Switch lightingSwitchBox, @NonNull LinearLayout main, @NonNull ProgressBar progressBarLoading, @NonNull Button saveSettingsButton, @NonNull LayoutSettingsStubBinding stub) {
    this.rootView = rootView;
    this.hornSwitchBox = hornSwitchBox;
    this.ivBack = ivBack;
    this.lightingSwitchBox = lightingSwitchBox;
    this.main = main;
    this.progressBarLoading = progressBarLoading;
    this.saveSettingsButton = saveSettingsButton;
    this.stub = stub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by hand, so the result is always the layout root.
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_settings_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsAlarmBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in `id` and breaks out to report it.
    int id;
    // Lookups run in field order, and only the first missing view is reported. For example, with
    // both iv_back and main absent, id still holds R.id.iv_back when the block is left.
    missingId: {
      id = R.id.horn_switch_box;
      Switch hornSwitchBox = ViewBindings.findChildViewById(rootView, id);
      if (hornSwitchBox == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lighting_switch_box;
      Switch lightingSwitchBox = ViewBindings.findChildViewById(rootView, id);
      if (lightingSwitchBox == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.save_settings_button;
      Button saveSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSettingsButton == null) {
        break missingId;
      }

      id = R.id.stub;
      View stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }
      // The stub view is wrapped only after it is found, and any exception from
      // LayoutSettingsStubBinding.bind propagates out of this bind.
      LayoutSettingsStubBinding binding_stub = LayoutSettingsStubBinding.bind(stub);

      // Needs a FrameLayout root; any other root type throws ClassCastException.
      return new ActivitySettingsAlarmBinding((FrameLayout) rootView, hornSwitchBox, ivBack, lightingSwitchBox, main, progressBarLoading, saveSettingsButton, binding_stub);
    }
    // getResourceName gives the full name in package:type/entry form, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_settings_lock layout to typed fields: a hint text, a back image, a framework
 * Switch, a main container, a loading ProgressBar, a save button, a title, and the included
 * settings stub. inflate creates the tree unattached, optionally adds it to a parent, and passes
 * the root to bind. bind resolves seven child views and the included layout by id, wrapping the
 * latter in LayoutSettingsStubBinding. The first absent id aborts with an exception that names it,
 * so a returned binding always has every field set.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class ActivitySettingsLockBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the incoming view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Switch lockSettingsSwitchBox;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final Button saveSettingsButton;

  /**
   * Binding for the included stub layout, built by LayoutSettingsStubBinding.bind from the view
   * with id stub.
   */
  @NonNull
  public final LayoutSettingsStubBinding stub;

  @NonNull
  public final TextView tvTitle;

  private ActivitySettingsLockBinding(@NonNull LinearLayout rootView, @NonNull TextView hint,
      @NonNull ImageView ivBack, @NonNull Switch lockSettingsSwitchBox, @NonNull LinearLayout main,
      @NonNull ProgressBar progressBarLoading, @NonNull Button saveSettingsButton,
      @NonNull LayoutSettingsStubBinding stub, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hint = hint;
    this.ivBack = ivBack;
    this.lockSettingsSwitchBox = lockSettingsSwitchBox;
    this.main = main;
    this.progressBarLoading = progressBarLoading;
    this.saveSettingsButton = saveSettingsButton;
    this.stub = stub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens manually below. A non-null parent is used
    // only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_settings_lock, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsLockBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order from hint to tv_title. The block is exited at the first one
    // that returns null, so later ids are never checked.
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lockSettingsSwitchBox;
      Switch lockSettingsSwitchBox = ViewBindings.findChildViewById(rootView, id);
      if (lockSettingsSwitchBox == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.saveSettingsButton;
      Button saveSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSettingsButton == null) {
        break missingId;
      }

      id = R.id.stub;
      // Fetched as a plain View because only the nested binding is stored. The nested bind runs
      // before tv_title is looked up.
      View stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }
      LayoutSettingsStubBinding binding_stub = LayoutSettingsStubBinding.bind(stub);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all eight lookups pass.
      return new ActivitySettingsLockBinding((LinearLayout) rootView, hint, ivBack,
          lockSettingsSwitchBox, main, progressBarLoading, saveSettingsButton, binding_stub,
          tvTitle);
    }
    // Example: a layout lacking saveSettingsButton leaves id at R.id.saveSettingsButton.
    // getResourceName then gives a name ending in id/saveSettingsButton, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

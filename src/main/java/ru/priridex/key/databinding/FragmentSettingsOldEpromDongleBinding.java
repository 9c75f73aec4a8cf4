/*
 * Inflates or wraps the fragment_settings_old_eprom_dongle layout and exposes its child views as
 * typed final fields. Both inflate overloads end in bind. bind looks up each required view by id
 * in a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. The nested stub view is wrapped by LayoutSettingsStubBinding.bind, so its children are
 * reached through the stub field. Once built, the binding only holds references and never looks
 * views up again.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class FragmentSettingsOldEpromDongleBinding implements ViewBinding {
  /**
   * Holds the same view as the public rootView field, because bind passes the cast root argument
   * to both.
   */
  private final ConstraintLayout rootView_;

  public final ImageButton btnCancel;

  public final SeekBar donglePowerBar;

  public final TextView donglePowerHint;

  public final LinearLayout main;

  public final ConstraintLayout rootView;

  public final Button saveBtn;

  /**
   * A binding built over the view with id stub, not the raw view.
   */
  public final LayoutSettingsStubBinding stub;

  public final TextView tvNameFragment;

  private FragmentSettingsOldEpromDongleBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageButton btnCancel, @NonNull SeekBar donglePowerBar,
      @NonNull TextView donglePowerHint, @NonNull LinearLayout main,
      @NonNull ConstraintLayout rootView, @NonNull Button saveBtn,
      @NonNull LayoutSettingsStubBinding stub, @NonNull TextView tvNameFragment) {
    this.rootView_ = rootView_;
    this.btnCancel = btnCancel;
    this.donglePowerBar = donglePowerBar;
    this.donglePowerHint = donglePowerHint;
    this.main = main;
    this.rootView = rootView;
    this.saveBtn = saveBtn;
    this.stub = stub;
    this.tvNameFragment = tvNameFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentSettingsOldEpromDongleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params, and the result is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsOldEpromDongleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_settings_old_eprom_dongle, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsOldEpromDongleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dongle_power_bar;
      SeekBar donglePowerBar = ViewBindings.findChildViewById(rootView, id);
      if (donglePowerBar == null) {
        break missingId;
      }

      id = R.id.dongle_power_hint;
      TextView donglePowerHint = ViewBindings.findChildViewById(rootView, id);
      if (donglePowerHint == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed view is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.stub;
      View stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }
      // Runs only after the stub view has been found, so the nested bind never receives null.
      LayoutSettingsStubBinding binding_stub = LayoutSettingsStubBinding.bind(stub);

      id = R.id.tvNameFragment;
      TextView tvNameFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFragment == null) {
        break missingId;
      }

      return new FragmentSettingsOldEpromDongleBinding((ConstraintLayout) rootView, btnCancel,
          donglePowerBar, donglePowerHint, main, rootView_, saveBtn, binding_stub, tvNameFragment);
    }
    // Reached only through break, while id still holds the lookup that returned null. For example,
    // if save_btn is absent, the four earlier lookups succeeded and the message names save_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

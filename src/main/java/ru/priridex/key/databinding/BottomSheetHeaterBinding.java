/*
 * Binds the bottom_sheet_heater layout, a LinearLayout root that is also exposed as bottomHeater,
 * to its progress bar, save button and three SwitchCompat toggles. bind casts the root before
 * looking up the children in a fixed order, and throws NullPointerException naming the first child
 * it cannot find. Both inflate overloads inflate without attaching, add the view to the parent if
 * asked, and finish in bind.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

/**
 * View binding for bottom_sheet_heater, the sheet with the heated glass, seats and wheel switches.
 * The root is the sheet itself (bottomHeater).
 */
public final class BottomSheetHeaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, taken by cast rather than by id lookup.
   */
  @NonNull
  public final LinearLayout bottomHeater;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final Button saveSettingsButton;

  @NonNull
  public final SwitchCompat switchHeaterMirrors;

  @NonNull
  public final SwitchCompat switchHeaterSeats;

  @NonNull
  public final SwitchCompat switchHeaterWheel;

  /**
   * Private; only bind constructs it, after every lookup has returned non-null.
   */
  private BottomSheetHeaterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomHeater, @NonNull ProgressBar progressBarLoading, @NonNull Button saveSettingsButton, @NonNull SwitchCompat switchHeaterMirrors, @NonNull SwitchCompat switchHeaterSeats, @NonNull SwitchCompat switchHeaterWheel) {
    this.rootView = rootView;
    this.bottomHeater = bottomHeater;
    this.progressBarLoading = progressBarLoading;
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
  public static BottomSheetHeaterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so the returned view is always
    // the layout root. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_heater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHeaterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // bottomHeater is the root view itself.
      LinearLayout bottomHeater = (LinearLayout) rootView;

      // The lookups search below the root. With both the save button and the seats switch missing,
      // the message names save_settings_button, because it is checked first.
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

      id = R.id.switch_heater_mirrors;
      SwitchCompat switchHeaterMirrors = ViewBindings.findChildViewById(rootView, id);
      if (switchHeaterMirrors == null) {
        break missingId;
      }

      id = R.id.switch_heater_seats;
      SwitchCompat switchHeaterSeats = ViewBindings.findChildViewById(rootView, id);
      if (switchHeaterSeats == null) {
        break missingId;
      }

      id = R.id.switch_heater_wheel;
      SwitchCompat switchHeaterWheel = ViewBindings.findChildViewById(rootView, id);
      if (switchHeaterWheel == null) {
        break missingId;
      }

      // The root is cast a second time here; if it were not a LinearLayout, the first cast would
      // already have thrown ClassCastException before any lookup ran.
      return new BottomSheetHeaterBinding((LinearLayout) rootView, bottomHeater, progressBarLoading, saveSettingsButton, switchHeaterMirrors, switchHeaterSeats, switchHeaterWheel);
    }
    // The id's full resource name, in package:type/entry form, is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

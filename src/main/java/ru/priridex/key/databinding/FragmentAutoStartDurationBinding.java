/*
 * Binds the auto-start duration layout to typed fields, so callers get its hour and minute wheel
 * pickers, its save button and its text views without doing their own lookups. Either inflate
 * overload inflates the layout and hands the root to bind. bind can also be called on a root that
 * is already inflated; it finds each required child by id and builds the instance through the
 * private constructor. Every field is final and is set once, so an instance holds the views that
 * were found when bind ran.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;
import ru.priridex.key.wheelpicker.WheelPicker;

public final class FragmentAutoStartDurationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView current;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final WheelPicker pickerHours;

  @NonNull
  public final WheelPicker pickerMinutes;

  @NonNull
  public final Button saveBtn;

  /**
   * Holds a binding of the included settings layout rather than a raw view, so that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutSettingsStubBinding stub;

  @NonNull
  public final TextView title;

  private FragmentAutoStartDurationBinding(@NonNull FrameLayout rootView, @NonNull TextView current,
      @NonNull LinearLayout main, @NonNull WheelPicker pickerHours,
      @NonNull WheelPicker pickerMinutes, @NonNull Button saveBtn,
      @NonNull LayoutSettingsStubBinding stub, @NonNull TextView title) {
    this.rootView = rootView;
    this.current = current;
    this.main = main;
    this.pickerHours = pickerHours;
    this.pickerMinutes = pickerMinutes;
    this.saveBtn = saveBtn;
    this.stub = stub;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoStartDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoStartDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout parameters while attaching is done separately below, so an
    // attachToParent of true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_auto_start_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoStartDurationBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in `id` and breaks out to report it.
    int id;
    missingId: {
      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.picker_hours;
      WheelPicker pickerHours = ViewBindings.findChildViewById(rootView, id);
      if (pickerHours == null) {
        break missingId;
      }

      id = R.id.picker_minutes;
      WheelPicker pickerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinutes == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.stub;
      // The stub is found as a plain View and then passed to the nested binding's bind, which
      // checks its own children and throws by itself if one is absent; the title id after it is
      // then never checked.
      View stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }
      LayoutSettingsStubBinding binding_stub = LayoutSettingsStubBinding.bind(stub);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the given root to be a FrameLayout; a root of another type fails with
      // ClassCastException only after all children have been found.
      return new FragmentAutoStartDurationBinding((FrameLayout) rootView, current, main,
          pickerHours, pickerMinutes, saveBtn, binding_stub, title);
    }
    // If picker_hours is the first id not found, the message ends in id/picker_hours, and later
    // absent ids such as save_btn go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_miss_car layout and holds typed references to five required child views, so
 * callers read them as fields instead of repeating lookups. Both inflate overloads end in bind,
 * which resolves every view once and either returns a fully populated binding or throws. The root
 * must be a FrameLayout, because bind casts it before constructing the binding.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class FragmentMissCarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addCarBtn;

  @NonNull
  public final ImageView bicycleAddCar;

  @NonNull
  public final TextView infoAddCar;

  @NonNull
  public final TextView missingObjectsGuard;

  @NonNull
  public final Button supportNumberBtn;

  private FragmentMissCarBinding(@NonNull FrameLayout rootView, @NonNull Button addCarBtn,
      @NonNull ImageView bicycleAddCar, @NonNull TextView infoAddCar,
      @NonNull TextView missingObjectsGuard, @NonNull Button supportNumberBtn) {
    this.rootView = rootView;
    this.addCarBtn = addCarBtn;
    this.bicycleAddCar = bicycleAddCar;
    this.infoAddCar = infoAddCar;
    this.missingObjectsGuard = missingObjectsGuard;
    this.supportNumberBtn = supportNumberBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissCarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only supplies layout params, and attaching
    // happens separately below. Passing attachToParent as true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_miss_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any null lookup jumps past the constructor to the throw, so a returned binding never holds a
    // null field. For example, if bicycle_addCar and info_addCar are both absent, id still holds
    // bicycle_addCar when the break runs, and only that name reaches the message.
    missingId: {
      id = R.id.addCar_btn;
      Button addCarBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCarBtn == null) {
        break missingId;
      }

      id = R.id.bicycle_addCar;
      ImageView bicycleAddCar = ViewBindings.findChildViewById(rootView, id);
      if (bicycleAddCar == null) {
        break missingId;
      }

      id = R.id.info_addCar;
      TextView infoAddCar = ViewBindings.findChildViewById(rootView, id);
      if (infoAddCar == null) {
        break missingId;
      }

      id = R.id.missing_objects_guard;
      TextView missingObjectsGuard = ViewBindings.findChildViewById(rootView, id);
      if (missingObjectsGuard == null) {
        break missingId;
      }

      id = R.id.support_number_btn;
      Button supportNumberBtn = ViewBindings.findChildViewById(rootView, id);
      if (supportNumberBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, and only after all
      // five lookups have succeeded.
      return new FragmentMissCarBinding((FrameLayout) rootView, addCarBtn, bicycleAddCar,
          infoAddCar, missingObjectsGuard, supportNumberBtn);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

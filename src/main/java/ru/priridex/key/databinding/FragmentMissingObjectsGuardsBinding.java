/*
 * Binds the fragment_missing_objects_guards layout to the same five ids that
 * FragmentMissCarBinding looks up, but requires a LinearLayout root. Inflate produces the view
 * tree and hands it to bind, which checks each child in a fixed order and builds the binding only
 * when all five exist. Otherwise it throws with the name of the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class FragmentMissingObjectsGuardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private FragmentMissingObjectsGuardsBinding(@NonNull LinearLayout rootView,
      @NonNull Button addCarBtn, @NonNull ImageView bicycleAddCar, @NonNull TextView infoAddCar,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissingObjectsGuardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissingObjectsGuardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; attaching is a separate step so
    // bind always receives the layout root itself. A true attachToParent with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_missing_objects_guards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissingObjectsGuardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves id set to the failed lookup, so the order of these five steps decides which
    // name is reported when several views are missing.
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

      // The LinearLayout cast fails with ClassCastException if the layout root has another type,
      // even when every child was found.
      return new FragmentMissingObjectsGuardsBinding((LinearLayout) rootView, addCarBtn,
          bicycleAddCar, infoAddCar, missingObjectsGuard, supportNumberBtn);
    }
    // The resource name, not the raw integer, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

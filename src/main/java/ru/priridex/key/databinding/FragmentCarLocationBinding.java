/*
 * Binds the car location screen's layout. The root must be a CoordinatorLayout holding a back
 * button, a target button, a map view and two included layouts, and the included layouts are
 * exposed through their own binding classes. inflate builds the tree from
 * R.layout.fragment_car_location and passes its root to bind. bind either returns a binding with
 * every field set or throws, naming the first id it could not find.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;
import ru.alneria.sdk.map.MapView;

public final class FragmentCarLocationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final CommandHoldOnBinding holdOn;

  @NonNull
  public final BottomSheetBinding locationBottomSheet;

  /**
   * The map view class from the imported map SDK, assigned through the generic lookup. A view with
   * id map of any other class throws ClassCastException in bind.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ImageButton targetBtn;

  private FragmentCarLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton backBtn, @NonNull CommandHoldOnBinding holdOn,
      @NonNull BottomSheetBinding locationBottomSheet, @NonNull MapView map,
      @NonNull ImageButton targetBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.holdOn = holdOn;
    this.locationBottomSheet = locationBottomSheet;
    this.map = map;
    this.targetBtn = targetBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, because inflate with attach true would return the parent instead
    // of the new root. An attachToParent of true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_car_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarLocationBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // A break anywhere in this block jumps to the throw with id still set to the id that failed.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.hold_on;
      View holdOn = ViewBindings.findChildViewById(rootView, id);
      if (holdOn == null) {
        break missingId;
      }
      // hold_on is resolved and wrapped before location_bottom_sheet, so if both are missing the
      // message names hold_on.
      CommandHoldOnBinding holdOnBinding = CommandHoldOnBinding.bind(holdOn);

      id = R.id.location_bottom_sheet;
      View locationBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (locationBottomSheet == null) {
        break missingId;
      }
      // The view is located by id location_bottom_sheet but wrapped in the same BottomSheetBinding
      // type that FragmentCarControlBinding uses for bottom_sheet.
      BottomSheetBinding locationBottomSheetBinding = BottomSheetBinding.bind(locationBottomSheet);

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.target_btn;
      ImageButton targetBtn = ViewBindings.findChildViewById(rootView, id);
      if (targetBtn == null) {
        break missingId;
      }

      return new FragmentCarLocationBinding((CoordinatorLayout) rootView, backBtn, holdOnBinding,
          locationBottomSheetBinding, map, targetBtn);
    }
    // Turns the failing id into its full resource name, for example one ending in
    // ":id/target_btn", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

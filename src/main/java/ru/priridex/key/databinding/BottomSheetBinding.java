/*
 * Binds the bottom_sheet layout, whose LinearLayout root doubles as the draggable view, to its
 * handle, command list and swipe button. bind casts the root first and then looks up the three
 * children, throwing NullPointerException with the resource name of the first one missing. Both
 * inflate overloads inflate detached and delegate to bind.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebanx.swipebtn.SwipeButton;
import ru.priridex.key.R;

/**
 * View binding for bottom_sheet, the commands sheet under the car and the map. The root is the
 * draggable view itself, so draggableView and getRoot() are the same view.
 */
public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout draggableView;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final RecyclerView rvCommands;

  @NonNull
  public final SwipeButton sliderSwitch;

  /**
   * Private; bind passes the same LinearLayout as both rootView and draggableView.
   */
  private BottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout draggableView, @NonNull ImageView handle, @NonNull RecyclerView rvCommands, @NonNull SwipeButton sliderSwitch) {
    this.rootView = rootView;
    this.draggableView = draggableView;
    this.handle = handle;
    this.rvCommands = rvCommands;
    this.sliderSwitch = sliderSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // draggableView is the root view itself.
      LinearLayout draggableView = (LinearLayout) rootView;

      // The children are searched below the root only, which is why draggableView is taken by
      // casting instead of by lookup.
      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.rv_commands;
      RecyclerView rvCommands = ViewBindings.findChildViewById(rootView, id);
      if (rvCommands == null) {
        break missingId;
      }

      id = R.id.slider_switch;
      SwipeButton sliderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sliderSwitch == null) {
        break missingId;
      }

      // Because the earlier cast runs before any lookup, a root that is not a LinearLayout fails
      // with ClassCastException before a missing child can be reported.
      return new BottomSheetBinding((LinearLayout) rootView, draggableView, handle, rvCommands, sliderSwitch);
    }
    // Reached only by a break, with id holding the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

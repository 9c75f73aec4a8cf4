/*
 * Holds typed references to the views of the sos_add_contact_item layout so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and bind can also be called directly
 * on a root that is already inflated. bind looks up seven child views by ID, casts the root to
 * LinearLayout and builds the instance. A missing child raises NullPointerException naming its
 * resource, so a layout that loses an ID fails when bound rather than later, when the field is
 * first used.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class SosAddContactItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; because bind casts the root, the layout's top
   * element must be a LinearLayout or a ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addBtn;

  @NonNull
  public final LinearLayout checkArea;

  @NonNull
  public final ImageView icCall;

  @NonNull
  public final LinearLayout itemFrame;

  @NonNull
  public final TextView tvNumberPosition;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View view2;

  private SosAddContactItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addBtn,
      @NonNull LinearLayout checkArea, @NonNull ImageView icCall,
      @NonNull LinearLayout itemFrame, @NonNull TextView tvNumberPosition,
      @NonNull TextView tvPhone, @NonNull View view2) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.checkArea = checkArea;
    this.icCall = icCall;
    this.itemFrame = itemFrame;
    this.tvNumberPosition = tvNumberPosition;
    this.tvPhone = tvPhone;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SosAddContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root is not attached anywhere and its XML
    // layout params are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SosAddContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand afterwards, so the call returns the
    // layout root rather than the parent, which is what bind needs; parent is still passed so the
    // root gets matching layout params.
    View root = inflater.inflate(R.layout.sos_add_contact_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, even though parent is marked
      // nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SosAddContactItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID of the view
      // that was not found.
      id = R.id.add_btn;
      LinearLayout addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.check_area;
      LinearLayout checkArea = ViewBindings.findChildViewById(rootView, id);
      if (checkArea == null) {
        break missingId;
      }

      id = R.id.ic_call;
      ImageView icCall = ViewBindings.findChildViewById(rootView, id);
      if (icCall == null) {
        break missingId;
      }

      id = R.id.item_frame;
      LinearLayout itemFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemFrame == null) {
        break missingId;
      }

      id = R.id.tv_number_position;
      TextView tvNumberPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPosition == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every field of the new instance is
      // non-null.
      return new SosAddContactItemBinding((LinearLayout) rootView, addBtn, checkArea, icCall,
          itemFrame, tvNumberPosition, tvPhone, view2);
    }
    // getResourceName turns the int ID into a readable name such as ru.priridex.key:id/add_btn for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

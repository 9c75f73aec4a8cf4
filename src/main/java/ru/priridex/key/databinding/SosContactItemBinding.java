/*
 * Binds the sos_contact_item layout, a contact row with name, phone, a delete icon and an add
 * button, to typed fields. inflate routes through bind after inflating the layout detached and
 * optionally attaching it. bind looks up seven children in order and casts the root to
 * LinearLayout. The first child not found ends the lookup, and a NullPointerException reports its
 * resource name.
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

public final class SosContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addBtn;

  /**
   * Typed as ImageView, so the element with ID btn_del_contact in the layout must be an ImageView
   * or a subclass of it.
   */
  @NonNull
  public final ImageView btnDelContact;

  @NonNull
  public final LinearLayout checkArea;

  @NonNull
  public final LinearLayout itemFrame;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View view2;

  private SosContactItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addBtn,
      @NonNull ImageView btnDelContact, @NonNull LinearLayout checkArea,
      @NonNull LinearLayout itemFrame, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull View view2) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.btnDelContact = btnDelContact;
    this.checkArea = checkArea;
    this.itemFrame = itemFrame;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SosContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Callers get a root with no parent, to attach or use as they see fit.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SosContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in the inflate call, so the returned view is the root that bind
    // expects.
    View root = inflater.inflate(R.layout.sos_contact_item, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SosContactItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Updating id before each lookup is what lets the error after the block name the right view.
      id = R.id.add_btn;
      LinearLayout addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.btn_del_contact;
      ImageView btnDelContact = ViewBindings.findChildViewById(rootView, id);
      if (btnDelContact == null) {
        break missingId;
      }

      id = R.id.check_area;
      LinearLayout checkArea = ViewBindings.findChildViewById(rootView, id);
      if (checkArea == null) {
        break missingId;
      }

      id = R.id.item_frame;
      LinearLayout itemFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemFrame == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // All seven children are non-null here; the LinearLayout cast still throws
      // ClassCastException if the root is of another type.
      return new SosContactItemBinding((LinearLayout) rootView, addBtn, btnDelContact, checkArea,
          itemFrame, tvName, tvPhone, view2);
    }
    // Builds a message such as one ending in id/tv_name from the numeric ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

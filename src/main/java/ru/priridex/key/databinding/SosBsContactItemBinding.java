/*
 * Binds the sos_bs_contact_item layout, a contact row with a radio button, name, phone, call icon
 * and edit button, to typed fields. inflate inflates the layout detached, optionally adds it to
 * the given parent, and hands the root to bind. bind resolves nine children by ID in declaration
 * order. It casts the root to FrameLayout and throws NullPointerException naming the first child
 * that is absent.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class SosBsContactItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnEdit;

  @NonNull
  public final LinearLayout checkArea;

  @NonNull
  public final ImageView icCall;

  @NonNull
  public final LinearLayout itemFrame;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Exposed so callers can read or set the checked state of the row directly.
   */
  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View view2;

  private SosBsContactItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnEdit,
      @NonNull LinearLayout checkArea, @NonNull ImageView icCall,
      @NonNull LinearLayout itemFrame, @NonNull LinearLayout linearLayout,
      @NonNull RadioButton rbCheck, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.checkArea = checkArea;
    this.icCall = icCall;
    this.itemFrame = itemFrame;
    this.linearLayout = linearLayout;
    this.rbCheck = rbCheck;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SosBsContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false; the caller must attach the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SosBsContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout root; passing parent
    // lets the root pick up layout params suited to it.
    View root = inflater.inflate(R.layout.sos_bs_contact_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SosBsContactItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null leaves the block with id still set to
      // that view's ID; for example, if btn_edit exists but check_area does not, the message names
      // check_area.
      id = R.id.btn_edit;
      LinearLayout btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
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

      // Looked up by the ID linearLayout; the field is required like the others, so removing that
      // ID from the layout makes bind throw.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rb_check;
      RadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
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

      // The FrameLayout cast sits after all lookups, so a root of another type fails with
      // ClassCastException only once every child was found.
      return new SosBsContactItemBinding((FrameLayout) rootView, btnEdit, checkArea, icCall,
          itemFrame, linearLayout, rbCheck, tvName, tvPhone, view2);
    }
    // Converts the numeric ID into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

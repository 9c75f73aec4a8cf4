/*
 * Binds the sos_bottom_sheet layout to typed fields for its title, comment field, labels, send
 * button, scroll container and contacts list. The inflate overloads both inflate the layout
 * without attaching it and then call bind. bind looks up eight children in a fixed order and stops
 * at the first one it cannot find. It then throws NullPointerException with that child's resource
 * name. The root is used twice: it is stored as the private root and also exposed as
 * sosBottomSheet.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class SosBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLayer;

  @NonNull
  public final TextView bsTitle;

  @NonNull
  public final Button btnSosSend;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final TextView labelComment;

  @NonNull
  public final TextView labelMax;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvContacts;

  /**
   * Unlike the other fields, this one comes from no ID lookup; it is the root itself, so it can
   * never be the cause of a missing-view error.
   */
  @NonNull
  public final LinearLayout sosBottomSheet;

  private SosBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addLayer,
      @NonNull TextView bsTitle, @NonNull Button btnSosSend, @NonNull AppCompatEditText etComment,
      @NonNull TextView labelComment, @NonNull TextView labelMax,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rvContacts,
      @NonNull LinearLayout sosBottomSheet) {
    this.rootView = rootView;
    this.addLayer = addLayer;
    this.bsTitle = bsTitle;
    this.btnSosSend = btnSosSend;
    this.etComment = etComment;
    this.labelComment = labelComment;
    this.labelMax = labelMax;
    this.nestedScroll = nestedScroll;
    this.rvContacts = rvContacts;
    this.sosBottomSheet = sosBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SosBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent at hand; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SosBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so inflate returns the root view itself; attaching,
    // when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.sos_bottom_sheet, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SosBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Each lookup first records its ID in id, which the code after the labeled block uses to
      // name the missing view.
      id = R.id.add_layer;
      LinearLayout addLayer = ViewBindings.findChildViewById(rootView, id);
      if (addLayer == null) {
        break missingId;
      }

      id = R.id.bs_title;
      TextView bsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bsTitle == null) {
        break missingId;
      }

      id = R.id.btn_sos_send;
      Button btnSosSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSosSend == null) {
        break missingId;
      }

      id = R.id.et_comment;
      AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.label_comment;
      TextView labelComment = ViewBindings.findChildViewById(rootView, id);
      if (labelComment == null) {
        break missingId;
      }

      id = R.id.label_max;
      TextView labelMax = ViewBindings.findChildViewById(rootView, id);
      if (labelMax == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rv_contacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with ClassCastException
      // rather than through the missing-view path.
      LinearLayout sosBottomSheet = (LinearLayout) rootView;

      // rootView is cast a second time for the first argument, giving the same reference that is
      // passed as sosBottomSheet.
      return new SosBottomSheetBinding((LinearLayout) rootView, addLayer, bsTitle, btnSosSend,
          etComment, labelComment, labelMax, nestedScroll, rvContacts, sosBottomSheet);
    }
    // Reached only through a break, when id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the SOS-contacts editing screen layout, a LinearLayout root with a back image, a
 * RecyclerView and a title, to typed fields. inflate builds the tree and calls bind. bind first
 * takes the root itself as bottomSheetContainer and then looks up three children by id. It throws
 * a NullPointerException naming the first missing one. getRoot and bottomSheetContainer return the
 * same view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class EditSosContactsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind fills it with the root cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout bottomSheetContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final TextView tvTitle;

  private EditSosContactsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetContainer, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvContacts, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.ivBack = ivBack;
    this.rvContacts = rvContacts;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSosContactsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSosContactsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params here. Attachment is done by addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_sos_contacts_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSosContactsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast comes before any id is assigned, so a root of the wrong type throws
      // ClassCastException, not the missing-view error.
      LinearLayout bottomSheetContainer = (LinearLayout) rootView;

      // Lookup order is back image, list, title. With rv_contacts and tv_title both absent, only
      // rv_contacts is reported.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_contacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EditSosContactsActivityBinding((LinearLayout) rootView, bottomSheetContainer,
          ivBack, rvContacts, tvTitle);
    }
    // Runs only after a break, so id is always assigned here, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

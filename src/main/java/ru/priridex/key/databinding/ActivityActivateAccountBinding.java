/*
 * Binds the account-activation form. inflate builds the scroll-view layout, and bind checks the
 * nine required children in field order before it builds the binding. If a child is missing, it
 * throws with that child's resource name.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

/**
 * View binding for activity_activate_account. Every field is non-null once bind returns, because bind
 * throws rather than build a partial binding.
 */
public final class ActivityActivateAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Button addPhotoBtn;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText middleName;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView notRequired;

  @NonNull
  public final Button saveBtn;

  /**
   * Private; bind is the only caller, and it passes views that have already been checked.
   */
  private ActivityActivateAccountBinding(@NonNull ScrollView rootView,
      @NonNull ImageView avatar,
      @NonNull Button addPhotoBtn,
      @NonNull EditText lastName,
      @NonNull EditText firstName,
      @NonNull EditText middleName,
      @NonNull EditText email,
      @NonNull EditText phone,
      @NonNull TextView notRequired,
      @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.addPhotoBtn = addPhotoBtn;
    this.lastName = lastName;
    this.firstName = firstName;
    this.middleName = middleName;
    this.email = email;
    this.phone = phone;
    this.notRequired = notRequired;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityActivateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_activate_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so a failure reports the exact view. For
      // example, if avatar and phone are present but email is missing, the loop stops at email and
      // the message names the email id.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.add_photo_btn;
      Button addPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoBtn == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.middle_name;
      EditText middleName = ViewBindings.findChildViewById(rootView, id);
      if (middleName == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.not_required;
      TextView notRequired = ViewBindings.findChildViewById(rootView, id);
      if (notRequired == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // Casts the root to ScrollView, which the layout must supply as its top element.
      return new ActivityActivateAccountBinding((ScrollView) rootView, avatar, addPhotoBtn, lastName, firstName, middleName, email, phone, notRequired, saveBtn);
    }
    // Runs only after a break; getResourceName turns the stored integer id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the profile editing layout, so callers reach the avatar,
 * name fields, contact rows, buttons, toolbar and progress bar without their own id lookups. Both
 * inflate overloads build R.layout.fragment_profile_main and pass its root to bind. bind looks up
 * each required child by id and creates the holder in one step through the private constructor.
 * bind either returns a holder whose every field is set or throws, so a partial holder is never
 * handed out. All fields are final, so a holder stays tied to the single view tree it was built
 * from.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class FragmentProfileMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final ImageButton btnEditEmail;

  @NonNull
  public final ImageButton btnEditPassword;

  @NonNull
  public final ImageButton btnEditPhone;

  @NonNull
  public final Button btnSave;

  /**
   * Typed as LinearLayout, unlike clPassword and clPhone, which are ConstraintLayout; code that
   * treats the three rows alike cannot use the ConstraintLayout type for this one.
   */
  @NonNull
  public final LinearLayout clEmail;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clPhone;

  /**
   * Declared as TextView, as are etPassword and etPhone, while the three name fields are EditText,
   * so EditText-only methods need a cast here.
   */
  @NonNull
  public final TextView etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMiddleName;

  @NonNull
  public final TextView etPassword;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final TextView etPhoneInfo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final ProgressBar progressBarProfile;

  /**
   * Not found by id: bind sets it to the root view itself, so root and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Space space;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMailInfo;

  @NonNull
  public final TextView tvPasswordInfo;

  @NonNull
  public final View view;

  @NonNull
  public final View viewAvatarPadding;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each stored argument
   * is non-null.
   */
  private FragmentProfileMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCancel, @NonNull ImageButton btnEditEmail,
      @NonNull ImageButton btnEditPassword, @NonNull ImageButton btnEditPhone,
      @NonNull Button btnSave, @NonNull LinearLayout clEmail, @NonNull ConstraintLayout clPassword,
      @NonNull ConstraintLayout clPhone, @NonNull TextView etEmail, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull EditText etMiddleName, @NonNull TextView etPassword,
      @NonNull TextView etPhone, @NonNull TextView etPhoneInfo, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llAvatar, @NonNull ProgressBar progressBarProfile,
      @NonNull ConstraintLayout root, @NonNull Space space, @NonNull Toolbar toolbar,
      @NonNull TextView tvMailInfo, @NonNull TextView tvPasswordInfo, @NonNull View view,
      @NonNull View viewAvatarPadding) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEditEmail = btnEditEmail;
    this.btnEditPassword = btnEditPassword;
    this.btnEditPhone = btnEditPhone;
    this.btnSave = btnSave;
    this.clEmail = clEmail;
    this.clPassword = clPassword;
    this.clPhone = clPhone;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMiddleName = etMiddleName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etPhoneInfo = etPhoneInfo;
    this.ivAvatar = ivAvatar;
    this.llAvatar = llAvatar;
    this.progressBarProfile = progressBarProfile;
    this.root = root;
    this.space = space;
    this.toolbar = toolbar;
    this.tvMailInfo = tvMailInfo;
    this.tvPasswordInfo = tvPasswordInfo;
    this.view = view;
    this.viewAvatarPadding = viewAvatarPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view tree that bind was given, not a copy or a child of it.
    return rootView;
  }

  @NonNull
  public static FragmentProfileMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent while still returning the layout root, which bind needs; with true the inflater would
    // return parent instead.
    View root = inflater.inflate(R.layout.fragment_profile_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the fixed order below and stop at the first null, so if btn_cancel and btn_save
   * are both absent only btn_cancel is reported. The root is cast only after the first eighteen
   * lookups pass, so a root that is not a ConstraintLayout but also lacks btn_cancel reports the
   * missing id rather than throwing ClassCastException.
   */
  @NonNull
  public static FragmentProfileMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor call and lands on the error path
    // below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.btn_cancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_edit_email;
      ImageButton btnEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEditEmail == null) {
        break missingId;
      }

      id = R.id.btn_edit_password;
      ImageButton btnEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPassword == null) {
        break missingId;
      }

      id = R.id.btn_edit_phone;
      ImageButton btnEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPhone == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_email;
      LinearLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.cl_password;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_middle_name;
      EditText etMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (etMiddleName == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextView etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_phone_info;
      TextView etPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.progressBarProfile;
      ProgressBar progressBarProfile = ViewBindings.findChildViewById(rootView, id);
      if (progressBarProfile == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup; a root of another type throws ClassCastException
      // here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_mail_info;
      TextView tvMailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMailInfo == null) {
        break missingId;
      }

      id = R.id.tv_password_info;
      TextView tvPasswordInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordInfo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_avatar_padding;
      View viewAvatarPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarPadding == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view; the same root object is passed twice,
      // once as the private rootView and once as the public root.
      return new FragmentProfileMainBinding((ConstraintLayout) rootView, btnCancel, btnEditEmail,
          btnEditPassword, btnEditPhone, btnSave, clEmail, clPassword, clPhone, etEmail, etFirstName,
          etLastName, etMiddleName, etPassword, etPhone, etPhoneInfo, ivAvatar, llAvatar,
          progressBarProfile, root, space, toolbar, tvMailInfo, tvPasswordInfo, view,
          viewAvatarPadding);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view readably instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a holder with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the login screen's views: the phone and password inputs, the password visibility toggle,
 * and the sign-in, sign-up, forgot-password, demo and support buttons. inflate creates the layout
 * and passes its root to bind, which fetches each view by id in a fixed sequence and throws on the
 * first one that is absent. Callers then read the public fields directly.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

/**
 * View binding for activity_login. Every field is non-null once bind returns, because bind
 * throws rather than build a partial binding.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The ScrollView that bind was given; getRoot returns this same reference.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final ImageButton btnHidePassword;

  @NonNull
  public final Button signinBtn;

  @NonNull
  public final Button signupBtn;

  @NonNull
  public final Button forgotPasswordBtn;

  @NonNull
  public final Button demoModeBtn;

  @NonNull
  public final Button supportBtn;

  /**
   * The constructor is private, so only bind creates a binding, and only after every lookup has
   * succeeded.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView,
      @NonNull EditText phoneEdit,
      @NonNull EditText passwordEdit,
      @NonNull ImageButton btnHidePassword,
      @NonNull Button signinBtn,
      @NonNull Button signupBtn,
      @NonNull Button forgotPasswordBtn,
      @NonNull Button demoModeBtn,
      @NonNull Button supportBtn) {
    this.rootView = rootView;
    this.phoneEdit = phoneEdit;
    this.passwordEdit = passwordEdit;
    this.btnHidePassword = btnHidePassword;
    this.signinBtn = signinBtn;
    this.signupBtn = signupBtn;
    this.forgotPasswordBtn = forgotPasswordBtn;
    this.demoModeBtn = demoModeBtn;
    this.supportBtn = supportBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent; the result is unattached and its root layout
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself. If
    // attaching is requested, addView below does it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.phone_edit;
      // The typed assignment casts the generic result; a view under phone_edit that is not an
      // EditText throws ClassCastException.
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.btn_hide_password;
      ImageButton btnHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnHidePassword == null) {
        break missingId;
      }

      id = R.id.signin_btn;
      Button signinBtn = ViewBindings.findChildViewById(rootView, id);
      if (signinBtn == null) {
        break missingId;
      }

      id = R.id.signup_btn;
      Button signupBtn = ViewBindings.findChildViewById(rootView, id);
      if (signupBtn == null) {
        break missingId;
      }

      id = R.id.forgot_password_btn;
      Button forgotPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBtn == null) {
        break missingId;
      }

      id = R.id.demo_mode_btn;
      Button demoModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (demoModeBtn == null) {
        break missingId;
      }

      id = R.id.support_btn;
      Button supportBtn = ViewBindings.findChildViewById(rootView, id);
      if (supportBtn == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException if bind receives a view whose root is
      // another type.
      return new ActivityLoginBinding((ScrollView) rootView, phoneEdit, passwordEdit, btnHidePassword, signinBtn, signupBtn, forgotPasswordBtn, demoModeBtn, supportBtn);
    }
    // Example: if phone_edit and password_edit are found but btn_hide_password is absent, id still
    // holds R.id.btn_hide_password, and the exception message ends with id/btn_hide_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_notification_set layout, holding eight looked-up child views plus the root
 * view under two fields. Inflate builds the view tree and passes it to bind, which resolves each
 * id in sequence, throwing on the first absent one, and otherwise builds the binding. The root
 * must be a ConstraintLayout, since bind casts it both for getRoot and for the public rootView
 * field.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class FragmentNotificationSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageButton btnCancelNot;

  @NonNull
  public final Button btnSaveNotificationSettings;

  @NonNull
  public final TextView infoNotifcationsSet;

  @NonNull
  public final LinearLayout notificationContainer;

  /**
   * Holds the root view itself, not a child; bind passes the same cast result here and to
   * rootView_, so both fields reference one object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View separator5;

  @NonNull
  public final Switch switchPush;

  @NonNull
  public final TextView tVtoolBarNameNot;

  @NonNull
  public final Toolbar toolbarNotification;

  private FragmentNotificationSetBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageButton btnCancelNot, @NonNull Button btnSaveNotificationSettings,
      @NonNull TextView infoNotifcationsSet, @NonNull LinearLayout notificationContainer,
      @NonNull ConstraintLayout rootView, @NonNull View separator5, @NonNull Switch switchPush,
      @NonNull TextView tVtoolBarNameNot, @NonNull Toolbar toolbarNotification) {
    this.rootView_ = rootView_;
    this.btnCancelNot = btnCancelNot;
    this.btnSaveNotificationSettings = btnSaveNotificationSettings;
    this.infoNotifcationsSet = infoNotifcationsSet;
    this.notificationContainer = notificationContainer;
    this.rootView = rootView;
    this.separator5 = separator5;
    this.switchPush = switchPush;
    this.tVtoolBarNameNot = tVtoolBarNameNot;
    this.toolbarNotification = toolbarNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentNotificationSetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deliberately left to the branch below, so the value passed to bind is always
    // the inflated root. Calling with attachToParent true and a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_notification_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming that view, skipping construction; lookups
    // after it never run.
    missingId: {
      id = R.id.btn_cancel_not;
      // The view type comes from the variable, so a view with this id but a different class fails
      // with ClassCastException at the assignment instead of reaching the missing-view throw.
      ImageButton btnCancelNot = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelNot == null) {
        break missingId;
      }

      id = R.id.btnSaveNotificationSettings;
      Button btnSaveNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveNotificationSettings == null) {
        break missingId;
      }

      id = R.id.info_notifcations_set;
      TextView infoNotifcationsSet = ViewBindings.findChildViewById(rootView, id);
      if (infoNotifcationsSet == null) {
        break missingId;
      }

      id = R.id.notificationContainer;
      LinearLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, so it can never trigger the missing-view
      // path; a non-ConstraintLayout root throws ClassCastException here, after the first four
      // lookups have passed.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.separator5;
      View separator5 = ViewBindings.findChildViewById(rootView, id);
      if (separator5 == null) {
        break missingId;
      }

      id = R.id.switchPush;
      Switch switchPush = ViewBindings.findChildViewById(rootView, id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.tVtoolBarNameNot;
      TextView tVtoolBarNameNot = ViewBindings.findChildViewById(rootView, id);
      if (tVtoolBarNameNot == null) {
        break missingId;
      }

      id = R.id.toolbarNotification;
      Toolbar toolbarNotification = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotification == null) {
        break missingId;
      }

      // The first and sixth arguments are the same root object, filling rootView_ and rootView
      // respectively.
      return new FragmentNotificationSetBinding((ConstraintLayout) rootView, btnCancelNot,
          btnSaveNotificationSettings, infoNotifcationsSet, notificationContainer, rootView_,
          separator5, switchPush, tVtoolBarNameNot, toolbarNotification);
    }
    // getResourceName converts the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

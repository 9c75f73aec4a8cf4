/*
 * Binds the dialog_form_geo_permission layout to a LinearLayout root and four children: a Button,
 * an ImageView and two TextViews. The single-argument inflate passes a null parent and no attach
 * to the three-argument form, which inflates and then calls bind. bind finds each child by ID and
 * returns a binding only if all four are present; otherwise it throws and names the first one it
 * could not find.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class DialogFormGeoPermissionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button buttonOk;

  public final ImageView ivPicDialog;

  public final TextView msgBody;

  public final TextView subTitle;

  private DialogFormGeoPermissionBinding(LinearLayout rootView, Button buttonOk,
      ImageView ivPicDialog, TextView msgBody, TextView subTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.ivPicDialog = ivPicDialog;
    this.msgBody = msgBody;
    this.subTitle = subTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogFormGeoPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFormGeoPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attach false at inflation, the parent only supplies layout params; the optional addView
    // afterwards does the attaching, and it throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_form_geo_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFormGeoPermissionBinding bind(View rootView) {
    int id;
    // Lookups run in the order buttonOk, ivPicDialog, msgBody, subTitle. For example, if msgBody
    // is absent, id still holds R.id.msgBody at the break, so the message names msgBody and
    // subTitle is never searched.
    missingId: {
      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.ivPicDialog;
      ImageView ivPicDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivPicDialog == null) {
        break missingId;
      }

      id = R.id.msgBody;
      TextView msgBody = ViewBindings.findChildViewById(rootView, id);
      if (msgBody == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new DialogFormGeoPermissionBinding((LinearLayout) rootView, buttonOk, ivPicDialog,
          msgBody, subTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

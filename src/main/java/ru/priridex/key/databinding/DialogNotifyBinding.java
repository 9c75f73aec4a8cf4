/*
 * Binds the dialog_notify layout to a LinearLayout root and five children: two Buttons, an
 * ImageView and two TextViews. Both inflate overloads inflate the layout and pass its root to
 * bind, which finds the children by ID in a set order. A binding is returned only when every
 * lookup succeeds; the first failure throws with that view's resource name.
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

public final class DialogNotifyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button buttonCancel;

  public final Button buttonOk;

  public final ImageView ivPicture;

  public final TextView subTitle;

  public final TextView tvTitle;

  private DialogNotifyBinding(LinearLayout rootView, Button buttonCancel, Button buttonOk,
      ImageView ivPicture, TextView subTitle, TextView tvTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.ivPicture = ivPicture;
    this.subTitle = subTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogNotifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNotifyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params and
    // makes attaching optional; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNotifyBinding bind(View rootView) {
    int id;
    // The order is buttonCancel, buttonOk, iv_picture, subTitle, tv_title. For example, with
    // buttonOk missing, id still holds R.id.buttonOk when the break runs, and the three later
    // lookups are skipped.
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast needs a LinearLayout root or throws
      // ClassCastException.
      return new DialogNotifyBinding((LinearLayout) rootView, buttonCancel, buttonOk, ivPicture,
          subTitle, tvTitle);
    }
    // id is the ID set just before the lookup that failed, so the message always names the first
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

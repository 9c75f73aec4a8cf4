/*
 * Binds the dialog_greetings layout to a ConstraintLayout root and six children: an ImageButton, a
 * LinearLayout, two TextViews, an ImageView and a Button. The inflate methods inflate the layout
 * and pass its root to bind, which finds each child by ID in a fixed order. The first child that
 * is not found stops the search and produces an exception naming it, so a returned binding always
 * has all six fields set.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class DialogGreetingsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton btnClose;

  public final LinearLayout content;

  public final TextView description;

  public final ImageView imageView;

  public final Button okBtnM;

  public final TextView title;

  private DialogGreetingsBinding(ConstraintLayout rootView, ImageButton btnClose,
      LinearLayout content, TextView description, ImageView imageView, Button okBtnM,
      TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.content = content;
    this.description = description;
    this.imageView = imageView;
    this.okBtnM = okBtnM;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogGreetingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogGreetingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and then calling addView applies the parent's layout params
    // while keeping attachment optional; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_greetings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogGreetingsBinding bind(View rootView) {
    int id;
    // The order is btn_close, content, description, image_view, ok_btn_m, title. For example, if
    // image_view is missing, id holds R.id.image_view at the break, so the error names it and
    // neither ok_btn_m nor title is searched.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ok_btn_m;
      Button okBtnM = ViewBindings.findChildViewById(rootView, id);
      if (okBtnM == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new DialogGreetingsBinding((ConstraintLayout) rootView, btnClose, content, description,
          imageView, okBtnM, title);
    }
    // id here is always the first ID whose lookup returned null, because each assignment comes
    // before its own check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

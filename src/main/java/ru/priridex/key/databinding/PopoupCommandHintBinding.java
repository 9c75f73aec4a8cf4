/*
 * Holds the views of the popoup_command_hint layout: a LinearLayout root containing a close
 * button, two text views and an image. The inflate overloads inflate the layout and give the root
 * to bind, which also serves callers that inflated the root themselves. bind looks up btn_close,
 * caption, hint and logo in that order and builds the holder only when all are found, so no field
 * is ever null.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class PopoupCommandHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView logo;

  private PopoupCommandHintBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull TextView caption, @NonNull TextView hint, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.caption = caption;
    this.hint = hint;
    this.logo = logo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoupCommandHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoupCommandHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. When attachToParent is true the
    // view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popoup_command_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoupCommandHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must also be a LinearLayout or this
      // cast throws ClassCastException.
      return new PopoupCommandHintBinding((LinearLayout) rootView, btnClose, caption, hint, logo);
    }
    // If caption and logo are both absent, the break at caption leaves id at R.id.caption, so only
    // caption is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

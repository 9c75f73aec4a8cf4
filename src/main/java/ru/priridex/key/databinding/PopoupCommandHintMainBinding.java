/*
 * Binds R.layout.popoup_command_hint_main to typed fields. inflate creates the view tree detached,
 * optionally adds it to parent, and passes the root to bind. bind finds the close button, caption,
 * hint text and logo by id below the root and returns a binding only when all four exist; the root
 * itself must be a LinearLayout. Fields are final, so a binding always refers to the views present
 * when bind ran.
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

/**
 * View binding for popoup_command_hint_main, the car page's command hint; the same views as
 * PopoupCommandHintBinding.
 */
public final class PopoupCommandHintMainBinding implements ViewBinding {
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

  private PopoupCommandHintMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose, @NonNull TextView caption, @NonNull TextView hint, @NonNull ImageView logo) {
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
  public static PopoupCommandHintMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoupCommandHintMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.popoup_command_hint_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoupCommandHintMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run btn_close, caption, hint, logo, so a layout lacking both hint and logo reports
      // hint.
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

      // The cast to LinearLayout happens only after all four lookups succeed, so a wrong root type
      // shows up as ClassCastException rather than as the missing-view error.
      return new PopoupCommandHintMainBinding((LinearLayout) rootView, btnClose, caption, hint, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

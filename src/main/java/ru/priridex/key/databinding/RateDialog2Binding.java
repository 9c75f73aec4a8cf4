/*
 * Binds the rate_dialog_2 layout, whose root is a FrameLayout containing dismiss and send buttons,
 * an AppCompatEditText and an info TextView. inflate creates the view tree and bind resolves those
 * four children by ID, checking them one by one in a fixed order. If any is absent, bind throws
 * with that child's resource name instead of building the binding. The finished object just
 * exposes the views as final fields for callers to wire up.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class RateDialog2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final AppCompatEditText etUserMessage;

  /**
   * Despite its name this is a FrameLayout, and it is the root view itself, cast in bind, not a
   * child.
   */
  @NonNull
  public final FrameLayout linearlayout;

  @NonNull
  public final TextView tvInfo;

  private RateDialog2Binding(@NonNull FrameLayout rootView, @NonNull Button btnDismiss,
      @NonNull Button btnSend, @NonNull AppCompatEditText etUserMessage,
      @NonNull FrameLayout linearlayout, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnSend = btnSend;
    this.etUserMessage = etUserMessage;
    this.linearlayout = linearlayout;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; with it, the inflater derives layout params from it while still not
    // adding the root.
    View root = inflater.inflate(R.layout.rate_dialog_2, parent, false);
    if (attachToParent) {
      // Only runs when the caller asked to attach; parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialog2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_dismiss, btn_send, et_user_message, tv_info; the first that
    // returns null breaks out with id set to that ID.
    missingId: {
      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_user_message;
      AppCompatEditText etUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (etUserMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, before tv_info is checked.
      FrameLayout linearlayout = (FrameLayout) rootView;

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new RateDialog2Binding((FrameLayout) rootView, btnDismiss, btnSend, etUserMessage,
          linearlayout, tvInfo);
    }
    // Only reached through a break, so id always names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

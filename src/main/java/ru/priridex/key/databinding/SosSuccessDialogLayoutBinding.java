/*
 * Wraps the sos_success_dialog_layout layout, whose root is a CardView, in fields for its two
 * buttons. inflate creates the view tree detached, attaches it when asked, and calls bind. bind
 * resolves btn_get_help and then btn_ok_popup. It throws NullPointerException with the resource
 * name of the first one it cannot find.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class SosSuccessDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as TextView although clicked like a button; the element with this ID in the layout
   * must be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnGetHelp;

  @NonNull
  public final Button btnOkPopup;

  private SosSuccessDialogLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView btnGetHelp, @NonNull Button btnOkPopup) {
    this.rootView = rootView;
    this.btnGetHelp = btnGetHelp;
    this.btnOkPopup = btnOkPopup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SosSuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root, which suits setting it as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SosSuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches, so it returns the CardView root rather than the parent.
    View root = inflater.inflate(R.layout.sos_success_dialog_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SosSuccessDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // btn_get_help is checked first, so it is the one named when both buttons are missing.
      id = R.id.btn_get_help;
      TextView btnGetHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnGetHelp == null) {
        break missingId;
      }

      id = R.id.btn_ok_popup;
      Button btnOkPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnOkPopup == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new SosSuccessDialogLayoutBinding((CardView) rootView, btnGetHelp, btnOkPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

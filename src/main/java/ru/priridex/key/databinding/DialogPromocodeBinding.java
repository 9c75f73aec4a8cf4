/*
 * Binds the promo-code dialog layout to typed view references. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up each required child by id and
 * passes the results to the private constructor, so every instance it returns has all fields
 * filled. When a child is absent, bind throws a NullPointerException that names the first missing
 * id instead of returning a partial binding. The rootLayout field and getRoot both return the root
 * view itself, cast to LinearLayout.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class DialogPromocodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activateButton;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView promocodeResultText;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than looking up a
   * child id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView title;

  private DialogPromocodeBinding(@NonNull LinearLayout rootView, @NonNull Button activateButton,
      @NonNull ImageView clearText, @NonNull EditText inputField,
      @NonNull TextView promocodeResultText, @NonNull LinearLayout rootLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.clearText = clearText;
    this.inputField = inputField;
    this.promocodeResultText = promocodeResultText;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false means the root gets no layout params from a parent,
    // and addView below is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. A non-null parent
    // still supplies the root's layout params. Attaching is done by addView below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromocodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null leaves the block. For example, if both
    // clear_text and title are absent, the exception names clear_text, because the title lookup is
    // never reached.
    missingId: {
      id = R.id.activate_button;
      Button activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.clear_text;
      ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.input_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.promocodeResultText;
      TextView promocodeResultText = ViewBindings.findChildViewById(rootView, id);
      if (promocodeResultText == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogPromocodeBinding((LinearLayout) rootView, activateButton, clearText,
          inputField, promocodeResultText, rootLayout, title);
    }
    // id still holds the value of the lookup that failed, which turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

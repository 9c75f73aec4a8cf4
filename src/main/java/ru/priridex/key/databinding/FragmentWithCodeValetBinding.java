/*
 * Binds the fragment_with_code_valet layout, exposing fifteen typed views, among them four
 * NumberPickers, a save Button, a CheckBox, a ProgressBar, a ScrollView and a Toolbar. Both
 * inflate overloads inflate the layout without attaching it, optionally add it to a parent and
 * pass the root to bind. bind resolves every id in one fixed order, from btn_cancel to
 * tv_reading_info. It stops at the first id that is absent and raises a NullPointerException with
 * that resource name. bind configures none of the views; it only stores the references.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class FragmentWithCodeValetBinding implements ViewBinding {
  /**
   * The layout root, cast from the view given to bind; getRoot returns it.
   */
  private final LinearLayout rootView;

  public final ImageButton btnCancel;

  /**
   * Looked up as a TextView under btn_help, so the layout must declare a TextView or a subclass
   * there.
   */
  public final TextView btnHelp;

  public final Button btnSave;

  public final CheckBox checkBoxValet;

  public final ImageView ivWithCodeValet;

  /**
   * np1 to np4 are four separate pickers found under ids np1 to np4. bind stores them in that
   * order, each in its own field.
   */
  public final NumberPicker np1;

  public final NumberPicker np2;

  public final NumberPicker np3;

  public final NumberPicker np4;

  public final ProgressBar progressBarValet;

  public final ScrollView scroll;

  public final TextView title;

  public final Toolbar toolbar;

  public final TextView tvNameFragment;

  public final TextView tvReadingInfo;

  private FragmentWithCodeValetBinding(LinearLayout rootView, ImageButton btnCancel,
      TextView btnHelp, Button btnSave, CheckBox checkBoxValet, ImageView ivWithCodeValet,
      NumberPicker np1, NumberPicker np2, NumberPicker np3, NumberPicker np4,
      ProgressBar progressBarValet, ScrollView scroll, TextView title, Toolbar toolbar,
      TextView tvNameFragment, TextView tvReadingInfo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnHelp = btnHelp;
    this.btnSave = btnSave;
    this.checkBoxValet = checkBoxValet;
    this.ivWithCodeValet = ivWithCodeValet;
    this.np1 = np1;
    this.np2 = np2;
    this.np3 = np3;
    this.np4 = np4;
    this.progressBarValet = progressBarValet;
    this.scroll = scroll;
    this.title = title;
    this.toolbar = toolbar;
    this.tvNameFragment = tvNameFragment;
    this.tvReadingInfo = tvReadingInfo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentWithCodeValetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWithCodeValetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root view instead of the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.fragment_with_code_valet, parent, false);
    if (attachToParent) {
      // Manual attach. A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWithCodeValetBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_help;
      TextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.checkBoxValet;
      CheckBox checkBoxValet = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxValet == null) {
        break missingId;
      }

      id = R.id.ivWithCodeValet;
      ImageView ivWithCodeValet = ViewBindings.findChildViewById(rootView, id);
      if (ivWithCodeValet == null) {
        break missingId;
      }

      // The four pickers are checked in order. If np1 is present but np3 is missing, np1 and np2
      // are found and the error names np3.
      id = R.id.np1;
      NumberPicker np1 = ViewBindings.findChildViewById(rootView, id);
      if (np1 == null) {
        break missingId;
      }

      id = R.id.np2;
      NumberPicker np2 = ViewBindings.findChildViewById(rootView, id);
      if (np2 == null) {
        break missingId;
      }

      id = R.id.np3;
      NumberPicker np3 = ViewBindings.findChildViewById(rootView, id);
      if (np3 == null) {
        break missingId;
      }

      id = R.id.np4;
      NumberPicker np4 = ViewBindings.findChildViewById(rootView, id);
      if (np4 == null) {
        break missingId;
      }

      id = R.id.progressBarValet;
      ProgressBar progressBarValet = ViewBindings.findChildViewById(rootView, id);
      if (progressBarValet == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNameFragment;
      TextView tvNameFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFragment == null) {
        break missingId;
      }

      // The last lookup; a failure here means all fourteen earlier views were found.
      id = R.id.tv_reading_info;
      TextView tvReadingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReadingInfo == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. A swapped pair of views with the same type,
      // such as two NumberPickers or two TextViews, would still compile.
      return new FragmentWithCodeValetBinding((LinearLayout) rootView, btnCancel, btnHelp, btnSave,
          checkBoxValet, ivWithCodeValet, np1, np2, np3, np4, progressBarValet, scroll, title,
          toolbar, tvNameFragment, tvReadingInfo);
    }
    // Reached only through break. getResourceName turns the failing id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_without_code_valet layout, a LinearLayout root with a cancel ImageButton, a
 * help TextView, an image, a notice TextView, a Toolbar and a name TextView. Each inflate overload
 * inflates the layout unattached, optionally adds it to a parent and hands the root to bind. bind
 * resolves the six ids one after another. It aborts at the first missing one with a
 * NullPointerException naming it.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class FragmentWithoutCodeValetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton btnCancel;

  /**
   * bind looks this up as a TextView, so any TextView subclass in the layout satisfies it.
   */
  public final TextView btnHelp;

  public final ImageView ivWithoutCodeValet;

  public final TextView noticeValetWithoutCodeInfo;

  public final Toolbar toolbar;

  public final TextView tvNameFragment;

  private FragmentWithoutCodeValetBinding(LinearLayout rootView, ImageButton btnCancel,
      TextView btnHelp, ImageView ivWithoutCodeValet, TextView noticeValetWithoutCodeInfo,
      Toolbar toolbar, TextView tvNameFragment) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnHelp = btnHelp;
    this.ivWithoutCodeValet = ivWithoutCodeValet;
    this.noticeValetWithoutCodeInfo = noticeValetWithoutCodeInfo;
    this.toolbar = toolbar;
    this.tvNameFragment = tvNameFragment;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentWithoutCodeValetBinding inflate(LayoutInflater inflater) {
    // Shortcut for a detached binding: a null parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static FragmentWithoutCodeValetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // This call passes false, so the returned view is the layout's root, ready for bind.
    View root = inflater.inflate(R.layout.fragment_without_code_valet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWithoutCodeValetBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. With btn_cancel missing, none of the later ids are searched.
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

      id = R.id.iv_without_code_valet;
      ImageView ivWithoutCodeValet = ViewBindings.findChildViewById(rootView, id);
      if (ivWithoutCodeValet == null) {
        break missingId;
      }

      id = R.id.notice_valet_without_code_info;
      TextView noticeValetWithoutCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (noticeValetWithoutCodeInfo == null) {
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentWithoutCodeValetBinding((LinearLayout) rootView, btnCancel, btnHelp,
          ivWithoutCodeValet, noticeValetWithoutCodeInfo, toolbar, tvNameFragment);
    }
    // id still holds the failed lookup, for example toolbar when the first four views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

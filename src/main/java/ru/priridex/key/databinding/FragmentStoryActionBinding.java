/*
 * Builds a typed handle over the fragment_story_action layout, which has two buttons, a close
 * image and a title. The inflate methods inflate the layout detached, optionally add it to a
 * parent and then call bind. bind looks up the four views in a fixed order. The first missing id
 * ends the search and is reported by resource name in a NullPointerException, so a partly filled
 * binding is never returned.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class FragmentStoryActionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnAction1;

  public final Button btnAction2;

  public final ImageView ivClose;

  public final TextView tvTitle;

  private FragmentStoryActionBinding(ConstraintLayout rootView, Button btnAction1, Button btnAction2,
      ImageView ivClose, TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction1 = btnAction1;
    this.btnAction2 = btnAction2;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentStoryActionBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  public static FragmentStoryActionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_story_action, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps root pointing at the layout root. A null parent with
      // attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentStoryActionBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_action_1;
      Button btnAction1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction1 == null) {
        break missingId;
      }

      id = R.id.btn_action_2;
      Button btnAction2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentStoryActionBinding((ConstraintLayout) rootView, btnAction1, btnAction2,
          ivClose, tvTitle);
    }
    // id is the one whose lookup failed. For example, with iv_close absent, both button lookups
    // passed and the message names iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the layout_support_complete layout: a ConstraintLayout root, two text views
 * and a button. The inflate overloads inflate the layout and hand the root to bind, which callers
 * can also use on their own root. bind reuses the root as the clQuestionSent field, then looks up
 * memo, positive_btn and title in that order. It throws a NullPointerException naming the first
 * one not found.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class LayoutSupportCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is taken from the root, not found by id.
   */
  @NonNull
  public final ConstraintLayout clQuestionSent;

  @NonNull
  public final TextView memo;

  @NonNull
  public final Button positiveBtn;

  @NonNull
  public final TextView title;

  private LayoutSupportCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQuestionSent, @NonNull TextView memo,
      @NonNull Button positiveBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.clQuestionSent = clQuestionSent;
    this.memo = memo;
    this.positiveBtn = positiveBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupportCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupportCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so a true value with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.layout_support_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupportCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all children are present.
      ConstraintLayout clQuestionSent = (ConstraintLayout) rootView;

      id = R.id.memo;
      TextView memo = ViewBindings.findChildViewById(rootView, id);
      if (memo == null) {
        break missingId;
      }

      id = R.id.positive_btn;
      Button positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutSupportCompleteBinding((ConstraintLayout) rootView, clQuestionSent, memo,
          positiveBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the rating dialog layout, whose root is a ConstraintLayout, to ten typed child references,
 * including the app's own RatingView. Both inflate overloads end in bind. bind runs one id lookup
 * per field in a fixed order and stops at the first child that is absent. Only when every lookup
 * succeeds does it call the private constructor, so a returned binding never holds a null field. A
 * missing child becomes a NullPointerException whose message names that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;
import ru.priridex.key.utils.ui.views.RatingView;

/**
 * Instances come only from bind, which casts the root to ConstraintLayout and supplies every child
 * reference found beneath it.
 */
public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCancelConstantly;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final EditText comment;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The assignment in bind casts the found view to RatingView, so a view with this id of another
   * class causes a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final TextView tvDescription;

  private DialogRatingBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout actions,
      @NonNull Button btnAction, @NonNull Button btnCancel, @NonNull Button btnCancelConstantly,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clHeader,
      @NonNull EditText comment, @NonNull ImageView ivLogo, @NonNull RatingView ratingView,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.actions = actions;
    this.btnAction = btnAction;
    this.btnCancel = btnCancel;
    this.btnCancelConstantly = btnCancelConstantly;
    this.clContent = clContent;
    this.clHeader = clHeader;
    this.comment = comment;
    this.ivLogo = ivLogo;
    this.ratingView = ratingView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent layout params, which suits a dialog that sets the
    // view as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, with attach false, lets the inflater derive layout params from it.
    // Actual attachment happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup first stores its id, so the code after the block can name the failing view. The
    // order decides which id is reported when several are absent: with both btn_cancel and comment
    // missing, the message names btn_cancel.
    missingId: {
      id = R.id.actions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_cancel_constantly;
      Button btnCancelConstantly = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelConstantly == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ratingView;
      RatingView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all ten
      // children were found.
      return new DialogRatingBinding((ConstraintLayout) rootView, actions, btnAction, btnCancel,
          btnCancelConstantly, clContent, clHeader, comment, ivLogo, ratingView, tvDescription);
    }
    // Runs only after a break, which converts the last assigned id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

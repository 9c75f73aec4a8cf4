/*
 * Gives typed access to the fifteen views of the activity_support layout under a FrameLayout root.
 * They are three EditTexts, eight TextViews, two Buttons, an ImageView and a ConstraintLayout.
 * Both inflate methods inflate the layout and pass its root to bind, which can also take a
 * hierarchy built elsewhere. bind checks each required id in order and either returns a holder
 * whose fields are all set or throws.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

/**
 * Once built, a holder's fields never change, because they are final and set only in the private
 * constructor.
 */
public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clQuestionSent;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView emailHint;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView emailSpace;

  /**
   * Typed as EditText, so the view under email_warning must be an EditText or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final EditText emailWarning;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView memo;

  @NonNull
  public final Button positiveBtn;

  @NonNull
  public final TextView questionHint;

  @NonNull
  public final EditText questionInput;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView title;

  /**
   * Arguments are positional and most are TextViews or EditTexts, so swapping two of the same
   * type, say emailInput and questionInput, still compiles but binds the wrong views.
   */
  private ActivitySupportBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clQuestionSent, @NonNull TextView counter,
      @NonNull TextView emailHint, @NonNull EditText emailInput, @NonNull TextView emailSpace,
      @NonNull EditText emailWarning, @NonNull TextView hint, @NonNull ImageView imageView,
      @NonNull TextView link, @NonNull TextView memo, @NonNull Button positiveBtn,
      @NonNull TextView questionHint, @NonNull EditText questionInput, @NonNull Button sendBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.clQuestionSent = clQuestionSent;
    this.counter = counter;
    this.emailHint = emailHint;
    this.emailInput = emailInput;
    this.emailSpace = emailSpace;
    this.emailWarning = emailWarning;
    this.hint = hint;
    this.imageView = imageView;
    this.link = link;
    this.memo = memo;
    this.positiveBtn = positiveBtn;
    this.questionHint = questionHint;
    this.questionInput = questionInput;
    this.sendBtn = sendBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's root rather than parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in "id".
    int id;
    // There are fifteen lookups in field order, with cl_question_sent first and title last; a null
    // stops the sequence, so later ids go unchecked.
    missingId: {
      id = R.id.cl_question_sent;
      ConstraintLayout clQuestionSent = ViewBindings.findChildViewById(rootView, id);
      if (clQuestionSent == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.email_hint;
      TextView emailHint = ViewBindings.findChildViewById(rootView, id);
      if (emailHint == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_space;
      TextView emailSpace = ViewBindings.findChildViewById(rootView, id);
      if (emailSpace == null) {
        break missingId;
      }

      id = R.id.email_warning;
      EditText emailWarning = ViewBindings.findChildViewById(rootView, id);
      if (emailWarning == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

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

      id = R.id.question_hint;
      TextView questionHint = ViewBindings.findChildViewById(rootView, id);
      if (questionHint == null) {
        break missingId;
      }

      id = R.id.question_input;
      EditText questionInput = ViewBindings.findChildViewById(rootView, id);
      if (questionInput == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups succeed; rootView must be a FrameLayout or
      // this cast throws ClassCastException.
      return new ActivitySupportBinding((FrameLayout) rootView, clQuestionSent, counter, emailHint,
          emailInput, emailSpace, emailWarning, hint, imageView, link, memo, positiveBtn,
          questionHint, questionInput, sendBtn, title);
    }
    // For example, with only send_btn absent, id holds R.id.send_btn and the message ends in
    // "id/send_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no holder with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

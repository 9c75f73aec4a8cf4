/*
 * Binds the fragment_popular_questions layout, exposing eleven required child views as final
 * fields, among them three card views, three frame layouts, a scroll view, a toolbar and a cancel
 * button. Either inflate overload creates the tree and calls bind, which resolves all eleven ids
 * in a fixed order and builds the binding only when every one is found. A missing view ends
 * binding with an exception naming it, and the root must be a LinearLayout because bind casts it.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class FragmentPopularQuestionsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated root, cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final CardView cvHowUnlockCar;

  @NonNull
  public final FrameLayout fullDescription;

  @NonNull
  public final FrameLayout howQuick;

  @NonNull
  public final FrameLayout howUnlock;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tVtoolBarName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoAnswer;

  @NonNull
  public final CardView whereReadInfo;

  @NonNull
  public final CardView whereReadInfoAboutAlarm;

  private FragmentPopularQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCancel, @NonNull CardView cvHowUnlockCar,
      @NonNull FrameLayout fullDescription, @NonNull FrameLayout howQuick,
      @NonNull FrameLayout howUnlock, @NonNull ScrollView scroll, @NonNull TextView tVtoolBarName,
      @NonNull Toolbar toolbar, @NonNull TextView tvNoAnswer, @NonNull CardView whereReadInfo,
      @NonNull CardView whereReadInfoAboutAlarm) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cvHowUnlockCar = cvHowUnlockCar;
    this.fullDescription = fullDescription;
    this.howQuick = howQuick;
    this.howUnlock = howUnlock;
    this.scroll = scroll;
    this.tVtoolBarName = tVtoolBarName;
    this.toolbar = toolbar;
    this.tvNoAnswer = tvNoAnswer;
    this.whereReadInfo = whereReadInfo;
    this.whereReadInfoAboutAlarm = whereReadInfoAboutAlarm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopularQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopularQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root pointing at the
    // layout's own top view, which is what bind must receive. When attachToParent is true, parent
    // must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_popular_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopularQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The eleven lookups run in order and stop at the first null, leaving id on that view. For
    // example, if tv_no_answer and where_read_info are both absent, the loop stops at
    // tv_no_answer, the ninth lookup, and the message names only it; the last two lookups never
    // run.
    missingId: {
      id = R.id.btn_cancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cv_how_unlock_car;
      // The declared type drives the cast inside the generic lookup, so a view with this id that
      // is not a CardView fails with ClassCastException here rather than reaching the missing-view
      // path.
      CardView cvHowUnlockCar = ViewBindings.findChildViewById(rootView, id);
      if (cvHowUnlockCar == null) {
        break missingId;
      }

      id = R.id.full_description;
      FrameLayout fullDescription = ViewBindings.findChildViewById(rootView, id);
      if (fullDescription == null) {
        break missingId;
      }

      id = R.id.how_quick;
      FrameLayout howQuick = ViewBindings.findChildViewById(rootView, id);
      if (howQuick == null) {
        break missingId;
      }

      id = R.id.how_unlock;
      FrameLayout howUnlock = ViewBindings.findChildViewById(rootView, id);
      if (howUnlock == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tVtoolBarName;
      TextView tVtoolBarName = ViewBindings.findChildViewById(rootView, id);
      if (tVtoolBarName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_answer;
      TextView tvNoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAnswer == null) {
        break missingId;
      }

      id = R.id.where_read_info;
      CardView whereReadInfo = ViewBindings.findChildViewById(rootView, id);
      if (whereReadInfo == null) {
        break missingId;
      }

      id = R.id.where_read_info_about_alarm;
      CardView whereReadInfoAboutAlarm = ViewBindings.findChildViewById(rootView, id);
      if (whereReadInfoAboutAlarm == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root has another type, even after
      // all eleven children were found.
      return new FragmentPopularQuestionsBinding((LinearLayout) rootView, btnCancel, cvHowUnlockCar,
          fullDescription, howQuick, howUnlock, scroll, tVtoolBarName, toolbar, tvNoAnswer,
          whereReadInfo, whereReadInfoAboutAlarm);
    }
    // The stored id is converted to its full resource name so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

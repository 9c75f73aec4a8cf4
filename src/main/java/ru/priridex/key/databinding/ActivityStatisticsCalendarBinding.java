/*
 * Binds the activity_statistics_calendar layout, whose root is a CoordinatorLayout, to two
 * buttons, two MaterialCalendarView widgets, two Guidelines and an image view. bind checks all
 * seven ids in a fixed order and builds the instance only when each one resolves. Either inflate
 * overload ends by calling bind on the freshly inflated root.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import ru.priridex.key.R;

public final class ActivityStatisticsCalendarBinding implements ViewBinding {
  /**
   * Typed CoordinatorLayout, so getRoot here returns that type rather than a ConstraintLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOkPopup;

  @NonNull
  public final MaterialCalendarView cvEnd;

  @NonNull
  public final MaterialCalendarView cvStart;

  /**
   * Guidelines are views too, so gl_1 and gl_2 are required like any visible view and a missing
   * one makes bind throw.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final ImageView ivBack;

  /**
   * Private: bind is the only caller and passes only views that were found.
   */
  private ActivityStatisticsCalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnOkPopup,
      @NonNull MaterialCalendarView cvEnd, @NonNull MaterialCalendarView cvStart,
      @NonNull Guideline gl1, @NonNull Guideline gl2, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOkPopup = btnOkPopup;
    this.cvEnd = cvEnd;
    this.cvStart = cvStart;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent; it is
    // attached afterwards only if asked.
    View root = inflater.inflate(R.layout.activity_statistics_calendar, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsCalendarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Order matters for reporting: cv_end is checked before cv_start. Example: if both calendars
    // are absent, btn_cancel and btn_ok_popup succeed and only cv_end is named.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok_popup;
      Button btnOkPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnOkPopup == null) {
        break missingId;
      }

      id = R.id.cv_end;
      MaterialCalendarView cvEnd = ViewBindings.findChildViewById(rootView, id);
      if (cvEnd == null) {
        break missingId;
      }

      id = R.id.cv_start;
      MaterialCalendarView cvStart = ViewBindings.findChildViewById(rootView, id);
      if (cvStart == null) {
        break missingId;
      }

      id = R.id.gl_1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl_2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top-level element is not a CoordinatorLayout.
      return new ActivityStatisticsCalendarBinding((CoordinatorLayout) rootView, btnCancel,
          btnOkPopup, cvEnd, cvStart, gl1, gl2, ivBack);
    }
    // The failed id is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

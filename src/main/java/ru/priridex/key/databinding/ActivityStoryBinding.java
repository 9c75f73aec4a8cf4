/*
 * Binds the activity_story layout to a PageIndicatorView and a ViewPager beneath a
 * ConstraintLayout root. bind requires both views, checked in that order, and either inflate
 * overload ends by calling it.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ru.priridex.key.R;
import ru.priridex.key.ui.menu.histories.page_indicator_view.PageIndicatorView;

public final class ActivityStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * PageIndicatorView comes from the app's own histories package, so the layout must use that
   * exact class or a subclass.
   */
  @NonNull
  public final PageIndicatorView spb;

  @NonNull
  public final ViewPager vpStory;

  private ActivityStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageIndicatorView spb, @NonNull ViewPager vpStory) {
    this.rootView = rootView;
    this.spb = spb;
    this.vpStory = vpStory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, reaches bind; attaching happens
    // next, only on request.
    View root = inflater.inflate(R.layout.activity_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // spb is checked first, so if both views are missing, only spb appears in the message.
    missingId: {
      id = R.id.spb;
      PageIndicatorView spb = ViewBindings.findChildViewById(rootView, id);
      if (spb == null) {
        break missingId;
      }

      id = R.id.vp_story;
      ViewPager vpStory = ViewBindings.findChildViewById(rootView, id);
      if (vpStory == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top-level element is not a ConstraintLayout.
      return new ActivityStoryBinding((ConstraintLayout) rootView, spb, vpStory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the autostart layout. inflate produces the coordinator-layout tree, and bind finds the
 * back arrow, the tab strip and the pager. If any of them is missing, it fails with the name of
 * the first one missing.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.priridex.key.R;

/**
 * Binding for the autostart screen: the back arrow, the tabs and the pager they drive.
 */
public final class ActivityAutoStartBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only from bind, after all three views have been found.
   */
  private ActivityAutoStartBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivBack, @NonNull TabLayout tabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoStartBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind sees the layout root; attachToParent assumes a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_auto_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoStartBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in `id` and breaks out to report it.
    int id;
    missingId: {
      // The checks run back arrow, then tabs, then pager; the first one missing decides which id
      // is reported.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or the cast throws a ClassCastException.
      return new ActivityAutoStartBinding((CoordinatorLayout) rootView, ivBack, tabs, viewPager);
    }
    // getResourceName gives the id in package:type/entry form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

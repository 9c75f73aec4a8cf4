/*
 * Binds the auto-start scheduler layout, whose root is a coordinator layout, to typed fields for
 * its swipe-refresh container, floating action button, progress bar and recycler view. inflate
 * inflates the layout and passes the root to bind. bind looks up each child by id and stops at the
 * first absent one; when all are present it builds the binding through the private constructor.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.priridex.key.R;

public final class FragmentAutoStartSchedulerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SwipeRefreshLayout contentLayout;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Refers to the same object as rootView, so getRoot() and mainContent return the same view.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAutoStartSchedulerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwipeRefreshLayout contentLayout, @NonNull FloatingActionButton fab,
      @NonNull CoordinatorLayout mainContent, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fab = fab;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoStartSchedulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoStartSchedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout parameters from it; an
    // attachToParent of true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_auto_start_scheduler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoStartSchedulerBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in `id` and breaks out to report it.
    int id;
    missingId: {
      id = R.id.contentLayout;
      SwipeRefreshLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The root itself serves as mainContent, so it gets no lookup and no null check; the cast
      // throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentAutoStartSchedulerBinding((CoordinatorLayout) rootView, contentLayout, fab,
          mainContent, progressBar, recyclerView);
    }
    // getResourceName turns the numeric id saved before the break into its full resource name, one
    // ending in id/progressBar when that view is absent, and the NullPointerException carries that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

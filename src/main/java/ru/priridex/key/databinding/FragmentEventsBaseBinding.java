/*
 * Binds a list screen layout. Its root is a SwipeRefreshLayout containing an empty-state block, a
 * progress bar, a RecyclerView and two text views. inflate builds the tree from
 * R.layout.fragment_events_base and passes its root to bind. bind resolves the five child ids in
 * order and takes the refresh layout from the root itself. It either returns a full binding or
 * throws, naming the first id that is missing.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class FragmentEventsBaseBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as the private rootView, offered as a named field so callers can reach the
   * refresh layout without going through getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmptyDescription;

  @NonNull
  public final TextView tvError;

  private FragmentEventsBaseBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvEmptyDescription, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmptyDescription = tvEmptyDescription;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the new root comes back, not the parent. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_events_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBaseBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The first of five id lookups. If several ids are missing, the one checked first is the one
      // named in the exception.
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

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

      // No lookup here: findChildViewById searches only descendants, so the root is cast directly.
      // A root of another type throws ClassCastException instead of the missing-view message.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_empty_description;
      TextView tvEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDescription == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // rootView and refreshLayout refer to the same view, so the constructor receives it twice.
      return new FragmentEventsBaseBinding((SwipeRefreshLayout) rootView, emptyView, progressBar,
          recyclerView, refreshLayout, tvEmptyDescription, tvError);
    }
    // Reached only through break, with id still holding the id that failed. For example, a missing
    // tv_error gives a name ending in ":id/tv_error".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

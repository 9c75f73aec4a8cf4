/*
 * Binds the search and suggest layout's four views to typed fields. bind looks them up among the
 * root's descendants in a fixed order: close button, input view, loading indicator, results list.
 * The first one missing stops the lookup, and its resource name goes into the thrown exception.
 * Both inflate forms build the tree from the layout and finish in bind, so a finished binding
 * holds every view and none of them is null.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import ru.alneria.sdk.R;
import ru.alneria.sdk.directory.SearchInputView;

/**
 * Holds the views of R.layout.dgis_search_and_suggest_layout: the query input, its close button,
 * the results list and the loading indicator.
 */
public final class DgisSearchAndSuggestLayoutBinding implements ViewBinding {
  /**
   * The root view, cast to LinearLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dgisSearchCloseButton;

  @NonNull
  public final SearchInputView dgisSearchInputView;

  @NonNull
  public final CircularProgressIndicator dgisSearchLoadingIndicator;

  @NonNull
  public final RecyclerView dgisSearchResultsView;

  /**
   * Private, so that a binding exists only after bind has found all four views.
   */
  private DgisSearchAndSuggestLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dgisSearchCloseButton, @NonNull SearchInputView dgisSearchInputView,
      @NonNull CircularProgressIndicator dgisSearchLoadingIndicator,
      @NonNull RecyclerView dgisSearchResultsView) {
    this.rootView = rootView;
    this.dgisSearchCloseButton = dgisSearchCloseButton;
    this.dgisSearchInputView = dgisSearchInputView;
    this.dgisSearchLoadingIndicator = dgisSearchLoadingIndicator;
    this.dgisSearchResultsView = dgisSearchResultsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisSearchAndSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisSearchAndSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; the parent, if given,
    // still sets its layout params, and addView attaches it below when asked.
    View root = inflater.inflate(R.layout.dgis_search_and_suggest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisSearchAndSuggestLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that after a break it holds the id of the first view not
    // found.
    int id;
    // Lookups run in declaration order; a break skips the rest and goes to the exception. If two
    // views are missing, only the first is reported.
    missingId: {
      id = R.id.dgis_search_close_button;
      ImageView dgisSearchCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dgisSearchCloseButton == null) {
        break missingId;
      }

      id = R.id.dgis_search_input_view;
      // SearchInputView is an SDK view type, so the layout must use that class for this id.
      SearchInputView dgisSearchInputView = ViewBindings.findChildViewById(rootView, id);
      if (dgisSearchInputView == null) {
        break missingId;
      }

      id = R.id.dgis_search_loading_indicator;
      // The progress indicator type comes from the Material Components library, which the layout
      // therefore depends on.
      CircularProgressIndicator dgisSearchLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dgisSearchLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.dgis_search_results_view;
      RecyclerView dgisSearchResultsView = ViewBindings.findChildViewById(rootView, id);
      if (dgisSearchResultsView == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views; the root cast throws if the layout's
      // root is not a LinearLayout.
      return new DgisSearchAndSuggestLayoutBinding((LinearLayout) rootView, dgisSearchCloseButton,
          dgisSearchInputView, dgisSearchLoadingIndicator, dgisSearchResultsView);
    }
    // The full resource name, such as package:id/name, is more useful in the message than the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

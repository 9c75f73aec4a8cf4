/*
 * Binds the tab_layout_events layout, a ConstraintLayout with a tab label and an unread-events
 * indicator, to typed fields. Both inflate overloads inflate detached and end in bind. bind looks
 * up the indicator and then the label, casts the root, and builds the instance. The first missing
 * child aborts with a NullPointerException carrying its resource name.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class TabLayoutEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a field so callers can show or hide the unread marker on the tab.
   */
  @NonNull
  public final ImageView ivUnreadEvents;

  @NonNull
  public final TextView tvTab;

  private TabLayoutEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUnreadEvents, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.ivUnreadEvents = ivUnreadEvents;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, for example to hand to a tab as its custom view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the root itself; attaching, if requested, happens
    // separately.
    View root = inflater.inflate(R.layout.tab_layout_events, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutEventsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // iv_unread_events is looked up before tv_tab, so it is reported first when both are absent.
      id = R.id.iv_unread_events;
      ImageView ivUnreadEvents = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadEvents == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires a ConstraintLayout root.
      return new TabLayoutEventsBinding((ConstraintLayout) rootView, ivUnreadEvents, tvTab);
    }
    // id still holds the ID that failed, since each lookup set it just before running.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

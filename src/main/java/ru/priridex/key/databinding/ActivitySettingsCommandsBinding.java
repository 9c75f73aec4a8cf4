/*
 * Binds the activity_settings_commands layout, whose root is a ConstraintLayout, to four typed
 * child views: an edit button, an empty-state text, an EmptyRecyclerView and a Toolbar. inflate
 * creates the tree unattached, optionally adds it to a parent, and passes the root to bind. bind
 * resolves each child by id and throws, naming the first absent id, instead of returning a partial
 * binding.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;
import ru.priridex.key.utils.ui.views.EmptyRecyclerView;

public final class ActivitySettingsCommandsBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts the incoming view to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySettingsCommandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEdit, @NonNull TextView emptyView,
      @NonNull EmptyRecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done manually below. A non-null parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_settings_commands, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsCommandsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order: btn_edit, empty_view, recyclerView, toolbar. Only the first
    // absent one is ever reported.
    missingId: {
      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EmptyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed.
      return new ActivitySettingsCommandsBinding((ConstraintLayout) rootView, btnEdit, emptyView,
          recyclerView, toolbar);
    }
    // id still holds the value of the lookup that broke out. For example, a layout without toolbar
    // yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

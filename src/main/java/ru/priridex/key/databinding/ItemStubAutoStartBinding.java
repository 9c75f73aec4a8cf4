/*
 * Binds the item_stub_auto_start layout, whose ConstraintLayout root must contain one required
 * child with the full_delete ID, exposed as a plain View. inflate builds the tree and passes the
 * root to bind, which throws when that child is missing.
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

import ru.priridex.key.R;

public final class ItemStubAutoStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View fullDelete;

  private ItemStubAutoStartBinding(@NonNull ConstraintLayout rootView, @NonNull View fullDelete) {
    this.rootView = rootView;
    this.fullDelete = fullDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStubAutoStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStubAutoStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, comes back for bind. Attaching,
    // when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stub_auto_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStubAutoStartBinding bind(@NonNull View rootView) {
    // Remember the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.full_delete;
      View fullDelete = ViewBindings.findChildViewById(rootView, id);
      if (fullDelete == null) {
        break missingId;
      }

      return new ItemStubAutoStartBinding((ConstraintLayout) rootView, fullDelete);
    }
    // Reachable only through the break above, so id is the full_delete ID and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

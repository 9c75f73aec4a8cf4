/*
 * Binds the item_stub_system_event layout: a CardView root with one required ConstraintLayout
 * child under the content ID. inflate creates the tree and passes its root to bind. bind throws if
 * that child is missing and otherwise stores both views in final fields.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class ItemStubSystemEventBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout content;

  private ItemStubSystemEventBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStubSystemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStubSystemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the CardView root is returned for bind; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_stub_system_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStubSystemEventBinding bind(@NonNull View rootView) {
    // Remember the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is cast to CardView, so a tree with another root type fails with
      // ClassCastException even when content exists.
      return new ItemStubSystemEventBinding((CardView) rootView, content);
    }
    // Only the content lookup can break out, so id always names that resource here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

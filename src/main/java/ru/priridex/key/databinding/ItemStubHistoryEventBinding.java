/*
 * Wraps the item_stub_history_event layout, whose CardView root is the only view held. There are
 * no child fields, so bind looks nothing up; it only checks the root for null and casts it.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.priridex.key.R;

public final class ItemStubHistoryEventBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemStubHistoryEventBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStubHistoryEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStubHistoryEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_stub_history_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStubHistoryEventBinding bind(@NonNull View rootView) {
    // With no children to search, this explicit check is the only null guard; it throws before the
    // cast and names the parameter in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemStubHistoryEventBinding((CardView) rootView);
  }
}

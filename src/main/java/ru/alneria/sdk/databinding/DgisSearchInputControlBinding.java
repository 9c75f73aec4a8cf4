/*
 * Wraps the search input layout and gives typed, non-null access to its text field and cancel
 * image. Callers either use an inflate overload or pass an already inflated root to bind, and both
 * paths end in bind. bind looks up each child by id, throws naming the first one missing, and
 * otherwise builds the binding through the private constructor.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.alneria.sdk.R;

public final class DgisSearchInputControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelButtonImageView;

  @NonNull
  public final EditText searchEditText;

  private DgisSearchInputControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelButtonImageView, @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.cancelButtonImageView = cancelButtonImageView;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisSearchInputControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisSearchInputControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs, while a non-null parent still supplies layout params; when
    // attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dgis_search_input_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisSearchInputControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cancelButtonImageView;
      ImageView cancelButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonImageView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind accepts only
      // roots of this layout's type.
      return new DgisSearchInputControlBinding((LinearLayout) rootView, cancelButtonImageView,
          searchEditText);
    }
    // For a missing searchEditText, the message ends with the full resource name, in the form
    // package:id/searchEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_offers_empty, whose root ConstraintLayout doubles as clEmpty, and finds an image
 * and a text view beneath it. Both inflate overloads feed bind, and bind throws with the name of
 * the first child id it cannot find.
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

public final class LayoutOffersEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView icEmptyBox;

  @NonNull
  public final TextView tvTitleEmpty;

  private LayoutOffersEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ImageView icEmptyBox,
      @NonNull TextView tvTitleEmpty) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.icEmptyBox = icEmptyBox;
    this.tvTitleEmpty = tvTitleEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOffersEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOffersEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attachToParent true with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.layout_offers_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOffersEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clEmpty is the root cast, not a lookup. A root of another class fails here with
      // ClassCastException before any child is searched.
      ConstraintLayout clEmpty = (ConstraintLayout) rootView;

      id = R.id.ic_empty_box;
      ImageView icEmptyBox = ViewBindings.findChildViewById(rootView, id);
      if (icEmptyBox == null) {
        break missingId;
      }

      id = R.id.tv_title_empty;
      TextView tvTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmpty == null) {
        break missingId;
      }

      return new LayoutOffersEmptyBinding((ConstraintLayout) rootView, clEmpty, icEmptyBox,
          tvTitleEmpty);
    }
    // The image is checked first, so id holds R.id.ic_empty_box when it is absent and
    // R.id.tv_title_empty only when the image was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_galleryx layout: a ConstraintLayout root holding
 * back, delete and share ImageButtons, a cutout_safe_area ConstraintLayout and a ViewPager. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child in a fixed order and constructs the binding only once all five are found.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ru.priridex.key.R;

public final class FragmentGalleryxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout cutoutSafeArea;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ViewPager photoViewPager;

  @NonNull
  public final ImageButton shareButton;

  private FragmentGalleryxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ConstraintLayout cutoutSafeArea,
      @NonNull ImageButton deleteButton, @NonNull ViewPager photoViewPager,
      @NonNull ImageButton shareButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cutoutSafeArea = cutoutSafeArea;
    this.deleteButton = deleteButton;
    this.photoViewPager = photoViewPager;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent; the parent is still passed so it can supply layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_galleryx, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryxBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the throw, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cutout_safe_area;
      ConstraintLayout cutoutSafeArea = ViewBindings.findChildViewById(rootView, id);
      if (cutoutSafeArea == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.photo_view_pager;
      ViewPager photoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photoViewPager == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentGalleryxBinding((ConstraintLayout) rootView, backButton, cutoutSafeArea,
          deleteButton, photoViewPager, shareButton);
    }
    // getResourceName yields a name of the form package:id/entry, so a missing share button is
    // reported as ...:id/share_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

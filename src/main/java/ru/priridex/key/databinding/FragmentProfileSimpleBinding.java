/*
 * Binds the views of a simple profile layout to typed fields: a toolbar, a button, a brand image
 * inside a LinearLayout, a text view, and a LinearLayout named containerView. Either inflate
 * overload builds R.layout.fragment_profile_simple and hands its root to bind. bind resolves each
 * required child by id and returns a complete holder, or throws naming the first id it could not
 * find.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class FragmentProfileSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final LinearLayout llBrand;

  /**
   * Set by bind from the root itself rather than by id lookup, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNamefragment;

  private FragmentProfileSimpleBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button btnBack, @NonNull LinearLayout containerView, @NonNull ImageView ivBrand,
      @NonNull LinearLayout llBrand, @NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvNamefragment) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.containerView = containerView;
    this.ivBrand = ivBrand;
    this.llBrand = llBrand;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvNamefragment = tvNamefragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentProfileSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root that bind expects while still
    // taking LayoutParams from parent; the root is added to parent just below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null. The root cast comes after four of them, so a root that is not
   * a ConstraintLayout and also lacks btn_back reports btn_back instead of throwing
   * ClassCastException.
   */
  @NonNull
  public static FragmentProfileSimpleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.containerView;
      LinearLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.ll_brand;
      LinearLayout llBrand = ViewBindings.findChildViewById(rootView, id);
      if (llBrand == null) {
        break missingId;
      }

      // Becomes the public rootView field; it is the same object later cast again and passed first
      // as rootLayout.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_namefragment;
      TextView tvNamefragment = ViewBindings.findChildViewById(rootView, id);
      if (tvNamefragment == null) {
        break missingId;
      }

      return new FragmentProfileSimpleBinding((ConstraintLayout) rootView, btnBack, containerView,
          ivBrand, llBrand, rootView2, toolbar, tvNamefragment);
    }
    // Reached only through a break, with id holding the lookup that returned null; the resource
    // name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_active_tariff_info layout to one final field per view: a CoordinatorLayout
 * root holding an app bar with a collapsing toolbar and image, two buttons, two LinearLayouts and
 * two TextViews. Either inflate overload inflates the layout and passes it to bind, and bind also
 * works on an existing view. bind checks ten child ids in order and returns an instance only if
 * all ten resolve. A layout change that drops or renames any of them makes every caller fail at
 * bind time.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.priridex.key.R;

@SuppressWarnings("all")
public final class FragmentActiveTariffInfoBinding implements ViewBinding {
  /**
   * Backs getRoot; the public rootView field below refers to the same view.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCancelSubscription;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final ImageView imageViewCollapsing;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Taken from the root argument by cast, not by id lookup.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private FragmentActiveTariffInfoBinding(@NonNull CoordinatorLayout root,
      @NonNull AppBarLayout appbar, @NonNull Button btnBack, @NonNull Button btnCancelSubscription,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout containerView,
      @NonNull ImageView imageViewCollapsing, @NonNull LinearLayout llContent,
      @NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.appbar = appbar;
    this.btnBack = btnBack;
    this.btnCancelSubscription = btnCancelSubscription;
    this.collapsingToolbar = collapsingToolbar;
    this.containerView = containerView;
    this.imageViewCollapsing = imageViewCollapsing;
    this.llContent = llContent;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentActiveTariffInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveTariffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the layout params come from parent while the actual
    // attach happens in addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_active_tariff_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveTariffInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so any break leaves id pointing at the missing view.
    // Example: if appbar and btn_back are found but btnCancelSubscription is not, id ends as
    // R.id.btnCancelSubscription and the exception message ends with its id/btnCancelSubscription
    // resource name.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancelSubscription;
      Button btnCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSubscription == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.containerView;
      LinearLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.imageViewCollapsing;
      ImageView imageViewCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCollapsing == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root is not among the ten lookups because findChildViewById searches only below the
      // root. This cast throws ClassCastException if the view is not a CoordinatorLayout.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.toolbar_;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentActiveTariffInfoBinding((CoordinatorLayout) rootView, appbar, btnBack,
          btnCancelSubscription, collapsingToolbar, containerView, imageViewCollapsing, llContent,
          rootView_, toolbar, tvMessage, tvTitle);
    }
    // Only reached after a break. The message uses the resource name, such as package:id/tv_title,
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

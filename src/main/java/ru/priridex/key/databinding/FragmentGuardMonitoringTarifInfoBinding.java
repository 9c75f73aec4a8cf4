/*
 * Gives typed, final access to the views of the fragment_guard_monitoring_tarif_info layout.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * required id in a fixed order and builds the holder only when all of them are found; otherwise it
 * throws, naming the first id that failed. The private constructor sets every field once, so the
 * holder never changes after bind returns it.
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

public final class FragmentGuardMonitoringTarifInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root into the public rootView field as well, so
   * the two fields always hold one object.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCancelSubscription;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnShowTarifs;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imageViewCollapsing;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final View loadingView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentGuardMonitoringTarifInfoBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull AppBarLayout appbar, @NonNull Button btnBack, @NonNull Button btnCancelSubscription,
      @NonNull Button btnNo, @NonNull Button btnShowTarifs,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout containerView,
      @NonNull CoordinatorLayout rootView, @NonNull ImageView imageViewCollapsing,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llContent, @NonNull View loadingView,
      @NonNull Toolbar toolbar, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.appbar = appbar;
    this.btnBack = btnBack;
    this.btnCancelSubscription = btnCancelSubscription;
    this.btnNo = btnNo;
    this.btnShowTarifs = btnShowTarifs;
    this.collapsingToolbar = collapsingToolbar;
    this.containerView = containerView;
    this.rootView = rootView;
    this.imageViewCollapsing = imageViewCollapsing;
    this.llButton = llButton;
    this.llContent = llContent;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentGuardMonitoringTarifInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies layout params during inflation. Passing attachToParent
   * true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentGuardMonitoringTarifInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent. bind needs that root, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_guard_monitoring_tarif_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuardMonitoringTarifInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that failed.
    // The order also decides which view is reported when several are absent: with both appbar and
    // tv_title missing, the error names appbar.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches below rootView and yields null when no view has the id. Its
      // result is cast to the declared type, so a view of another class throws ClassCastException.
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

      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_show_tarifs;
      Button btnShowTarifs = ViewBindings.findChildViewById(rootView, id);
      if (btnShowTarifs == null) {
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

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast in the middle of the checks, so a root that is not a CoordinatorLayout
      // throws ClassCastException before the remaining ids are tried.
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

      // Reached only when every lookup succeeded, so no public field is ever null.
      return new FragmentGuardMonitoringTarifInfoBinding((CoordinatorLayout) rootView, appbar,
          btnBack, btnCancelSubscription, btnNo, btnShowTarifs, collapsingToolbar, containerView,
          rootView_, imageViewCollapsing, llButton, llContent, loadingView, toolbar, tvMessage,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning a holder with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the about screen's layout. inflate builds the view tree, and bind looks up each required
 * child by id. bind returns a binding only when all five children exist; otherwise it throws with
 * the resource name of the first one missing.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

/**
 * View binding for activity_about: back arrow, build version and date, and the two legal links.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backArrow;

  @NonNull
  public final TextView buildDate;

  @NonNull
  public final TextView buildVersion;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView userAgreement;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backArrow, @NonNull TextView buildDate, @NonNull TextView buildVersion, @NonNull TextView privacyPolicy, @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.buildDate = buildDate;
    this.buildVersion = buildVersion;
    this.privacyPolicy = privacyPolicy;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, not any parent it was attached to.
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is returned; attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both build_date and privacy_policy are missing, only
      // build_date is reported.
      id = R.id.back_arrow;
      ImageButton backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.build_date;
      TextView buildDate = ViewBindings.findChildViewById(rootView, id);
      if (buildDate == null) {
        break missingId;
      }

      id = R.id.build_version;
      TextView buildVersion = ViewBindings.findChildViewById(rootView, id);
      if (buildVersion == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, backArrow, buildDate, buildVersion, privacyPolicy, userAgreement);
    }
    // Reached only through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, with the id's full resource name added to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_guard_monitoring_tarif_select layout. Both
 * inflate overloads funnel into bind. bind resolves nine required child ids in a fixed order, plus
 * the root itself, and either returns a fully populated immutable holder or throws for the first
 * id it cannot find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.priridex.key.R;

public final class FragmentGuardMonitoringTarifSelectBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same object as the public rootView field, because bind
   * casts one root and passes it to both.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final View loadingView;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvTariffList;

  @NonNull
  public final LinearLayout stubEmptyList;

  @NonNull
  public final TextView stubEmptyText;

  @NonNull
  public final TextView tVtoolBarName;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  private FragmentGuardMonitoringTarifSelectBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull ImageButton btnCancel, @NonNull ImageButton btnInfo, @NonNull View loadingView,
      @NonNull CoordinatorLayout rootView, @NonNull RecyclerView rvTariffList,
      @NonNull LinearLayout stubEmptyList, @NonNull TextView stubEmptyText,
      @NonNull TextView tVtoolBarName, @NonNull TabLayout tabs, @NonNull Toolbar toolbar) {
    this.rootView_ = rootView_;
    this.btnCancel = btnCancel;
    this.btnInfo = btnInfo;
    this.loadingView = loadingView;
    this.rootView = rootView;
    this.rvTariffList = rvTariffList;
    this.stubEmptyList = stubEmptyList;
    this.stubEmptyText = stubEmptyText;
    this.tVtoolBarName = tVtoolBarName;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentGuardMonitoringTarifSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuardMonitoringTarifSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens separately so that the
    // layout root, not the parent, reaches bind. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guard_monitoring_tarif_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuardMonitoringTarifSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before every lookup, so after a break it holds the id that came back null.
    // For example, if rvTariffList is absent, the lookups before it succeed and the exception
    // names rvTariffList.
    missingId: {
      id = R.id.btn_cancel;
      // Returns null when no descendant carries the id. The result is cast to ImageButton, so a
      // view of another class with this id throws ClassCastException.
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, before rvTariffList
      // and the later ids are checked.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.rvTariffList;
      RecyclerView rvTariffList = ViewBindings.findChildViewById(rootView, id);
      if (rvTariffList == null) {
        break missingId;
      }

      id = R.id.stub_empty_list;
      LinearLayout stubEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (stubEmptyList == null) {
        break missingId;
      }

      id = R.id.stub_empty_text;
      TextView stubEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (stubEmptyText == null) {
        break missingId;
      }

      id = R.id.tVtoolBarName;
      TextView tVtoolBarName = ViewBindings.findChildViewById(rootView, id);
      if (tVtoolBarName == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar_;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every required lookup succeeded to get here, so none of the arguments is null.
      return new FragmentGuardMonitoringTarifSelectBinding((CoordinatorLayout) rootView, btnCancel,
          btnInfo, loadingView, rootView_, rvTariffList, stubEmptyList, stubEmptyText, tVtoolBarName,
          tabs, toolbar);
    }
    // Converts the int id into its resource name, so the failure message identifies the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_system_event layout's delete button, map view, no-address block, address,
 * date and time texts, plus a nested header binding. bind looks them up in a fixed order and
 * throws NullPointerException naming the first absent id. The header child is handed to
 * LayoutEventHeaderBinding.bind mid-way through the lookups. Both inflate overloads end in bind,
 * and bind can also be called directly on a view inflated elsewhere.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.alneria.sdk.map.MapView;
import ru.priridex.key.R;

/**
 * Holds the views of R.layout.activity_system_event, shared by the system event and command event
 * screens; tvHeader is the included layout_event_header.
 */
public final class ActivitySystemEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final MapView mapViewDgis;

  @NonNull
  public final LinearLayout noAddressBlock;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as a nested LayoutEventHeaderBinding, built in bind from the child with id tv_header.
   */
  @NonNull
  public final LayoutEventHeaderBinding tvHeader;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivitySystemEventBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull MapView mapViewDgis, @NonNull LinearLayout noAddressBlock, @NonNull TextView
      tvAddress, @NonNull TextView tvDate, @NonNull LayoutEventHeaderBinding tvHeader, @NonNull
      TextView tvTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.mapViewDgis = mapViewDgis;
    this.noAddressBlock = noAddressBlock;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvHeader = tvHeader;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemEventBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so its layout params stay unresolved until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so the returned root is always the layout root;
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_system_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemEventBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The MapView is located like any other child; bind does not start or configure it.
      id = R.id.map_view_dgis;
      MapView mapViewDgis = ViewBindings.findChildViewById(rootView, id);
      if (mapViewDgis == null) {
        break missingId;
      }

      id = R.id.no_address_block;
      LinearLayout noAddressBlock = ViewBindings.findChildViewById(rootView, id);
      if (noAddressBlock == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_header;
      View tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }
      // Wrapping happens before tv_time is looked up. An exception from
      // LayoutEventHeaderBinding.bind therefore leaves tv_time unchecked.
      LayoutEventHeaderBinding binding_tvHeader = LayoutEventHeaderBinding.bind(tvHeader);

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all the
      // lookups have passed.
      return new ActivitySystemEventBinding((LinearLayout) rootView, btnDelete, mapViewDgis,
          noAddressBlock, tvAddress, tvDate, binding_tvHeader, tvTime);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the four child views of the menu_item layout, three text views and an icon, under a
 * ConstraintLayout root. The inflate overloads inflate the layout and route the root through bind,
 * which can also be used on a root inflated elsewhere. bind looks up menu_badge, menu_icon,
 * menu_subtitle_1 and menu_title in that order and builds the holder only if all four exist.
 * Otherwise it throws a NullPointerException naming the first absent id.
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

public final class MenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView menuBadge;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuSubtitle1;

  @NonNull
  public final TextView menuTitle;

  private MenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView menuBadge,
      @NonNull ImageView menuIcon, @NonNull TextView menuSubtitle1, @NonNull TextView menuTitle) {
    this.rootView = rootView;
    this.menuBadge = menuBadge;
    this.menuIcon = menuIcon;
    this.menuSubtitle1 = menuSubtitle1;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, not by the inflater, so a true value needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.menu_badge;
      TextView menuBadge = ViewBindings.findChildViewById(rootView, id);
      if (menuBadge == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_subtitle_1;
      TextView menuSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (menuSubtitle1 == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new MenuItemBinding((ConstraintLayout) rootView, menuBadge, menuIcon, menuSubtitle1,
          menuTitle);
    }
    // With menu_subtitle_1 absent, for example, id still holds R.id.menu_subtitle_1 here and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

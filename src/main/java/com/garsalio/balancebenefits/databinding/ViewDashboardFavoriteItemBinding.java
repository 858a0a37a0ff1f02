/*
 * Produces a typed holder for one dashboard favorite view, either by inflating the layout or by
 * wrapping an existing view whose root must be a LinearLayout. inflate passes the root to bind.
 * bind takes container straight from the root and then looks up four child ids, one of which is a
 * Fresco SimpleDraweeView. It throws NullPointerException on the first id that is missing.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds view_dashboard_favorite_item, one favorite: the icon with its badge and the caption.
 * container and getRoot() are the same LinearLayout.
 */
public final class ViewDashboardFavoriteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView menuOptionBadge;

  @NonNull
  public final SimpleDraweeView menuOptionIconDrawee;

  @NonNull
  public final FrameLayout menuOptionIconLayout;

  @NonNull
  public final TextView menuOptionText;

  private ViewDashboardFavoriteItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView menuOptionBadge,
      @NonNull SimpleDraweeView menuOptionIconDrawee, @NonNull FrameLayout menuOptionIconLayout,
      @NonNull TextView menuOptionText) {
    this.rootView = rootView;
    this.container = container;
    this.menuOptionBadge = menuOptionBadge;
    this.menuOptionIconDrawee = menuOptionIconDrawee;
    this.menuOptionIconLayout = menuOptionIconLayout;
    this.menuOptionText = menuOptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is detached and has no parent layout params until it
    // is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.view_dashboard_favorite_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardFavoriteItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the root is cast before any lookup, a root that is not a LinearLayout throws
      // ClassCastException before any missing child could be reported.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.menu_option_badge;
      // Each failed lookup breaks out of the labeled block with id naming that view, which skips
      // the constructor.
      TextView menuOptionBadge = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionBadge == null) {
        break missingId;
      }

      id = R.id.menu_option_icon_drawee;
      // The assignment casts the result of the generic lookup, so this id must belong to a
      // SimpleDraweeView or ClassCastException is thrown.
      SimpleDraweeView menuOptionIconDrawee = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionIconDrawee == null) {
        break missingId;
      }

      id = R.id.menu_option_icon_layout;
      FrameLayout menuOptionIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionIconLayout == null) {
        break missingId;
      }

      id = R.id.menu_option_text;
      TextView menuOptionText = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionText == null) {
        break missingId;
      }

      return new ViewDashboardFavoriteItemBinding((LinearLayout) rootView, container,
          menuOptionBadge, menuOptionIconDrawee, menuOptionIconLayout, menuOptionText);
    }
    // Example: if menu_option_badge is present and menu_option_icon_drawee is missing, id is
    // R.id.menu_option_icon_drawee at the break. The message then ends in
    // id/menu_option_icon_drawee, even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

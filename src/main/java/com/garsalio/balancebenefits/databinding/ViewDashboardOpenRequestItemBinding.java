/*
 * Holds typed references to the views of one dashboard open-request row. A binding is built in one
 * of two ways: inflate creates the layout and hands its root to bind, or bind is called directly
 * on a view that is already inflated. bind looks up each child by id and passes them all to the
 * private constructor. Every field is final and set once, so a binding stays tied to the view tree
 * it was built from. A layout without one of the required ids makes bind throw rather than return
 * a partial binding.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds view_dashboard_open_request_item, one request type with open requests: icon, badge, title
 * and count. container and getRoot() are the same LinearLayout.
 */
public final class ViewDashboardOpenRequestItemBinding implements ViewBinding {
  /**
   * The view that bind received; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView countTextview;

  @NonNull
  public final SimpleDraweeView iconImageview;

  @NonNull
  public final TextView menuOptionBadge;

  @NonNull
  public final TextView titleTextview;

  private ViewDashboardOpenRequestItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView countTextview, @NonNull SimpleDraweeView iconImageview,
      @NonNull TextView menuOptionBadge, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.countTextview = countTextview;
    this.iconImageview = iconImageview;
    this.menuOptionBadge = menuOptionBadge;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardOpenRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout attributes have no parent to turn
    // them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardOpenRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.view_dashboard_open_request_item, parent, false);
    // Callers that pass true must also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardOpenRequestItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here, before any lookup.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.content_layout;
      // findChildViewById searches the views below rootView, not rootView itself.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.count_textview;
      TextView countTextview = ViewBindings.findChildViewById(rootView, id);
      if (countTextview == null) {
        break missingId;
      }

      id = R.id.icon_imageview;
      SimpleDraweeView iconImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconImageview == null) {
        break missingId;
      }

      id = R.id.menu_option_badge;
      TextView menuOptionBadge = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionBadge == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new ViewDashboardOpenRequestItemBinding((LinearLayout) rootView, container,
          contentLayout, countTextview, iconImageview, menuOptionBadge, titleTextview);
    }
    // id still holds the last id tried, which is the one that came back null. For example, if
    // count_textview is absent, the message names count_textview, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

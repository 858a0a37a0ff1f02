/*
 * Binds the notifications screen's list, its empty-state text and its toolbar by id under an
 * inflated root. inflate passes the root straight to bind. bind returns a binding only when all
 * three views are found and the root is a LinearLayout; a missing view raises an exception naming
 * its id, and no later ids are checked.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

/**
 * Binds activity_dashboard_notifications: the toolbar and the notifications list or its empty text.
 */
public final class ActivityDashboardNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyPlaceholderTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDashboardNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyPlaceholderTextView, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyPlaceholderTextView = emptyPlaceholderTextView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach: the root is built without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_dashboard_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardNotificationsBinding bind(@NonNull View rootView) {
    // Tracks which id is being fetched; the labeled block's break leaves it at the failing one.
    int id;
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.empty_placeholder_text_view;
      // findChildViewById returns null when no descendant has this id, and that null triggers the
      // break.
      TextView emptyPlaceholderTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholderTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, throwing ClassCastException if bind was given a root of
      // another type.
      return new ActivityDashboardNotificationsBinding((LinearLayout) rootView,
          emptyPlaceholderTextView, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with a message such as Missing required view with ID:
    // package:id/toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

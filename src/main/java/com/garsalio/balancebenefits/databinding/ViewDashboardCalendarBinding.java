/*
 * Produces a typed holder for the dashboard calendar view, either by inflating the layout or by
 * wrapping an existing view whose root must be a LinearLayout. inflate always passes the new root
 * to bind. bind checks four ids in order and either returns the binding or throws
 * NullPointerException naming the first id that is absent.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

/**
 * Binds view_dashboard_calendar: the title bar with its view button, and the upcoming events list
 * or its empty text.
 */
public final class ViewDashboardCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final Button viewButton;

  private ViewDashboardCalendarBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout titleLayout,
      @NonNull Button viewButton) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a detached inflate: with a null parent and no attaching, the root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.view_dashboard_calendar, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardCalendarBinding bind(@NonNull View rootView) {
    int id;
    // When any lookup returns null, control leaves this block with id set to that lookup and
    // reaches the throw below. Returning from inside the block is the only success path.
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.empty_view;
      // The assignment casts the generic result, so an empty_view that is not a TextView throws
      // ClassCastException rather than NullPointerException.
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_button;
      Button viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four children
      // have been found.
      return new ViewDashboardCalendarBinding((LinearLayout) rootView, emptyView, recyclerView,
          titleLayout, viewButton);
    }
    // Example: a layout that lacks both title_layout and view_button passes the first two lookups
    // and breaks at title_layout, so the message ends in id/title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Produces a typed holder for the dashboard favorites view, either by inflating the layout or by
 * wrapping an existing view whose root must be a LinearLayout. inflate passes the root to bind.
 * bind checks three ids in order and returns the binding, or throws NullPointerException for the
 * first id that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

/**
 * Binds view_dashboard_favorites: the edit button and the favorites row or its empty text.
 */
public final class ViewDashboardFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editButton;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewDashboardFavoritesBinding(@NonNull LinearLayout rootView, @NonNull Button editButton,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root stays detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.view_dashboard_favorites, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the error code with id naming that view; the return inside the block
    // is the only successful exit.
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.edit_button;
      // The generic lookup is cast on assignment, so an edit_button of another class throws
      // ClassCastException.
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only after all three lookups pass.
      return new ViewDashboardFavoritesBinding((LinearLayout) rootView, editButton, emptyView,
          recyclerView);
    }
    // Example: if only recycler_view is missing, id is R.id.recycler_view and the message ends in
    // id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

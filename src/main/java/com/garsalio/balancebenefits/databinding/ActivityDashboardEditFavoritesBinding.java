/*
 * Binds the edit-favorites screen: a ConstraintLayout root with a toolbar, a nested scroll view,
 * two RecyclerViews with their title texts, a text for the empty-favorites case, and a save
 * button. inflate creates the layout and passes its root to bind. bind looks up all eight views by
 * ID and returns a binding holding them, or throws, naming the first ID it found missing. bind
 * checks only that each view exists, not whether it is visible, so each of the eight must be
 * present in the layout.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

/**
 * A view binding implementation to bind activity_dashboard_edit_favorites layout file.
 */
public final class ActivityDashboardEditFavoritesBinding implements ViewBinding {
  /**
   * Stored as ConstraintLayout, the type bind casts the incoming view to, and returned as is by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allTitleTextview;

  @NonNull
  public final TextView favoritesEmptyView;

  @NonNull
  public final RecyclerView favoritesRecyclerView;

  @NonNull
  public final TextView favoritesTitleTextview;

  @NonNull
  public final RecyclerView nonFavoritesRecyclerView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller, so each argument has already passed its null check.
   */
  private ActivityDashboardEditFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allTitleTextview, @NonNull TextView favoritesEmptyView,
      @NonNull RecyclerView favoritesRecyclerView, @NonNull TextView favoritesTitleTextview,
      @NonNull RecyclerView nonFavoritesRecyclerView, @NonNull Button saveButton,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.allTitleTextview = allTitleTextview;
    this.favoritesEmptyView = favoritesEmptyView;
    this.favoritesRecyclerView = favoritesRecyclerView;
    this.favoritesTitleTextview = favoritesTitleTextview;
    this.nonFavoritesRecyclerView = nonFavoritesRecyclerView;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardEditFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardEditFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root instead of the parent; attaching, when
    // requested, is done separately through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dashboard_edit_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardEditFavoritesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // For example, if only scroll_view is missing, the first six lookups succeed, the seventh
    // breaks out with id equal to R.id.scroll_view, and the toolbar is never looked up.
    missingId: {
      id = R.id.all_title_textview;
      TextView allTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (allTitleTextview == null) {
        break missingId;
      }

      id = R.id.favorites_empty_view;
      TextView favoritesEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEmptyView == null) {
        break missingId;
      }

      id = R.id.favorites_recycler_view;
      RecyclerView favoritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerView == null) {
        break missingId;
      }

      id = R.id.favorites_title_textview;
      TextView favoritesTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTitleTextview == null) {
        break missingId;
      }

      id = R.id.non_favorites_recycler_view;
      RecyclerView nonFavoritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nonFavoritesRecyclerView == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The field is androidx NestedScrollView; a plain ScrollView under this ID is not a
      // NestedScrollView, so the assignment would throw ClassCastException.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other root type throws
      // ClassCastException even after all eight lookups succeed.
      return new ActivityDashboardEditFavoritesBinding((ConstraintLayout) rootView,
          allTitleTextview, favoritesEmptyView, favoritesRecyclerView, favoritesTitleTextview,
          nonFavoritesRecyclerView, saveButton, scrollView, toolbar);
    }
    // The message names the first missing ID in package-qualified form, for example
    // "com.garsalio.balancebenefits:id/save_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

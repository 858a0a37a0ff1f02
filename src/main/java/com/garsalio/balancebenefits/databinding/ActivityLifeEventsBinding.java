/*
 * Binds the activity_life_events layout to final fields: a LifeEventsSearchView, a
 * NestedScrollView, a RecyclerView, a placeholder LinearLayout and a Toolbar under a
 * ConstraintLayout root. Both inflate overloads create the tree and hand it to bind. bind resolves
 * the five ids in a fixed order. It either builds the binding through the private constructor or
 * throws NullPointerException naming the first id not found.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.widgets.LifeEventsSearchView;

/**
 * Fields are final and set only by the private constructor, so they stay fixed to the views bind
 * found.
 */
public final class ActivityLifeEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's LifeEventsSearchView, so the view in the layout under this id must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final LifeEventsSearchView lifeEventsSearchView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout requestsEmptyPlaceholderView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Two views here share neither type nor position with another, but the argument order must still
   * follow bind's call exactly, since the constructor stores each argument into the field of the
   * same position.
   */
  private ActivityLifeEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LifeEventsSearchView lifeEventsSearchView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout requestsEmptyPlaceholderView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.lifeEventsSearchView = lifeEventsSearchView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.requestsEmptyPlaceholderView = requestsEmptyPlaceholderView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifeEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root get LayoutParams for that container, and adding it
    // stays conditional below.
    View root = inflater.inflate(R.layout.activity_life_events, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifeEventsBinding bind(@NonNull View rootView) {
    // id always holds the constant of the current lookup, so after a break it names the absent
    // view.
    int id;
    missingId: {
      id = R.id.life_events_search_view;
      // findChildViewById is generic, so a view with this id but another class throws
      // ClassCastException here rather than being reported as missing.
      LifeEventsSearchView lifeEventsSearchView = ViewBindings.findChildViewById(rootView, id);
      if (lifeEventsSearchView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.requests_empty_placeholder_view;
      LinearLayout requestsEmptyPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (requestsEmptyPlaceholderView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached once all five views are found; the root is cast to ConstraintLayout here, and
      // any other type throws ClassCastException.
      return new ActivityLifeEventsBinding((ConstraintLayout) rootView, lifeEventsSearchView,
          nestedScrollView, recyclerView, requestsEmptyPlaceholderView, toolbar);
    }
    // Reached only by a break. If requests_empty_placeholder_view and toolbar are both absent, the
    // placeholder is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

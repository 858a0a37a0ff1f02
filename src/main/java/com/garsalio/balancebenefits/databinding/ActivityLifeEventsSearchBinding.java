/*
 * Binds the activity_life_events_search layout to typed fields. inflate loads the layout and hands
 * its root to bind, which finds each required child by id and builds the holder only when all four
 * are present. The fields are final and set once in the private constructor, so callers get a
 * binding only through inflate or bind. A missing child ends bind with a NullPointerException
 * naming that id, and a root that is not a RelativeLayout fails the cast in bind.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class ActivityLifeEventsSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyPlaceholderTitleView;

  @NonNull
  public final LinearLayout emptyPlaceholderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLifeEventsSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyPlaceholderTitleView, @NonNull LinearLayout emptyPlaceholderView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyPlaceholderTitleView = emptyPlaceholderTitleView;
    this.emptyPlaceholderView = emptyPlaceholderView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifeEventsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeEventsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching, so the parent supplies
    // only layout parameters and the view is then added by hand. With attachToParent true and a
    // null parent, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_life_events_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifeEventsSearchBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so on a break it names the first missing child; if
    // both recycler_view and toolbar are absent, only recycler_view is reported.
    missingId: {
      id = R.id.empty_placeholder_title_view;
      TextView emptyPlaceholderTitleView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholderTitleView == null) {
        break missingId;
      }

      id = R.id.empty_placeholder_view;
      LinearLayout emptyPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholderView == null) {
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

      return new ActivityLifeEventsSearchBinding((RelativeLayout) rootView,
          emptyPlaceholderTitleView, emptyPlaceholderView, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

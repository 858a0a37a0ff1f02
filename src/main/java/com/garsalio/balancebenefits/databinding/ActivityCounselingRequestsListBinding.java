/*
 * Binds the counseling requests list layout to typed fields: a recycler view, an empty-state
 * placeholder with its button, and a toolbar. inflate inflates the layout and passes its root to
 * bind. bind looks up the four views in a fixed order, builds the instance only when all are
 * found, and otherwise throws an exception naming the first missing id. The list and the
 * placeholder are both bound together, and nothing here shows or hides either one.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class ActivityCounselingRequestsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button requestsEmptyButton;

  @NonNull
  public final LinearLayout requestsEmptyPlaceholderView;

  @NonNull
  public final RecyclerView requestsRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCounselingRequestsListBinding(@NonNull LinearLayout rootView,
      @NonNull Button requestsEmptyButton,
      @NonNull LinearLayout requestsEmptyPlaceholderView,
      @NonNull RecyclerView requestsRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.requestsEmptyButton = requestsEmptyButton;
    this.requestsEmptyPlaceholderView = requestsEmptyPlaceholderView;
    this.requestsRecyclerView = requestsRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCounselingRequestsListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and never attaches, leaving the placement of
    // getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCounselingRequestsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params for it; attachToRoot stays false so the
    // returned view is the layout root for bind. addView below does the attaching when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_counseling_requests_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCounselingRequestsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks here with id still set to that view's id; for example, a layout lacking
    // requests_recycler_view passes the first two lookups, and the exception names
    // requests_recycler_view.
    missingId: {
      id = R.id.requests_empty_button;
      Button requestsEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (requestsEmptyButton == null) {
        break missingId;
      }

      id = R.id.requests_empty_placeholder_view;
      LinearLayout requestsEmptyPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (requestsEmptyPlaceholderView == null) {
        break missingId;
      }

      id = R.id.requests_recycler_view;
      RecyclerView requestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (requestsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws, even after all four children were
      // found.
      return new ActivityCounselingRequestsListBinding((LinearLayout) rootView, requestsEmptyButton,
          requestsEmptyPlaceholderView, requestsRecyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

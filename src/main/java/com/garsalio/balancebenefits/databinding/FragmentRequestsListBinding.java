/*
 * Binds the fragment_requests_list layout. inflate builds the view tree and passes its root to
 * bind, which finds four children by id: an empty-state button, a subtext TextView, a LinearLayout
 * placeholder and a RecyclerView. bind returns them in one binding or throws, naming the first
 * missing id. The root must be a RelativeLayout.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class FragmentRequestsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button requestsEmptyButton;

  @NonNull
  public final TextView requestsEmptyPlaceholderSubtextTextview;

  @NonNull
  public final LinearLayout requestsEmptyPlaceholderView;

  @NonNull
  public final RecyclerView requestsRecyclerView;

  private FragmentRequestsListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button requestsEmptyButton,
      @NonNull TextView requestsEmptyPlaceholderSubtextTextview,
      @NonNull LinearLayout requestsEmptyPlaceholderView,
      @NonNull RecyclerView requestsRecyclerView) {
    this.rootView = rootView;
    this.requestsEmptyButton = requestsEmptyButton;
    this.requestsEmptyPlaceholderSubtextTextview = requestsEmptyPlaceholderSubtextTextview;
    this.requestsEmptyPlaceholderView = requestsEmptyPlaceholderView;
    this.requestsRecyclerView = requestsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater would return parent, and
    // bind would search and cast that instead of the inflated root.
    View root = inflater.inflate(R.layout.fragment_requests_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All four ids are required together, so a layout that lacks the placeholder views fails here
   * even when the RecyclerView is present.
   */
  @NonNull
  public static FragmentRequestsListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.requests_empty_button;
      Button requestsEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (requestsEmptyButton == null) {
        break missingId;
      }

      id = R.id.requests_empty_placeholder_subtext_textview;
      TextView requestsEmptyPlaceholderSubtextTextview = ViewBindings.findChildViewById(rootView, id);
      if (requestsEmptyPlaceholderSubtextTextview == null) {
        break missingId;
      }

      id = R.id.requests_empty_placeholder_view;
      LinearLayout requestsEmptyPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (requestsEmptyPlaceholderView == null) {
        break missingId;
      }

      // Example: with requests_recycler_view absent, the first three lookups pass, id is left at
      // R.id.requests_recycler_view, and the break skips the constructor.
      id = R.id.requests_recycler_view;
      RecyclerView requestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (requestsRecyclerView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only once all four views are found; any other root type
      // throws ClassCastException here.
      return new FragmentRequestsListBinding((RelativeLayout) rootView, requestsEmptyButton,
          requestsEmptyPlaceholderSubtextTextview, requestsEmptyPlaceholderView,
          requestsRecyclerView);
    }
    // getResourceName gives the id's package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_legal layout to final fields: two Button and RelativeLayout pairs named
 * requests and tools, plus a Toolbar, under a ConstraintLayout root. The ids looked up match those
 * in ActivityLegalAndFinancialBinding. This class has no field for the root beyond the private
 * rootView. Both inflate overloads end in bind. bind either returns a complete binding or throws
 * NullPointerException naming the first missing id.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

/**
 * Every field is final and assigned once in the private constructor, so a binding cannot be built
 * with any view absent.
 */
public final class ActivityLegalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button requestsButton;

  @NonNull
  public final RelativeLayout requestsView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button toolsButton;

  @NonNull
  public final RelativeLayout toolsView;

  /**
   * Argument order must match the call in bind, because the Button and RelativeLayout pairs share
   * types and a swap would still compile.
   */
  private ActivityLegalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button requestsButton, @NonNull RelativeLayout requestsView,
      @NonNull Toolbar toolbar, @NonNull Button toolsButton, @NonNull RelativeLayout toolsView) {
    this.rootView = rootView;
    this.requestsButton = requestsButton;
    this.requestsView = requestsView;
    this.toolbar = toolbar;
    this.toolsButton = toolsButton;
    this.toolsView = toolsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up LayoutParams for that
    // container, and attaching happens below only if asked.
    View root = inflater.inflate(R.layout.activity_legal, parent, false);
    // parent must be non-null when this flag is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegalBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if requests_button and toolbar are both absent, only
      // requests_button is reported.
      id = R.id.requests_button;
      Button requestsButton = ViewBindings.findChildViewById(rootView, id);
      if (requestsButton == null) {
        break missingId;
      }

      id = R.id.requests_view;
      RelativeLayout requestsView = ViewBindings.findChildViewById(rootView, id);
      if (requestsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tools_button;
      Button toolsButton = ViewBindings.findChildViewById(rootView, id);
      if (toolsButton == null) {
        break missingId;
      }

      id = R.id.tools_view;
      RelativeLayout toolsView = ViewBindings.findChildViewById(rootView, id);
      if (toolsView == null) {
        break missingId;
      }

      // The cast runs only after all five views are found, so a root that is not a
      // ConstraintLayout gives ClassCastException here, not a missing-id error.
      return new ActivityLegalBinding((ConstraintLayout) rootView, requestsButton, requestsView,
          toolbar, toolsButton, toolsView);
    }
    // getResourceName gives the package:id/name form for the failing id, and throws
    // Resources.NotFoundException if the id is not in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

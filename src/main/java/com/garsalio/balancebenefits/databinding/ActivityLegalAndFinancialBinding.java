/*
 * Binds the activity_legal_and_financial layout to final fields: two Button and RelativeLayout
 * pairs named requests and tools, a Toolbar, and the ConstraintLayout root. bind casts the root
 * straight into mainLayout. It then looks up the other five views by id, and throws
 * NullPointerException with the resource name of the first one it cannot find. The inflate
 * overloads only build the tree and delegate to bind.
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
 * Fields are final and set once by the private constructor, which only bind calls.
 */
public final class ActivityLegalAndFinancialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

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
   * Receives the views in bind's order. Two Buttons and two RelativeLayouts sit side by side in
   * this list, so a swapped argument would compile and bind the wrong view.
   */
  private ActivityLegalAndFinancialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull Button requestsButton,
      @NonNull RelativeLayout requestsView, @NonNull Toolbar toolbar, @NonNull Button toolsButton,
      @NonNull RelativeLayout toolsView) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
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
  public static ActivityLegalAndFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalAndFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for LayoutParams only; attaching is decided separately below so bind
    // always sees the root it inflated.
    View root = inflater.inflate(R.layout.activity_legal_and_financial, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegalAndFinancialBinding bind(@NonNull View rootView) {
    // id holds the constant of the lookup in progress, so the code after the block can name the
    // view that was missing.
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a ConstraintLayout throws ClassCastException at
      // once, and mainLayout itself can never be reported as missing.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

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

      // Reached only when all five lookups found a view; rootView is cast again here for the
      // private root field.
      return new ActivityLegalAndFinancialBinding((ConstraintLayout) rootView, mainLayout,
          requestsButton, requestsView, toolbar, toolsButton, toolsView);
    }
    // Only reachable through a break, by which point id names the first absent view in the order
    // requests_button, requests_view, toolbar, tools_button, tools_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

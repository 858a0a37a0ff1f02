/*
 * Inflates or wraps the activity_financial layout and exposes its LinearLayout root, two buttons
 * and a toolbar as typed fields. Both inflate overloads end in bind, which looks up each required
 * child by id. The binding is built only after every lookup succeeds, so a returned binding never
 * holds a null view. A layout that lacks one of the ids fails inside bind with an exception naming
 * that resource, not later at first use.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

/**
 * Binds activity_financial: the toolbar and the requests and tools buttons.
 */
public final class ActivityFinancialBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button requestsButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button toolsButton;

  private ActivityFinancialBinding(@NonNull LinearLayout rootView, @NonNull Button requestsButton,
      @NonNull Toolbar toolbar, @NonNull Button toolsButton) {
    this.rootView = rootView;
    this.requestsButton = requestsButton;
    this.toolbar = toolbar;
    this.toolsButton = toolsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_financial, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinancialBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the lookup that failed. For example, if the requests button is
    // found but the toolbar is not, id is still R.id.toolbar and that name is reported.
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.requests_button;
      Button requestsButton = ViewBindings.findChildViewById(rootView, id);
      if (requestsButton == null) {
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

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityFinancialBinding((LinearLayout) rootView, requestsButton, toolbar,
          toolsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps activity_request_details and exposes its LinearLayout root, a
 * MessagesFooterLayout, a RecyclerView and a toolbar. Both inflate overloads end in bind, which
 * looks up footer, recycler_view and toolbar in order. The binding is built only after all three
 * are found, so its fields are never null. If any id is absent, bind throws with that resource's
 * name before a binding exists.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.widgets.MessagesFooterLayout;

/**
 * Binds activity_request_details: the toolbar, the messages list and the message footer.
 */
public final class ActivityRequestDetailsBinding implements ViewBinding {
  /**
   * Read through getRoot. It is the bound view, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MessagesFooterLayout footer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRequestDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MessagesFooterLayout footer, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the inflated root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_request_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestDetailsBinding bind(@NonNull View rootView) {
    int id;
    // If footer and recycler_view resolve but toolbar does not, id is left at R.id.toolbar when
    // the block is exited.
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.footer;
      // The lookup is generic, so a view with this id but a class other than MessagesFooterLayout
      // throws ClassCastException on this assignment rather than returning null.
      MessagesFooterLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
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

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityRequestDetailsBinding((LinearLayout) rootView, footer, recyclerView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_wellness_request_messages layout. inflate
 * creates the view tree, and bind finds the footer and the RecyclerView under its root and wraps
 * them, with the root, in a new binding. The root must be a RelativeLayout, and either missing
 * child makes bind throw with that child's resource name.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.widgets.MessagesFooterLayout;

/**
 * A view binding for layout resource R.layout.fragment_wellness_request_messages.
 */
public final class FragmentWellnessRequestMessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MessagesFooterLayout, so the view under the footer id must be that class or a
   * subclass; a view of another class makes bind fail with ClassCastException at the assignment.
   */
  @NonNull
  public final MessagesFooterLayout footer;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentWellnessRequestMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull MessagesFooterLayout footer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.footer = footer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWellnessRequestMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWellnessRequestMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the new root itself is returned and bound, and
    // attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_wellness_request_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWellnessRequestMessagesBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with the id of the missing view.
    int id;
    // The footer is looked up before recycler_view, so if both are missing the message names
    // footer.
    missingId: {
      id = R.id.footer;
      MessagesFooterLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after both children were found.
      return new FragmentWellnessRequestMessagesBinding((RelativeLayout) rootView, footer,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

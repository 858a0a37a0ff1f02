/*
 * Binds the fragment_virtual_concierge_request_messages layout. inflate builds the view tree, and
 * bind finds a MessagesFooterLayout under footer and a RecyclerView under recycler_view. It
 * returns both with the RelativeLayout root or throws, naming the first id not found.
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

public final class FragmentVirtualConciergeRequestMessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MessagesFooterLayout footer;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentVirtualConciergeRequestMessagesBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentVirtualConciergeRequestMessagesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualConciergeRequestMessagesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_virtual_concierge_request_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualConciergeRequestMessagesBinding bind(@NonNull View rootView) {
    // id is written before each lookup. When a lookup returns null and breaks out of the labeled
    // block, id still names the missing view for the message below.
    int id;
    missingId: {
      id = R.id.footer;
      MessagesFooterLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Example: if footer exists but recycler_view does not, id ends as R.id.recycler_view and
      // the error names that view; the constructor is never called.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentVirtualConciergeRequestMessagesBinding((RelativeLayout) rootView, footer,
          recyclerView);
    }
    // Reached only by a break. The package:id/entry name from getResourceName makes the exception
    // text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the counseling messages layout, a RelativeLayout that holds a RecyclerView and a
 * MessagesFooterLayout footer, to typed fields. inflate builds the tree and passes the root to
 * bind. bind looks up the footer first and then the list, throwing on the first one missing, so a
 * returned binding has both views set.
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

public final class FragmentCounselingRequestMessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MessagesFooterLayout footer;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCounselingRequestMessagesBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentCounselingRequestMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCounselingRequestMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the new root, not the parent, reaches bind; attachment, when
    // requested, happens through addView.
    View root = inflater.inflate(R.layout.fragment_counseling_request_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCounselingRequestMessagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, only the footer is reported, because it is checked first.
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

      return new FragmentCounselingRequestMessagesBinding((RelativeLayout) rootView, footer,
          recyclerView);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

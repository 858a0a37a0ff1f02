/*
 * Binds the adapter_request_details layout to typed public fields. Its LinearLayout root holds an
 * avatar drawn by a Fresco drawee, username, date and text labels, and two inner LinearLayouts.
 * Either inflate overload builds the tree and passes it to bind. bind checks the six children one
 * by one and returns a binding only when every one is present, so every field of a returned
 * binding is non-null. A layout that lacks one of these ids makes bind throw at runtime instead of
 * returning a partial binding.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class AdapterRequestDetailsBinding implements ViewBinding {
  /**
   * The row root itself; it is not exposed as a separate public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout requestDetailsAttachmentView;

  @NonNull
  public final SimpleDraweeView requestDetailsAvatar;

  @NonNull
  public final TextView requestDetailsDate;

  @NonNull
  public final LinearLayout requestDetailsLayout;

  @NonNull
  public final TextView requestDetailsText;

  @NonNull
  public final TextView requestDetailsUsername;

  private AdapterRequestDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout requestDetailsAttachmentView,
      @NonNull SimpleDraweeView requestDetailsAvatar, @NonNull TextView requestDetailsDate,
      @NonNull LinearLayout requestDetailsLayout, @NonNull TextView requestDetailsText,
      @NonNull TextView requestDetailsUsername) {
    this.rootView = rootView;
    this.requestDetailsAttachmentView = requestDetailsAttachmentView;
    this.requestDetailsAvatar = requestDetailsAvatar;
    this.requestDetailsDate = requestDetailsDate;
    this.requestDetailsLayout = requestDetailsLayout;
    this.requestDetailsText = requestDetailsText;
    this.requestDetailsUsername = requestDetailsUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this form when no parent is at hand; the result is detached and lacks parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned root stays the row even
    // when it is added to parent.
    View root = inflater.inflate(R.layout.adapter_request_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRequestDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order. The first null result breaks out with id still set to that
      // view's id.
      id = R.id.request_details_attachment_view;
      LinearLayout requestDetailsAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailsAttachmentView == null) {
        break missingId;
      }

      id = R.id.request_details_avatar;
      SimpleDraweeView requestDetailsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailsAvatar == null) {
        break missingId;
      }

      id = R.id.request_details_date;
      TextView requestDetailsDate = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailsDate == null) {
        break missingId;
      }

      id = R.id.request_details_layout;
      LinearLayout requestDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailsLayout == null) {
        break missingId;
      }

      id = R.id.request_details_text;
      TextView requestDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailsText == null) {
        break missingId;
      }

      id = R.id.request_details_username;
      TextView requestDetailsUsername = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailsUsername == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new AdapterRequestDetailsBinding((LinearLayout) rootView, requestDetailsAttachmentView,
          requestDetailsAvatar, requestDetailsDate, requestDetailsLayout, requestDetailsText,
          requestDetailsUsername);
    }
    // For example, a missing avatar gives a message ending in the
    // package:id/request_details_avatar resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_requests layout to typed final fields. The ConstraintLayout row holds title,
 * reason, submission date and attachment labels, an attachment image, a ReadUnreadRequestViewIcon
 * and several LinearLayout sections. inflate creates the view tree and hands it to bind, which
 * finds nine children by id. A binding is built only once all nine are found, so callers can use
 * every field without null checks. If any one is absent, bind throws naming that id, and nothing
 * is returned.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.widgets.ReadUnreadRequestViewIcon;

public final class AdapterRequestsBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the row's top-level ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView requestAttachmentImageview;

  @NonNull
  public final TextView requestAttachmentTextview;

  @NonNull
  public final LinearLayout requestAttachmentView;

  @NonNull
  public final TextView requestReasonTextview;

  @NonNull
  public final TextView requestSubmissionDateTextview;

  @NonNull
  public final TextView requestTitleTextview;

  @NonNull
  public final ReadUnreadRequestViewIcon requestUnreadReadIcon;

  private AdapterRequestsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout footer,
      @NonNull LinearLayout mainLayout, @NonNull ImageView requestAttachmentImageview,
      @NonNull TextView requestAttachmentTextview, @NonNull LinearLayout requestAttachmentView,
      @NonNull TextView requestReasonTextview, @NonNull TextView requestSubmissionDateTextview,
      @NonNull TextView requestTitleTextview,
      @NonNull ReadUnreadRequestViewIcon requestUnreadReadIcon) {
    this.rootView = rootView;
    this.footer = footer;
    this.mainLayout = mainLayout;
    this.requestAttachmentImageview = requestAttachmentImageview;
    this.requestAttachmentTextview = requestAttachmentTextview;
    this.requestAttachmentView = requestAttachmentView;
    this.requestReasonTextview = requestReasonTextview;
    this.requestSubmissionDateTextview = requestSubmissionDateTextview;
    this.requestTitleTextview = requestTitleTextview;
    this.requestUnreadReadIcon = requestUnreadReadIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout_ attributes in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the row root. Attaching, when asked
    // for, is done by the addView call below.
    View root = inflater.inflate(R.layout.adapter_requests, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRequestsBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id before its lookup. On a break, id names exactly the child that came back
    // null, and later lookups are skipped.
    missingId: {
      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.request_attachment_imageview;
      ImageView requestAttachmentImageview = ViewBindings.findChildViewById(rootView, id);
      if (requestAttachmentImageview == null) {
        break missingId;
      }

      id = R.id.request_attachment_textview;
      TextView requestAttachmentTextview = ViewBindings.findChildViewById(rootView, id);
      if (requestAttachmentTextview == null) {
        break missingId;
      }

      id = R.id.request_attachment_view;
      LinearLayout requestAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (requestAttachmentView == null) {
        break missingId;
      }

      id = R.id.request_reason_textview;
      TextView requestReasonTextview = ViewBindings.findChildViewById(rootView, id);
      if (requestReasonTextview == null) {
        break missingId;
      }

      id = R.id.request_submission_date_textview;
      TextView requestSubmissionDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (requestSubmissionDateTextview == null) {
        break missingId;
      }

      id = R.id.request_title_textview;
      TextView requestTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (requestTitleTextview == null) {
        break missingId;
      }

      id = R.id.request_unread_read_icon;
      // findChildViewById is generic, so the result is cast to ReadUnreadRequestViewIcon on
      // assignment. A view of another class at this id throws ClassCastException here.
      ReadUnreadRequestViewIcon requestUnreadReadIcon = ViewBindings.findChildViewById(rootView, id);
      if (requestUnreadReadIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a layout whose top element has another
      // type fails at this cast after all lookups succeed.
      return new AdapterRequestsBinding((ConstraintLayout) rootView, footer, mainLayout,
          requestAttachmentImageview, requestAttachmentTextview, requestAttachmentView,
          requestReasonTextview, requestSubmissionDateTextview, requestTitleTextview,
          requestUnreadReadIcon);
    }
    // The resource name is looked up only on failure. For example, a missing footer puts the
    // package:id/footer name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

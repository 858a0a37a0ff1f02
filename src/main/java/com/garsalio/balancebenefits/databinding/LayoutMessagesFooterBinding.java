/*
 * Gives typed access to the views of the layout_messages_footer layout, under a LinearLayout root.
 * inflate builds the views, and bind resolves seven children before creating the binding: two
 * ImageViews, a LinearLayout, a TextView, an EditText, a Button and a plain View. bind is the
 * single path to the constructor, so each public field refers to a view that existed at bind time.
 * The first id that cannot be found, in the order listed in bind, ends the process with a
 * NullPointerException naming that id.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

/**
 * A view binding for layout resource R.layout.layout_messages_footer.
 */
public final class LayoutMessagesFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so the view found under this id must be an ImageView or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView attachmentAddedRemoveButton;

  @NonNull
  public final LinearLayout attachmentAddedView;

  @NonNull
  public final TextView attachmentName;

  @NonNull
  public final EditText footerMessage;

  @NonNull
  public final ImageView requestDetailsAttachButton;

  @NonNull
  public final Button sendButton;

  /**
   * Typed as plain View, so any view class under the separator id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View separator;

  /**
   * Private; bind passes each looked-up view in declaration order.
   */
  private LayoutMessagesFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attachmentAddedRemoveButton, @NonNull LinearLayout attachmentAddedView,
      @NonNull TextView attachmentName, @NonNull EditText footerMessage,
      @NonNull ImageView requestDetailsAttachButton, @NonNull Button sendButton,
      @NonNull View separator) {
    this.rootView = rootView;
    this.attachmentAddedRemoveButton = attachmentAddedRemoveButton;
    this.attachmentAddedView = attachmentAddedView;
    this.attachmentName = attachmentName;
    this.footerMessage = footerMessage;
    this.requestDetailsAttachButton = requestDetailsAttachButton;
    this.sendButton = sendButton;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessagesFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessagesFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate pattern as the other bindings: the parent only shapes layout params, the new
    // root is returned, and attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_messages_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessagesFooterBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with the id of the missing view.
    int id;
    // Lookups run top to bottom. For example, with footer_message and send_button both absent, the
    // exception names footer_message, since it is checked fourth and send_button sixth.
    missingId: {
      id = R.id.attachment_added_remove_button;
      ImageView attachmentAddedRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentAddedRemoveButton == null) {
        break missingId;
      }

      id = R.id.attachment_added_view;
      LinearLayout attachmentAddedView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentAddedView == null) {
        break missingId;
      }

      id = R.id.attachment_name;
      TextView attachmentName = ViewBindings.findChildViewById(rootView, id);
      if (attachmentName == null) {
        break missingId;
      }

      id = R.id.footer_message;
      EditText footerMessage = ViewBindings.findChildViewById(rootView, id);
      if (footerMessage == null) {
        break missingId;
      }

      id = R.id.request_details_attach_button;
      ImageView requestDetailsAttachButton = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailsAttachButton == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // All seven views are non-null here; the root is cast to LinearLayout last.
      return new LayoutMessagesFooterBinding((LinearLayout) rootView, attachmentAddedRemoveButton,
          attachmentAddedView, attachmentName, footerMessage, requestDetailsAttachButton,
          sendButton, separator);
    }
    // id still holds the value from the lookup that broke out, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

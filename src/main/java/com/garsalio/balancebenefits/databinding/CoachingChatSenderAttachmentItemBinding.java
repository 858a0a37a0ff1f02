/*
 * Holds the four views of the sender attachment chat item and the static ways to obtain a binding
 * for that layout. Every inflate overload ends in inflateInternal with the same layout id, and
 * both bind overloads end in the superclass bind with that id. The overloads without a component
 * pass DataBindingUtil's default one. A subclass such as the Impl fills the final fields once
 * through the protected constructor, so they never change after creation.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsalio.balancebenefits.R;

public abstract class CoachingChatSenderAttachmentItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consLayoutSenderAttachment;

  @NonNull
  public final ImageView ivSenderAttachment;

  @NonNull
  public final TextView tvSenderAttachment;

  /**
   * A plain View, not a typed widget, bound from the element with id view.
   */
  @NonNull
  public final View view;

  /**
   * _localFieldCount sizes the superclass's tracking of observed fields; the Impl passes 0 because
   * it observes none.
   */
  protected CoachingChatSenderAttachmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consLayoutSenderAttachment, ImageView ivSenderAttachment,
      TextView tvSenderAttachment, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consLayoutSenderAttachment = consLayoutSenderAttachment;
    this.ivSenderAttachment = ivSenderAttachment;
    this.tvSenderAttachment = tvSenderAttachment;
    this.view = view;
  }

  @NonNull
  public static CoachingChatSenderAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoachingChatSenderAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on with the layout id, so root can supply layout params
    // even when attachToRoot is false.
    return ViewDataBinding.<CoachingChatSenderAttachmentItemBinding>inflateInternal(inflater, R.layout.coaching_chat_sender_attachment_item, root, attachToRoot, component);
  }

  @NonNull
  public static CoachingChatSenderAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoachingChatSenderAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated unattached, and the XML root's layout params are not
    // applied.
    return ViewDataBinding.<CoachingChatSenderAttachmentItemBinding>inflateInternal(inflater, R.layout.coaching_chat_sender_attachment_item, null, false, component);
  }

  public static CoachingChatSenderAttachmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoachingChatSenderAttachmentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from coaching_chat_sender_attachment_item.
    return (CoachingChatSenderAttachmentItemBinding)bind(component, view, R.layout.coaching_chat_sender_attachment_item);
  }
}

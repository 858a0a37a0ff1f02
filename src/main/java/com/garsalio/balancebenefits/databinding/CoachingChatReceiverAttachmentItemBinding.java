/*
 * Declares the abstract data-binding type for the coaching_chat_receiver_attachment_item layout,
 * exposing a ConstraintLayout container, an ImageView and a TextView as final fields. Being
 * abstract, it is instantiated only as a subclass. The inflate overloads obtain one from
 * ViewDataBinding.inflateInternal with that layout ID, and bind obtains one from
 * ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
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

public abstract class CoachingChatReceiverAttachmentItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consLayoutReceiverAttachment;

  @NonNull
  public final ImageView ivReceiverAttachment;

  @NonNull
  public final TextView tvReceiverAttachment;

  protected CoachingChatReceiverAttachmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consLayoutReceiverAttachment,
      ImageView ivReceiverAttachment, TextView tvReceiverAttachment) {
    // The superclass receives the binding component, root and local field count, while the three
    // child views are stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.consLayoutReceiverAttachment = consLayoutReceiverAttachment;
    this.ivReceiverAttachment = ivReceiverAttachment;
    this.tvReceiverAttachment = tvReceiverAttachment;
  }

  @NonNull
  public static CoachingChatReceiverAttachmentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the item is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoachingChatReceiverAttachmentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means no parent layout parameters and no attachment. The generic call
    // returns the result already typed as this class.
    return ViewDataBinding.<CoachingChatReceiverAttachmentItemBinding>inflateInternal(inflater, R.layout.coaching_chat_receiver_attachment_item, null, false, component);
  }

  @NonNull
  public static CoachingChatReceiverAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoachingChatReceiverAttachmentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Unlike the view-binding inflate methods above, attaching is left to inflateInternal through
    // attachToRoot rather than done with a separate addView.
    return ViewDataBinding.<CoachingChatReceiverAttachmentItemBinding>inflateInternal(inflater, R.layout.coaching_chat_receiver_attachment_item, root, attachToRoot, component);
  }

  @NonNull
  public static CoachingChatReceiverAttachmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoachingChatReceiverAttachmentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for view is of this type. The layout ID tells
    // ViewDataBinding.bind which layout the view came from.
    return (CoachingChatReceiverAttachmentItemBinding)bind(component, view, R.layout.coaching_chat_receiver_attachment_item);
  }
}

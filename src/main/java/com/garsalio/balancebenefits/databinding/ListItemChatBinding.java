/*
 * Declares the typed view fields of the list_item_chat data-binding layout and the static ways to
 * obtain a binding. Each inflate and bind path resolves a component, by default
 * DataBindingUtil.getDefaultComponent(), and hands the layout id to ViewDataBinding; the result is
 * cast to this abstract type. The eleven view fields are set once, through the protected
 * constructor that a subclass calls with views it has already located.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsalio.balancebenefits.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The class is abstract, so instances come only from a subclass; the static methods return
 * whatever ViewDataBinding supplies for R.layout.list_item_chat.
 */
public abstract class ListItemChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consLayoutReceiver;

  @NonNull
  public final ConstraintLayout consLayoutReceiverMain;

  @NonNull
  public final ConstraintLayout consLayoutSender;

  @NonNull
  public final ConstraintLayout consLayoutSenderMain;

  @NonNull
  public final SimpleDraweeView ivSenderProfile;

  @NonNull
  public final LinearLayout receiverAttachmentsLayout;

  @NonNull
  public final LinearLayout senderAttachmentsLayout;

  @NonNull
  public final TextView tvDateOfChat;

  @NonNull
  public final TextView tvMessageFrom;

  @NonNull
  public final TextView tvReceiverMessage;

  @NonNull
  public final TextView tvSenderMessage;

  /**
   * _bindingComponent, _root and _localFieldCount are forwarded unchanged to ViewDataBinding. The
   * views follow in alphabetical field order, not layout order, so a subclass must pass them by
   * position in exactly this order.
   */
  protected ListItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consLayoutReceiver, ConstraintLayout consLayoutReceiverMain,
      ConstraintLayout consLayoutSender, ConstraintLayout consLayoutSenderMain,
      SimpleDraweeView ivSenderProfile, LinearLayout receiverAttachmentsLayout,
      LinearLayout senderAttachmentsLayout, TextView tvDateOfChat, TextView tvMessageFrom,
      TextView tvReceiverMessage, TextView tvSenderMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consLayoutReceiver = consLayoutReceiver;
    this.consLayoutReceiverMain = consLayoutReceiverMain;
    this.consLayoutSender = consLayoutSender;
    this.consLayoutSenderMain = consLayoutSenderMain;
    this.ivSenderProfile = ivSenderProfile;
    this.receiverAttachmentsLayout = receiverAttachmentsLayout;
    this.senderAttachmentsLayout = senderAttachmentsLayout;
    this.tvDateOfChat = tvDateOfChat;
    this.tvMessageFrom = tvMessageFrom;
    this.tvReceiverMessage = tvReceiverMessage;
    this.tvSenderMessage = tvSenderMessage;
  }

  @NonNull
  public static ListItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component set through DataBindingUtil, which may be null, and defers to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ListItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with this layout id. root and attachToRoot keep their
    // LayoutInflater meaning, so with attachToRoot true the view is added to root.
    return ViewDataBinding.<ListItemChatBinding>inflateInternal(inflater, R.layout.list_item_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the item view is created detached and the caller adds it
    // where needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ListItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemChatBinding>inflateInternal(inflater, R.layout.list_item_chat, null, false, component);
  }

  /**
   * Binds a list_item_chat view that is already inflated, instead of inflating a new one, and uses
   * the default component.
   */
  public static ListItemChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ListItemChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument ViewDataBinding.bind takes the layout id to pick the binding, and the
    // cast relies on the view having come from list_item_chat.
    return (ListItemChatBinding)bind(component, view, R.layout.list_item_chat);
  }
}

/*
 * Abstract data binding base for the coaching request screen. Its protected constructor, meant for
 * a subclass, passes the root and the local field count to ViewDataBinding, then stores fifteen
 * view references. The static inflate and bind methods resolve a layout or a view to this type
 * through ViewDataBinding.inflateInternal or bind with the layout id. When no component is given,
 * they use DataBindingUtil's default component.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalio.balancebenefits.R;

/**
 * Data binding variant for activity_coaching_request_info_messaging: the info and messaging tabs,
 * the info text, the messages list and the send bar with its attachment row. The concrete class is
 * ActivityCoachingRequestInfoMessagingBindingImpl.
 */
public abstract class ActivityCoachingRequestInfoMessagingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachmentAddedRemoveButton;

  @NonNull
  public final LinearLayout attachmentAddedView;

  @NonNull
  public final TextView attachmentName;

  @NonNull
  public final LinearLayout bottomlayout;

  @NonNull
  public final ConstraintLayout consSendMessage;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivSendIcon;

  @NonNull
  public final RecyclerView recyclerviewMessaging;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMessaging;

  /**
   * Typed only as View, so neither this field nor viewLineMessaging offers widget-specific
   * methods.
   */
  @NonNull
  public final View viewLineInfo;

  @NonNull
  public final View viewLineMessaging;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
   * fields from it.
   */
  protected ActivityCoachingRequestInfoMessagingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView attachmentAddedRemoveButton, LinearLayout attachmentAddedView,
      TextView attachmentName, LinearLayout bottomlayout, ConstraintLayout consSendMessage,
      EditText etMessage, TextView infoTextView, ImageView ivGallery, ImageView ivSendIcon,
      RecyclerView recyclerviewMessaging, Toolbar toolbar, TextView tvInfo, TextView tvMessaging,
      View viewLineInfo, View viewLineMessaging) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentAddedRemoveButton = attachmentAddedRemoveButton;
    this.attachmentAddedView = attachmentAddedView;
    this.attachmentName = attachmentName;
    this.bottomlayout = bottomlayout;
    this.consSendMessage = consSendMessage;
    this.etMessage = etMessage;
    this.infoTextView = infoTextView;
    this.ivGallery = ivGallery;
    this.ivSendIcon = ivSendIcon;
    this.recyclerviewMessaging = recyclerviewMessaging;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvMessaging = tvMessaging;
    this.viewLineInfo = viewLineInfo;
    this.viewLineMessaging = viewLineMessaging;
  }

  @NonNull
  public static ActivityCoachingRequestInfoMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoachingRequestInfoMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_coaching_request_info_messaging through
    // DataBindingUtil, which picks the binding class for that layout; the result is returned as
    // this base type.
    return ViewDataBinding.<ActivityCoachingRequestInfoMessagingBinding>inflateInternal(inflater, R.layout.activity_coaching_request_info_messaging, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoachingRequestInfoMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoachingRequestInfoMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoachingRequestInfoMessagingBinding>inflateInternal(inflater, R.layout.activity_coaching_request_info_messaging, null, false, component);
  }

  @NonNull
  public static ActivityCoachingRequestInfoMessagingBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ActivityCoachingRequestInfoMessagingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding to create or reuse for the view;
    // the cast narrows the result to this type.
    return (ActivityCoachingRequestInfoMessagingBinding)bind(component, view, R.layout.activity_coaching_request_info_messaging);
  }
}

/*
 * Gives the SSO partner screens typed access to eight views under a FrameLayout root. inflate
 * builds activity_base_sso and passes the root to bind, which looks the views up one by one in
 * field order, from blur_bg through toolbar. bind returns a binding only when all eight are found;
 * the first missing one ends the search with a NullPointerException naming its id.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

/**
 * Binds activity_base_sso, shared by the partner screens opened by SSO: header image, text,
 * partnership logo, the enter button and the dimmed backdrop shown under info popups.
 */
public final class ActivityBaseSsoBinding implements ViewBinding {
  /**
   * A FrameLayout here, not a LinearLayout, so getRoot and the cast in bind both use FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout blurBg;

  @NonNull
  public final Button enterButton;

  @NonNull
  public final ImageView headerImageview;

  /**
   * A child of the root looked up by id, separate from rootView itself.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView partnershipImageview;

  @NonNull
  public final TextView partnershipTextview;

  @NonNull
  public final TextView textTextview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; instances come only from bind, after every argument has been checked non-null.
   */
  private ActivityBaseSsoBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout blurBg,
      @NonNull Button enterButton, @NonNull ImageView headerImageview,
      @NonNull LinearLayout mainLayout, @NonNull ImageView partnershipImageview,
      @NonNull TextView partnershipTextview, @NonNull TextView textTextview,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.blurBg = blurBg;
    this.enterButton = enterButton;
    this.headerImageview = headerImageview;
    this.mainLayout = mainLayout;
    this.partnershipImageview = partnershipImageview;
    this.partnershipTextview = partnershipTextview;
    this.textTextview = textTextview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseSsoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent layout params, and the caller attaches it
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_base_sso, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseSsoBinding bind(@NonNull View rootView) {
    int id;
    // Up to eight lookups run under rootView, and each failure breaks straight to the throw below.
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.blur_bg;
      // Example: if blur_bg is absent, this very first check breaks, and the message names blur_bg
      // whatever else is missing.
      RelativeLayout blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.enter_button;
      Button enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.header_imageview;
      ImageView headerImageview = ViewBindings.findChildViewById(rootView, id);
      if (headerImageview == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.partnership_imageview;
      ImageView partnershipImageview = ViewBindings.findChildViewById(rootView, id);
      if (partnershipImageview == null) {
        break missingId;
      }

      id = R.id.partnership_textview;
      TextView partnershipTextview = ViewBindings.findChildViewById(rootView, id);
      if (partnershipTextview == null) {
        break missingId;
      }

      id = R.id.text_textview;
      TextView textTextview = ViewBindings.findChildViewById(rootView, id);
      if (textTextview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the last lookup, so a layout lacking only the toolbar still runs the seven earlier
      // searches before failing.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws ClassCastException here.
      return new ActivityBaseSsoBinding((FrameLayout) rootView, blurBg, enterButton,
          headerImageview, mainLayout, partnershipImageview, partnershipTextview, textTextview,
          toolbar);
    }
    // id still holds the failed lookup's id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

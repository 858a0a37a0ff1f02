/*
 * Gives typed access to the seven id'd views of the activity_template tree and to its FrameLayout
 * root. Either inflate overload builds a fresh tree and passes it to bind, and bind can also be
 * called on a tree inflated elsewhere. bind looks up each view by id in a fixed sequence and
 * throws at the first one that is absent; otherwise it builds the object through the private
 * constructor. After that, the binding holds no other state: its public final fields point at the
 * found views and never change.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds activity_template, the screen filled from a server template: header image, text, button,
 * bottom logo and the dimmed backdrop shown under the info popup.
 */
public final class ActivityTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout blurBg;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout completeLayout;

  @NonNull
  public final SimpleDraweeView headerImage;

  @NonNull
  public final SimpleDraweeView logoImage;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, and only after every lookup returned a view, so none of the
   * fields can be null.
   */
  private ActivityTemplateBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout blurBg,
      @NonNull Button button, @NonNull LinearLayout completeLayout,
      @NonNull SimpleDraweeView headerImage, @NonNull SimpleDraweeView logoImage,
      @NonNull TextView text, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.blurBg = blurBg;
    this.button = button;
    this.completeLayout = completeLayout;
    this.headerImage = headerImage;
    this.logoImage = logoImage;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Example: suppose blur_bg, button and complete_layout are found but header_image is not. The
    // break leaves id set to R.id.header_image, logo_image, text and toolbar are never searched,
    // and the exception names header_image.
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.blur_bg;
      // findChildViewById searches the root's children in order, so if an id appears twice, the
      // view found first in child order is the one bound.
      RelativeLayout blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.complete_layout;
      LinearLayout completeLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeLayout == null) {
        break missingId;
      }

      id = R.id.header_image;
      SimpleDraweeView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.logo_image;
      SimpleDraweeView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException after all seven
      // lookups have succeeded.
      return new ActivityTemplateBinding((FrameLayout) rootView, blurBg, button, completeLayout,
          headerImage, logoImage, text, toolbar);
    }
    // Reached only through a break. getResourceName gives the name in package:type/entry form, and
    // the message is built from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the entertainment screen by locating four views under an inflated FrameLayout root and
 * keeping them as final fields. The inflate overloads create the root and call bind, which tries
 * the ids in turn. bind returns a binding only if every id resolves; the first failure stops the
 * search and is raised with its resource name.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

/**
 * Binds activity_entertainment: the toolbar, the button that opens the entertainment site and the
 * dimmed backdrop shown under the info popup.
 */
public final class ActivityEntertainmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it must be a FrameLayout, because bind casts the given root to that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout blurBg;

  @NonNull
  public final LinearLayout completeLayout;

  @NonNull
  public final Button entertainmentButton;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEntertainmentBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout blurBg, @NonNull LinearLayout completeLayout,
      @NonNull Button entertainmentButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.blurBg = blurBg;
    this.completeLayout = completeLayout;
    this.entertainmentButton = entertainmentButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntertainmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and lacks parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_entertainment, parent, false);
    // Calls addView on parent directly, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntertainmentBinding bind(@NonNull View rootView) {
    // Carries the id of the lookup in progress out of the labeled block when a view is missing.
    int id;
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.blur_bg;
      RelativeLayout blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.complete_layout;
      LinearLayout completeLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeLayout == null) {
        break missingId;
      }

      id = R.id.entertainment_button;
      Button entertainmentButton = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null views; blurBg and completeLayout use
      // the same ids as in the calendar binding.
      return new ActivityEntertainmentBinding((FrameLayout) rootView, blurBg, completeLayout,
          entertainmentButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking entertainment_button gives a message ending in
    // id/entertainment_button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps activity_mindfulness_training and exposes its FrameLayout root plus six typed
 * children: two buttons, a RelativeLayout, two LinearLayouts and a toolbar. Both inflate paths
 * finish in bind, which resolves the six ids in a fixed sequence. It builds the object only when
 * all six are present, so every public field is non-null once a binding exists. A missing id
 * surfaces as an exception naming the resource, thrown during bind.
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
 * Binds activity_mindfulness_training: the two access buttons, the partnership link and the dimmed
 * backdrop shown under the info popup.
 */
public final class ActivityMindfulnessTrainingBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, not a LinearLayout as in the other bindings, and bind casts to
   * it. Passing a view of any other type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button accessAllButton;

  @NonNull
  public final Button accessVideosNowButton;

  @NonNull
  public final RelativeLayout blurBg;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout partnershipView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMindfulnessTrainingBinding(@NonNull FrameLayout rootView,
      @NonNull Button accessAllButton, @NonNull Button accessVideosNowButton,
      @NonNull RelativeLayout blurBg, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout partnershipView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accessAllButton = accessAllButton;
    this.accessVideosNowButton = accessVideosNowButton;
    this.blurBg = blurBg;
    this.mainLayout = mainLayout;
    this.partnershipView = partnershipView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMindfulnessTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is left detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMindfulnessTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_mindfulness_training, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMindfulnessTrainingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out with id still set to the view just searched. For example, with
    // the first five views present and no toolbar, id stays R.id.toolbar, the constructor is never
    // reached and the toolbar's name goes into the message.
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.access_all_button;
      Button accessAllButton = ViewBindings.findChildViewById(rootView, id);
      if (accessAllButton == null) {
        break missingId;
      }

      id = R.id.access_videos_now_button;
      Button accessVideosNowButton = ViewBindings.findChildViewById(rootView, id);
      if (accessVideosNowButton == null) {
        break missingId;
      }

      id = R.id.blur_bg;
      RelativeLayout blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.partnership_view;
      LinearLayout partnershipView = ViewBindings.findChildViewById(rootView, id);
      if (partnershipView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMindfulnessTrainingBinding((FrameLayout) rootView, accessAllButton,
          accessVideosNowButton, blurBg, mainLayout, partnershipView, toolbar);
    }
    // getResourceName turns the int id into its full resource name for the message. For an id the
    // resources do not know, it throws Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

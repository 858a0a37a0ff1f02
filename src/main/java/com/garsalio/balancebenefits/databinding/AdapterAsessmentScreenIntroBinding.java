/*
 * Binds the assessment intro layout, giving callers its start button and its title and subtitle
 * text views without repeated lookups. inflate builds the view tree from
 * adapter_asessment_screen_intro and passes the root to bind. bind resolves the three children in
 * a fixed order and stops at the first one that is absent. bind can also be called directly on a
 * view tree that was inflated elsewhere, as long as it has the same ids.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class AdapterAsessmentScreenIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView subtitleTextview;

  @NonNull
  public final TextView titleTextview;

  private AdapterAsessmentScreenIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button startButton, @NonNull TextView subtitleTextview,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.startButton = startButton;
    this.subtitleTextview = subtitleTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAsessmentScreenIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAsessmentScreenIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView call below, so the parent only supplies layout
    // parameters here. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_asessment_screen_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAsessmentScreenIntroBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run start button, subtitle, title. If the subtitle and title were both missing, the
    // error would name only subtitle_textview, since the block is left at the first null.
    missingId: {
      id = R.id.start_button;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.subtitle_textview;
      TextView subtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A different root type throws
      // ClassCastException here, even though every child lookup succeeded.
      return new AdapterAsessmentScreenIntroBinding((ConstraintLayout) rootView, startButton,
          subtitleTextview, titleTextview);
    }
    // The id left by the failing step becomes a readable resource name, so the
    // NullPointerException points at the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

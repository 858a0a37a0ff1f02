/*
 * Binds the assessment question layout, giving typed access to a RecyclerView for answers and two
 * text views for the title and subtitle. The inflate overloads create the tree from
 * adapter_asessment_screen_question and hand it to bind. bind can also wrap an existing view.
 * Lookups follow a fixed order: recycler view, subtitle, title. The first missing id becomes the
 * exception message, and the later ids are not checked.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class AdapterAsessmentScreenQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView answersRecyclerView;

  @NonNull
  public final TextView subtitleTextview;

  @NonNull
  public final TextView titleTextview;

  private AdapterAsessmentScreenQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView answersRecyclerView, @NonNull TextView subtitleTextview,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.answersRecyclerView = answersRecyclerView;
    this.subtitleTextview = subtitleTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAsessmentScreenQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAsessmentScreenQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still shapes the
    // layout parameters. The explicit addView below then attaches the view only when asked.
    View root = inflater.inflate(R.layout.adapter_asessment_screen_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAsessmentScreenQuestionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The recycler view is looked up first, so a layout missing it fails here even if the text
      // views are present.
      id = R.id.answers_recycler_view;
      RecyclerView answersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (answersRecyclerView == null) {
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

      // The root is cast to ConstraintLayout only after all three children are found. A wrong root
      // type therefore surfaces as ClassCastException rather than a missing-view error.
      return new AdapterAsessmentScreenQuestionBinding((ConstraintLayout) rootView,
          answersRecyclerView, subtitleTextview, titleTextview);
    }
    // The message names the failing id's resource, so the broken layout can be identified from the
    // exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

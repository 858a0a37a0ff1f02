/*
 * Wraps the question item of a counseling request detail: a LinearLayout root with a nested
 * answers LinearLayout, a question text and a subtitle text. bind checks the three ids in a fixed
 * order and builds the binding only if all are found; otherwise it throws with the first absent
 * one. Nothing here fills the views with text or children; content is set through the public
 * fields.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class CounselingRequestDetailQuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answersLayout;

  @NonNull
  public final TextView questionSubtitleTextview;

  @NonNull
  public final TextView questionTextview;

  private CounselingRequestDetailQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answersLayout, @NonNull TextView questionSubtitleTextview,
      @NonNull TextView questionTextview) {
    this.rootView = rootView;
    this.answersLayout = answersLayout;
    this.questionSubtitleTextview = questionSubtitleTextview;
    this.questionTextview = questionTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounselingRequestDetailQuestionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounselingRequestDetailQuestionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.counseling_request_detail_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounselingRequestDetailQuestionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if the answers layout and a text view are both absent, the message names
      // answers_layout.
      id = R.id.answers_layout;
      LinearLayout answersLayout = ViewBindings.findChildViewById(rootView, id);
      if (answersLayout == null) {
        break missingId;
      }

      id = R.id.question_subtitle_textview;
      TextView questionSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (questionSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.question_textview;
      TextView questionTextview = ViewBindings.findChildViewById(rootView, id);
      if (questionTextview == null) {
        break missingId;
      }

      return new CounselingRequestDetailQuestionItemBinding((LinearLayout) rootView, answersLayout,
          questionSubtitleTextview, questionTextview);
    }
    // id still holds the last id assigned, which is the one that failed, since each step assigns
    // id before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

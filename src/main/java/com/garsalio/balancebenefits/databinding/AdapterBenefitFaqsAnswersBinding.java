/*
 * Binds an FAQ answers layout: a LinearLayout root containing an answers container and five text
 * views for the title, answer, answers, benefit category and benefit plan. The inflate overloads
 * create the tree from adapter_benefit_faqs_answers and pass it to bind. bind resolves six ids in
 * a fixed order and creates the binding only when all are present. answerTextview and
 * answersTextview come from distinct ids, and both are required, so callers must not treat them as
 * one view.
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

public final class AdapterBenefitFaqsAnswersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerTextview;

  @NonNull
  public final TextView answersTextview;

  /**
   * answersView is a LinearLayout inside the root. It is a separate view from rootView and is
   * found by its own id.
   */
  @NonNull
  public final LinearLayout answersView;

  @NonNull
  public final TextView benefitCategoryTextview;

  @NonNull
  public final TextView benefitPlanTextview;

  @NonNull
  public final TextView titleTextview;

  private AdapterBenefitFaqsAnswersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerTextview, @NonNull TextView answersTextview,
      @NonNull LinearLayout answersView, @NonNull TextView benefitCategoryTextview,
      @NonNull TextView benefitPlanTextview, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.answerTextview = answerTextview;
    this.answersTextview = answersTextview;
    this.answersView = answersView;
    this.benefitCategoryTextview = benefitCategoryTextview;
    this.benefitPlanTextview = benefitPlanTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBenefitFaqsAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBenefitFaqsAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the explicit addView attaches the view when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_benefit_faqs_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBenefitFaqsAnswersBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run answer, answers, answers container, category, plan, title. For example, if only
    // benefit_plan_textview is missing, the first four succeed and the message names
    // benefit_plan_textview.
    missingId: {
      id = R.id.answer_textview;
      TextView answerTextview = ViewBindings.findChildViewById(rootView, id);
      if (answerTextview == null) {
        break missingId;
      }

      id = R.id.answers_textview;
      TextView answersTextview = ViewBindings.findChildViewById(rootView, id);
      if (answersTextview == null) {
        break missingId;
      }

      id = R.id.answers_view;
      LinearLayout answersView = ViewBindings.findChildViewById(rootView, id);
      if (answersView == null) {
        break missingId;
      }

      id = R.id.benefit_category_textview;
      TextView benefitCategoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (benefitCategoryTextview == null) {
        break missingId;
      }

      id = R.id.benefit_plan_textview;
      TextView benefitPlanTextview = ViewBindings.findChildViewById(rootView, id);
      if (benefitPlanTextview == null) {
        break missingId;
      }

      // title_textview is the last lookup, so a layout missing it fails only after the other five
      // views are found.
      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes after all six lookups succeed. A different root type
      // throws ClassCastException instead of the missing-view message.
      return new AdapterBenefitFaqsAnswersBinding((LinearLayout) rootView, answerTextview,
          answersTextview, answersView, benefitCategoryTextview, benefitPlanTextview, titleTextview);
    }
    // id still holds the first failing lookup. Its resource name is put in the
    // NullPointerException so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

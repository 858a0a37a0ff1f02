/*
 * Holds a question row built from adapter_virtual_concierge_request_radio_question, exposing its
 * RadioGroup and TextView as final fields beside a LinearLayout root that getRoot returns. The
 * inflate overloads and bind form one chain. inflate creates the view tree and optionally adds it
 * to a parent, then bind resolves the two children by ID before calling the private constructor.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class AdapterVirtualConciergeRequestRadioQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup questionRadioGroup;

  @NonNull
  public final TextView questionTextview;

  /**
   * The constructor is private, so every instance comes from bind after both children were found
   * non-null.
   */
  private AdapterVirtualConciergeRequestRadioQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup questionRadioGroup, @NonNull TextView questionTextview) {
    this.rootView = rootView;
    this.questionRadioGroup = questionRadioGroup;
    this.questionTextview = questionTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVirtualConciergeRequestRadioQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVirtualConciergeRequestRadioQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_virtual_concierge_request_radio_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVirtualConciergeRequestRadioQuestionBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips the constructor and leaves id at the missing ID. The code
    // after the block turns that ID into a resource name for the exception message.
    missingId: {
      id = R.id.question_radio_group;
      RadioGroup questionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (questionRadioGroup == null) {
        break missingId;
      }

      id = R.id.question_textview;
      TextView questionTextview = ViewBindings.findChildViewById(rootView, id);
      if (questionTextview == null) {
        break missingId;
      }

      // This throws ClassCastException when the given root is not a LinearLayout, even if both
      // children exist.
      return new AdapterVirtualConciergeRequestRadioQuestionBinding((LinearLayout) rootView,
          questionRadioGroup, questionTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

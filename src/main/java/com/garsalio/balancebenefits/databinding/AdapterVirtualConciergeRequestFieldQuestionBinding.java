/*
 * Holds a question row built from the adapter_virtual_concierge_request_field_question layout: a
 * LinearLayout root with an EditText and a TextView, exposed as final fields. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each child by ID and
 * builds the instance through the private constructor. bind also works on a row that was inflated
 * elsewhere.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class AdapterVirtualConciergeRequestFieldQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText questionEdittext;

  @NonNull
  public final TextView questionTextview;

  private AdapterVirtualConciergeRequestFieldQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText questionEdittext, @NonNull TextView questionTextview) {
    this.rootView = rootView;
    this.questionEdittext = questionEdittext;
    this.questionTextview = questionTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVirtualConciergeRequestFieldQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVirtualConciergeRequestFieldQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater build layout parameters that suit that parent
    // without attaching the row. Attachment happens only through the addView below, which throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.adapter_virtual_concierge_request_field_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVirtualConciergeRequestFieldQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends any failed lookup to the error code with id still holding the
    // missing ID. question_edittext is checked first, so it is the one reported when both views
    // are absent.
    missingId: {
      id = R.id.question_edittext;
      EditText questionEdittext = ViewBindings.findChildViewById(rootView, id);
      if (questionEdittext == null) {
        break missingId;
      }

      id = R.id.question_textview;
      TextView questionTextview = ViewBindings.findChildViewById(rootView, id);
      if (questionTextview == null) {
        break missingId;
      }

      return new AdapterVirtualConciergeRequestFieldQuestionBinding((LinearLayout) rootView,
          questionEdittext, questionTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

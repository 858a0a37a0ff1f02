/*
 * Binds the adapter_virtual_concierge_info_questions layout, a ConstraintLayout root with a
 * question text and an answer text, to typed fields. inflate creates the views and hands them to
 * bind. bind finds both texts by id and returns the binding, or throws a NullPointerException
 * naming the missing one.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class AdapterVirtualConciergeInfoQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView question;

  private AdapterVirtualConciergeInfoQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answer, @NonNull TextView question) {
    this.rootView = rootView;
    this.answer = answer;
    this.question = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVirtualConciergeInfoQuestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVirtualConciergeInfoQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the returned root is this row. A null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.adapter_virtual_concierge_info_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVirtualConciergeInfoQuestionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // answer is looked up before question, so a layout missing both reports answer.
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new AdapterVirtualConciergeInfoQuestionsBinding((ConstraintLayout) rootView, answer,
          question);
    }
    // id still holds the failed lookup's id here, so the message names the missing question or
    // answer view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

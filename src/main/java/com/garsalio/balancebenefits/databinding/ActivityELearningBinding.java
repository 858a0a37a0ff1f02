/*
 * Binds the e-learning screen by finding its button and toolbar under an inflated root and keeping
 * them, with the root, as final fields. Both inflate overloads end in bind, which checks the two
 * ids in turn and throws, naming the first one absent.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

/**
 * Binds activity_e_learning: the toolbar and the button that opens the e-learning site.
 */
public final class ActivityELearningBinding implements ViewBinding {
  /**
   * Returned by getRoot as the LinearLayout that bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button eLearningButton;

  @NonNull
  public final Toolbar toolbar;

  private ActivityELearningBinding(@NonNull LinearLayout rootView, @NonNull Button eLearningButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.eLearningButton = eLearningButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityELearningBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityELearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_e_learning, parent, false);
    // Requires a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityELearningBinding bind(@NonNull View rootView) {
    // Holds the current id so the throw after the labeled block can name the missing view.
    int id;
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.e_learning_button;
      Button eLearningButton = ViewBindings.findChildViewById(rootView, id);
      if (eLearningButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the root cast throws if it is not a
      // LinearLayout.
      return new ActivityELearningBinding((LinearLayout) rootView, eLearningButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

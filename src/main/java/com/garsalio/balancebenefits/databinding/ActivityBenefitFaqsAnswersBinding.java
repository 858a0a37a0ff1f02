/*
 * Gives typed access to the views of the activity_benefit_faqs_answers layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and pass its root to bind. bind finds
 * a title TextView, a placeholder LinearLayout, a RecyclerView and a Toolbar beneath the root and
 * hands them to the private constructor. An instance is built only when all four are found;
 * otherwise bind throws a NullPointerException naming the missing id.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class ActivityBenefitFaqsAnswersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyPlaceholderTitleView;

  @NonNull
  public final LinearLayout emptyPlaceholderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBenefitFaqsAnswersBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyPlaceholderTitleView, @NonNull LinearLayout emptyPlaceholderView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyPlaceholderTitleView = emptyPlaceholderTitleView;
    this.emptyPlaceholderView = emptyPlaceholderView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitFaqsAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitFaqsAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done by addView below, so
    // the returned View is the layout root rather than the parent. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_benefit_faqs_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitFaqsAnswersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the id that failed. The checks
      // run in this order, so only the first missing view is named.
      id = R.id.empty_placeholder_title_view;
      TextView emptyPlaceholderTitleView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholderTitleView == null) {
        break missingId;
      }

      id = R.id.empty_placeholder_view;
      LinearLayout emptyPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholderView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new ActivityBenefitFaqsAnswersBinding((RelativeLayout) rootView,
          emptyPlaceholderTitleView, emptyPlaceholderView, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_benefit_faqs layout, rooted in a
 * ConstraintLayout: a search Button, an ExpandableListView, a header TextView, a separator and a
 * Toolbar. Each inflate overload inflates that layout and ends in bind, which resolves the five
 * views in a fixed order and builds the binding through the private constructor. If any lookup
 * comes back null, bind stops at that view and throws a NullPointerException with its resource
 * name, so a half-filled binding is never returned.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class ActivityBenefitFaqsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button benefitFaqsSearchButton;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final TextView header;

  /**
   * Typed as plain View, so whatever widget carries the separator id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBenefitFaqsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button benefitFaqsSearchButton, @NonNull ExpandableListView expandableListView,
      @NonNull TextView header, @NonNull View separator, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.benefitFaqsSearchButton = benefitFaqsSearchButton;
    this.expandableListView = expandableListView;
    this.header = header;
    this.separator = separator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself. The
    // parent still lends its layout params. addView attaches the root when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_benefit_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitFaqsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The id is recorded before each lookup so that the error path below reports the view that
      // was not found.
      id = R.id.benefit_faqs_search_button;
      Button benefitFaqsSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (benefitFaqsSearchButton == null) {
        break missingId;
      }

      id = R.id.expandable_list_view;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBenefitFaqsBinding((ConstraintLayout) rootView, benefitFaqsSearchButton,
          expandableListView, header, separator, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

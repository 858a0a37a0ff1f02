/*
 * Gives the benefit details screen typed access to its image, expandable list, footer and toolbar.
 * inflate builds activity_benefit_details and hands the root to bind, which checks
 * benefit_details_background, expandable_list_view, footer and toolbar in that order. bind returns
 * a binding only when all four exist; otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds activity_benefit_details: the toolbar, the benefit image behind the expandable sections and
 * the live chat footer.
 */
public final class ActivityBenefitDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SimpleDraweeView, so the layout id must be bound to that class, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView benefitDetailsBackground;

  @NonNull
  public final ExpandableListView expandableListView;

  /**
   * The footer is a required LinearLayout; a layout without it cannot be bound.
   */
  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBenefitDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView benefitDetailsBackground,
      @NonNull ExpandableListView expandableListView, @NonNull LinearLayout footer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.benefitDetailsBackground = benefitDetailsBackground;
    this.expandableListView = expandableListView;
    this.footer = footer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root keeps no parent layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_benefit_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.benefit_details_background;
      SimpleDraweeView benefitDetailsBackground = ViewBindings.findChildViewById(rootView, id);
      if (benefitDetailsBackground == null) {
        break missingId;
      }

      id = R.id.expandable_list_view;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      // Reached only after the image and the list were found; a missing footer is named even if
      // the toolbar is absent too.
      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast.
      return new ActivityBenefitDetailsBinding((LinearLayout) rootView, benefitDetailsBackground,
          expandableListView, footer, toolbar);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a category row with a name text and an image used as a checkbox under a ConstraintLayout
 * root. Every path to an instance goes through bind, which requires both child views and throws
 * when either is absent.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class AdapterFinancialPlanningCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTextview;

  @NonNull
  public final ImageView checkboxImageview;

  /**
   * The root has no public field; callers reach it through getRoot.
   */
  private AdapterFinancialPlanningCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryTextview, @NonNull ImageView checkboxImageview) {
    this.rootView = rootView;
    this.categoryTextview = categoryTextview;
    this.checkboxImageview = checkboxImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFinancialPlanningCategoriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but not attached by the inflater; addView does the attach
   * only when asked, so parent may be null only when attachToParent is false.
   */
  @NonNull
  public static AdapterFinancialPlanningCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_financial_planning_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFinancialPlanningCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // category_textview is checked first, so if both views are missing only that id appears in the
    // message.
    missingId: {
      id = R.id.category_textview;
      TextView categoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextview == null) {
        break missingId;
      }

      id = R.id.checkbox_imageview;
      ImageView checkboxImageview = ViewBindings.findChildViewById(rootView, id);
      if (checkboxImageview == null) {
        break missingId;
      }

      // The root cast comes last, after both lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException only when the ids were all found.
      return new AdapterFinancialPlanningCategoriesBinding((ConstraintLayout) rootView,
          categoryTextview, checkboxImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds a category row built from adapter_wellness_info_categories: a LinearLayout root with a
 * TextView for the name and an ImageView for the check mark. Because the constructor is private,
 * instances come only from bind. Each inflate overload calls bind after inflating, and bind checks
 * both children before storing them.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class AdapterWellnessInfoCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView checkmarkImageview;

  private AdapterWellnessInfoCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryName, @NonNull ImageView checkmarkImageview) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.checkmarkImageview = checkmarkImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWellnessInfoCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWellnessInfoCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attachToParent decides separately whether
    // addView runs.
    View root = inflater.inflate(R.layout.adapter_wellness_info_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWellnessInfoCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order category_name, then checkmark_imageview. The first one that returns
    // null ends the block with id left at that ID.
    missingId: {
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.checkmark_imageview;
      ImageView checkmarkImageview = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkImageview == null) {
        break missingId;
      }

      // The root view is cast without a check, so a layout whose root is not a LinearLayout fails
      // here with ClassCastException.
      return new AdapterWellnessInfoCategoriesBinding((LinearLayout) rootView, categoryName,
          checkmarkImageview);
    }
    // The name comes from the root's own resources in package:type/name form, e.g.
    // com.garsalio.balancebenefits:id/checkmark_imageview.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws NullPointerException rather than returning null, which keeps the @NonNull
    // promise on its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds a category row built from adapter_wellness_request_checkbox_category, with an ImageView
 * and a TextView under a LinearLayout root. The two inflate overloads inflate that layout and
 * delegate to bind. bind resolves both children by ID and throws NullPointerException naming the
 * first missing one. Otherwise it stores both views through the private constructor.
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

public final class AdapterWellnessRequestCheckboxCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkboxImageview;

  @NonNull
  public final TextView nameTextview;

  private AdapterWellnessRequestCheckboxCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkboxImageview, @NonNull TextView nameTextview) {
    this.rootView = rootView;
    this.checkboxImageview = checkboxImageview;
    this.nameTextview = nameTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWellnessRequestCheckboxCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the row without a parent; use the three-argument form to get layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWellnessRequestCheckboxCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_wellness_request_checkbox_category, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWellnessRequestCheckboxCategoryBinding bind(@NonNull View rootView) {
    int id;
    // checkbox_imageview is checked before name_textview, so when both are missing the error names
    // checkbox_imageview.
    missingId: {
      id = R.id.checkbox_imageview;
      ImageView checkboxImageview = ViewBindings.findChildViewById(rootView, id);
      if (checkboxImageview == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      return new AdapterWellnessRequestCheckboxCategoryBinding((LinearLayout) rootView,
          checkboxImageview, nameTextview);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

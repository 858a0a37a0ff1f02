/*
 * Binds the benefits grid layout: a RelativeLayout root that holds a GridView and a LinearLayout
 * used as an empty-state placeholder. inflate creates the view tree and passes the root to bind.
 * bind checks both children in order and throws if either is missing, so a returned binding never
 * holds a null view.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class FragmentBenefitsGridviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView benefitsGridview;

  @NonNull
  public final LinearLayout lifeEventsBenefitsEmptyPlaceholder;

  private FragmentBenefitsGridviewBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView benefitsGridview,
      @NonNull LinearLayout lifeEventsBenefitsEmptyPlaceholder) {
    this.rootView = rootView;
    this.benefitsGridview = benefitsGridview;
    this.lifeEventsBenefitsEmptyPlaceholder = lifeEventsBenefitsEmptyPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitsGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitsGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the new root rather than the parent. The
    // parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_benefits_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitsGridviewBinding bind(@NonNull View rootView) {
    int id;
    // If the grid is missing, the placeholder is never looked up and the error names
    // benefits_gridview.
    missingId: {
      id = R.id.benefits_gridview;
      GridView benefitsGridview = ViewBindings.findChildViewById(rootView, id);
      if (benefitsGridview == null) {
        break missingId;
      }

      id = R.id.life_events_benefits_empty_placeholder;
      LinearLayout lifeEventsBenefitsEmptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (lifeEventsBenefitsEmptyPlaceholder == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout's root is a RelativeLayout.
      return new FragmentBenefitsGridviewBinding((RelativeLayout) rootView, benefitsGridview,
          lifeEventsBenefitsEmptyPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_benefits_grid tree: a FrameLayout root holding a SimpleDraweeView and two
 * TextViews found by id. inflate creates the tree, attaches it only when asked, and calls bind.
 * bind looks up the three ids in sequence and constructs the binding only when all are present;
 * otherwise it throws, naming the first missing one. Once an object exists, its fields are public,
 * final and non-null.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds adapter_benefits_grid, one grid cell: the benefit image with its title and subtitle over
 * it.
 */
public final class AdapterBenefitsGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView benefitBackgroundImage;

  @NonNull
  public final TextView benefitSubtitle;

  @NonNull
  public final TextView benefitTitle;

  /**
   * Takes the views in the same order bind finds them: image, subtitle, title.
   */
  private AdapterBenefitsGridBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView benefitBackgroundImage, @NonNull TextView benefitSubtitle,
      @NonNull TextView benefitTitle) {
    this.rootView = rootView;
    this.benefitBackgroundImage = benefitBackgroundImage;
    this.benefitSubtitle = benefitSubtitle;
    this.benefitTitle = benefitTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBenefitsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBenefitsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.adapter_benefits_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBenefitsGridBinding bind(@NonNull View rootView) {
    int id;
    // Example: if benefit_background_image and benefit_subtitle exist but benefit_title does not,
    // the third check breaks with id equal to R.id.benefit_title, and that name reaches the
    // exception.
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.benefit_background_image;
      SimpleDraweeView benefitBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (benefitBackgroundImage == null) {
        break missingId;
      }

      id = R.id.benefit_subtitle;
      TextView benefitSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitSubtitle == null) {
        break missingId;
      }

      id = R.id.benefit_title;
      TextView benefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even after all three
      // lookups succeed.
      return new AdapterBenefitsGridBinding((FrameLayout) rootView, benefitBackgroundImage,
          benefitSubtitle, benefitTitle);
    }
    // getResourceName returns the name in package:type/entry form, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

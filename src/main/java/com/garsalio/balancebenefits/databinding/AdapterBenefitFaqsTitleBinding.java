/*
 * Gives typed access to the adapter_benefit_faqs_title tree: its LinearLayout root plus the arrow
 * ImageView and the title TextView. The inflate overloads build the tree and call bind. bind looks
 * up both views by id and either builds the object through the private constructor or throws.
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

/**
 * Binds adapter_benefit_faqs_title, a FAQ group header: its title and the arrow turned when
 * expanded.
 */
public final class AdapterBenefitFaqsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance has passed bind's null checks and holds two non-null views.
   */
  private AdapterBenefitFaqsTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBenefitFaqsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBenefitFaqsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.adapter_benefit_faqs_title, parent, false);
    // The inflate call above passed false, so this addView is the only attach and the root is
    // added at most once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBenefitFaqsTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // title is filled from R.id.title, the same id name the child row binding uses. Each binding
      // searches only under its own root, so the two do not clash.
      return new AdapterBenefitFaqsTitleBinding((LinearLayout) rootView, arrow, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

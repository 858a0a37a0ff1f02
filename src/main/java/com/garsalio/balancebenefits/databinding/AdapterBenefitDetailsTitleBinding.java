/*
 * Binds a benefit-details title row made of an arrow image, an icon image and a title text under a
 * RelativeLayout root. The inflate overloads create the row from adapter_benefit_details_title and
 * hand it to bind. bind resolves arrow, icon and title in that order, then builds the binding. A
 * missing view stops the sequence with an exception that names it.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class AdapterBenefitDetailsTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private AdapterBenefitDetailsTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBenefitDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBenefitDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the parent only contributes
    // layout parameters unless attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_benefit_details_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBenefitDetailsTitleBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // If the arrow is absent, the icon and title are never looked up and the message names arrow,
    // even if they are also missing.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The three views are stored exactly as found. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new AdapterBenefitDetailsTitleBinding((RelativeLayout) rootView, arrow, icon, title);
    }
    // The resource name of the failing id makes the exception point at the view missing from this
    // row's layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

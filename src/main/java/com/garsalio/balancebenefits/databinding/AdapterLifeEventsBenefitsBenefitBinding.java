/*
 * Binds a benefit row: a Fresco SimpleDraweeView image, a title, a subtitle and a text explaining
 * how the benefit helps, all under a ConstraintLayout root. Both inflate methods funnel into bind,
 * which looks up four children by id in a fixed order and stops at the first one missing.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class AdapterLifeEventsBenefitsBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView howThisBenefitHelpsTextView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * mainView and rootView receive the same ConstraintLayout from bind, so changes made through
   * either field affect one view.
   */
  private AdapterLifeEventsBenefitsBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView howThisBenefitHelpsTextView, @NonNull SimpleDraweeView image,
      @NonNull ConstraintLayout mainView, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.howThisBenefitHelpsTextView = howThisBenefitHelpsTextView;
    this.image = image;
    this.mainView = mainView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLifeEventsBenefitsBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses adapter_life_events_benefits_benefit. Because the inflater never attaches, a
   * caller asking to attach must pass a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static AdapterLifeEventsBenefitsBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_life_events_benefits_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLifeEventsBenefitsBenefitBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is how_this_benefit_helps_text_view, image, subtitle, title. id holds the one
    // being tried, so the message after a break names the first gap, such as image when only the
    // image view is absent.
    missingId: {
      id = R.id.how_this_benefit_helps_text_view;
      TextView howThisBenefitHelpsTextView = ViewBindings.findChildViewById(rootView, id);
      if (howThisBenefitHelpsTextView == null) {
        break missingId;
      }

      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // mainView is not looked up: it is the root cast to ConstraintLayout, placed between
      // lookups, so a root of the wrong type throws ClassCastException only after the first two
      // views were found.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdapterLifeEventsBenefitsBenefitBinding((ConstraintLayout) rootView,
          howThisBenefitHelpsTextView, image, mainView, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

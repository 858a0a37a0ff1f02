/*
 * Binds a benefit toggle row: a RelativeLayout root holding a name text and a SwitchCompat.
 * inflate loads adapter_manage_benefits, and bind finds both children by id, throwing with the
 * missing id's resource name if either is absent.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class AdapterManageBenefitsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView benefitNameTextview;

  @NonNull
  public final SwitchCompat benefitSwitch;

  private AdapterManageBenefitsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView benefitNameTextview, @NonNull SwitchCompat benefitSwitch) {
    this.rootView = rootView;
    this.benefitNameTextview = benefitNameTextview;
    this.benefitSwitch = benefitSwitch;
  }

  /**
   * The root is returned as RelativeLayout, the type bind casts it to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterManageBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the view handed to bind is always the row root; addView
   * attaches it only on request and then needs a non-null parent.
   */
  @NonNull
  public static AdapterManageBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_manage_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterManageBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // benefit_name_textview is checked before benefit_switch. Each break leaves id on the view
    // that failed, so that name goes into the message.
    missingId: {
      id = R.id.benefit_name_textview;
      TextView benefitNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (benefitNameTextview == null) {
        break missingId;
      }

      id = R.id.benefit_switch;
      SwitchCompat benefitSwitch = ViewBindings.findChildViewById(rootView, id);
      if (benefitSwitch == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after both lookups, so a root of another type throws
      // ClassCastException, not the missing-view exception.
      return new AdapterManageBenefitsBinding((RelativeLayout) rootView, benefitNameTextview,
          benefitSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

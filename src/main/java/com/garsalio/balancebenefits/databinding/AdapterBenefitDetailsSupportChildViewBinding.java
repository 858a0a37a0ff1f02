/*
 * Binds the benefit-details support section. The layout splits into a benefit specialist part and
 * a vendor part, each with its own container, call row, phone and title text. The vendor part also
 * has a website row. inflate creates the tree and delegates to bind. bind resolves nine child
 * views in a fixed order and builds the binding only if every one is found under a LinearLayout
 * root. Callers set texts and click handlers on these fields.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class AdapterBenefitDetailsSupportChildViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Five of the nine exposed views are LinearLayouts and four are TextViews. bind requires all
   * nine, so a layout that drops any one of them cannot be bound.
   */
  @NonNull
  public final LinearLayout supportBenefitSection;

  @NonNull
  public final LinearLayout supportBenefitSpecialistCall;

  @NonNull
  public final TextView supportBenefitSpecialistPhoneTextView;

  @NonNull
  public final TextView supportBenefitSpecialistTitleTextView;

  @NonNull
  public final LinearLayout supportVendorCall;

  @NonNull
  public final TextView supportVendorPhoneTextView;

  @NonNull
  public final LinearLayout supportVendorSection;

  @NonNull
  public final TextView supportVendorTitleTextView;

  @NonNull
  public final LinearLayout supportVendorWebsite;

  /**
   * The constructor is private, so instances come only from bind, after all nine lookups have
   * succeeded.
   */
  private AdapterBenefitDetailsSupportChildViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout supportBenefitSection,
      @NonNull LinearLayout supportBenefitSpecialistCall,
      @NonNull TextView supportBenefitSpecialistPhoneTextView,
      @NonNull TextView supportBenefitSpecialistTitleTextView,
      @NonNull LinearLayout supportVendorCall, @NonNull TextView supportVendorPhoneTextView,
      @NonNull LinearLayout supportVendorSection, @NonNull TextView supportVendorTitleTextView,
      @NonNull LinearLayout supportVendorWebsite) {
    this.rootView = rootView;
    this.supportBenefitSection = supportBenefitSection;
    this.supportBenefitSpecialistCall = supportBenefitSpecialistCall;
    this.supportBenefitSpecialistPhoneTextView = supportBenefitSpecialistPhoneTextView;
    this.supportBenefitSpecialistTitleTextView = supportBenefitSpecialistTitleTextView;
    this.supportVendorCall = supportVendorCall;
    this.supportVendorPhoneTextView = supportVendorPhoneTextView;
    this.supportVendorSection = supportVendorSection;
    this.supportVendorTitleTextView = supportVendorTitleTextView;
    this.supportVendorWebsite = supportVendorWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBenefitDetailsSupportChildViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBenefitDetailsSupportChildViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the addView below does that when asked. Passing
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.adapter_benefit_details_support_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBenefitDetailsSupportChildViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups go in the order of the assignments below. If support_vendor_call were missing, the
    // four earlier views would already be found, the message would name support_vendor_call, and
    // the last four ids would not be checked.
    missingId: {
      id = R.id.support_benefit_section;
      LinearLayout supportBenefitSection = ViewBindings.findChildViewById(rootView, id);
      if (supportBenefitSection == null) {
        break missingId;
      }

      id = R.id.support_benefit_specialist_call;
      LinearLayout supportBenefitSpecialistCall = ViewBindings.findChildViewById(rootView, id);
      if (supportBenefitSpecialistCall == null) {
        break missingId;
      }

      id = R.id.support_benefit_specialist_phone_text_view;
      TextView supportBenefitSpecialistPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportBenefitSpecialistPhoneTextView == null) {
        break missingId;
      }

      id = R.id.support_benefit_specialist_title_text_view;
      TextView supportBenefitSpecialistTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportBenefitSpecialistTitleTextView == null) {
        break missingId;
      }

      id = R.id.support_vendor_call;
      LinearLayout supportVendorCall = ViewBindings.findChildViewById(rootView, id);
      if (supportVendorCall == null) {
        break missingId;
      }

      id = R.id.support_vendor_phone_text_view;
      TextView supportVendorPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportVendorPhoneTextView == null) {
        break missingId;
      }

      id = R.id.support_vendor_section;
      LinearLayout supportVendorSection = ViewBindings.findChildViewById(rootView, id);
      if (supportVendorSection == null) {
        break missingId;
      }

      id = R.id.support_vendor_title_text_view;
      TextView supportVendorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportVendorTitleTextView == null) {
        break missingId;
      }

      id = R.id.support_vendor_website;
      LinearLayout supportVendorWebsite = ViewBindings.findChildViewById(rootView, id);
      if (supportVendorWebsite == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the nine lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-view message.
      return new AdapterBenefitDetailsSupportChildViewBinding((LinearLayout) rootView,
          supportBenefitSection, supportBenefitSpecialistCall,
          supportBenefitSpecialistPhoneTextView, supportBenefitSpecialistTitleTextView,
          supportVendorCall, supportVendorPhoneTextView, supportVendorSection,
          supportVendorTitleTextView, supportVendorWebsite);
    }
    // id holds whichever of the nine lookups failed first. Its resource name makes the exception
    // identify that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

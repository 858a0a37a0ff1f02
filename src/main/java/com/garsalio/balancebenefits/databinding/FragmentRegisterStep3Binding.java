/*
 * Ties the fragment_register_step_3 layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up 26 child views by id and either returns a binding holding all of
 * them or throws, naming the first id it could not find. Callers then read the public final fields
 * and getRoot, and the binding never queries the tree again, so the fields hold the views that
 * were present at bind time. bind fails unless the root is a FrameLayout and every id resolves to
 * a view of the declared field type.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.widgets.RegisterStepsBarWidget;

/**
 * Holds direct references to the views so callers don't need findViewById. The constructor is
 * private, so instances come only from bind, called directly or through inflate.
 */
public final class FragmentRegisterStep3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and set once by the constructor. bind constructs only after
   * all 26 lookups came back non-null, so no field is null in a built binding.
   */
  @NonNull
  public final LinearLayout benefitPlanGroupLayout;

  @NonNull
  public final Spinner benefitPlanGroupSpinner;

  @NonNull
  public final TextView benefitPlanGroupTextview;

  @NonNull
  public final EditText birthdateEdittext;

  @NonNull
  public final TextView birthdateTextview;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final Spinner companySpinner;

  @NonNull
  public final TextView companyTextview;

  @NonNull
  public final TextView errorTextview;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final TextView genderTextview;

  @NonNull
  public final EditText last4DigitsSsnEdittext;

  @NonNull
  public final TextView last4DigitsSsnTextview;

  @NonNull
  public final LinearLayout memberTypeLayout;

  @NonNull
  public final Spinner memberTypeSpinner;

  @NonNull
  public final TextView memberTypeTextview;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final EditText phoneNumberEdittext;

  @NonNull
  public final TextView phoneNumberTextview;

  @NonNull
  public final Button previousButton;

  @NonNull
  public final TextView privacyPolicyTextview;

  /**
   * Declared as the app's RegisterStepsBarWidget, so the view with id steps_bar must be that class
   * or a subclass. bind casts the lookup result where it assigns it, and a view of a different
   * class throws ClassCastException there instead of taking the missing-view path.
   */
  @NonNull
  public final RegisterStepsBarWidget stepsBar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText zipcodeEdittext;

  @NonNull
  public final TextView zipcodeTextview;

  /**
   * Only bind calls this, passing the root and then the 26 found views in the same order as the
   * fields. Swapping two arguments of the same type, such as two TextViews, would still compile
   * but would wire the wrong views.
   */
  private FragmentRegisterStep3Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout benefitPlanGroupLayout, @NonNull Spinner benefitPlanGroupSpinner,
      @NonNull TextView benefitPlanGroupTextview, @NonNull EditText birthdateEdittext,
      @NonNull TextView birthdateTextview, @NonNull LinearLayout companyLayout,
      @NonNull Spinner companySpinner, @NonNull TextView companyTextview,
      @NonNull TextView errorTextview, @NonNull LinearLayout genderLayout,
      @NonNull Spinner genderSpinner, @NonNull TextView genderTextview,
      @NonNull EditText last4DigitsSsnEdittext, @NonNull TextView last4DigitsSsnTextview,
      @NonNull LinearLayout memberTypeLayout, @NonNull Spinner memberTypeSpinner,
      @NonNull TextView memberTypeTextview, @NonNull LinearLayout parentLayout,
      @NonNull EditText phoneNumberEdittext, @NonNull TextView phoneNumberTextview,
      @NonNull Button previousButton, @NonNull TextView privacyPolicyTextview,
      @NonNull RegisterStepsBarWidget stepsBar, @NonNull Button submitButton,
      @NonNull EditText zipcodeEdittext, @NonNull TextView zipcodeTextview) {
    this.rootView = rootView;
    this.benefitPlanGroupLayout = benefitPlanGroupLayout;
    this.benefitPlanGroupSpinner = benefitPlanGroupSpinner;
    this.benefitPlanGroupTextview = benefitPlanGroupTextview;
    this.birthdateEdittext = birthdateEdittext;
    this.birthdateTextview = birthdateTextview;
    this.companyLayout = companyLayout;
    this.companySpinner = companySpinner;
    this.companyTextview = companyTextview;
    this.errorTextview = errorTextview;
    this.genderLayout = genderLayout;
    this.genderSpinner = genderSpinner;
    this.genderTextview = genderTextview;
    this.last4DigitsSsnEdittext = last4DigitsSsnEdittext;
    this.last4DigitsSsnTextview = last4DigitsSsnTextview;
    this.memberTypeLayout = memberTypeLayout;
    this.memberTypeSpinner = memberTypeSpinner;
    this.memberTypeTextview = memberTypeTextview;
    this.parentLayout = parentLayout;
    this.phoneNumberEdittext = phoneNumberEdittext;
    this.phoneNumberTextview = phoneNumberTextview;
    this.previousButton = previousButton;
    this.privacyPolicyTextview = privacyPolicyTextview;
    this.stepsBar = stepsBar;
    this.submitButton = submitButton;
    this.zipcodeEdittext = zipcodeEdittext;
    this.zipcodeTextview = zipcodeTextview;
  }

  /**
   * Returns the exact view given to bind, typed as FrameLayout rather than the View that
   * ViewBinding declares, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater drops the
   * root's layout_ attributes, so a caller that adds the root to a container later gets default
   * layout params unless it sets its own.
   */
  @NonNull
  public static FragmentRegisterStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching. With true, LayoutInflater would return parent instead
    // of the new root, and bind would then search and cast the parent. A non-null parent with
    // false still lets the root take its layout params from that parent.
    View root = inflater.inflate(R.layout.fragment_register_step_3, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each id in a fixed order, from benefit_plan_group_layout
   * to zipcode_textview. When several views are absent, this order decides which id is reported,
   * because only the first missing one reaches the error.
   */
  @NonNull
  public static FragmentRegisterStep3Binding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.benefit_plan_group_layout;
      LinearLayout benefitPlanGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitPlanGroupLayout == null) {
        break missingId;
      }

      id = R.id.benefit_plan_group_spinner;
      Spinner benefitPlanGroupSpinner = ViewBindings.findChildViewById(rootView, id);
      if (benefitPlanGroupSpinner == null) {
        break missingId;
      }

      id = R.id.benefit_plan_group_textview;
      TextView benefitPlanGroupTextview = ViewBindings.findChildViewById(rootView, id);
      if (benefitPlanGroupTextview == null) {
        break missingId;
      }

      // Example: if the layout lacks birthdate_edittext, the first three lookups succeed and id is
      // set here. The lookup then returns null, and the break skips the remaining 22 lookups and
      // the constructor, leaving id equal to R.id.birthdate_edittext for the message.
      id = R.id.birthdate_edittext;
      EditText birthdateEdittext = ViewBindings.findChildViewById(rootView, id);
      if (birthdateEdittext == null) {
        break missingId;
      }

      id = R.id.birthdate_textview;
      TextView birthdateTextview = ViewBindings.findChildViewById(rootView, id);
      if (birthdateTextview == null) {
        break missingId;
      }

      id = R.id.company_layout;
      LinearLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.company_spinner;
      Spinner companySpinner = ViewBindings.findChildViewById(rootView, id);
      if (companySpinner == null) {
        break missingId;
      }

      id = R.id.company_textview;
      TextView companyTextview = ViewBindings.findChildViewById(rootView, id);
      if (companyTextview == null) {
        break missingId;
      }

      id = R.id.error_textview;
      TextView errorTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorTextview == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.gender_spinner;
      Spinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.gender_textview;
      TextView genderTextview = ViewBindings.findChildViewById(rootView, id);
      if (genderTextview == null) {
        break missingId;
      }

      id = R.id.last_4_digits_ssn_edittext;
      EditText last4DigitsSsnEdittext = ViewBindings.findChildViewById(rootView, id);
      if (last4DigitsSsnEdittext == null) {
        break missingId;
      }

      id = R.id.last_4_digits_ssn_textview;
      TextView last4DigitsSsnTextview = ViewBindings.findChildViewById(rootView, id);
      if (last4DigitsSsnTextview == null) {
        break missingId;
      }

      id = R.id.member_type_layout;
      LinearLayout memberTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberTypeLayout == null) {
        break missingId;
      }

      id = R.id.member_type_spinner;
      Spinner memberTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (memberTypeSpinner == null) {
        break missingId;
      }

      id = R.id.member_type_textview;
      TextView memberTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (memberTypeTextview == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_edittext;
      EditText phoneNumberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdittext == null) {
        break missingId;
      }

      id = R.id.phone_number_textview;
      TextView phoneNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextview == null) {
        break missingId;
      }

      id = R.id.previous_button;
      Button previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.privacy_policy_textview;
      TextView privacyPolicyTextview = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextview == null) {
        break missingId;
      }

      id = R.id.steps_bar;
      RegisterStepsBarWidget stepsBar = ViewBindings.findChildViewById(rootView, id);
      if (stepsBar == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.zipcode_edittext;
      EditText zipcodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeEdittext == null) {
        break missingId;
      }

      id = R.id.zipcode_textview;
      TextView zipcodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeTextview == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all lookups pass. A root of any other type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentRegisterStep3Binding((FrameLayout) rootView, benefitPlanGroupLayout,
          benefitPlanGroupSpinner, benefitPlanGroupTextview, birthdateEdittext, birthdateTextview,
          companyLayout, companySpinner, companyTextview, errorTextview, genderLayout,
          genderSpinner, genderTextview, last4DigitsSsnEdittext, last4DigitsSsnTextview,
          memberTypeLayout, memberTypeSpinner, memberTypeTextview, parentLayout, phoneNumberEdittext,
          phoneNumberTextview, previousButton, privacyPolicyTextview, stepsBar, submitButton,
          zipcodeEdittext, zipcodeTextview);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/entry
    // name, so the message names the view; in the example above it would end in
    // id/birthdate_edittext.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true, and the failure shows
    // at bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

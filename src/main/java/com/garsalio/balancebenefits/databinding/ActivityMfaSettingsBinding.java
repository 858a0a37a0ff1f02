/*
 * Binds the activity_mfa_settings layout, giving typed access to email and SMS sections, each with
 * a switch, an edit text and two ConstraintLayouts, plus a scroll view, a header text and a
 * toolbar. inflate loads the layout and passes its root to bind, which finds eleven required
 * children by id. bind builds the binding only when every one of them is present. A missing child
 * stops bind with a NullPointerException naming its id, and a root that is not a ConstraintLayout
 * fails the cast before construction.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class ActivityMfaSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText emailEdittext;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final SwitchCompat emailSwitch;

  @NonNull
  public final ConstraintLayout emailTitleLayout;

  @NonNull
  public final ScrollView mainScrollview;

  @NonNull
  public final TextView mfaSettingsHeaderTextview;

  @NonNull
  public final EditText phoneEdittext;

  @NonNull
  public final SwitchCompat phoneSwitch;

  @NonNull
  public final ConstraintLayout smsLayout;

  @NonNull
  public final ConstraintLayout smsTitleLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Twelve parameters, the root and eleven children, are stored in the same order the lookups in
   * bind run.
   */
  private ActivityMfaSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText emailEdittext, @NonNull ConstraintLayout emailLayout,
      @NonNull SwitchCompat emailSwitch, @NonNull ConstraintLayout emailTitleLayout,
      @NonNull ScrollView mainScrollview, @NonNull TextView mfaSettingsHeaderTextview,
      @NonNull EditText phoneEdittext, @NonNull SwitchCompat phoneSwitch,
      @NonNull ConstraintLayout smsLayout, @NonNull ConstraintLayout smsTitleLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emailEdittext = emailEdittext;
    this.emailLayout = emailLayout;
    this.emailSwitch = emailSwitch;
    this.emailTitleLayout = emailTitleLayout;
    this.mainScrollview = mainScrollview;
    this.mfaSettingsHeaderTextview = mfaSettingsHeaderTextview;
    this.phoneEdittext = phoneEdittext;
    this.phoneSwitch = phoneSwitch;
    this.smsLayout = smsLayout;
    this.smsTitleLayout = smsTitleLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMfaSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with a null parent and attachToParent false, so the caller
    // must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMfaSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; passing false keeps the root unattached so
    // the addView below can attach it, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_mfa_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMfaSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The email fields are checked first, then the scroll view, header, phone, SMS and toolbar;
    // the labelled block exits on the first null, leaving id at that lookup.
    missingId: {
      id = R.id.email_edittext;
      EditText emailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (emailEdittext == null) {
        break missingId;
      }

      id = R.id.email_layout;
      ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_switch;
      SwitchCompat emailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (emailSwitch == null) {
        break missingId;
      }

      id = R.id.email_title_layout;
      ConstraintLayout emailTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTitleLayout == null) {
        break missingId;
      }

      id = R.id.main_scrollview;
      ScrollView mainScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollview == null) {
        break missingId;
      }

      id = R.id.mfa_settings_header_textview;
      TextView mfaSettingsHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (mfaSettingsHeaderTextview == null) {
        break missingId;
      }

      // A view found under this id but of another class throws ClassCastException on assignment,
      // not the missing-view exception.
      id = R.id.phone_edittext;
      EditText phoneEdittext = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdittext == null) {
        break missingId;
      }

      id = R.id.phone_switch;
      SwitchCompat phoneSwitch = ViewBindings.findChildViewById(rootView, id);
      if (phoneSwitch == null) {
        break missingId;
      }

      id = R.id.sms_layout;
      ConstraintLayout smsLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsLayout == null) {
        break missingId;
      }

      id = R.id.sms_title_layout;
      ConstraintLayout smsTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsTitleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views, so no field of the binding is null.
      return new ActivityMfaSettingsBinding((ConstraintLayout) rootView, emailEdittext, emailLayout,
          emailSwitch, emailTitleLayout, mainScrollview, mfaSettingsHeaderTextview, phoneEdittext,
          phoneSwitch, smsLayout, smsTitleLayout, toolbar);
    }
    // The name includes the package and type, e.g. com.garsalio.balancebenefits:id/sms_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // If email_switch and toolbar were both absent, this message would name email_switch, since it
    // is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

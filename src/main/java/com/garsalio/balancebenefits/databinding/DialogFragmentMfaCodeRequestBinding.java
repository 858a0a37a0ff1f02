/*
 * Wraps the code-request dialog layout: a ConstraintLayout root with close, enter and resend
 * buttons, a code input, header and error texts, and a progress bar. bind looks up seven views by
 * id in a fixed order and stops at the first absent one, throwing a NullPointerException with its
 * resource name. The layout must therefore contain all seven for any binding to exist.
 * mfaCodeRequestMainLayout is the root cast, so it and getRoot are the same object. inflate always
 * ends in bind, so the same checks apply to freshly inflated views.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class DialogFragmentMfaCodeRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton mfaCodeRequestCloseButton;

  @NonNull
  public final EditText mfaCodeRequestCodeEdittext;

  @NonNull
  public final Button mfaCodeRequestEnterButton;

  @NonNull
  public final TextView mfaCodeRequestErrorTextview;

  @NonNull
  public final TextView mfaCodeRequestHeaderTextview;

  @NonNull
  public final ConstraintLayout mfaCodeRequestMainLayout;

  @NonNull
  public final ProgressBar mfaCodeRequestProgressbar;

  @NonNull
  public final Button mfaCodeRequestResendCodeButton;

  /**
   * Fields are set once from bind's lookups; all eight are non-null because bind returns only
   * after every lookup succeeds.
   */
  private DialogFragmentMfaCodeRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton mfaCodeRequestCloseButton, @NonNull EditText mfaCodeRequestCodeEdittext,
      @NonNull Button mfaCodeRequestEnterButton, @NonNull TextView mfaCodeRequestErrorTextview,
      @NonNull TextView mfaCodeRequestHeaderTextview,
      @NonNull ConstraintLayout mfaCodeRequestMainLayout,
      @NonNull ProgressBar mfaCodeRequestProgressbar,
      @NonNull Button mfaCodeRequestResendCodeButton) {
    this.rootView = rootView;
    this.mfaCodeRequestCloseButton = mfaCodeRequestCloseButton;
    this.mfaCodeRequestCodeEdittext = mfaCodeRequestCodeEdittext;
    this.mfaCodeRequestEnterButton = mfaCodeRequestEnterButton;
    this.mfaCodeRequestErrorTextview = mfaCodeRequestErrorTextview;
    this.mfaCodeRequestHeaderTextview = mfaCodeRequestHeaderTextview;
    this.mfaCodeRequestMainLayout = mfaCodeRequestMainLayout;
    this.mfaCodeRequestProgressbar = mfaCodeRequestProgressbar;
    this.mfaCodeRequestResendCodeButton = mfaCodeRequestResendCodeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMfaCodeRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMfaCodeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only lends layout params; attachToParent true then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_fragment_mfa_code_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMfaCodeRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides the reported id: with both the error text and the resend
      // button absent, the message names mfa_code_request_error_textview because it is checked
      // first.
      id = R.id.mfa_code_request_close_button;
      ImageButton mfaCodeRequestCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (mfaCodeRequestCloseButton == null) {
        break missingId;
      }

      id = R.id.mfa_code_request_code_edittext;
      EditText mfaCodeRequestCodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (mfaCodeRequestCodeEdittext == null) {
        break missingId;
      }

      id = R.id.mfa_code_request_enter_button;
      Button mfaCodeRequestEnterButton = ViewBindings.findChildViewById(rootView, id);
      if (mfaCodeRequestEnterButton == null) {
        break missingId;
      }

      id = R.id.mfa_code_request_error_textview;
      TextView mfaCodeRequestErrorTextview = ViewBindings.findChildViewById(rootView, id);
      if (mfaCodeRequestErrorTextview == null) {
        break missingId;
      }

      id = R.id.mfa_code_request_header_textview;
      TextView mfaCodeRequestHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (mfaCodeRequestHeaderTextview == null) {
        break missingId;
      }

      // Cast rather than looked up, and reached only after the five lookups above succeed; a root
      // that is not a ConstraintLayout throws ClassCastException here instead of the missing-view
      // error.
      ConstraintLayout mfaCodeRequestMainLayout = (ConstraintLayout) rootView;

      id = R.id.mfa_code_request_progressbar;
      ProgressBar mfaCodeRequestProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (mfaCodeRequestProgressbar == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor means all seven ids were found.
      id = R.id.mfa_code_request_resend_code_button;
      Button mfaCodeRequestResendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (mfaCodeRequestResendCodeButton == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter; both casts give the same
      // object.
      return new DialogFragmentMfaCodeRequestBinding((ConstraintLayout) rootView,
          mfaCodeRequestCloseButton, mfaCodeRequestCodeEdittext, mfaCodeRequestEnterButton,
          mfaCodeRequestErrorTextview, mfaCodeRequestHeaderTextview, mfaCodeRequestMainLayout,
          mfaCodeRequestProgressbar, mfaCodeRequestResendCodeButton);
    }
    // id names the failing lookup, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

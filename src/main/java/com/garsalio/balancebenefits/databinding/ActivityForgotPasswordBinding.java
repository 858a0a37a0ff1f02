/*
 * Binds the four required views of the activity_forgot_password layout to final fields: two
 * buttons, an edit field and a title under a LinearLayout root. Both inflate overloads end in
 * bind. bind resolves each id in turn and either builds the binding or throws NullPointerException
 * naming the first id it could not find.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

/**
 * Instances come only from bind, through the private constructor, and their fields are fixed once
 * created.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final EditText forgotPasswordEdittext;

  @NonNull
  public final TextView forgotPasswordTitle;

  @NonNull
  public final Button submitButton;

  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeButton, @NonNull EditText forgotPasswordEdittext,
      @NonNull TextView forgotPasswordTitle, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.forgotPasswordEdittext = forgotPasswordEdittext;
    this.forgotPasswordTitle = forgotPasswordTitle;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // Only reached with a non-null parent if the caller keeps to the contract; a null parent with
    // true here makes addView throw NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break reports the failing one. The order is
    // close_button, forgot_password_edittext, forgot_password_title, submit_button, so if the
    // title and the submit button are both absent, the title is reported.
    int id;
    missingId: {
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.forgot_password_edittext;
      EditText forgotPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.forgot_password_title;
      TextView forgotPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTitle == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a root of another
      // type surfaces as ClassCastException here rather than as a missing id.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, closeButton,
          forgotPasswordEdittext, forgotPasswordTitle, submitButton);
    }
    // getResources().getResourceName turns the int id into its package:id/name text, and throws
    // Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

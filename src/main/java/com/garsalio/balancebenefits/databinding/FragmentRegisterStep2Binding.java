/*
 * Produces a typed holder for the second register step layout, either by inflating it or by
 * wrapping an existing view whose root must be a FrameLayout. Both inflate overloads end in bind,
 * which resolves eleven child ids in a fixed order. It then either constructs the binding or
 * throws NullPointerException naming the first id it could not find. The binding only stores
 * references, so any later change to these views goes through callers that hold the public fields.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.widgets.RegisterStepsBarWidget;

/**
 * Binds fragment_register_step_2: the steps bar, email, password and confirmation labels and
 * fields, the error text and the previous and next buttons.
 */
public final class FragmentRegisterStep2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText confirmPasswordEdittext;

  @NonNull
  public final TextView confirmPasswordTextview;

  @NonNull
  public final EditText emailEdittext;

  @NonNull
  public final TextView emailTextview;

  @NonNull
  public final TextView errorTextview;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final EditText passwordEdittext;

  @NonNull
  public final TextView passwordTextview;

  @NonNull
  public final Button previousButton;

  @NonNull
  public final RegisterStepsBarWidget stepsBar;

  private FragmentRegisterStep2Binding(@NonNull FrameLayout rootView,
      @NonNull EditText confirmPasswordEdittext, @NonNull TextView confirmPasswordTextview,
      @NonNull EditText emailEdittext, @NonNull TextView emailTextview,
      @NonNull TextView errorTextview, @NonNull Button nextButton,
      @NonNull LinearLayout parentLayout, @NonNull EditText passwordEdittext,
      @NonNull TextView passwordTextview, @NonNull Button previousButton,
      @NonNull RegisterStepsBarWidget stepsBar) {
    this.rootView = rootView;
    this.confirmPasswordEdittext = confirmPasswordEdittext;
    this.confirmPasswordTextview = confirmPasswordTextview;
    this.emailEdittext = emailEdittext;
    this.emailTextview = emailTextview;
    this.errorTextview = errorTextview;
    this.nextButton = nextButton;
    this.parentLayout = parentLayout;
    this.passwordEdittext = passwordEdittext;
    this.passwordTextview = passwordTextview;
    this.previousButton = previousButton;
    this.stepsBar = stepsBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_register_step_2, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterStep2Binding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks to the code after this block, with id still naming the view that was
    // just searched. The constructor call inside the block is the only successful exit.
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.confirm_password_edittext;
      // The result of the generic lookup is cast on assignment, so a view with this id but of a
      // different class throws ClassCastException instead of being reported as missing.
      EditText confirmPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.confirm_password_textview;
      TextView confirmPasswordTextview = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTextview == null) {
        break missingId;
      }

      id = R.id.email_edittext;
      EditText emailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (emailEdittext == null) {
        break missingId;
      }

      id = R.id.email_textview;
      TextView emailTextview = ViewBindings.findChildViewById(rootView, id);
      if (emailTextview == null) {
        break missingId;
      }

      // The step 1 binding looks up error_textview and next_button by the same ids. Each lookup
      // searches only under the rootView it was given, so each binding resolves these ids within
      // its own tree.
      id = R.id.error_textview;
      TextView errorTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorTextview == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.password_edittext;
      EditText passwordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdittext == null) {
        break missingId;
      }

      id = R.id.password_textview;
      TextView passwordTextview = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextview == null) {
        break missingId;
      }

      id = R.id.previous_button;
      Button previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      // Example: if every view is present except steps_bar, ten lookups succeed, id ends as
      // R.id.steps_bar, and the exception message names steps_bar.
      id = R.id.steps_bar;
      RegisterStepsBarWidget stepsBar = ViewBindings.findChildViewById(rootView, id);
      if (stepsBar == null) {
        break missingId;
      }

      // The FrameLayout cast on the root runs only after all eleven lookups succeed, so a root of
      // the wrong type shows up as ClassCastException here.
      return new FragmentRegisterStep2Binding((FrameLayout) rootView, confirmPasswordEdittext,
          confirmPasswordTextview, emailEdittext, emailTextview, errorTextview, nextButton,
          parentLayout, passwordEdittext, passwordTextview, previousButton, stepsBar);
    }
    // getResourceName converts the int id into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

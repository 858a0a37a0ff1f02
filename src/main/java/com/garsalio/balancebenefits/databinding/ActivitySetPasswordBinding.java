/*
 * Inflates or wraps activity_set_password and exposes its LinearLayout root, two EditTexts, a
 * TextView and a button. Both inflate overloads finish in bind, which resolves the four ids in a
 * fixed order, starting with the confirmation field. The binding is constructed only after all
 * four are found, so every field is non-null. A missing id makes bind throw with the resource name
 * instead of returning.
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
 * Binds activity_set_password: the title, the new password and confirmation fields and the submit
 * button.
 */
public final class ActivitySetPasswordBinding implements ViewBinding {
  /**
   * Returned from getRoot. It is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText setPasswordConfirmEdittext;

  @NonNull
  public final EditText setPasswordEdittext;

  @NonNull
  public final TextView setPasswordTitle;

  @NonNull
  public final Button submitButton;

  private ActivitySetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText setPasswordConfirmEdittext, @NonNull EditText setPasswordEdittext,
      @NonNull TextView setPasswordTitle, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.setPasswordConfirmEdittext = setPasswordConfirmEdittext;
    this.setPasswordEdittext = setPasswordEdittext;
    this.setPasswordTitle = setPasswordTitle;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The confirmation field is checked first. For example, if it is found but
    // set_password_edittext is not, the break leaves id at R.id.set_password_edittext.
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.set_password_confirm_edittext;
      // Because the lookup is generic, a view with this id that is not an EditText throws
      // ClassCastException here instead of being reported as missing.
      EditText setPasswordConfirmEdittext = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordConfirmEdittext == null) {
        break missingId;
      }

      id = R.id.set_password_edittext;
      EditText setPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.set_password_title;
      TextView setPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordTitle == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySetPasswordBinding((LinearLayout) rootView, setPasswordConfirmEdittext,
          setPasswordEdittext, setPasswordTitle, submitButton);
    }
    // getResourceName throws Resources.NotFoundException for an id the resources do not hold, so
    // that replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_change_password layout, rooted in a
 * LinearLayout. It holds three Material TextInputEditText fields for the old, new and confirmed
 * passwords, a requirements TextView and a Toolbar. Both inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the five views by id and either hands them to the private
 * constructor or throws a NullPointerException naming the first id not found.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText confirmNewPasswordEdittext;

  @NonNull
  public final TextInputEditText newPasswordEdittext;

  @NonNull
  public final TextInputEditText oldPasswordEdittext;

  @NonNull
  public final TextView passwordRequirementsTextview;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText confirmNewPasswordEdittext,
      @NonNull TextInputEditText newPasswordEdittext,
      @NonNull TextInputEditText oldPasswordEdittext,
      @NonNull TextView passwordRequirementsTextview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.confirmNewPasswordEdittext = confirmNewPasswordEdittext;
    this.newPasswordEdittext = newPasswordEdittext;
    this.oldPasswordEdittext = oldPasswordEdittext;
    this.passwordRequirementsTextview = passwordRequirementsTextview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root comes back without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater create suitable layout params. Attaching is
    // done separately by addView so that the root, not the parent, is returned. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup first records its id, and a null result breaks out at once, so later views are
      // not searched and the error names this view.
      id = R.id.confirm_new_password_edittext;
      // The generic lookup is cast to TextInputEditText on assignment, so a plain EditText under
      // this id would throw ClassCastException.
      TextInputEditText confirmNewPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.new_password_edittext;
      TextInputEditText newPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.old_password_edittext;
      TextInputEditText oldPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.password_requirements_textview;
      TextView passwordRequirementsTextview = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirementsTextview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a LinearLayout for this cast
      // to succeed.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, confirmNewPasswordEdittext,
          newPasswordEdittext, oldPasswordEdittext, passwordRequirementsTextview, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

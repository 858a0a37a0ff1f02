/*
 * Binds the login screen: a FrameLayout root with nine required descendants, made up of two
 * buttons, two edit fields, four text views and an inner LinearLayout. inflate inflates without
 * attaching and forwards to bind, and bind can also be used on a tree the caller inflated itself.
 * bind searches the nine ids in field order and builds the binding only when every one is found,
 * so code holding a FragmentLoginBinding can use each field without null checks. Any absent view
 * stops the search and raises a NullPointerException naming that view.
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

/**
 * Binds fragment_login: the username and password labels and fields, the error text, the login
 * button, the forgot-password link and the environment selector.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button environmentSelectorButton;

  @NonNull
  public final TextView errorTextview;

  @NonNull
  public final TextView forgotPasswordTextview;

  @NonNull
  public final Button loginButton;

  /**
   * Found by id below the root, so it is a descendant of the FrameLayout and not the root itself.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final EditText passwordEdittext;

  @NonNull
  public final TextView passwordTextview;

  @NonNull
  public final EditText usernameEdittext;

  @NonNull
  public final TextView usernameTextview;

  private FragmentLoginBinding(@NonNull FrameLayout rootView,
      @NonNull Button environmentSelectorButton, @NonNull TextView errorTextview,
      @NonNull TextView forgotPasswordTextview, @NonNull Button loginButton,
      @NonNull LinearLayout parentLayout, @NonNull EditText passwordEdittext,
      @NonNull TextView passwordTextview, @NonNull EditText usernameEdittext,
      @NonNull TextView usernameTextview) {
    this.rootView = rootView;
    this.environmentSelectorButton = environmentSelectorButton;
    this.errorTextview = errorTextview;
    this.forgotPasswordTextview = forgotPasswordTextview;
    this.loginButton = loginButton;
    this.parentLayout = parentLayout;
    this.passwordEdittext = passwordEdittext;
    this.passwordTextview = passwordTextview;
    this.usernameEdittext = usernameEdittext;
    this.usernameTextview = usernameTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the FrameLayout root keeps no layout params from a container and is left
    // unattached; the caller has to add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent reaches addView on null and throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.environment_selector_button;
      // The generic result is checked against Button at this assignment, so a view of another
      // class under this id throws ClassCastException rather than reaching the null check.
      Button environmentSelectorButton = ViewBindings.findChildViewById(rootView, id);
      if (environmentSelectorButton == null) {
        break missingId;
      }

      id = R.id.error_textview;
      TextView errorTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorTextview == null) {
        break missingId;
      }

      id = R.id.forgot_password_textview;
      TextView forgotPasswordTextview = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTextview == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      // Layouts are required just like widgets. A missing parent_layout stops the search before
      // the password and username views are checked.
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

      id = R.id.username_edittext;
      EditText usernameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (usernameEdittext == null) {
        break missingId;
      }

      id = R.id.username_textview;
      TextView usernameTextview = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextview == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentLoginBinding((FrameLayout) rootView, environmentSelectorButton,
          errorTextview, forgotPasswordTextview, loginButton, parentLayout, passwordEdittext,
          passwordTextview, usernameEdittext, usernameTextview);
    }
    // Example: if password_edittext is missing, the first five lookups succeed and id is
    // R.id.password_edittext at the break. The message ends with id/password_edittext, and
    // password_textview, username_edittext and username_textview are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

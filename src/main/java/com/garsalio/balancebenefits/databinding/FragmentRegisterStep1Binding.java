/*
 * Produces a typed holder for the first register step layout, either by inflating it or by
 * wrapping an existing view whose root must be a FrameLayout. inflate always hands the new tree to
 * bind, which resolves the nine child ids in a fixed order and returns a binding only when all
 * nine are present; otherwise it throws. The fields are final and point at the views in the tree,
 * so callers read text or set listeners through them directly.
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
 * Binds fragment_register_step_1: company id, first and last name labels and fields, the error text
 * and the next button.
 */
public final class FragmentRegisterStep1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText companyIdEdittext;

  @NonNull
  public final TextView companyIdTextview;

  @NonNull
  public final TextView errorTextview;

  @NonNull
  public final EditText firstNameEdittext;

  @NonNull
  public final TextView firstNameTextview;

  @NonNull
  public final EditText lastNameEdittext;

  @NonNull
  public final TextView lastNameTextview;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final LinearLayout parentLayout;

  private FragmentRegisterStep1Binding(@NonNull FrameLayout rootView,
      @NonNull EditText companyIdEdittext, @NonNull TextView companyIdTextview,
      @NonNull TextView errorTextview, @NonNull EditText firstNameEdittext,
      @NonNull TextView firstNameTextview, @NonNull EditText lastNameEdittext,
      @NonNull TextView lastNameTextview, @NonNull Button nextButton,
      @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.companyIdEdittext = companyIdEdittext;
    this.companyIdTextview = companyIdTextview;
    this.errorTextview = errorTextview;
    this.firstNameEdittext = firstNameEdittext;
    this.firstNameTextview = firstNameTextview;
    this.lastNameEdittext = lastNameEdittext;
    this.lastNameTextview = lastNameTextview;
    this.nextButton = nextButton;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that have no parent; the returned root has no parent layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_register_step_1, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, because addView on null throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterStep1Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and jumps to the error code,
    // with id set to the lookup that failed. The return inside the block is the only normal exit.
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.company_id_edittext;
      // findChildViewById is generic, so the assignment casts its result: a view that has this id
      // but is not an EditText throws ClassCastException rather than being reported as missing.
      EditText companyIdEdittext = ViewBindings.findChildViewById(rootView, id);
      if (companyIdEdittext == null) {
        break missingId;
      }

      id = R.id.company_id_textview;
      TextView companyIdTextview = ViewBindings.findChildViewById(rootView, id);
      if (companyIdTextview == null) {
        break missingId;
      }

      // Example: if error_textview is absent, both company id lookups pass, id is set to
      // R.id.error_textview, and the check breaks. The exception then names error_textview even if
      // later views such as next_button are missing as well.
      id = R.id.error_textview;
      TextView errorTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorTextview == null) {
        break missingId;
      }

      id = R.id.first_name_edittext;
      EditText firstNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdittext == null) {
        break missingId;
      }

      id = R.id.first_name_textview;
      TextView firstNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextview == null) {
        break missingId;
      }

      id = R.id.last_name_edittext;
      EditText lastNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdittext == null) {
        break missingId;
      }

      id = R.id.last_name_textview;
      TextView lastNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextview == null) {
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

      // Because the root is cast last, a root that is not a FrameLayout throws ClassCastException
      // only after all nine children have been found.
      return new FragmentRegisterStep1Binding((FrameLayout) rootView, companyIdEdittext,
          companyIdTextview, errorTextview, firstNameEdittext, firstNameTextview, lastNameEdittext,
          lastNameTextview, nextButton, parentLayout);
    }
    // getResourceName maps the int id back to its package:type/name string, so the message shows a
    // readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_financial_planning layout, so callers reach
 * each view through a field instead of looking it up by id again. Both inflate overloads build the
 * view tree and pass its root to bind. bind also works on a tree inflated elsewhere. It looks up
 * each required child by id and hands the results to the private constructor. If any child is
 * absent, bind stops at the first one in its lookup order and throws a NullPointerException naming
 * that id. The root also serves as parentLayout, so that field and getRoot() return the same
 * ConstraintLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;
import com.skyhope.showmoretextview.ShowMoreTextView;

/**
 * Every view field is final and set once, and the constructor is private, so a finished instance
 * comes only from bind and its fields never change afterwards.
 */
public final class ActivityFinancialPlanningBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it with the same object it stores in
   * parentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final TextView categoriesTextview;

  @NonNull
  public final ConstraintLayout categoriesView;

  @NonNull
  public final EditText descriptionEdittext;

  @NonNull
  public final TextView descriptionTextview;

  @NonNull
  public final LinearLayout descriptionView;

  @NonNull
  public final EditText emailEdittext;

  @NonNull
  public final TextView emailTextview;

  @NonNull
  public final LinearLayout emailView;

  @NonNull
  public final EditText firstNameEdittext;

  @NonNull
  public final TextView firstNameTextview;

  @NonNull
  public final LinearLayout firstNameView;

  @NonNull
  public final TextView footerTextview;

  @NonNull
  public final ShowMoreTextView headerText;

  @NonNull
  public final EditText lastNameEdittext;

  @NonNull
  public final TextView lastNameTextview;

  @NonNull
  public final LinearLayout lastNameView;

  @NonNull
  public final NestedScrollView mainScrollview;

  /**
   * Not found by a child lookup: bind casts the root view itself into this field, so it can never
   * be the id reported as missing.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final EditText phoneEdittext;

  @NonNull
  public final TextView phoneTextview;

  @NonNull
  public final LinearLayout phoneView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores views that bind has already resolved, without checking them. Many parameters share a
   * type (seven TextViews, five EditTexts, five LinearLayouts), so swapping two arguments in
   * bind's call would still compile and silently bind the wrong views.
   */
  private ActivityFinancialPlanningBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoriesRecyclerView, @NonNull TextView categoriesTextview,
      @NonNull ConstraintLayout categoriesView, @NonNull EditText descriptionEdittext,
      @NonNull TextView descriptionTextview, @NonNull LinearLayout descriptionView,
      @NonNull EditText emailEdittext, @NonNull TextView emailTextview,
      @NonNull LinearLayout emailView, @NonNull EditText firstNameEdittext,
      @NonNull TextView firstNameTextview, @NonNull LinearLayout firstNameView,
      @NonNull TextView footerTextview, @NonNull ShowMoreTextView headerText,
      @NonNull EditText lastNameEdittext, @NonNull TextView lastNameTextview,
      @NonNull LinearLayout lastNameView, @NonNull NestedScrollView mainScrollview,
      @NonNull ConstraintLayout parentLayout, @NonNull EditText phoneEdittext,
      @NonNull TextView phoneTextview, @NonNull LinearLayout phoneView,
      @NonNull Button submitButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.categoriesTextview = categoriesTextview;
    this.categoriesView = categoriesView;
    this.descriptionEdittext = descriptionEdittext;
    this.descriptionTextview = descriptionTextview;
    this.descriptionView = descriptionView;
    this.emailEdittext = emailEdittext;
    this.emailTextview = emailTextview;
    this.emailView = emailView;
    this.firstNameEdittext = firstNameEdittext;
    this.firstNameTextview = firstNameTextview;
    this.firstNameView = firstNameView;
    this.footerTextview = footerTextview;
    this.headerText = headerText;
    this.lastNameEdittext = lastNameEdittext;
    this.lastNameTextview = lastNameTextview;
    this.lastNameView = lastNameView;
    this.mainScrollview = mainScrollview;
    this.parentLayout = parentLayout;
    this.phoneEdittext = phoneEdittext;
    this.phoneTextview = phoneTextview;
    this.phoneView = phoneView;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root as ConstraintLayout rather than plain View, so callers can use its layout API
   * without a cast; every public view field lives inside this tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams for, so the root's layout_
   * attributes are not applied and nothing is attached; the caller must place getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityFinancialPlanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancialPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout_ attributes become LayoutParams for that container,
    // while false keeps the attaching step under this method's control below.
    View root = inflater.inflate(R.layout.activity_financial_planning, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException. The
    // view is added before bind runs, so if bind then fails, the view stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its constant into id before searching, so a break leaves id holding exactly
   * the constant that failed. Lookups run in the order below. If footer_textview and toolbar were
   * both missing, only footer_textview would be reported, because it is checked first.
   */
  @NonNull
  public static ActivityFinancialPlanningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categories_recycler_view;
      // findChildViewById is generic and the result is cast to the declared type. If a view has
      // the right id but the wrong class, this line throws ClassCastException instead of taking
      // the missing-id path.
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.categories_textview;
      TextView categoriesTextview = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTextview == null) {
        break missingId;
      }

      id = R.id.categories_view;
      ConstraintLayout categoriesView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesView == null) {
        break missingId;
      }

      id = R.id.description_edittext;
      EditText descriptionEdittext = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdittext == null) {
        break missingId;
      }

      id = R.id.description_textview;
      TextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      id = R.id.description_view;
      LinearLayout descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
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

      id = R.id.email_view;
      LinearLayout emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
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

      id = R.id.first_name_view;
      LinearLayout firstNameView = ViewBindings.findChildViewById(rootView, id);
      if (firstNameView == null) {
        break missingId;
      }

      id = R.id.footer_textview;
      TextView footerTextview = ViewBindings.findChildViewById(rootView, id);
      if (footerTextview == null) {
        break missingId;
      }

      id = R.id.header_text;
      ShowMoreTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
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

      id = R.id.last_name_view;
      LinearLayout lastNameView = ViewBindings.findChildViewById(rootView, id);
      if (lastNameView == null) {
        break missingId;
      }

      id = R.id.main_scrollview;
      NestedScrollView mainScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollview == null) {
        break missingId;
      }

      // The root itself is cast here instead of being looked up. A root that is not a
      // ConstraintLayout fails at this point with ClassCastException, before the phone lookups
      // run.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.phone_edittext;
      EditText phoneEdittext = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdittext == null) {
        break missingId;
      }

      id = R.id.phone_textview;
      TextView phoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextview == null) {
        break missingId;
      }

      id = R.id.phone_view;
      LinearLayout phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all 23 lookups returned non-null; the arguments follow the
      // constructor's parameter order one for one.
      return new ActivityFinancialPlanningBinding((ConstraintLayout) rootView,
          categoriesRecyclerView, categoriesTextview, categoriesView, descriptionEdittext,
          descriptionTextview, descriptionView, emailEdittext, emailTextview, emailView,
          firstNameEdittext, firstNameTextview, firstNameView, footerTextview, headerText,
          lastNameEdittext, lastNameTextview, lastNameView, mainScrollview, parentLayout,
          phoneEdittext, phoneTextview, phoneView, submitButton, toolbar);
    }
    // getResourceName gives the full package:type/entry form, for example
    // "com.garsalio.balancebenefits:id/footer_textview" when footer_textview is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // This code runs only after a break, so id has always been assigned; the exception carries the
    // fixed prefix joined to the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

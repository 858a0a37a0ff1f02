/*
 * Binds the create-wellness-request screen. Its root is a LinearLayout holding a toolbar, a scroll
 * view, a category list with its texts, description and phone inputs with their labels, and a
 * submit button. Callers either call inflate, which inflates the layout and hands the new root to
 * bind, or call bind on a view they already have. bind looks up all thirteen children by ID in a
 * fixed order. It builds the instance only when every one is found; otherwise it throws, naming
 * the first ID it could not find. The instance holds only references to the views it found.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

/**
 * A view binding implementation to bind activity_create_wellness_request layout file.
 */
public final class ActivityCreateWellnessRequestBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind, kept as a LinearLayout because bind casts it to that
   * type; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final TextView categoriesSubtextTextview;

  @NonNull
  public final TextView categoriesTextview;

  @NonNull
  public final LinearLayout categoriesView;

  @NonNull
  public final EditText descriptionEdittext;

  @NonNull
  public final TextView descriptionTextview;

  @NonNull
  public final LinearLayout descriptionView;

  @NonNull
  public final ScrollView mainScrollview;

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
   * The constructor is private, so instances come only from bind, or from inflate through bind; by
   * then every argument has been checked for null.
   */
  private ActivityCreateWellnessRequestBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoriesRecyclerView, @NonNull TextView categoriesSubtextTextview,
      @NonNull TextView categoriesTextview, @NonNull LinearLayout categoriesView,
      @NonNull EditText descriptionEdittext, @NonNull TextView descriptionTextview,
      @NonNull LinearLayout descriptionView, @NonNull ScrollView mainScrollview,
      @NonNull EditText phoneEdittext, @NonNull TextView phoneTextview,
      @NonNull LinearLayout phoneView, @NonNull Button submitButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.categoriesSubtextTextview = categoriesSubtextTextview;
    this.categoriesTextview = categoriesTextview;
    this.categoriesView = categoriesView;
    this.descriptionEdittext = descriptionEdittext;
    this.descriptionTextview = descriptionTextview;
    this.descriptionView = descriptionView;
    this.mainScrollview = mainScrollview;
    this.phoneEdittext = phoneEdittext;
    this.phoneTextview = phoneTextview;
    this.phoneView = phoneView;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same object that bind received, already typed as LinearLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityCreateWellnessRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateWellnessRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the layout's own root
    // instead of the parent, which is the view bind needs; a given parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_create_wellness_request, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateWellnessRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that failed, which
    // skips the constructor and falls through to the throw below; since the lookups run in this
    // fixed order, only the first missing view is reported when several are absent.
    missingId: {
      id = R.id.categories_recycler_view;
      // The search covers only views under rootView, not the rest of the window.
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.categories_subtext_textview;
      TextView categoriesSubtextTextview = ViewBindings.findChildViewById(rootView, id);
      if (categoriesSubtextTextview == null) {
        break missingId;
      }

      id = R.id.categories_textview;
      TextView categoriesTextview = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTextview == null) {
        break missingId;
      }

      id = R.id.categories_view;
      // If a view with this ID exists but is not a LinearLayout, the assignment throws
      // ClassCastException instead of taking the missing-ID path.
      LinearLayout categoriesView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.main_scrollview;
      ScrollView mainScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollview == null) {
        break missingId;
      }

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
      // The field is typed as the androidx Toolbar, so a platform Toolbar under this ID would fail
      // the assignment with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityCreateWellnessRequestBinding((LinearLayout) rootView,
          categoriesRecyclerView, categoriesSubtextTextview, categoriesTextview, categoriesView,
          descriptionEdittext, descriptionTextview, descriptionView, mainScrollview,
          phoneEdittext, phoneTextview, phoneView, submitButton, toolbar);
    }
    // getResourceName returns the package-qualified name, for example
    // "com.garsalio.balancebenefits:id/phone_view", so the message names the exact missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

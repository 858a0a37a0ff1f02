/*
 * Binds the coaching request form layout to typed fields: header texts, weekday and time sections
 * each with a recycler view, description and phone inputs, a submit button and a toolbar. The
 * inflate methods inflate the layout and pass its root to bind, which is the only place instances
 * are made. bind looks up all eighteen child views in a fixed order, stops at the first one that
 * is absent, and throws an exception that names it. It builds the binding only when every lookup
 * succeeds. Apart from the views the binding holds no state, and getRoot returns the root that was
 * bound.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class ActivityCreateCoachingRequestBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView availableTimesRecyclerView;

  @NonNull
  public final TextView availableTimesSubtextTextview;

  @NonNull
  public final TextView availableTimesTextview;

  @NonNull
  public final LinearLayout availableTimesView;

  @NonNull
  public final RecyclerView availableWeekdaysRecyclerView;

  @NonNull
  public final TextView availableWeekdaysSubtextTextview;

  @NonNull
  public final TextView availableWeekdaysTextview;

  @NonNull
  public final LinearLayout availableWeekdaysView;

  @NonNull
  public final EditText descriptionEdittext;

  @NonNull
  public final TextView descriptionTextview;

  @NonNull
  public final LinearLayout descriptionView;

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

  @NonNull
  public final TextView topSubtextTextview;

  @NonNull
  public final TextView topTextTextview;

  private ActivityCreateCoachingRequestBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView availableTimesRecyclerView,
      @NonNull TextView availableTimesSubtextTextview, @NonNull TextView availableTimesTextview,
      @NonNull LinearLayout availableTimesView,
      @NonNull RecyclerView availableWeekdaysRecyclerView,
      @NonNull TextView availableWeekdaysSubtextTextview,
      @NonNull TextView availableWeekdaysTextview, @NonNull LinearLayout availableWeekdaysView,
      @NonNull EditText descriptionEdittext, @NonNull TextView descriptionTextview,
      @NonNull LinearLayout descriptionView, @NonNull EditText phoneEdittext,
      @NonNull TextView phoneTextview, @NonNull LinearLayout phoneView, @NonNull Button submitButton,
      @NonNull Toolbar toolbar, @NonNull TextView topSubtextTextview,
      @NonNull TextView topTextTextview) {
    this.rootView = rootView;
    this.availableTimesRecyclerView = availableTimesRecyclerView;
    this.availableTimesSubtextTextview = availableTimesSubtextTextview;
    this.availableTimesTextview = availableTimesTextview;
    this.availableTimesView = availableTimesView;
    this.availableWeekdaysRecyclerView = availableWeekdaysRecyclerView;
    this.availableWeekdaysSubtextTextview = availableWeekdaysSubtextTextview;
    this.availableWeekdaysTextview = availableWeekdaysTextview;
    this.availableWeekdaysView = availableWeekdaysView;
    this.descriptionEdittext = descriptionEdittext;
    this.descriptionTextview = descriptionTextview;
    this.descriptionView = descriptionView;
    this.phoneEdittext = phoneEdittext;
    this.phoneTextview = phoneTextview;
    this.phoneView = phoneView;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.topSubtextTextview = topSubtextTextview;
    this.topTextTextview = topTextTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCoachingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is created without parent layout params, and placing
    // it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCoachingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than
    // parent, which is the view bind must receive; parent is still passed to give the root layout
    // params suited to it.
    View root = inflater.inflate(R.layout.activity_create_coaching_request, parent, false);
    // When attaching, parent must be non-null because addView is called on it directly; the view
    // is added before bind runs, so a bind failure leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCoachingRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each check that fails breaks straight out of this labeled block, leaving id set to the view
    // that was missed, so the lines after the block run only on failure. Example: if
    // phone_edittext is absent, the first eleven lookups succeed, the twelfth breaks with id equal
    // to R.id.phone_edittext, and the exception message names that resource.
    missingId: {
      id = R.id.available_times_recycler_view;
      RecyclerView availableTimesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (availableTimesRecyclerView == null) {
        break missingId;
      }

      id = R.id.available_times_subtext_textview;
      TextView availableTimesSubtextTextview = ViewBindings.findChildViewById(rootView, id);
      if (availableTimesSubtextTextview == null) {
        break missingId;
      }

      id = R.id.available_times_textview;
      TextView availableTimesTextview = ViewBindings.findChildViewById(rootView, id);
      if (availableTimesTextview == null) {
        break missingId;
      }

      id = R.id.available_times_view;
      LinearLayout availableTimesView = ViewBindings.findChildViewById(rootView, id);
      if (availableTimesView == null) {
        break missingId;
      }

      id = R.id.available_weekdays_recycler_view;
      RecyclerView availableWeekdaysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (availableWeekdaysRecyclerView == null) {
        break missingId;
      }

      id = R.id.available_weekdays_subtext_textview;
      TextView availableWeekdaysSubtextTextview = ViewBindings.findChildViewById(rootView, id);
      if (availableWeekdaysSubtextTextview == null) {
        break missingId;
      }

      id = R.id.available_weekdays_textview;
      TextView availableWeekdaysTextview = ViewBindings.findChildViewById(rootView, id);
      if (availableWeekdaysTextview == null) {
        break missingId;
      }

      id = R.id.available_weekdays_view;
      LinearLayout availableWeekdaysView = ViewBindings.findChildViewById(rootView, id);
      if (availableWeekdaysView == null) {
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

      id = R.id.top_subtext_textview;
      TextView topSubtextTextview = ViewBindings.findChildViewById(rootView, id);
      if (topSubtextTextview == null) {
        break missingId;
      }

      id = R.id.top_text_textview;
      TextView topTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (topTextTextview == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws a
      // ClassCastException here even though all children were found.
      return new ActivityCreateCoachingRequestBinding((LinearLayout) rootView,
          availableTimesRecyclerView, availableTimesSubtextTextview, availableTimesTextview,
          availableTimesView, availableWeekdaysRecyclerView, availableWeekdaysSubtextTextview,
          availableWeekdaysTextview, availableWeekdaysView, descriptionEdittext,
          descriptionTextview, descriptionView, phoneEdittext, phoneTextview, phoneView,
          submitButton, toolbar, topSubtextTextview, topTextTextview);
    }
    // getResourceName gives the id's full package:type/entry name for the message; this runs only
    // after a break, never on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

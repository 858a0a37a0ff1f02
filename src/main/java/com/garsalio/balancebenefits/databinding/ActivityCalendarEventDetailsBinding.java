/*
 * Gives typed access to the views of the activity_calendar_event_details layout, whose root is a
 * LinearLayout. It holds five TextViews for the add-to-calendar control, date, description, times
 * and title, plus a Toolbar. inflate inflates the layout and passes the root to bind, which looks
 * up each view by id beneath the root, in declaration order. bind builds the binding only when all
 * six views are present; a missing one ends in a NullPointerException that names its id.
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

public final class ActivityCalendarEventDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView, so the view under this id only needs to be a TextView to bind.
   */
  @NonNull
  public final TextView addToCalendarButton;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView times;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCalendarEventDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addToCalendarButton, @NonNull TextView date, @NonNull TextView description,
      @NonNull TextView times, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addToCalendarButton = addToCalendarButton;
    this.date = date;
    this.description = description;
    this.times = times;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root, and the parent, if any,
    // only shapes its layout params. Attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_calendar_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarEventDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.add_to_calendar_button;
      // The result is cast to TextView on assignment, so a view of another type under this id
      // throws ClassCastException rather than returning null.
      TextView addToCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendarButton == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCalendarEventDetailsBinding((LinearLayout) rootView, addToCalendarButton,
          date, description, times, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

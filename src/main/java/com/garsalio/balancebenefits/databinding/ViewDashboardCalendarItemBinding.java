/*
 * Produces a typed holder for one calendar entry view, either by inflating the layout or by
 * wrapping an existing view whose root must be a LinearLayout. inflate hands the root to bind.
 * bind looks up five child ids and takes container directly from the root rather than searching
 * for it. Any missing child makes bind throw NullPointerException naming that id.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

/**
 * Binds view_dashboard_calendar_item, one upcoming event: month and day, the colour bar, the title
 * and the times. container and getRoot() are the same LinearLayout.
 */
public final class ViewDashboardCalendarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View colorBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dayTextview;

  @NonNull
  public final TextView monthTextview;

  @NonNull
  public final TextView timesTextview;

  @NonNull
  public final TextView titleTextview;

  private ViewDashboardCalendarItemBinding(@NonNull LinearLayout rootView, @NonNull View colorBar,
      @NonNull LinearLayout container, @NonNull TextView dayTextview,
      @NonNull TextView monthTextview, @NonNull TextView timesTextview,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.colorBar = colorBar;
    this.container = container;
    this.dayTextview = dayTextview;
    this.monthTextview = monthTextview;
    this.timesTextview = timesTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.view_dashboard_calendar_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardCalendarItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id naming the missing view; the return inside
    // the block is the only success path.
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.color_bar;
      // colorBar is typed as a plain View, so any view class with this id is accepted.
      View colorBar = ViewBindings.findChildViewById(rootView, id);
      if (colorBar == null) {
        break missingId;
      }

      // The cast runs after the color_bar lookup. If color_bar is present, a root that is not a
      // LinearLayout throws ClassCastException here; if color_bar is missing, that is reported
      // first.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.day_textview;
      TextView dayTextview = ViewBindings.findChildViewById(rootView, id);
      if (dayTextview == null) {
        break missingId;
      }

      id = R.id.month_textview;
      TextView monthTextview = ViewBindings.findChildViewById(rootView, id);
      if (monthTextview == null) {
        break missingId;
      }

      id = R.id.times_textview;
      TextView timesTextview = ViewBindings.findChildViewById(rootView, id);
      if (timesTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new ViewDashboardCalendarItemBinding((LinearLayout) rootView, colorBar, container,
          dayTextview, monthTextview, timesTextview, titleTextview);
    }
    // Example: if only times_textview is missing, the color_bar, day and month lookups pass, id is
    // R.id.times_textview, and the message ends in id/times_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one event row with six required views found below a LinearLayout root. Either inflate
 * overload inflates the layout without attaching and hands the tree to bind. bind checks
 * color_bar, date, month, new_text_view, text_view and times in that order and stops at the first
 * one that is absent. Callers get either a binding whose six fields are all non-null, or a
 * NullPointerException naming the missing view.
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
 * Binds adapter_corporate_calendar_list_event_item, one event in the list: day and month, the
 * colour bar, the title, the times and the new label.
 */
public final class AdapterCorporateCalendarListEventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View, so only generic View methods such as setBackgroundColor are available without a
   * cast.
   */
  @NonNull
  public final View colorBar;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView newTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView times;

  private AdapterCorporateCalendarListEventItemBinding(@NonNull LinearLayout rootView,
      @NonNull View colorBar, @NonNull TextView date, @NonNull TextView month,
      @NonNull TextView newTextView, @NonNull TextView textView, @NonNull TextView times) {
    this.rootView = rootView;
    this.colorBar = colorBar;
    this.date = date;
    this.month = month;
    this.newTextView = newTextView;
    this.textView = textView;
    this.times = times;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCorporateCalendarListEventItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCorporateCalendarListEventItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.adapter_corporate_calendar_list_event_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent reaches addView on null and throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCorporateCalendarListEventItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.color_bar;
      // Searches descendants only. The root itself can never satisfy one of these id lookups.
      View colorBar = ViewBindings.findChildViewById(rootView, id);
      if (colorBar == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.new_text_view;
      TextView newTextView = ViewBindings.findChildViewById(rootView, id);
      if (newTextView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      // All six locals are non-null at this point, which is what the @NonNull field annotations
      // rely on.
      return new AdapterCorporateCalendarListEventItemBinding((LinearLayout) rootView, colorBar,
          date, month, newTextView, textView, times);
    }
    // Example: if only times is absent, the first five lookups succeed, id is R.id.times after the
    // last assignment, and the message names times.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

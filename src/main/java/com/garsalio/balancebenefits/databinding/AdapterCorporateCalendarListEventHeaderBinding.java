/*
 * Binds a single header row that has one required text child. inflate builds the tree and
 * delegates to bind. bind either returns the binding or throws with the name of text_view if that
 * child is absent.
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
 * Binds adapter_corporate_calendar_list_event_header, a month header in the events list.
 */
public final class AdapterCorporateCalendarListEventHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id below the root, so it must be a descendant and not the root LinearLayout itself.
   */
  @NonNull
  public final TextView textView;

  private AdapterCorporateCalendarListEventHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCorporateCalendarListEventHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params and the
    // row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCorporateCalendarListEventHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.adapter_corporate_calendar_list_event_header, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent makes this addView call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCorporateCalendarListEventHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // There is only one required child, so any missing-view failure names text_view. A root that
      // is not a LinearLayout throws ClassCastException at this cast instead.
      return new AdapterCorporateCalendarListEventHeaderBinding((LinearLayout) rootView, textView);
    }
    // getResourceName returns the package:type/entry form, so the message ends with the id entry
    // text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

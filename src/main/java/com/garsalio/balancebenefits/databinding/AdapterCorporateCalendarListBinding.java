/*
 * Holds the three views of one calendar event row after checking that each exists under the root.
 * Both inflate overloads end in bind, which looks up color_bar, times and title in that order. It
 * builds the binding only when all three are found, and otherwise throws with the name of the
 * missing one.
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
 * Binds adapter_corporate_calendar_list, one event of a day: the category colour bar, the title and
 * the times.
 */
public final class AdapterCorporateCalendarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so callers can set its background or visibility but have no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View colorBar;

  @NonNull
  public final TextView times;

  @NonNull
  public final TextView title;

  private AdapterCorporateCalendarListBinding(@NonNull LinearLayout rootView,
      @NonNull View colorBar, @NonNull TextView times, @NonNull TextView title) {
    this.rootView = rootView;
    this.colorBar = colorBar;
    this.times = times;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCorporateCalendarListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCorporateCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.adapter_corporate_calendar_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here. The inflater was told not to attach, so this call is the
      // only attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCorporateCalendarListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.color_bar;
      View colorBar = ViewBindings.findChildViewById(rootView, id);
      if (colorBar == null) {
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

      // Reached only after all three lookups succeed. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new AdapterCorporateCalendarListBinding((LinearLayout) rootView, colorBar, times,
          title);
    }
    // Example: if color_bar is present and times is absent, id is R.id.times at the break, title
    // is not searched, and the message names times.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

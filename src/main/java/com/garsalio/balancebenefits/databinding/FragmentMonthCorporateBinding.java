/*
 * Binds the month view: a LinearLayout holding a ListView, a MaterialCalendarView and a text view.
 * inflate creates the tree without attaching and passes it to bind, which finds cal_details,
 * cal_view and empty_placeholder_text in that order. A binding is returned only when all three
 * exist; otherwise a NullPointerException names the first missing id.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Binds fragment_month_corporate: the month calendar and the selected day's events or their empty
 * text.
 */
public final class FragmentMonthCorporateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView calDetails;

  /**
   * Typed as MaterialCalendarView, so the view under cal_view must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCalendarView calView;

  @NonNull
  public final TextView emptyPlaceholderText;

  private FragmentMonthCorporateBinding(@NonNull LinearLayout rootView,
      @NonNull ListView calDetails, @NonNull MaterialCalendarView calView,
      @NonNull TextView emptyPlaceholderText) {
    this.rootView = rootView;
    this.calDetails = calDetails;
    this.calView = calView;
    this.emptyPlaceholderText = emptyPlaceholderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthCorporateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthCorporateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_month_corporate, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthCorporateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.cal_details;
      // Assigning to ListView checks the found view's class, so a different widget under
      // cal_details throws ClassCastException here.
      ListView calDetails = ViewBindings.findChildViewById(rootView, id);
      if (calDetails == null) {
        break missingId;
      }

      id = R.id.cal_view;
      MaterialCalendarView calView = ViewBindings.findChildViewById(rootView, id);
      if (calView == null) {
        break missingId;
      }

      id = R.id.empty_placeholder_text;
      TextView emptyPlaceholderText = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholderText == null) {
        break missingId;
      }

      // All three lookups succeeded. A root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new FragmentMonthCorporateBinding((LinearLayout) rootView, calDetails, calView,
          emptyPlaceholderText);
    }
    // If cal_view is absent, the break comes after cal_details was found, id is R.id.cal_view, and
    // empty_placeholder_text is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

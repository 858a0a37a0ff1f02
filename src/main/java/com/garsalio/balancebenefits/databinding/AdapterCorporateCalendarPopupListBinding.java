/*
 * Holds the colour bar and the name of one legend row after confirming that both exist. inflate
 * produces the tree and forwards it to bind. bind finds color_bar and then text_view, and either
 * builds the binding or throws naming the first absent id.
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
 * Binds adapter_corporate_calendar_popup_list, one legend row: the category colour bar and its
 * name.
 */
public final class AdapterCorporateCalendarPopupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so setting its colour goes through generic View methods such as
   * setBackgroundColor.
   */
  @NonNull
  public final View colorBar;

  @NonNull
  public final TextView textView;

  private AdapterCorporateCalendarPopupListBinding(@NonNull LinearLayout rootView,
      @NonNull View colorBar, @NonNull TextView textView) {
    this.rootView = rootView;
    this.colorBar = colorBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCorporateCalendarPopupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCorporateCalendarPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.adapter_corporate_calendar_popup_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCorporateCalendarPopupListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.color_bar;
      // findChildViewById looks only below rootView, so a color_bar id on the root itself would
      // not be found.
      View colorBar = ViewBindings.findChildViewById(rootView, id);
      if (colorBar == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new AdapterCorporateCalendarPopupListBinding((LinearLayout) rootView, colorBar,
          textView);
    }
    // If color_bar is absent, the break happens with id equal to R.id.color_bar, and text_view is
    // never searched even if it is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

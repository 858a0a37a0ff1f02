/*
 * Binds a subcategory row with a LinearLayout root, a main_view LinearLayout and a title text.
 * Both inflate methods call bind, which looks up main_view and then title and throws on the first
 * one missing.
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

public final class AdapterLifeEventsSubcategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * mainView comes from an id lookup, not from the root cast.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView title;

  private AdapterLifeEventsSubcategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainView, @NonNull TextView title) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLifeEventsSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the attach is a direct
   * parent.addView call.
   */
  @NonNull
  public static AdapterLifeEventsSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_life_events_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLifeEventsSubcategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // main_view is checked before title, so if both are absent the message names main_view.
      id = R.id.main_view;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new AdapterLifeEventsSubcategoryBinding((LinearLayout) rootView, mainView, title);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

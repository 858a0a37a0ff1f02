/*
 * Binds a search result row: a LinearLayout root with one title text. inflate loads
 * adapter_life_events_search, and bind requires life_events_search_title_textview before building
 * the binding, so the field is never null.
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

public final class AdapterLifeEventsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lifeEventsSearchTitleTextview;

  /**
   * The constructor is private; bind is the only caller, after the title lookup succeeds.
   */
  private AdapterLifeEventsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lifeEventsSearchTitleTextview) {
    this.rootView = rootView;
    this.lifeEventsSearchTitleTextview = lifeEventsSearchTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLifeEventsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the returned view the row root rather than parent. The
   * optional addView then attaches it and needs parent to be non-null.
   */
  @NonNull
  public static AdapterLifeEventsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_life_events_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLifeEventsSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, the only possible break names life_events_search_title_textview in the
      // exception.
      id = R.id.life_events_search_title_textview;
      TextView lifeEventsSearchTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (lifeEventsSearchTitleTextview == null) {
        break missingId;
      }

      // The cast to LinearLayout follows the lookup, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new AdapterLifeEventsSearchBinding((LinearLayout) rootView,
          lifeEventsSearchTitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

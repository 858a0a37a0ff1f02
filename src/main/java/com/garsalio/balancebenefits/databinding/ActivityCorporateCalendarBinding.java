/*
 * Turns an inflated calendar layout into an object holding typed references to five of its views.
 * Either inflate overload loads the layout and hands its root to bind. bind fetches each view by
 * id and builds an instance only when all five are found; otherwise it throws with the resource
 * name of the first id that was not found. The references are final, so a binding stays tied to
 * the tree it was built from.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garsalio.balancebenefits.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds activity_corporate_calendar: toolbar, month and list tabs over their pager, and the dimmed
 * backdrop shown under the legend popup.
 */
public final class ActivityCorporateCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout blurBg;

  @NonNull
  public final LinearLayout completeLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCorporateCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout blurBg, @NonNull LinearLayout completeLayout,
      @NonNull ViewPager pager, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.blurBg = blurBg;
    this.completeLayout = completeLayout;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporateCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporateCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_corporate_calendar, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateCalendarBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was absent.
    int id;
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.blur_bg;
      // The generic result is cast on assignment, so a view with this id but another type throws
      // ClassCastException here.
      RelativeLayout blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.complete_layout;
      LinearLayout completeLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout or this cast throws ClassCastException.
      return new ActivityCorporateCalendarBinding((FrameLayout) rootView, blurBg, completeLayout,
          pager, tabLayout, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

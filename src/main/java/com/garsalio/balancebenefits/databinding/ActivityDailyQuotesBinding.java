/*
 * Binds the daily-quotes screen. Its root is a ConstraintLayout holding two title texts, a tab
 * layout and a view pager, share and logo images, a main view, and an empty placeholder with its
 * image. inflate creates the layout and hands its root to bind, and bind can also be called
 * directly on an existing root. bind resolves all ten views by ID in a fixed order and returns a
 * binding only when each is found; otherwise it throws with the name of the first ID that is
 * absent. Both main_view and empty_placeholder_view are required, and bind treats neither as
 * optional.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garsalio.balancebenefits.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding implementation to bind activity_daily_quotes layout file.
 */
public final class ActivityDailyQuotesBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout, the type bind casts the incoming view to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dailyQuotesTitle;

  @NonNull
  public final TextView dailyQuotesTitle2;

  @NonNull
  public final ImageView emptyPlaceholderButton;

  @NonNull
  public final LinearLayout emptyPlaceholderView;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView sbdLogo;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reachable only through bind, so each argument arrives already checked for null.
   */
  private ActivityDailyQuotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dailyQuotesTitle, @NonNull TextView dailyQuotesTitle2,
      @NonNull ImageView emptyPlaceholderButton, @NonNull LinearLayout emptyPlaceholderView,
      @NonNull LinearLayout mainView, @NonNull ViewPager pager, @NonNull ImageView sbdLogo,
      @NonNull ImageView share, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dailyQuotesTitle = dailyQuotesTitle;
    this.dailyQuotesTitle2 = dailyQuotesTitle2;
    this.emptyPlaceholderButton = emptyPlaceholderButton;
    this.emptyPlaceholderView = emptyPlaceholderView;
    this.mainView = mainView;
    this.pager = pager;
    this.sbdLogo = sbdLogo;
    this.share = share;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root even when a parent is given;
    // attachment, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_daily_quotes, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, so callers must supply
    // a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyQuotesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A null from any lookup leaves this block early with id set to that lookup's ID; only a pass
    // in which all ten lookups succeed reaches the return.
    missingId: {
      id = R.id.daily_quotes_title;
      TextView dailyQuotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyQuotesTitle == null) {
        break missingId;
      }

      id = R.id.daily_quotes_title_2;
      TextView dailyQuotesTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (dailyQuotesTitle2 == null) {
        break missingId;
      }

      id = R.id.empty_placeholder_button;
      ImageView emptyPlaceholderButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholderButton == null) {
        break missingId;
      }

      id = R.id.empty_placeholder_view;
      LinearLayout emptyPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholderView == null) {
        break missingId;
      }

      id = R.id.main_view;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.pager;
      // The field is the androidx.viewpager ViewPager; a view of an unrelated pager class under
      // this ID throws ClassCastException at this assignment.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.sbd_logo;
      ImageView sbdLogo = ViewBindings.findChildViewById(rootView, id);
      if (sbdLogo == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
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

      // This cast succeeds only when the layout's root is a ConstraintLayout.
      return new ActivityDailyQuotesBinding((ConstraintLayout) rootView, dailyQuotesTitle,
          dailyQuotesTitle2, emptyPlaceholderButton, emptyPlaceholderView, mainView, pager, sbdLogo,
          share, tabLayout, toolbar);
    }
    // Turns the failed ID into its full resource name; for example, if the pager is the first view
    // absent, the message ends in com.garsalio.balancebenefits:id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

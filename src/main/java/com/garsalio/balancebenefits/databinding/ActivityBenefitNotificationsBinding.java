/*
 * Gives typed access to the views of the activity_benefit_notifications layout, rooted in a
 * ConstraintLayout. It holds a ScrollView, a notificationsList LinearLayout, an empty-state
 * placeholder LinearLayout with its title TextView, and a Toolbar. The inflate overloads inflate
 * the layout and pass the root to bind. bind resolves all five views by id and either builds the
 * binding with them or throws a NullPointerException naming the first id it could not find.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class ActivityBenefitNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyPlaceholderTitleView;

  @NonNull
  public final LinearLayout emptyPlaceholderView;

  @NonNull
  public final LinearLayout notificationsList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBenefitNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyPlaceholderTitleView, @NonNull LinearLayout emptyPlaceholderView,
      @NonNull LinearLayout notificationsList, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyPlaceholderTitleView = emptyPlaceholderTitleView;
    this.emptyPlaceholderView = emptyPlaceholderView;
    this.notificationsList = notificationsList;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root, and passing the
    // parent still lets it give the root matching layout params. Attaching, when requested, is a
    // separate addView call on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_benefit_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitNotificationsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing: the first
      // one found null ends the block.
      id = R.id.empty_placeholder_title_view;
      TextView emptyPlaceholderTitleView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholderTitleView == null) {
        break missingId;
      }

      id = R.id.empty_placeholder_view;
      LinearLayout emptyPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholderView == null) {
        break missingId;
      }

      id = R.id.notifications_list;
      LinearLayout notificationsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationsList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityBenefitNotificationsBinding((ConstraintLayout) rootView,
          emptyPlaceholderTitleView, emptyPlaceholderView, notificationsList, scrollView, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dashboard screen. Its root is a ConstraintLayout containing a toolbar, a swipe-refresh
 * container, title, description and company logo views, a notifications area with its icon and
 * count, and five custom layout types from the app's widgets package. inflate creates the layout
 * and passes its root to bind. bind resolves all thirteen views by ID in a fixed order and builds
 * the binding only if each is found; otherwise it throws, naming the first ID that failed. Because
 * fields are typed to those custom classes, the layout must declare those classes or subclasses of
 * them for bind to succeed.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.widgets.dashboard.DashboardAsessmentsLayout;
import com.garsalio.balancebenefits.widgets.dashboard.DashboardCalendarLayout;
import com.garsalio.balancebenefits.widgets.dashboard.DashboardFavoritesLayout;
import com.garsalio.balancebenefits.widgets.dashboard.DashboardLifeEventsLayout;
import com.garsalio.balancebenefits.widgets.dashboard.DashboardOpenRequestsLayout;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A view binding implementation to bind activity_dashboard layout file.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DashboardAsessmentsLayout asessmentsLayout;

  @NonNull
  public final DashboardCalendarLayout calendarLayout;

  @NonNull
  public final SimpleDraweeView companyLogoImageview;

  @NonNull
  public final TextView descriptionTextview;

  @NonNull
  public final DashboardFavoritesLayout favoritesLayout;

  @NonNull
  public final DashboardLifeEventsLayout lifeEventsLayout;

  @NonNull
  public final TextView notificationsCountTextview;

  @NonNull
  public final ImageView notificationsImageview;

  /**
   * A second ConstraintLayout, distinct from the root, found by its own ID like the other
   * children.
   */
  @NonNull
  public final ConstraintLayout notificationsLayout;

  @NonNull
  public final DashboardOpenRequestsLayout openRequestsLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, so every reference here has already been checked for null.
   */
  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull DashboardAsessmentsLayout asessmentsLayout,
      @NonNull DashboardCalendarLayout calendarLayout,
      @NonNull SimpleDraweeView companyLogoImageview, @NonNull TextView descriptionTextview,
      @NonNull DashboardFavoritesLayout favoritesLayout,
      @NonNull DashboardLifeEventsLayout lifeEventsLayout,
      @NonNull TextView notificationsCountTextview, @NonNull ImageView notificationsImageview,
      @NonNull ConstraintLayout notificationsLayout,
      @NonNull DashboardOpenRequestsLayout openRequestsLayout,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView titleTextview,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.asessmentsLayout = asessmentsLayout;
    this.calendarLayout = calendarLayout;
    this.companyLogoImageview = companyLogoImageview;
    this.descriptionTextview = descriptionTextview;
    this.favoritesLayout = favoritesLayout;
    this.lifeEventsLayout = lifeEventsLayout;
    this.notificationsCountTextview = notificationsCountTextview;
    this.notificationsImageview = notificationsImageview;
    this.notificationsLayout = notificationsLayout;
    this.openRequestsLayout = openRequestsLayout;
    this.swipeContainer = swipeContainer;
    this.titleTextview = titleTextview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's root rather than the
    // parent; bind must receive that root to find its children.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // attachToParent true needs a non-null parent, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A null from any lookup below breaks out here with id set to that lookup's ID; the
    // constructor call at the end runs only when all thirteen lookups succeed.
    missingId: {
      id = R.id.asessments_layout;
      // If the view under this ID is not a DashboardAsessmentsLayout or a subclass of it, the
      // assignment throws ClassCastException instead of reaching the missing-ID path.
      DashboardAsessmentsLayout asessmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (asessmentsLayout == null) {
        break missingId;
      }

      id = R.id.calendar_layout;
      DashboardCalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.company_logo_imageview;
      SimpleDraweeView companyLogoImageview = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoImageview == null) {
        break missingId;
      }

      id = R.id.description_textview;
      TextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      id = R.id.favorites_layout;
      DashboardFavoritesLayout favoritesLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoritesLayout == null) {
        break missingId;
      }

      id = R.id.life_events_layout;
      DashboardLifeEventsLayout lifeEventsLayout = ViewBindings.findChildViewById(rootView, id);
      if (lifeEventsLayout == null) {
        break missingId;
      }

      id = R.id.notifications_count_textview;
      TextView notificationsCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (notificationsCountTextview == null) {
        break missingId;
      }

      id = R.id.notifications_imageview;
      ImageView notificationsImageview = ViewBindings.findChildViewById(rootView, id);
      if (notificationsImageview == null) {
        break missingId;
      }

      id = R.id.notifications_layout;
      ConstraintLayout notificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLayout == null) {
        break missingId;
      }

      id = R.id.open_requests_layout;
      DashboardOpenRequestsLayout openRequestsLayout = ViewBindings.findChildViewById(rootView, id);
      if (openRequestsLayout == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      // The refresh container is located by ID like any other child; bind does not require it to
      // wrap or precede the other views.
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up last, so a layout missing both it and any earlier view reports
      // the earlier one.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type throws ClassCastException
      // here after all lookups succeed.
      return new ActivityDashboardBinding((ConstraintLayout) rootView, asessmentsLayout,
          calendarLayout, companyLogoImageview, descriptionTextview, favoritesLayout,
          lifeEventsLayout, notificationsCountTextview, notificationsImageview, notificationsLayout,
          openRequestsLayout, swipeContainer, titleTextview, toolbar);
    }
    // The message carries the package-qualified name of the first missing ID, for example
    // "com.garsalio.balancebenefits:id/swipe_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

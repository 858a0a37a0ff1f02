/*
 * Binds a notification row whose ConstraintLayout root holds a date text and a title text. Callers
 * inflate adapter_dashboard_notification or pass an existing view to bind; bind checks the date
 * view first and then the title view, and builds the binding only when both exist.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class AdapterDashboardNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView dateTextview;

  @NonNull
  public final TextView titleTextview;

  /**
   * content is the same ConstraintLayout as rootView, since bind passes the root for both.
   */
  private AdapterDashboardNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView dateTextview,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.content = content;
    this.dateTextview = dateTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDashboardNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent reaches parent.addView and throws NullPointerException;
   * with false, the returned root has no parent and the caller must add it.
   */
  @NonNull
  public static AdapterDashboardNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_dashboard_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind does not inflate; it only wraps a view that already contains the expected ids, so it also
   * suits a view inflated elsewhere.
   */
  @NonNull
  public static AdapterDashboardNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run date before title, so when both views are absent the exception names
    // date_textview.
    missingId: {
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.date_textview;
      TextView dateTextview = ViewBindings.findChildViewById(rootView, id);
      if (dateTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new AdapterDashboardNotificationBinding((ConstraintLayout) rootView, content,
          dateTextview, titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a results row layout whose ConstraintLayout root carries one title TextView. inflate
 * creates the view from adapter_dashboard_life_event_editor_results and hands it to bind, which
 * checks that the title is present before building the binding.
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

public final class AdapterDashboardLifeEventEditorResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final TextView titleTextview;

  private AdapterDashboardLifeEventEditorResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDashboardLifeEventEditorResultsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDashboardLifeEventEditorResultsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the inflater build the root's layout params from
    // the parent; the attach, if asked for, is a separate addView below.
    View root = inflater.inflate(R.layout.adapter_dashboard_life_event_editor_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDashboardLifeEventEditorResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // containerView is the root cast to ConstraintLayout, so it and getRoot are one object. This
      // cast runs before any id lookup, so a root of another type fails with ClassCastException,
      // not the missing-view exception.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new AdapterDashboardLifeEventEditorResultsBinding((ConstraintLayout) rootView,
          containerView, titleTextview);
    }
    // Only title_textview can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

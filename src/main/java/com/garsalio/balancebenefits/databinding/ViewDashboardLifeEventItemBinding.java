/*
 * Produces a typed holder for one life event view, either by inflating the layout or by wrapping
 * an existing view whose root must be a ConstraintLayout. inflate passes the root to bind. bind
 * takes content from the root by cast and then looks up four child ids in order. It throws
 * NullPointerException naming the first id that is missing.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

/**
 * Binds view_dashboard_life_event_item, one life event: title, date and the edit and delete
 * buttons. content and getRoot() are the same ConstraintLayout.
 */
public final class ViewDashboardLifeEventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView dateTextview;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final TextView titleTextview;

  private ViewDashboardLifeEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView dateTextview,
      @NonNull ImageButton deleteButton, @NonNull ImageButton editButton,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.content = content;
    this.dateTextview = dateTextview;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardLifeEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root has no parent layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardLifeEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.view_dashboard_life_event_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardLifeEventItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the cast runs before any lookup, a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.date_textview;
      TextView dateTextview = ViewBindings.findChildViewById(rootView, id);
      if (dateTextview == null) {
        break missingId;
      }

      id = R.id.delete_button;
      // The assignment casts the generic result, so delete_button must be an ImageButton or
      // ClassCastException is thrown.
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      // The favorites binding uses the id edit_button for a Button, while here it must be an
      // ImageButton. Each binding searches only under its own root.
      ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new ViewDashboardLifeEventItemBinding((ConstraintLayout) rootView, content,
          dateTextview, deleteButton, editButton, titleTextview);
    }
    // Example: if date_textview is missing, id is still R.id.date_textview at the break, and the
    // message ends in id/date_textview whatever the state of the three later views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

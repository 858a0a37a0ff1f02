/*
 * Collects the life event editor's six views from an inflated layout into one binding, so the
 * activity reads them as typed fields instead of looking them up itself. inflate loads the layout,
 * adds the root to a parent if asked, and delegates to bind. bind walks the ids in a fixed
 * sequence and stores each found view in a local. Only after all six succeed does it call the
 * private constructor. Any gap in the tree ends the walk and throws, so a partly filled binding is
 * never returned.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

/**
 * Binds activity_dashboard_life_event_editor: the event and date fields, the matching categories
 * list or its empty text, and the close and save buttons.
 */
public final class ActivityDashboardLifeEventEditorBinding implements ViewBinding {
  /**
   * The LinearLayout root of the layout, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final EditText dateEdittext;

  @NonNull
  public final TextView emptyResultsTextview;

  @NonNull
  public final EditText eventEdittext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button saveButton;

  private ActivityDashboardLifeEventEditorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull EditText dateEdittext,
      @NonNull TextView emptyResultsTextview, @NonNull EditText eventEdittext,
      @NonNull RecyclerView recyclerView, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dateEdittext = dateEdittext;
    this.emptyResultsTextview = emptyResultsTextview;
    this.eventEdittext = eventEdittext;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardLifeEventEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass attachToParent true only with a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ActivityDashboardLifeEventEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_dashboard_life_event_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardLifeEventEditorBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below names exactly the view that was missing.
    int id;
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.date_edittext;
      EditText dateEdittext = ViewBindings.findChildViewById(rootView, id);
      if (dateEdittext == null) {
        break missingId;
      }

      id = R.id.empty_results_textview;
      TextView emptyResultsTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyResultsTextview == null) {
        break missingId;
      }

      id = R.id.event_edittext;
      EditText eventEdittext = ViewBindings.findChildViewById(rootView, id);
      if (eventEdittext == null) {
        break missingId;
      }

      // The notifications binding uses the same id name; findChildViewById searches only under the
      // root it is given, so the two do not clash.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Both EditTexts share a type, so passing dateEdittext and eventEdittext in swapped places
      // would compile but bind each field to the other view.
      return new ActivityDashboardLifeEventEditorBinding((LinearLayout) rootView, closeButton,
          dateEdittext, emptyResultsTextview, eventEdittext, recyclerView, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name, such as package:id/save_button when only the save
    // button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

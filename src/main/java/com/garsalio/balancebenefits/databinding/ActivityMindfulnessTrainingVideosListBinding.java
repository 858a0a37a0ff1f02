/*
 * Inflates or wraps activity_mindfulness_training_videos_list and exposes its LinearLayout root, a
 * LinearLayout, a RecyclerView and a toolbar. Both inflate overloads route through bind, which
 * checks the three ids in turn. The binding is constructed only after all three resolve, so
 * callers can use each field without null checks. Any absent id ends in an exception naming that
 * id.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

/**
 * Binds activity_mindfulness_training_videos_list: the toolbar and the videos list or its empty
 * placeholder.
 */
public final class ActivityMindfulnessTrainingVideosListBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyPlaceholderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMindfulnessTrainingVideosListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyPlaceholderView, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyPlaceholderView = emptyPlaceholderView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMindfulnessTrainingVideosListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMindfulnessTrainingVideosListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_mindfulness_training_videos_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMindfulnessTrainingVideosListBinding bind(@NonNull View rootView) {
    int id;
    // If empty_placeholder_view resolves but recycler_view does not, the break leaves id at
    // R.id.recycler_view and the toolbar lookup never runs.
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.empty_placeholder_view;
      LinearLayout emptyPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholderView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new ActivityMindfulnessTrainingVideosListBinding((LinearLayout) rootView,
          emptyPlaceholderView, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

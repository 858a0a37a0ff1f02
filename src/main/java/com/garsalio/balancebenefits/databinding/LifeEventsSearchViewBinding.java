/*
 * Gives typed access to the views of the life_events_search_view layout, a LinearLayout root with
 * an EditText and an ImageView found below it. The root doubles as the container field, so bind
 * needs only two lookups before building the binding; a missing one throws with its resource name.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

/**
 * A view binding for layout resource R.layout.life_events_search_view.
 */
public final class LifeEventsSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView. It is set from the root rather than by an id lookup,
   * and it is public, whereas rootView is reached only through getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final ImageView imageView;

  private LifeEventsSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull EditText edittext, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.container = container;
    this.edittext = edittext;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeEventsSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeEventsSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.life_events_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeEventsSearchViewBinding bind(@NonNull View rootView) {
    // The root view itself is the container.
    LinearLayout container = (LinearLayout) rootView;

    // Each lookup that finds nothing breaks out with the id of the missing view.
    int id;
    // container was cast from the root before this block, so a root that is not a LinearLayout
    // fails before any lookup runs; the cast in the constructor call repeats on the same object.
    missingId: {
      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // rootView and container are passed as the same object.
      return new LifeEventsSearchViewBinding((LinearLayout) rootView, container, edittext,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

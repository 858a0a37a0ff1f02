/*
 * Binds a category row holding an arrow image and a title under a ConstraintLayout root. bind
 * finds arrow, takes the root itself as mainView, then finds title, and the private constructor
 * stores all three.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class AdapterLifeEventsCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView title;

  /**
   * rootView and mainView end up as the same view, since bind passes the root for both.
   */
  private AdapterLifeEventsCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ConstraintLayout mainView, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.mainView = mainView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLifeEventsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attach false so that bind always gets the row's own root, not the
   * parent; addView attaches it afterwards when requested.
   */
  @NonNull
  public static AdapterLifeEventsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_life_events_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLifeEventsCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id under test at each break, so the message names the first missing view; with
    // arrow present and title absent, it reports title.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdapterLifeEventsCategoryBinding((ConstraintLayout) rootView, arrow, mainView,
          title);
    }
    // getResourceName resolves id against the root's resources, giving the full resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

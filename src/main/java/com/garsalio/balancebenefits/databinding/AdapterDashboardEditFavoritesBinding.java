/*
 * Binds a row layout holding a title text and add, remove and reorder icons to typed view fields.
 * Both inflate methods end in bind, which finds every required view by id and only then calls the
 * private constructor, so each public field is set once and never null.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class AdapterDashboardEditFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addImageview;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView removeImageview;

  @NonNull
  public final AppCompatImageView reorderImageview;

  @NonNull
  public final AppCompatTextView titleTextview;

  private AdapterDashboardEditFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addImageview, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView removeImageview, @NonNull AppCompatImageView reorderImageview,
      @NonNull AppCompatTextView titleTextview) {
    this.rootView = rootView;
    this.addImageview = addImageview;
    this.container = container;
    this.removeImageview = removeImageview;
    this.reorderImageview = reorderImageview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDashboardEditFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching happens afterwards with addView. So a
   * true attachToParent needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static AdapterDashboardEditFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_dashboard_edit_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDashboardEditFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it naming the first
    // missing view; if add_imageview is found but remove_imageview is not, the message names
    // remove_imageview.
    missingId: {
      id = R.id.add_imageview;
      AppCompatImageView addImageview = ViewBindings.findChildViewById(rootView, id);
      if (addImageview == null) {
        break missingId;
      }
      // container is the root view itself, not a child, so it is the same object getRoot returns;
      // a root of another type fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.remove_imageview;
      AppCompatImageView removeImageview = ViewBindings.findChildViewById(rootView, id);
      if (removeImageview == null) {
        break missingId;
      }

      id = R.id.reorder_imageview;
      AppCompatImageView reorderImageview = ViewBindings.findChildViewById(rootView, id);
      if (reorderImageview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      AppCompatTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new AdapterDashboardEditFavoritesBinding((ConstraintLayout) rootView, addImageview,
          container, removeImageview, reorderImageview, titleTextview);
    }
    // Reached only through a break; getResourceName turns the number in id into the view's
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

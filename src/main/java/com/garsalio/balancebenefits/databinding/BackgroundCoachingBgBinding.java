/*
 * Holds a background view built from background_coaching_bg: a ConstraintLayout root with one
 * AppCompatImageView, imageView11. Unlike the LinearLayout rows, getRoot here returns a
 * ConstraintLayout. bind casts the given root to that type after finding imageView11 by ID.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class BackgroundCoachingBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView11;

  private BackgroundCoachingBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView11) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundCoachingBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundCoachingBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters for that parent. Only the addView
    // call attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.background_coaching_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundCoachingBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imageView11 is the only child checked, and if it is absent the exception names its ID.
      id = R.id.imageView11;
      AppCompatImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      return new BackgroundCoachingBgBinding((ConstraintLayout) rootView, imageView11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

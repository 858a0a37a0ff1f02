/*
 * Binds one quote-category row whose root doubles as the container field. inflate builds the tree
 * and calls bind. bind looks up checkmark, takes container straight from the root, and then looks
 * up title. Either both searched views exist and a binding is returned, or a NullPointerException
 * names the one that was not found.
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

/**
 * Binds adapter_daily_quotest_settings, one quote category: its name and the check mark shown when
 * subscribed. container and getRoot() are the same ConstraintLayout.
 */
public final class AdapterDailyQuotestSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkmark;

  /**
   * The same object as rootView, exposed publicly with the ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  private AdapterDailyQuotestSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkmark, @NonNull ConstraintLayout container, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDailyQuotestSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDailyQuotestSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.adapter_daily_quotest_settings, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDailyQuotestSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.checkmark;
      ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own id cannot be looked up
      // this way and the root is cast instead. This step cannot fail on a missing id, only with
      // ClassCastException on a wrong root type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast twice, here and as container, so both fields hold the same object.
      return new AdapterDailyQuotestSettingsBinding((ConstraintLayout) rootView, checkmark,
          container, title);
    }
    // If checkmark is absent, the message names checkmark. The container step never changes id, so
    // a failure after it names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

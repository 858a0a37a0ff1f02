/*
 * Binds the activity_life_events_benefits layout to final fields: an empty-placeholder
 * LinearLayout, a RecyclerView and a Toolbar under a LinearLayout root. Both inflate overloads
 * create the tree and pass its root to bind. bind resolves the three ids in order and throws
 * NullPointerException with the name of the first one missing.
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
 * Instances exist only through bind, so each public field holds a resolved view from the moment
 * the binding is returned.
 */
public final class ActivityLifeEventsBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lifeEventsBenefitsEmptyPlaceholder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the three resolved views and the root, with no checks; bind guarantees none is null.
   */
  private ActivityLifeEventsBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lifeEventsBenefitsEmptyPlaceholder,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.lifeEventsBenefitsEmptyPlaceholder = lifeEventsBenefitsEmptyPlaceholder;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifeEventsBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeEventsBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the inflated root but is not attached to here; attaching is
    // handled by the flag below.
    View root = inflater.inflate(R.layout.activity_life_events_benefits, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifeEventsBenefitsBinding bind(@NonNull View rootView) {
    // Each step assigns its constant to id before searching, so a break leaves the failing
    // constant here for the exception message.
    int id;
    missingId: {
      id = R.id.life_events_benefits_empty_placeholder;
      LinearLayout lifeEventsBenefitsEmptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (lifeEventsBenefitsEmptyPlaceholder == null) {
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

      // The root is cast to LinearLayout only after all three lookups succeed; a root of another
      // type throws ClassCastException here.
      return new ActivityLifeEventsBenefitsBinding((LinearLayout) rootView,
          lifeEventsBenefitsEmptyPlaceholder, recyclerView, toolbar);
    }
    // Reached only by a break. With both recycler_view and toolbar absent, recycler_view is named,
    // because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

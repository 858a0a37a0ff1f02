/*
 * Binds the activity_manage_benefits layout: inflate creates the tree, and bind collects the
 * blurBg and completeLayout containers, the recycler view and the toolbar from it by id. Each
 * lookup must succeed before the next is tried. Only after all four does bind call the private
 * constructor, so every field of a returned binding is non-null. The root must be a
 * RelativeLayout, otherwise the cast at construction fails.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class ActivityManageBenefitsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout blurBg;

  @NonNull
  public final LinearLayout completeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityManageBenefitsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout blurBg, @NonNull LinearLayout completeLayout,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.blurBg = blurBg;
    this.completeLayout = completeLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the only route here from the one-argument inflate, root is
    // returned without being added to any parent.
    View root = inflater.inflate(R.layout.activity_manage_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips construction and lands on the error path with id still set
    // to the id that failed; blurBg is checked first, so it is the one reported when several are
    // missing.
    missingId: {
      id = R.id.blurBg;
      RelativeLayout blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.completeLayout;
      LinearLayout completeLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeLayout == null) {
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

      return new ActivityManageBenefitsBinding((RelativeLayout) rootView, blurBg, completeLayout,
          recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

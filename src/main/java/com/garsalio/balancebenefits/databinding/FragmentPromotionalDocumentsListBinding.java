/*
 * Binds a list screen whose FrameLayout root holds a RecyclerView and a LinearLayout placeholder.
 * inflate inflates without attaching and forwards to bind, which checks empty_placeholder_view and
 * then recycler_view. Both must exist for a binding to be returned; otherwise a
 * NullPointerException names the first absent id.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

/**
 * Binds fragment_promotional_documents_list: the documents list or its empty placeholder.
 */
public final class FragmentPromotionalDocumentsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LinearLayout, so callers get the whole placeholder group rather than a single child.
   */
  @NonNull
  public final LinearLayout emptyPlaceholderView;

  /**
   * Typed as the AndroidX RecyclerView. A view of another class under recycler_view makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPromotionalDocumentsListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyPlaceholderView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyPlaceholderView = emptyPlaceholderView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionalDocumentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionalDocumentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_promotional_documents_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionalDocumentsListBinding bind(@NonNull View rootView) {
    int id;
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

      // Reached only when both lookups succeed. A root that is not a FrameLayout fails this cast.
      return new FragmentPromotionalDocumentsListBinding((FrameLayout) rootView,
          emptyPlaceholderView, recyclerView);
    }
    // Example: if empty_placeholder_view is missing, id is still R.id.empty_placeholder_view, so
    // the message names it and recycler_view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

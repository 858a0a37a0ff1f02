/*
 * Wraps the adapter_benefit_faqs_child_row tree: a LinearLayout root with an ImageView and a
 * TextView found by id. inflate creates the tree, optionally attaches it to a parent, and passes
 * it to bind. bind returns the binding only when both views exist; otherwise it throws, naming the
 * missing id.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

/**
 * Binds adapter_benefit_faqs_child_row, one benefit under a FAQ group: its name and the check mark
 * shown when selected.
 */
public final class AdapterBenefitFaqsChildRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final TextView title;

  private AdapterBenefitFaqsChildRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkmark, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBenefitFaqsChildRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root, so the layout_width
    // and layout_height attributes from the XML are not applied; the three-argument overload with
    // a real parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBenefitFaqsChildRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.adapter_benefit_faqs_child_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBenefitFaqsChildRowBinding bind(@NonNull View rootView) {
    int id;
    // If checkmark is missing, the block breaks at once and title is not searched, so a layout
    // missing both views reports only checkmark.
    missingId: {
      // Lookups follow field order, so only the first absent view is reported.
      id = R.id.checkmark;
      ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though both children
      // were found.
      return new AdapterBenefitFaqsChildRowBinding((LinearLayout) rootView, checkmark, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

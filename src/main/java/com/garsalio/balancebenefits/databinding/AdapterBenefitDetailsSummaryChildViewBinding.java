/*
 * Wraps a summary layout whose root is a WebView and exposes it as summaryWebview. bind does no
 * child lookup: it null-checks the view, casts it, and stores the same object twice, as rootView
 * and summaryWebview. The inflate overloads just create that WebView from
 * adapter_benefit_details_summary_child_view first.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsalio.balancebenefits.R;

public final class AdapterBenefitDetailsSummaryChildViewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView summaryWebview;

  private AdapterBenefitDetailsSummaryChildViewBinding(@NonNull WebView rootView,
      @NonNull WebView summaryWebview) {
    this.rootView = rootView;
    this.summaryWebview = summaryWebview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBenefitDetailsSummaryChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBenefitDetailsSummaryChildViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_benefit_details_summary_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBenefitDetailsSummaryChildViewBinding bind(@NonNull View rootView) {
    // Because nothing below looks up a child, this explicit check is what rejects a null view. A
    // plain cast of null would pass silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a WebView throws ClassCastException here, before any binding is built.
    WebView summaryWebview = (WebView) rootView;

    return new AdapterBenefitDetailsSummaryChildViewBinding((WebView) rootView, summaryWebview);
  }
}

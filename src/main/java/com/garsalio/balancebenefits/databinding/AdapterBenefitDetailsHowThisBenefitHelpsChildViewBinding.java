/*
 * Wraps a layout whose root is itself a WebView and exposes that same view under the webview
 * field. No child lookup happens: bind checks for null and then casts. As a result, the root and
 * webview fields refer to one object.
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

public final class AdapterBenefitDetailsHowThisBenefitHelpsChildViewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webview;

  private AdapterBenefitDetailsHowThisBenefitHelpsChildViewBinding(@NonNull WebView rootView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBenefitDetailsHowThisBenefitHelpsChildViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBenefitDetailsHowThisBenefitHelpsChildViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_benefit_details_how_this_benefit_helps_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBenefitDetailsHowThisBenefitHelpsChildViewBinding bind(
      @NonNull View rootView) {
    // No findChildViewById call would fail on a null root, so this check is the only guard.
    // Without it, casting null would succeed and build a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a WebView, for example when bind is
    // handed the root of a different layout.
    WebView webview = (WebView) rootView;

    return new AdapterBenefitDetailsHowThisBenefitHelpsChildViewBinding((WebView) rootView,
        webview);
  }
}

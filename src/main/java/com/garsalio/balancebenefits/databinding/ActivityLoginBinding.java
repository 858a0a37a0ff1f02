/*
 * Binds the activity_login layout to typed fields for its footer, logo, pager, tab layout and
 * terms text. inflate creates the view tree and forwards the root to bind, which looks each
 * required child up by id in a fixed order. It constructs the holder only when all six lookups
 * succeed. The root RelativeLayout is exposed twice, through getRoot and through parentLayout. The
 * first failed lookup stops bind with a NullPointerException that carries the resource name of
 * that id.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garsalio.balancebenefits.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout loginFooterClickableArea;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ViewPager pager;

  /**
   * Holds the same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView termsAndConditionsTv;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout footer,
      @NonNull LinearLayout loginFooterClickableArea, @NonNull ImageView logoImageView,
      @NonNull ViewPager pager, @NonNull RelativeLayout parentLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView termsAndConditionsTv) {
    this.rootView = rootView;
    this.footer = footer;
    this.loginFooterClickableArea = loginFooterClickableArea;
    this.logoImageView = logoImageView;
    this.pager = pager;
    this.parentLayout = parentLayout;
    this.tabLayout = tabLayout;
    this.termsAndConditionsTv = termsAndConditionsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; attachment happens in the
    // next step, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.login_footer_clickable_area;
      LinearLayout loginFooterClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (loginFooterClickableArea == null) {
        break missingId;
      }

      id = R.id.logo_imageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // parentLayout is taken from the root by cast rather than looked up, so it can never be the
      // missing view, and id keeps R.id.pager until the next assignment.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_tv;
      TextView termsAndConditionsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTv == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, footer, loginFooterClickableArea,
          logoImageView, pager, parentLayout, tabLayout, termsAndConditionsTv);
    }
    // Reached only through a break, when id is the first child not found; for example, a layout
    // lacking both tab_layout and terms_and_conditions_tv reports tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the adapter_menu layout to typed final fields: a ConstraintLayout root
 * holding text and badge labels, an image drawn by a Fresco drawee and two LinearLayouts. Both
 * inflate overloads build the view tree and hand it to bind. bind finds each child by id and
 * either returns a complete binding or throws. Callers then read the public fields instead of
 * calling findViewById themselves.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class AdapterMenuBinding implements ViewBinding {
  /**
   * This is the same object as container; getRoot returns it under the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView menuOptionBadge;

  @NonNull
  public final SimpleDraweeView menuOptionIconDrawee;

  @NonNull
  public final LinearLayout menuOptionIconLayout;

  @NonNull
  public final TextView menuOptionText;

  private AdapterMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout linearLayout,
      @NonNull TextView menuOptionBadge, @NonNull SimpleDraweeView menuOptionIconDrawee,
      @NonNull LinearLayout menuOptionIconLayout, @NonNull TextView menuOptionText) {
    this.rootView = rootView;
    this.container = container;
    this.linearLayout = linearLayout;
    this.menuOptionBadge = menuOptionBadge;
    this.menuOptionIconDrawee = menuOptionIconDrawee;
    this.menuOptionIconLayout = menuOptionIconLayout;
    this.menuOptionText = menuOptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params. Attaching
    // is done by hand below, so the returned view is the row itself rather than the parent.
    View root = inflater.inflate(R.layout.adapter_menu, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMenuBinding bind(@NonNull View rootView) {
    // The root itself serves as container, so it is cast rather than looked up; findChildViewById
    // searches only below the root. The cast throws ClassCastException if the root is not a
    // ConstraintLayout.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // Each lookup stores its id in id before the null check. A break therefore leaves id holding
    // the first missing view, and the checks stop at that failure.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.menu_option_badge;
      TextView menuOptionBadge = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionBadge == null) {
        break missingId;
      }

      id = R.id.menu_option_icon_drawee;
      SimpleDraweeView menuOptionIconDrawee = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionIconDrawee == null) {
        break missingId;
      }

      id = R.id.menu_option_icon_layout;
      LinearLayout menuOptionIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionIconLayout == null) {
        break missingId;
      }

      id = R.id.menu_option_text;
      TextView menuOptionText = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionText == null) {
        break missingId;
      }

      return new AdapterMenuBinding((ConstraintLayout) rootView, container, linearLayout,
          menuOptionBadge, menuOptionIconDrawee, menuOptionIconLayout, menuOptionText);
    }
    // getResourceName gives the package:type/entry form, so a missing badge reports "Missing
    // required view with ID: " followed by the package:id/menu_option_badge name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

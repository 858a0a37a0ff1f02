/*
 * Binds the wellness popup layout: a RelativeLayout root containing a close ImageButton and title
 * and text views. Each inflate overload inflates the layout and hands the root to bind. bind looks
 * up the children in the order close button, text, title, and stops at the first one that is
 * absent, throwing with that view's resource name.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class WellnessPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RelativeLayout rlCustomLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private WellnessPopupBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibClose,
      @NonNull RelativeLayout rlCustomLayout, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.rlCustomLayout = rlCustomLayout;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WellnessPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WellnessPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens below through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.wellness_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WellnessPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      // rlCustomLayout is the root itself, not a looked-up child, so it and getRoot return the
      // same view; a root that is not a RelativeLayout fails here with ClassCastException.
      final RelativeLayout rlCustomLayout = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WellnessPopupBinding((RelativeLayout) rootView, ibClose, rlCustomLayout, text,
          title);
    }
    // Reached only through a break, with id set to the view that was not found; for example, it
    // holds the title id when the close button and text exist but the title does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

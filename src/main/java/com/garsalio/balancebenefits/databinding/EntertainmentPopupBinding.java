/*
 * Wraps the entertainment popup layout, giving typed access to its enter and close buttons, five
 * step views, a step-one text and a title. inflate builds the view tree and passes its root to
 * bind. bind looks up each child by id and throws on the first one missing; otherwise it returns a
 * binding whose fields are all non-null. rlCustomLayout is not looked up but is the root itself.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class EntertainmentPopupBinding implements ViewBinding {
  /**
   * The same object as rlCustomLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button entertainmentPopupEnterButton;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RelativeLayout rlCustomLayout;

  @NonNull
  public final TextView step1Text;

  @NonNull
  public final LinearLayout step1View;

  @NonNull
  public final LinearLayout step2View;

  @NonNull
  public final TextView step3View;

  @NonNull
  public final TextView step4View;

  @NonNull
  public final TextView step5View;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private EntertainmentPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button entertainmentPopupEnterButton, @NonNull ImageButton ibClose,
      @NonNull RelativeLayout rlCustomLayout, @NonNull TextView step1Text,
      @NonNull LinearLayout step1View, @NonNull LinearLayout step2View,
      @NonNull TextView step3View, @NonNull TextView step4View, @NonNull TextView step5View,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.entertainmentPopupEnterButton = entertainmentPopupEnterButton;
    this.ibClose = ibClose;
    this.rlCustomLayout = rlCustomLayout;
    this.step1Text = step1Text;
    this.step1View = step1View;
    this.step2View = step2View;
    this.step3View = step3View;
    this.step4View = step4View;
    this.step5View = step5View;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, which leaves the caller to place the
   * returned root.
   */
  @NonNull
  public static EntertainmentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntertainmentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root instead of the parent. The
    // parent only supplies layout parameters, and any attachment is done with addView.
    View root = inflater.inflate(R.layout.entertainment_popup, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntertainmentPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its id in id and jumps past the return to the error path below.
    missingId: {
      id = R.id.entertainment_popup_enter_button;
      Button entertainmentPopupEnterButton = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentPopupEnterButton == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      // The root serves as this field, so no lookup happens and id keeps its previous value. A
      // root of another class fails this cast with ClassCastException before any later view is
      // checked.
      RelativeLayout rlCustomLayout = (RelativeLayout) rootView;

      id = R.id.step_1_text;
      TextView step1Text = ViewBindings.findChildViewById(rootView, id);
      if (step1Text == null) {
        break missingId;
      }

      // The declared type is checked when the result is stored. So a view with the right id but a
      // different class throws ClassCastException here instead of reaching the missing-id path;
      // step views 1 and 2 must be LinearLayouts, and step views 3 to 5 must be TextViews.
      id = R.id.step_1_view;
      LinearLayout step1View = ViewBindings.findChildViewById(rootView, id);
      if (step1View == null) {
        break missingId;
      }

      id = R.id.step_2_view;
      LinearLayout step2View = ViewBindings.findChildViewById(rootView, id);
      if (step2View == null) {
        break missingId;
      }

      id = R.id.step_3_view;
      TextView step3View = ViewBindings.findChildViewById(rootView, id);
      if (step3View == null) {
        break missingId;
      }

      id = R.id.step_4_view;
      TextView step4View = ViewBindings.findChildViewById(rootView, id);
      if (step4View == null) {
        break missingId;
      }

      id = R.id.step_5_view;
      TextView step5View = ViewBindings.findChildViewById(rootView, id);
      if (step5View == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EntertainmentPopupBinding((RelativeLayout) rootView, entertainmentPopupEnterButton,
          ibClose, rlCustomLayout, step1Text, step1View, step2View, step3View, step4View, step5View,
          title);
    }
    // Example: with step_4_view absent, the first six lookups succeed and id holds
    // R.id.step_4_view, so the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

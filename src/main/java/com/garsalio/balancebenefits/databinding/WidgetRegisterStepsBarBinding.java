/*
 * Binds the registration steps bar, a LinearLayout root holding three steps, each made of a
 * container, a label and a bar view. The inflate overloads inflate the layout and delegate to
 * bind, which resolves all nine children in a fixed order and builds one holder of final fields.
 * If any child cannot be found, bind stops there and throws a NullPointerException naming that
 * child's resource, so a partly bound instance is never returned.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class WidgetRegisterStepsBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout registerStepsView;

  @NonNull
  public final View step1BarView;

  @NonNull
  public final TextView step1Textview;

  @NonNull
  public final LinearLayout step1View;

  @NonNull
  public final View step2BarView;

  @NonNull
  public final TextView step2Textview;

  @NonNull
  public final LinearLayout step2View;

  @NonNull
  public final View step3BarView;

  @NonNull
  public final TextView step3Textview;

  @NonNull
  public final LinearLayout step3View;

  private WidgetRegisterStepsBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout registerStepsView, @NonNull View step1BarView,
      @NonNull TextView step1Textview, @NonNull LinearLayout step1View,
      @NonNull View step2BarView, @NonNull TextView step2Textview,
      @NonNull LinearLayout step2View, @NonNull View step3BarView,
      @NonNull TextView step3Textview, @NonNull LinearLayout step3View) {
    this.rootView = rootView;
    this.registerStepsView = registerStepsView;
    this.step1BarView = step1BarView;
    this.step1Textview = step1Textview;
    this.step1View = step1View;
    this.step2BarView = step2BarView;
    this.step2Textview = step2Textview;
    this.step2View = step2View;
    this.step3BarView = step3BarView;
    this.step3Textview = step3Textview;
    this.step3View = step3View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRegisterStepsBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRegisterStepsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; when attachToParent
    // is true the view is added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.widget_register_steps_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRegisterStepsBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      final LinearLayout registerStepsView = (LinearLayout) rootView;

      // Lookups go step 1, then 2, then 3, and within each step bar, label, container; id is
      // updated before each search, so it always names the view being looked for.
      id = R.id.step_1_bar_view;
      View step1BarView = ViewBindings.findChildViewById(rootView, id);
      if (step1BarView == null) {
        break missingId;
      }

      id = R.id.step_1_textview;
      TextView step1Textview = ViewBindings.findChildViewById(rootView, id);
      if (step1Textview == null) {
        break missingId;
      }

      id = R.id.step_1_view;
      LinearLayout step1View = ViewBindings.findChildViewById(rootView, id);
      if (step1View == null) {
        break missingId;
      }

      id = R.id.step_2_bar_view;
      View step2BarView = ViewBindings.findChildViewById(rootView, id);
      if (step2BarView == null) {
        break missingId;
      }

      id = R.id.step_2_textview;
      TextView step2Textview = ViewBindings.findChildViewById(rootView, id);
      if (step2Textview == null) {
        break missingId;
      }

      id = R.id.step_2_view;
      LinearLayout step2View = ViewBindings.findChildViewById(rootView, id);
      if (step2View == null) {
        break missingId;
      }

      id = R.id.step_3_bar_view;
      View step3BarView = ViewBindings.findChildViewById(rootView, id);
      if (step3BarView == null) {
        break missingId;
      }

      id = R.id.step_3_textview;
      TextView step3Textview = ViewBindings.findChildViewById(rootView, id);
      if (step3Textview == null) {
        break missingId;
      }

      id = R.id.step_3_view;
      LinearLayout step3View = ViewBindings.findChildViewById(rootView, id);
      if (step3View == null) {
        break missingId;
      }

      return new WidgetRegisterStepsBarBinding((LinearLayout) rootView, registerStepsView,
          step1BarView, step1Textview, step1View, step2BarView, step2Textview, step2View,
          step3BarView, step3Textview, step3View);
    }
    // Example: if all of step 1 and the step 2 bar and label are found but step_2_view is not, the
    // block breaks with id equal to R.id.step_2_view, and the message ends with that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

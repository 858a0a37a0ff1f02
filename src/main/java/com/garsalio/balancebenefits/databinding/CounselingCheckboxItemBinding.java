/*
 * Wraps the checkbox item layout, a LinearLayout root holding an image view and a text view. bind
 * looks both up by id, image first, and returns a binding only when both exist; otherwise it
 * throws, naming the first id not found. inflate always goes through bind, so a layout missing
 * either view fails at inflation.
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

public final class CounselingCheckboxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkboxImageview;

  @NonNull
  public final TextView checkboxTextview;

  private CounselingCheckboxItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkboxImageview, @NonNull TextView checkboxTextview) {
    this.rootView = rootView;
    this.checkboxImageview = checkboxImageview;
    this.checkboxTextview = checkboxTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounselingCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounselingCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so the parent still
    // supplies layout params when it is false; true with a null parent fails.
    View root = inflater.inflate(R.layout.counseling_checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounselingCheckboxItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkbox_imageview;
      ImageView checkboxImageview = ViewBindings.findChildViewById(rootView, id);
      if (checkboxImageview == null) {
        break missingId;
      }

      id = R.id.checkbox_textview;
      TextView checkboxTextview = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTextview == null) {
        break missingId;
      }

      // The root is cast unchecked; a root that is not a LinearLayout throws ClassCastException
      // here, after both lookups succeed.
      return new CounselingCheckboxItemBinding((LinearLayout) rootView, checkboxImageview,
          checkboxTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

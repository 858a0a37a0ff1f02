/*
 * Holds a list group item built from add_card_group_item: a LinearLayout root wrapping one
 * CheckedTextView, listChild. The inflate overloads inflate the layout and call bind. bind checks
 * that listChild exists and then stores it through the private constructor.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class AddCardGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * As a CheckedTextView, the item carries its own checked state alongside its text.
   */
  @NonNull
  public final CheckedTextView listChild;

  private AddCardGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView listChild) {
    this.rootView = rootView;
    this.listChild = listChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCardGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCardGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, while attachment is done separately by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.add_card_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCardGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If listChild is missing, id still holds this ID when the block exits, and the exception
      // names it.
      id = R.id.listChild;
      CheckedTextView listChild = ViewBindings.findChildViewById(rootView, id);
      if (listChild == null) {
        break missingId;
      }

      return new AddCardGroupItemBinding((LinearLayout) rootView, listChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

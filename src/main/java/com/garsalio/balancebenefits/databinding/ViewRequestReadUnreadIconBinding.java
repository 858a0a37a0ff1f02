/*
 * Wraps the read/unread indicator layout, whose root is a ConstraintLayout holding an image view
 * and a text view, and gives typed access to both. Callers either inflate the layout through one
 * of the inflate overloads or pass an already inflated view to bind. Both routes end in bind,
 * which finds the two children and builds the instance through the private constructor.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class ViewRequestReadUnreadIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView readUnreadImageview;

  @NonNull
  public final TextView readUnreadTextview;

  private ViewRequestReadUnreadIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView readUnreadImageview, @NonNull TextView readUnreadTextview) {
    this.rootView = rootView;
    this.readUnreadImageview = readUnreadImageview;
    this.readUnreadTextview = readUnreadTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRequestReadUnreadIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRequestReadUnreadIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params for that parent;
    // attaching is then done by hand with addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_request_read_unread_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRequestReadUnreadIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.read_unread_imageview;
      ImageView readUnreadImageview = ViewBindings.findChildViewById(rootView, id);
      if (readUnreadImageview == null) {
        break missingId;
      }

      id = R.id.read_unread_textview;
      TextView readUnreadTextview = ViewBindings.findChildViewById(rootView, id);
      if (readUnreadTextview == null) {
        break missingId;
      }

      return new ViewRequestReadUnreadIconBinding((ConstraintLayout) rootView, readUnreadImageview,
          readUnreadTextview);
    }
    // Reached only through a break, with id still holding the lookup that failed, so the message
    // names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds a list group header built from add_card_group_header: a LinearLayout root with one
 * TextView, listHeader. bind looks up listHeader by ID and then builds the instance through the
 * private constructor.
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

public final class AddCardGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listHeader;

  private AddCardGroupHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listHeader) {
    this.rootView = rootView;
    this.listHeader = listHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCardGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the header detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCardGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here, and attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.add_card_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCardGroupHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With one required child the labelled block has one exit. A null listHeader jumps to the
    // exception; otherwise the instance is returned.
    missingId: {
      id = R.id.listHeader;
      TextView listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new AddCardGroupHeaderBinding((LinearLayout) rootView, listHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

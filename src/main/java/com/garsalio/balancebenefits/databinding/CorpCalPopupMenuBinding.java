/*
 * Wraps the popup menu layout. inflate builds the view tree, and bind pulls out the close button
 * and the list view by id, throwing if either is absent. rlCustomLayout is the root cast rather
 * than a looked-up child, so it and getRoot return the same object.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class CorpCalPopupMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout rlCustomLayout;

  private CorpCalPopupMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibClose,
      @NonNull ListView listView, @NonNull RelativeLayout rlCustomLayout) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.listView = listView;
    this.rlCustomLayout = rlCustomLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorpCalPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorpCalPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only lends layout params; attaching is left to addView,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.corp_cal_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorpCalPopupMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Taken from the root, so it cannot be missing, though the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout rlCustomLayout = (RelativeLayout) rootView;

      return new CorpCalPopupMenuBinding((RelativeLayout) rootView, ibClose, listView,
          rlCustomLayout);
    }
    // getResourceName gives the full name, for example com.garsalio.balancebenefits:id/listView
    // when only the list view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

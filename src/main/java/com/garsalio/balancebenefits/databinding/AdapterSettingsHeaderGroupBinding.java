/*
 * Binds the adapter_settings_header_group layout, a LinearLayout root holding an icon image and a
 * title text, to typed fields. inflate creates the tree and calls bind. bind exposes the root
 * twice, as the private root and as the public container field, then finds the two children or
 * throws naming the first missing id.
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

public final class AdapterSettingsHeaderGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iconImageview;

  @NonNull
  public final TextView titleTextview;

  private AdapterSettingsHeaderGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView iconImageview,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.container = container;
    this.iconImageview = iconImageview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSettingsHeaderGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSettingsHeaderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching by hand keeps the returned view the header root. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.adapter_settings_header_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSettingsHeaderGroupBinding bind(@NonNull View rootView) {
    // container is the root itself, cast up front, because findChildViewById searches only below
    // the root and would not find it by id.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      // The icon is checked first, so if both children are missing the message names
      // icon_imageview.
      id = R.id.icon_imageview;
      ImageView iconImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconImageview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new AdapterSettingsHeaderGroupBinding((LinearLayout) rootView, container,
          iconImageview, titleTextview);
    }
    // Reached only after a break, when id holds the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

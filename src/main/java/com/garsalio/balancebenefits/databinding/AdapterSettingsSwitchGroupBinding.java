/*
 * Binds the adapter_settings_switch_group layout to typed fields, with the root also exposed as
 * container. The ConstraintLayout root holds a SwitchCompat, a LinearLayout switch container and a
 * title text. inflate builds the view tree and calls bind. bind casts the root, finds the three
 * children in order, and either returns a binding with all fields set or throws naming the first
 * missing id.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class AdapterSettingsSwitchGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, set from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SwitchCompat settingsSwitch;

  @NonNull
  public final LinearLayout switchContainer;

  @NonNull
  public final TextView titleTextview;

  private AdapterSettingsSwitchGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull SwitchCompat settingsSwitch,
      @NonNull LinearLayout switchContainer, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.container = container;
    this.settingsSwitch = settingsSwitch;
    this.switchContainer = switchContainer;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSettingsSwitchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSettingsSwitchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the row root; attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.adapter_settings_switch_group, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSettingsSwitchGroupBinding bind(@NonNull View rootView) {
    // Casting first means a root of the wrong type fails with ClassCastException before any lookup
    // runs.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The switch is checked before its container, so a layout missing both reports
      // settings_switch.
      id = R.id.settings_switch;
      SwitchCompat settingsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsSwitch == null) {
        break missingId;
      }

      id = R.id.switch_container;
      LinearLayout switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new AdapterSettingsSwitchGroupBinding((ConstraintLayout) rootView, container,
          settingsSwitch, switchContainer, titleTextview);
    }
    // getResourceName turns the stored id into its full name, such as the
    // package:id/switch_container form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

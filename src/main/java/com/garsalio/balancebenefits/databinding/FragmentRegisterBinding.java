/*
 * Produces a typed holder for the register layout's root and its steps container, by inflating the
 * layout or by wrapping an existing view. Both inflate paths end in bind, which throws
 * NullPointerException naming the id if the container is absent.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

/**
 * Binds the register tab: a LinearLayout holding the container that shows one register step at a
 * time.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout registerStepsContainer;

  private FragmentRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout registerStepsContainer) {
    this.rootView = rootView;
    this.registerStepsContainer = registerStepsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view, so bind always receives the layout's own root. Adding, when asked for, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup breaks out of this block when the container is missing, which leaves id
    // set for the error message below.
    missingId: {
      id = R.id.register_steps_container;
      FrameLayout registerStepsContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerStepsContainer == null) {
        break missingId;
      }

      return new FragmentRegisterBinding((LinearLayout) rootView, registerStepsContainer);
    }
    // For a missing container, getResourceName returns the name in package:type/name form, so the
    // message ends in id/register_steps_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the spinner_item layout, whose root is itself a TextView, so titleEdittext and the root
 * are one object. inflate inflates unattached, optionally adds the root to the parent, then binds
 * it.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsalio.balancebenefits.R;

public final class SpinnerItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same reference as getRoot().
     */
    @NonNull
    public final TextView titleEdittext;

    private SpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView titleEdittext) {
        this.rootView = rootView;
        this.titleEdittext = titleEdittext;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerItemBinding bind(@NonNull View rootView) {
        // With no child lookup, this check is the only failure besides the cast below, which
        // throws ClassCastException if the root is not a TextView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView titleEdittext = (TextView) rootView;

        return new SpinnerItemBinding((TextView) rootView, titleEdittext);
    }
}

/*
 * Wraps the popup_info layout, a LinearLayout root holding ll_click_hear and tv_info. bind looks
 * both up inside a labeled block: each failed lookup records its ID and breaks out, and the code
 * after the block turns that ID into a NullPointerException, so success returns from inside the
 * block and only failure reaches the end.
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

public final class PopupInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llClickHear;

    @NonNull
    public final TextView tvInfo;

    private PopupInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClickHear,
            @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.llClickHear = llClickHear;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; with attachToParent true a null parent fails at addView.
        View root = inflater.inflate(R.layout.popup_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupInfoBinding bind(@NonNull View rootView) {
        // Set only on the failure paths; Java accepts its use after the block because every break
        // assigns it first.
        int id;
        missingId: {
            LinearLayout llClickHear = ViewBindings.findChildViewById(rootView, R.id.ll_click_hear);
            if (llClickHear == null) {
                id = R.id.ll_click_hear;
                break missingId;
            }
            // Checked after ll_click_hear, so when both are absent the exception names
            // ll_click_hear.
            TextView tvInfo = ViewBindings.findChildViewById(rootView, R.id.tv_info);
            if (tvInfo == null) {
                id = R.id.tv_info;
                break missingId;
            }
            return new PopupInfoBinding((LinearLayout) rootView, llClickHear, tvInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the manage_benefits_info_popup layout and exposes its close Button and the root
 * RelativeLayout. inflate inflates unattached, optionally adds the root to the parent, and calls
 * bind, which requires ib_close among the root's descendants.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class ManageBenefitsInfoPopupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button ibClose;

    /**
     * Same object as rootView; bind assigns the root to both.
     */
    @NonNull
    public final RelativeLayout rlCustomLayout;

    private ManageBenefitsInfoPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button ibClose,
            @NonNull RelativeLayout rlCustomLayout) {
        this.rootView = rootView;
        this.ibClose = ibClose;
        this.rlCustomLayout = rlCustomLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ManageBenefitsInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManageBenefitsInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.manage_benefits_info_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ManageBenefitsInfoPopupBinding bind(@NonNull View rootView) {
        // This is the only lookup; if it finds nothing, bind throws a NullPointerException
        // carrying the ID's resource name.
        Button ibClose = ViewBindings.findChildViewById(rootView, R.id.ib_close);
        if (ibClose == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ib_close);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Taken from the root by cast rather than a lookup, because findChildViewById would not
        // match the root itself; a root that is not a RelativeLayout throws ClassCastException
        // here.
        RelativeLayout rlCustomLayout = (RelativeLayout) rootView;

        return new ManageBenefitsInfoPopupBinding((RelativeLayout) rootView, ibClose, rlCustomLayout);
    }
}

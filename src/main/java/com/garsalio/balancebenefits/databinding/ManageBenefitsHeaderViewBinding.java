/*
 * Wraps the manage_benefits_header_view layout, whose root is a RelativeLayout, and exposes its
 * info_button. Both inflate overloads inflate without attaching and hand the root to bind, which
 * looks the button up and throws as soon as it is absent.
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

public final class ManageBenefitsHeaderViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button infoButton;

    private ManageBenefitsHeaderViewBinding(@NonNull RelativeLayout rootView,
            @NonNull Button infoButton) {
        this.rootView = rootView;
        this.infoButton = infoButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ManageBenefitsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManageBenefitsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned View equal to the layout root
        // rather than the parent; when attachToParent is true the parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.manage_benefits_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ManageBenefitsHeaderViewBinding bind(@NonNull View rootView) {
        // findChildViewById searches only the root's descendants, never the root itself.
        Button infoButton = ViewBindings.findChildViewById(rootView, R.id.info_button);
        if (infoButton == null) {
            // Resolving the resource name lets the exception say which ID the layout lacks.
            String missingId = rootView.getResources().getResourceName(R.id.info_button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ManageBenefitsHeaderViewBinding((RelativeLayout) rootView, infoButton);
    }
}

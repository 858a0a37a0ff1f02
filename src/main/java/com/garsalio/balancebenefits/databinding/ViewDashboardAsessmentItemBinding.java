/*
 * Binds the view_dashboard_asessment_item layout: a LinearLayout root, exposed both as getRoot()
 * and as container, holding content_layout, icon_imageview and title_textview. inflate inflates
 * unattached, optionally adds the root to the parent, and calls bind. bind takes container from
 * the root by cast, then looks the other three up in order inside a labeled block and throws a
 * NullPointerException naming the first ID it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class ViewDashboardAsessmentItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind assigns the cast root to both.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView iconImageview;

    @NonNull
    public final TextView titleTextview;

    private ViewDashboardAsessmentItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView iconImageview, @NonNull TextView titleTextview) {
        this.rootView = rootView;
        this.container = container;
        this.contentLayout = contentLayout;
        this.iconImageview = iconImageview;
        this.titleTextview = titleTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDashboardAsessmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDashboardAsessmentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.view_dashboard_asessment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDashboardAsessmentItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast rather than looked up because findChildViewById never matches the root; a root
            // of another type throws ClassCastException before any child is checked.
            LinearLayout container = (LinearLayout) rootView;

            // Assignment casts to ConstraintLayout, so a content_layout of another type throws
            // ClassCastException rather than the missing-view message.
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
            if (contentLayout == null) {
                id = R.id.content_layout;
                break missingId;
            }
            ImageView iconImageview = ViewBindings.findChildViewById(rootView, R.id.icon_imageview);
            if (iconImageview == null) {
                id = R.id.icon_imageview;
                break missingId;
            }
            TextView titleTextview = ViewBindings.findChildViewById(rootView, R.id.title_textview);
            if (titleTextview == null) {
                id = R.id.title_textview;
                break missingId;
            }
            return new ViewDashboardAsessmentItemBinding((LinearLayout) rootView, container,
                    contentLayout, iconImageview, titleTextview);
        }
        // Reached only through a break; for example, with content_layout present and
        // icon_imageview absent, the message ends with icon_imageview's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the view_dashboard_asessments layout: a LinearLayout root holding an empty_view TextView
 * and a RecyclerView. inflate inflates unattached, optionally adds the root to the parent, and
 * calls bind, which requires both children among the root's descendants and throws a
 * NullPointerException naming the first absent ID.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class ViewDashboardAsessmentsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    private ViewDashboardAsessmentsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView emptyView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDashboardAsessmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDashboardAsessmentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding by hand keeps the returned View the layout root; a null parent
        // with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.view_dashboard_asessments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDashboardAsessmentsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so if both children are absent the message names empty_view.
            TextView emptyView = ViewBindings.findChildViewById(rootView, R.id.empty_view);
            if (emptyView == null) {
                id = R.id.empty_view;
                break missingId;
            }
            // The lookup casts to RecyclerView on assignment; a recycler_view of another type
            // throws ClassCastException.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                id = R.id.recycler_view;
                break missingId;
            }
            return new ViewDashboardAsessmentsBinding((LinearLayout) rootView, emptyView,
                    recyclerView);
        }
        // Only the break paths reach here; getResourceName turns the stored ID into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

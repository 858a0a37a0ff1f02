/*
 * Binds the tablerow_option layout: a RelativeLayout root with an arrow ImageView, a badge
 * TextView, a SimpleDraweeView icon and a text TextView. inflate inflates unattached, optionally
 * adds the root to the parent, and passes it to bind. bind looks up the four children in a fixed
 * order inside a labeled block; the first one not found sets id and breaks out, and the code after
 * the block throws a NullPointerException naming that ID, so a complete layout returns from inside
 * the block.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class TablerowOptionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView tableRowOptionArrow;

    @NonNull
    public final TextView tableRowOptionBadge;

    @NonNull
    public final SimpleDraweeView tableRowOptionIcon;

    @NonNull
    public final TextView tableRowOptionText;

    private TablerowOptionBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView tableRowOptionArrow, @NonNull TextView tableRowOptionBadge,
            @NonNull SimpleDraweeView tableRowOptionIcon, @NonNull TextView tableRowOptionText) {
        this.rootView = rootView;
        this.tableRowOptionArrow = tableRowOptionArrow;
        this.tableRowOptionBadge = tableRowOptionBadge;
        this.tableRowOptionIcon = tableRowOptionIcon;
        this.tableRowOptionText = tableRowOptionText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TablerowOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TablerowOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the root by hand keeps the returned View equal to the layout
        // root; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.tablerow_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TablerowOptionBinding bind(@NonNull View rootView) {
        // Assigned on every break, which Java's definite-assignment check requires before its use
        // after the block.
        int id;
        missingId: {
            ImageView tableRowOptionArrow = ViewBindings.findChildViewById(rootView, R.id.table_row_option_arrow);
            if (tableRowOptionArrow == null) {
                id = R.id.table_row_option_arrow;
                break missingId;
            }
            // Order decides the reported ID: if the arrow is present but both badge and icon are
            // absent, id becomes table_row_option_badge and the icon is never searched.
            TextView tableRowOptionBadge = ViewBindings.findChildViewById(rootView, R.id.table_row_option_badge);
            if (tableRowOptionBadge == null) {
                id = R.id.table_row_option_badge;
                break missingId;
            }
            // The generic lookup casts to SimpleDraweeView on assignment, so a view of another
            // type with this ID throws ClassCastException rather than the missing-view message.
            SimpleDraweeView tableRowOptionIcon = ViewBindings.findChildViewById(rootView, R.id.table_row_option_icon);
            if (tableRowOptionIcon == null) {
                id = R.id.table_row_option_icon;
                break missingId;
            }
            TextView tableRowOptionText = ViewBindings.findChildViewById(rootView, R.id.table_row_option_text);
            if (tableRowOptionText == null) {
                id = R.id.table_row_option_text;
                break missingId;
            }
            return new TablerowOptionBinding((RelativeLayout) rootView, tableRowOptionArrow,
                    tableRowOptionBadge, tableRowOptionIcon, tableRowOptionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

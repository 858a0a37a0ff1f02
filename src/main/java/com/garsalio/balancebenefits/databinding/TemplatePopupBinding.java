/*
 * Binds the template_popup layout: a RelativeLayout root with a close ImageButton and title and
 * text TextViews, where rlCustomLayout is the root itself. inflate inflates unattached, optionally
 * adds the root to the parent, and calls bind, which checks the three children in order and
 * reports the first one it cannot find as a NullPointerException carrying that ID's resource name.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class TemplatePopupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton ibClose;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final RelativeLayout rlCustomLayout;

    @NonNull
    public final TextView templatePopupText;

    @NonNull
    public final TextView templatePopupTitle;

    private TemplatePopupBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibClose,
            @NonNull RelativeLayout rlCustomLayout, @NonNull TextView templatePopupText,
            @NonNull TextView templatePopupTitle) {
        this.rootView = rootView;
        this.ibClose = ibClose;
        this.rlCustomLayout = rlCustomLayout;
        this.templatePopupText = templatePopupText;
        this.templatePopupTitle = templatePopupTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplatePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplatePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.template_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplatePopupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup casts to ImageButton on assignment, so an ib_close of another view type
            // throws ClassCastException instead of the missing-view message.
            ImageButton ibClose = ViewBindings.findChildViewById(rootView, R.id.ib_close);
            if (ibClose == null) {
                id = R.id.ib_close;
                break missingId;
            }
            // Cast from the root, not looked up, because findChildViewById only searches
            // descendants; a root that is not a RelativeLayout throws ClassCastException here,
            // before the text views are checked.
            RelativeLayout rlCustomLayout = (RelativeLayout) rootView;

            TextView templatePopupText = ViewBindings.findChildViewById(rootView, R.id.template_popup_text);
            if (templatePopupText == null) {
                id = R.id.template_popup_text;
                break missingId;
            }
            // Reached only when ib_close and template_popup_text exist; if both text views are
            // absent the message names template_popup_text.
            TextView templatePopupTitle = ViewBindings.findChildViewById(rootView, R.id.template_popup_title);
            if (templatePopupTitle == null) {
                id = R.id.template_popup_title;
                break missingId;
            }
            return new TemplatePopupBinding((RelativeLayout) rootView, ibClose, rlCustomLayout,
                    templatePopupText, templatePopupTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

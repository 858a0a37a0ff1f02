/*
 * Binds the tutorial_floating_button_item layout: a LinearLayout root containing container_layout,
 * image and title. inflate inflates unattached, optionally adds the root to the parent, and passes
 * it to bind. bind searches the root's descendants for the three IDs in that order within a
 * labeled block, and the first absent one is named in a NullPointerException thrown after the
 * block.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsalio.balancebenefits.R;

public final class TutorialFloatingButtonItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    private TutorialFloatingButtonItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerLayout, @NonNull ImageView image,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TutorialFloatingButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TutorialFloatingButtonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.tutorial_floating_button_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TutorialFloatingButtonItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the first failed lookup; each break assigns it, and the success path
        // returns before it is read.
        int id;
        missingId: {
            // The generic lookup casts on assignment, so a container_layout that is not a
            // LinearLayout throws ClassCastException.
            LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, R.id.container_layout);
            if (containerLayout == null) {
                id = R.id.container_layout;
                break missingId;
            }
            ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                id = R.id.image;
                break missingId;
            }
            // Checked last: with container_layout and image present and title absent, id becomes
            // R.id.title and its resource name ends the exception message.
            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }
            return new TutorialFloatingButtonItemBinding((LinearLayout) rootView, containerLayout,
                    image, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

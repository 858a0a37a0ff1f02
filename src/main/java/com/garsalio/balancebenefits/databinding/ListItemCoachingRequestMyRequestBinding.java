/*
 * Binds the list_item_coaching_request_my_request layout through the data binding runtime and
 * exposes its five ID'd views as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout ID, and every bind overload ends in
 * ViewDataBinding.bind, so the runtime constructs the concrete binding rather than this class.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * matching deprecated overload.
 */
package com.garsalio.balancebenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsalio.balancebenefits.R;

public abstract class ListItemCoachingRequestMyRequestBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageview;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvProvider;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvStatus;

    /**
     * Hands the component, root and local field count to ViewDataBinding and stores views the
     * subclass has already located; nothing here checks them for null.
     */
    protected ListItemCoachingRequestMyRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageview, ImageView ivStatus, TextView tvProvider, TextView tvStartDate, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageview = imageview;
        this.ivStatus = ivStatus;
        this.tvProvider = tvProvider;
        this.tvStartDate = tvStartDate;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static ListItemCoachingRequestMyRequestBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component was set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     */
    @NonNull
    @Deprecated
    public static ListItemCoachingRequestMyRequestBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through to inflation, so when it is true the new root is already
        // added to root when this returns.
        return ViewDataBinding.<ListItemCoachingRequestMyRequestBinding>inflateInternal(inflater, R.layout.list_item_coaching_request_my_request, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemCoachingRequestMyRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     */
    @NonNull
    @Deprecated
    public static ListItemCoachingRequestMyRequestBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so no parent layout params are applied
        // and the caller must add the returned root to a hierarchy itself.
        return ViewDataBinding.<ListItemCoachingRequestMyRequestBinding>inflateInternal(inflater, R.layout.list_item_coaching_request_my_request, null, false, component);
    }

    public static ListItemCoachingRequestMyRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     */
    @Deprecated
    public static ListItemCoachingRequestMyRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of this layout; the cast assumes the runtime returns
        // a binding of this type for this layout ID.
        return (ListItemCoachingRequestMyRequestBinding)bind(component, view, R.layout.list_item_coaching_request_my_request);
    }
}

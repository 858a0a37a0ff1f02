/*
 * Connects the inflated coaching messaging layout to the typed view fields of its binding and runs
 * the data-binding pass cycle for it. The public constructor has mapBindings walk the tree and
 * fill a sixteen-slot array using sViewsWithIds. The private constructor passes those views to the
 * superclass, tags the root and calls invalidateAll, which schedules a pass. Since the layout
 * binds no values, mDirtyFlags only records whether a pass is still owed. invalidateAll,
 * hasPendingBindings and executeBindings all read or write it under the instance lock.
 */
package com.garsalio.balancebenefits.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsalio.balancebenefits.R;

/**
 * Concrete binding for activity_coaching_request_info_messaging. It holds no variables, so
 * rebinding changes no views.
 */
public class ActivityCoachingRequestInfoMessagingBindingImpl extends ActivityCoachingRequestInfoMessagingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, which mapBindings reads while it walks
     * the tree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag; the views with ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_info, 2);
        sViewsWithIds.put(R.id.view_line_info, 3);
        sViewsWithIds.put(R.id.tv_messaging, 4);
        sViewsWithIds.put(R.id.view_line_messaging, 5);
        sViewsWithIds.put(R.id.info_text_view, 6);
        sViewsWithIds.put(R.id.recyclerview_messaging, 7);
        sViewsWithIds.put(R.id.bottomlayout, 8);
        sViewsWithIds.put(R.id.attachment_added_view, 9);
        sViewsWithIds.put(R.id.attachment_name, 10);
        sViewsWithIds.put(R.id.attachment_added_remove_button, 11);
        sViewsWithIds.put(R.id.cons_send_message, 12);
        sViewsWithIds.put(R.id.iv_gallery, 13);
        sViewsWithIds.put(R.id.et_message, 14);
        sViewsWithIds.put(R.id.iv_send_icon, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCoachingRequestInfoMessagingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is the root slot plus the fifteen id slots, so the count must exceed the largest
        // slot index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 given to super is the number of observed fields, which is why onFieldChange has
     * nothing to handle.
     */
    private ActivityCoachingRequestInfoMessagingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; one bit is enough because nothing
                // else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id and value are accepted and nothing is stored, as the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no variables, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set keeps hasPendingBindings true until executeBindings first runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the coaching screen's data binding from an inflated activity_coaching root. mapBindings
 * walks the view tree and fills a 21-slot array, using the root tag for slot 0 and the id-to-slot
 * table below for slots 1 to 20. The constructor hands those views to the superclass, tags the
 * root with this binding and marks it dirty. Dirty flags are read and written under
 * synchronized(this); invalidateAll sets them and executeBindings clears them.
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
 * Concrete binding for activity_coaching. It holds no variables, so rebinding changes no views.
 */
public class ActivityCoachingBindingImpl extends ActivityCoachingBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag; the views with ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indices into the array that mapBindings returns; the highest is 20,
        // which is why the array size passed below is 21.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.guideline4, 3);
        sViewsWithIds.put(R.id.guideline5, 4);
        sViewsWithIds.put(R.id.guideline6, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.constraint_join_info, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.btn_join, 9);
        sViewsWithIds.put(R.id.tv_not_ready, 10);
        sViewsWithIds.put(R.id.btn_coaching_scheduling, 11);
        sViewsWithIds.put(R.id.btn_form_assessment, 12);
        sViewsWithIds.put(R.id.consMessages, 13);
        sViewsWithIds.put(R.id.tv_messages, 14);
        sViewsWithIds.put(R.id.tv_badge_count, 15);
        sViewsWithIds.put(R.id.tv_more_info, 16);
        sViewsWithIds.put(R.id.constraint_bottom_inner, 17);
        sViewsWithIds.put(R.id.btn_livechat, 18);
        sViewsWithIds.put(R.id.btn_text, 19);
        sViewsWithIds.put(R.id.btn_Call, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCoachingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 counts the root slot plus the twenty id slots; adding an id to the table needs this
        // count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCoachingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 holds the root, typed as the ConstraintLayout the layout uses.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for the whole layout, since there are no variable
                // bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings, which clears the flag again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as invalidateAll and executeBindings keeps this 64-bit
            // read consistent with their writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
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

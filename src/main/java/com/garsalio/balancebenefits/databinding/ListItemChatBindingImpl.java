/*
 * Concrete binding for list_item_chat that locates its twelve views once and holds no variables.
 * sViewsWithIds gives each id an index, mapBindings fills a twelve-slot array with slot 0 as the
 * root, and the private constructor passes the slots to the parent in the parent's parameter
 * order. Rebinding is tracked only by mDirtyFlags: invalidateAll sets it and executeBindings
 * clears it, while neither setVariable nor onFieldChange touches it.
 */
package com.garsalio.balancebenefits.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsalio.balancebenefits.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ListItemChatBindingImpl extends ListItemChatBinding  {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The put calls assign indices 1 through 11; index 0 is left for the root, which is why
        // the array below has twelve slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date_of_chat, 1);
        sViewsWithIds.put(R.id.tv_message_from, 2);
        sViewsWithIds.put(R.id.consLayoutSenderMain, 3);
        sViewsWithIds.put(R.id.consLayoutSender, 4);
        sViewsWithIds.put(R.id.iv_sender_profile, 5);
        sViewsWithIds.put(R.id.tv_sender_message, 6);
        sViewsWithIds.put(R.id.sender_attachments_layout, 7);
        sViewsWithIds.put(R.id.consLayoutReceiverMain, 8);
        sViewsWithIds.put(R.id.consLayoutReceiver, 9);
        sViewsWithIds.put(R.id.tv_receiver_message, 10);
        sViewsWithIds.put(R.id.receiver_attachments_layout, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListItemChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one slot for each index from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters. For example, consLayoutReceiver,
        // mapped to index 9, comes first, and tvSenderMessage, index 6, comes last.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (SimpleDraweeView) bindings[5]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            );
        // The root's tag is cleared, and setRootTag then stores this binding on the root view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only bit this class uses, so assigning the value rather than OR-ing it
                // in is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; once executeBindings has stored 0, this returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll overwrites it with 1
     * before the binding is used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

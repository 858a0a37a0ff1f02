/*
 * Binds the receiver attachment chat item layout to its views and tracks whether a rebind is
 * pending. A static table maps two view ids to slots in the array that mapBindings fills, with
 * slot 0 holding the root. The private constructor casts those slots into the superclass fields. A
 * single dirty-flag long, used under the instance lock, carries the state: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.garsalio.balancebenefits.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsalio.balancebenefits.R;

public class CoachingChatReceiverAttachmentItemBindingImpl extends CoachingChatReceiverAttachmentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes cast in the private constructor: 1 becomes the
        // TextView and 2 the ImageView.
        sViewsWithIds.put(R.id.tv_receiver_attachment, 1);
        sViewsWithIds.put(R.id.iv_receiver_attachment, 2);
    }

    public CoachingChatReceiverAttachmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 sizes the bindings array: the root at index 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CoachingChatReceiverAttachmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.consLayoutReceiverAttachment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after the superclass constructor returns, so this all-ones value is
     * replaced with 1 by the invalidateAll call that ends the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

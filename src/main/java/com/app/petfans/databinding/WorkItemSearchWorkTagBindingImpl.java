/*
 * Binds work_item_search_work_tag through the data-binding runtime, for a layout whose root is the
 * only mapped view, a TextView the parent exposes as txtTagName. mapBindings runs with one slot
 * and no id map, so slot 0 holds the root. The constructor clears the root's tag, registers the
 * binding on the root and marks it dirty. The dirty flag, guarded by this object's lock, goes to 1
 * on invalidateAll and back to 0 when executeBindings runs.
 */
package com.app.petfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WorkItemSearchWorkTagBindingImpl extends WorkItemSearchWorkTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id: the only view bound is the root, which mapBindings places in
        // slot 0 through its tag.
        sViewsWithIds = null;
    }

    public WorkItemSearchWorkTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WorkItemSearchWorkTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // txtTagName and root are the same view here, so this clears the binding tag on the root
        // after mapBindings has used it.
        this.txtTagName.setTag(null);
        setRootTag(root);
        // The field initializer has already set the flag to all ones; this lowers it to 1 and
        // schedules executeBindings.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

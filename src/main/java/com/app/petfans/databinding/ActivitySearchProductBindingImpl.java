/*
 * Binds the search screen's inflated tree. mapBindings walks it into a thirteen-slot array, with
 * slot 0 holding the root LinearLayout and slots 1–12 holding the ids of sViewsWithIds. The
 * private constructor casts each slot into the parent's fields. There are no variables or observed
 * fields, so the overridden methods only track one dirty flag, and executeBindings clears it
 * without touching a view.
 */
package com.app.petfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.petfans.R;

/**
 * The layout declares no variables, so binding only maps its views to slots.
 */
public class ActivitySearchProductBindingImpl extends ActivitySearchProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.et_input, 2);
        sViewsWithIds.put(R.id.iv_clear, 3);
        sViewsWithIds.put(R.id.cl_search_page, 4);
        sViewsWithIds.put(R.id.cl_latest, 5);
        sViewsWithIds.put(R.id.rv_history, 6);
        sViewsWithIds.put(R.id.rv_hot, 7);
        sViewsWithIds.put(R.id.cl_search_result, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.rv_data, 10);
        sViewsWithIds.put(R.id.cl_layout, 11);
        // Twelve ids fill slots 1 to 12, so mapBindings below needs 13 slots. A new id must take
        // slot 13 and raise that count.
        sViewsWithIds.put(R.id.cv_key_word, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySearchProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot lookup: clLatest is passed first and reads bindings[5], since
        // R.id.cl_latest maps to 5, while etInput reads bindings[2].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it; setRootTag then places this binding
        // on the root.
        this.mboundView0.setTag(null);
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
        // Always reports the variable as set, though it is ignored, because the layout declares
        // none.
        return true;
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
     * Bit 0 is the only flag used. The all-ones value lasts only from field initialization until
     * invalidateAll in the constructor sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

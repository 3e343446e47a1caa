/*
 * Binds rv_item_recommend_new, a LinearLayout root with an ImageView and an AppCompatTextView,
 * through the data-binding runtime. mapBindings fills a three-slot array. Slots 1 and 2 go to the
 * parent as ivImg and tvTitle, and slot 0 stays here as the root. Pending work is tracked in one
 * long flag under this object's lock: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings resets it to 0, because no variables need pushing into the views.
 */
package com.app.petfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.petfans.R;

public class RvItemRecommendNewBindingImpl extends RvItemRecommendNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
        // Slot numbers follow this map, so ivImg is slot 1 and tvTitle is slot 2; the root takes
        // slot 0, which gives the count of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RvItemRecommendNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvItemRecommendNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapBindings has used the root's binding tag to find it, the tag is no longer needed
        // and is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones start value with 1 and asking
        // the runtime to schedule executeBindings.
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
            // Any nonzero flag counts as pending; only executeBindings or the initial value decide
            // that state.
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

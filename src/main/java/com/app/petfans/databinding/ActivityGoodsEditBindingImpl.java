/*
 * Builds the goods editor binding from an inflated root, a ConstraintLayout, by mapping eleven
 * id-tagged views into slots and casting each into the base fields. The layout has no variables or
 * observables, so the only state is one dirty flag. Construction sets it through invalidateAll,
 * requestRebind schedules executeBindings, and that pass clears it without writing to any view.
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
public class ActivityGoodsEditBindingImpl extends ActivityGoodsEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Table order sets slots 1 to 11; the two Layer helpers take the last two, 10 and 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_goods_name, 1);
        sViewsWithIds.put(R.id.tv_goods_type, 2);
        sViewsWithIds.put(R.id.tv_goods_price, 3);
        sViewsWithIds.put(R.id.tv_goods_price_origin, 4);
        sViewsWithIds.put(R.id.et_goods_detail, 5);
        sViewsWithIds.put(R.id.rv_image, 6);
        sViewsWithIds.put(R.id.btn_release, 7);
        sViewsWithIds.put(R.id.btn_delete, 8);
        sViewsWithIds.put(R.id.btn_update, 9);
        sViewsWithIds.put(R.id.layer_action_release, 10);
        sViewsWithIds.put(R.id.layer_action_edit, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGoodsEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 is eleven mapped ids plus the root at slot 0; it must exceed every slot number
        // in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnDelete is slot 8, btnRelease 7 and btnUpdate 9, while layerActionEdit is 11 and
        // layerActionRelease 10; arguments follow field names, not slots.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[11]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root is a ConstraintLayout here; its tag is cleared and setRootTag stores the
        // binding on it before the first rebind is queued.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Any id is accepted and its value discarded.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

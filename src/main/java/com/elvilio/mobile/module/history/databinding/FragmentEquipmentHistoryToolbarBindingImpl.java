/*
 * Concrete toolbar binding: a single tree walk fills three slots, with the AppBarLayout at slot 0
 * and the ids for the Toolbar and BadgeView at slots 1 and 2. The constructor passes them to the
 * base class. The binding has no variables, so a pass just clears the lone dirty bit.
 */
package com.elvilio.mobile.module.history.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvilio.mobile.module.history.R;

public class FragmentEquipmentHistoryToolbarBindingImpl extends FragmentEquipmentHistoryToolbarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_badge, 2);
    }

    public FragmentEquipmentHistoryToolbarBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEquipmentHistoryToolbarBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            @NonNull Object[] bindings) {
        // Slot 0 is the root, so the root AppBarLayout is exposed directly as appBar.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.elvilio.mobile.module.ui.view.BadgeView) bindings[2]
            );
        // Clears the marker tag the tree walk used to find the root; appBar is that root.
        this.appBar.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass, which here only clears the flag.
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
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the word to 0 is all a pass does, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

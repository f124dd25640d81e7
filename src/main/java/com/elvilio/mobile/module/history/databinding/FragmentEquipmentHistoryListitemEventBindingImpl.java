/*
 * Concrete binding for the equipment history event row. Its constructor walks the inflated tree
 * once, filling an eight-slot array by the static id table, casts each slot to its view type for
 * the base class, and keeps the root ConstraintLayout privately. No variables or observed fields
 * exist, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * dirty bit.
 */
package com.elvilio.mobile.module.history.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvilio.mobile.module.history.R;

public class FragmentEquipmentHistoryListitemEventBindingImpl extends FragmentEquipmentHistoryListitemEventBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is the root; every id here must own a distinct
        // slot below the count of 8.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.mediaButton, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEquipmentHistoryListitemEventBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEquipmentHistoryListitemEventBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            @NonNull Object[] bindings) {
        // Arguments follow the base constructor's order, each pulled from its own slot: address is
        // slot 5, content 2, guideline2 7, image 1, mediaButton 6, time 4, title 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root sits only in this private field; the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag the tree walk used to recognise the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x1 and schedules the first pass, which has nothing to bind.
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

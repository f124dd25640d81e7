/*
 * Concrete binding for livemap_customlocation_panel, whose root is a ConstraintLayout. Static
 * tables put the included header layout in slot 1 and the address view in slot 2 of a three-slot
 * array that mapBindings returns. Its state is the dirty-flag word, with 0x1 set when the header
 * reports a change and 0x2 on full invalidation. Each call that touches binding state is forwarded
 * to the header binding, so the header is invalidated, checked, given the lifecycle owner and
 * rebound together with this panel.
 */
package com.elvilio.mobile.module.livemap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.livemap.BR;
import com.elvilio.mobile.module.livemap.R;

public class LivemapCustomlocationPanelBindingImpl extends LivemapCustomlocationPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the header include, 2 the address. The include names the
        // header layout from this same module.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"livemap_customlication_panel_header"},
            new int[] {1},
            new int[] {com.elvilio.mobile.module.livemap.R.layout.livemap_customlication_panel_header});
        sViewsWithIds = new SparseIntArray();
        // The address view is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.address, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LivemapCustomlocationPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LivemapCustomlocationPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the header, handled as id 0 in onFieldChange; slots 2 and 1 are
        // passed in base parameter order, address first.
        super(bindingComponent, root, 1
            , (com.elvilio.mobile.module.ui.view.EquipmentAddress) bindings[2]
            , (com.elvilio.mobile.module.livemap.databinding.LivemapCustomlicationPanelHeaderBinding) bindings[1]
            );
        // The header passes its own rebind requests up to this panel.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after header is set, because it calls header.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2.
                mDirtyFlags = 0x2L;
        }
        // The header redoes all its bindings as well.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header change counts as pending for the panel.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, because the layout has no variables.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header shares the panel's lifecycle owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the header; any other id returns false.
                return onChangeHeader((com.elvilio.mobile.module.livemap.databinding.LivemapCustomlicationPanelHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.elvilio.mobile.module.livemap.databinding.LivemapCustomlicationPanelHeaderBinding Header, int fieldId) {
        // Example: a header report with BR._all sets bit 0x1 and returns true, which leads to a
        // rebind; a report with any other field id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so changes that arrive later set
            // fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass only runs the header's pending bindings, because the panel has no expressions
        // of its own.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}

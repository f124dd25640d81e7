/*
 * Concrete binding for the panel layout: it finds the layout's four views in one pass, registers
 * the included header as a contained binding and keeps a dirty-flag bitmask that decides when a
 * rebind is due. The static tables fix the slot of each view: 0 is the root ConstraintLayout, 1
 * the included header, 2 the divider and 3 the address. The panel has no variables of its own, so
 * executing bindings only clears its flags and runs the header's bindings. Invalidation,
 * pending-binding checks and the lifecycle owner are all forwarded to the header, keeping both
 * bindings in step.
 */
package com.elvilio.mobile.module.livemap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvilio.mobile.module.livemap.BR;

public class LivemapMylocationPanelBindingImpl extends LivemapMylocationPanelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots match the four bound views; setIncludes records that the view in slot 0
        // contains the header layout, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"livemap_customlication_panel_header"},
            new int[] {1},
            new int[] {com.elvilio.mobile.module.livemap.R.layout.livemap_customlication_panel_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Divider and address are given slots 2 and 3, which is why the private constructor casts
        // bindings[2] to View and bindings[3] to EquipmentAddress.
        sViewsWithIds.put(com.elvilio.mobile.module.livemap.R.id.divider, 2);
        sViewsWithIds.put(com.elvilio.mobile.module.livemap.R.id.address, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LivemapMylocationPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a four-element array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LivemapMylocationPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the header, which is watched as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.elvilio.mobile.module.ui.view.EquipmentAddress) bindings[3]
            , (android.view.View) bindings[2]
            , (com.elvilio.mobile.module.livemap.databinding.LivemapCustomlicationPanelHeaderBinding) bindings[1]
            );
        // Registering the header as contained lets its changes reach onFieldChange and lets this
        // binding drive its execution.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, which maps to no field and only marks that a full rebind is
                // needed; assigning it replaces any header flag, since the header is invalidated
                // directly on the next line.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; with all bits clear the answer depends on whether
            // the header still has pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so its lifecycle-aware values update with this panel.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.elvilio.mobile.module.livemap.databinding.LivemapCustomlicationPanelHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.elvilio.mobile.module.livemap.databinding.LivemapCustomlicationPanelHeaderBinding Header, int fieldId) {
        // Only BR._all, meaning the whole header changed, sets flag 0 and returns true; any other
        // field id returns false and schedules nothing.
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
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change arriving during
            // execution sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
            // The header's pending bindings are run as part of this binding's pass.
            executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the simpler incident list item: it writes a MapEventModel's formatted time into the time
 * text and leaves the map, map holder and buttons to other code through the fields set in the base
 * class. The layout has no includes and the binding observes no fields, so only setVm and
 * invalidateAll mark work. Each sets a bit in mDirtyFlags and requests a rebind; executeBindings
 * clears the bits under the lock and rewrites the time text.
 */
package com.elvilio.mobile.module.incidents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elvilio.mobile.module.incidents.BR;
import com.elvilio.mobile.module.incidents.R;
import com.elvilio.mobile.module.incidents.model.MapEventModel;

public class IncidentDetailsListItemSimpleBindingImpl extends IncidentDetailsListItemSimpleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are views with ids only; slot 0 is the root and slot 1 the time text.
        sViewsWithIds.put(R.id.mapPlace, 2);
        sViewsWithIds.put(R.id.map, 3);
        sViewsWithIds.put(R.id.buttons, 4);
        sViewsWithIds.put(R.id.buttonMap, 5);
        sViewsWithIds.put(R.id.buttonDetails, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 is set by setVm and bit 0x2 by invalidateAll; read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public IncidentDetailsListItemSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private IncidentDetailsListItemSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[5]
                , (LinearLayout) bindings[4]
                , (MapView) bindings[3]
                , (LinearLayout) bindings[2]
                , (MaterialTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Keeps only bit 0x2, which the 0x3 mask in executeBindings treats as a reason to
            // rewrite the time.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((MapEventModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable MapEventModel Vm) {
        // The field is written before the flag, so a pass that sees bit 0x1 under the lock also
        // reads the new model.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmFormattedTime = null;
        MapEventModel vm = mVm;

        // Mask 0x3 covers both bits, so any pending work rewrites the time. Example: after
        // setVm(null), dirtyFlags is 0x1, 0x1 & 0x3 = 1, vm is null and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.formattedTime
                    vmFormattedTime = vm.getFormattedTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.time, vmFormattedTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    // flag mapping
    //         flag 0 (0x1L): vm
    //         flag 1 (0x2L): null
}

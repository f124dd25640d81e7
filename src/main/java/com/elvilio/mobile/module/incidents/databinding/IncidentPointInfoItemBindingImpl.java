/*
 * Binds an IncidentPointPropertyModel to a two-line item: a name and a live value. setVm stores
 * the model and requests a rebind. executeBindings then fetches the model's LiveData and registers
 * it as local field 0, so each emission triggers another rebind, and it writes both texts.
 */
package com.elvilio.mobile.module.incidents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvilio.mobile.module.incidents.BR;
import com.elvilio.mobile.module.incidents.R;

public class IncidentPointInfoItemBindingImpl extends IncidentPointInfoItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id lookups; the two text views in slots 1 and 2 are the ones
        // executeBindings writes.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IncidentPointInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncidentPointInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field(s): the LiveData values read in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag; any non-zero flag makes executeBindings rewrite
                // both texts.
                mDirtyFlags = 0x4L;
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
        // Only BR.vm is accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.elvilio.mobile.module.incidents.model.IncidentPointPropertyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x2 and schedules a rebind. A null model is accepted: on the next pass the name
     * text is left as it was, and the value text receives null.
     */
    public void setVm(@Nullable com.elvilio.mobile.module.incidents.model.IncidentPointPropertyModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData from vm.getLiveValue(). When it emits, flag 0x1 is
                // set, and returning true asks for a rebind.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets a fresh flag for the next pass.
            mDirtyFlags = 0;
        }
        com.elvilio.mobile.module.incidents.model.IncidentPointPropertyModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> liveData0 = null;
        java.lang.String live_0 = null;
        if (vm != null) {
            // read vm.getLiveValue()
            liveData0 = vm.getLiveValue();
        }
        // This runs on every pass, before the flag check. It moves the observer to whatever
        // LiveData the current model returns, or drops it when there is none, so a new model's
        // value is followed instead of the old one's.
        updateLiveDataRegistration(0, liveData0);
        if (liveData0 != null) {
            live_0 = liveData0.getValue();
        }
        // Any flag rewrites both views, with no choice per flag, so a LiveData change also
        // rewrites the name. Example: setVm(m) sets 0x2, then the pass sees 0x2 and writes m's
        // name and its current value.
        if (dirtyFlags != 0) {
            if (vm != null) {
                // read vm.name (a string resource id)
                com.elvilio.mobile.module.ui.binding.DataBindingHelper.setText(this.mboundView1, vm.getName());
            }
            // With no model or no value yet, live_0 is null and is passed as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, live_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getLiveValue()
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}

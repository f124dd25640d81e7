/*
 * Drives the incident timeline screen from its view model. Setting vm marks bit 0x8 dirty and
 * requests a rebind. Each rebind re-reads three LiveData values from the model (title, subtitle
 * and list items), registers them as observed local fields 0 to 2, and pushes their values into
 * the toolbar and the recycler view. When an observed LiveData changes, onFieldChange sets that
 * field's bit so the next pass refreshes the views. All dirty bits live in one long guarded by
 * synchronizing on the binding, and executeBindings takes and clears them in one step.
 */
package com.elvilio.mobile.module.incidents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvilio.mobile.module.incidents.BR;
import com.elvilio.mobile.module.incidents.R;

public class IncidentTimelineBindingImpl extends IncidentTimelineBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, toolbar
        // is slot 1 and recyclerView is slot 2, so the bindings[] indexes in the private
        // constructor must match these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncidentTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncidentTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field(s): the LiveData values read in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views reflect the current state even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces all pending bits with 0x10. Any nonzero value is enough,
                // because executeBindings reapplies everything when any bit is set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the 0x10 left by invalidateAll, until
            // executeBindings zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted, and any other id returns false so the caller knows the value
        // was ignored. A vm value of the wrong type fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.elvilio.mobile.module.incidents.model.IncidentTimelineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.elvilio.mobile.module.incidents.model.IncidentTimelineViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets bit 3 (0x8) under the lock. The field assignment above happens outside the
            // lock.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding's own vm property about the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the title, 1 the
        // subtitle and 2 the list items. Only a whole-value change (BR._all) marks the slot dirty,
        // and returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one synchronized block means a change arriving during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvilio.mobile.module.incidents.model.IncidentTimelineViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> liveData0 = null;
        java.lang.String live_0 = null;
        if (vm != null) {
            // read vm.getToolbarTitle()
            liveData0 = vm.getToolbarTitle();
        }
        // Registration runs even when vm is null, so a previously observed LiveData is released.
        // With a null model, all three values stay null.
        updateLiveDataRegistration(0, liveData0);
        if (liveData0 != null) {
            live_0 = liveData0.getValue();
        }
        androidx.lifecycle.LiveData<java.lang.String> liveData1 = null;
        java.lang.String live_1 = null;
        if (vm != null) {
            // read vm.getToolbarSubtitle()
            liveData1 = vm.getToolbarSubtitle();
        }
        updateLiveDataRegistration(1, liveData1);
        if (liveData1 != null) {
            live_1 = liveData1.getValue();
        }
        androidx.lifecycle.LiveData<java.util.List<com.elvilio.mobile.module.ui.recycler.RecyclerModel>> liveData2 = null;
        java.util.List<com.elvilio.mobile.module.ui.recycler.RecyclerModel> live_2 = null;
        if (vm != null) {
            // read vm.getListItems()
            liveData2 = vm.getListItems();
        }
        updateLiveDataRegistration(2, liveData2);
        if (liveData2 != null) {
            live_2 = liveData2.getValue();
        }
        // Any set bit refreshes all three targets together. For example, a subtitle change sets
        // only 0x2, yet the title and the list are reassigned too. setItems receives null when the
        // list LiveData is absent or holds no value.
        if (dirtyFlags != 0) {
            this.toolbar.setTitle(live_0);
            this.toolbar.setSubtitle(live_1);
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setItems(this.recyclerView, live_2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getToolbarTitle()
        flag 1 (0x2L): vm.getToolbarSubtitle()
        flag 2 (0x4L): vm.getListItems()
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Implements the incidents screen binding: it shows the view model's item list in the RecyclerView
 * and toggles an included empty-list layout when that list is empty. The vm.items LiveData is
 * observed through local field 0, so a change to its value reaches onFieldChange, which sets bit
 * 0x1 and leads to another executeBindings pass. setVm sets 0x2 and invalidateAll sets 0x4.
 * executeBindings reads and clears these flags under the lock, updates the views, then runs the
 * included binding's pending work. Invalidation and the lifecycle owner are forwarded to the
 * included binding so that it stays in step with this one.
 */
package com.elvilio.mobile.module.incidents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.incidents.BR;
import com.elvilio.mobile.module.incidents.R;

public class IncidentsBindingImpl extends IncidentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots are used. The included component_empty_list layout occupies index 2 under the
        // root at index 0, and appbar and toolbar are found by id at indices 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"component_empty_list"},
            new int[] {2},
            new int[] {com.elvilio.mobile.module.ui.R.layout.component_empty_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.elvilio.mobile.module.ui.databinding.ComponentEmptyListBinding mboundView01;

    public IncidentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncidentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the vm.items LiveData registration made in
        // executeBindings. The RecyclerView is bindings[1], found by its binding tag.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.elvilio.mobile.module.ui.databinding.ComponentEmptyListBinding) bindings[2];
        // Registering the included binding ties its rebinds to this binding's.
        setContainedBinding(this.mboundView01);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so executeBindingsOn fills it on the first
        // pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.elvilio.mobile.module.incidents.model.IncidentsViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable com.elvilio.mobile.module.incidents.model.IncidentsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe with the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot returns false.
                return onChangeVmItems((androidx.lifecycle.LiveData<java.util.List<com.elvilio.mobile.module.ui.recycler.RecyclerModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.LiveData<java.util.List<com.elvilio.mobile.module.ui.recycler.RecyclerModel>> VmItems, int fieldId) {
        // Only a whole-value change (BR._all), which is how LiveData updates arrive, marks the
        // items dirty. Returning true asks the base class to schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.elvilio.mobile.module.ui.recycler.RecyclerModel>> vmItems = null;
        java.util.List<com.elvilio.mobile.module.ui.recycler.RecyclerModel> vmItemsGetValue = null;
        boolean vmItemsGetValueIsEmpty = false;
        boolean emptyViewHidden = false;
        com.elvilio.mobile.module.incidents.model.IncidentsViewModel vm = mVm;

        // The 0x7 mask accepts the items, vm or invalidate bit, so any trigger recomputes the
        // whole chain from vm down to isEmpty.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.items
                    vmItems = vm.getItems();
                }
                // Registration is repeated on every pass so that the observer follows the current
                // vm's LiveData, or is dropped when vm or its items are null.
                updateLiveDataRegistration(0, vmItems);


                if (vmItems != null) {
                    // read vm.items.getValue()
                    vmItemsGetValue = vmItems.getValue();
                }


                // A null list counts as not empty. In that case the RecyclerView's hidden flag
                // stays false and the placeholder's hidden flag is true.
                if (vmItemsGetValue != null) {
                    // read vm.items.getValue().isEmpty()
                    vmItemsGetValueIsEmpty = vmItemsGetValue.isEmpty();
                }


                // the empty-list placeholder is hidden unless the list is known to be empty
                emptyViewHidden = !vmItemsGetValueIsEmpty;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two flags are always opposites. A list of size 0 passes false for the
            // placeholder and true for the RecyclerView; a non-empty list passes the reverse.
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setHiddenView(this.mboundView01.getRoot(), emptyViewHidden);
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setHiddenView(this.recyclerView, vmItemsGetValueIsEmpty);
            // setItems receives the list, which may be null, even when it is empty or the
            // RecyclerView is flagged hidden.
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setItems(this.recyclerView, vmItemsGetValue);
        }
        // This call sits outside the mask check, so the included layout's own pending updates run
        // on every pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.items
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete binding for one task row: it finds the row's views, keeps the MaintenanceTasks given to
 * setVm, and runs a binding pass that puts the task's title in the first text view. The same pass
 * shows or hides the second text view according to isOverdue. setVm sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and executeBindings rebinds when either is set. num is mapped by id and
 * passed to the parent; the other text views are mapped by index.
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.equipment.BR;

public class DeletingEquipmentMantainanceTasksItemBindingImpl extends DeletingEquipmentMantainanceTasksItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // num takes slot 3; slots 0 to 2 are the root and the two bound text views, placed by
        // index rather than by id.
        sViewsWithIds.put(com.elvilio.mobile.module.equipment.R.id.num, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;


    public DeletingEquipmentMantainanceTasksItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root, the title view, the overdue view and num.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeletingEquipmentMantainanceTasksItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each located view has its tag cleared once mapping no longer needs it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);

        // Stores this binding on the root view so bind can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full refresh separately from the vm bit 0x1; in the
                // constructor it replaces the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so the row reports pending work from setVm until the scheduled
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted and anything else returns false; a value that is not a
        // MaintenanceTasks fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.elvilio.mobile.module.equipment.deleting.model.MaintenanceTasks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.elvilio.mobile.module.equipment.deleting.model.MaintenanceTasks Vm) {
        // The task is stored before the bit is set, so the pass that follows reads it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about vm, then schedules the pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so later changes inside a MaintenanceTasks do not
        // refresh the row until setVm is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock; a setVm during the pass sets 0x1 again
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvilio.mobile.module.equipment.deleting.model.MaintenanceTasks vm = mVm;
        java.lang.String vmTitle = null;
        boolean vmIsOverdue = false;
        // The mask 0x3 matches either bit: setVm leaves 0x1 and invalidateAll leaves 0x2, and both
        // lead to a full rebind of the row.
        if ((dirtyFlags & 0x3L) != 0) {
            // For a null task the title stays null and vmIsOverdue stays false.
            if (vm != null) {
                // read vm.title and vm.isOverdue
                vmTitle = vm.getTitle();
                vmIsOverdue = vm.isOverdue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitle);
            // An overdue task shows the second text view; otherwise it is GONE and takes no room
            // in the row, which includes the null-task case.
            this.mboundView2.setVisibility(vmIsOverdue ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}

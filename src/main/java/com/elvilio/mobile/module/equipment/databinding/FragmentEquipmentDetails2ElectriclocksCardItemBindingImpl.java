/*
 * Binds one lock row. setVm and setActions store the value, set bit 0x1 or 0x2 in mDirtyFlags
 * under the object lock, notify observers and request a rebind. executeBindings later takes and
 * clears the flags, writes the name to the text view, and uses vm to show or hide the progress bar
 * and to enable the row. On a full invalidate it also attaches the single click listener. Taps go
 * through _internalCallbackOnClick, which reads actions and vm at tap time, so a later setActions
 * needs no listener change.
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.equipment.BR;

/**
 * Implementing the callback Listener lets mCallback1 forward clicks, tagged with source id 1, to
 * _internalCallbackOnClick.
 */
public class FragmentEquipmentDetails2ElectriclocksCardItemBindingImpl extends FragmentEquipmentDetails2ElectriclocksCardItemBinding implements com.elvilio.mobile.module.equipment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentEquipmentDetails2ElectriclocksCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots: 0 the root LinearLayout, 1 the text view and 2 the
        // progress bar, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEquipmentDetails2ElectriclocksCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable object is watched, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        mCallback1 = new com.elvilio.mobile.module.equipment.generated.callback.OnClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: bit 0x4 alone makes both branches of executeBindings run,
                // since 0x4 & 0x5 and 0x4 & 0x4 are both nonzero.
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
        // An id this layout doesn't declare returns false so the caller can tell the variable was
        // not taken.
        if (BR.vm == variableId) {
            setVm((com.elvilio.mobile.locate.screens.equipment.model.ElectricLocksCardModel.ItemModel) variable);
        }
        else if (BR.actions == variableId) {
            setActions((com.elvilio.mobile.locate.screens.equipment.adapter.ElectricLockItemActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.elvilio.mobile.locate.screens.equipment.model.ElectricLocksCardModel.ItemModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // requestRebind schedules a pass rather than binding now, so setting vm and then actions
        // leads to one executeBindings call.
        super.requestRebind();
    }
    public void setActions(@Nullable com.elvilio.mobile.locate.screens.equipment.adapter.ElectricLockItemActions Actions) {
        this.mActions = Actions;
        synchronized(this) {
            // No view reads actions while binding. With only 0x2 set, 0x2 & 0x5 and 0x2 & 0x4 are
            // both zero, so the pass just clears the flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actions);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvilio.mobile.locate.screens.equipment.model.ElectricLocksCardModel.ItemModel vm = mVm;
        com.elvilio.mobile.locate.screens.equipment.adapter.ElectricLockItemActions actions = mActions;
        java.lang.String vmName = null;
        boolean vmIsActive = false;
        // 0x5 covers a vm change (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // A null vm leaves the name null and vmIsActive false, so the row then shows the
            // progress bar and is disabled.
            if (vm != null) {
                // read vm.name and vm.isActive
                vmName = vm.getName();
                vmIsActive = vm.isActive();
            }
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmName);
            // An inactive lock has a request in progress: the progress shows and the row takes no taps.
            this.mboundView2.setVisibility(vmIsActive ? android.view.View.GONE : android.view.View.VISIBLE);
            this.mboundView0.setEnabled(vmIsActive);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is set only on a full invalidate; vm or actions changes never
            // re-register it.
            this.mboundView0.setOnClickListener(mCallback1);
        }

    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // actions.onItemClick(vm)
        com.elvilio.mobile.locate.screens.equipment.adapter.ElectricLockItemActions actions = mActions;
        com.elvilio.mobile.locate.screens.equipment.model.ElectricLocksCardModel.ItemModel vm = mVm;
        // With no actions set the tap is ignored; vm is passed as it is, even when null.
        if (actions != null) {
            actions.onItemClick(vm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): actions
        flag 2 (0x4L): null
    flag mapping end*/
}

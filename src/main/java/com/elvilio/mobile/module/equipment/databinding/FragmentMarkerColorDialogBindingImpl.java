/*
 * Binds the marker colour layout, which has a LinearLayout root, to its five child views and to a
 * nullable MarkerColorDialogViewModel. setVariable routes BR.viewModel to setViewModel, which
 * records the change in mDirtyFlags and requests a rebind. executeBindings later swaps the flags
 * out under the same lock. Two flags exist: bit 0 for the view model and bit 1 for a full rebind.
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.equipment.BR;

public class FragmentMarkerColorDialogBindingImpl extends FragmentMarkerColorDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elvilio.mobile.module.equipment.R.id.appbar, 1);
        sViewsWithIds.put(com.elvilio.mobile.module.equipment.R.id.toolbar, 2);
        sViewsWithIds.put(com.elvilio.mobile.module.equipment.R.id.image, 3);
        sViewsWithIds.put(com.elvilio.mobile.module.equipment.R.id.colors, 4);
        sViewsWithIds.put(com.elvilio.mobile.module.equipment.R.id.types, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public FragmentMarkerColorDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus appbar, toolbar, image, colors and types at indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMarkerColorDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order; for example, colors comes from slot 4 before
        // image from slot 3 and toolbar from slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.elvilio.mobile.module.equipment.ui.EquipmentMarkerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 instead of OR-ing it in, so a pending view model bit is replaced
                // by the full-rebind flag.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted, and other ids return false. A value of another type makes
        // the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.elvilio.mobile.module.equipment.edit.editMarker.MarkerColorDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elvilio.mobile.module.equipment.edit.editMarker.MarkerColorDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the same model again still marks it dirty, because there is no equality
            // check.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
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
            // Because the swap happens under the lock, a setViewModel call that races this pass
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvilio.mobile.module.equipment.edit.editMarker.MarkerColorDialogViewModel viewModel = mViewModel;

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

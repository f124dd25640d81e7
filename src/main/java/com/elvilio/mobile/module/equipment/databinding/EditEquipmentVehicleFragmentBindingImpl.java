/*
 * Implements the vehicle edit screen binding: a root ConstraintLayout with an included loading
 * view, a ScrollView that includes the vehicle form, and an app bar and toolbar found by id.
 * setViewModel raises a dirty bit. executeBindings then passes viewModel.form to the nested form
 * binding and feeds the loading LiveData's value to the loading view's visibility. It also
 * registers that LiveData as observed field 0, so later value changes come back through
 * onFieldChange and schedule another pass. The flag bits are 0x1 for a loading change, 0x2 for a
 * new view model and 0x4 for a full invalidation.
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvilio.mobile.module.equipment.BR;

public class EditEquipmentVehicleFragmentBindingImpl extends EditEquipmentVehicleFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 scroll view, 2 form include, 3 loading include, 4 app bar, 5
        // toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {3},
            new int[] {com.elvilio.mobile.module.resources.R.layout.loading});
        // The form include belongs to the scroll view in slot 1, not to the root.
        sIncludes.setIncludes(1, 
            new String[] {"edit_equipment_vehicle_form"},
            new int[] {2},
            new int[] {com.elvilio.mobile.module.equipment.R.layout.edit_equipment_vehicle_form});
        // The app bar and toolbar are matched by view id instead of by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elvilio.mobile.module.equipment.R.id.appbar, 4);
        sViewsWithIds.put(com.elvilio.mobile.module.equipment.R.id.toolbar, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.elvilio.mobile.module.resources.databinding.LoadingBinding mboundView3;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @Nullable
    private final com.elvilio.mobile.module.equipment.databinding.EditEquipmentVehicleFormBinding mboundView2;

    public EditEquipmentVehicleFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EditEquipmentVehicleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is reserved for the viewModel.loading LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.elvilio.mobile.module.resources.databinding.LoadingBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elvilio.mobile.module.equipment.databinding.EditEquipmentVehicleFormBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both the 0x7 and 0x6 masks in executeBindings, so
                // everything is recomputed.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.elvilio.mobile.module.equipment.edit.vehicle.EditVehicleDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elvilio.mobile.module.equipment.edit.vehicle.EditVehicleDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData; any other index is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only BR._all is tracked. Returning true after raising bit 0x1 lets the base class
        // schedule a rebind.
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
        boolean viewModelLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.elvilio.mobile.module.equipment.edit.vehicle.VehicleDetailsForm viewModelForm = null;
        com.elvilio.mobile.module.equipment.edit.vehicle.EditVehicleDetailsViewModel viewModel = mViewModel;

        // Mask 0x7 means any change recomputes the loading flag, while the form is read only under
        // 0x6 (a new view model or a full invalidation). For example, a loading change alone gives
        // flags 0x1: visibility is recomputed and 0x1 & 0x6 is zero, so the form is left alone.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.form
                        viewModelForm = viewModel.getForm();
                    }
            }

            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            // Points observer slot 0 at the current LiveData. This replaces the old registration
            // when the view model changes and drops it when the value is null.
            updateLiveDataRegistration(0, viewModelLoading);


            // read viewModel.loading.getValue()
            viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the unboxed flag to DataBindingHelper.setVisibleView for the loading
            // include's root view.
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setVisibleView(this.mboundView3.getRoot(), viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes null when there is no view model, which clears the nested form's fields.
            this.mboundView2.setFormModel(viewModelForm);
        }
        // Runs the children in the same pass so the new form model reaches the nested field
        // widgets immediately.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

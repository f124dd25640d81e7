/*
 * Binds the equipment-settings screen to an EditEquipmentSettingsViewModel. The root layout
 * includes a loading layout, and its LinearLayout includes five double-edit form rows plus a
 * power-saving switch row. Setters and LiveData callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits and re-reads only the view-model
 * paths they cover. It re-registers the three observed LiveData under local ids 0 to 2, pushes
 * values into the included bindings and runs their bindings. The switch writes back through an
 * inverse listener, so its checked state flows both ways.
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elvilio.mobile.module.equipment.BR;
import com.elvilio.mobile.module.ui.binding.DataBindingHelper;
import com.elvilio.mobile.module.ui.form.field.EditCheckboxFormField;
import com.elvilio.mobile.module.ui.form.field.EditDoubleFormField;

public class EditEquipmentSettingsFragmentBindingImpl extends EditEquipmentSettingsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    
    
    static {
        // The 11 slots match the count given to mapBindings: slot 0 is the ConstraintLayout root,
        // 1 the LinearLayout, 2 to 7 the included rows, 8 the loading include, and 9 and 10 the
        // appbar and toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The loading include at slot 8 sits directly under the root view at index 0.
        sIncludes.setIncludes(0,
            new String[]{"loading"},
            new int[]{8},
            new int[]{com.elvilio.mobile.module.resources.R.layout.loading});

        // Six includes sit under the LinearLayout at index 1. The three arrays must stay aligned
        // by position, since slot 2 becomes mboundView11 and so on through slot 7 as mboundView16.
        sIncludes.setIncludes(1,
            new String[]{"form_double_edit", "form_double_edit", "form_double_edit", "form_double_edit", "form_double_edit", "edit_equipment_property_switch"},
            new int[]{2, 3, 4, 5, 6, 7},
            new int[]{com.elvilio.mobile.module.ui.R.layout.form_double_edit, // form_double_edit - avgConsumption
                    com.elvilio.mobile.module.ui.R.layout.form_double_edit, // form_double_edit - idlingConsumption
                    com.elvilio.mobile.module.ui.R.layout.form_double_edit, // form_double_edit - minExtVoltage
                    com.elvilio.mobile.module.ui.R.layout.form_double_edit, // form_double_edit - odometer
                    com.elvilio.mobile.module.ui.R.layout.form_double_edit, // form_double_edit - engineHours
                    com.elvilio.mobile.module.equipment.R.layout.edit_equipment_property_switch // power saving mode
            });
        // Views that have ids but carry no expressions; the numbers are their slots in the
        // bindings array, which the constructor reads for the appbar and toolbar fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elvilio.mobile.module.equipment.R.id.appbar, 9);
        sViewsWithIds.put(com.elvilio.mobile.module.equipment.R.id.toolbar, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Included loading binding; only the visibility of its root is driven from this class.
     */
    @NonNull
    private final com.elvilio.mobile.module.resources.databinding.LoadingBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.elvilio.mobile.module.ui.databinding.FormDoubleEditBinding mboundView11;
    @NonNull
    private final com.elvilio.mobile.module.ui.databinding.FormDoubleEditBinding mboundView12;
    @NonNull
    private final com.elvilio.mobile.module.ui.databinding.FormDoubleEditBinding mboundView13;
    @NonNull
    private final com.elvilio.mobile.module.ui.databinding.FormDoubleEditBinding mboundView14;
    @NonNull
    private final com.elvilio.mobile.module.ui.databinding.FormDoubleEditBinding mboundView15;
    /**
     * Switch row binding; its checked state is both set from the view model and written back to it
     * through mboundView16checked.
     */
    @NonNull
    private final com.elvilio.mobile.module.equipment.databinding.EditEquipmentPropertySwitchBinding mboundView16;
    
    // variables
    private long mDirtyFlags = -1L;
    
    public EditEquipmentSettingsFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-element array, which the
        // private constructor then unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private EditEquipmentSettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: loading (0), powerSavingMode.value (1) and
        // powerSavingMode.visible (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[10]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.elvilio.mobile.module.resources.databinding.LoadingBinding) bindings[8];
        // Registers each include as a child of this binding, so its rebind requests are handled
        // through this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.elvilio.mobile.module.ui.databinding.FormDoubleEditBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.elvilio.mobile.module.ui.databinding.FormDoubleEditBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.elvilio.mobile.module.ui.databinding.FormDoubleEditBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.elvilio.mobile.module.ui.databinding.FormDoubleEditBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.elvilio.mobile.module.ui.databinding.FormDoubleEditBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.elvilio.mobile.module.equipment.databinding.EditEquipmentPropertySwitchBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills hints, fields, visibility
        // and the switch state.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit map: 0x1 loading changed, 0x2 switch value LiveData changed, 0x4 switch
            // visibility LiveData changed, 0x8 view model replaced, 0x10 full refresh. Setting
            // only 0x10 is enough, because every mask in executeBindings includes 0x10 and so
            // every branch runs; it also replaces the -1 start value.
            mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty state, so each one is invalidated as well.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView01.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, then each include in turn, so a pending change in any
            // row keeps this binding reported as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled here; any other id leaves state untouched and returns
        // false, so the caller can tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.elvilio.mobile.module.equipment.edit.eqsettings.EditEquipmentSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets 0x8, which is inside masks 0x19, 0x1e, 0x18, 0x1a and 0x1c.
     * Every view-model path is therefore re-read on the next pass, while the hints (0x10 only) are
     * left alone.
     */
    public void setViewModel(@Nullable com.elvilio.mobile.module.equipment.edit.eqsettings.EditEquipmentSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies callbacks registered on this binding for BR.viewModel, then schedules the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so the LiveData they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings. Each
        // case marks the bit for that value and returns true so a rebind follows; unknown ids
        // return false.
        switch (localFieldId) {
        case 0:
            return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1:
            return onChangeViewModelFormPowerSavingModeValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 2:
            return onChangeViewModelFormPowerSavingModeVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-object change (BR._all, which LiveData updates report) marks the bit; any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormPowerSavingModeValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFormPowerSavingModeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormPowerSavingModeVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFormPowerSavingModeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private androidx.databinding.InverseBindingListener mOldEventChecked494250591 = null;
    /**
     * Fires when the switch row's checked property changes, and copies the new state into
     * viewModel.form.powerSavingMode.value.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView16checked = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.checked) {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.powerSavingMode.value
            //         is viewModel.form.powerSavingMode.value = mboundView16.checked
            java.lang.Boolean elvilioMobileModuleEquipmentBindingAdapterIsChecked = mboundView16.getChecked();
            // localize variables for thread safety
            // viewModel.form.powerSavingMode.value
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFormPowerSavingModeValue = null;
            com.elvilio.mobile.module.equipment.edit.eqsettings.EditEquipmentSettingsViewModel viewModel = mViewModel;
            // viewModel.form.powerSavingMode
            EditCheckboxFormField viewModelFormPowerSavingMode = null;
            // viewModel.form
            com.elvilio.mobile.module.equipment.edit.eqsettings.EditEquipmentSettingsForm viewModelForm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.form.powerSavingMode != null
            boolean viewModelFormPowerSavingModeJavaLangObjectNull = false;
            // viewModel.form.powerSavingMode.value != null
            boolean viewModelFormPowerSavingModeValueJavaLangObjectNull = false;



            // Each link of the chain is checked in turn; if the view model, form, field or its
            // MutableLiveData is null, the change is dropped and nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {


                    viewModelFormPowerSavingMode = viewModelForm.getPowerSavingMode();

                    viewModelFormPowerSavingModeJavaLangObjectNull = (viewModelFormPowerSavingMode) != (null);
                    if (viewModelFormPowerSavingModeJavaLangObjectNull) {


                        viewModelFormPowerSavingModeValue = viewModelFormPowerSavingMode.getValue();

                        viewModelFormPowerSavingModeValueJavaLangObjectNull = (viewModelFormPowerSavingModeValue) != (null);
                        if (viewModelFormPowerSavingModeValueJavaLangObjectNull) {




                            // This binding observes the same LiveData under id 1. If that observer
                            // is active, the write comes back as a 0x2 change, and the next pass
                            // sets the switch to the value it just produced.
                            viewModelFormPowerSavingModeValue.setValue(elvilioMobileModuleEquipmentBindingAdapterIsChecked);
                        }
                    }
                }
            }
        }
    };
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean safeUnboxViewModelFormPowerSavingModeVisibleGet = false;
        java.lang.Boolean viewModelFormPowerSavingModeVisibleGet = null;
        EditDoubleFormField viewModelFormEngineHours = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFormPowerSavingModeVisible = null;
        java.lang.Boolean viewModelFormPowerSavingModeValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFormPowerSavingModeValue = null;
        EditDoubleFormField viewModelFormMinExternalVoltage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGet = null;
        boolean safeUnboxViewModelLoadingGet = false;
        EditDoubleFormField viewModelFormOdometer = null;
        EditDoubleFormField viewModelFormAvgFuelConsumption = null;
        EditCheckboxFormField viewModelFormPowerSavingMode = null;
        com.elvilio.mobile.module.equipment.edit.eqsettings.EditEquipmentSettingsForm viewModelForm = null;
        EditDoubleFormField viewModelFormIdlingFuelConsumption = null;
        com.elvilio.mobile.module.equipment.edit.eqsettings.EditEquipmentSettingsViewModel viewModel = mViewModel;

        // The flags are copied and cleared under the lock, so changes arriving during this pass
        // set fresh bits and cause another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1f covers every bit; with none set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is loading (0x1) plus view model replaced (0x8) plus full refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Called even when viewModelLoading is null, which drops the observer on the
                    // LiveData from a previous view model.
                    updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.value
                    viewModelLoadingGet = viewModelLoading.getValue();
                }

                    // read safeUnbox(viewModel.loading.value)
                    safeUnboxViewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
            }
            // 0x1e is every bit except loading; the form and its powerSavingMode field are needed
            // by the three branches below.
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.form
                        viewModelForm = viewModel.getForm();
                    }
                    if (viewModelForm != null) {
                        // read viewModel.form.powerSavingMode
                        viewModelFormPowerSavingMode = viewModelForm.getPowerSavingMode();
                    }
                // The five double fields are plain objects rather than observed LiveData, so they
                // are refreshed only when the view model is replaced or everything is invalidated
                // (0x18).
                if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModelForm != null) {
                        // read viewModel.form.avgFuelConsumption
                        viewModelFormAvgFuelConsumption = viewModelForm.getAvgFuelConsumption();
                        // read viewModel.form.idlingFuelConsumption
                        viewModelFormIdlingFuelConsumption = viewModelForm.getIdlingFuelConsumption();
                        // read viewModel.form.minExternalVoltage
                        viewModelFormMinExternalVoltage = viewModelForm.getMinExternalVoltage();
                        // read viewModel.form.odometer
                        viewModelFormOdometer = viewModelForm.getOdometer();
                        // read viewModel.form.engineHours
                        viewModelFormEngineHours = viewModelForm.getEngineHours();
                    }
                }
                // 0x1a means the switch value changed, the view model was replaced, or a full
                // refresh is running.
                if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModelFormPowerSavingMode != null) {
                        // read viewModel.form.powerSavingMode.value
                        viewModelFormPowerSavingModeValue = viewModelFormPowerSavingMode.getValue();
                    }
                    // Registering under id 1 routes later value changes to
                    // onChangeViewModelFormPowerSavingModeValue, which sets bit 0x2.
                    updateLiveDataRegistration(1, viewModelFormPowerSavingModeValue);

                    if (viewModelFormPowerSavingModeValue != null) {
                        // read viewModel.form.powerSavingMode.value.getValue()
                        viewModelFormPowerSavingModeValueGet = viewModelFormPowerSavingModeValue.getValue();
                    }
                }
                // 0x1c means the visibility LiveData changed, the view model was replaced, or a
                // full refresh is running.
                if ((dirtyFlags & 0x1cL) != 0) {



                        if (viewModelFormPowerSavingMode != null) {
                            // read viewModel.form.powerSavingMode.visible
                            viewModelFormPowerSavingModeVisible = viewModelFormPowerSavingMode.getVisible();
                        }
                    updateLiveDataRegistration(2, viewModelFormPowerSavingModeVisible);

                    if (viewModelFormPowerSavingModeVisible != null) {
                        // read viewModel.form.powerSavingMode.visible.getValue()
                        viewModelFormPowerSavingModeVisibleGet = viewModelFormPowerSavingModeVisible.getValue();
                    }

                    // read safeUnbox(viewModel.form.powerSavingMode.visible.getValue())
                    safeUnboxViewModelFormPowerSavingModeVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormPowerSavingModeVisibleGet);
                }
            }
        }
        // Example: if only the switch-value LiveData fires, just 0x2 is set. 0x1e and 0x1a match
        // but 0x19, 0x18 and 0x1c do not, so only the form, powerSavingMode and its value are
        // read, and below only setChecked runs.
        if ((dirtyFlags & 0x19L) != 0) {

            DataBindingHelper.setVisibleView(this.mboundView01.getRoot(), safeUnboxViewModelLoadingGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView11.setField(viewModelFormAvgFuelConsumption);
            this.mboundView12.setField(viewModelFormIdlingFuelConsumption);
            this.mboundView13.setField(viewModelFormMinExternalVoltage);
            this.mboundView14.setField(viewModelFormOdometer);
            this.mboundView15.setField(viewModelFormEngineHours);
        }
        // Hints and the switch title are fixed resource strings, applied only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView11.setHint(getRoot().getResources().getString(com.elvilio.mobile.module.equipment.R.string.vag_fuel_consumption));
            this.mboundView12.setHint(getRoot().getResources().getString(com.elvilio.mobile.module.equipment.R.string.idling_fuel_consumption));
            this.mboundView13.setHint(getRoot().getResources().getString(com.elvilio.mobile.module.equipment.R.string.min_external_voltage_threshold));
            this.mboundView14.setHint(getRoot().getResources().getString(com.elvilio.mobile.module.equipment.R.string.odometer));
            this.mboundView15.setHint(getRoot().getResources().getString(com.elvilio.mobile.module.equipment.R.string.engine_hours));
            // Swaps the inverse listener on the switch row, from the one recorded in
            // mOldEventChecked494250591 to mboundView16checked; the old one is null on the first
            // pass.
            setBindingInverseListener(this.mboundView16, mOldEventChecked494250591, mboundView16checked);
            this.mboundView16.setTitle(getRoot().getResources().getString(com.elvilio.mobile.module.equipment.R.string.power_saving_mode));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            DataBindingHelper.setVisibleView(this.mboundView16.getRoot(), safeUnboxViewModelFormPowerSavingModeVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // This value is not unboxed, so the switch binding may receive a null Boolean when any
            // link of the chain is null.
            this.mboundView16.setChecked(viewModelFormPowerSavingModeValueGet);
        }
        // Records the installed listener after the pass, so the next full refresh passes it as the
        // old one.
        if ((dirtyFlags & 0x10L) != 0) {
            mOldEventChecked494250591 = mboundView16checked;
        }
        // Each include then runs its own pending bindings in this same pass, after receiving the
        // fields, hints and values set above.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView01);
    }

}

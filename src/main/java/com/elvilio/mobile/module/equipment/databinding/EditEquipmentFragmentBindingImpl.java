/*
 * Connects the equipment edit screen's layout to an EditEquipmentViewModel and an
 * EditEquipmentNavigation. The constructor takes its views from the mapped bindings array and
 * creates the seven click listeners and two inverse listeners, then calls invalidateAll to
 * schedule a full bind. The setters and the LiveData change handlers record work as bits in
 * mDirtyFlags. executeBindings reads only the view-model values whose bits are set, pushes them
 * into the nine included row bindings and the toolbar, then runs each row's own bindings. Clicks
 * reach the navigator through _internalCallbackOnClick, and flipping either switch row writes back
 * to the view model.
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvilio.mobile.module.equipment.BR;
import com.elvilio.mobile.module.equipment.R;
import com.elvilio.mobile.module.ui.binding.DataBindingHelper;

public class EditEquipmentFragmentBindingImpl extends EditEquipmentFragmentBinding implements com.elvilio.mobile.module.equipment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 matches the bindings array slots 0..12. setIncludes(2, ...) places nine
        // included rows inside the LinearLayout at slot 2, filling slots 3..11. The three arrays
        // are read position by position, so their orders must stay aligned.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, 
            new String[] {"edit_equipment_property", "edit_equipment_property_image", "edit_equipment_property", "edit_equipment_property", "edit_equipment_property", "edit_equipment_property", "edit_equipment_property", "edit_equipment_property_switch", "edit_equipment_property_switch"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {com.elvilio.mobile.module.equipment.R.layout.edit_equipment_property, com.elvilio.mobile.module.equipment.R.layout.edit_equipment_property_image, com.elvilio.mobile.module.equipment.R.layout.edit_equipment_property, com.elvilio.mobile.module.equipment.R.layout.edit_equipment_property, com.elvilio.mobile.module.equipment.R.layout.edit_equipment_property, com.elvilio.mobile.module.equipment.R.layout.edit_equipment_property, com.elvilio.mobile.module.equipment.R.layout.edit_equipment_property, com.elvilio.mobile.module.equipment.R.layout.edit_equipment_property_switch, com.elvilio.mobile.module.equipment.R.layout.edit_equipment_property_switch});
        sViewsWithIds = new android.util.SparseIntArray();
        // The app bar is the only view found by id, and it lands in slot 12, which the constructor
        // casts to AppBarLayout.
        sViewsWithIds.put(com.elvilio.mobile.module.equipment.R.id.appbar, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The rows mboundView21..mboundView29 come from slots 3..11 in that order: general info,
     * marker, vehicle details, speeding, settings, custom fields, notes, show-on-map switch and
     * show-coordinates switch.
     */
    @NonNull
    private final com.elvilio.mobile.module.equipment.databinding.EditEquipmentPropertyBinding mboundView21;
    @NonNull
    private final com.elvilio.mobile.module.equipment.databinding.EditEquipmentPropertyImageBinding mboundView22;
    @NonNull
    private final com.elvilio.mobile.module.equipment.databinding.EditEquipmentPropertyBinding mboundView23;
    @NonNull
    private final com.elvilio.mobile.module.equipment.databinding.EditEquipmentPropertyBinding mboundView24;
    @NonNull
    private final com.elvilio.mobile.module.equipment.databinding.EditEquipmentPropertyBinding mboundView25;
    @NonNull
    private final com.elvilio.mobile.module.equipment.databinding.EditEquipmentPropertyBinding mboundView26;
    @NonNull
    private final com.elvilio.mobile.module.equipment.databinding.EditEquipmentPropertyBinding mboundView27;
    @NonNull
    private final com.elvilio.mobile.module.equipment.databinding.EditEquipmentPropertySwitchBinding mboundView28;
    @NonNull
    private final com.elvilio.mobile.module.equipment.databinding.EditEquipmentPropertySwitchBinding mboundView29;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each mCallbackN carries source id N-1, and _internalCallbackOnClick switches on that id. For
     * example, mCallback2 has id 1 and leads to goToEditGeneralInformation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mOldEventChecked89737659;
    /**
     * These two fields hold the inverse listener last installed on each switch row, so the next
     * full bind can hand it to setBindingInverseListener as the old one. They stay null until the
     * end of the first full bind.
     */
    private androidx.databinding.InverseBindingListener mOldEventChecked1567352839;
    /**
     * Runs when the show-on-map row's checked property changes and copies the new value into
     * vm.setShowOnMap. If no view model is set yet, the change is dropped.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView28checked = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.checked) {
        @Override
        public void onChange() {
            // Inverse of vm.showOnMap
            //         is vm.setShowOnMap((java.lang.Boolean) newValue)
            java.lang.Boolean mboundView28Checked = mboundView28.getChecked();
            // vm
            com.elvilio.mobile.module.equipment.edit.EditEquipmentViewModel vm = mVm;
            if (vm != null) {
                vm.setShowOnMap(mboundView28Checked);
            }
        }
    };
    /**
     * Does the same for the show-coordinates row, writing into vm.setShowCoordinates only while
     * mVm is non-null.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView29checked = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.checked) {
        @Override
        public void onChange() {
            // Inverse of vm.showCoordinates
            //         is vm.setShowCoordinates((java.lang.Boolean) newValue)
            java.lang.Boolean mboundView29Checked = mboundView29.getChecked();
            // vm
            com.elvilio.mobile.module.equipment.edit.EditEquipmentViewModel vm = mVm;
            if (vm != null) {
                vm.setShowCoordinates(mboundView29Checked);
            }
        }
    };

    public EditEquipmentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-slot array using sIncludes for the nine
        // rows and sViewsWithIds for the app bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EditEquipmentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four LiveData slots, 0..3, which executeBindings fills through
        // updateLiveDataRegistration. Slots 12, 0 and 1 become the app bar, rootLayout and toolbar
        // fields.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.elvilio.mobile.module.equipment.databinding.EditEquipmentPropertyBinding) bindings[3];
        // Registering each row as contained ties it to this binding. invalidateAll,
        // hasPendingBindings and setLifecycleOwner then repeat the call on each row explicitly.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.elvilio.mobile.module.equipment.databinding.EditEquipmentPropertyImageBinding) bindings[4];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.elvilio.mobile.module.equipment.databinding.EditEquipmentPropertyBinding) bindings[5];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.elvilio.mobile.module.equipment.databinding.EditEquipmentPropertyBinding) bindings[6];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.elvilio.mobile.module.equipment.databinding.EditEquipmentPropertyBinding) bindings[7];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.elvilio.mobile.module.equipment.databinding.EditEquipmentPropertyBinding) bindings[8];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (com.elvilio.mobile.module.equipment.databinding.EditEquipmentPropertyBinding) bindings[9];
        setContainedBinding(this.mboundView27);
        this.mboundView28 = (com.elvilio.mobile.module.equipment.databinding.EditEquipmentPropertySwitchBinding) bindings[10];
        setContainedBinding(this.mboundView28);
        this.mboundView29 = (com.elvilio.mobile.module.equipment.databinding.EditEquipmentPropertySwitchBinding) bindings[11];
        setContainedBinding(this.mboundView29);
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        // setRootTag links this binding to the root view so later lookups on that view find it.
        setRootTag(root);
        // listeners
        mCallback8 = new com.elvilio.mobile.module.equipment.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.elvilio.mobile.module.equipment.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.elvilio.mobile.module.equipment.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.elvilio.mobile.module.equipment.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.elvilio.mobile.module.equipment.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.elvilio.mobile.module.equipment.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.elvilio.mobile.module.equipment.generated.callback.OnClickListener(this, 2);
        // This runs last so that every field and listener is assigned before the first bind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-bind flag, and every mask in executeBindings includes it.
                // Assigning it therefore re-runs every block, so overwriting any pending bits
                // loses nothing.
                mDirtyFlags = 0x40L;
        }
        // The rows are invalidated too, so their own titles and values rebind fully on the next
        // pass.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        mboundView27.invalidateAll();
        mboundView28.invalidateAll();
        mboundView29.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here, or in any of the nine rows, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        if (mboundView28.hasPendingBindings()) {
            return true;
        }
        if (mboundView29.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.elvilio.mobile.module.equipment.edit.EditEquipmentViewModel) variable);
        }
        else if (BR.navigator == variableId) {
            setNavigator((com.elvilio.mobile.module.equipment.edit.EditEquipmentNavigation) variable);
        }
        else {
            // Returning false for an unknown id tells the caller this layout does not use that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.elvilio.mobile.module.equipment.edit.EditEquipmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of every view-model mask (0x51, 0x52, 0x54, 0x58, 0x50), so a new
            // view model re-reads all four LiveData values and the three plain getters.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setNavigator(@Nullable com.elvilio.mobile.module.equipment.edit.EditEquipmentNavigation Navigator) {
        this.mNavigator = Navigator;
        synchronized(this) {
            // Bit 0x20 appears in no mask in executeBindings. The navigator is read only when a
            // click arrives, so a new one takes effect on the next click without a rebind.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.navigator);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every row so their LiveData observations follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
        mboundView27.setLifecycleOwner(lifecycleOwner);
        mboundView28.setLifecycleOwner(lifecycleOwner);
        mboundView29.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 is markerColor, 1
        // equipmentName, 2 markerType and 3 notes. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMarkerColor((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmEquipmentName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMarkerType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNotes((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMarkerColor(androidx.lifecycle.LiveData<java.lang.String> VmMarkerColor, int fieldId) {
        // Only a BR._all change sets this value's dirty bit. Returning true reports that a rebind
        // is needed, and false leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEquipmentName(androidx.lifecycle.LiveData<java.lang.String> VmEquipmentName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMarkerType(androidx.lifecycle.LiveData<java.lang.String> VmMarkerType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotes(androidx.lifecycle.LiveData<java.lang.String> VmNotes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or false, and they keep those values when vm is null. The rows
        // then show no text and the switches read unchecked.
        java.lang.String vmMarkerColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmEquipmentName = null;
        java.lang.String vmEquipmentNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMarkerType = null;
        androidx.lifecycle.LiveData<java.lang.String> vmNotes = null;
        java.lang.String vmNotesGetValue = null;
        boolean vmIsSpeedingDetectionVisible = false;
        java.lang.String vmMarkerTypeGetValue = null;
        com.elvilio.mobile.module.equipment.edit.EditEquipmentViewModel vm = mVm;
        boolean vmShowCoordinates = false;
        androidx.lifecycle.LiveData<java.lang.String> vmMarkerColor = null;
        com.elvilio.mobile.module.equipment.edit.EditEquipmentNavigation navigator = mNavigator;
        boolean vmShowOnMap = false;

        // 0x5f covers bits 0..4 plus the full-bind bit, so a navigator-only change (0x20) skips
        // all view-model reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is the markerColor bit, the vm bit and the full-bind bit together. For example,
            // if only notes changed, dirtyFlags is 0x8, and only the 0x58 block below runs.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.markerColor
                        vmMarkerColor = vm.getMarkerColor();
                    }
                    // This call registers the current LiveData in slot 0 so that its later changes
                    // come back through onFieldChange case 0. It runs even when vm is null.
                    updateLiveDataRegistration(0, vmMarkerColor);


                    if (vmMarkerColor != null) {
                        // read vm.markerColor.getValue()
                        vmMarkerColorGetValue = vmMarkerColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.equipmentName
                        vmEquipmentName = vm.getEquipmentName();
                    }
                    updateLiveDataRegistration(1, vmEquipmentName);


                    if (vmEquipmentName != null) {
                        // read vm.equipmentName.getValue()
                        vmEquipmentNameGetValue = vmEquipmentName.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.markerType
                        vmMarkerType = vm.getMarkerType();
                    }
                    updateLiveDataRegistration(2, vmMarkerType);


                    if (vmMarkerType != null) {
                        // read vm.markerType.getValue()
                        vmMarkerTypeGetValue = vmMarkerType.getValue();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.notes
                        vmNotes = vm.getNotes();
                    }
                    updateLiveDataRegistration(3, vmNotes);


                    if (vmNotes != null) {
                        // read vm.notes.getValue()
                        vmNotesGetValue = vmNotes.getValue();
                    }
            }
            // These three values come from plain getters, not LiveData. They refresh only when vm
            // changes or a full bind runs; a change made inside the view model alone is not picked
            // up here.
            if ((dirtyFlags & 0x50L) != 0) {

                    if (vm != null) {
                        // read vm.showCoordinates
                        vmShowCoordinates = vm.getShowCoordinates();
                        // read vm.isSpeedingDetectionVisible()
                        vmIsSpeedingDetectionVisible = vm.isSpeedingDetectionVisible();
                        // read vm.showOnMap
                        vmShowOnMap = vm.getShowOnMap();
                    }
            }
        }
        // The full-bind block sets fixed titles, subtitles and click listeners. The marker row
        // gets no fixed subtitle, and the notes row's subtitle comes from vm.notes further down.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView21.getRoot().setOnClickListener(mCallback2);
            this.mboundView21.setSubtitle(getRoot().getResources().getString(R.string.name_group_device));
            this.mboundView21.setTitle(getRoot().getResources().getString(R.string.general_information));
            this.mboundView22.getRoot().setOnClickListener(mCallback3);
            this.mboundView22.setTitle(getRoot().getResources().getString(R.string.marker));
            this.mboundView23.getRoot().setOnClickListener(mCallback4);
            this.mboundView23.setSubtitle(getRoot().getResources().getString(R.string.vin_engine_number_lic_plate));
            this.mboundView23.setTitle(getRoot().getResources().getString(R.string.vehicle_details));
            this.mboundView24.getRoot().setOnClickListener(mCallback5);
            this.mboundView24.setSubtitle(getRoot().getResources().getString(R.string.speeding_thresholds_and_etc));
            this.mboundView24.setTitle(getRoot().getResources().getString(R.string.speeding_detection));
            this.mboundView25.getRoot().setOnClickListener(mCallback6);
            this.mboundView25.setSubtitle(getRoot().getResources().getString(R.string.fuel_consumption_odometer));
            this.mboundView25.setTitle(getRoot().getResources().getString(R.string.equipment_settings));
            this.mboundView26.getRoot().setOnClickListener(mCallback7);
            this.mboundView26.setSubtitle(getRoot().getResources().getString(R.string.user_defined_custom_fields));
            this.mboundView26.setTitle(getRoot().getResources().getString(R.string.custom_fields));
            this.mboundView27.getRoot().setOnClickListener(mCallback8);
            this.mboundView27.setTitle(getRoot().getResources().getString(R.string.notes));
            // The old listener is passed along so it can be replaced by mboundView28checked rather
            // than added alongside it.
            setBindingInverseListener(this.mboundView28, mOldEventChecked89737659, mboundView28checked);
            this.mboundView28.setTitle(getRoot().getResources().getString(R.string.show_on_map));
            setBindingInverseListener(this.mboundView29, mOldEventChecked1567352839, mboundView29checked);
            this.mboundView29.setTitle(getRoot().getResources().getString(R.string.show_coordinates_instead_of_address));
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.mboundView22.setMarkerType(vmMarkerTypeGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView22.setMarkerColor(vmMarkerColorGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // vmIsSpeedingDetectionVisible is false when vm is null, so the speeding row is passed
            // false in that case.
            DataBindingHelper.setVisibleView(this.mboundView24.getRoot(), vmIsSpeedingDetectionVisible);
            this.mboundView28.setChecked(vmShowOnMap);
            this.mboundView29.setChecked(vmShowCoordinates);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.mboundView27.setSubtitle(vmNotesGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.toolbar.setSubtitle(vmEquipmentNameGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The installed listeners are recorded only after setBindingInverseListener has used
            // the previous values.
            this.mOldEventChecked89737659 = this.mboundView28checked;
            this.mOldEventChecked1567352839 = this.mboundView29checked;
        }
        // Each row's pending changes are applied in this same pass, so the values set above appear
        // right away.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
        executeBindingsOn(mboundView27);
        executeBindingsOn(mboundView28);
        executeBindingsOn(mboundView29);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // navigator != null
        boolean navigatorJavaLangObjectNull = false;
        // navigator
        com.elvilio.mobile.module.equipment.edit.EditEquipmentNavigation navigator = mNavigator;

        // The navigator is read once into a local before the switch. Each case runs its navigation
        // only if that value is non-null, so a click with no navigator set does nothing.
        switch(sourceId) {
            case 1: {
                // navigator.goToEditGeneralInformation()
                navigatorJavaLangObjectNull = (navigator) != (null);
                if (navigatorJavaLangObjectNull) {


                    navigator.goToEditGeneralInformation();
                }
                break;
            }
            case 2: {
                // navigator.goToEditMarker()
                navigatorJavaLangObjectNull = (navigator) != (null);
                if (navigatorJavaLangObjectNull) {


                    navigator.goToEditMarker();
                }
                break;
            }
            case 3: {
                // navigator.goToEditVehicleDetails()
                navigatorJavaLangObjectNull = (navigator) != (null);
                if (navigatorJavaLangObjectNull) {


                    navigator.goToEditVehicleDetails();
                }
                break;
            }
            case 4: {
                // navigator.goToEditSpeedingDetection()
                navigatorJavaLangObjectNull = (navigator) != (null);
                if (navigatorJavaLangObjectNull) {


                    navigator.goToEditSpeedingDetection();
                }
                break;
            }
            case 5: {
                // navigator.goToEditEquipmentSettings()
                navigatorJavaLangObjectNull = (navigator) != (null);
                if (navigatorJavaLangObjectNull) {


                    navigator.goToEditEquipmentSettings();
                }
                break;
            }
            case 6: {
                // navigator.goToEditCustomFields()
                navigatorJavaLangObjectNull = (navigator) != (null);
                if (navigatorJavaLangObjectNull) {


                    navigator.goToEditCustomFields();
                }
                break;
            }
            case 7: {
                // navigator.goToEditNotes()
                navigatorJavaLangObjectNull = (navigator) != (null);
                if (navigatorJavaLangObjectNull) {


                    navigator.goToEditNotes();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.markerColor
        flag 1 (0x2L): vm.equipmentName
        flag 2 (0x4L): vm.markerType
        flag 3 (0x8L): vm.notes
        flag 4 (0x10L): vm
        flag 5 (0x20L): navigator
        flag 6 (0x40L): null
    flag mapping end*/
}

/*
 * Binds a vehicle details form model onto a LinearLayout that includes nine form widgets: seven
 * text edits, one number edit and two drop-downs. The constructor takes the views that mapBindings
 * found, registers each included child binding as contained in this one, and marks everything
 * dirty. setFormModel sets a dirty bit and requests a rebind. executeBindings then reads nine
 * fields from the model and gives each to its child, sets the string-resource hints only on a full
 * invalidation, and finally runs each child's own pending bindings. Dirty state is a bitmask read
 * and written while synchronized on this binding.
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvilio.mobile.module.equipment.BR;

public class EditEquipmentVehicleFormBindingImpl extends EditEquipmentVehicleFormBinding {

    /**
     * Describes which included layouts go into binding slots 1 to 9 under root view 0; the size 10
     * must match the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The three arrays are parallel. Slot 4 is the number edit, slots 8 and 9 are drop-downs
        // and the rest are text edits, so the casts in the constructor must follow this same
        // order.
        sIncludes.setIncludes(0, 
            new String[] {"form_text_edit", "form_text_edit", "form_text_edit", "form_number_edit", "form_text_edit", "form_text_edit", "form_text_edit", "form_drop_down", "form_drop_down"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {com.elvilio.mobile.module.ui.R.layout.form_text_edit, com.elvilio.mobile.module.ui.R.layout.form_text_edit, com.elvilio.mobile.module.ui.R.layout.form_text_edit,
                com.elvilio.mobile.module.ui.R.layout.form_number_edit, com.elvilio.mobile.module.ui.R.layout.form_text_edit, com.elvilio.mobile.module.ui.R.layout.form_text_edit,
                com.elvilio.mobile.module.ui.R.layout.form_text_edit, com.elvilio.mobile.module.ui.R.layout.form_drop_down, com.elvilio.mobile.module.ui.R.layout.form_drop_down});
        // No view outside the includes is looked up by id, so no id-to-slot map is given.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Child bindings for slots 1 to 9. executeBindings assigns them, in order: VIN, plate, make,
     * year, model, colour, engine number, plate country and plate region.
     */
    @Nullable
    private final com.elvilio.mobile.module.ui.databinding.FormTextEditBinding mboundView1;
    @Nullable
    private final com.elvilio.mobile.module.ui.databinding.FormTextEditBinding mboundView2;
    @Nullable
    private final com.elvilio.mobile.module.ui.databinding.FormTextEditBinding mboundView3;
    @Nullable
    private final com.elvilio.mobile.module.ui.databinding.FormNumberEditBinding mboundView4;
    @Nullable
    private final com.elvilio.mobile.module.ui.databinding.FormTextEditBinding mboundView5;
    @Nullable
    private final com.elvilio.mobile.module.ui.databinding.FormTextEditBinding mboundView6;
    @Nullable
    private final com.elvilio.mobile.module.ui.databinding.FormTextEditBinding mboundView7;
    @Nullable
    private final com.elvilio.mobile.module.ui.databinding.FormDropDownBinding mboundView8;
    @Nullable
    private final com.elvilio.mobile.module.ui.databinding.FormDropDownBinding mboundView9;

    /**
     * mapBindings walks the root's view tree and fills a 10-element array indexed by slot, using
     * sIncludes to create the child bindings.
     */
    public EditEquipmentVehicleFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EditEquipmentVehicleFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (com.elvilio.mobile.module.ui.databinding.FormTextEditBinding) bindings[1];
        // Marks the child as contained by this binding so its rebind requests go through this
        // parent.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.elvilio.mobile.module.ui.databinding.FormTextEditBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.elvilio.mobile.module.ui.databinding.FormTextEditBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.elvilio.mobile.module.ui.databinding.FormNumberEditBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.elvilio.mobile.module.ui.databinding.FormTextEditBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.elvilio.mobile.module.ui.databinding.FormTextEditBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.elvilio.mobile.module.ui.databinding.FormTextEditBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (com.elvilio.mobile.module.ui.databinding.FormDropDownBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (com.elvilio.mobile.module.ui.databinding.FormDropDownBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        // Stores this binding on the root view so a later bind or lookup on that view finds it.
        setRootTag(root);
        // Starts with everything dirty so the first binding pass sets both the fields and the
        // hints.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone still passes both the 0x3 field mask and
                // the 0x2 hint mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too so their own views refresh in the same pass.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.formModel == variableId) {
            setFormModel((com.elvilio.mobile.module.equipment.edit.vehicle.VehicleDetailsForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormModel(@Nullable com.elvilio.mobile.module.equipment.edit.vehicle.VehicleDetailsForm FormModel) {
        this.mFormModel = FormModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.formModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start null, so a null model gives every child a null field.
        com.elvilio.mobile.module.ui.form.field.DropDownFormField<com.elvilio.mobile.module.data.api.ApiEquipment.ApiCountryState> formModelLicPlateRegion = null;
        com.elvilio.mobile.module.ui.form.field.EditTextFormField formModelLicPlate = null;
        com.elvilio.mobile.module.ui.form.field.EditNumberFormField formModelVehicleYear = null;
        com.elvilio.mobile.module.ui.form.field.DropDownFormField<com.elvilio.mobile.module.data.api.ApiCountry> formModelLicPlateCountry = null;
        com.elvilio.mobile.module.ui.form.field.EditTextFormField formModelVehicleMake = null;
        com.elvilio.mobile.module.equipment.edit.vehicle.VehicleDetailsForm formModel = mFormModel;
        com.elvilio.mobile.module.ui.form.field.EditTextFormField formModelVin = null;
        com.elvilio.mobile.module.ui.form.field.EditTextFormField formModelEngineNumber = null;
        com.elvilio.mobile.module.ui.form.field.EditTextFormField formModelVehicleModel = null;
        com.elvilio.mobile.module.ui.form.field.EditTextFormField formModelVehicleColor = null;

        // Mask 0x3 covers a model change or a full invalidation. For example, after setFormModel
        // the flags are 0x1: 0x1 & 0x3 is nonzero, so the fields are rebound, but 0x1 & 0x2 is
        // zero, so the hints are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if (formModel != null) {
                    // read formModel.vehicleYear
                    formModelVehicleYear = formModel.getVehicleYear();
                    // read formModel.vehicleMake
                    formModelVehicleMake = formModel.getVehicleMake();
                    // read formModel.licPlateRegion
                    formModelLicPlateRegion = formModel.getLicPlateRegion();
                    // read formModel.licPlateCountry
                    formModelLicPlateCountry = formModel.getLicPlateCountry();
                    // read formModel.vehicleModel
                    formModelVehicleModel = formModel.getVehicleModel();
                    // read formModel.vin
                    formModelVin = formModel.getVin();
                    // read formModel.engineNumber
                    formModelEngineNumber = formModel.getEngineNumber();
                    // read formModel.licPlate
                    formModelLicPlate = formModel.getLicPlate();
                    // read formModel.vehicleColor
                    formModelVehicleColor = formModel.getVehicleColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setField(formModelVin);
            this.mboundView2.setField(formModelLicPlate);
            this.mboundView3.setField(formModelVehicleMake);
            this.mboundView4.setField(formModelVehicleYear);
            this.mboundView5.setField(formModelVehicleModel);
            this.mboundView6.setField(formModelVehicleColor);
            this.mboundView7.setField(formModelEngineNumber);
            this.mboundView8.setField(formModelLicPlateCountry);
            this.mboundView9.setField(formModelLicPlateRegion);
        }
        // Hints come from string resources that do not depend on the model, so they are only set
        // when bit 0x2 (full invalidation) is present.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setHint(getRoot().getResources().getString(com.elvilio.mobile.module.equipment.R.string.vin_number));
            this.mboundView2.setHint(getRoot().getResources().getString(com.elvilio.mobile.module.equipment.R.string.lic_plate));
            this.mboundView3.setHint(getRoot().getResources().getString(com.elvilio.mobile.module.equipment.R.string.vehicle_make));
            this.mboundView4.setHint(getRoot().getResources().getString(com.elvilio.mobile.module.equipment.R.string.vehicle_year));
            this.mboundView5.setHint(getRoot().getResources().getString(com.elvilio.mobile.module.equipment.R.string.vehicle_model));
            this.mboundView6.setHint(getRoot().getResources().getString(com.elvilio.mobile.module.equipment.R.string.vehicle_color));
            this.mboundView7.setHint(getRoot().getResources().getString(com.elvilio.mobile.module.equipment.R.string.engine_number));
            this.mboundView8.setHint(getRoot().getResources().getString(com.elvilio.mobile.module.equipment.R.string.license_plate_countr));
            this.mboundView9.setHint(getRoot().getResources().getString(com.elvilio.mobile.module.equipment.R.string.license_plate_region));
        }
        // Runs each child's pending bindings now, so the setField and setHint calls above take
        // effect within this pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
    }
    /**
     * Starts with every bit set, so the first pass treats all groups as dirty even before
     * invalidateAll replaces the value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

/*
 * Connects the landmark edit content layout to the LandmarkEditViewModel held in mVm. The static
 * tables say which view slots hold the seven included form bindings and which plain views are
 * found by id, and the constructors map the inflated tree into those slots. Setters and change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later reads the
 * form once, hands each form field to its include, recolors the image from the color value and
 * syncs the showOnMap switch. The switch is two-way: a user toggle travels back through the
 * inverse listener into the form's showOnMap LiveData.
 */
package com.elvilio.mobile.module.landmark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.elvilio.mobile.module.landmark.BR;
import com.elvilio.mobile.module.landmark.edit.LandmarkEditViewModel;
import com.elvilio.mobile.module.landmark.edit.model.LandmarkEditForm;
import com.elvilio.mobile.module.ui.R;
import com.elvilio.mobile.module.ui.form.field.EditCheckboxFormField;

/**
 * Slot indexes are shared between the static tables below and the bindings array cast in the
 * private constructor, so a slot number changed in one place must change in the other.
 */
public class FragmentLandmarkEditContentBindingImpl extends FragmentLandmarkEditContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots in all. The five includes inside the root view (slot 0) occupy
        // slots 4, 5, 8, 9 and 10, and the two coordinate includes inside the slot 1 container
        // occupy 6 and 7. The three arrays in each call are matched by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"form_text_edit", "form_drop_down", "form_double_edit", "form_text_edit", "form_text_multiline_edit"},
            new int[] {4, 5, 8, 9, 10},
            new int[] {R.layout.form_text_edit, R.layout.form_drop_down, R.layout.form_double_edit, R.layout.form_text_edit, R.layout.form_text_multiline_edit});
        sIncludes.setIncludes(1, 
            new String[] {"form_double_edit", "form_double_edit"},
            new int[] {6, 7},
            new int[] {R.layout.form_double_edit, R.layout.form_double_edit});
        // Views without binding expressions are located by id instead: mapContainer goes to slot
        // 11, map to 12 and color to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elvilio.mobile.module.landmark.R.id.mapContainer, 11);
        sViewsWithIds.put(com.elvilio.mobile.module.landmark.R.id.map, 12);
        sViewsWithIds.put(com.elvilio.mobile.module.landmark.R.id.color, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener showOnMapandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles the showOnMap switch. It walks mVm, its form, the showOnMap
        // field and that field's LiveData, stopping at the first null, so with no view model or
        // form the toggle is not written back. The LiveData is observed as local field 8, so a
        // write sets flag 0x100 and the value is read back into the switch on the next pass.
        @Override
        public void onChange() {
            // Inverse of vm.form.showOnMap.value
            //         is vm.form.showOnMap.value.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = showOnMap.isChecked();
            // localize variables for thread safety
            // vm.form
            LandmarkEditForm vmForm = null;
            // vm.form.showOnMap.value
            MutableLiveData<Boolean> vmFormShowOnMapValue = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.form.showOnMap.value != null
            boolean vmFormShowOnMapValueJavaLangObjectNull = false;
            // vm.form.showOnMap != null
            boolean vmFormShowOnMapJavaLangObjectNull = false;
            // vm.form.showOnMap
            EditCheckboxFormField vmFormShowOnMap = null;
            // vm.form != null
            boolean vmFormJavaLangObjectNull = false;
            // vm
            LandmarkEditViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmForm = vm.getForm();

                vmFormJavaLangObjectNull = (vmForm) != (null);
                if (vmFormJavaLangObjectNull) {


                    vmFormShowOnMap = vmForm.getShowOnMap();

                    vmFormShowOnMapJavaLangObjectNull = (vmFormShowOnMap) != (null);
                    if (vmFormShowOnMapJavaLangObjectNull) {


                        vmFormShowOnMapValue = vmFormShowOnMap.getValue();

                        vmFormShowOnMapValueJavaLangObjectNull = (vmFormShowOnMapValue) != (null);
                        if (vmFormShowOnMapValueJavaLangObjectNull) {




                            vmFormShowOnMapValue.setValue(((boolean) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };

    // Field mask
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into the 14 slots described by sIncludes and sViewsWithIds, then
     * passes the array to the private constructor.
     */
    public FragmentLandmarkEditContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLandmarkEditContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of local observable fields and matches the ids 0 to 8 handled in
        // onFieldChange. Each other argument is one array slot cast to the type of its view or
        // included binding.
        super(bindingComponent, root, 9
            , (com.elvilio.mobile.module.ui.databinding.FormTextEditBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[13]
            , (com.elvilio.mobile.module.ui.databinding.FormDropDownBinding) bindings[5]
            , (com.elvilio.mobile.module.landmark.ui.LandmarkMarkerView) bindings[2]
            , (com.elvilio.mobile.module.ui.databinding.FormDoubleEditBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.elvilio.mobile.module.ui.databinding.FormDoubleEditBinding) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.elvilio.mobile.module.ui.databinding.FormTextEditBinding) bindings[4]
            , (com.elvilio.mobile.module.ui.databinding.FormTextMultilineEditBinding) bindings[10]
            , (com.elvilio.mobile.module.ui.databinding.FormDoubleEditBinding) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            );
        // Each included binding is registered as contained in this one. The plain views instead
        // have their tags cleared, since those tags only served to find them during mapping.
        setContainedBinding(this.address);
        setContainedBinding(this.group);
        this.image.setTag(null);
        setContainedBinding(this.lat);
        this.latlng.setTag(null);
        setContainedBinding(this.lng);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.name);
        setContainedBinding(this.notes);
        setContainedBinding(this.radius);
        this.showOnMap.setTag(null);
        // setRootTag lets the root view be matched back to this binding. invalidateAll then queues
        // the first full pass, which alone sets the hints and attaches the switch listener.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed because bit 0x400 alone passes every
                // mask tested in executeBindings (0x704, 0x600, 0x604, 0x700 and 0x400 all contain
                // it). It therefore stands for a full re-read, and other pending bits add nothing.
                // The includes are invalidated too, and requestRebind schedules the pass instead
                // of running it here.
                mDirtyFlags = 0x400L;
        }
        name.invalidateAll();
        group.invalidateAll();
        lat.invalidateAll();
        lng.invalidateAll();
        radius.invalidateAll();
        address.invalidateAll();
        notes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or any of the seven includes has work left. The
            // lock is held only while this binding's own flags are read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (name.hasPendingBindings()) {
            return true;
        }
        if (group.hasPendingBindings()) {
            return true;
        }
        if (lat.hasPendingBindings()) {
            return true;
        }
        if (lng.hasPendingBindings()) {
            return true;
        }
        if (radius.hasPendingBindings()) {
            return true;
        }
        if (address.hasPendingBindings()) {
            return true;
        }
        if (notes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm variable id is accepted. Any other id returns false without a cast, so a
        // caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.elvilio.mobile.module.landmark.edit.LandmarkEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.elvilio.mobile.module.landmark.edit.LandmarkEditViewModel Vm) {
        // Bit 0x200 re-reads every form field and hands them to the includes again, but without
        // 0x400 it leaves the hints and the switch listener alone. A null view model is accepted:
        // the next pass gives every include a null field, gives the image a null color and leaves
        // the switch unchecked.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to all seven includes so their bindings follow the same
        // lifecycle. Without an owner, the LiveData registrations made in executeBindings are not
        // observed.
        super.setLifecycleOwner(lifecycleOwner);
        this.name.setLifecycleOwner(lifecycleOwner);
        this.group.setLifecycleOwner(lifecycleOwner);
        this.lat.setLifecycleOwner(lifecycleOwner);
        this.lng.setLifecycleOwner(lifecycleOwner);
        this.radius.setLifecycleOwner(lifecycleOwner);
        this.address.setLifecycleOwner(lifecycleOwner);
        this.notes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for its local field id. Ids 2 and 8 are the LiveData
        // registrations made in executeBindings. An unknown id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeGroup((com.elvilio.mobile.module.ui.databinding.FormDropDownBinding) object, fieldId);
            case 1 :
                return onChangeName((com.elvilio.mobile.module.ui.databinding.FormTextEditBinding) object, fieldId);
            case 2 :
                return onChangeVmFormColorValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNotes((com.elvilio.mobile.module.ui.databinding.FormTextMultilineEditBinding) object, fieldId);
            case 4 :
                return onChangeAddress((com.elvilio.mobile.module.ui.databinding.FormTextEditBinding) object, fieldId);
            case 5 :
                return onChangeRadius((com.elvilio.mobile.module.ui.databinding.FormDoubleEditBinding) object, fieldId);
            case 6 :
                return onChangeLat((com.elvilio.mobile.module.ui.databinding.FormDoubleEditBinding) object, fieldId);
            case 7 :
                return onChangeLng((com.elvilio.mobile.module.ui.databinding.FormDoubleEditBinding) object, fieldId);
            case 8 :
                return onChangeVmFormShowOnMapValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler reacts only to a whole-object change (the _all id): it sets its own bit and
     * returns true so a rebind follows. Any other property id is ignored and returns false. For
     * the includes, bits 0x1 to 0x80 are kept in mDirtyFlags and counted by hasPendingBindings.
     */
    private boolean onChangeGroup(com.elvilio.mobile.module.ui.databinding.FormDropDownBinding GroupObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeName(com.elvilio.mobile.module.ui.databinding.FormTextEditBinding NameObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    /**
     * Bit 0x4 falls inside masks 0x704 and 0x604, so a new color value re-reads only the form and
     * color chain and recolors the image.
     */
    private boolean onChangeVmFormColorValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmFormColorValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeNotes(com.elvilio.mobile.module.ui.databinding.FormTextMultilineEditBinding NotesObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeAddress(com.elvilio.mobile.module.ui.databinding.FormTextEditBinding AddressObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeRadius(com.elvilio.mobile.module.ui.databinding.FormDoubleEditBinding RadiusObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeLat(com.elvilio.mobile.module.ui.databinding.FormDoubleEditBinding LatObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeLng(com.elvilio.mobile.module.ui.databinding.FormDoubleEditBinding LngObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
            return false;
    }
    /**
     * Bit 0x100 falls inside masks 0x704 and 0x700, so only the form and showOnMap chain is
     * re-read and the switch is set again.
     */
    private boolean onChangeVmFormShowOnMapValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFormShowOnMapValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a change that arrives
        // mid-pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.form.name
        com.elvilio.mobile.module.ui.form.field.EditTextFormField vmFormName = null;
        // vm
        LandmarkEditViewModel vm = mVm;
        // vm.form.radius
        com.elvilio.mobile.module.ui.form.field.EditDoubleFormField vmFormRadius = null;
        // vm.form.notes
        com.elvilio.mobile.module.ui.form.field.EditTextFormField vmFormNotes = null;
        // vm.form.address
        com.elvilio.mobile.module.ui.form.field.EditTextFormField vmFormAddress = null;
        // vm.form
        LandmarkEditForm vmForm = null;
        // vm.form.color
        com.elvilio.mobile.module.ui.form.field.EditTextFormField vmFormColor = null;
        // vm.form.showOnMap
        com.elvilio.mobile.module.ui.form.field.EditCheckboxFormField vmFormShowOnMap = null;
        // vm.form.lat
        com.elvilio.mobile.module.ui.form.field.EditDoubleFormField vmFormLat = null;
        // vm.form.group
        com.elvilio.mobile.module.ui.form.field.DropDownFormField<com.elvilio.mobile.module.data.api.ApiGroup> vmFormGroup = null;
        // vm.form.color.value
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFormColorValue = null;
        // vm.form.color.value.getValue()
        java.lang.String vmFormColorValueGetValue = null;
        // vm.form.lng
        com.elvilio.mobile.module.ui.form.field.EditDoubleFormField vmFormLng = null;
        // vm.form.showOnMap.value
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmFormShowOnMapValue = null;
        // vm.form.color.value != null
        boolean vmFormColorValueJavaLangObjectNull = false;
        // vm.form.showOnMap.value.getValue()
        boolean vmFormShowOnMapValueGetValue = false;

        // 0x704 is the union of the three masks below, so vm.form is read once whenever any of
        // them needs it. Example: if only the color value changed (0x4), this block runs and the
        // 0x600 block is skipped, so no setField call is made. The 0x604 block then re-reads the
        // color, and the 0x700 block is skipped.
        if ((dirtyFlags & 0x704L) != 0) {


                    if (vm != null) {
                        // read vm.form
                        vmForm = vm.getForm();
                    }

            if ((dirtyFlags & 0x600L) != 0) {

                    if (vmForm != null) {
                        // read vm.form.name
                        vmFormName = vmForm.getName();
                        // read vm.form.radius
                        vmFormRadius = vmForm.getRadius();
                        // read vm.form.notes
                        vmFormNotes = vmForm.getNotes();
                        // read vm.form.address
                        vmFormAddress = vmForm.getAddress();
                        // read vm.form.lat
                        vmFormLat = vmForm.getLat();
                        // read vm.form.group
                        vmFormGroup = vmForm.getGroup();
                        // read vm.form.lng
                        vmFormLng = vmForm.getLng();
                    }
            }

            if ((dirtyFlags & 0x604L) != 0) {

                    if (vmForm != null) {
                        // read vm.form.color
                        vmFormColor = vmForm.getColor();
                    }
                    if (vmFormColor != null) {
                        // read vm.form.color.value
                        vmFormColorValue = vmFormColor.getValue();
                    }
                    // Moves the id 2 observation to the current color LiveData. When the chain is
                    // broken and the argument is null, the earlier observation is dropped.
                    updateLiveDataRegistration(2, vmFormColorValue);


                    // read vm.form.color.value != null
                    vmFormColorValueJavaLangObjectNull = (vmFormColorValue) != (null);
                    if (vmFormColorValueJavaLangObjectNull) {


                        // read vm.form.color.value.getValue()
                        vmFormColorValueGetValue = vmFormColorValue.getValue();
                    }
            }

            if ((dirtyFlags & 0x700L) != 0) {

                    if (vmForm != null) {
                        // read vm.form.showOnMap
                        vmFormShowOnMap = vmForm.getShowOnMap();
                    }
                    if (vmFormShowOnMap != null) {
                        // read vm.form.showOnMap.value
                        vmFormShowOnMapValue = vmFormShowOnMap.getValue();
                    }
                    // The same re-registration under id 8 covers the showOnMap LiveData, which is
                    // how values written by the inverse listener come back to this binding.
                    updateLiveDataRegistration(8, vmFormShowOnMapValue);


                    // read vm.form.showOnMap.value.getValue(), false when missing
                    vmFormShowOnMapValueGetValue = ViewDataBinding.safeUnbox(vmFormShowOnMapValue != null ? vmFormShowOnMapValue.getValue() : null);
            }
        }
        // Field objects are handed to the includes only when the view model changes or on a full
        // pass. Changes inside a field are left to the include itself, which executeBindingsOn
        // drives at the end.
        if ((dirtyFlags & 0x600L) != 0) {

            this.address.setField(vmFormAddress);
            this.group.setField(vmFormGroup);
            this.lat.setField(vmFormLat);
            this.lng.setField(vmFormLng);
            this.name.setField(vmFormName);
            this.notes.setField(vmFormNotes);
            this.radius.setField(vmFormRadius);
        }
        // Only the full pass sets hints and attaches listeners. The strings come from fixed
        // resources, and the inverse listener stays on the switch across later passes.
        if ((dirtyFlags & 0x400L) != 0) {

                this.address.setHint(getRoot().getResources().getString(com.elvilio.mobile.module.landmark.R.string.address));
                this.group.setHint(getRoot().getResources().getString(com.elvilio.mobile.module.landmark.R.string.group_name));
                this.lat.setHint(getRoot().getResources().getString(com.elvilio.mobile.module.landmark.R.string.latitude));
                this.lng.setHint(getRoot().getResources().getString(com.elvilio.mobile.module.landmark.R.string.longitude));
                this.name.setHint(getRoot().getResources().getString(com.elvilio.mobile.module.landmark.R.string.name));
                this.notes.setHint(getRoot().getResources().getString(com.elvilio.mobile.module.landmark.R.string.description));
                this.radius.setHint(getRoot().getResources().getString(com.elvilio.mobile.module.landmark.R.string.radius));
            // Passing null as the checked-change listener leaves the inverse listener as the only
            // reaction to user toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showOnMap, (android.widget.CompoundButton.OnCheckedChangeListener)null, showOnMapandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The color string passed here is null when the view model, form, color field or its
            // LiveData is missing.
            com.elvilio.mobile.module.landmark.BindingHelper.setColorWalColors(this.image, vmFormColorValueGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // safeUnbox turned any missing link into false, so the switch shows unchecked whenever
            // the chain is broken.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showOnMap, vmFormShowOnMapValueGetValue);
        }
        // Each include's pending bindings run within this same pass, so fields just handed over by
        // setField reach the include views now.
        executeBindingsOn(name);
        executeBindingsOn(group);
        executeBindingsOn(lat);
        executeBindingsOn(lng);
        executeBindingsOn(radius);
        executeBindingsOn(address);
        executeBindingsOn(notes);
    }
    /* flag mapping
        flag 0 (0x1L): group.UniDir
        flag 1 (0x2L): name.UniDir
        flag 2 (0x4L): vm.form.color.value
        flag 3 (0x8L): notes.UniDir
        flag 4 (0x10L): address.UniDir
        flag 5 (0x20L): radius.UniDir
        flag 6 (0x40L): lat.UniDir
        flag 7 (0x80L): lng.UniDir
        flag 8 (0x100L): vm.form.showOnMap.value
        flag 9 (0x200L): vm
        flag 10 (0x400L): android.databinding.is_android.databinding.lazy
    flag mapping end*/
}

/*
 * Binds a GeneralForm model to a layout with a name text field and three autocomplete drop-downs
 * for group, device and media device. Each field's value, option list, error text and enabled
 * state is pushed into the views, and edits and selections are sent back to the model. Each of
 * sixteen LiveData slots owns one bit of mDirtyFlags. The onChange handlers set those bits, and
 * executeBindings snapshots them, then re-reads and re-registers only the affected LiveData and
 * calls only the matching view setters. Typed names return through an inverse listener, and item
 * clicks go through _internalCallbackOnItemClick.
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.equipment.BR;

/**
 * Implements the autocomplete click Listener so the three callback objects built in the
 * constructor can pass item clicks back to this binding's _internalCallbackOnItemClick, each one
 * tagged with its own source id.
 */
public class EditEquipmentGeneralFormBindingImpl extends EditEquipmentGeneralFormBinding implements com.elvilio.mobile.module.equipment.generated.callback.AutoCompleteItemClickListener.Listener {

    /**
     * Both lookup tables are null: the layout includes no nested binding layouts, and no view is
     * looked up only by its id, so mapBindings finds all nine views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The editable name field has two roles. It is the one-way target of formModel.name.value, and
     * it is also the source that the inverse listener below reads back from when the user types.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText nameEditText;
    /**
     * The device drop-down receives the device name and the option list from the model, and it
     * carries mCallback2 for item clicks.
     */
    @NonNull
    private final android.widget.AutoCompleteTextView deviceAutoComplete;
    /**
     * The media device drop-down follows the same pattern as the device one, with its own LiveData
     * slots and with mCallback3.
     */
    @NonNull
    private final android.widget.AutoCompleteTextView mediaDeviceAutoComplete;
    // listeners
    private final com.elvilio.mobile.module.equipment.create.AutoCompleteItemClickListener mCallback1;
    /**
     * The callbacks are final and are built only once. Their ids 1, 2 and 3 select the group,
     * device and media device cases in _internalCallbackOnItemClick.
     */
    private final com.elvilio.mobile.module.equipment.create.AutoCompleteItemClickListener mCallback2;
    private final com.elvilio.mobile.module.equipment.create.AutoCompleteItemClickListener mCallback3;
    /**
     * The text watcher installed in executeBindings calls this whenever the text of nameEditText
     * changes. It copies the current text into the model, which is what makes the name binding
     * two-way.
     */
    private androidx.databinding.InverseBindingListener nameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formModel.name.value
            //         is formModel.name.value.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
            // localize variables for thread safety
            // formModel.name
            com.elvilio.mobile.module.ui.form.field.EditTextFormField formModelName = null;
            // formModel.name.value
            androidx.lifecycle.MutableLiveData<java.lang.String> formModelNameValue = null;
            // formModel.name != null
            boolean formModelNameJavaLangObjectNull = false;
            // formModel
            com.elvilio.mobile.module.equipment.forms.GeneralForm formModel = mFormModel;
            // formModel.name.value != null
            boolean formModelNameValueJavaLangObjectNull = false;
            // formModel != null
            boolean formModelJavaLangObjectNull = false;



            // The model is read once into a local, so a concurrent setFormModel cannot swap it
            // between the null check and its use. If the form, its name field or the name's
            // LiveData is null, the typed text is dropped and nothing is written.
            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {


                formModelName = formModel.getName();

                formModelNameJavaLangObjectNull = (formModelName) != (null);
                if (formModelNameJavaLangObjectNull) {


                    formModelNameValue = formModelName.getValue();

                    formModelNameValueJavaLangObjectNull = (formModelNameValue) != (null);
                    if (formModelNameValueJavaLangObjectNull) {




                        // This write fires the slot 9 observer, which sets bit 0x200 and schedules
                        // a rebind that pushes the same text back into nameEditText.
                        // TextViewBindingAdapter.setText skips text equal to the current content,
                        // so the round trip does not loop. MutableLiveData.setValue must run on
                        // the main thread, where text watcher callbacks run.
                        formModelNameValue.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    // one bit per observed LiveData (0-15), formModel (16) and listener setup (17)
    private long mDirtyFlags = -1L;

    public EditEquipmentGeneralFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the nine tagged views in an array
        // indexed by binding position. The private constructor then casts each entry to its
        // concrete type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EditEquipmentGeneralFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of observable slots, matching localFieldId 0 to 15 in
        // onFieldChange. Array positions are: 0 root, 1 firstName layout, 2 name edit text, 3
        // group layout, 4 group autocomplete, 5 device layout, 6 device autocomplete, 7 media
        // device layout, 8 media device autocomplete. These indexes must follow the layout's tag
        // order.
        super(bindingComponent, root, 16
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clears the marker tags that mapBindings used to locate each view, now that every view is
        // held in a field.
        this.equipmentDevice.setTag(null);
        this.equipmentGroup.setTag(null);
        this.equipmentGroupAutocomplete.setTag(null);
        this.equipmentMediaDevice.setTag(null);
        this.firstName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEditText = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.nameEditText.setTag(null);
        this.deviceAutoComplete = (android.widget.AutoCompleteTextView) bindings[6];
        this.deviceAutoComplete.setTag(null);
        this.mediaDeviceAutoComplete = (android.widget.AutoCompleteTextView) bindings[8];
        this.mediaDeviceAutoComplete.setTag(null);
        // Stores this binding on the root view so that it can later be found from the view, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);
        // listeners
        mCallback1 = new com.elvilio.mobile.module.equipment.generated.callback.AutoCompleteItemClickListener(this, 1);
        // The callbacks are created after all view fields are assigned. They are attached to views
        // only when executeBindings runs with bit 0x20000 set.
        mCallback2 = new com.elvilio.mobile.module.equipment.generated.callback.AutoCompleteItemClickListener(this, 2);
        mCallback3 = new com.elvilio.mobile.module.equipment.generated.callback.AutoCompleteItemClickListener(this, 3);
        // Queues the first binding pass; until it runs, no values are shown and no listeners are
        // attached. mDirtyFlags starts at -1, but invalidateAll overwrites it with just 0x20000,
        // which every read mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of or-ing, so any pending per-slot bits are discarded.
                // Nothing is lost, because every read branch and every setter except the listener
                // block also fires on 0x20000, so the next pass refreshes everything.
                mDirtyFlags = 0x20000L;
        }
        // Schedules a pass. Any further changes before that pass runs only add bits to
        // mDirtyFlags, so they are all handled by that same pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set. That covers the time from construction, a model
            // change or a LiveData change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.formModel is recognised. Any other id returns false, which tells the caller the
        // variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.formModel == variableId) {
            setFormModel((com.elvilio.mobile.module.equipment.forms.GeneralForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormModel(@Nullable com.elvilio.mobile.module.equipment.forms.GeneralForm FormModel) {
        // The field is written outside the lock, while bit 0x10000 is set under it. Every read
        // mask includes 0x10000, so the next pass re-reads every sub-field of the new model.
        // Passing null makes all texts and lists null, disables all four layouts through safeUnbox
        // and drops all LiveData registrations. Listeners are not reattached, because each
        // callback reads mFormModel at the moment of its event.
        this.mFormModel = FormModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that its formModel property changed; the rebind is
        // requested only after that.
        notifyPropertyChanged(BR.formModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when the LiveData registered in slot localFieldId changes.
        // Each case number must match the slot passed to updateLiveDataRegistration for the same
        // LiveData in executeBindings. Returning true asks the base class to schedule a rebind.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFormModelDeviceError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFormModelGroupName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFormModelDeviceNames((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeFormModelNameError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFormModelMediaDeviceNames((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 5 :
                return onChangeFormModelMediaDeviceError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeFormModelDeviceEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeFormModelGroupNames((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 8 :
                return onChangeFormModelGroupError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeFormModelNameValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeFormModelDeviceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeFormModelMediaDeviceEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeFormModelMediaDeviceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeFormModelAnimationEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeFormModelNameEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeFormModelGroupEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only the bit equal to 1 shifted left by its slot number; slot 0 gives 0x1
     * and slot 9 gives 0x200. It does so only when fieldId is BR._all, the id used for a
     * whole-value change. Any other fieldId returns false and schedules nothing.
     */
    private boolean onChangeFormModelDeviceError(androidx.lifecycle.LiveData<java.lang.String> FormModelDeviceError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelGroupName(androidx.lifecycle.LiveData<java.lang.String> FormModelGroupName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelDeviceNames(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> FormModelDeviceNames, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelNameError(androidx.lifecycle.LiveData<java.lang.String> FormModelNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelMediaDeviceNames(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> FormModelMediaDeviceNames, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelMediaDeviceError(androidx.lifecycle.LiveData<java.lang.String> FormModelMediaDeviceError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelDeviceEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> FormModelDeviceEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelGroupNames(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> FormModelGroupNames, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelGroupError(androidx.lifecycle.LiveData<java.lang.String> FormModelGroupError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 also fires right after the inverse listener writes typed text, so every keystroke in
     * the name field schedules a pass that reaches setText on nameEditText.
     */
    private boolean onChangeFormModelNameValue(androidx.lifecycle.MutableLiveData<java.lang.String> FormModelNameValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelDeviceName(androidx.lifecycle.LiveData<java.lang.String> FormModelDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelMediaDeviceEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> FormModelMediaDeviceEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelMediaDeviceName(androidx.lifecycle.LiveData<java.lang.String> FormModelMediaDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 feeds the hint animation flag of all four layouts at once, not one field.
     */
    private boolean onChangeFormModelAnimationEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FormModelAnimationEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelNameEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> FormModelNameEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8000 is the highest per-slot bit. 0x10000 is reserved for a new model and 0x20000 for full
     * invalidation plus listener setup.
     */
    private boolean onChangeFormModelGroupEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> FormModelGroupEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads and re-registers only the LiveData whose bits, or the
     * model or invalidation bits, are set. It then calls only the view setters whose masks match,
     * so a change in one LiveData touches a single view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives during
            // this pass sets bits in the fresh mDirtyFlags. That change then gets its own pass
            // instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. With a null model or a null sub-field, the setters
        // below therefore receive null texts and lists and false for enabled.
        java.lang.String formModelDeviceErrorGetValue = null;
        java.lang.String formModelGroupNameGetValue = null;
        java.util.List<java.lang.String> formModelDeviceNamesGetValue = null;
        com.elvilio.mobile.module.ui.form.field.EditTextFormField formModelName = null;
        java.lang.String formModelNameErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> formModelDeviceEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> formModelGroupError = null;
        java.lang.Boolean formModelGroupEnabledGetValue = null;
        java.lang.Boolean formModelMediaDeviceEnabledGetValue = null;
        com.elvilio.mobile.module.ui.form.field.DropDownFormField<com.elvilio.mobile.module.data.api.ApiEquipment.ApiDevice> formModelMediaDevice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> formModelNameValue = null;
        java.lang.String formModelMediaDeviceErrorGetValue = null;
        java.lang.String formModelGroupErrorGetValue = null;
        java.util.List<java.lang.String> formModelGroupNamesGetValue1 = null;
        com.elvilio.mobile.module.ui.form.field.DropDownFormField<com.elvilio.mobile.module.data.api.ApiGroup> formModelGroup = null;
        androidx.lifecycle.LiveData<java.lang.String> formModelDeviceName = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> formModelGroupNames = null;
        java.lang.Boolean formModelDeviceEnabledGetValue = null;
        java.lang.String formModelNameValueGetValue = null;
        com.elvilio.mobile.module.ui.form.field.DropDownFormField<com.elvilio.mobile.module.data.api.ApiEquipment.ApiDevice> formModelDevice = null;
        androidx.lifecycle.LiveData<java.lang.String> formModelMediaDeviceName = null;
        java.lang.String formModelMediaDeviceNameGetValue = null;
        java.lang.Boolean formModelAnimationEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> formModelGroupName = null;
        java.lang.String formModelDeviceNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> formModelMediaDeviceEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> formModelGroupEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> formModelAnimationEnabled = null;
        java.util.List<java.lang.String> formModelMediaDeviceNamesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> formModelMediaDeviceError = null;
        // The model is read once, so every branch of this pass sees the same form even if
        // setFormModel runs meanwhile.
        com.elvilio.mobile.module.equipment.forms.GeneralForm formModel = mFormModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> formModelNameEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> formModelNameError = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> formModelMediaDeviceNames = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> formModelDeviceNames = null;
        java.lang.Boolean formModelNameEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> formModelDeviceError = null;
        boolean formModelNameEnabledAndroidDatabindingViewDataBindingSafeUnboxFormModelNameEnabledGetValue = false;
        boolean formModelAnimationEnabledAndroidDatabindingViewDataBindingSafeUnboxFormModelAnimationEnabledGetValue = false;
        boolean formModelMediaDeviceEnabledAndroidDatabindingViewDataBindingSafeUnboxFormModelMediaDeviceEnabledGetValue = false;
        boolean formModelDeviceEnabledAndroidDatabindingViewDataBindingSafeUnboxFormModelDeviceEnabledGetValue = false;
        boolean formModelGroupEnabledAndroidDatabindingViewDataBindingSafeUnboxFormModelGroupEnabledGetValue = false;

        // 0x3ffff covers all 18 bits. Each group mask below is its own slot bits combined with
        // 0x30000, so a new model or a full invalidation re-reads every group. For example,
        // 0x34208 is 0x30000 plus 0x8, 0x200 and 0x4000: the name's error, value and enabled slots
        // 3, 9 and 14.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            if ((dirtyFlags & 0x34208L) != 0) {

                    // read formModel.name
                    formModelName = (formModel != null) ? formModel.getName() : null;

                // Example: if only the name error changed, dirtyFlags is 0x8. Both 0x34208 & 0x8
                // and 0x30008 & 0x8 are non-zero, while 0x30200 & 0x8 and 0x34000 & 0x8 are zero.
                // So only the error is re-read, and later only setErrorMessage on firstName runs.
                if((dirtyFlags & 0x30008L) != 0) {

                        if (formModelName != null) {
                            // read formModel.name.error
                            formModelNameError = formModelName.getError();
                        }
                    // Re-registering before the read keeps slot 3 observing whatever error
                    // LiveData the current name field returns. When that is null, the old observer
                    // is removed, so a replaced or cleared form no longer triggers rebinds.
                    updateLiveDataRegistration(3, formModelNameError);


                    if (formModelNameError != null) {
                        // read formModel.name.error.getValue()
                        formModelNameErrorGetValue = formModelNameError.getValue();
                    }
                }
                if((dirtyFlags & 0x30200L) != 0) {

                        if (formModelName != null) {
                            // read formModel.name.value
                            formModelNameValue = formModelName.getValue();
                        }
                    // Slot 9 is the one the inverse listener writes through, so it must track the
                    // same LiveData instance that the listener resolves from mFormModel.
                    updateLiveDataRegistration(9, formModelNameValue);


                    if (formModelNameValue != null) {
                        // read formModel.name.value.getValue()
                        formModelNameValueGetValue = formModelNameValue.getValue();
                    }
                }
                if((dirtyFlags & 0x34000L) != 0) {

                        if (formModelName != null) {
                            // read formModel.name.enabled
                            formModelNameEnabled = formModelName.getEnabled();
                        }
                    updateLiveDataRegistration(14, formModelNameEnabled);


                    if (formModelNameEnabled != null) {
                        // read formModel.name.enabled.getValue()
                        formModelNameEnabledGetValue = formModelNameEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(formModel.name.enabled.getValue())
                    formModelNameEnabledAndroidDatabindingViewDataBindingSafeUnboxFormModelNameEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(formModelNameEnabledGetValue);
                }
            }
            // Group branch: 0x38182 is 0x30000 plus 0x2, 0x80, 0x100 and 0x8000, which are the
            // group's name, names, error and enabled slots 1, 7, 8 and 15.
            if ((dirtyFlags & 0x38182L) != 0) {

                    // read formModel.group
                    formModelGroup = (formModel != null) ? formModel.getGroup() : null;

                if((dirtyFlags & 0x30002L) != 0) {

                        if (formModelGroup != null) {
                            // read formModel.group.name
                            formModelGroupName = formModelGroup.getName();
                        }
                    updateLiveDataRegistration(1, formModelGroupName);


                    if (formModelGroupName != null) {
                        // read formModel.group.name.getValue()
                        formModelGroupNameGetValue = formModelGroupName.getValue();
                    }
                }
                // The group's option list has its own slot 7. A new list therefore refreshes only
                // the items, and the displayed name from slot 1 is not rewritten.
                if((dirtyFlags & 0x30080L) != 0) {

                        if (formModelGroup != null) {
                            // read formModel.group.names
                            formModelGroupNames = formModelGroup.getNames();
                        }
                    updateLiveDataRegistration(7, formModelGroupNames);


                    if (formModelGroupNames != null) {
                        // read formModel.group.names.getValue()
                        formModelGroupNamesGetValue1 = formModelGroupNames.getValue();
                    }
                }
                if((dirtyFlags & 0x30100L) != 0) {

                        if (formModelGroup != null) {
                            // read formModel.group.error
                            formModelGroupError = formModelGroup.getError();
                        }
                    updateLiveDataRegistration(8, formModelGroupError);


                    if (formModelGroupError != null) {
                        // read formModel.group.error.getValue()
                        formModelGroupErrorGetValue = formModelGroupError.getValue();
                    }
                }
                if((dirtyFlags & 0x38000L) != 0) {

                        if (formModelGroup != null) {
                            // read formModel.group.enabled
                            formModelGroupEnabled = formModelGroup.getEnabled();
                        }
                    updateLiveDataRegistration(15, formModelGroupEnabled);


                    if (formModelGroupEnabled != null) {
                        // read formModel.group.enabled.getValue()
                        formModelGroupEnabledGetValue = formModelGroupEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(formModel.group.enabled.getValue())
                    formModelGroupEnabledAndroidDatabindingViewDataBindingSafeUnboxFormModelGroupEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(formModelGroupEnabledGetValue);
                }
            }
            // Device branch: 0x30445 is 0x30000 plus 0x1, 0x4, 0x40 and 0x400, which are the
            // device's error, names, enabled and name slots 0, 2, 6 and 10.
            if ((dirtyFlags & 0x30445L) != 0) {

                    // read formModel.device
                    formModelDevice = (formModel != null) ? formModel.getDevice() : null;

                if((dirtyFlags & 0x30001L) != 0) {

                        if (formModelDevice != null) {
                            // read formModel.device.error
                            formModelDeviceError = formModelDevice.getError();
                        }
                    updateLiveDataRegistration(0, formModelDeviceError);


                    if (formModelDeviceError != null) {
                        // read formModel.device.error.getValue()
                        formModelDeviceErrorGetValue = formModelDeviceError.getValue();
                    }
                }
                if((dirtyFlags & 0x30004L) != 0) {

                        if (formModelDevice != null) {
                            // read formModel.device.names
                            formModelDeviceNames = formModelDevice.getNames();
                        }
                    updateLiveDataRegistration(2, formModelDeviceNames);


                    if (formModelDeviceNames != null) {
                        // read formModel.device.names.getValue()
                        formModelDeviceNamesGetValue = formModelDeviceNames.getValue();
                    }
                }
                if((dirtyFlags & 0x30040L) != 0) {

                        if (formModelDevice != null) {
                            // read formModel.device.enabled
                            formModelDeviceEnabled = formModelDevice.getEnabled();
                        }
                    updateLiveDataRegistration(6, formModelDeviceEnabled);


                    if (formModelDeviceEnabled != null) {
                        // read formModel.device.enabled.getValue()
                        formModelDeviceEnabledGetValue = formModelDeviceEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(formModel.device.enabled.getValue())
                    formModelDeviceEnabledAndroidDatabindingViewDataBindingSafeUnboxFormModelDeviceEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(formModelDeviceEnabledGetValue);
                }
                if((dirtyFlags & 0x30400L) != 0) {

                        if (formModelDevice != null) {
                            // read formModel.device.name
                            formModelDeviceName = formModelDevice.getName();
                        }
                    updateLiveDataRegistration(10, formModelDeviceName);


                    if (formModelDeviceName != null) {
                        // read formModel.device.name.getValue()
                        formModelDeviceNameGetValue = formModelDeviceName.getValue();
                    }
                }
            }
            // animationEnabled belongs to the form itself rather than to a field, so there is no
            // intermediate sub-field read. Only bit 0x2000 or the two model bits enter this
            // branch.
            if ((dirtyFlags & 0x32000L) != 0) {

                    // read formModel.animationEnabled
                    formModelAnimationEnabled = (formModel != null) ? formModel.getAnimationEnabled() : null;
                // With a null model this unregisters slot 13, and the flag then unboxes to false,
                // turning hint animation off on all four layouts.
                updateLiveDataRegistration(13, formModelAnimationEnabled);


                if (formModelAnimationEnabled != null) {
                    // read formModel.animationEnabled.getValue()
                    formModelAnimationEnabledGetValue = formModelAnimationEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(formModel.animationEnabled.getValue())
                formModelAnimationEnabledAndroidDatabindingViewDataBindingSafeUnboxFormModelAnimationEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(formModelAnimationEnabledGetValue);
            }
            // Media device branch: 0x31830 is 0x30000 plus 0x10, 0x20, 0x800 and 0x1000, the
            // names, error, enabled and name slots 4, 5, 11 and 12. It uses the same field type as
            // the device branch, but separate slots let the two drop-downs update independently.
            if ((dirtyFlags & 0x31830L) != 0) {

                    // read formModel.mediaDevice
                    formModelMediaDevice = (formModel != null) ? formModel.getMediaDevice() : null;

                if((dirtyFlags & 0x30010L) != 0) {

                        if (formModelMediaDevice != null) {
                            // read formModel.mediaDevice.names
                            formModelMediaDeviceNames = formModelMediaDevice.getNames();
                        }
                    updateLiveDataRegistration(4, formModelMediaDeviceNames);


                    if (formModelMediaDeviceNames != null) {
                        // read formModel.mediaDevice.names.getValue()
                        formModelMediaDeviceNamesGetValue = formModelMediaDeviceNames.getValue();
                    }
                }
                if((dirtyFlags & 0x30020L) != 0) {

                        if (formModelMediaDevice != null) {
                            // read formModel.mediaDevice.error
                            formModelMediaDeviceError = formModelMediaDevice.getError();
                        }
                    updateLiveDataRegistration(5, formModelMediaDeviceError);


                    if (formModelMediaDeviceError != null) {
                        // read formModel.mediaDevice.error.getValue()
                        formModelMediaDeviceErrorGetValue = formModelMediaDeviceError.getValue();
                    }
                }
                if((dirtyFlags & 0x30800L) != 0) {

                        if (formModelMediaDevice != null) {
                            // read formModel.mediaDevice.enabled
                            formModelMediaDeviceEnabled = formModelMediaDevice.getEnabled();
                        }
                    updateLiveDataRegistration(11, formModelMediaDeviceEnabled);


                    if (formModelMediaDeviceEnabled != null) {
                        // read formModel.mediaDevice.enabled.getValue()
                        formModelMediaDeviceEnabledGetValue = formModelMediaDeviceEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(formModel.mediaDevice.enabled.getValue())
                    formModelMediaDeviceEnabledAndroidDatabindingViewDataBindingSafeUnboxFormModelMediaDeviceEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(formModelMediaDeviceEnabledGetValue);
                }
                if((dirtyFlags & 0x31000L) != 0) {

                        if (formModelMediaDevice != null) {
                            // read formModel.mediaDevice.name
                            formModelMediaDeviceName = formModelMediaDevice.getName();
                        }
                    updateLiveDataRegistration(12, formModelMediaDeviceName);


                    if (formModelMediaDeviceName != null) {
                        // read formModel.mediaDevice.name.getValue()
                        formModelMediaDeviceNameGetValue = formModelMediaDeviceName.getValue();
                    }
                }
            }
        }

        // Second phase. Each setter tests the same mask as the read that produced its value, so it
        // only writes a value computed in this pass. A mismatched mask would write the initial
        // null or false over the view.
        if ((dirtyFlags & 0x30040L) != 0) {

            this.equipmentDevice.setEnabled(formModelDeviceEnabledAndroidDatabindingViewDataBindingSafeUnboxFormModelDeviceEnabledGetValue);
        }
        // One animation flag drives the hint animation of the device, group, media device and name
        // layouts together.
        if ((dirtyFlags & 0x32000L) != 0) {

            this.equipmentDevice.setHintAnimationEnabled(formModelAnimationEnabledAndroidDatabindingViewDataBindingSafeUnboxFormModelAnimationEnabledGetValue);
            this.equipmentGroup.setHintAnimationEnabled(formModelAnimationEnabledAndroidDatabindingViewDataBindingSafeUnboxFormModelAnimationEnabledGetValue);
            this.equipmentMediaDevice.setHintAnimationEnabled(formModelAnimationEnabledAndroidDatabindingViewDataBindingSafeUnboxFormModelAnimationEnabledGetValue);
            this.firstName.setHintAnimationEnabled(formModelAnimationEnabledAndroidDatabindingViewDataBindingSafeUnboxFormModelAnimationEnabledGetValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // Error text passes through the project helper; it receives null whenever the error
            // LiveData or its value is missing.
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setErrorMessage(this.equipmentDevice, formModelDeviceErrorGetValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            this.equipmentGroup.setEnabled(formModelGroupEnabledAndroidDatabindingViewDataBindingSafeUnboxFormModelGroupEnabledGetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setErrorMessage(this.equipmentGroup, formModelGroupErrorGetValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.equipmentGroupAutocomplete, formModelGroupNameGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            com.elvilio.mobile.module.equipment.create.BindingHelper.setSpinnerItems(this.equipmentGroupAutocomplete, formModelGroupNamesGetValue1);
        }
        // This block runs only on bit 0x20000, which the constructor's invalidateAll and later
        // invalidateAll calls set, but setFormModel does not. The listeners read mFormModel when
        // they fire, so a model change needs no rewiring.
        if ((dirtyFlags & 0x20000L) != 0) {

            com.elvilio.mobile.module.equipment.create.BindingHelper.setSpinnerItemsListener(this.equipmentGroupAutocomplete, mCallback1);
            // Installs a text watcher whose change step calls the inverse listener. The three null
            // callbacks mean only the inverse binding reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, nameEditTextandroidTextAttrChanged);
            com.elvilio.mobile.module.equipment.create.BindingHelper.setSpinnerItemsListener(this.deviceAutoComplete, mCallback2);
            com.elvilio.mobile.module.equipment.create.BindingHelper.setSpinnerItemsListener(this.mediaDeviceAutoComplete, mCallback3);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            this.equipmentMediaDevice.setEnabled(formModelMediaDeviceEnabledAndroidDatabindingViewDataBindingSafeUnboxFormModelMediaDeviceEnabledGetValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setErrorMessage(this.equipmentMediaDevice, formModelMediaDeviceErrorGetValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            this.firstName.setEnabled(formModelNameEnabledAndroidDatabindingViewDataBindingSafeUnboxFormModelNameEnabledGetValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setErrorMessage(this.firstName, formModelNameErrorGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            // This also runs after each user edit, because the inverse listener's write marks slot
            // 9. Text equal to what is already shown is skipped by the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, formModelNameValueGetValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceAutoComplete, formModelDeviceNameGetValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            // The option list and the displayed name of each autocomplete are set in separate
            // steps with separate bits, so either can change without rewriting the other.
            com.elvilio.mobile.module.equipment.create.BindingHelper.setSpinnerItems(this.deviceAutoComplete, formModelDeviceNamesGetValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mediaDeviceAutoComplete, formModelMediaDeviceNameGetValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            com.elvilio.mobile.module.equipment.create.BindingHelper.setSpinnerItems(this.mediaDeviceAutoComplete, formModelMediaDeviceNamesGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnItemClick(int sourceId , int callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is mCallback1, which executeBindings attaches to
            // equipmentGroupAutocomplete.
            case 1: {
                // localize variables for thread safety
                // formModel
                com.elvilio.mobile.module.equipment.forms.GeneralForm formModel1 = mFormModel;
                // formModel != null
                boolean formModelJavaLangObjectNull1 = false;


                // The model is read at the time of each click, so the click goes to whichever form
                // is current. With no model set, the click is ignored.
                formModelJavaLangObjectNull1 = (formModel1) != (null);
                if (formModelJavaLangObjectNull1) {


                    formModel1.selectGroup(callbackArg_0);
                }
                break;
            }
            // Source id 2 is mCallback2 on deviceAutoComplete. It uses the same null guard as the
            // group case.
            case 2: {
                // localize variables for thread safety
                // formModel
                com.elvilio.mobile.module.equipment.forms.GeneralForm formModel2 = mFormModel;
                // formModel != null
                boolean formModelJavaLangObjectNull2 = false;


                formModelJavaLangObjectNull2 = (formModel2) != (null);
                if (formModelJavaLangObjectNull2) {


                    formModel2.selectDevice(callbackArg_0);
                }
                break;
            }
            // Source id 3 is mCallback3 on mediaDeviceAutoComplete. It uses the same null guard as
            // the group case.
            case 3: {
                // localize variables for thread safety
                // formModel
                com.elvilio.mobile.module.equipment.forms.GeneralForm formModel3 = mFormModel;
                // formModel != null
                boolean formModelJavaLangObjectNull3 = false;


                formModelJavaLangObjectNull3 = (formModel3) != (null);
                if (formModelJavaLangObjectNull3) {


                    formModel3.selectMediaDevice(callbackArg_0);
                }
                break;
            }
        }
    }
}

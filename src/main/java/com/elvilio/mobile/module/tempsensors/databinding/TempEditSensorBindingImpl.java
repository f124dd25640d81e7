/*
 * Binds the sensor edit screen to an EditTempSensorViewModel in both directions. Twelve LiveData
 * values on the view model drive the name and threshold inputs, their enabled and error states,
 * and the toolbar title and subtitle. They also drive a loading overlay that comes from an
 * included layout. Three text watchers push typed text back into the matching LiveData, and the
 * save button calls vm.save(). All updates go through one dirty bit mask: setVm, invalidateAll or
 * an observed LiveData change sets bits and requests a rebind. executeBindings then copies and
 * clears the mask under the object lock, re-reads only the values whose bits are set and copies
 * them into the views. The included loading binding is invalidated, given the lifecycle owner and
 * rebound together with this one.
 */
package com.elvilio.mobile.module.tempsensors.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvilio.mobile.module.tempsensors.BR;

/**
 * Implementing the generated OnClickListener.Listener lets mCallback13 forward save-button clicks
 * to _internalCallbackOnClick without a separate listener class.
 */
public class TempEditSensorBindingImpl extends TempEditSensorBinding implements com.elvilio.mobile.module.tempsensors.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include in this layout: it sits under the root view (slot 0) and is
     * named loading, and its binding goes into slot 10 of the 13-slot array that mapBindings
     * fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions: appBar lands in slot 11 and presets in slot
     * 12, so the superclass constructor can receive them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included loading layout. invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings all forward to it, so it is driven through this binding rather than on
     * its own.
     */
    @Nullable
    private final com.elvilio.mobile.module.resources.databinding.LoadingBinding mboundView10;
    /**
     * Built in the constructor with source id 1; executeBindings attaches it to saveButton only on
     * a full invalidation.
     */
    private final android.view.View.OnClickListener mCallback13;
    // views for binding
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    /**
     * Min threshold input taken from slot 6; vm.minThresholdText is written into it, and
     * minThresholdTextChanged reads it back.
     */
    private final com.google.android.material.textfield.TextInputEditText minThresholdEdit;
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    /**
     * Max threshold input taken from slot 8, paired with maxThresholdTextChanged and
     * vm.maxThresholdText.
     */
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    private final com.google.android.material.button.MaterialButton saveButton;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener minThresholdTextChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the user edits the min threshold field, through the text watcher installed in
        // executeBindings. It reads the current text and stores it in vm.minThresholdText, and the
        // edit is dropped when no view model is bound or the LiveData is null. If the LiveData is
        // observed, the store sets bit 0x8 and schedules a rebind. The resulting setText leaves
        // the field alone because TextViewBindingAdapter skips text that has not changed, so the
        // round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of vm.minThresholdText.getValue()
            //         is vm.minThresholdText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(minThresholdEdit);
            // localize variables for thread safety
            // vm
            com.elvilio.mobile.module.tempsensors.edit.EditTempSensorViewModel vm = mVm;
            // vm.minThresholdText
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMinThresholdText = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.minThresholdText != null
            boolean vmMinThresholdTextJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                // The LiveData is fetched from the view model at event time, so edits go to
                // whichever view model is bound when the user types.
                vmMinThresholdText = vm.getMinThresholdText();

                vmMinThresholdTextJavaLangObjectNull = (vmMinThresholdText) != (null);
                if (vmMinThresholdTextJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread, which holds here because text
                    // watchers fire there.
                    vmMinThresholdText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener maxThresholdTextChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the min threshold listener, from mboundView8 into
        // vm.maxThresholdText, with the same null handling.
        @Override
        public void onChange() {
            // Inverse of vm.maxThresholdText.getValue()
            //         is vm.maxThresholdText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // vm
            com.elvilio.mobile.module.tempsensors.edit.EditTempSensorViewModel vm = mVm;
            // vm.maxThresholdText != null
            boolean vmMaxThresholdTextJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.maxThresholdText
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMaxThresholdText = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMaxThresholdText = vm.getMaxThresholdText();

                vmMaxThresholdTextJavaLangObjectNull = (vmMaxThresholdText) != (null);
                if (vmMaxThresholdTextJavaLangObjectNull) {

                    vmMaxThresholdText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener sensorNameTextChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back for the inherited name view (slot 3) into vm.sensorName; a null view model or
        // LiveData drops the edit.
        @Override
        public void onChange() {
            // Inverse of vm.sensorName.getValue()
            //         is vm.sensorName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            // vm
            com.elvilio.mobile.module.tempsensors.edit.EditTempSensorViewModel vm = mVm;
            // vm.sensorName != null
            boolean vmSensorNameJavaLangObjectNull = false;
            // vm.sensorName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSensorName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmSensorName = vm.getSensorName();

                vmSensorNameJavaLangObjectNull = (vmSensorName) != (null);
                if (vmSensorNameJavaLangObjectNull) {

                    vmSensorName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers


    static {
        // Thirteen slots cover indices 0 to 12, the highest being presets at 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The three arrays pair by position: include name loading, binding slot 10 and layout
        // R.layout.loading.
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"loading"},
            new int[] {10},
            new int[] {com.elvilio.mobile.module.resources.R.layout.loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elvilio.mobile.module.tempsensors.R.id.appBar, 11);
        sViewsWithIds.put(com.elvilio.mobile.module.tempsensors.R.id.presets, 12);
    }

    /**
     * mapBindings walks the inflated tree once and puts each bound view, each id-listed view and
     * the include binding into a 13-slot array. The private constructor then unpacks that array by
     * index.
     */
    public TempEditSensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TempEditSensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of LiveData slots observed here, matching the local field ids 0 to
        // 11 used by updateLiveDataRegistration and onFieldChange. Slots 11, 3, 12 and 1 go to the
        // superclass fields appBar, name, presets and toolbar.
        super(bindingComponent, root, 12
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings located these views by their layout tags; the tags are cleared now that the
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.elvilio.mobile.module.resources.databinding.LoadingBinding) bindings[10];
        // Ties the included binding to this one, so its rebind requests are handled through this
        // binding.
        setContainedBinding(this.mboundView10);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.minThresholdEdit = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.minThresholdEdit.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        // saveButton comes from slot 9 and only gets mCallback13 during a full invalidation.
        this.saveButton = (com.google.android.material.button.MaterialButton) bindings[9];
        this.saveButton.setTag(null);
        this.name.setTag(null);
        this.toolbar.setTag(null);
        // Records this binding on the root view, so later lookups of the root's binding return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback13 = new com.elvilio.mobile.module.tempsensors.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x2000 and schedules the first executeBindings,
        // which then fills every view and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x2000 is part of every group mask in
                // executeBindings, so it alone forces every value to be re-read, and it is the
                // only bit that installs the watchers and the click listener.
                mDirtyFlags = 0x2000L;
        }
        // Invalidating the included binding as well means its views are refreshed in the same
        // pass, when executeBindingsOn runs it.
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any bit is still set here or if the included loading binding has
        // work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry point for setting a variable by id. Only BR.vm is recognised, and any other id
     * returns false so the caller knows nothing was set. A value of the wrong type fails on the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.elvilio.mobile.module.tempsensors.edit.EditTempSensorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1000 is part of every group mask except the listener one. Swapping the view model
     * therefore re-fetches every value from the new instance and moves the LiveData observers to
     * the new LiveData. With a null vm, the LiveData locals stay null and their observers are
     * dropped.
     */
    public void setVm(@Nullable com.elvilio.mobile.module.tempsensors.edit.EditTempSensorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of the Bindable vm property that it changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * LiveData changes reach a binding only while it has a lifecycle owner, so the owner is also
     * passed to the included loading binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration, and its handler sets bit 1 << localFieldId; for example, slot 3
     * (minThresholdText) sets 0x8. Returning true asks for a rebind, and an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSensorName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmSensorNameEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmMinThresholdText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmMaxThresholdEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmMaxThresholdError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmMinThresholdEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmSensorNameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmMaxThresholdText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmMinThresholdError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id a LiveData change is reported with; any other
     * field id is ignored and returns false.
     */
    private boolean onChangeVmSensorName(androidx.lifecycle.MutableLiveData<java.lang.String> VmSensorName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSensorNameEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSensorNameEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMinThresholdText(androidx.lifecycle.MutableLiveData<java.lang.String> VmMinThresholdText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMaxThresholdEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMaxThresholdEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMaxThresholdError(androidx.lifecycle.MutableLiveData<java.lang.String> VmMaxThresholdError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMinThresholdEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMinThresholdEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSensorNameError(androidx.lifecycle.MutableLiveData<java.lang.String> VmSensorNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMaxThresholdText(androidx.lifecycle.MutableLiveData<java.lang.String> VmMaxThresholdText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMinThresholdError(androidx.lifecycle.MutableLiveData<java.lang.String> VmMinThresholdError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, vm.loading, maps to bit 0x800 and affects only the loading overlay.
     */
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed in one locked step. A change that arrives while the views are
     * being updated sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmSensorNameEnabledGetValueBoolean = false;
        java.lang.String vmMinThresholdErrorGetValue = null;
        java.lang.String titleR = null;
        java.lang.String vmMaxThresholdErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMaxThresholdText = null;
        java.lang.String vmSensorNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSensorNameEnabled = null;
        java.lang.String vmMaxThresholdTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMinThresholdError = null;
        boolean vmMinThresholdEnabledGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMaxThresholdError = null;
        java.lang.String vmTemperatureUnitName = null;
        java.lang.String vmSensorNameErrorGetValue = null;
        boolean vmLoadingGetValueBoolean = false;
        boolean vmMaxThresholdEnabledGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSensorNameError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSensorName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTitle = null;
        // localize variables for thread safety
        // vm.maxThresholdEnabled.getValue()
        java.lang.Boolean vmMaxThresholdEnabledGetValue = null;
        // vm
        com.elvilio.mobile.module.tempsensors.edit.EditTempSensorViewModel vm = mVm;
        // vm.minThresholdEnabled.getValue()
        java.lang.Boolean vmMinThresholdEnabledGetValue = null;
        // vm.minThresholdText
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMinThresholdText = null;
        // vm.minThresholdText.getValue()
        java.lang.String vmMinThresholdTextGetValue = null;
        // vm.minThresholdEnabled
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMinThresholdEnabled = null;
        // vm.maxThresholdEnabled
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMaxThresholdEnabled = null;
        // vm.sensorNameEnabled.getValue()
        java.lang.Boolean vmSensorNameEnabledGetValue = null;
        // vm.subtitle.getValue()
        java.lang.String vmSubtitleGetValue = null;
        // vm.subtitle
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSubtitle = null;
        // vm.loading.getValue()
        java.lang.Boolean vmLoadingGetValue = null;
        // vm.title.getValue()
        java.lang.Integer vmTitleGetValue = null;

        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue = false;

        // 0x3fff covers bits 0 to 13. When none of them is set, nothing is read and the locals
        // keep their defaults, and the write blocks below, which test the same bits, are skipped
        // too.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each group mask is the value's own bit plus 0x1000 (new vm) and 0x2000 (full
            // invalidate). For example, 0x3001 runs this block when sensorName changed, the vm was
            // replaced or everything was invalidated.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (vm != null) {
                        // read vm.sensorName
                        vmSensorName = vm.getSensorName();
                    }
                    // Registration runs even when the LiveData is null, so an observer left on a
                    // previous view model's LiveData is released. It comes before the value is
                    // read, so later changes are caught.
                    updateLiveDataRegistration(0, vmSensorName);


                    if (vmSensorName != null) {
                        // read vm.sensorName.getValue()
                        vmSensorNameGetValue = vmSensorName.getValue();
                    }
            }
            // The title value is a string resource id, resolved against the root view's context;
            // safeUnbox turns a null Integer into 0.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    updateLiveDataRegistration(1, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }


                    // read getString(vm.title.getValue())
                    titleR = getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(vmTitleGetValue));
            }
            // One enabled flag drives both mboundView2 and mboundView4; safeUnbox turns a null
            // value into false, which disables them.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (vm != null) {
                        // read vm.sensorNameEnabled
                        vmSensorNameEnabled = vm.getSensorNameEnabled();
                    }
                    updateLiveDataRegistration(2, vmSensorNameEnabled);


                    if (vmSensorNameEnabled != null) {
                        // read vm.sensorNameEnabled.getValue()
                        vmSensorNameEnabledGetValue = vmSensorNameEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.sensorNameEnabled.getValue())
                    vmSensorNameEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmSensorNameEnabledGetValue);
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (vm != null) {
                        // read vm.minThresholdText
                        vmMinThresholdText = vm.getMinThresholdText();
                    }
                    updateLiveDataRegistration(3, vmMinThresholdText);


                    if (vmMinThresholdText != null) {
                        // read vm.minThresholdText.getValue()
                        vmMinThresholdTextGetValue = vmMinThresholdText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (vm != null) {
                        // read vm.subtitle
                        vmSubtitle = vm.getSubtitle();
                    }
                    updateLiveDataRegistration(4, vmSubtitle);


                    if (vmSubtitle != null) {
                        // read vm.subtitle.getValue()
                        vmSubtitleGetValue = vmSubtitle.getValue();
                    }
            }
            // temperatureUnitName is a plain getter, not LiveData, so nothing observes it. It is
            // re-read only when the vm is replaced or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (vm != null) {
                        // read vm.temperatureUnitName
                        vmTemperatureUnitName = vm.getTemperatureUnitName();
                    }
            }
            // vm.maxThresholdEnabled uses slot 5 and bit 0x20; a null value unboxes to false and
            // disables mboundView7.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (vm != null) {
                        // read vm.maxThresholdEnabled
                        vmMaxThresholdEnabled = vm.getMaxThresholdEnabled();
                    }
                    updateLiveDataRegistration(5, vmMaxThresholdEnabled);


                    if (vmMaxThresholdEnabled != null) {
                        // read vm.maxThresholdEnabled.getValue()
                        vmMaxThresholdEnabledGetValue = vmMaxThresholdEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.maxThresholdEnabled.getValue())
                    vmMaxThresholdEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmMaxThresholdEnabledGetValue);
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (vm != null) {
                        // read vm.maxThresholdError
                        vmMaxThresholdError = vm.getMaxThresholdError();
                    }
                    updateLiveDataRegistration(6, vmMaxThresholdError);


                    if (vmMaxThresholdError != null) {
                        // read vm.maxThresholdError.getValue()
                        vmMaxThresholdErrorGetValue = vmMaxThresholdError.getValue();
                    }
            }
            // vm.minThresholdEnabled uses slot 7 and bit 0x80, and it enables only mboundView5.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (vm != null) {
                        // read vm.minThresholdEnabled
                        vmMinThresholdEnabled = vm.getMinThresholdEnabled();
                    }
                    updateLiveDataRegistration(7, vmMinThresholdEnabled);


                    if (vmMinThresholdEnabled != null) {
                        // read vm.minThresholdEnabled.getValue()
                        vmMinThresholdEnabledGetValue = vmMinThresholdEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.minThresholdEnabled.getValue())
                    vmMinThresholdEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmMinThresholdEnabledGetValue);
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (vm != null) {
                        // read vm.sensorNameError
                        vmSensorNameError = vm.getSensorNameError();
                    }
                    updateLiveDataRegistration(8, vmSensorNameError);


                    if (vmSensorNameError != null) {
                        // read vm.sensorNameError.getValue()
                        vmSensorNameErrorGetValue = vmSensorNameError.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (vm != null) {
                        // read vm.maxThresholdText
                        vmMaxThresholdText = vm.getMaxThresholdText();
                    }
                    updateLiveDataRegistration(9, vmMaxThresholdText);


                    if (vmMaxThresholdText != null) {
                        // read vm.maxThresholdText.getValue()
                        vmMaxThresholdTextGetValue = vmMaxThresholdText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (vm != null) {
                        // read vm.minThresholdError
                        vmMinThresholdError = vm.getMinThresholdError();
                    }
                    updateLiveDataRegistration(10, vmMinThresholdError);


                    if (vmMinThresholdError != null) {
                        // read vm.minThresholdError.getValue()
                        vmMinThresholdErrorGetValue = vmMinThresholdError.getValue();
                    }
            }
            // The overlay flag is inverted: loading true gives false, and loading false or null
            // gives true. That inverted flag is what setHiddenView receives for the loading root.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateLiveDataRegistration(11, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.getValue()
                        vmLoadingGetValue = vmLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue()))
                    vmLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue);
            }
        }
        // The writes start here. Each one uses the same mask as its read block, so a view is
        // touched only when its value was just re-read.
        if ((dirtyFlags & 0x3800L) != 0) {

            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setHiddenView(this.mboundView10.getRoot(), vmLoadingGetValueBoolean);
        }
        // Both name layouts are enabled or disabled together by one flag.
        if ((dirtyFlags & 0x3004L) != 0) {

            this.mboundView2.setEnabled(vmSensorNameEnabledGetValueBoolean);
            this.mboundView4.setEnabled(vmSensorNameEnabledGetValueBoolean);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setErrorMessage(this.mboundView2, vmSensorNameErrorGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.mboundView5.setEnabled(vmMinThresholdEnabledGetValueBoolean);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setErrorMessage(this.mboundView5, vmMinThresholdErrorGetValue);
        }
        // The same unit suffix is shown on both threshold layouts, mboundView5 and mboundView7.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.mboundView5.setSuffixText(vmTemperatureUnitName);
            this.mboundView7.setSuffixText(vmTemperatureUnitName);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minThresholdEdit, vmMinThresholdTextGetValue);
        }
        // Only a full invalidation installs the three text watchers and the save listener. They
        // look up mVm when they fire, so a later setVm does not need to reinstall them.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.minThresholdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, minThresholdTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, maxThresholdTextChanged);
            this.saveButton.setOnClickListener(mCallback13);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sensorNameTextChanged);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.mboundView7.setEnabled(vmMaxThresholdEnabledGetValueBoolean);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setErrorMessage(this.mboundView7, vmMaxThresholdErrorGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmMaxThresholdTextGetValue);
        }
        // vm.sensorName fills the inherited name view, whose watcher, sensorNameTextChanged,
        // writes edits back.
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmSensorNameGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.toolbar.setSubtitle(vmSubtitleGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // titleR was resolved from the resource id in the read block above, so the toolbar
            // gets plain text.
            this.toolbar.setTitle(titleR);
        }
        // Runs the included loading binding's pending work after this binding's own views are
        // updated.
        executeBindingsOn(mboundView10);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.elvilio.mobile.module.tempsensors.edit.EditTempSensorViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read when the click happens, so save goes to the view model bound at that moment;
        // with no view model bound, the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.save();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.sensorName
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm.sensorNameEnabled
        flag 3 (0x8L): vm.minThresholdText
        flag 4 (0x10L): vm.subtitle
        flag 5 (0x20L): vm.maxThresholdEnabled
        flag 6 (0x40L): vm.maxThresholdError
        flag 7 (0x80L): vm.minThresholdEnabled
        flag 8 (0x100L): vm.sensorNameError
        flag 9 (0x200L): vm.maxThresholdText
        flag 10 (0x400L): vm.minThresholdError
        flag 11 (0x800L): vm.loading
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): null
    flag mapping end*/
    //end
}

/*
 * Keeps the equipment-deletion screen in step with an EquipmentDeletingViewModel and sends user
 * input back to it. setViewModel, the LiveData change handlers and invalidateAll each set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, rereads only the values the bits cover, re-registers the LiveData observers and writes the
 * values into views. In the other direction, ticking the checkbox writes viewModel.confirmed, and
 * the delete button calls confirmAndDelete. Three included bindings share the lifecycle owner,
 * invalidation, pending checks and each binding pass.
 */
package com.elvilio.mobile.module.equipment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.elvilio.mobile.module.equipment.BR;
import com.elvilio.mobile.module.resources.R;

public class DeletingEquipmentFragmentBindingImpl extends DeletingEquipmentFragmentBinding implements com.elvilio.mobile.module.equipment.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    private final android.widget.ScrollView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox state changes and copies isChecked into viewModel.confirmed. It
        // does nothing if either the view model or its LiveData is null. The write notifies the
        // observer on slot 1, so onChangeViewModelConfirmed sets bit 0x2. The next pass calls
        // setChecked with the same value, and CompoundButtonBindingAdapter skips it because the
        // state already matches, which ends the loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmed.value
            //         is viewModel.confirmed.setValue((boolean) checked)
            boolean checked = mboundView4.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.elvilio.mobile.module.equipment.deleting.EquipmentDeletingViewModel viewModel = mViewModel;
            // viewModel.confirmed
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelConfirmed = null;
            // viewModel.confirmed != null
            boolean viewModelConfirmedJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelConfirmed = viewModel.getConfirmed();

                viewModelConfirmedJavaLangObjectNull = (viewModelConfirmed) != (null);
                if (viewModelConfirmedJavaLangObjectNull) {

                    viewModelConfirmed.setValue(((boolean) (checked)));
                }
            }
        }
    };

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots in total. The root (index 0) includes the loading layout at
        // slot 7 and the denied layout at slot 8. The scroll view (index 2) includes the content
        // layout at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"loading", "deleting_equipment_denied"},
            new int[] {7, 8},
            new int[] {R.layout.loading,
                com.elvilio.mobile.module.equipment.R.layout.deleting_equipment_denied});
        sIncludes.setIncludes(2,
            new String[] {"deleting_equipment_fragment_content"},
            new int[] {6},
            new int[] {com.elvilio.mobile.module.equipment.R.layout.deleting_equipment_fragment_content});
        sViewsWithIds = new SparseIntArray();
        // The app bar is located by its id and stored in slot 9.
        sViewsWithIds.put(com.elvilio.mobile.module.equipment.R.id.appbar, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    @NonNull
    private final com.elvilio.mobile.module.resources.databinding.LoadingBinding mboundView01;
    /**
     * The denied include; its root's visibility follows viewModel.openEmergencyRequest.
     */
    @NonNull
    private final com.elvilio.mobile.module.equipment.databinding.DeletingEquipmentDeniedBinding mboundView02;
    /**
     * The confirmation checkbox, bound both ways to viewModel.confirmed.
     */
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DeletingEquipmentFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 from the view tags and the two static tables, and the
        // private constructor then reads each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeletingEquipmentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four local observable slots: 0 loading, 1 confirmed, 2 loaded and 3
        // contentPanel, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.elvilio.mobile.module.equipment.databinding.DeletingEquipmentFragmentContentBinding) bindings[6]
            , (Toolbar) bindings[1]
            );
        this.bottomPanel.setTag(null);
        // Ties each included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.contentPanel);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.elvilio.mobile.module.resources.databinding.LoadingBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.elvilio.mobile.module.equipment.databinding.DeletingEquipmentDeniedBinding) bindings[8];
        setContainedBinding(this.mboundView02);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elvilio.mobile.module.equipment.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x20 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Bit 0x20 alone refreshes everything, because it is part of every mask tested in
     * executeBindings. For example, 0x20 & 0x31 is nonzero. The included bindings are invalidated
     * too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        contentPanel.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings exist when this binding has dirty bits or any included binding still
        // has work.
        if (contentPanel.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel; any other id is ignored and reported as not set. The
     * cast throws ClassCastException if the object is not an EquipmentDeletingViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.elvilio.mobile.module.equipment.deleting.EquipmentDeletingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which lies inside masks 0x31, 0x32, 0x34 and 0x30, so every branch that reads
     * the view model reruns. It does not rerun the 0x20 branch that attaches listeners. Because
     * the LiveData are fetched again in that pass, the observers move from the old model to the
     * new one.
     */
    @Override
    public void setViewModel(@Nullable com.elvilio.mobile.module.equipment.deleting.EquipmentDeletingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included bindings, so their LiveData are observed under the same
     * lifecycle. updateLiveDataRegistration only observes while an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentPanel.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot that was passed to updateLiveDataRegistration, so slots 0 to 2 name
     * the three LiveData. A true result from a handler makes the library schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeContentPanel((com.elvilio.mobile.module.equipment.databinding.DeletingEquipmentFragmentContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only BR._all sets the bit; any other field id leaves the flags unchanged and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelConfirmed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentPanel(com.elvilio.mobile.module.equipment.databinding.DeletingEquipmentFragmentContentBinding ContentPanel, int fieldId) {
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
        // Copies and clears the flags under the lock. A change that arrives mid-pass therefore
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.elvilio.mobile.module.equipment.deleting.EquipmentDeletingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelConfirmed = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoaded = null;
        java.lang.String viewModelEquipmentName = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelConfirmed = false;
        boolean viewModelOpenEmergencyRequest = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelLoaded = false;

        // Mask 0x37 covers bits 0x1, 0x2, 0x4, 0x10 and 0x20; if none of them is set, every
        // view-model read is skipped.
        if ((dirtyFlags & 0x37L) != 0) {

                // For example, after setViewModel, 0x10 & 0x31 is nonzero, so loading is read from
                // the new model.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Registers slot 0 on the current LiveData, or clears the slot when the
                        // view model is null. safeUnbox then turns a null LiveData or a null value
                        // into false.
                        updateLiveDataRegistration(0, viewModelLoading);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.value)
                        androidXDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                    }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmed
                            viewModelConfirmed = viewModel.getConfirmed();
                        }
                        updateLiveDataRegistration(1, viewModelConfirmed);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.confirmed.value)
                        androidXDatabindingViewDataBindingSafeUnboxViewModelConfirmed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConfirmed != null ? viewModelConfirmed.getValue() : null);
                    }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loaded
                            viewModelLoaded = viewModel.getLoaded();
                        }
                        updateLiveDataRegistration(2, viewModelLoaded);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loaded.value)
                        androidXDatabindingViewDataBindingSafeUnboxViewModelLoaded = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaded != null ? viewModelLoaded.getValue() : null);
                    }
                // These are plain getters rather than LiveData, so their values reach the screen
                // only when bit 0x10 or 0x20 forces this branch.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.openEmergencyRequest and viewModel.equipmentName
                            viewModelOpenEmergencyRequest = viewModel.getOpenEmergencyRequest();
                            viewModelEquipmentName = viewModel.getEquipmentName();
                        }
                    }
            }
        // The bottom panel and the scroll view both follow loaded, which is false when there is no
        // view model.
        if ((dirtyFlags & 0x34L) != 0) {

            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setVisibleView(this.bottomPanel, androidXDatabindingViewDataBindingSafeUnboxViewModelLoaded);
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setVisibleView(this.mboundView2, androidXDatabindingViewDataBindingSafeUnboxViewModelLoaded);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Sets the content binding's variable here. executeBindingsOn at the end of this
            // method runs the content binding's pass afterwards, so it sees the new model in the
            // same pass.
            this.contentPanel.setViewModel(viewModel);
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setVisibleView(this.mboundView02.getRoot(), viewModelOpenEmergencyRequest);
            this.toolbar.setSubtitle(viewModelEquipmentName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The loading include's root follows loading.
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setVisibleView(this.mboundView01.getRoot(), androidXDatabindingViewDataBindingSafeUnboxViewModelLoading);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The button is enabled only while confirmed is true, so the box must be ticked before
            // deleting. setChecked leaves the box untouched when it already matches.
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, androidXDatabindingViewDataBindingSafeUnboxViewModelConfirmed);
            this.mboundView5.setEnabled(androidXDatabindingViewDataBindingSafeUnboxViewModelConfirmed);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full invalidate. They read mViewModel when an event
            // fires, so a new model needs no reattachment.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
            this.mboundView5.setOnClickListener(mCallback1);
        }
        // The included bindings run after this binding's own views are set.
        executeBindingsOn(contentPanel);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Listener Stub Implementation, com.elvilio.mobile.module.equipment.deleting.EquipmentDeletingViewModel.confirmAndDelete()
        com.elvilio.mobile.module.equipment.deleting.EquipmentDeletingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked, because id 1 is the only callback. A click with no view model
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.confirmAndDelete();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.confirmed
        flag 2 (0x4L): viewModel.loaded
        flag 3 (0x8L): contentPanel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

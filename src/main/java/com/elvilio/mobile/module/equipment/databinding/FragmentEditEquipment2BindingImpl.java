/*
 * Binds the edit-equipment screen to a CreateEquipmentViewModel: it shows or hides the top message
 * card and an included loading overlay from two Boolean LiveData, passes the view model's form
 * into an included general-form binding, and routes three button clicks back to the view model.
 * Pending work lives in the mDirtyFlags bit set; setViewModel, invalidateAll and onFieldChange set
 * bits, and executeBindings takes and clears them under one lock, then updates the views and runs
 * the two included bindings. Clicks on the three listeners all end in _internalCallbackOnClick,
 * which does nothing while no view model is set.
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
 * Implements the click Listener interface so the three numbered OnClickListener objects can call
 * back into this binding.
 */
public class FragmentEditEquipment2BindingImpl extends FragmentEditEquipment2Binding implements com.elvilio.mobile.module.equipment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 11 matches the mapBindings call below: indexes 0 to 10 cover the tagged views, the
        // two included bindings at 4 and 7, and the id-only views at 8 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The general form is included inside the view at index 3 and its binding lands at index
        // 4; the loading layout is included in the root at index 0 and its binding lands at index
        // 7.
        sIncludes.setIncludes(3,
            new String[] {"edit_equipment_general_form"},
            new int[] {4},
            new int[] {com.elvilio.mobile.module.equipment.R.layout.edit_equipment_general_form});
        sIncludes.setIncludes(0,
            new String[] {"loading"},
            new int[] {7},
            new int[] {com.elvilio.mobile.module.resources.R.layout.loading});
        // These views are found by id only; indexes 8, 9 and 10 feed the appbar, toolbar and
        // scroll view arguments of the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elvilio.mobile.module.equipment.R.id.appbar, 8);
        sViewsWithIds.put(com.elvilio.mobile.module.equipment.R.id.toolbar, 9);
        sViewsWithIds.put(com.elvilio.mobile.module.equipment.R.id.scrollView2, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.elvilio.mobile.module.equipment.databinding.EditEquipmentGeneralFormBinding mboundView4;
    @NonNull
    private final com.elvilio.mobile.module.resources.databinding.LoadingBinding mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentEditEquipment2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and fills an 11-slot array laid out as in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEditEquipment2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ScrollView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that marked these views once they are mapped.
        this.mboundView0.setTag(null);
        this.topMessage.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elvilio.mobile.module.equipment.databinding.EditEquipmentGeneralFormBinding) bindings[4];
        // Makes this binding the parent of the included form binding, so the child's rebind
        // requests go through this one.
        setContainedBinding(this.mboundView4);
        this.materialButton.setTag(null);
        this.save.setTag(null);
        this.mboundView7 = (com.elvilio.mobile.module.resources.databinding.LoadingBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        // Each listener carries its source id, which _internalCallbackOnClick uses to pick the
        // view model method.
        mCallback1 = new com.elvilio.mobile.module.equipment.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.elvilio.mobile.module.equipment.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.elvilio.mobile.module.equipment.generated.callback.OnClickListener(this, 3);
        setRootTag(root);
        // Schedules a first pass so every view is bound before use.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which has no variable behind it; executeBindings uses it to
                // install the click listeners, and because 0xc includes it the form model is
                // pushed again too.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own flags, so they must be invalidated separately.
        mboundView4.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work left in either included binding also counts, since executeBindings runs theirs as
        // well.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is handled; any other id leaves state unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.elvilio.mobile.module.equipment.create.CreateEquipmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without reading it; its LiveData and form are read on the next
     * executeBindings.
     */
    public void setViewModel(@Nullable com.elvilio.mobile.module.equipment.create.CreateEquipmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass push the new model's form into the included form
            // binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included bindings observe LiveData with the same owner.
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field (LiveData local ids first, then the included bindings with an id)
        // reports a whole-object change with BR._all.
        switch (localFieldId) {
            // Local field 0 is the loading LiveData registered in executeBindings; returning true
            // makes the base schedule a rebind.
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            // Local field 1 is the showNewNotification LiveData.
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        // Unknown ids report no change, so nothing is rebound.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvilio.mobile.module.equipment.create.CreateEquipmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowNewNotification = null;
        com.elvilio.mobile.module.equipment.forms.GeneralForm viewModelForm = null;
        boolean safeUnboxViewModelLoadingGet = false;
        boolean safeUnboxViewModelShowNewNotificationGet = false;
        // With no view model every value stays null or false, which hides the message card and the
        // loading overlay and passes a null form when that step runs.
        if (viewModel != null) {
            // read viewModel.loading, viewModel.showNewNotification and viewModel.form
            viewModelLoading = viewModel.getLoading();
            viewModelShowNewNotification = viewModel.getShowNewNotification();
            viewModelForm = viewModel.getForm();
        }
        // Registration runs on every pass whatever the flags, so swapping view models moves the
        // observers to the new LiveData, and a null value drops the slot's observer.
        updateLiveDataRegistration(0, viewModelLoading);
        updateLiveDataRegistration(1, viewModelShowNewNotification);
        if (viewModelLoading != null) {
            // safeUnbox turns a null Boolean into false, so a LiveData with no value yet counts as
            // hidden.
            safeUnboxViewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
        }
        if (viewModelShowNewNotification != null) {
            safeUnboxViewModelShowNewNotificationGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNewNotification.getValue());
        }
        // Both visibility updates run on every pass, not only when their LiveData bit is set.
        com.elvilio.mobile.module.ui.binding.DataBindingHelper.setVisibleView(this.topMessage, safeUnboxViewModelShowNewNotificationGet);
        com.elvilio.mobile.module.ui.binding.DataBindingHelper.setVisibleView(this.mboundView7.getRoot(), safeUnboxViewModelLoadingGet);
        // 0xc is the viewModel bit 0x4 plus the initial bit 0x8; a change in a LiveData alone, bit
        // 0x1 or 0x2, does not push the form again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView4.setFormModel(viewModelForm);
        }
        // Only invalidateAll sets 0x8; the listener objects never change, so they are set once
        // after each full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.materialButton.setOnClickListener(mCallback2);
            this.save.setOnClickListener(mCallback3);
        }

        // Children bind after the parent, so the form model set above applies in this same pass.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView7);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once, so the null check and the call use the same model.
        com.elvilio.mobile.module.equipment.create.CreateEquipmentViewModel viewModel = mViewModel;
        // Clicks before a view model is set are dropped.
        if (viewModel == null) {
            return;
        }
        // Ids match the constructor: 1 for the image button, 2 for materialButton, 3 for save.
        switch(sourceId) {
            case 1: {
                // viewModel.hideNewNotification()
                viewModel.hideNewNotification();
                break;
            }
            case 2: {
                // viewModel.onNext()
                viewModel.onNext();
                break;
            }
            case 3: {
                // viewModel.onSave()
                viewModel.onSave();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): live data 0
        flag 1 (0x2L): live data 1
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

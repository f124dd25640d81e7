/*
 * Binds the landmark edit fragment layout to a LandmarkEditViewModel. It forwards the view model
 * to the included content binding, shows the title from the toolbarTitle LiveData and drives the
 * loading include's visibility from the loading LiveData. Setters and change callbacks OR bits
 * into mDirtyFlags and request a rebind. executeBindings then takes the bits, re-reads only the
 * chains whose masks they hit, updates the views and runs both includes' pending bindings in the
 * same pass.
 */
package com.elvilio.mobile.module.landmark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.landmark.BR;
import com.elvilio.mobile.module.landmark.edit.LandmarkEditViewModel;

public class LandmarkEditFragmentBindingImpl extends LandmarkEditFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots. The root (slot 0) includes the loading layout into slot 4, and the
        // slot 2 container includes the content layout into slot 3. The app bar is found by id
        // into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {4},
            new int[] {com.elvilio.mobile.module.resources.R.layout.loading});
        sIncludes.setIncludes(2, 
            new String[] {"fragment_landmark_edit_content"},
            new int[] {3},
            new int[] {com.elvilio.mobile.module.landmark.R.layout.fragment_landmark_edit_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elvilio.mobile.module.landmark.R.id.appbar, 5);
    }
    // Field mask
    private long mDirtyFlags = -1L;

    public LandmarkEditFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LandmarkEditFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the local field ids 0 to 3 in onFieldChange. Each other argument is one
        // array slot cast to its view or binding type.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.elvilio.mobile.module.landmark.databinding.FragmentLandmarkEditContentBinding) bindings[3]
            , (com.elvilio.mobile.module.resources.databinding.LoadingBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Only the two includes are registered as contained. The tagged views have their tags
        // cleared, while appbar was found by id.
        setContainedBinding(this.content);
        setContainedBinding(this.loading);
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone lies inside every mask in executeBindings (0x3c, 0x34, 0x38 and
                // 0x30), so it forces a full re-read. The content and loading includes are
                // invalidated as well.
                mDirtyFlags = 0x20L;
        }
        content.invalidateAll();
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 also lies in every mask, so a new view model re-reads both LiveData chains
            // and is passed on to the content include. A null view model yields a null title, a
            // false loading state and a null view model for the content.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.content.setLifecycleOwner(lifecycleOwner);
        this.loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 2 and 3 match the updateLiveDataRegistration calls in executeBindings, and ids 0 and
        // 1 are the two includes. An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((com.elvilio.mobile.module.resources.databinding.LoadingBinding) object, fieldId);
            case 1 :
                return onChangeContent((com.elvilio.mobile.module.landmark.databinding.FragmentLandmarkEditContentBinding) object, fieldId);
            case 2 :
                return onChangeVmToolbarTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(com.elvilio.mobile.module.resources.databinding.LoadingBinding LoadingObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeContent(com.elvilio.mobile.module.landmark.databinding.FragmentLandmarkEditContentBinding ContentObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    /**
     * Bit 0x4 hits only masks 0x3c and 0x34, so a title change re-reads the title without touching
     * loading or the content's view model.
     */
    private boolean onChangeVmToolbarTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmToolbarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    /**
     * Bit 0x8 hits only masks 0x3c and 0x38, so only the loading chain is re-read.
     */
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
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
        // The flags are snapshotted and cleared under the lock, so bits set during this pass start
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        LandmarkEditViewModel vm = mVm;
        // vm.toolbarTitle.value
        java.lang.String vmToolbarTitleValue = null;
        // vm.loading.value
        java.lang.Boolean vmLoadingValue = null;
        // vm.toolbarTitle
        androidx.lifecycle.MutableLiveData<java.lang.String> vmToolbarTitle = null;
        // vm.loading
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
        // vm.loading.value, false when missing
        boolean vmLoadingValueGetValue = false;

        // Example: a loading change sets 0x8. Masks 0x3c and 0x38 pass while 0x34 and 0x30 fail,
        // so only the loading view is updated and content.setVm is not called.
        if ((dirtyFlags & 0x3cL) != 0) {


            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.toolbarTitle
                        vmToolbarTitle = vm.getToolbarTitle();
                    }
                    // Re-registers id 2 on the current title LiveData before reading it, so later
                    // title changes call back. A null argument drops the earlier registration.
                    updateLiveDataRegistration(2, vmToolbarTitle);


                    if (vmToolbarTitle != null) {
                        // read vm.toolbarTitle.value
                        vmToolbarTitleValue = vmToolbarTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateLiveDataRegistration(3, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.value
                        vmLoadingValue = vmLoading.getValue();
                    }


                    // safeUnbox maps a null value, or a missing view model or LiveData, to false.
                    vmLoadingValueGetValue = ViewDataBinding.safeUnbox(vmLoadingValue);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // This runs only on a full pass or for a new view model. content.setVm flags the
            // content's own re-read, and the executeBindingsOn call below carries it out in this
            // pass.
            this.content.setVm(vm);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setVisibleView(this.loading.getRoot(), vmLoadingValueGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // setTitle receives null when the view model, its LiveData or the value is missing.
            this.toolbar.setTitle(vmToolbarTitleValue);
        }
        // The includes' pending bindings run after this binding's own updates, content first and
        // then loading.
        executeBindingsOn(content);
        executeBindingsOn(loading);
    }
}

/*
 * Keeps the incident details screen in step with an IncidentDetailsViewModel by observing nine of
 * its LiveData values. Each value has its own local field id from 0 to 8 and its own dirty bit. A
 * LiveData change or a new view model sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. Clicks on the two action buttons come back through _internalCallbackOnClick, and the
 * included loading binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package com.elvilio.mobile.module.incidents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.incidents.BR;
import com.elvilio.mobile.module.incidents.R;

public class IncidentDetailsBindingImpl extends IncidentDetailsBinding implements com.elvilio.mobile.module.incidents.generated.callback.OnClickListener.Listener {

    /**
     * Included layout table for 12 binding slots: the root in slot 0 contains the loading layout
     * from the resources module, and its binding is placed in slot 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {9},
            new int[] {com.elvilio.mobile.module.resources.R.layout.loading});
        // These views have ids but no expressions, and they take slots 10 and 11. Slots 0 to 8
        // hold the views that have expressions, and slot 9 holds the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.fullscreenPlayerView, 11);
    }
    /**
     * Binding of the included loading layout. Its root receives the negated loading value, and its
     * own pending bindings run at the end of executeBindings.
     */
    @NonNull
    private final com.elvilio.mobile.module.resources.databinding.LoadingBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView7;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView8;
    /**
     * Both listeners are built with this binding as the listener and with source ids 2 and 1,
     * which _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;


    /**
     * mapBindings walks the root view and fills a 12-slot array using sIncludes and sViewsWithIds.
     * The private constructor then casts each slot to its view type.
     */
    public IncidentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IncidentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count, one for each LiveData id handled in onFieldChange.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Each bound view's tag is reset to null once the view has been located. setRootTag then
        // stores this binding on the root view so it can be found from that view later.
        this.badge.setTag(null);
        this.infoWrapper.setTag(null);
        this.mboundView0 = (com.elvilio.mobile.module.resources.databinding.LoadingBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // mCallback6 uses id 2 and is attached to mboundView8, the right button. mCallback5 uses
        // id 1 and is attached to mboundView7, the left button.
        this.mCallback6 = new com.elvilio.mobile.module.incidents.generated.callback.OnClickListener(this, 2);
        this.mCallback5 = new com.elvilio.mobile.module.incidents.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings reads every LiveData and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing. 0x400 is part of every mask tested in
                // executeBindings, so every block runs and any bits pending before are covered.
                mDirtyFlags = 0x400L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included loading binding has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.vm is accepted. Any other id returns false and leaves the binding unchanged, and a
     * non-null object of another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.elvilio.mobile.module.incidents.model.IncidentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is part of every per-field mask from 0x601 to 0x700. Setting it makes the next
     * executeBindings re-read all nine LiveData from the new view model and re-register their
     * observers. A null vm leaves every value at null, false or 0.
     */
    public void setVm(@Nullable com.elvilio.mobile.module.incidents.model.IncidentDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of the @Bindable vm property before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The owner is also passed to the included loading binding, so both bindings observe LiveData
     * under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this for an observed source, using the local id it was registered under
     * in executeBindings. Ids 0 to 8 go to the nine handlers below, each of which sets one dirty
     * bit. A true result makes the base class schedule a rebind, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmToolbarTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmToolbarSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsHiddenActionButtons((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmItems((com.elvilio.mobile.module.incidents.model.IncidentsPagerLiveList) object, fieldId);
            case 4 :
                return onChangeVmIncidentNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmLeftActionButton((androidx.lifecycle.MutableLiveData<com.elvilio.mobile.module.incidents.model.IncidentActionButtonModel>) object, fieldId);
            case 6 :
                return onChangeVmRightActionButton((androidx.lifecycle.MutableLiveData<com.elvilio.mobile.module.incidents.model.IncidentActionButtonModel>) object, fieldId);
            case 7 :
                return onChangeVmBadge((androidx.lifecycle.MutableLiveData<com.elvilio.mobile.module.incidents.model.BadgeModel>) object, fieldId);
            case 8 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * The bit is set only for BR._all, which is what a LiveData value change reports, and other
     * field ids return false. The handlers below work the same way with bits 0x2 through 0x100.
     */
    private boolean onChangeVmToolbarTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmToolbarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToolbarSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmToolbarSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsHiddenActionButtons(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsHiddenActionButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The items source is an IncidentsPagerLiveList but is handled like the other sources: a
     * BR._all change sets 0x8.
     */
    private boolean onChangeVmItems(com.elvilio.mobile.module.incidents.model.IncidentsPagerLiveList VmItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIncidentNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmIncidentNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLeftActionButton(androidx.lifecycle.MutableLiveData<com.elvilio.mobile.module.incidents.model.IncidentActionButtonModel> VmLeftActionButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightActionButton(androidx.lifecycle.MutableLiveData<com.elvilio.mobile.module.incidents.model.IncidentActionButtonModel> VmRightActionButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBadge(androidx.lifecycle.MutableLiveData<com.elvilio.mobile.module.incidents.model.BadgeModel> VmBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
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
        // The dirty bits are taken and cleared under the lock. A change that arrives while the
        // views are being updated then sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmToolbarTitleGetValue = null;
        com.elvilio.mobile.module.incidents.model.IncidentActionButtonModel vmLeftActionButtonGetValue = null;
        // Every block below reads from this single snapshot of mVm.
        com.elvilio.mobile.module.incidents.model.IncidentDetailsViewModel vm = mVm;
        java.lang.Boolean vmLoadingGetValue = null;
        boolean vmLoadingGetValueSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmToolbarTitle = null;
        java.lang.String vmToolbarSubtitleGetValue = null;
        androidx.lifecycle.MutableLiveData<com.elvilio.mobile.module.incidents.model.BadgeModel> vmBadge = null;
        com.elvilio.mobile.module.incidents.model.BadgeModel vmBadgeGetValue = null;
        int vmBadgeGetValueTextColor = 0;
        int vmBadgeGetValueBgColor = 0;
        androidx.lifecycle.MutableLiveData<com.elvilio.mobile.module.incidents.model.IncidentActionButtonModel> vmRightActionButton = null;
        androidx.lifecycle.MutableLiveData<com.elvilio.mobile.module.incidents.model.IncidentActionButtonModel> vmLeftActionButton = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmIncidentNumber = null;
        boolean vmHiddenAtAndroidVisibilityGoneVmIsHiddenActionButtonsGetValueSafeUnboolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmToolbarSubtitle = null;
        java.lang.String vmIncidentNumberGetValue = null;
        boolean vmRightActionButtonHiddenAtAndroidVisibilityGoneVmRightActionButtonGetValueNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
        java.lang.String vmBadgeGetValueText = null;
        int vmRightActionButtonGetValueTitle = 0;
        com.elvilio.mobile.module.incidents.model.IncidentActionButtonModel vmRightActionButtonGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsHiddenActionButtons = null;
        boolean vmLeftActionButtonHiddenAtAndroidVisibilityGoneVmLeftActionButtonGetValueNull = false;
        int vmLeftActionButtonGetValueTitle = 0;
        java.util.List vmItemsGetValue = null;
        boolean vmLoadingGetValueSafeUnboxVmlooperViewGoneVmLoadingGetValueSafeUnboolean = false;
        boolean vmIncidentNumberGetValueNull = false;
        com.elvilio.mobile.module.incidents.model.IncidentsPagerLiveList vmItems = null;

        // 0x7ff covers all eleven bits. When none is set, nothing is read and only the included
        // binding runs.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask joins one field bit with 0x200 (vm replaced) and 0x400 (full rebind). For
            // example, 0x601 = 0x400 | 0x200 | 0x1 re-reads the title when the title changed, the
            // vm changed or everything was invalidated.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        vmToolbarTitle = vm.getToolbarTitle();
                    }
                    // Moves local id 0 onto whatever LiveData this vm returns, which may be null,
                    // so onFieldChange keeps following the source the current vm exposes.
                    updateLiveDataRegistration(0, vmToolbarTitle);


                    if (vmToolbarTitle != null) {
                        vmToolbarTitleGetValue = vmToolbarTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (vm != null) {
                        vmToolbarSubtitle = vm.getToolbarSubtitle();
                    }
                    updateLiveDataRegistration(1, vmToolbarSubtitle);


                    if (vmToolbarSubtitle != null) {
                        vmToolbarSubtitleGetValue = vmToolbarSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (vm != null) {
                        vmIsHiddenActionButtons = vm.isHiddenActionButtons();
                    }
                    updateLiveDataRegistration(2, vmIsHiddenActionButtons);

                // safeUnbox turns a null Boolean into false, so an unset value passes false to
                // setHiddenView for the action-button container.
                vmHiddenAtAndroidVisibilityGoneVmIsHiddenActionButtonsGetValueSafeUnboolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsHiddenActionButtons != null ? vmIsHiddenActionButtons.getValue() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (vm != null) {
                        vmItems = vm.getItems();
                    }
                    updateLiveDataRegistration(3, vmItems);


                    if (vmItems != null) {
                        // The raw list goes to DataBindingHelper.setItems and stays null when
                        // there is no vm or no value.
                        vmItemsGetValue = (java.util.List) vmItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        vmIncidentNumber = vm.getIncidentNumber();
                    }
                    updateLiveDataRegistration(4, vmIncidentNumber);


                    if (vmIncidentNumber != null) {
                        vmIncidentNumberGetValue = vmIncidentNumber.getValue();
                    }


                    // With no incident number this is true. For example, a null value passes true
                    // for infoWrapper and null text for mboundView5.
                    vmIncidentNumberGetValueNull = (vmIncidentNumberGetValue) == (null);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (vm != null) {
                        vmLeftActionButton = vm.getLeftActionButton();
                    }
                    updateLiveDataRegistration(5, vmLeftActionButton);


                    if (vmLeftActionButton != null) {
                        vmLeftActionButtonGetValue = vmLeftActionButton.getValue();
                    }


                    // Without a button model this is true and the title stays 0; with a model, its
                    // int title is used. The right button below follows the same rule.
                    vmLeftActionButtonHiddenAtAndroidVisibilityGoneVmLeftActionButtonGetValueNull = (vmLeftActionButtonGetValue) == (null);

                    if (vmLeftActionButtonGetValue != null) {
                        vmLeftActionButtonGetValueTitle = vmLeftActionButtonGetValue.getTitle();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (vm != null) {
                        vmRightActionButton = vm.getRightActionButton();
                    }
                    updateLiveDataRegistration(6, vmRightActionButton);


                    if (vmRightActionButton != null) {
                        vmRightActionButtonGetValue = vmRightActionButton.getValue();
                    }


                    vmRightActionButtonHiddenAtAndroidVisibilityGoneVmRightActionButtonGetValueNull = (vmRightActionButtonGetValue) == (null);

                    if (vmRightActionButtonGetValue != null) {
                        vmRightActionButtonGetValueTitle = vmRightActionButtonGetValue.getTitle();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (vm != null) {
                        vmBadge = vm.getBadge();
                    }
                    updateLiveDataRegistration(7, vmBadge);


                    if (vmBadge != null) {
                        vmBadgeGetValue = vmBadge.getValue();
                    }


                // Without a badge model the text stays null and both colors stay 0.
                if (vmBadgeGetValue != null) {
                    vmBadgeGetValueTextColor = vmBadgeGetValue.getTextColor();
                    vmBadgeGetValueBgColor = vmBadgeGetValue.getBgColor();
                    vmBadgeGetValueText = vmBadgeGetValue.getText();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (vm != null) {
                        vmLoading = vm.getLoading();
                    }
                    updateLiveDataRegistration(8, vmLoading);


                    vmLoadingGetValue = vmLoading != null ? vmLoading.getValue() : null;


                    vmLoadingGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);


                    // A null or false loading value unboxes to false and is negated to true, and a
                    // true value gives false. The loading root receives this negated value.
                    vmLoadingGetValueSafeUnboxVmlooperViewGoneVmLoadingGetValueSafeUnboolean = !vmLoadingGetValueSafeUnbox;


                    vmLoadingGetValueSafeUnboxVmlooperViewGoneVmLoadingGetValueSafeUnboolean = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValueSafeUnboxVmlooperViewGoneVmLoadingGetValueSafeUnboolean);
            }
        }

        // Each view update below is guarded by the same mask as the block that computed its
        // values, so views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, vmBadgeGetValueText);
            this.badge.setTextColor(vmBadgeGetValueTextColor);
            // The background tint is applied only on API 21 or higher. On older builds only the
            // badge text and text color change.
            if (getBuildSdkInt() >= 21) {
                this.badge.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmBadgeGetValueBgColor));
            }
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setHiddenView(this.infoWrapper, vmIncidentNumberGetValueNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmIncidentNumberGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The loading layout's root gets the negated loading flag computed above.
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setHiddenView(this.mboundView0.getRoot(), vmLoadingGetValueSafeUnboxVmlooperViewGoneVmLoadingGetValueSafeUnboolean);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setHiddenView(this.mboundView6, vmHiddenAtAndroidVisibilityGoneVmIsHiddenActionButtonsGetValueSafeUnboolean);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setHiddenView(this.mboundView7, vmLeftActionButtonHiddenAtAndroidVisibilityGoneVmLeftActionButtonGetValueNull);
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setText(this.mboundView7, vmLeftActionButtonGetValueTitle);
        }
        // Listeners are attached only on a full rebind (0x400), which the constructor's
        // invalidateAll ensures for the first pass. A new vm needs no re-attach because the
        // callbacks read mVm at click time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setHiddenView(this.mboundView8, vmRightActionButtonHiddenAtAndroidVisibilityGoneVmRightActionButtonGetValueNull);
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setText(this.mboundView8, vmRightActionButtonGetValueTitle);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setItems(this.recyclerView, vmItemsGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.toolbar.setTitle(vmToolbarTitleGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.toolbar.setSubtitle(vmToolbarSubtitleGetValue);
        }
        // Runs the included loading binding's pending updates after this binding's own updates.
        executeBindingsOn(mboundView0);
    }
    /**
     * Dispatches by source id: 1 is the left button and 2 is the right button. mVm is read when
     * the click happens, and a click while it is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.elvilio.mobile.module.incidents.model.IncidentDetailsViewModel vm = mVm;
                boolean vmNotNull = false;

                vmNotNull = (vm) != (null);
                if (vmNotNull) {

                    vm.onClickLeftActionButton();
                }
                break;
            }
            case 2: {
                com.elvilio.mobile.module.incidents.model.IncidentDetailsViewModel vm = mVm;
                boolean vmNotNull = false;

                vmNotNull = (vm) != (null);
                if (vmNotNull) {

                    vm.onClickRightActionButton();
                }
                break;
            }
        }
    }
    // Bits 0x1-0x100 mark the observed view model fields, 0x200 the vm variable, 0x400 a full rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps the player screen's views in step with the LiveStreamingPlayerViewModel set as mVm. It
 * observes four LiveData values (loading flag, error message, channel name and full-screen flag)
 * and records each change as a bit in mDirtyFlags. executeBindings takes and clears those bits
 * under a lock, re-reads only the values whose bits are set, re-registers their observers, and
 * then updates the header, the channel name text, the progress bar, the error text and the button.
 * Setting mVm or calling invalidateAll marks everything dirty. A click on the button reaches
 * _internalCallbackOnClick, which calls stop on the current mVm.
 */
package com.elvilio.mobile.module.livestreaming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvilio.mobile.module.livestreaming.BR;
import com.elvilio.mobile.module.livestreaming.R;

public class LiveStreamingPlayerPlayerBindingImpl extends LiveStreamingPlayerPlayerBinding implements com.elvilio.mobile.module.livestreaming.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    /**
     * Single click wrapper for the button, built once in the constructor with source id 1 and
     * attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * One bit per pending change: 0x1 loading, 0x2 error message, 0x4 channel name, 0x8 full
     * screen, 0x10 new mVm, 0x20 full invalidation. It starts as all ones, so the binding counts
     * as pending until the constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only the player and the channel list are looked up by id, into slots 6 and 7; slots 0 to
        // 5 are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainPlayer, 6);
        sViewsWithIds.put(R.id.channels, 7);
    }


    public LiveStreamingPlayerPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns eight views, placed at the indexes given by
        // sViewsWithIds and the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LiveStreamingPlayerPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of LiveData slots, 0 to 3, shared by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
            );
        this.headerPanel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.elvilio.mobile.module.livestreaming.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first rebind fills all views and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone passes every mask in executeBindings
                // and older bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including 0x20 on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported back as false, so the caller knows it was
        // not consumed.
        if (BR.vm == variableId) {
            setVm((com.elvilio.mobile.module.livestreaming.player.LiveStreamingPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.elvilio.mobile.module.livestreaming.player.LiveStreamingPlayerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is inside every value mask, so a new mVm refreshes all four values and their
            // observers, but it does not reattach the click listener, which needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; an unknown
        // slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPlayerControllerIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmPlayerControllerErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmChannelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsFullScreen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPlayerControllerIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmPlayerControllerIsLoading, int fieldId) {
        // Only a whole-value change (BR._all) counts. Returning true makes the base class schedule
        // a rebind, and that rebind re-reads just the loading value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlayerControllerErrorMessage(androidx.lifecycle.LiveData<java.lang.String> VmPlayerControllerErrorMessage, int fieldId) {
        // Same rule as the loading handler; bit 0x2 limits the rebind to the error text and its
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChannelName(androidx.lifecycle.MutableLiveData<java.lang.String> VmChannelName, int fieldId) {
        // Same rule; bit 0x4 limits the rebind to the header panel and the channel name text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFullScreen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFullScreen, int fieldId) {
        // Same rule; bit 0x8 limits the rebind to the button's hidden state.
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
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmPlayerControllerIsLoading = null;
        boolean vmPlayerControllerErrorMessageNotNull = false;
        java.lang.String vmChannelNameGetValue = null;
        boolean vmIsFullScreenGetValue = false;
        com.elvilio.mobile.module.livestreaming.player.LiveStreamingPlayerViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmPlayerControllerErrorMessage = null;
        boolean vmPlayerControllerIsLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmChannelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsFullScreen = null;
        com.elvilio.mobile.module.livestreaming.player.PlayerController vmPlayerController = null;
        java.lang.String vmPlayerControllerErrorMessageGetValue = null;
        boolean vmChannelNameNotNull = false;

        // Every defined bit lies inside 0x3f, so this block runs whenever the rebind has any work.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x33 means a new mVm, a full invalidation, or a change to loading or error message,
            // and only then is playerController read, since both values come from it. For example,
            // a channel name change alone leaves 0x4, and 0x4 & 0x33 is 0, so the controller is
            // not touched.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (vm != null) {
                        // read vm.playerController
                        vmPlayerController = vm.getPlayerController();
                    }


                    if ((dirtyFlags & 0x31L) != 0) {

                            if (vmPlayerController != null) {
                                // read vm.playerController.isLoading()
                                vmPlayerControllerIsLoading = vmPlayerController.isLoading();
                            }
                            // Called even when the LiveData is null, which drops any observer
                            // still held on the previous controller's loading LiveData in slot 0.
                            updateLiveDataRegistration(0, vmPlayerControllerIsLoading);


                            // safeUnbox turns a missing value into false, so setVisibleView
                            // receives false until the LiveData holds true.
                            if (vmPlayerControllerIsLoading != null) {
                                // read vm.playerController.isLoading().getValue()
                                vmPlayerControllerIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPlayerControllerIsLoading.getValue());
                            }
                    }
                    if ((dirtyFlags & 0x32L) != 0) {

                            if (vmPlayerController != null) {
                                // read vm.playerController.errorMessage()
                                vmPlayerControllerErrorMessage = vmPlayerController.errorMessage();
                            }
                            updateLiveDataRegistration(1, vmPlayerControllerErrorMessage);


                            // A null error message makes vmPlayerControllerErrorMessageNotNull
                            // false, and that flag is what drives the error text's visibility
                            // below.
                            if (vmPlayerControllerErrorMessage != null) {
                                // read vm.playerController.errorMessage().getValue()
                                vmPlayerControllerErrorMessageGetValue = vmPlayerControllerErrorMessage.getValue();
                            }


                            // read (vm.playerController.errorMessage().getValue()) != (null)
                            vmPlayerControllerErrorMessageNotNull = (vmPlayerControllerErrorMessageGetValue) != (null);
                    }
            }
            // The channel name is read directly from mVm under mask 0x34; a null name yields false
            // for the header panel's visibility and null for the text.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.channelName
                        vmChannelName = vm.getChannelName();
                    }
                    updateLiveDataRegistration(2, vmChannelName);


                    if (vmChannelName != null) {
                        // read vm.channelName.getValue()
                        vmChannelNameGetValue = vmChannelName.getValue();
                    }


                    // read (vm.channelName.getValue()) != (null)
                    vmChannelNameNotNull = (vmChannelNameGetValue) != (null);
            }
            // Under mask 0x38, a null mVm or a null value leaves the full-screen flag false.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.isFullScreen
                        vmIsFullScreen = vm.isFullScreen();
                    }
                    updateLiveDataRegistration(3, vmIsFullScreen);


                    if (vmIsFullScreen != null) {
                        // read vm.isFullScreen.getValue()
                        vmIsFullScreenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFullScreen.getValue());
                    }
            }
        }
        // The header panel and the channel name text change together because both come from the
        // same channel name value.
        if ((dirtyFlags & 0x34L) != 0) {

            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setVisibleView(this.headerPanel, vmChannelNameNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmChannelNameGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setVisibleView(this.mboundView3, vmPlayerControllerIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmPlayerControllerErrorMessageGetValue);
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setVisibleView(this.mboundView4, vmPlayerControllerErrorMessageNotNull);
        }
        // The listener is set only on a full invalidation, which the constructor triggers once;
        // mCallback3 is final, so the listener never changes afterwards.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView5.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // With no mVm, or no full-screen value, setHiddenView receives false.
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setHiddenView(this.mboundView5, vmIsFullScreenGetValue);
        }
    }
    // callbacks
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elvilio.mobile.module.livestreaming.player.LiveStreamingPlayerViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because mCallback3, with id 1, is the only callback here; a
        // click while no mVm is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.stop();
        }
    }

}

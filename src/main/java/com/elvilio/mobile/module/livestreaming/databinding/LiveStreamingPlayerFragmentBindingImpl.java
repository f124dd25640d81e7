/*
 * Concrete binding for the player fragment screen that shows or hides its included layouts from
 * LiveData on the player view model. setVm and LiveData changes set bits in mDirtyFlags under the
 * object's lock and request a rebind; executeBindings takes and clears those bits, re-reads only
 * the affected LiveData, re-registers observers on them, and pushes visibility flags, the error
 * message and the toolbar subtitle. The six included layouts are child bindings: invalidation,
 * pending checks, the lifecycle owner and each binding pass are forwarded to all of them, and the
 * player, countdown and finish bindings also receive the model.
 */
package com.elvilio.mobile.module.livestreaming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.livestreaming.BR;
import com.elvilio.mobile.module.livestreaming.R;

public class LiveStreamingPlayerFragmentBindingImpl extends LiveStreamingPlayerFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Nine binding slots: the root in 0, the toolbar in 1, the six included layouts in 2 through 7
    // in the order listed below, and the app bar, located by id, in 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Each include name is paired by position with its slot and its layout resource; the loading
    // and error layouts come from other modules' R classes, so their binding types belong to those
    // modules.
    sIncludes.setIncludes(0, 
            new String[] {"live_streaming_player_player", "live_streaming_player_countdown_message", "live_streaming_player_finish", "loading", "error", "live_streaming_device_offline"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {com.elvilio.mobile.module.livestreaming.R.layout.live_streaming_player_player,
                com.elvilio.mobile.module.livestreaming.R.layout.live_streaming_player_countdown_message,
                com.elvilio.mobile.module.livestreaming.R.layout.live_streaming_player_finish,
                com.elvilio.mobile.module.resources.R.layout.loading,
                com.elvilio.mobile.module.ui.R.layout.error,
                com.elvilio.mobile.module.livestreaming.R.layout.live_streaming_device_offline});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 8);
  }
  /**
   * The included layouts other than the player have no public field and are reached only through
   * these private bindings.
   */
  @NonNull
  private final com.elvilio.mobile.module.livestreaming.databinding.LiveStreamingPlayerCountdownMessageBinding mboundView01;
  @NonNull
  private final com.elvilio.mobile.module.livestreaming.databinding.LiveStreamingPlayerFinishBinding mboundView02;
  @NonNull
  private final com.elvilio.mobile.module.resources.databinding.LoadingBinding mboundView03;
  @NonNull
  private final com.elvilio.mobile.module.ui.databinding.ErrorBinding mboundView04;
  @NonNull
  private final com.elvilio.mobile.module.livestreaming.databinding.LiveStreamingDeviceOfflineBinding mboundView05;

  /**
   * Begins with every bit set; the constructor's invalidateAll then replaces it with 0x100.
   */
  private long mDirtyFlags = -1L;
  public LiveStreamingPlayerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LiveStreamingPlayerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Seven observed local fields: slot 0 for the player wrapper and slots 1 to 6 for the
      // model's LiveData, matching the cases in onFieldChange.
      super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.elvilio.mobile.module.livestreaming.databinding.LiveStreamingPlayerPlayerBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.contentBackground.setTag(null);
        this.mboundView01 = (com.elvilio.mobile.module.livestreaming.databinding.LiveStreamingPlayerCountdownMessageBinding) bindings[3];
        // Registering each include as a contained binding makes it a child of this one, so its
        // rebind scheduling goes through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.elvilio.mobile.module.livestreaming.databinding.LiveStreamingPlayerFinishBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.elvilio.mobile.module.resources.databinding.LoadingBinding) bindings[5];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.elvilio.mobile.module.ui.databinding.ErrorBinding) bindings[6];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.elvilio.mobile.module.livestreaming.databinding.LiveStreamingDeviceOfflineBinding) bindings[7];
        setContainedBinding(this.mboundView05);
        // playerWrapper was already assigned by the superclass constructor, so it only needs
        // registering here.
        setContainedBinding(this.playerWrapper);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-invalidation bit; it lies inside every mask tested in
                // executeBindings, so the next pass re-reads all LiveData and updates every view.
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated too, so a full refresh also rebinds every included layout.
        playerWrapper.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, so this binding reports pending until every child has
        // bound.
        if (playerWrapper.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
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
            // 0x80 is the model bit and is part of every LiveData mask, so a new model forces each
            // property to be read again and each observer moved to the new model's LiveData.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's vm property, then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      // The owner is forwarded to every child so LiveData in the included layouts is observed
      // under the same lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      playerWrapper.setLifecycleOwner(lifecycleOwner);
      mboundView01.setLifecycleOwner(lifecycleOwner);
      mboundView02.setLifecycleOwner(lifecycleOwner);
      mboundView03.setLifecycleOwner(lifecycleOwner);
      mboundView04.setLifecycleOwner(lifecycleOwner);
      mboundView05.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration (1 to 6) or 0 for the player
        // wrapper; each handler sets one dirty bit and returns true so a rebind follows, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerWrapper((com.elvilio.mobile.module.livestreaming.databinding.LiveStreamingPlayerPlayerBinding) object, fieldId);
            case 1 :
                return onChangeVmErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDeviceOffline((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsCountDownVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmEquipmentName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsShowEnd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
  }
  private boolean onChangePlayerWrapper(com.elvilio.mobile.module.livestreaming.databinding.LiveStreamingPlayerPlayerBinding PlayerWrapper, int fieldId) {
        // Only a whole-object change dirties bit 0x1; no mask in executeBindings includes it, so
        // such a pass just runs the child bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
  private boolean onChangeVmErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects the error message read and the error view update.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
  private boolean onChangeVmDeviceOffline(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDeviceOffline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects the device-offline read and its view update.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
  private boolean onChangeVmIsCountDownVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCountDownVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 selects the countdown read and its view update.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
  private boolean onChangeVmEquipmentName(androidx.lifecycle.MutableLiveData<java.lang.String> VmEquipmentName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 selects the equipment name read and the toolbar subtitle.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
  private boolean onChangeVmIsShowEnd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 selects the show-end read, which drives both the finish and player
                    // views.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
  private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 selects the loading read and its view update.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

  @Override
  protected void executeBindings() {
        long dirtyFlags = 0;
        // These defaults are what the views receive when the model or one of its LiveData is null:
        // booleans stay false and strings null.
        boolean vmIsShowEnd = false;
        java.lang.String vmErrorMessage = null;
        boolean vmLoading = false;
        boolean vmErrorMessageNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmErrorMessage1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowEnd1 = null;
        java.lang.String vmEquipmentName = null;
        boolean vmDeviceOffline = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeviceOffline1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading1 = null;
        boolean vmIsCountDownVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEquipmentName1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsCountDownVisible1 = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a LiveData update that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.elvilio.mobile.module.livestreaming.player.LiveStreamingPlayerViewModel vm = mVm;

        // 0x1fe covers bits 0x2 through 0x100, every bit that needs a LiveData read; a pass caused
        // only by 0x1 skips straight to the child bindings.
        if ((dirtyFlags & 0x1feL) != 0) {


            // Each block tests its own LiveData bit together with 0x80 and 0x100. Example: an
            // error message change gives 0x2, so only this block and the error update below run; a
            // new model gives 0x80 and every block runs.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.errorMessage
                        vmErrorMessage1 = vm.getErrorMessage();
                    }
                    // Moves the slot 1 observer to the current LiveData, or drops it when there is
                    // none; without this a swapped model would leave the old LiveData observed.
                    updateLiveDataRegistration(1, vmErrorMessage1);


                    if (vmErrorMessage1 != null) {
                        // read vm.errorMessage.getValue()
                        vmErrorMessage = vmErrorMessage1.getValue();
                    }

                    // read (vm.errorMessage.getValue()) == (null)
                    vmErrorMessageNull = (vmErrorMessage) == (null);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.deviceOffline
                        vmDeviceOffline1 = vm.getDeviceOffline();
                    }
                    updateLiveDataRegistration(2, vmDeviceOffline1);


                    if (vmDeviceOffline1 != null) {
                        // read safeUnbox(vm.deviceOffline.getValue())
                        vmDeviceOffline = androidx.databinding.ViewDataBinding.safeUnbox(vmDeviceOffline1.getValue());
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.isCountDownVisible
                        vmIsCountDownVisible1 = vm.isCountDownVisible();
                    }
                    updateLiveDataRegistration(3, vmIsCountDownVisible1);


                    if (vmIsCountDownVisible1 != null) {
                        // read safeUnbox(vm.isCountDownVisible.getValue())
                        vmIsCountDownVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCountDownVisible1.getValue());
                    }
            }
            // The equipment name has no boolean form; a null value reaches setSubtitle as null.
            if ((dirtyFlags & 0x190L) != 0) {

                        if (vm != null) {
                            // read vm.equipmentName
                            vmEquipmentName1 = vm.getEquipmentName();
                        }
                        updateLiveDataRegistration(4, vmEquipmentName1);


                        if (vmEquipmentName1 != null) {
                            // read vm.equipmentName.getValue()
                            vmEquipmentName = vmEquipmentName1.getValue();
                        }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.isShowEnd
                        vmIsShowEnd1 = vm.isShowEnd();
                    }
                    updateLiveDataRegistration(5, vmIsShowEnd1);


                    if (vmIsShowEnd1 != null) {
                        // read safeUnbox(vm.isShowEnd.getValue())
                        vmIsShowEnd = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowEnd1.getValue());
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading1 = vm.getLoading();
                    }
                    updateLiveDataRegistration(6, vmLoading1);


                    if (vmLoading1 != null) {
                        // read safeUnbox(vm.loading.getValue())
                        vmLoading = androidx.databinding.ViewDataBinding.safeUnbox(vmLoading1.getValue());
                    }
            }
        }
        // Only a new model or full invalidation re-sends the model to the player, countdown and
        // finish layouts; LiveData updates alone do not.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView01.setVm(vm);
            this.mboundView02.setVm(vm);
            this.playerWrapper.setVm(vm);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Countdown visibility follows isCountDownVisible, false when the model or value is
            // missing.
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setVisibleView(this.mboundView01.getRoot(), vmIsCountDownVisible);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // isShowEnd drives two views with the same value: the finish layout through
            // setVisibleView and the player through setHiddenView.
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setVisibleView(this.mboundView02.getRoot(), vmIsShowEnd);
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setHiddenView(this.playerWrapper.getRoot(), vmIsShowEnd);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setVisibleView(this.mboundView03.getRoot(), vmLoading);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The error view gets true exactly when the message is non-null; an empty string still
            // counts as present.
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setVisibleView(this.mboundView04.getRoot(), !vmErrorMessageNull);
            // The message is passed as read, including null.
            this.mboundView04.setMessage(vmErrorMessage);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setVisibleView(this.mboundView05.getRoot(), vmDeviceOffline);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The subtitle is refreshed only for bits 0x10, 0x80 or 0x100.
            this.toolbar.setSubtitle(vmEquipmentName);
        }
        // Children run after this binding has handed them the model, so they see the new model in
        // the same pass.
        executeBindingsOn(playerWrapper);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
    }
}

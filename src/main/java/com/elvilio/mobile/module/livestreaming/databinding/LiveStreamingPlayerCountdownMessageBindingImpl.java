/*
 * Keeps the countdown text in step with the view model's countDown LiveData and forwards continue
 * clicks to the view model. setVm and changes to that LiveData each set a dirty bit and request a
 * pass. executeBindings then reads vm.getCountDown(), registers it as observed field 0 and writes
 * its value as text. The click listener is built once in the constructor and attached only on the
 * first pass.
 */
package com.elvilio.mobile.module.livestreaming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.livestreaming.BR;

/**
 * Shows vm.countDown (seconds left before the stream stops) and connects the continue button to
 * vm.countDownContinuePlay (source id 1).
 */
public class LiveStreamingPlayerCountdownMessageBindingImpl extends LiveStreamingPlayerCountdownMessageBinding implements com.elvilio.mobile.module.livestreaming.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  /**
   * The bits are 0x1 (countDown LiveData changed), 0x2 (vm set) and 0x4 (first full pass).
   * Starting at -1 sets every bit until invalidateAll narrows the value to 0x4.
   */
  private long mDirtyFlags = -1L;
  public LiveStreamingPlayerCountdownMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 3 slots: root at 0, countDown at 1 and buttonContinue at 2, matching the casts in the
      // private constructor.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LiveStreamingPlayerCountdownMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field 0 is vm.countDown.
      super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The mapping tags are no longer needed once the views are stored in their fields, so they
        // are cleared.
        this.buttonContinue.setTag(null);
        this.countDown.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists when the first pass attaches it. The
        // same instance is reused for the life of the binding.
        mCallback1 = new com.elvilio.mobile.module.livestreaming.generated.callback.OnClickListener(this, 1);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks the first pass. It also refreshes the text, because the 0x7
                // checks in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id leaves the binding unchanged and returns false.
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
            // Sets only the vm bit. The new model's countDown is read and observed on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that vm changed, which matches the @Bindable
        // annotation on mVm.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only field ever registered, so every other localFieldId returns
                // false.
                return onChangeVmCountDown((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
  }
  private boolean onChangeVmCountDown(androidx.lifecycle.MutableLiveData<java.lang.Long> VmCountDown, int fieldId) {
        // A LiveData change is reported with BR._all. Returning true marks the countDown bit and
        // asks for a rebind. Any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

  @Override
  protected void executeBindings() {
        long dirtyFlags = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Long> vmCountDown = null;
        java.lang.Long vmCountDownGetValue = null;
        java.lang.String stringValueOfVmCountDown = null;
        synchronized(this) {
            // The flags are copied and reset under the lock. A change made while this pass runs
            // therefore sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvilio.mobile.module.livestreaming.player.LiveStreamingPlayerViewModel vm = mVm;

        // 0x7 covers all three bits, so any change re-reads the LiveData. Example: after setVm
        // alone (0x2), the new model's countDown is registered and the text is set, but the
        // listener is not reattached because 0x4 is clear.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.countDown
                    vmCountDown = vm.getCountDown();
                }
                // Replaces the LiveData observed as field 0 with the current one. A null value
                // clears the previous registration, so an earlier model's LiveData no longer
                // drives this view.
                updateLiveDataRegistration(0, vmCountDown);


                // String.valueOf of a null Long produces the text "null". Example: a countDown
                // value of 42 gives "42".
                if (vmCountDown != null) {
                    // read vm.countDown.getValue()
                    vmCountDownGetValue = vmCountDown.getValue();
                }
                // read String.valueOf(vm.countDown.getValue())
                stringValueOfVmCountDown = java.lang.String.valueOf(vmCountDownGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on the 0x4 pass, because the listener never changes after construction.
            this.buttonContinue.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the string computed above, so the text and the observed LiveData come from the
            // same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDown, stringValueOfVmCountDown);
        }
    }
    /**
     * sourceId is not checked, since the single callback is the only one that calls this method.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elvilio.mobile.module.livestreaming.player.LiveStreamingPlayerViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Reads the local copy of mVm, so a click made while no model is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.countDownContinuePlay();
        }
    }
}

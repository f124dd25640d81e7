/*
 * Concrete binding for the finish layout that turns taps on its two buttons into calls on the
 * player view model. The constructor maps the views, creates two click listeners with ids 1 and 2
 * that route back to _internalCallbackOnClick, and marks everything dirty, so the first
 * executeBindings attaches those listeners. Dirty state lives in mDirtyFlags under the object's
 * lock: bit 0x1 records a new model and bit 0x2 a full invalidation. Because the click handler
 * reads mVm at tap time, swapping the model needs no change to the listeners.
 */
package com.elvilio.mobile.module.livestreaming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.livestreaming.BR;
import com.elvilio.mobile.module.livestreaming.R;

public class LiveStreamingPlayerFinishBindingImpl extends LiveStreamingPlayerFinishBinding implements com.elvilio.mobile.module.livestreaming.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only linearLayout2 is located by id, into slot 3; slots 0 to 2 hold the root and the two
    // buttons, and the constructor's casts depend on these positions.
    sViewsWithIds.put(R.id.linearLayout2, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  /**
   * Starts with every bit set so hasPendingBindings is true before invalidateAll in the
   * constructor narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;
  public LiveStreamingPlayerFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the view tree into a four-slot array that the private constructor then
      // casts by position.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LiveStreamingPlayerFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero observed local fields are registered, which is why onFieldChange can always return
      // false.
      super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.materialButton3.setTag(null);
        this.materialButton4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Id 2 maps to vm.close() and id 1 to vm.startNewStream() in _internalCallbackOnClick;
        // these ids must stay in step with its cases.
        mCallback5 = new com.elvilio.mobile.module.livestreaming.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.elvilio.mobile.module.livestreaming.generated.callback.OnClickListener(this, 1);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is dropped; nothing is lost because
                // executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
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
            // Bit 0x1 marks the model as changed even though executeBindings only acts on 0x2,
            // since clicks read mVm directly.
            mDirtyFlags |= 0x1L;
        }
        // Notifies anything observing this binding's vm property, then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
  }

  @Override
  protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means bits set while binding runs are
            // kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvilio.mobile.module.livestreaming.player.LiveStreamingPlayerViewModel vm = mVm;

        // Listeners are attached only on full invalidation. Example: after construction plus setVm
        // the flags are 0x3, which passes this test and wires both buttons; a later setVm alone
        // (0x1) leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.materialButton3.setOnClickListener(mCallback4);
            this.materialButton4.setOnClickListener(mCallback5);
        }
    }
    /**
     * Shared entry point for both listeners made in the constructor; sourceId selects the action
     * and any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.elvilio.mobile.module.livestreaming.player.LiveStreamingPlayerViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Tap on materialButton3 (listener id 1) asks the model to start a new stream;
                    // with no model set the tap is ignored.
                    vm.startNewStream();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.elvilio.mobile.module.livestreaming.player.LiveStreamingPlayerViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Tap on materialButton4 (listener id 2) calls close on the model, again
                    // skipped when mVm is null.
                    vm.close();
                }
                break;
            }
        }
    }
}

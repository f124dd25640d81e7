/*
 * Drives the dialog's email error and loading overlay from two bound values, and forwards
 * lifecycle and rebinding to the included loading binding. Each setter sets its own bit in
 * mDirtyFlags (0x2 for the state, 0x4 for the message) and requests a rebind. invalidateAll sets
 * 0x8 and also invalidates loading. executeBindings takes and clears the flags under the lock and
 * recomputes only the groups whose bits are set. It then always runs loading's pending work, and
 * hasPendingBindings reports true if either binding still has work.
 */
package com.elvilio.mobile.module.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elvilio.mobile.module.support.BR;
import com.elvilio.mobile.module.support.R;
import com.elvilio.mobile.module.support.etc.RequestState;
import com.elvilio.mobile.module.ui.binding.DataBindingHelper;

public class FragmentDialogCreateSubscriberBindingImpl extends FragmentDialogCreateSubscriberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 8 is the number of binding slots. The include sits under the root at index 0, with tag
    // "loading", and is placed in slot 2 using the loading layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {2},
            new int[] {com.elvilio.mobile.module.resources.R.layout.loading});
    // Covers slots 3 to 7. Slots 0, 1 and 2 are the root, inputEmail and the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label, 3);
    sViewsWithIds.put(R.id.et_input_email, 4);
    sViewsWithIds.put(R.id.action_block, 5);
    sViewsWithIds.put(R.id.btnOk, 6);
    sViewsWithIds.put(R.id.btnCancel, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;
  public FragmentDialogCreateSubscriberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 matches the IncludedLayouts size: the highest slot, 7, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentDialogCreateSubscriberBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field, the loading binding, which onFieldChange watches as field 0.
    super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
        (com.google.android.material.button.MaterialButton) bindings[7],
        (com.google.android.material.button.MaterialButton) bindings[6],
        (com.google.android.material.textfield.TextInputEditText) bindings[4],
        (com.google.android.material.textfield.TextInputLayout) bindings[1],
        (android.widget.TextView) bindings[3],
        (com.elvilio.mobile.module.resources.databinding.LoadingBinding) bindings[2]
        );
    this.inputEmail.setTag(null);
    // Links loading to this binding as its container.
    setContainedBinding(this.loading);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 alone matches both masks (0x8 & 0xa and 0x8 & 0xc are both nonzero), so the
        // first pass fills in every view.
        mDirtyFlags = 0x8L;
    }
    // The included binding keeps its own flags, so it has to be invalidated separately.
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
    // Checked outside this binding's lock, because loading guards its own flags.
    if (loading.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Two ids are recognised; any other id returns false and changes nothing.
    if (BR.requestStateCreating == variableId) {
      setRequestStateCreating((RequestState) variable);
    }
    else if (BR.validationMessage == variableId) {
      setValidationMessage((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRequestStateCreating(@Nullable RequestState RequestStateCreating) {
    // The field is written before the lock; only the flag update is synchronized.
    this.mRequestStateCreating = RequestStateCreating;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.requestStateCreating);
    super.requestRebind();
  }
  public void setValidationMessage(@Nullable String ValidationMessage) {
    // A null or empty message later clears the error state on inputEmail.
    this.mValidationMessage = ValidationMessage;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.validationMessage);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included layout observes with the same owner as this binding.
    loading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLoading((com.elvilio.mobile.module.resources.databinding.LoadingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoading(com.elvilio.mobile.module.resources.databinding.LoadingBinding Loading, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1. Bit 0x1 is in neither the 0xa mask nor
    // the 0xc mask, so it triggers no recomputation in executeBindings.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RequestState requestStateCreating = mRequestStateCreating;
    String validationMessage = mValidationMessage;
    boolean requestStateCreatingIsInProgress = false;
    boolean validationMessageIsEmpty = false;
    int requestStateCreatingLoadingRoot = 0;

    // The mask 0xa means the state bit (0x2) or the invalidate bit (0x8). For example,
    // setValidationMessage alone leaves 0x4, which skips this block.
    if ((dirtyFlags & 0xaL) != 0) {



        if (requestStateCreating != null) {
            // read requestStateCreating.isInProgress()
            requestStateCreatingIsInProgress = requestStateCreating.isInProgress();
        }
      if((dirtyFlags & 0xaL) != 0) {
        if(requestStateCreatingIsInProgress) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }


        // loading overlay is only shown while the request is running
        requestStateCreatingLoadingRoot = requestStateCreatingIsInProgress ? View.VISIBLE : View.GONE;
    }
    // The mask 0xc means the message bit (0x4) or the invalidate bit (0x8).
    if ((dirtyFlags & 0xcL) != 0) {


        // read TextUtils.isEmpty(validationMessage)
        validationMessageIsEmpty = android.text.TextUtils.isEmpty(validationMessage);
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {
      // TextUtils.isEmpty is true for both null and "", so either one turns the error off; a
      // message such as "x" gives setErrorEnabled(true).
      this.inputEmail.setErrorEnabled(!validationMessageIsEmpty);
      DataBindingHelper.setErrorMessage(this.inputEmail, validationMessage);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // The overlay is the included layout's root view. It is VISIBLE only while the request is in
      // progress, and GONE otherwise, including when the state is null.
      this.loading.getRoot().setVisibility(requestStateCreatingLoadingRoot);
    }
    // Runs every time, so the included layout's pending work finishes in the same pass as this
    // binding's.
    executeBindingsOn(loading);
  }
  /* flag mapping
      flag 0 (0x1L): loading
      flag 1 (0x2L): requestStateCreating
      flag 2 (0x4L): validationMessage
      flag 3 (0x8L): null
      flag 4 (0x10L): requestStateCreating.isInProgress() is false
      flag 5 (0x20L): requestStateCreating.isInProgress() is true
    flag mapping end*/
}

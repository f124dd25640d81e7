/*
 * Binds the sensors tab: a FrameLayout root with a RecyclerView and an included loading layout
 * whose root is shown from the vm's loading flag. onFieldChange turns changes in the two observed
 * slots into dirty bits. executeBindings rereads vm.loading, moves its LiveData observer, sets the
 * loading view's visibility and then runs the included binding. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also reach the included binding.
 */
package com.elvilio.mobile.module.tempsensors.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.elvilio.mobile.module.tempsensors.BR;
import com.elvilio.mobile.module.tempsensors.R;
import com.elvilio.mobile.module.tempsensors.tabSensors.SensorsViewModel;

public class TempSensorsFragmentBindingImpl extends TempSensorsFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 the root, 1 the included loading layout, 2 the list, found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Registers the include under root slot 0: the "loading" tag maps to slot 1 and to the loading
    // layout resource.
    sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {1},
            new int[] {com.elvilio.mobile.module.resources.R.layout.loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 2);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public TempSensorsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TempSensorsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: slot 0 the included loadingWrapper, slot 1 the vm.loading LiveData.
    super(bindingComponent, root, 2
        , (com.elvilio.mobile.module.resources.databinding.LoadingBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.loadingWrapper);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the all bit; on its own it passes the 0xe test in executeBindings.
        mDirtyFlags = 0x8L;
    }
    // The included binding keeps its own dirty flags, so resetting ours does not reach it.
    loadingWrapper.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (loadingWrapper.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.elvilio.mobile.module.tempsensors.tabSensors.SensorsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable SensorsViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x4 marks a new vm; the next pass reads its loading LiveData again and moves the observer
      // to it.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes LiveData with the same owner; LiveData updates
    // reach a binding only once an owner is set.
    loadingWrapper.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change to the handler for its slot; an unknown slot returns false and requests
    // nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingWrapper((com.elvilio.mobile.module.resources.databinding.LoadingBinding) object, fieldId);
      case 1 :
        return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoadingWrapper(com.elvilio.mobile.module.resources.databinding.LoadingBinding LoadingWrapper, int fieldId) {
    // Only a whole-object change (BR._all) counts; returning true asks for a rebind, with bit 0x1
    // set.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmLoading(MutableLiveData<Boolean> VmLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
    java.lang.Boolean vmLoadingGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue = false;
    com.elvilio.mobile.module.tempsensors.tabSensors.SensorsViewModel vm = mVm;

    // 0xe is 0x2 | 0x4 | 0x8, so a vm.loading change, a new vm or a full invalidation rereads the
    // flag. 0x1 alone, from the included binding, skips straight to executeBindingsOn; for
    // example, 0x1 & 0xe = 0.
    if ((dirtyFlags & 0xeL) != 0) {



            if (vm != null) {
                // read vm.loading
                vmLoading = vm.getLoading();
            }
            // Moves the slot 1 observer to the current LiveData, or drops it when vm or its
            // loading is null.
            updateLiveDataRegistration(1, vmLoading);


            // A null LiveData or a null value stays null here and unboxes to false below.
            if (vmLoading != null) {
                // read vm.loading.getValue()
                vmLoadingGetValue = vmLoading.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
            androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {
        // api target 1

        com.elvilio.mobile.module.ui.binding.DataBindingHelper.setVisibleView(this.loadingWrapper.getRoot(), androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue);
    }
    // Runs the included binding's own pending work after this one's, on every pass.
    executeBindingsOn(loadingWrapper);
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loadingWrapper
      flag 1 (0x2L): vm.loading
      flag 2 (0x4L): vm
      flag 3 (0x8L): null
    flag mapping end*/
}

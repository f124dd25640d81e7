/*
 * Binds fuel_chart_fragment to a FuelChartViewModel: the toolbar subtitle follows the view model's
 * equipmentName LiveData, and the view model is passed on to the included content binding. Setters
 * and change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the lock, updates only what they cover, then runs the content
 * binding's pending work. Invalidation, pending checks and the lifecycle owner all reach the
 * content binding too.
 */
package com.elvilio.mobile.module.fuel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.elvilio.mobile.module.fuel.BR;
import com.elvilio.mobile.module.fuel.R;
import com.elvilio.mobile.module.fuel.model.FuelChartViewModel;

public class FuelChartFragmentBindingImpl extends FuelChartFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Five binding slots: 0 the coordinator root, 1 the toolbar, 2 the scroll view, 3 the included
    // content layout nested inside slot 2, and 4 the app bar, found by its id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(2, 
            new String[] {"fuel_chart_fragment_content"},
            new int[] {3},
            new int[] { R.layout.fuel_chart_fragment_content});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 4);
  }

  // views
  @NonNull
  private final CoordinatorLayout coordinatorLayout;

  @Nullable
  private final NestedScrollView mboundView2;

  public FuelChartFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FuelChartFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed local fields: 0 is the content binding and 1 the equipmentName LiveData,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
      , (com.google.android.material.appbar.AppBarLayout) bindings[4]
      , (com.elvilio.mobile.module.fuel.databinding.FuelChartFragmentContentBinding) bindings[3]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      );
    // Makes content a child of this binding, so it rebinds together with this one rather than on
    // its own schedule.
    setContainedBinding(this.content);
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
    this.mboundView2.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not OR-ed: bit 0x8 alone falls inside both masks executeBindings tests (0xe
        // and 0xc), so it forces every update.
        mDirtyFlags = 0x8L;
    }
    content.invalidateAll();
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.vm is accepted and any other id returns false; a value of another type fails in the
    // cast.
    if (BR.vm == variableId) {
      setVm((com.elvilio.mobile.module.fuel.model.FuelChartViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable FuelChartViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    content.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContent((com.elvilio.mobile.module.fuel.databinding.FuelChartFragmentContentBinding) object, fieldId);
      case 1 :
        return onChangeVmEquipmentName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContent(FuelChartFragmentContentBinding Content, int fieldId) {
    // Only a whole-object change (BR._all) sets the flag; changes to single properties return
    // false and trigger nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmEquipmentName(MutableLiveData<String> VmEquipmentName, int fieldId) {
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
    java.lang.String vmEquipmentNameGetValue = null;
    com.elvilio.mobile.module.fuel.model.FuelChartViewModel vm = mVm;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmEquipmentName = null;

    // 0xe covers equipmentName, vm and a full rebind. Example: the LiveData emits and sets 0x2;
    // 0x2 & 0xe is nonzero, so the subtitle is re-read, but 0x2 & 0xc is zero, so content.setVm is
    // skipped.
    if ((dirtyFlags & 0xeL) != 0) {



                    if (vm != null) {
                        // read vm.equipmentName
                        vmEquipmentName = vm.getEquipmentName();
                    }
                    // Moves the observer in slot 1 to the current LiveData, dropping it when vm or
                    // equipmentName is null.
                    updateLiveDataRegistration(1, vmEquipmentName);


                    if (vmEquipmentName != null) {
                        // read vm.equipmentName.getValue()
                        vmEquipmentNameGetValue = vmEquipmentName.getValue();
                    }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.content.setVm(vm);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // The subtitle becomes null when there is no view model, no LiveData or no value yet.
        this.toolbar.setSubtitle(vmEquipmentNameGetValue);
    }
    // Content's own pending changes, flagged by bit 0x1, are handled here rather than by any of
    // the masks above.
    executeBindingsOn(content);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): content
      flag 1 (0x2L): vm.equipmentName
      flag 2 (0x4L): vm
      flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Concrete binding for the compose-directions screen. It observes three Boolean LiveData from the
 * view model to hide either the list controls or the empty panel and to enable the add-point and
 * make-directions buttons. Setters and LiveData callbacks OR bits into mDirtyFlags under the
 * instance lock and request a rebind. executeBindings swaps the mask for zero, re-reads only the
 * expressions whose bits are set, then runs the included empty-state binding. The bits are 0x1
 * isEmpty, 0x2 included binding, 0x4 enableAddPoint, 0x8 enableDirectionPoint, 0x10 vm and 0x40
 * full invalidation.
 */
package com.elvilio.mobile.module.directions.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elvilio.mobile.module.directions.BR;
import com.elvilio.mobile.module.directions.R;

public class DirectionsComposeFragmentBindingImpl extends DirectionsComposeFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: slot 0 is the root, slots 1 to 3 are the bound addPoint, buttons and
    // makeDirections, the include fills slot 4, and id-only views fill slots 5 to 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"directions_compose_empty"},
        new int[] {4},
        new int[] {R.layout.directions_compose_empty});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.linearLayout3, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.clearAll, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DirectionsComposeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DirectionsComposeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 4 reserves observer slots 0 vm.isEmpty, 1 the included binding, 2
    // vm.enableAddPoint and 3 vm.enableDirectionPoint, matching the cases in onFieldChange.
    super(bindingComponent, root, 4
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (com.elvilio.mobile.module.directions.databinding.DirectionsComposeEmptyBinding) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
    // initialize components
    this.addPoint.setTag(null);
    this.buttons.setTag(null);
    // Registers this binding as the container of the included one, so the included layout is
    // rebound as part of this binding's passes.
    setContainedBinding(this.empty);
    this.makeDirections.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, so the first pass with mask 0x40 evaluates all
    // expressions.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x40L;
    }
    // Also invalidates the included binding, so the executeBindingsOn call at the end of the next
    // pass refreshes its views.
    empty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts too, even when this binding's own mask is zero.
    if (empty.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.elvilio.mobile.module.directions.selectPoints.ComposeDirectionsViewModel) variable);
    }
    else if (BR.listener == variableId) {
      setListener((com.elvilio.mobile.module.directions.selectPoints.ComposeDirectionsListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.elvilio.mobile.module.directions.selectPoints.ComposeDirectionsViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x10 is in every read mask (0x51, 0x54, 0x58), so a new view model makes the next pass
      // re-read and re-register all three LiveData.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable com.elvilio.mobile.module.directions.selectPoints.ComposeDirectionsListener Listener) {
    // Only stored: it sets no dirty bit and sends no notification, and executeBindings never reads
    // it, so assigning a listener causes no rebind.
    this.mListener = Listener;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so any LiveData it observes follows the same
    // lifecycle.
    empty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id is the slot passed to updateLiveDataRegistration in executeBindings,
    // which fixes the cast for each case. Unknown ids are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeVmIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeEmpty((com.elvilio.mobile.module.directions.databinding.DirectionsComposeEmptyBinding) object, fieldId);
      case 2 :
        return onChangeVmEnableAddPoint((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeVmEnableDirectionPoint((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEmpty, int fieldId) {
    // Only a whole-value change (BR._all) sets bit 0x1. Returning true makes the base class
    // schedule a rebind; any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmpty(com.elvilio.mobile.module.directions.databinding.DirectionsComposeEmptyBinding Empty, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x2 appears in none of the masks that executeBindings checks. The included binding's
        // views are refreshed by executeBindingsOn instead.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmEnableAddPoint(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEnableAddPoint, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmEnableDirectionPoint(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEnableDirectionPoint, int fieldId) {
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
    synchronized(this) {
      // Swapping the mask under the lock means a setter that runs during this pass sets bits for
      // the next pass, and those bits are not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elvilio.mobile.module.directions.selectPoints.ComposeDirectionsViewModel vm = mVm;
    java.lang.Boolean vmEnableDirectionPointGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEmpty = null;
    java.lang.Boolean vmIsEmptyGetValue = null;
    boolean vmEnableDirectionPointGetValue1 = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEnableAddPoint = null;
    boolean NotIsEmpty = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEnableDirectionPoint = null;
    java.lang.Boolean vmEnableAddPointGetValue = null;
    boolean vmEnableAddPointGetValue1 = false;
    boolean isEmptyGetValue = false;

    if ((dirtyFlags & 0x5dL) != 0) {
      // 0x51 is 0x40 | 0x10 | 0x1, so this branch runs on a full invalidation, a new view model or
      // an isEmpty change.
      if ((dirtyFlags & 0x51L) != 0) {

          if (vm != null) {
            // read vm.isEmpty
            vmIsEmpty = vm.isEmpty();
          }
          // Points observer slot 0 at the current LiveData and drops the previous one. With a null
          // vm this unregisters the slot.
          updateLiveDataRegistration(0, vmIsEmpty);


          // A null vm, LiveData or value all unbox to false, so isEmpty reads false and NotIsEmpty
          // true.
          if (vmIsEmpty != null) {
            // read vm.isEmpty.getValue()
            vmIsEmptyGetValue = vmIsEmpty.getValue();
          }
          // read !IsEmpty
          NotIsEmpty = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsEmptyGetValue);
      }
      if ((dirtyFlags & 0x54L) != 0) {

          if (vm != null) {
            // read vm.enableAddPoint
            vmEnableAddPoint = vm.getEnableAddPoint();
          }
          updateLiveDataRegistration(2, vmEnableAddPoint);


          if (vmEnableAddPoint != null) {
            // read vm.enableAddPoint.getValue()
            vmEnableAddPointGetValue = vmEnableAddPoint.getValue();
          }


          // read BooleanHelper.safeUnbox(vm.enableAddPoint.getValue())
          vmEnableAddPointGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableAddPointGetValue);
      }
      // 0x58 is 0x40 | 0x10 | 0x8. A null value here leaves makeDirections disabled, just as 0x54
      // does for addPoint.
      if ((dirtyFlags & 0x58L) != 0) {

          if (vm != null) {
            // read vm.enableDirectionPoint
            vmEnableDirectionPoint = vm.getEnableDirectionPoint();
          }
          updateLiveDataRegistration(3, vmEnableDirectionPoint);


          if (vmEnableDirectionPoint != null) {
            // read vm.enableDirectionPoint.getValue()
            vmEnableDirectionPointGetValue = vmEnableDirectionPoint.getValue();
          }


          // read BooleanHelper.safeUnbox(vm.enableDirectionPoint.getValue())
          vmEnableDirectionPointGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableDirectionPointGetValue);
      }
    }

    if ((dirtyFlags & 0x51L) != 0) {

        // read BooleanHelper.safeUnbox(Helper.not(vm.isEmpty.getValue()))
        NotIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(NotIsEmpty);
        // read BooleanHelper.safeUnbox(vm.isEmpty.getValue())
        isEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEmptyGetValue);
    }
    // 0x5d is the union of the three masks. Bit 0x2 is absent, so a change in the included binding
    // alone writes no view here.
    if ((dirtyFlags & 0x5dL) != 0) {
      if ((dirtyFlags & 0x51L) != 0) {

        // The three action controls get isEmpty and the empty panel's root gets its negation, so
        // the two groups always receive opposite flags. For example, isEmpty true passes true to
        // these controls and false to the panel.
        com.elvilio.mobile.module.ui.binding.DataBindingHelper.setHiddenView(this.addPoint, isEmptyGetValue);
        com.elvilio.mobile.module.ui.binding.DataBindingHelper.setHiddenView(this.buttons, isEmptyGetValue);
        com.elvilio.mobile.module.ui.binding.DataBindingHelper.setHiddenView(this.empty.getRoot(), NotIsEmpty);
        com.elvilio.mobile.module.ui.binding.DataBindingHelper.setHiddenView(this.makeDirections, isEmptyGetValue);
      }
      if ((dirtyFlags & 0x54L) != 0) {

        this.addPoint.setEnabled(vmEnableAddPointGetValue1);
      }
      if ((dirtyFlags & 0x58L) != 0) {

        this.makeDirections.setEnabled(vmEnableDirectionPointGetValue1);
      }
    }
    // Runs after this binding's own views are written, so the included panel's pending bindings
    // are applied in the same pass.
    executeBindingsOn(empty);
  }
}

/*
 * Binds one sensors list row: the name and the min and max texts of a SensorViewModel go into
 * three text views under a LinearLayout root. setVm stores the value, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings takes and clears the flags and, on either
 * bit, writes all three texts.
 */
package com.elvilio.mobile.module.tempsensors.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.tempsensors.BR;
import com.elvilio.mobile.module.tempsensors.tabSensors.model.SensorViewModel;

public class TempSensorsListItemBindingImpl extends TempSensorsListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both null: there are no includes and no views found by id, so every one of the four slots is
    // filled from a binding tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  public TempSensorsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TempSensorsListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // SensorViewModel is a plain data class, so nothing is observed.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // The first pass therefore runs even if no vm is ever set, writing null to all three texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.vm == variableId) {
      setVm((com.elvilio.mobile.module.tempsensors.tabSensors.model.SensorViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable SensorViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Setting vm again, even to the same object, marks 0x1 and rewrites all three texts; this is
      // the only way to refresh the row, since nothing inside the vm is observed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Empty switch: with zero local fields no slot exists, so false is always returned.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing under the lock keeps a setVm made during the pass for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmName = null;
    java.lang.String vmGetMinValueTextContext = null;
    java.lang.String vmGetMaxValueTextContext = null;
    com.elvilio.mobile.module.tempsensors.tabSensors.model.SensorViewModel vm = mVm;

    // 0x3 covers both flags, so any dirty state reads again. Example: after setVm the flags are
    // 0x1, 0x1 & 0x3 = 1, and all three texts are read.
    if ((dirtyFlags & 0x3L) != 0) {



            // A null vm leaves all three strings null; both threshold texts are built with the
            // root view's context.
            if (vm != null) {
                // read vm.name
                vmName = vm.getName();
                // read vm.getMinValueText(context)
                vmGetMinValueTextContext = vm.getMinValueText(getRoot().getContext());
                // read vm.getMaxValueText(context)
                vmGetMaxValueTextContext = vm.getMaxValueText(getRoot().getContext());
            }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmName);
        // Texts are written in a fixed order: slot 1 name, slot 2 min, slot 3 max.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmGetMinValueTextContext);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmGetMaxValueTextContext);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}

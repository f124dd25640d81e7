/*
 * Concrete binding for the temperature-chart layout that finds all views in one pass, keeps the
 * included loading binding in step with itself, and tracks pending work in a dirty-flag bitmask.
 * The static tables tell mapBindings where each view goes in an eleven-slot array: slot 0 is the
 * root, slot 1 is the included loading layout, and slots 2 to 10 hold the views with ids. The
 * constructor hands those slots to the parent, registers the included binding and marks everything
 * dirty so the first rebind runs. Invalidation, pending checks, the lifecycle owner and binding
 * execution are each forwarded to loadingWrapper too.
 */
package com.elvilio.mobile.module.tempsensors.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.tempsensors.R;
import com.elvilio.mobile.module.tempsensors.BR;

public class TempChartsFragmentBindingImpl extends TempChartsFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven is the total number of binding slots. The include list is attached to slot 0, the
    // root, and places the loading layout at slot 1 under the tag "loading".
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {1},
            new int[] {com.elvilio.mobile.module.resources.R.layout.loading});
    // Maps each view id to its slot in the bindings array; any change here must match the cast
    // order in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonsGroup, 2);
    sViewsWithIds.put(R.id.prevDay, 3);
    sViewsWithIds.put(R.id.currentDay, 4);
    sViewsWithIds.put(R.id.nextDay, 5);
    sViewsWithIds.put(R.id.chart, 6);
    sViewsWithIds.put(R.id.switchLayout, 7);
    sViewsWithIds.put(R.id.limitsSwitch, 8);
    sViewsWithIds.put(R.id.legend, 9);
    sViewsWithIds.put(R.id.emptyList, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public TempChartsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and returns the array filled in according to sIncludes
    // and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private TempChartsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of locally observed fields, here only the loading binding, which
    // onFieldChange handles as local field id 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (com.github.mikephil.charting.charts.LineChart) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.elvilio.mobile.module.ui.view.EmptyList) bindings[10]
        , (com.google.android.flexbox.FlexboxLayout) bindings[9]
        , (androidx.appcompat.widget.SwitchCompat) bindings[8]
        , (com.elvilio.mobile.module.resources.databinding.LoadingBinding) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the included binding as a child, so changes in it reach onFieldChange under local
    // id 0.
    setContainedBinding(this.loadingWrapper);
    setRootTag(root);
    // Forces the first rebind; without it nothing would schedule executeBindings to run the
    // included layout's bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so flag 1 (0x2, the variable-free flag) replaces any earlier
        // flags; the included binding is invalidated outside the lock.
        mDirtyFlags = 0x2L;
    }
    loadingWrapper.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set flag, or pending work in the included binding, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (loadingWrapper.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same owner, so LiveData observed inside it follows the same
    // lifecycle.
    loadingWrapper.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingWrapper((com.elvilio.mobile.module.resources.databinding.LoadingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoadingWrapper(com.elvilio.mobile.module.resources.databinding.LoadingBinding LoadingWrapper, int fieldId) {
    // Only a change to the whole included binding (BR._all) sets flag 0 and asks for a rebind; any
    // other field id returns false.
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
    synchronized(this) {
      // Flags are cleared before the work, so a change arriving during execution marks the binding
      // dirty again; the only work is running the included binding's pending bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(loadingWrapper);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loadingWrapper
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the empty-state panel that only maps views, because the layout binds no
 * expressions. invalidateAll sets the dirty mask to 0x1. executeBindings clears it without
 * touching any view, and hasPendingBindings reports only whether the mask is nonzero.
 */
package com.elvilio.mobile.module.directions.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.directions.R;

public class DirectionsComposeEmptyBindingImpl extends DirectionsComposeEmptyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Id lookups fill slots 1 and 2, and slot 0 is the root LinearLayout. That gives the three
    // slots passed to mapBindings.
    sViewsWithIds.put(R.id.text, 1);
    sViewsWithIds.put(R.id.addPoint, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DirectionsComposeEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DirectionsComposeEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    // initialize components
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no change notification ever
    // marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to apply. Clearing the mask makes hasPendingBindings return false after the
    // first pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

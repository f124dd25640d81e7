/*
 * Concrete app-bar binding that copies the title into the toolbar. setTitle ORs a bit into a dirty
 * mask under the instance lock and requests a rebind. executeBindings then swaps the mask for zero
 * and writes the toolbar only when a relevant bit was set: 0x1 for a title change, 0x2 for a full
 * invalidation.
 */
package com.elvilio.mobile.module.directions.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.directions.BR;

public class AppbarSimpleBindingImpl extends AppbarSimpleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set. The constructor's invalidateAll replaces this with 0x2, so
   * hasPendingBindings stays true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public AppbarSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AppbarSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    // initialize components
    this.appBarLayout.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // Runs after the views are assigned, so the first pass with mask 0x2 writes the current title
    // even if setTitle is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 2L;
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
    if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    // Mask 0x3 covers both a title change and a full invalidation. For example, after
    // setTitle("Route") the mask is 0x1, 0x1 & 0x3 is nonzero, and the toolbar shows "Route"; a
    // null title is passed through unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
      this.toolbar.setTitle(title);
    }
  }
}

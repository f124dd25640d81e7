/*
 * Keeps the create-ticket screen's submit button and progress bar in step with the creation
 * RequestState. setRequestStateCreating ORs bit 0x1 into mDirtyFlags and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags. If either bit is
 * set, it reads isInProgress once and applies that one boolean to both views. The setter and the
 * rebinding pass share the flag word, so each read and write of it inside the methods happens
 * under synchronized(this).
 */
package com.elvilio.mobile.module.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.support.BR;
import com.elvilio.mobile.module.support.R;
import com.elvilio.mobile.module.support.etc.RequestState;
import com.elvilio.mobile.module.ui.binding.DataBindingHelper;

public class FragmentCreateTicketBindingImpl extends FragmentCreateTicketBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 0 to 2 are not listed here: the
    // constructor reads them as the root ScrollView, btnSubmit and the ProgressBar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.etSummary, 5);
    sViewsWithIds.put(R.id.etDescription, 6);
    sViewsWithIds.put(R.id.vgEquipment, 7);
    sViewsWithIds.put(R.id.tvEquipmentTitle, 8);
    sViewsWithIds.put(R.id.vgChipEquipments, 9);
    sViewsWithIds.put(R.id.btnAddEquipment, 10);
    sViewsWithIds.put(R.id.vgWatchers, 11);
    sViewsWithIds.put(R.id.tvWatchersTitle, 12);
    sViewsWithIds.put(R.id.vgChipWatcher, 13);
    sViewsWithIds.put(R.id.btnAddWatcher, 14);
  }

  @NonNull
  private final android.widget.ScrollView mboundView0;

  @NonNull
  private final android.widget.ProgressBar mboundView2;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
   * pass runs.
   */
  private long mDirtyFlags = -1L;
  public FragmentCreateTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the size of the bindings array, one slot for each index from 0 to 14 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentCreateTicketBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must match sViewsWithIds (appbar is slot 3, btnSubmit is slot 1, and so on). A
    // wrong index either fails a cast or binds the wrong view.
    super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[3],
        (com.google.android.material.button.MaterialButton) bindings[10],
        (com.google.android.material.button.MaterialButton) bindings[14],
        (com.google.android.material.button.MaterialButton) bindings[1],
        (android.widget.EditText) bindings[6],
        (android.widget.EditText) bindings[5],
        (androidx.appcompat.widget.Toolbar) bindings[4],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[12],
        (com.google.android.material.chip.ChipGroup) bindings[9],
        (com.google.android.material.chip.ChipGroup) bindings[13],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        );
    this.btnSubmit.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Makes the first pass set both views even if setRequestStateCreating is never called. With a
    // null state, isInProgress counts as false, so the bar is GONE and the button is passed false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so any pending 0x1 is dropped. Bit 0x2 alone triggers
        // the same work, so nothing is lost.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true while any bit is set, including the starting value of -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only requestStateCreating is recognised; any other id returns false and changes nothing.
    if (BR.requestStateCreating == variableId) {
      setRequestStateCreating((RequestState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRequestStateCreating(@Nullable RequestState RequestStateCreating) {
    // The field is written outside the lock; only the flag update is synchronized.
    this.mRequestStateCreating = RequestStateCreating;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.requestStateCreating);
    // requestRebind schedules executeBindings instead of running it at once, so several setter
    // calls made close together fold into one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (the constructor passed 0), so a field change never marks anything
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a setter call made during this pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RequestState requestStateCreating = mRequestStateCreating;
    boolean requestStateCreatingIsInProgress = false;
    int requestStateCreatingMboundView2 = 0;

    // The mask 0x3 covers both the state bit and the invalidate bit. For example, after one setter
    // call on a clean binding, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the block runs.
    if ((dirtyFlags & 0x3L) != 0) {



        if (requestStateCreating != null) {
            // read requestStateCreating.isInProgress()
            requestStateCreatingIsInProgress = requestStateCreating.isInProgress();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(requestStateCreatingIsInProgress) {
                // Bits 0x4 and 0x8 only record which branch was taken; nothing below reads them.
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }


        // progress bar is only shown while the request is running
        requestStateCreatingMboundView2 = requestStateCreatingIsInProgress ? View.VISIBLE : View.GONE;
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // Both views follow the same boolean. While the request is in progress, btnSubmit is passed
      // true and the bar is VISIBLE; otherwise the button is passed false and the bar is GONE.
      DataBindingHelper.setHiddenView(this.btnSubmit, requestStateCreatingIsInProgress);
      this.mboundView2.setVisibility(requestStateCreatingMboundView2);
    }
  }
  /* flag mapping
      flag 0 (0x1L): requestStateCreating
      flag 1 (0x2L): null
      flag 2 (0x4L): requestStateCreating.isInProgress() is false
      flag 3 (0x8L): requestStateCreating.isInProgress() is true
    flag mapping end*/
}

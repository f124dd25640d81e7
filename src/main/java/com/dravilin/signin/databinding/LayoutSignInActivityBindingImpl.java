/*
 * Binds layout_sign_in_activity and keeps the included sign-in form in step with it. A bitmask
 * records what changed: setLoading sets the loading bit, a whole-binding change of the included
 * form sets its bit, and invalidateAll sets the everything bit and also invalidates the form.
 * executeBindings takes and clears the mask under the lock. It recomputes the progress bar's
 * visibility only when loading or everything is dirty, then runs the included binding's pending
 * work.
 */
package com.dravilin.signin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravilin.signin.BR;
import com.dravilin.signin.R;

/**
 * mDirtyFlags: 0x1 the included sign-in form was invalidated, 0x2 loading, 0x4 everything.
 */
public class LayoutSignInActivityBindingImpl extends LayoutSignInActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: root 0, progress bar 1, included form 2, app version 3. setIncludes on slot 0
    // says the root holds one include of fragment_sign_in, whose binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"fragment_sign_in"},
        new int[] {2},
        new int[] {com.dravilin.signin.R.layout.fragment_sign_in});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appVersion, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.ProgressBar mboundView1;

  public LayoutSignInActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the highest slot index plus one and must change with the slot layout above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutSignInActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 1 local field: slot 0 is the included form binding, handled by case 0 in onFieldChange.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[3]
      , (com.dravilin.signin.databinding.FragmentSignInBinding) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    // Registers this binding as the form's container, so a rebind the form requests goes through
    // this binding.
    setContainedBinding(this.signInForm);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A plain assignment is enough because 0x4 alone passes the 0x6 test in executeBindings, and
      // the form runs every pass anyway.
      mDirtyFlags = 0x4L;
    }
    // The form is invalidated as well; otherwise its own pending state would not be set by this
    // call.
    signInForm.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included form counts as pending here, since executeBindings runs it.
    if (signInForm.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.loading == variableId) {
      // A value for this id that is not a Boolean throws ClassCastException instead of returning
      // false.
      setLoading((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(@Nullable java.lang.Boolean Loading) {
    this.mLoading = Loading;
    synchronized(this) {
      // OR keeps any other dirty bits already set.
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that loading changed, then schedules the rebind that applies
    // it.
    notifyPropertyChanged(BR.loading);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The form gets the same owner, so anything it observes follows the same lifecycle.
    signInForm.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSignInForm((com.dravilin.signin.databinding.FragmentSignInBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSignInForm(com.dravilin.signin.databinding.FragmentSignInBinding SignInForm,
      int fieldId) {
    // Only a whole-binding change (id _all) marks the form flag; any other id returns false and
    // leaves the flags as they are.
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
    java.lang.Boolean loading = mLoading;
    int loadingViewVISIBLEViewGONE = 0;

    // Mask 0x6 is loading plus everything. For example, after only onChangeSignInForm sets 0x1,
    // 0x1 & 0x6 is 0 and the visibility is left alone.
    if ((dirtyFlags & 0x6L) != 0) {
      // read loading ? View.VISIBLE : View.GONE
      loadingViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(loading)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView1.setVisibility(loadingViewVISIBLEViewGONE);
    }
    // Runs on every pass, after this layout's own views, whether or not the form flag was set.
    executeBindingsOn(signInForm);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): signInForm
      flag 1 (0x2L): loading
      flag 2 (0x4L): null
  flag mapping end*/
}

/*
 * Concrete binding for fragment_sign_in: on construction it walks the inflated tree once, collects
 * the root LinearLayout and the eight id-carrying widgets into an array, and passes them to the
 * base class. With no variables and nothing observed, its dirty-flag cycle only records and clears
 * one pending bit.
 */
package com.dravilin.signin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravilin.signin.R;

public class FragmentSignInBindingImpl extends FragmentSignInBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the bindings array; slot 0 is the root, so the eight widgets
    // take slots 1 to 8 and mapBindings is asked for 9 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonSignIn, 1);
    sViewsWithIds.put(R.id.buttonSignInByGoogle, 2);
    sViewsWithIds.put(R.id.buttonSignUp, 3);
    sViewsWithIds.put(R.id.fieldLogin, 4);
    sViewsWithIds.put(R.id.fieldPassword, 5);
    sViewsWithIds.put(R.id.forgotPassword, 6);
    sViewsWithIds.put(R.id.loginInputLayout, 7);
    sViewsWithIds.put(R.id.passwordInputLayout, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings runs inside this(...) because its array is needed for the super call in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[1]
      , (android.widget.Button) bindings[2]
      , (android.widget.Button) bindings[3]
      , (com.google.android.material.textfield.TextInputEditText) bindings[4]
      , (com.google.android.material.textfield.TextInputEditText) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (com.google.android.material.textfield.TextInputLayout) bindings[7]
      , (com.google.android.material.textfield.TextInputLayout) bindings[8]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag that the mapper read, then setRootTag stores this binding on the root,
    // so a later bind on the same view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the single flag dirty and schedules a rebind; executeBindings then only clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this layout uses; the field starts with all bits set, so
      // hasPendingBindings already reports true before this runs.
      mDirtyFlags = 0x1L;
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

  /**
   * Returns false for every id, so setting any variable on this binding is reported as not
   * handled.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout has no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flag is cleared under the lock, so a concurrent invalidateAll either lands before the
    // clear or schedules a fresh pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // nothing to bind
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

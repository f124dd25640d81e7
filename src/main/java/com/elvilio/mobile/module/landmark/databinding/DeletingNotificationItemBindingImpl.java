/*
 * Fills the three text views of one notification item from a NotificationModel. Nothing is
 * observed, so only two dirty bits exist: 0x1 for a new model from setVm and 0x2 for a full
 * invalidation. executeBindings clears the flags under the lock and, when either bit is set, reads
 * name, stars, equipment names and geographic condition from the model and writes them to the
 * views. To show later edits to the same model, a caller has to call setVm again or invalidate the
 * binding.
 */
package com.elvilio.mobile.module.landmark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elvilio.mobile.module.landmark.BR;

public class DeletingNotificationItemBindingImpl extends DeletingNotificationItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final MaterialTextView mboundView1;

  @NonNull
  private final MaterialTextView mboundView2;

  @NonNull
  private final MaterialTextView mboundView3;

  public DeletingNotificationItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      View root) {
    // The array has four slots: the root layout and the three text views, all found through their
    // tags since there are no includes and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DeletingNotificationItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is covered by the 0x3 mask in executeBindings, so a full invalidation re-reads every
      // value from the current model.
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
      // Only BR.vm is accepted; other ids return false, and an object of the wrong type fails the
      // cast.
      if (BR.vm == variableId) {
        setVm((com.elvilio.mobile.module.landmark.deleting.model.NotificationModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setVm(@Nullable com.elvilio.mobile.module.landmark.deleting.model.NotificationModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Sets bit 0x1 even when the same model is passed again, so calling setVm again refreshes
      // the texts from the model's current state.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change notification can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String nameAndStars = null;
    com.elvilio.mobile.module.landmark.deleting.model.NotificationModel vm = mVm;
    java.lang.String geographicCondition = null;
    java.lang.String equipmentNames = null;
    java.lang.String name = null;
    java.lang.String stars = null;

    // Mask 0x3 matches a new model (0x1) or a full invalidation (0x2); the later view update uses
    // the same mask.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null vm all four values stay null. The concatenation below then yields the text
      // "null null" for the first view, because Java string concatenation writes a null part as
      // null.
      if ((vm != null)) {

        // read vm.getStars
        stars = vm.getStars();
        // read vm.getEquipmentNames
        equipmentNames = vm.getEquipmentNames();
        // read vm.getName
        name = vm.getName();
        // read vm.getGeographicCondition
        geographicCondition = vm.getGeographicCondition();
      }

      // concat string value
      nameAndStars = (name) + (" ");

      // concat string value
      nameAndStars = (nameAndStars) + (stars);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The first view shows name, a space, then stars; for example, name "Alert" and stars "3"
      // give "Alert 3".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nameAndStars);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, equipmentNames);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, geographicCondition);
    }
  }
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding that keeps a TextInputLayout and its TextInputEditText in step with an
 * EditDoubleFormField in both directions. Each input sets a bit in mDirtyFlags: 0x1 value, 0x2
 * visible, 0x4 enabled and 0x8 error for the four LiveData slots, 0x10 hint, 0x20 field and 0x40
 * full invalidation. executeBindings snapshots and clears the flags under the lock, re-reads only
 * the parts whose masks intersect them, and applies those parts to the views. Typed text flows
 * back through mboundView1androidTextAttrChanged into field.value, whose change then sets bit 0x1
 * for the next pass.
 */
package com.elvilio.mobile.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.ui.BR;
import com.elvilio.mobile.module.ui.form.field.EditDoubleFormField;

public class FormDoubleEditBindingImpl extends FormDoubleEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView0;
  @NonNull
  private final com.google.android.material.textfield.TextInputEditText mboundView1;
  /**
   * All bits are set until the constructor's invalidateAll narrows the flags to 0x40.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Writes the edited text back into field.value
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
          // field
          com.elvilio.mobile.module.ui.form.field.EditDoubleFormField field = mField;
          // field.value
          androidx.lifecycle.MutableLiveData<java.lang.String> fieldValue = null;

          if (field != null) {
              fieldValue = field.getValue();
              if (fieldValue != null) {
                  fieldValue.setValue(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };


  public FormDoubleEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FormDoubleEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields, one per LiveData slot used by updateLiveDataRegistration: 0 value, 1
    // visible, 2 enabled, 3 error.
    super(bindingComponent, root, 4);
    this.mboundView0 = (com.google.android.material.textfield.TextInputLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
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
        // Routes BR.hint and BR.field to their setters; other ids return false, and a value of the
        // wrong type fails the cast.
        if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (BR.field == variableId) {
            setField((com.elvilio.mobile.module.ui.form.field.EditDoubleFormField) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setHint(@Nullable String Hint) {
    // Bit 0x10 lies outside 0x6f, so a hint change skips all field reads and only the 0x50 branch
    // sets the hint.
    this.mHint = Hint;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.hint);
    super.requestRebind();
  }
  @Override
  public void setField(@Nullable EditDoubleFormField Field) {
    // Bit 0x20 is part of every field mask (0x60, 0x61, 0x62, 0x64, 0x68), so a new field re-reads
    // all of its properties and re-registers all four LiveData slots.
    this.mField = Field;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.field);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration; any other slot returns
    // false and marks nothing dirty.
    switch (localFieldId) {
        case 0 :
            return onChangeFieldValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeFieldVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeFieldEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeFieldError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFieldValue(androidx.lifecycle.MutableLiveData<java.lang.String> FieldValue, int fieldId) {
    // Marks bit 0x1 only when fieldId is BR._all; any other id leaves the flags untouched and
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFieldVisible(androidx.lifecycle.LiveData<java.lang.Boolean> FieldVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFieldEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> FieldEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFieldError(androidx.lifecycle.LiveData<java.lang.String> FieldError, int fieldId) {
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String hint = mHint;
    com.elvilio.mobile.module.ui.form.field.EditDoubleFormField field = mField;
    java.lang.String androidxDatabindingFormsFormfieldsFieldSuffix = null;
    int androidxDatabindingFormsFormfieldsFieldMaxLength = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> fieldVisible = null;
    java.lang.String fieldValueGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> fieldEnabled = null;
    androidx.lifecycle.LiveData<java.lang.String> fieldError = null;
    com.elvilio.mobile.module.ui.form.field.EditTextFormField.InputType androidxDatabindingFormsFormfieldsFieldInputType = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> fieldValue = null;
    java.lang.String fieldErrorGetValue = null;
    boolean fieldVisibleSafeUnbox = false;
    boolean fieldEnabledSafeUnbox = false;

    // 0x6f is every bit except the hint bit 0x10, so field-derived values are read only when
    // something other than the hint changed.
    if ((dirtyFlags & 0x6fL) != 0) {
        if ((dirtyFlags & 0x60L) != 0) {
            // With a null field, suffix and input type stay null and maxLength stays 0, and these
            // defaults are still applied below.
            if (field != null) {
                androidxDatabindingFormsFormfieldsFieldSuffix = field.getSuffix();
                androidxDatabindingFormsFormfieldsFieldInputType = field.getInputType();
                androidxDatabindingFormsFormfieldsFieldMaxLength = field.getMaxLength();
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            if (field != null) {
                fieldValue = field.getValue();
            }
            // Re-registers slot 0 against the current field's value LiveData, or against null when
            // there is none, so the observed object follows the field.
            updateLiveDataRegistration(0, fieldValue);
            if (fieldValue != null) {
                fieldValueGetValue = fieldValue.getValue();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (field != null) {
                fieldVisible = field.getVisible();
            }
            updateLiveDataRegistration(1, fieldVisible);
            // safeUnbox turns a missing LiveData or a null value into false, so false is what
            // reaches setVisibleView.
            fieldVisibleSafeUnbox = ViewDataBinding.safeUnbox(fieldVisible != null ? fieldVisible.getValue() : null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            if (field != null) {
                fieldEnabled = field.getEnabled();
            }
            updateLiveDataRegistration(2, fieldEnabled);
            // Same unboxing: a null field or a null value leaves the layout disabled.
            fieldEnabledSafeUnbox = ViewDataBinding.safeUnbox(fieldEnabled != null ? fieldEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if (field != null) {
                fieldError = field.getError();
            }
            updateLiveDataRegistration(3, fieldError);
            if (fieldError != null) {
                fieldErrorGetValue = fieldError.getValue();
            }
        }
    }
    // Worked case: the error LiveData changes and onChangeFieldError sets 0x8; 0x8 & 0x6f enters
    // the read block, and among the field masks only 0x68 matches, so the error is re-read and
    // shown while visibility, enabled state, hint, limits and text stay as they are.
    if ((dirtyFlags & 0x62L) != 0) {
        com.elvilio.mobile.module.ui.binding.DataBindingHelper.setVisibleView(this.mboundView0, fieldVisibleSafeUnbox);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        this.mboundView0.setEnabled(fieldEnabledSafeUnbox);
    }
    if ((dirtyFlags & 0x50L) != 0) {
        this.mboundView0.setHint(hint);
    }
    if ((dirtyFlags & 0x60L) != 0) {
        // The same maxLength feeds both the layout's counter and the edit text's length filter,
        // and the input type goes to BindingHelper.setEquipmentMarkerType.
        this.mboundView0.setCounterMaxLength(androidxDatabindingFormsFormfieldsFieldMaxLength);
        this.mboundView0.setSuffixText(androidxDatabindingFormsFormfieldsFieldSuffix);
        androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.mboundView1, androidxDatabindingFormsFormfieldsFieldMaxLength);
        com.elvilio.mobile.module.equipment.create.BindingHelper.setEquipmentMarkerType(this.mboundView1, androidxDatabindingFormsFormfieldsFieldInputType);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        com.elvilio.mobile.module.ui.binding.DataBindingHelper.setErrorMessage(this.mboundView0, fieldErrorGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        // Bit 0x1 is also set after the inverse listener writes typed text into field.value, so
        // this branch writes that value back into the edit text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fieldValueGetValue);
    }
    if ((dirtyFlags & 0x40L) != 0) {
        // Only a full invalidation installs the listener, because the listener reads mField when
        // each edit happens and needs no refresh when the field changes.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
    }
  }
}

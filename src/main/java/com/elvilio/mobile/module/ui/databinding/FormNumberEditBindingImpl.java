/*
 * Binds an EditNumberFormField and a hint, in both directions, to a TextInputLayout that holds a
 * TextInputEditText. The setters and the four observed LiveData values (value, visible, enabled,
 * error) set bits in mDirtyFlags. executeBindings clears those bits and updates only the affected
 * view properties. Suffix, input type and max length are plain reads, taken only when the field
 * object is replaced or everything is invalidated. Typing flows back through
 * textAttrChangedListener, which writes the edit text's string into the field's value
 * MutableLiveData; that change then returns here as a value-bit rebind.
 */
package com.elvilio.mobile.module.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvilio.mobile.module.ui.BR;
import com.elvilio.mobile.module.ui.form.field.EditNumberFormField;

public class FormNumberEditBindingImpl extends FormNumberEditBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener textAttrChangedListener = new InverseBindingListener() {
    // Runs on each text change once executeBindings has installed it as the edit text's watcher.
    // It is the inverse of the value binding.
    @Override
    public void onChange() {
      // Inverse of field.value.getValue()
      String textValue = TextViewBindingAdapter.getTextString(textInputEditText);
      // field != null
      boolean fieldJavaLangObjectNull = false;
      // field
      com.elvilio.mobile.module.ui.form.field.EditNumberFormField field = mField;
      // field.value
      androidx.lifecycle.MutableLiveData<java.lang.String> fieldValue2 = null;
      // field.value != null
      boolean fieldValueLiveDataMutableLiveDataJavaLangStringNull = false;



      // When the field or its value LiveData is null, the typed text is dropped without error.
      fieldJavaLangObjectNull = ((field) != (null));
      if (fieldJavaLangObjectNull) {


        fieldValue2 = field.getValue();

        fieldValueLiveDataMutableLiveDataJavaLangStringNull = ((fieldValue2) != (null));
        if (fieldValueLiveDataMutableLiveDataJavaLangStringNull) {




          // This write triggers onChangeFieldValue and a rebind. TextViewBindingAdapter.setText
          // leaves the view alone when the text already matches, so the echo does not form a loop.
          fieldValue2.setValue(((java.lang.String) (textValue)));
        }
      }
    }
  };
  private final com.google.android.material.textfield.TextInputEditText textInputEditText;

  public FormNumberEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FormNumberEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 observed slots: 0 value, 1 visible, 2 enabled, 3 error. These match the cases in
    // onFieldChange.
    super(bindingComponent, root, 4);
    this.mboundView0 = (com.google.android.material.textfield.TextInputLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textInputEditText = (com.google.android.material.textfield.TextInputEditText) bindings[1];
    this.textInputEditText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is part of every mask tested in executeBindings. This one bit forces every read and
      // write, including installing the text watcher, which nothing else triggers.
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
    if (BR.hint == variableId) {
      setHint((java.lang.String) variable);
    }
    else if (BR.field == variableId) {
      setField((EditNumberFormField) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHint(@Nullable java.lang.String Hint) {
    this.mHint = Hint;
    synchronized(this) {
      // Only the 0x50 test covers 0x10, so a hint change skips all field reads and only calls
      // setHint on the layout.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.hint);
    super.requestRebind();
  }
  @Override
  public void setField(@Nullable EditNumberFormField Field) {
    this.mField = Field;
    synchronized(this) {
      // 0x20 is in every field-related mask. A new field object refreshes suffix, input type, max
      // length and all four observed values, and re-points their observer slots.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.field);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
  private boolean onChangeFieldValue(MutableLiveData<String> FieldValue, int fieldId) {
    // Only BR._all, the id a LiveData change reports, marks the value dirty. The other three
    // handlers follow the same rule with bits 0x2, 0x4 and 0x8.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFieldVisible(LiveData<Boolean> FieldVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFieldEnabled(LiveData<Boolean> FieldEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFieldError(LiveData<String> FieldError, int fieldId) {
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
      // Takes and clears the flags under the lock, so a change made during this pass is kept for
      // the next one.
      mDirtyFlags = 0;
    }
    java.lang.String hint = mHint;
    com.elvilio.mobile.module.ui.form.field.EditNumberFormField field = mField;
    java.lang.String fieldSuffix = null;
    com.elvilio.mobile.module.ui.form.field.EditTextFormField.InputType fieldInputType = null;
    java.lang.String fieldValueGet = null;
    int fieldMaxLength = 0;
    java.lang.Boolean fieldVisibleGet = null;
    java.lang.String fieldErrorGet = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> fieldVisible = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> fieldValueAndroidxLifecycleMutableLiveDataJavaLangString = null;
    java.lang.Boolean fieldEnabledAndroidxLifecycleLiveDataBooleanBooleanGet = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> fieldEnabled = null;
    androidx.lifecycle.LiveData<java.lang.String> fieldError = null;

    // 0x6f is every bit except hint (0x10). Example: after setField the flags hold 0x20, which
    // passes 0x6f and every sub-mask, so everything is read; after setHint alone they hold 0x10,
    // which fails 0x6f.
    if (((dirtyFlags & 0x6fL) != 0L)) {


      // These three values are not observed. A change to them inside the same field object shows
      // only after setField or invalidateAll.
      if (((dirtyFlags & 0x60L) != 0L)) {

        // With no field these stay null and 0. The 0 then goes to both the counter and the edit
        // text's max length.
        if (field != null) {
          // read field.suffix
          fieldSuffix = field.getSuffix();
          // read field.inputType
          fieldInputType = field.getInputType();
          // read field.maxLength
          fieldMaxLength = field.getMaxLength();
        }
      }
      if (((dirtyFlags & 0x61L) != 0)) {
        if (field != null) {
          // read field.value
          fieldValueAndroidxLifecycleMutableLiveDataJavaLangString = field.getValue();
        }
        // Slot 0 gets the MutableLiveData, so both typed text and outside updates arrive through
        // onChangeFieldValue. Passing null removes the previous registration when there is no
        // field.
        updateLiveDataRegistration(0, fieldValueAndroidxLifecycleMutableLiveDataJavaLangString);


        if (fieldValueAndroidxLifecycleMutableLiveDataJavaLangString != null) {
          // read field.value.getValue()
          fieldValueGet = fieldValueAndroidxLifecycleMutableLiveDataJavaLangString.getValue();
        }
      }
      if (((dirtyFlags & 0x62L) != 0)) {
        if (field != null) {
          // read field.visible
          fieldVisible = field.getVisible();
        }
        updateLiveDataRegistration(1, fieldVisible);


        if (fieldVisible != null) {
          // read field.visible.getValue()
          fieldVisibleGet = fieldVisible.getValue();
        }
      }
      if (((dirtyFlags & 0x64L) != 0)) {
        if (field != null) {
          // read field.enabled
          fieldEnabled = field.getEnabled();
        }
        updateLiveDataRegistration(2, fieldEnabled);


        if (fieldEnabled != null) {
          // read field.enabled.getValue()
          fieldEnabledAndroidxLifecycleLiveDataBooleanBooleanGet = fieldEnabled.getValue();
        }
      }
      if (((dirtyFlags & 0x68L) != 0)) {
        if (field != null) {
          // read field.error
          fieldError = field.getError();
        }
        updateLiveDataRegistration(3, fieldError);


        if (fieldError != null) {
          // read field.error.getValue()
          fieldErrorGet = fieldError.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x62L) != 0) {

      // safeUnbox turns a null Boolean into false, for example when no field is bound.
      com.elvilio.mobile.module.ui.binding.DataBindingHelper.setVisibleView(this.mboundView0, ViewDataBinding.safeUnbox(fieldVisibleGet));
    }
    if ((dirtyFlags & 0x64L) != 0) {

      this.mboundView0.setEnabled(ViewDataBinding.safeUnbox(fieldEnabledAndroidxLifecycleLiveDataBooleanBooleanGet));
    }
    if ((dirtyFlags & 0x50L) != 0) {

      this.mboundView0.setHint(hint);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      this.mboundView0.setCounterMaxLength(fieldMaxLength);
      this.mboundView0.setSuffixText(fieldSuffix);
      TextViewBindingAdapter.setMaxLength(this.textInputEditText, fieldMaxLength);
      com.elvilio.mobile.module.equipment.create.BindingHelper.setEquipmentMarkerType(this.textInputEditText, fieldInputType);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      com.elvilio.mobile.module.ui.binding.DataBindingHelper.setErrorMessage(this.mboundView0, fieldErrorGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      // Runs both for outside changes and for the echo of the user's own typing. In the echo case
      // the adapter skips the write because the text is unchanged.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputEditText, fieldValueGet);
    }
    if ((dirtyFlags & 0x40L) != 0) {

      // Only the after-change inverse listener is supplied; the three null callbacks install no
      // other text hooks. Guarded by 0x40, so the watcher is set once per invalidateAll and not on
      // every value change.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textAttrChangedListener);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): field.value
      flag 1 (0x2L): field.visible
      flag 2 (0x4L): field.enabled
      flag 3 (0x8L): field.error
      flag 4 (0x10L): hint
      flag 5 (0x20L): field
      flag 6 (0x40L): null
  flag mapping end*/
}

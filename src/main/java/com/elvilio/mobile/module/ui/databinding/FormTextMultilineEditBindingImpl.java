/*
 * Binds the multiline text input layout and its edit text to an EditTextFormField and a hint,
 * keeping the text two-way. Setters and LiveData callbacks mark bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears those bits, rereads only the affected field parts,
 * swaps the observed LiveData in four slots and updates the views. Edits return through
 * mboundView1androidTextAttrChanged into the field's value. Unlike the single-line binding, only
 * maxLength is applied from the field's plain properties.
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

public class FormTextMultilineEditBindingImpl extends FormTextMultilineEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings collects only the two tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;

    public FormTextMultilineEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of tagged views: bindings[0] is the outer layout and bindings[1] the
        // edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FormTextMultilineEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are reserved, one each for the value, visible, enabled and error
        // LiveData.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (com.google.android.material.textfield.TextInputLayout) bindings[0];
        // The view tags used during mapping are cleared, and setRootTag then ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer; invalidateAll replaces that
        // with 0x40, which every mask in executeBindings contains, so the first pass applies
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is set only here, so the counter and text watcher setup in executeBindings
                // runs only after a full invalidation.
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
        // Returns false for an id this layout does not declare; a value of the wrong type throws
        // at the cast.
        if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (BR.field == variableId) {
            setField((com.elvilio.mobile.module.ui.form.field.EditTextFormField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            // 0x10 is not in 0x6f, so a hint-only change reads nothing from the field and only
            // updates the layout's hint.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    public void setField(@Nullable com.elvilio.mobile.module.ui.form.field.EditTextFormField Field) {
        this.mField = Field;
        synchronized(this) {
            // Every field mask includes 0x20, so assigning a new field, or null, rereads all four
            // LiveData properties and maxLength and moves each registration to the new objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.field);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the registration order in executeBindings; an unknown id returns false
        // and nothing is marked.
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
        // Only a BR._all change sets bit 0x1; returning true tells the base class a rebind is
        // needed.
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
            // Clearing inside the lock keeps bits that callbacks set during this pass for the
            // following pass.
            mDirtyFlags = 0;
        }
        java.lang.String hint = mHint;
        com.elvilio.mobile.module.ui.form.field.EditTextFormField field = mField;
        int fieldMaxLength = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> fieldValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> fieldEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> fieldError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> fieldVisible = null;
        java.lang.String fieldValueGetValue = null;
        java.lang.Boolean fieldVisibleGetValue = null;
        java.lang.String fieldErrorGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFieldVisibleGetValue = false;
        java.lang.Boolean fieldEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFieldEnabledGetValue = false;

        // A hint-only change (0x10) fails this test, so no field data is read.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (field != null) {
                        // read field.value
                        fieldValue = field.getValue();
                    }
                    // Called even with a null field, passing null to drop the previous observer so
                    // an old field's value no longer triggers rebinds.
                    updateLiveDataRegistration(0, fieldValue);


                if (fieldValue != null) {
                    // read field.value.getValue()
                    fieldValueGetValue = fieldValue.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (field != null) {
                        // read field.visible
                        fieldVisible = field.getVisible();
                    }
                    updateLiveDataRegistration(1, fieldVisible);


                // safeUnbox turns a missing value into false, which is then passed on to
                // setVisibleView.
                if (fieldVisible != null) {
                    // read field.visible.getValue()
                    fieldVisibleGetValue = fieldVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(field.visible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxFieldVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(fieldVisibleGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (field != null) {
                        // read field.enabled
                        fieldEnabled = field.getEnabled();
                    }
                    updateLiveDataRegistration(2, fieldEnabled);


                // A null enabled value likewise becomes false, so the layout is disabled until the
                // LiveData holds true.
                if (fieldEnabled != null) {
                    // read field.enabled.getValue()
                    fieldEnabledGetValue = fieldEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(field.enabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxFieldEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(fieldEnabledGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (field != null) {
                        // read field.error
                        fieldError = field.getError();
                    }
                    updateLiveDataRegistration(3, fieldError);


                if (fieldError != null) {
                    // read field.error.getValue()
                    fieldErrorGetValue = fieldError.getValue();
                }
            }
            // maxLength is not observed, so it refreshes only on a new field or a full pass; with
            // no field it stays 0.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (field != null) {
                        // read field.maxLength
                        fieldMaxLength = field.getMaxLength();
                    }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(field.visible.getValue())
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setVisibleView(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxFieldVisibleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(field.enabled.getValue())
            this.mboundView0.setEnabled(androidxDatabindingViewDataBindingSafeUnboxFieldEnabledGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // read FormTextMultilineEdit.hint
            this.mboundView0.setHint(hint);
        }
        // Runs once per full invalidation: the counter is disabled and the watcher feeding the
        // inverse listener is attached.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView0.setCounterEnabled(false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mboundView1,
                    (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
                    mboundView1androidTextAttrChanged);
        }
        // One maxLength value sets both the counter limit on the layout and the length limit on
        // the edit text.
        if ((dirtyFlags & 0x60L) != 0) {
            // read field.maxLength
            this.mboundView0.setCounterMaxLength(fieldMaxLength);
            // read field.maxLength
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.mboundView1, fieldMaxLength);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // read field.error.getValue()
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setErrorMessage(this.mboundView0, fieldErrorGetValue);
        }
        // The adapter skips setText when the text already matches, so the value echoed back from
        // the listener does not cause another edit.
        if ((dirtyFlags & 0x61L) != 0) {
            // read field.value.getValue()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fieldValueGetValue);
        }
    }
    @NonNull
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of field.value.getValue()
            //         is field.value.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // field
            com.elvilio.mobile.module.ui.form.field.EditTextFormField Field = mField;
            // field.value != null
            boolean fieldValueJavaLangObjectNull = false;
            // field.value
            androidx.lifecycle.MutableLiveData<java.lang.String> fieldValue = null;



            // field != null
            fieldValueJavaLangObjectNull = (Field) != (null);
            // With no field, or a field whose value LiveData is null, the edit is discarded.
            if (fieldValueJavaLangObjectNull) {


                fieldValue = Field.getValue();

                fieldValueJavaLangObjectNull = (fieldValue) != (null);
                if (fieldValueJavaLangObjectNull) {




                    // This change comes back through slot 0 as bit 0x1, and the next pass writes
                    // the same string back, which the adapter skips as unchanged.
                    fieldValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): field.value
        flag 1 (0x2L): field.visible
        flag 2 (0x4L): field.enabled
        flag 3 (0x8L): field.error
        flag 4 (0x10L): FormTextMultilineEdit.hint
        flag 5 (0x20L): field
        flag 6 (0x40L): one-time bindings
    flag mapping end*/
}

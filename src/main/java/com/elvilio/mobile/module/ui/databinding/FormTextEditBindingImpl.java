/*
 * Binds a Material text input layout and its inner edit text to an EditTextFormField and a hint
 * string, with two-way binding for the text. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, rereads
 * only the affected parts of the field, moves the observers kept in four local slots to the
 * current LiveData objects, and pushes the values onto the two views. Text typed into the edit
 * text goes back through mboundView1androidTextAttrChanged into the field's value LiveData, and
 * that change sets bit 0x1 for the next pass.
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

public class FormTextEditBindingImpl extends FormTextEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views picked out by id, mapBindings finds only the two
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;

    public FormTextEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views into an array indexed by binding tag: index 0 is the root
        // layout and index 1 the edit text, as the private constructor's casts expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FormTextEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the count of local observable slots, matching the ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (com.google.android.material.textfield.TextInputLayout) bindings[0];
        // The tags that mapBindings used to find the views are cleared, and setRootTag then links
        // the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by this point; invalidateAll
        // narrows it to 0x40, which still matches every read mask, so the first pass binds
        // everything and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the one-time bit is set, yet every mask tested in executeBindings contains
                // 0x40 (0x61 & 0x40 is nonzero, for example), so this alone forces a full rebind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not
            // been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false so the caller can tell the layout has no such
        // variable; a value of the wrong type fails at the cast with ClassCastException.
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
            // Bit 0x10 lies outside the 0x6f read mask, so the next pass skips every field read
            // and only the 0x50 branch runs, calling setHint on the layout.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    public void setField(@Nullable com.elvilio.mobile.module.ui.form.field.EditTextFormField Field) {
        this.mField = Field;
        synchronized(this) {
            // Bit 0x20 is in every field mask (0x61, 0x62, 0x64, 0x68 and 0x60), so a new field
            // rereads all its properties and moves all four LiveData registrations to the new
            // field's objects; the one-time 0x40 branch does not run again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.field);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots registered in executeBindings: 0 value, 1 visible, 2 enabled,
        // 3 error; any other id returns false.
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
        // Only a whole-object change (BR._all) sets the bit; returning true tells the base class
        // that a rebind is needed.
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
            // Reading and clearing under the lock means bits set by callbacks while this pass runs
            // are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hint = mHint;
        com.elvilio.mobile.module.ui.form.field.EditTextFormField field = mField;
        java.lang.String fieldValueGetValue = null;
        com.elvilio.mobile.module.ui.form.field.EditTextFormField.InputType fieldInputType = null;
        java.lang.String fieldErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> fieldValue = null;
        androidx.lifecycle.LiveData<java.lang.String> fieldError = null;
        java.lang.Boolean fieldEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> fieldVisible = null;
        java.lang.Boolean fieldVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> fieldEnabled = null;
        int fieldMaxLength = 0;
        int fieldMaxLines = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxFieldVisibleGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFieldEnabledGetValue = false;

        // 0x6f covers the four LiveData bits, the field bit and the one-time bit, so a hint-only
        // change (0x10) skips every read below.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (field != null) {
                        // read field.value
                        fieldValue = field.getValue();
                    }
                    // This runs even when field is null, so null is passed and the slot stops
                    // observing the old value LiveData; otherwise the current one is observed for
                    // later changes.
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


                // A null LiveData or a null value leaves fieldVisibleGetValue null, and safeUnbox
                // turns that into false.
                if (fieldVisible != null) {
                    // read field.visible.getValue()
                    fieldVisibleGetValue = fieldVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(field.visible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxFieldVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(fieldVisibleGetValue);
            }
            if ((dirtyFlags & 0x60L) != 0) {


                    // maxLines, maxLength and inputType are plain reads with no observer, so they
                    // refresh only when the field is replaced (0x20) or on a full pass; with no
                    // field they stay 0 and null.
                    if (field != null) {
                        // read field.inputType
                        fieldInputType = field.getInputType();
                        // read field.maxLines
                        fieldMaxLines = field.getMaxLines();
                        // read field.maxLength
                        fieldMaxLength = field.getMaxLength();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (field != null) {
                        // read field.enabled
                        fieldEnabled = field.getEnabled();
                    }
                    updateLiveDataRegistration(2, fieldEnabled);


                // As with visibility, a missing enabled value unboxes to false, and the layout is
                // then disabled.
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
        }
        // The visible and enabled branches run on their own LiveData bit, on a field change or on
        // a full pass; each mask is 0x60 plus one LiveData bit.
        if ((dirtyFlags & 0x62L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(field.visible.getValue())
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setVisibleView(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxFieldVisibleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(field.enabled.getValue())
            this.mboundView0.setEnabled(androidxDatabindingViewDataBindingSafeUnboxFieldEnabledGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // read FormTextEdit.hint
            this.mboundView0.setHint(hint);
        }
        // Only a full invalidation reaches this branch: the counter is turned off and the text
        // watcher that drives the inverse binding is attached to the edit text.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView0.setCounterEnabled(false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mboundView1,
                    (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
                    mboundView1androidTextAttrChanged);
        }
        // The same maxLength feeds both the layout's counter limit and the edit text's length
        // limit; maxLines and the input type go to the edit text.
        if ((dirtyFlags & 0x60L) != 0) {
            // read field.maxLength
            this.mboundView0.setCounterMaxLength(fieldMaxLength);
            // read field.maxLength
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.mboundView1, fieldMaxLength);
            // read field.maxLines
            this.mboundView1.setMaxLines(fieldMaxLines);
            // read field.inputType
            com.elvilio.mobile.module.equipment.create.BindingHelper.setEquipmentMarkerType(this.mboundView1, fieldInputType);
        }
        // Runs on an error LiveData change, a new field or a full pass; a null error value is
        // passed through as null.
        if ((dirtyFlags & 0x68L) != 0) {
            // read field.error.getValue()
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setErrorMessage(this.mboundView0, fieldErrorGetValue);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so text
        // echoed back from the watcher does not loop.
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
            // If no field is set, or its value LiveData is null, the typed text is dropped and
            // nothing is written.
            if (fieldValueJavaLangObjectNull) {


                fieldValue = Field.getValue();

                fieldValueJavaLangObjectNull = (fieldValue) != (null);
                if (fieldValueJavaLangObjectNull) {




                    // The resulting LiveData change sets bit 0x1, and the next pass writes the
                    // same text back, which the adapter skips as unchanged.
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
        flag 4 (0x10L): FormTextEdit.hint
        flag 5 (0x20L): field
        flag 6 (0x40L): one-time bindings
    flag mapping end*/
}

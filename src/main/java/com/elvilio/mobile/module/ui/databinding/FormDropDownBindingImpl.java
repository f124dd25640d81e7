/*
 * Binds a DropDownFormField and a hint string to a TextInputLayout that wraps an
 * AutoCompleteTextView. Setting the hint or the field, or a change in one of the field's five
 * observed LiveData values (names, visible, name, enabled, error), sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes those bits, clears them, and pushes only the
 * affected values to the two views. Picks from the drop-down go the other way: the item click
 * listener built in the constructor calls _internalCallbackOnItemClick, which hands the clicked
 * index to the field's selectByIndex.
 */
package com.elvilio.mobile.module.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.ui.BR;
import com.elvilio.mobile.module.ui.form.field.DropDownFormField;
import com.elvilio.mobile.module.ui.generated.callback.AutoCompleteItemClickListener;

/**
 * Implements the item click listener's callback interface so clicks on the drop-down come back
 * into this binding, where the currently bound field can be reached.
 */
public class FormDropDownBindingImpl extends FormDropDownBinding implements com.elvilio.mobile.module.ui.generated.callback.AutoCompleteItemClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView0;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView1;
    // listeners
    @Nullable
    private final com.elvilio.mobile.module.equipment.create.AutoCompleteItemClickListener mCallback4;

    public FormDropDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's two bound views into an array for the private
        // constructor: index 0 is the layout and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FormDropDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observation slots. Slot ids 0 to 4 must match the cases in
        // onFieldChange and the ids passed to updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 5);
        this.mboundView0 = (com.google.android.material.textfield.TextInputLayout) bindings[0];
        // Clears each view's tag once the view has been taken from the mapped array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.AutoCompleteTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new AutoCompleteItemClickListener(this, 1);
        // Marks everything for the first bind. Without this call the views stay unset and the
        // click listener is never attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 instead of OR-ing it in. That bit is part of every mask tested in
                // executeBindings, so on its own it makes every value be read and written again,
                // including the click listener, which only this bit attaches.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any bit still set means a rebind is still owed.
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
            setField((DropDownFormField) variable);
        }
        else {
            // Ids other than hint and field are not handled, so the caller gets false. A value of
            // the wrong type for a known id fails the cast with a ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            // Bit 0x20 feeds only the 0xa0 test in executeBindings, so a hint change skips every
            // LiveData read and only calls setHint on the layout.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    @Override
    public void setField(@Nullable DropDownFormField Field) {
        this.mField = Field;
        synchronized(this) {
            // Bit 0x40 is in every field-related mask. Replacing the field therefore re-reads all
            // five LiveData members and moves each observer slot to the new object's values, or to
            // null when the new field is null.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.field);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateLiveDataRegistration. Returning
        // true tells the base class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldNames((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeFieldVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFieldName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFieldEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFieldError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these five handlers sets its own low bit (0x1 through 0x10) so that the next
     * executeBindings re-reads just that one LiveData.
     */
    private boolean onChangeFieldNames(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> FieldNames, int fieldId) {
        // Only BR._all counts, which is the id a LiveData change reports. Any other id is ignored
        // and the handler returns false.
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
    private boolean onChangeFieldName(androidx.lifecycle.LiveData<java.lang.String> FieldName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> FieldEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldError(androidx.lifecycle.LiveData<java.lang.String> FieldError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change that arrives while bindings are
            // running then sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hint = mHint;
        DropDownFormField field = mField;
        java.util.List<java.lang.String> fieldNamesGet = null;
        java.lang.Boolean fieldVisibleGet = null;
        java.lang.String fieldErrorGet = null;
        java.lang.Boolean fieldEnabledGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> fieldVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> fieldName = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> fieldNames = null;
        java.lang.String fieldNameGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> fieldEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> fieldError = null;

        // 0xdf is every bit except the hint bit 0x20. Example: setHint alone leaves 0x20; 0x20 &
        // 0xdf is 0, so no reads happen, while 0x20 & 0xa0 is not 0, so only the layout hint is
        // updated.
        if (((dirtyFlags & 0xdfL) != 0L)) {


                    // 0xc1 is the names bit plus the field and invalidate bits. The same mask
                    // guards setSpinnerItems below, so a list is only pushed in a pass where this
                    // block has run.
                    if (((dirtyFlags & 0xc1L) != 0)) {
                            if (field != null) {
                                // read field.names
                                fieldNames = field.getNames();
                            }
                        // Points slot 0 at the current names LiveData, or at null when the field
                        // or its names is null. Later changes to it come back through
                        // onChangeFieldNames.
                        updateLiveDataRegistration(0, fieldNames);


                        if (fieldNames != null) {
                            // read field.names.getValue()
                            fieldNamesGet = fieldNames.getValue();
                        }
                    }
                    if (((dirtyFlags & 0xc2L) != 0)) {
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
                    if (((dirtyFlags & 0xc4L) != 0)) {
                            if (field != null) {
                                // read field.name
                                fieldName = field.getName();
                            }
                        updateLiveDataRegistration(2, fieldName);


                        if (fieldName != null) {
                            // read field.name.getValue()
                            fieldNameGet = fieldName.getValue();
                        }
                    }
                    if (((dirtyFlags & 0xc8L) != 0)) {
                            if (field != null) {
                                // read field.enabled
                                fieldEnabled = field.getEnabled();
                            }
                        updateLiveDataRegistration(3, fieldEnabled);


                        if (fieldEnabled != null) {
                            // read field.enabled.getValue()
                            fieldEnabledGet = fieldEnabled.getValue();
                        }
                    }
                    if (((dirtyFlags & 0xd0L) != 0)) {
                            if (field != null) {
                                // read field.error
                                fieldError = field.getError();
                            }
                        updateLiveDataRegistration(4, fieldError);


                        if (fieldError != null) {
                            // read field.error.getValue()
                            fieldErrorGet = fieldError.getValue();
                        }
                    }
        }
        // safeUnbox turns a null Boolean into false. That happens when the field, its LiveData, or
        // the LiveData's value is null.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setVisibleView(this.mboundView0, ViewDataBinding.safeUnbox(fieldVisibleGet));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView0.setEnabled(ViewDataBinding.safeUnbox(fieldEnabledGet));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView0.setHint(hint);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setErrorMessage(this.mboundView0, fieldErrorGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Writes the selected name into the text view. fieldNameGet is null when the field or
            // its name LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fieldNameGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.elvilio.mobile.module.equipment.create.BindingHelper.setSpinnerItems(this.mboundView1, fieldNamesGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Guarded by 0x80 alone. The click listener is therefore set on the first bind and
            // after each invalidateAll, not on ordinary field changes.
            com.elvilio.mobile.module.equipment.create.BindingHelper.setSpinnerItemsListener(this.mboundView1, mCallback4);
        }
    }
    // com.elvilio.mobile.module.ui.form.field.DropDownFormField.selectByIndex(int)
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , int callbackArg_0) {
        // localize variables for thread safety
        // field
        com.elvilio.mobile.module.ui.form.field.DropDownFormField field = mField;
        // field != null
        boolean fieldJavaLangObjectNull = false;



        // mField is read once into a local, so the null check and the call below use the same
        // object. A click that arrives with no field bound is dropped.
        fieldJavaLangObjectNull = (field) != (null);
        if (fieldJavaLangObjectNull) {



            // callbackArg_0 is the clicked item's index. sourceId is not consulted.
            field.selectByIndex(callbackArg_0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): field.names
        flag 1 (0x2L): field.visible
        flag 2 (0x4L): field.name
        flag 3 (0x8L): field.enabled
        flag 4 (0x10L): field.error
        flag 5 (0x20L): hint
        flag 6 (0x40L): field
        flag 7 (0x80L): null
    flag mapping end*/
}

/*
 * Connects one row layout to three variables, an index, an item listener and a DirectionViewModel,
 * and copies their values into the row's views. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes the bits under the lock and
 * clears them. If any bit was set, it writes the view model's name, title and icon into the views
 * and attaches click handlers to the remove button and the row root. The constructor marks the
 * binding dirty, so the first pass always fills the views.
 */
package com.elvilio.mobile.module.directions.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.directions.BR;
import com.elvilio.mobile.module.directions.R;

public class DirectionsComposeItemBindingImpl extends DirectionsComposeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1, and the constructor casts bindings[1] to bindings[4] by these slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.address, 3);
        sViewsWithIds.put(R.id.btnRemove, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DirectionsComposeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus the four id views, matching the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DirectionsComposeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. The views follow the superclass parameter order address,
        // btnRemove, icon, title, so slot 3 comes first.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag with no variable behind it. executeBindings tests mask 0xf, so
                // this bit alone triggers a full pass. It replaces, rather than ORs into, any
                // earlier bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, including the one set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id this layout does not declare, so callers can tell an
        // unknown id from a successful set. The cast throws ClassCastException when the value has
        // the wrong type.
        if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.elvilio.mobile.module.directions.selectPoints.DirectionItemListener) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.elvilio.mobile.module.directions.selectPoints.model.DirectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x1 marks the index as changed; the icon depends on it through vm.getIcon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    public void setListener(@Nullable com.elvilio.mobile.module.directions.selectPoints.DirectionItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setVm(@Nullable com.elvilio.mobile.module.directions.selectPoints.model.DirectionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter running at the same time
            // then sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of values.
        java.lang.Integer index = mIndex;
        com.elvilio.mobile.module.directions.selectPoints.DirectionItemListener listener = mListener;
        com.elvilio.mobile.module.directions.selectPoints.model.DirectionViewModel vm = mVm;

        // Every flag leads to the same full refresh. For example, changing only the listener (0x2)
        // still rewrites the texts, the icon and both click handlers.
        if ((dirtyFlags & 0xfL) != 0) {
            java.lang.String vmName = null;
            java.lang.String vmTitle = null;
            android.graphics.drawable.Drawable vmIcon = null;
            // With a null vm all three values stay null, so both texts and the icon are cleared
            // and the address is hidden.
            if (vm != null) {
                vmName = vm.getName();
                vmTitle = vm.getTitle();
                // safeUnbox turns a null index into 0, so the icon is chosen as for position 0.
                vmIcon = vm.getIcon(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(index));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, vmTitle);
            // The address is hidden when the title is null or empty. For example, "" gives GONE,
            // while " " stays VISIBLE.
            this.address.setVisibility(vmTitle == null || vmTitle.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
            this.icon.setImageDrawable(vmIcon);
            final com.elvilio.mobile.module.directions.selectPoints.DirectionItemListener itemListener = listener;
            final com.elvilio.mobile.module.directions.selectPoints.model.DirectionViewModel itemVm = vm;
            // Each handler captures the listener and vm of this pass, and a click does nothing
            // when either of them was null.
            this.btnRemove.setOnClickListener(v -> {
                if (itemListener != null && itemVm != null) itemListener.onRemoveItem(itemVm);
            });
            // A tap on the row root passes the tapped view along with the item.
            this.mboundView0.setOnClickListener(v -> {
                if (itemListener != null && itemVm != null) itemListener.onClickItem(v, itemVm);
            });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): listener
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}

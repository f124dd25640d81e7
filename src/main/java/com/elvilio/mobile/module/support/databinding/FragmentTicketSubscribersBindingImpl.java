/*
 * Keeps the empty-list block of the ticket subscribers screen in step with dataIsEmpty: the block
 * is VISIBLE when the value is true and GONE when it is false or null. setDataIsEmpty sets bit 0x1
 * and invalidateAll sets 0x2. executeBindings acts on either bit through the mask 0x3, and it
 * clears the flags under the lock before it reads the value.
 */
package com.elvilio.mobile.module.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.elvilio.mobile.module.support.BR;
import com.elvilio.mobile.module.support.R;
import com.elvilio.mobile.module.ui.view.EmptyList;

public class FragmentTicketSubscribersBindingImpl extends FragmentTicketSubscribersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // appbar, toolbar and lvSubscribers have no bound values and are reached by id at slots 2
        // to 4; slots 0 and 1 hold the root layout and the empty block.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.lvSubscribers, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentTicketSubscribersBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTicketSubscribersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (EmptyList) bindings[1]
            , (RecyclerView) bindings[4]
            , (Toolbar) bindings[3]
            );
        this.emptyBlock.setTag(null);
        // The root ConstraintLayout is kept in a private field, since the base class declares no
        // field for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the empty block gets its visibility even if setDataIsEmpty
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one input exists, so 0x2 stands for a full refresh and 0x1 for a
                // dataIsEmpty change.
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
        // Any other variable id is ignored and reported with false.
        if (BR.dataIsEmpty == variableId) {
            setDataIsEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataIsEmpty(@Nullable Boolean DataIsEmpty) {
        // Stored before the dirty bit is set so the scheduled pass reads this value.
        this.mDataIsEmpty = DataIsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataIsEmpty);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataIsEmpty = mDataIsEmpty;
        boolean dataIsEmpty1 = false;
        int dataIsEmptyVgEmpty = 0;

        // Example: setDataIsEmpty(true) leaves bit 0x1, which matches 0x3, so the block is set
        // VISIBLE; setDataIsEmpty(null) takes the same path but unboxes to false and sets GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read dataIsEmpty, null counts as false
                dataIsEmpty1 = ViewDataBinding.safeUnbox(dataIsEmpty);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsEmpty1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read dataIsEmpty ? VISIBLE : GONE
                dataIsEmptyVgEmpty = ((dataIsEmpty1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as the computation above, so the block only gets a visibility that
        // was computed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyBlock.setVisibility(dataIsEmptyVgEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

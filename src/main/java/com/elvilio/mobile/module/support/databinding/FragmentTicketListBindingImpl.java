/*
 * Drives the ticket list screen's views from three bound values: whether the list is empty, the
 * loading state and which ticket state the list shows. Each setter stores its value, sets one bit
 * in mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and
 * clears those bits, and it updates only the views whose inputs changed. Bit 0x8 means rebind
 * everything, so the masks 0x9, 0xa and 0xc each select one input or a full refresh. The
 * constructor calls invalidateAll so that the first pass sets every view.
 */
package com.elvilio.mobile.module.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity;
import com.elvilio.mobile.module.support.BR;
import com.elvilio.mobile.module.support.R;
import com.elvilio.mobile.module.support.etc.DataSourceContract;
import com.elvilio.mobile.module.ui.binding.DataBindingHelper;
import com.elvilio.mobile.module.ui.view.EmptyList;

public class FragmentTicketListBindingImpl extends FragmentTicketListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only lvTickets gets an id-based slot, index 3, because no value is bound to it; slots 0
        // to 2 are filled from the layout's binding tags, which gives the four slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lvTickets, 3);
    }

    public FragmentTicketListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into a four-slot array, indexed the way the private
        // constructor below reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTicketListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 3 are cast to SwipeRefreshLayout, ConstraintLayout, EmptyList and
        // RecyclerView and handed to the base constructor; the leading 0 is the number of
        // observable fields watched.
        super(bindingComponent, root, 0
            , (EmptyList) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[0]
            );
        // Clears the lookup tags left on the bound views; the root then receives the binding's own
        // tag.
        this.emptyBlock.setTag(null);
        this.loading.setTag(null);
        this.vgRefresh.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so all three views get
        // values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any single-input bits, since 0x8 alone already
                // matches every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any bit, single-input or full-refresh, is still waiting for
        // executeBindings to clear it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its BR id to the typed setter; an unknown id returns false and changes
        // nothing, and a value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.dataIsEmpty == variableId) {
            setDataIsEmpty((Boolean) variable);
        }
        else if (BR.loadingState == variableId) {
            setLoadingState((DataSourceContract.LoadingState) variable);
        }
        else if (BR.ticketState == variableId) {
            setTicketState((SupportTicketEntity.TicketState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataIsEmpty(@Nullable Boolean DataIsEmpty) {
        // The value is stored before the bit is set, so the rebind that the bit triggers reads the
        // new value.
        this.mDataIsEmpty = DataIsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding, then schedules a rebind; the other two
        // setters follow the same steps with bits 0x2 and 0x4.
        notifyPropertyChanged(BR.dataIsEmpty);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable DataSourceContract.LoadingState LoadingState) {
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }
    @Override
    public void setTicketState(@Nullable SupportTicketEntity.TicketState TicketState) {
        this.mTicketState = TicketState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ticketState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataIsEmpty = mDataIsEmpty;
        DataSourceContract.LoadingState loadingState = mLoadingState;
        SupportTicketEntity.TicketState ticketState = mTicketState;
        java.lang.String emptyBlockAndroidStringEmptyResolveTicketsEmptyBlockAndroidStringEmptyOpenTickets = null;
        boolean loadingStateEqualsInitialLoadingLoadingStateEqualsLoading = false;
        boolean ticketStateEqualsResolved = false;
        boolean dataIsEmptyUnboxed = false;
        int dataIsEmptyVgEmpty = 0;
        boolean loadingStateEqualsInitialLoading = false;
        boolean loadingStateEqualsLoading = false;
        int loadingVgLoadingVgContent = 0;

        // Runs when dataIsEmpty changed or on a full refresh; a null value unboxes to false, so
        // the empty block becomes GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                // read dataIsEmpty, null counts as false
                dataIsEmptyUnboxed = ViewDataBinding.safeUnbox(dataIsEmpty);
            if((dirtyFlags & 0x9L) != 0) {
                if(dataIsEmptyUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read dataIsEmpty ? VISIBLE : GONE
                dataIsEmptyVgEmpty = ((dataIsEmptyUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setLoadingState(LOADING) sets only 0x2, which matches 0xa but not 0x9 or 0xc,
        // so only the loading view and the refresh indicator are touched: loading becomes VISIBLE
        // and refreshing false. With INITIAL_LOADING, loading is GONE and refreshing is true.
        if ((dirtyFlags & 0xaL) != 0) {



                // The null check leaves both flags false, so a null state hides the loading view
                // and turns refreshing off, the same as any state other than the two compared
                // here.
                if (loadingState != null) {
                    // read loadingState.equals(INITIAL_LOADING)
                    loadingStateEqualsInitialLoadingLoadingStateEqualsLoading = loadingState.equals(DataSourceContract.LoadingState.INITIAL_LOADING);
                    // read loadingState.equals(LOADING)
                    loadingStateEqualsLoading = loadingState.equals(DataSourceContract.LoadingState.LOADING);
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(loadingStateEqualsInitialLoadingLoadingStateEqualsLoading) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(loadingStateEqualsLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read loadingState.equals(INITIAL_LOADING)
                loadingStateEqualsInitialLoading = ((loadingStateEqualsInitialLoadingLoadingStateEqualsLoading) ? (true) : (false));
                // read loadingState.equals(LOADING) ? VISIBLE : GONE
                loadingVgLoadingVgContent = ((loadingStateEqualsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Resolved picks the empty_resolve_tickets text; any other state, including null, picks
        // empty_open_tickets.
        if ((dirtyFlags & 0xcL) != 0) {



                if (ticketState != null) {
                    // read ticketState.equals(Resolved)
                    ticketStateEqualsResolved = ticketState.equals(SupportTicketEntity.TicketState.Resolved);
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(ticketStateEqualsResolved) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ticketState.equals(Resolved) ? R.string.empty_resolve_tickets : R.string.empty_open_tickets
                emptyBlockAndroidStringEmptyResolveTicketsEmptyBlockAndroidStringEmptyOpenTickets = ((ticketStateEqualsResolved) ? (emptyBlock.getResources().getString(R.string.empty_resolve_tickets)) : (emptyBlock.getResources().getString(R.string.empty_open_tickets)));
        }
        // All writes come after all reads, and each write uses the same mask as its computation,
        // so a view only receives a value that was computed in this pass.
        if ((dirtyFlags & 0xcL) != 0) {

            this.emptyBlock.setText(emptyBlockAndroidStringEmptyResolveTicketsEmptyBlockAndroidStringEmptyOpenTickets);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.emptyBlock.setVisibility(dataIsEmptyVgEmpty);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.loading.setVisibility(loadingVgLoadingVgContent);
            // vgRefresh gets the INITIAL_LOADING comparison, not the LOADING one used for the
            // visibility above.
            DataBindingHelper.setRefreshing(this.vgRefresh, loadingStateEqualsInitialLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

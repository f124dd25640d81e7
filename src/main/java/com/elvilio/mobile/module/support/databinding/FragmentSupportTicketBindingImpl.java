/*
 * Binds the support ticket screen's views to a SupportTicketState. It drives the ticket id label,
 * the answer input's text and enabled flag, the send button, the send progress bar and the answer
 * panel's visibility. A call to setState, or a change in one of the state's three observable
 * fields, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits, reads only the parts of the state the bits touch, and pushes the results to the
 * views. Typing in the answer field flows the other way: an inverse listener writes the text back
 * into the state's inputCommentField, which marks that field dirty again.
 */
package com.elvilio.mobile.module.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.support.BR;
import com.elvilio.mobile.module.support.R;

/**
 * Source bits in mDirtyFlags: 0x1 requestStateSending changed, 0x2 supportPropertiesModel changed,
 * 0x4 inputCommentField changed, 0x8 state replaced, 0x10 full invalidation. Each mask tested in
 * executeBindings includes 0x8 and 0x10, so a new state or invalidateAll refreshes every view that
 * mask covers.
 */
public class FragmentSupportTicketBindingImpl extends FragmentSupportTicketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only carry an id land in slots 6 to 9 of the bindings array; slots 0 to 5
        // hold the root and the views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.lvTicket, 8);
        sViewsWithIds.put(R.id.view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputAnswerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads mState when the text changes, not when the listener is created, so it keeps
        // writing to whichever state is current; if the state or its field is null, the typed text
        // is not stored anywhere.
        @Override
        public void onChange() {
            // writes the text of inputAnswer back into state.inputCommentField
            java.lang.String inputAnswerText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputAnswer);
            com.elvilio.mobile.module.support.ticketPage.SupportTicketState state = mState;
            if (state != null) {
                androidx.databinding.ObservableField<java.lang.String> stateInputCommentField = state.getInputCommentField();
                if (stateInputCommentField != null) {
                    stateInputCommentField.set(inputAnswerText);
                }
            }
        }
    };

    public FragmentSupportTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSupportTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding tracks: 0 for requestStateSending,
        // 1 for supportPropertiesModel, 2 for inputCommentField.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[9]
            );
        // Clears the tags the layout used to locate these views, so they no longer hold lookup
        // markers once bound.
        this.btnSend.setTag(null);
        this.inputAnswer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressSend.setTag(null);
        this.tvId.setTag(null);
        this.vgAnswerSend.setTag(null);
        setRootTag(root);
        // Schedules the first bind with only 0x10 set; that pass also attaches the text watcher,
        // which later passes skip.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already matches every section of
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        if (BR.state == variableId) {
            setState((com.elvilio.mobile.module.support.ticketPage.SupportTicketState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.elvilio.mobile.module.support.ticketPage.SupportTicketState State) {
        this.mState = State;
        synchronized(this) {
            // 0x8 makes the next pass re-read every part of the new state and move the observable
            // registrations to its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; any unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateRequestStateSending((androidx.databinding.ObservableField<com.elvilio.mobile.module.support.etc.RequestState>) object, fieldId);
            case 1 :
                return onChangeStateSupportPropertiesModel((androidx.databinding.ObservableField<com.elvilio.mobile.module.support.SupportPropertiesModel>) object, fieldId);
            case 2 :
                return onChangeStateInputCommentField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateRequestStateSending(androidx.databinding.ObservableField<com.elvilio.mobile.module.support.etc.RequestState> StateRequestStateSending, int fieldId) {
        // Only BR._all counts as a change, which is what ObservableField.set reports; any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSupportPropertiesModel(androidx.databinding.ObservableField<com.elvilio.mobile.module.support.SupportPropertiesModel> StateSupportPropertiesModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInputCommentField(androidx.databinding.ObservableField<java.lang.String> StateInputCommentField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvilio.mobile.module.support.ticketPage.SupportTicketState state = mState;
        androidx.databinding.ObservableField<com.elvilio.mobile.module.support.etc.RequestState> stateRequestStateSending = null;
        boolean stateRequestStateSendingIsInProgress = false;
        com.elvilio.mobile.module.support.etc.RequestState stateRequestStateSendingGet = null;
        long stateTicketId = 0;
        boolean stateRequestStateSendingIsInProgressStateRequestStateSendingIsInProgress = false;
        androidx.databinding.ObservableField<com.elvilio.mobile.module.support.SupportPropertiesModel> stateSupportPropertiesModel = null;
        java.lang.String tvIdAndState = null;
        int stateRequestStateSendingIsInProgressViewVISIBLEViewGONE = 0;
        com.elvilio.mobile.module.support.SupportPropertiesModel stateSupportPropertiesModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateInputCommentField = null;
        java.lang.String stateInputCommentFieldGet = null;
        boolean stateRequestStateSendingIsInProgressStateInputCommentFieldIsEmpty = false;
        int stateSupportPropertiesModelIsCanCommentTicketsViewVISIBLEViewGONE = 0;
        boolean stateSupportPropertiesModelIsCanCommentTickets = false;
        boolean stateInputCommentFieldIsEmpty = false;
        int stateRequestStateSendingIsInProgressStateInputCommentFieldIsEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                        if (state != null) {
                            // read state.requestStateSending
                            stateRequestStateSending = state.getRequestStateSending();
                        }
                    // Ties slot 0 to the current state's requestStateSending, so a later set on it
                    // comes back through onFieldChange as local id 0.
                    updateRegistration(0, stateRequestStateSending);


                        if (stateRequestStateSending != null) {
                            // read state.requestStateSending.get()
                            stateRequestStateSendingGet = stateRequestStateSending.get();
                        }


                        if (stateRequestStateSendingGet != null) {
                            // read state.requestStateSending.get().isInProgress
                            stateRequestStateSendingIsInProgress = stateRequestStateSendingGet.isInProgress();
                        }
                // The bits added here only record which branch was taken; they live in the local
                // copy, because mDirtyFlags was already cleared.
                if((dirtyFlags & 0x19L) != 0) {
                    if(stateRequestStateSendingIsInProgress) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read !state.requestStateSending.get().isInProgress
                stateRequestStateSendingIsInProgressStateRequestStateSendingIsInProgress = !stateRequestStateSendingIsInProgress;
                // read state.requestStateSending.get().isInProgress ? View.VISIBLE : View.GONE
                stateRequestStateSendingIsInProgressViewVISIBLEViewGONE = ((stateRequestStateSendingIsInProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x1aL) != 0) {

                        if (state != null) {
                            // read state.supportPropertiesModel
                            stateSupportPropertiesModel = state.getSupportPropertiesModel();
                        }
                    // Slot 1 follows supportPropertiesModel, so replacing the model inside the
                    // field triggers bit 0x2.
                    updateRegistration(1, stateSupportPropertiesModel);


                        if (stateSupportPropertiesModel != null) {
                            // read state.supportPropertiesModel.get()
                            stateSupportPropertiesModelGet = stateSupportPropertiesModel.get();
                        }


                        if (stateSupportPropertiesModelGet != null) {
                            // read state.supportPropertiesModel.get().isCanCommentTickets
                            stateSupportPropertiesModelIsCanCommentTickets = stateSupportPropertiesModelGet.isCanCommentTickets();
                        }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(stateSupportPropertiesModelIsCanCommentTickets) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read state.supportPropertiesModel.get().isCanCommentTickets ? View.VISIBLE : View.GONE
                stateSupportPropertiesModelIsCanCommentTicketsViewVISIBLEViewGONE = ((stateSupportPropertiesModelIsCanCommentTickets) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // This mask includes 0x1 as well as 0x4, because the send button's visibility depends
            // on both the text and the sending state.
            if ((dirtyFlags & 0x1dL) != 0) {

                        if (state != null) {
                            // read state.inputCommentField
                            stateInputCommentField = state.getInputCommentField();
                        }
                    updateRegistration(2, stateInputCommentField);


                        if (stateInputCommentField != null) {
                            // read state.inputCommentField.get()
                            stateInputCommentFieldGet = stateInputCommentField.get();
                        }


                        // read TextUtils.isEmpty(state.inputCommentField.get())
                        stateInputCommentFieldIsEmpty = android.text.TextUtils.isEmpty(stateInputCommentFieldGet);
                if((dirtyFlags & 0x1dL) != 0) {
                    if(stateInputCommentFieldIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

            // ticketId is read through a plain getter with no observer, so a changed id appears
            // only after setState or invalidateAll. For example, 42 shows "#42", and a null state
            // shows "#0".
            if ((dirtyFlags & 0x18L) != 0) {

                        if (state != null) {
                            // read state.ticketId
                            stateTicketId = state.getTicketId();
                        }


                        // read "#" + state.ticketId
                        tvIdAndState = "#" + stateTicketId;
            }
        }

        // Runs when the text is non-empty (bit 0x80). If only the text changed (bit 0x4), the 0x19
        // section above did not run, so isInProgress would still hold its default false; this
        // block reads the real value so the test below is correct.
        if ((dirtyFlags & 0x80L) != 0) {

                if (state != null) {
                    // read state.requestStateSending
                    stateRequestStateSending = state.getRequestStateSending();
                }
            updateRegistration(0, stateRequestStateSending);


                if (stateRequestStateSending != null) {
                    // read state.requestStateSending.get()
                    stateRequestStateSendingGet = stateRequestStateSending.get();
                }


                if (stateRequestStateSendingGet != null) {
                    // read state.requestStateSending.get().isInProgress
                    stateRequestStateSendingIsInProgress = stateRequestStateSendingGet.isInProgress();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(stateRequestStateSendingIsInProgress) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
        }

        if ((dirtyFlags & 0x1dL) != 0) {

                // read TextUtils.isEmpty(state.inputCommentField.get()) || state.requestStateSending.get().isInProgress
                stateRequestStateSendingIsInProgressStateInputCommentFieldIsEmpty = ((stateInputCommentFieldIsEmpty) ? (true) : (stateRequestStateSendingIsInProgress));
            if((dirtyFlags & 0x1dL) != 0) {
                if(stateRequestStateSendingIsInProgressStateInputCommentFieldIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read TextUtils.isEmpty(state.inputCommentField.get()) || state.requestStateSending.get().isInProgress ? View.GONE : View.VISIBLE
                stateRequestStateSendingIsInProgressStateInputCommentFieldIsEmptyViewGONEViewVISIBLE = ((stateRequestStateSendingIsInProgressStateInputCommentFieldIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            this.btnSend.setVisibility(stateRequestStateSendingIsInProgressStateInputCommentFieldIsEmptyViewGONEViewVISIBLE);
        }
        // The text is pushed only when the input field or the state itself changed, not when only
        // the sending state changed.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputAnswer, stateInputCommentFieldGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The input is disabled while a send is in progress, which blocks edits to the comment
            // during the request.
            this.inputAnswer.setEnabled(stateRequestStateSendingIsInProgressStateRequestStateSendingIsInProgress);
            this.progressSend.setVisibility(stateRequestStateSendingIsInProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on full invalidation (bit 0x10), so repeated setState calls do not attach
            // the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputAnswer, null, null, null, inputAnswerandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, tvIdAndState);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the visibility worked out in the 0x1a section: VISIBLE only when commenting is
            // allowed.
            this.vgAnswerSend.setVisibility(stateSupportPropertiesModelIsCanCommentTicketsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the ticket row binding. setTicket stores the entity and raises a dirty bit, and the
 * framework later runs executeBindings. executeBindings reads the ticket, derives display strings,
 * visibility and colours, and writes them into the views. The single long mDirtyFlags, guarded by
 * this object's monitor, records what must be rebound: 0x1 for a new ticket and 0x2 for a full
 * invalidation. The constructor maps the views, clears their binding tags and invalidates
 * everything, so the first pass binds the whole row.
 */
package com.elvilio.mobile.module.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.support.BR;
import com.elvilio.mobile.module.support.R;

public class ItemSupportTicketBindingImpl extends ItemSupportTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only clDateId is looked up by id, into slot 6; no expression writes to it, so
        // executeBindings never touches it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clDateId, 6);
    }

    public ItemSupportTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root hierarchy into an array of seven views, one for each slot the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSupportTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes item and slots 1 to 5 are the text views. Passing 0 local fields means no
        // observable is watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used to locate these views during mapping.
        this.item.setTag(null);
        this.tvDate.setTag(null);
        this.tvId.setTag(null);
        this.tvReporter.setTag(null);
        this.tvTicketCount.setTag(null);
        this.tvTicketName.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Schedules the first binding pass, so the row is filled even before setTicket is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone lies inside the 0x3 mask, so any pending 0x1
                // work is still covered.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the ticket variable is recognised. Any other id returns false, so the caller learns
        // the variable was not applied. A non-ticket object passed under BR.ticket makes the cast
        // throw ClassCastException.
        if (BR.ticket == variableId) {
            setTicket((com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity Ticket) {
        // If setTicket is called twice before the pass runs, the second call replaces the
        // reference and one pass binds the latest ticket.
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable ticket property before the rebind is requested.
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setTicket arriving during binding
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ticketCountColor = 0;
        int TicketCountTextColor = 0;
        int answerCount = 0;
        int NewAnswer = 0;
        java.lang.String stringTicketandreporterTicketAnswers = null;
        java.lang.String createdAt = null;
        boolean reporterReportermailNull = false;
        java.lang.String reporterEmail = null;
        java.lang.String stringTicketNewAnswerJavaLangStringTicketNewAnswer = null;
        int tvReporterAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        long Ticket_id = 0;
        com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity Ticket = mTicket;
        java.lang.String ticketSummary = null;
        boolean ticketNewAnswer0 = false;
        com.elvilio.mobile.module.data.entity.supportTicket.ShortUser ticketReporter = null;
        java.lang.String stringTvReporterResourcesGetStringR = null;
        java.util.Date ticketCreated_at = null;
        java.lang.String reporterEmail1 = null;

        // 0x3 matches after setTicket (0x1) or invalidateAll (0x2). Every derived value depends on
        // the ticket, so either case recomputes all of them.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null ticket the defaults remain: count 0, id 0, null summary, null date
                // and null reporter. The row then shows "#0" and "0" and hides the reporter line.
                if (Ticket != null) {
                    // read Ticket.answers
                    answerCount = Ticket.getAnswers();
                    // read Ticket.summary
                    ticketSummary = Ticket.getSummary();
                    // read Ticket.created_at
                    ticketCreated_at = Ticket.getCreated_at();
                    // read Ticket.id
                    Ticket_id = Ticket.getId();
                    // read Ticket.reporter
                    ticketReporter = Ticket.getReporter();
                    // read Ticket.newAnswer
                    NewAnswer = Ticket.getNew_answer();
                }


                // read String.valueOf(Ticket.answers)
                stringTicketandreporterTicketAnswers = String.valueOf(answerCount);
                // read @{HelperDate.formatDateTime(Ticket.created_at)}
                createdAt = com.elvilio.mobile.module.core.helper.HelperDate.formatDateTime(ticketCreated_at);
                // read ("#") + (Ticket.id)
                stringTicketNewAnswerJavaLangStringTicketNewAnswer = ("#") + ((Ticket_id));
            // read Ticket.newAnswer == 0
            ticketNewAnswer0 = NewAnswer == 0;
            // read Ticket.reporter == null
            reporterReportermailNull = (ticketReporter) == (null);
            // Records which branch of the reporter-null choice is live. Of these bits, only 0x4
            // (reporter present) is tested below, to decide whether the email is read.
            if((dirtyFlags & 0x3L) != 0) {
                if(reporterReportermailNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
            // Records the new-answer branch in the same way; the colours below are chosen straight
            // from ticketNewAnswer0.
            if((dirtyFlags & 0x3L) != 0) {
                if(ticketNewAnswer0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // read Ticket.reporter == null ? View.GONE : View.VISIBLE
            tvReporterAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((reporterReportermailNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read Ticket.newAnswer == 0 ? @color/labelsBackground : @color/colorPrimary
            ticketCountColor = ((ticketNewAnswer0) ? (getColorFromResource(tvTicketCount, R.color.labelsBackground)) : (getColorFromResource(tvTicketCount, R.color.colorPrimary)));
            // read Ticket.newAnswer == 0 ? @color/colorPrimary : @color/white
            TicketCountTextColor = ((ticketNewAnswer0) ? (getColorFromResource(tvTicketCount, R.color.colorPrimary)) : (getColorFromResource(tvTicketCount, R.color.white)));
        }

        // Reads the email only when a reporter exists, so a null reporter is never dereferenced.
        if ((dirtyFlags & 0x4L) != 0) {

                if (ticketReporter != null) {
                    // read Ticket.reporter.email
                    reporterEmail = ticketReporter.email;
                }
        }

        // Builds the label from the reporter string resource, then ": ", then the email. With no
        // reporter, the text ends after ": ", but the view is GONE in that case.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Ticket.reporter == null ? "" : Ticket.reporter.email
                reporterEmail1 = ((reporterReportermailNull) ? ("") : (reporterEmail));
                // read @string/reporter
                stringTvReporterResourcesGetStringR = tvReporter.getResources().getString(R.string.reporter);
                // read (@string/reporter) + (": ")
                stringTvReporterResourcesGetStringR = stringTvReporterResourcesGetStringR.concat(": ");
                // read ((@string/reporter) + (": ")) + (Ticket.reporter == null ? "" : Ticket.reporter.email)
                stringTvReporterResourcesGetStringR = stringTvReporterResourcesGetStringR.concat(reporterEmail1);
        }
        // Views are written only when a ticket-related bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, createdAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, stringTicketNewAnswerJavaLangStringTicketNewAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReporter, stringTvReporterResourcesGetStringR);
            this.tvReporter.setVisibility(tvReporterAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketCount, stringTicketandreporterTicketAnswers);
            // The text colour pairs with the tint below. Zero new answers gives colorPrimary text
            // on labelsBackground; any nonzero value gives white text on colorPrimary.
            this.tvTicketCount.setTextColor(TicketCountTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketName, ticketSummary);
            // setBackgroundTintList exists from API 21. On older devices the count keeps its
            // layout background, and only the text colour changes.
            if (getBuildSdkInt() >= 21) {
                this.tvTicketCount.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ticketCountColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

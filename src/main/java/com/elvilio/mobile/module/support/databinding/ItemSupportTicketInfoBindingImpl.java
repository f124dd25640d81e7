/*
 * Fills a support ticket detail item from one SupportTicketEntity. setTicket stores the ticket,
 * marks it dirty and schedules a rebind, and executeBindings later reads the ticket once, derives
 * every text, colour and visibility, and pushes them into the views. The work is driven by a long
 * of dirty bits guarded by this object's lock: bit 0x1 means the ticket changed and bit 0x2 means
 * a full refresh. executeBindings then ORs in more bits to record which branch each condition
 * took, so later steps compute only values that will be shown. Optional rows collapse to GONE when
 * their data is absent.
 */
package com.elvilio.mobile.module.support.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.core.helper.HelperDate;
import com.elvilio.mobile.module.support.BR;
import com.elvilio.mobile.module.support.R;

/**
 * Binds the ticket variable into the views held by the base class, plus two extra views kept here:
 * the root layout and the watcher count text.
 */
public class ItemSupportTicketInfoBindingImpl extends ItemSupportTicketInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no bound expression are stored by mapBindings at slots 19 to 29.
     * Bound views fill slots 0 to 18 from their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vgTitle, 19);
        sViewsWithIds.put(R.id.tvReporterTitle, 20);
        sViewsWithIds.put(R.id.vgCreator, 21);
        sViewsWithIds.put(R.id.tvCreatorTitle, 22);
        sViewsWithIds.put(R.id.vgOpened, 23);
        sViewsWithIds.put(R.id.tvOpenedTitle, 24);
        sViewsWithIds.put(R.id.tvResolverTitle, 25);
        sViewsWithIds.put(R.id.tvResolvedTitle, 26);
        sViewsWithIds.put(R.id.tvEquipmentTitle, 27);
        sViewsWithIds.put(R.id.btnManage, 28);
        sViewsWithIds.put(R.id.tvDescriptionTitle, 29);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView14;

    public ItemSupportTicketInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array, one slot per view from index 0 to 29. It must stay
        // above the highest slot used below and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemSupportTicketInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the slot holds exactly that view class, so changing a view's class in
        // the layout would fail here with ClassCastException. 0 is the local field count, so no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // mapBindings found each bound view through its binding tag. Clearing the tags frees each
        // view's tag slot, and only views with bound expressions are listed.
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.tvCreator.setTag(null);
        this.tvDescription.setTag(null);
        this.tvEquipment.setTag(null);
        this.tvOpened.setTag(null);
        this.tvReporter.setTag(null);
        this.tvResolved.setTag(null);
        this.tvResolver.setTag(null);
        this.tvStatus.setTag(null);
        this.tvSummary.setTag(null);
        this.vgDescription.setTag(null);
        this.vgEquipment.setTag(null);
        this.vgLabelComments.setTag(null);
        this.vgReporter.setTag(null);
        this.vgResolved.setTag(null);
        this.vgResolver.setTag(null);
        this.vgWatcher.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and queues the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops a pending 0x1 bit. That bit is not needed,
                // because 0x2 alone passes the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        // Queues executeBindings for a later pass instead of binding at once, so several changes
        // before that pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setTicket or invalidateAll, means executeBindings has not
            // yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.ticket is accepted, and any other id returns false so the caller knows this
        // binding has no such variable. Passing a non-ticket object with BR.ticket throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.ticket == variableId) {
            setTicket((com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTicket(@Nullable com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity Ticket) {
        // Only mDirtyFlags is guarded by the lock; the ticket reference is stored before it.
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the ticket property changed. The rebind request
        // then defers the view updates to executeBindings.
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a setTicket arriving mid-bind
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.elvilio.mobile.module.data.entity.supportTicket.ShortEquipment> ticketEquipments = null;
        // The ticket is read once into a local, so every derived value in this pass comes from the
        // same ticket.
        com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity ticket = mTicket;
        java.lang.Long ticketSubscription_id = null;
        java.lang.String ticketDescription = null;
        java.lang.String equipmentsList = null;
        java.lang.String ticketAccountName = null;
        java.lang.String ticketReporterEmail = null;
        boolean descriptionEmpty = false;
        com.elvilio.mobile.module.data.entity.supportTicket.ShortAccount ticketAccount = null;
        android.text.Spanned descriptionHtmlFromHtmlTicketDescription = null;
        boolean ticketTicketStateEqualsOpen = false;
        boolean ticketTicketStateEqualsResolved = false;
        com.elvilio.mobile.module.data.entity.supportTicket.ShortUser ticketResolver = null;
        int tvStatusBackgroundColor = 0;
        int equipmentEmptyViewGONEViewVISIBLE = 0;
        int reporterEmptyViewGONEViewVISIBLE = 0;
        java.lang.String tvStatusText = null;
        boolean subscriptionEmpty = false;
        boolean equipmentEmpty = false;
        java.lang.CharSequence tvDescriptionText = null;
        java.lang.String tvReporterText = null;
        com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity.TicketState ticketTicketState = null;
        java.lang.String ticketResolverFullName = null;
        java.lang.String tvResolverText = null;
        java.util.Date ticketCreated_at = null;
        java.util.List<com.elvilio.mobile.module.data.entity.supportTicket.TicketComment> ticketComments = null;
        int ticketSubscriptionEmailsSize = 0;
        java.lang.String tvEquipmentText = null;
        java.util.List<com.elvilio.mobile.module.data.entity.supportTicket.SubscriptionEmail> ticketSubscriptionEmails = null;
        int resolvedEmptyViewGONEViewVISIBLE = 0;
        boolean resolvedEmpty = false;
        boolean resolverEmpty = false;
        boolean reporterEmpty = false;
        java.lang.String ticketSummary = null;
        com.elvilio.mobile.module.data.entity.supportTicket.ShortUser ticketReporter = null;
        java.util.Date ticketResolved_at = null;
        int resolverEmptyViewGONEViewVISIBLE = 0;
        int descriptionEmptyViewGONEViewVISIBLE = 0;
        int ticketCommentsSize = 0;
        boolean ticketCommentsSizeInt0 = false;
        int ticketCommentsSizeInt0ViewVISIBLEViewGONE = 0;
        int subscriptionEmptyViewGONEViewVISIBLE = 0;
        java.lang.String mboundView14Text = null;
        java.lang.String ticketCreated_atFormatDateTime = null;
        java.lang.String ticketResolved_atFormatDateTime = null;

        // Runs when the ticket changed or on a full refresh. With a null ticket every getter is
        // skipped and the locals keep their defaults, which hides most optional rows. The
        // equipment row is the exception and stays visible.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ticket != null) {
                // read ticket.subscriptionEmails
                ticketSubscriptionEmails = ticket.getSubscriptionEmails();
                // read ticket.equipments
                ticketEquipments = ticket.getEquipments();
                // read ticket.subscription_id
                ticketSubscription_id = ticket.getSubscription_id();
                // read ticket.description
                ticketDescription = ticket.getDescription();
                // read ticket.account
                ticketAccount = ticket.getAccount();
                // read ticket.resolver
                ticketResolver = ticket.getResolver();
                // read ticket.ticketState
                ticketTicketState = ticket.getTicketState();
                // read ticket.created_at
                ticketCreated_at = ticket.getCreated_at();
                // read ticket.resolved_at
                ticketResolved_at = ticket.getResolved_at();
                // read ticket.comments
                ticketComments = ticket.getComments();
                // read ticket.summary
                ticketSummary = ticket.getSummary();
                // read ticket.reporter
                ticketReporter = ticket.getReporter();
            }
            // A null email list keeps the count at 0, so the watcher text ends in ": 0".
            if(ticketSubscriptionEmails!=null) {
                // read ticket.subscriptionEmails.size()
                ticketSubscriptionEmailsSize = ticketSubscriptionEmails.size();
            }
            // equipmentEmpty stays false for a null list. A null list is therefore treated like a
            // filled one: the equipment row stays visible and the list helper is called with null.
            if(ticketEquipments!=null) {
                // read ticket.equipments.isEmpty()
                equipmentEmpty = ticketEquipments.isEmpty();
            }
            // Bit 0x40000 marks the non-empty branch and gates the equipment text build further
            // down.
            if((dirtyFlags & 0x3L) != 0) {
                if(equipmentEmpty) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            // read ticket.subscription_id == null
            subscriptionEmpty = ticketSubscription_id == null;
            // read ticket.description == null
            descriptionEmpty = ticketDescription == null;
            // read ticket.resolver == null
            resolverEmpty = ticketResolver == null;
            // read HelperDate.formatDateTime(ticket.created_at)
            ticketCreated_atFormatDateTime = HelperDate.formatDateTime(ticketCreated_at);
            // read HelperDate.formatDateTime(ticket.resolved_at)
            ticketResolved_atFormatDateTime = HelperDate.formatDateTime(ticketResolved_at);
            // read ticket.resolved_at == null
            resolvedEmpty = ticketResolved_at == null;
            // read ticket.reporter == null
            reporterEmpty = ticketReporter == null;
            // Watcher row visibility follows subscription_id, not the email list. A ticket with
            // emails but no subscription id hides the row that shows their count.
            if((dirtyFlags & 0x3L) != 0) {
                if(subscriptionEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x10 marks a non-null description and gates the Html.fromHtml call below, so
                // parsing only ever sees a non-null string.
                if(descriptionEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // A null resolver hides vgResolver. The resolver's name itself is read only under
                // the Resolved-state bit 0x2000.
                if(resolverEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // A null resolved_at hides vgResolved, although the date string is formatted
                // either way.
                if(resolvedEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x4 marks a present reporter and gates the read of reporter.email below.
                if(reporterEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            // A null account leaves the creator text null.
            if (ticketAccount != null) {
                // read ticket.account.name
                ticketAccountName = ticketAccount.name;
            }
            if (ticketTicketState != null) {
                // read ticket.ticketState.equals(SupportTicketEntity.TicketState.Open)
                ticketTicketStateEqualsOpen = ticketTicketState.equals(com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity.TicketState.Open);
                // read ticket.ticketState.equals(SupportTicketEntity.TicketState.Resolved)
                ticketTicketStateEqualsResolved = ticketTicketState.equals(com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity.TicketState.Resolved);
            }
            // Only the Open test picks the status text and colour. Every other state, including
            // null, takes the resolved branch. For example, a null state gives R.string.resolved
            // on the badgeSuccessBg colour.
            if((dirtyFlags & 0x3L) != 0) {
                if(ticketTicketStateEqualsOpen) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x2000 is set only for the Resolved state and gates the read of the
                // resolver's full name. For an Open ticket that has a resolver, the resolver row
                // stays visible but its text is "".
                if(ticketTicketStateEqualsResolved) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // A null comments list keeps the size at 0.
            if (ticketComments != null) {
                // read ticket.comments.size()
                ticketCommentsSize = ticketComments.size();
            }
            // read [equipmentEmpty] ? View.GONE : View.VISIBLE
            equipmentEmptyViewGONEViewVISIBLE = (equipmentEmpty) ? View.GONE : View.VISIBLE;
            // read [subscriptionEmpty] ? View.GONE : View.VISIBLE
            subscriptionEmptyViewGONEViewVISIBLE = (subscriptionEmpty) ? View.GONE : View.VISIBLE;
            // read [descriptionEmpty] ? View.GONE : View.VISIBLE
            descriptionEmptyViewGONEViewVISIBLE = (descriptionEmpty) ? View.GONE : View.VISIBLE;
            // read [resolverEmpty] ? View.GONE : View.VISIBLE
            resolverEmptyViewGONEViewVISIBLE = (resolverEmpty) ? View.GONE : View.VISIBLE;
            // read [resolvedEmpty] ? View.GONE : View.VISIBLE
            resolvedEmptyViewGONEViewVISIBLE = (resolvedEmpty) ? View.GONE : View.VISIBLE;
            // read [reporterEmpty] ? View.GONE : View.VISIBLE
            reporterEmptyViewGONEViewVISIBLE = (reporterEmpty) ? View.GONE : View.VISIBLE;
            // read [ticketTicketStateEqualsOpen] ? R.color.redAccent : R.color.badgeSuccessBg
            tvStatusBackgroundColor = (ticketTicketStateEqualsOpen) ? getColorFromResource(tvStatus, R.color.redAccent) : getColorFromResource(tvStatus, R.color.badgeSuccessBg);
            // read [ticketTicketStateEqualsOpen] ? R.string.opened : R.string.resolved
            tvStatusText = tvStatus.getResources().getString((ticketTicketStateEqualsOpen) ? R.string.opened : R.string.resolved);
            // read ticket.comments.size() > 0
            ticketCommentsSizeInt0 = ticketCommentsSize > 0;
            // With 2 comments the size test is true and both the divider and vgLabelComments
            // become VISIBLE. With 0 comments, or a null list, both are GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(ticketCommentsSizeInt0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // read R.string.subscribers + ": " + ticket.subscriptionEmails.size()
            mboundView14Text = mboundView14.getResources().getString(R.string.subscribers).concat(": ").concat(java.lang.String.valueOf(ticketSubscriptionEmailsSize));
            // read [ticketCommentsSizeInt0] ? View.VISIBLE : View.GONE
            ticketCommentsSizeInt0ViewVISIBLEViewGONE = (ticketCommentsSizeInt0) ? View.VISIBLE : View.GONE;
        }

        // The email is read only when bit 0x4 says a reporter exists. Otherwise the reporter text
        // falls back to "" below.
        if ((dirtyFlags & 0x4L) != 0) {
            if (ticketReporter != null) {
                // read ticket.reporter.email
                ticketReporterEmail = ticketReporter.email;
            }
        }
        // The equipment text is built with ", " as the separator argument, but only when the list
        // was not found empty.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read ShortEquipment.getEquipmentsList(", ", ticket.equipments)
            equipmentsList = com.elvilio.mobile.module.data.entity.supportTicket.ShortEquipment.getEquipmentsList(", ", ticketEquipments);
        }
        // The full name is needed only when the state is Resolved, because only then is the
        // resolver text shown.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (ticketResolver != null) {
                // read ticket.resolver.fullName
                ticketResolverFullName = ticketResolver.getFullName();
            }
        }
        // Parses the description's HTML into styled text, which tvDescription then shows.
        if ((dirtyFlags & 0x10L) != 0) {
            // read Html.fromHtml(ticket.description)
            descriptionHtmlFromHtmlTicketDescription = Html.fromHtml(ticketDescription);
        }
        // Each text falls back to "" when its source is absent. The "" keeps the TextView empty
        // while its row is also hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            // read [ticketTicketStateEqualsResolved] ? ticket.resolver.fullName : ""
            tvResolverText = (ticketTicketStateEqualsResolved) ? ticketResolverFullName : "";
            // read [equipmentEmpty] ? "" : ShortEquipment.getEquipmentsList(", ", ticket.equipments)
            tvEquipmentText = (equipmentEmpty) ? "" : equipmentsList;
            // read [descriptionEmpty] ? "" : Html.fromHtml(ticket.description)
            tvDescriptionText = (descriptionEmpty) ? "" : descriptionHtmlFromHtmlTicketDescription;
            // read [reporterEmpty] ? "" : ticket.reporter.email
            tvReporterText = (reporterEmpty) ? "" : ticketReporterEmail;
        }

        // All views are written in one block, only after a ticket change or a full refresh, so a
        // pass with neither bit set leaves them untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setVisibility(ticketCommentsSizeInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, mboundView14Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreator, ticketAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, tvDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquipment, tvEquipmentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpened, ticketCreated_atFormatDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReporter, tvReporterText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResolved, ticketResolved_atFormatDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResolver, tvResolverText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, tvStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, ticketSummary);
            this.vgDescription.setVisibility(descriptionEmptyViewGONEViewVISIBLE);
            this.vgEquipment.setVisibility(equipmentEmptyViewGONEViewVISIBLE);
            this.vgLabelComments.setVisibility(ticketCommentsSizeInt0ViewVISIBLEViewGONE);
            this.vgReporter.setVisibility(reporterEmptyViewGONEViewVISIBLE);
            this.vgResolved.setVisibility(resolvedEmptyViewGONEViewVISIBLE);
            this.vgResolver.setVisibility(resolverEmptyViewGONEViewVISIBLE);
            this.vgWatcher.setVisibility(subscriptionEmptyViewGONEViewVISIBLE);
            // setBackgroundTintList exists from API 21, so on older devices the badge keeps the
            // background from its layout.
            if(getBuildSdkInt() >= 21) {
                this.tvStatus.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tvStatusBackgroundColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}

/*
 * Binds one TicketComment into a chat-style row. setComment stores the comment, sets bit 0x1 and
 * schedules a rebind. executeBindings then reads the comment once, builds the author line and the
 * plain comment text, and sets the inner container's horizontal bias by whether the client wrote
 * the comment. The dirty word is shared with the setter under one lock. Bit 0x2, a full refresh,
 * also applies the container tint, which never depends on the comment.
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

public class ItemSupportTicketMessageBindingImpl extends ItemSupportTicketMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * btnShowMore has an id but no bound expression, so mapBindings stores it at slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnShowMore, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemSupportTicketMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSupportTicketMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner container at slot 1 receives both the horizontal bias and the tint.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvComment.setTag(null);
        setRootTag(root);
        // Sets the dirty word to 0x2 and queues the first full bind, which also applies the tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any id other than BR.comment. A wrong object type passed with BR.comment
     * throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.comment == variableId) {
            setComment((com.elvilio.mobile.module.data.entity.supportTicket.TicketComment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComment(@Nullable com.elvilio.mobile.module.data.entity.supportTicket.TicketComment Comment) {
        // Stores the comment, sets bit 0x1 under the lock, notifies listeners of the property, and
        // defers the view writes to executeBindings.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a comment set during binding triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvilio.mobile.module.data.entity.supportTicket.TicketComment comment = mComment;
        java.lang.String tvAuthorText = null;
        com.elvilio.mobile.module.data.entity.supportTicket.ShortUser commentCreator = null;
        java.lang.String commentCreatorFullName = null;
        java.lang.String commentCreatorFullNameConcat = null;
        java.util.Date commentCreated_at = null;
        java.lang.String commentCreated_atTimeFormat = null;
        java.lang.String commentCreated_atDateFormat = null;
        java.lang.String commentCreated_atDateFormatConcat = null;
        java.lang.String commentCreated_atDateTime = null;
        java.lang.String commentAuthorDateTime = null;
        java.lang.String tvCommentText = null;
        java.lang.String htmlFromHtmlCommentTextToString = null;
        boolean commentFrom_client = false;
        float commentFrom_clientHorizontalBias = 0f;
        android.text.Spanned htmlFromHtmlCommentText = null;
        java.lang.String commentText = null;

        // With a null comment every getter is skipped: from_client stays false, so the bias is
        // 0.0, and the creator and date values stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (comment != null) {
                // read comment.from_client
                commentFrom_client = comment.getFrom_client();
                // read comment.text
                commentText = comment.getText();
                // read comment.created_at
                commentCreated_at = comment.getCreated_at();
                // read comment.creator
                commentCreator = comment.getCreator();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(commentFrom_client) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // client comments are aligned to the end, others to the start
            commentFrom_clientHorizontalBias = (commentFrom_client) ? 1.0f : 0.0f;
            // read Html.fromHtml(comment.text)
            htmlFromHtmlCommentText = Html.fromHtml(commentText);
            // read HelperDate.timeFormat(comment.created_at)
            commentCreated_atTimeFormat = HelperDate.timeFormat(commentCreated_at);
            // read HelperDate.dateFormat(comment.created_at)
            commentCreated_atDateFormat = HelperDate.dateFormat(commentCreated_at);
            if (commentCreator != null) {
                // read comment.creator.fullName
                commentCreatorFullName = commentCreator.getFullName();
            }
            // Converting the parsed HTML to a String drops its styling spans. trim then removes
            // leading and trailing whitespace, such as line breaks left by block tags.
            if (htmlFromHtmlCommentText != null) {
                htmlFromHtmlCommentTextToString = htmlFromHtmlCommentText.toString();
            }
            // The author line is built in steps: full name N, date D and time T give "N (", then
            // "D T", and finally "N (D T)".
            if (commentCreated_atDateFormat != null) {
                commentCreated_atDateFormatConcat = commentCreated_atDateFormat.concat(" ");
            }
            if (commentCreatorFullName != null) {
                commentCreatorFullNameConcat = commentCreatorFullName.concat(" (");
            }
            if (htmlFromHtmlCommentTextToString != null) {
                tvCommentText = htmlFromHtmlCommentTextToString.trim();
            }
            if (commentCreated_atDateFormatConcat != null) {
                commentCreated_atDateTime = commentCreated_atDateFormatConcat.concat(commentCreated_atTimeFormat);
            }
            // If the creator or the creator's full name is null, the chain stops and the author
            // text stays null.
            if (commentCreatorFullNameConcat != null) {
                commentAuthorDateTime = commentCreatorFullNameConcat.concat(commentCreated_atDateTime);
            }
            if (commentAuthorDateTime != null) {
                tvAuthorText = commentAuthorDateTime.concat(")");
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A bias of 1.0 pushes the inner container to the end side and 0.0 to the start side.
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setHorizontalBias(this.mboundView1, commentFrom_clientHorizontalBias);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, tvAuthorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, tvCommentText);
        }
        // The tint depends only on a colour resource, so it is applied only on a full refresh and
        // not on every setComment.
        if ((dirtyFlags & 0x2L) != 0) {
            com.elvilio.mobile.module.ui.binding.DataBindingHelper.setTintViewGroup(this.mboundView1, getColorFromResource(mboundView1, R.color.accentBackground));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}

/*
 * Fills one subscriber row from a SubscriptionEmail. The account name and full title go into the
 * two text views, isNotUser picks an email or a person icon, and isGrayColor picks a dark gray or
 * a red accent tint. setSubscriber sets bit 0x1 and invalidateAll sets 0x2. executeBindings reads
 * everything under the single mask 0x3, so any change of subscriber rebinds all four values
 * together. The remove button has no bound value.
 */
package com.elvilio.mobile.module.support.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvilio.mobile.module.data.entity.supportTicket.SubscriptionEmail;
import com.elvilio.mobile.module.support.BR;
import com.elvilio.mobile.module.support.R;

public class ItemSubscriberEmailBindingImpl extends ItemSubscriberEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // btnRemove is reached by id at slot 4; slots 0 to 3 are the container, the icon, the
        // title view and the account name view, found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnRemove, 4);
    }

    public ItemSubscriberEmailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSubscriberEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the lookup tags on the bound views; the root then gets the binding's own tag.
        this.icon.setTag(null);
        this.item.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvNaming.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so before any subscriber is set the row shows the person icon
        // with the red accent tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; together with 0x1 for a subscriber change, both fall
                // under the mask 0x3.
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
        // Only BR.subscriber is accepted; other ids return false.
        if (BR.subscriber == variableId) {
            setSubscriber((SubscriptionEmail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscriber(@Nullable SubscriptionEmail Subscriber) {
        // Stored before the bit is set so the pass that follows reads the new subscriber.
        this.mSubscriber = Subscriber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only a change of reference is tracked: changes made inside the same SubscriptionEmail
        // object after this call are not shown until setSubscriber or invalidateAll runs again.
        notifyPropertyChanged(BR.subscriber);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a bit set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscriptionEmail subscriber = mSubscriber;
        java.lang.String subscriberAccountName = null;
        Drawable subscriberNotUserIconGetContextGetDrawableROIcEmailIconGetContextGetDrawableROIcPerson = null;
        java.lang.String subscriberFullTitle = null;
        int subscriberNotUserIconGetContextGetDrawableROIcEmailIconGetContextGetDrawableROIcPersonSubscriberIsGrayColorGrayIconRedAccent = 0;
        boolean subscriberIsNotUser = false;
        boolean subscriberIsGrayColor = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null subscriber leaves both texts null and both flags false, which selects
                // ic_person and the redAccent tint.
                if (subscriber != null) {
                    // read subscriber.account_name
                    subscriberAccountName = subscriber.account_name;
                    // read subscriber.isNotUser()
                    subscriberIsNotUser = subscriber.isNotUser();
                    // read subscriber.fullTitle
                    subscriberFullTitle = subscriber.getFullTitle();
                    // read subscriber.isGrayColor()
                    subscriberIsGrayColor = subscriber.isGrayColor();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(subscriberIsNotUser) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(subscriberIsGrayColor) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // Example: a subscriber with isNotUser true and isGrayColor true gets ic_email
                // tinted darkGray, and one with both false gets ic_person tinted redAccent; the
                // drawable is loaded through AppCompatResources with the icon's own context.
                if (subscriberIsNotUser) {
                    // read subscriber.isNotUser() ? R.drawable.ic_email : R.drawable.ic_person
                    subscriberNotUserIconGetContextGetDrawableROIcEmailIconGetContextGetDrawableROIcPerson = AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_email);
                }
                else {
                    // read subscriber.isNotUser() ? R.drawable.ic_email : R.drawable.ic_person
                    subscriberNotUserIconGetContextGetDrawableROIcEmailIconGetContextGetDrawableROIcPerson = AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_person);
                }
                // read subscriber.isGrayColor() ? R.color.darkGray : R.color.redAccent
                subscriberNotUserIconGetContextGetDrawableROIcEmailIconGetContextGetDrawableROIcPersonSubscriberIsGrayColorGrayIconRedAccent = getColorFromResource(icon, subscriberIsGrayColor ? R.color.darkGray : R.color.redAccent);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable and both texts are always set together, since they share the one mask.
            ImageViewBindingAdapter.setImageDrawable(this.icon, subscriberNotUserIconGetContextGetDrawableROIcEmailIconGetContextGetDrawableROIcPerson);
            TextViewBindingAdapter.setText(this.tvAccountName, subscriberAccountName);
            TextViewBindingAdapter.setText(this.tvNaming, subscriberFullTitle);

            // setImageTintList exists only from API 21, so on older devices the icon keeps its
            // drawable's own colors.
            if (getBuildSdkInt() >= 21) {
                this.icon.setImageTintList(Converters.convertColorToColorStateList(subscriberNotUserIconGetContextGetDrawableROIcEmailIconGetContextGetDrawableROIcPersonSubscriberIsGrayColorGrayIconRedAccent));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Declares the typed binding for the incidents_list_item layout, exposing its badge, subtitle,
 * time and title text views along with the row's item model. Its static inflate and bind helpers
 * create a binding from the layout or attach one to an existing view, while a concrete subclass
 * provides setVm and the work of filling the views.
 */
package com.elvilio.mobile.module.incidents.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class IncidentsListItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView badge;
    @NonNull
    public final android.widget.TextView subTitle;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;
    // variables
    @Bindable
    protected com.elvilio.mobile.module.incidents.model.IncidentListItemModel mVm;

    protected IncidentsListItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView badge
        , android.widget.TextView subTitle
        , android.widget.TextView time
        , com.google.android.material.textview.MaterialTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.subTitle = subTitle;
        this.time = time;
        this.title = title;
    }
    /**
     * Implementations store the model and schedule a rebind; getVm returns that stored model, or
     * null before any is set.
     */
    public abstract void setVm(@Nullable com.elvilio.mobile.module.incidents.model.IncidentListItemModel vm);

    @Nullable
    public com.elvilio.mobile.module.incidents.model.IncidentListItemModel getVm() {
        return mVm;
    }

    @NonNull
    public static IncidentsListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncidentsListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // Inflates the layout, optionally attaching it to root, and returns the binding created
        // for it.
        return (IncidentsListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elvilio.mobile.module.incidents.R.layout.incidents_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncidentsListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncidentsListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // With no parent, the row is inflated detached and without layout params from a parent.
        return (IncidentsListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elvilio.mobile.module.incidents.R.layout.incidents_list_item, null, false, bindingComponent);
    }
    public static IncidentsListItemBinding bind(@NonNull android.view.View view) {
        // Use for a view already inflated from incidents_list_item.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncidentsListItemBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Returns the binding for the view, cast to this layout's type.
        return (IncidentsListItemBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.elvilio.mobile.module.incidents.R.layout.incidents_list_item);
    }
}

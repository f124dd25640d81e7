/*
 * Declares the typed binding for the list_item_loading layout, which exposes a single
 * LinearLayout, loading, and has no variables. Its static inflate and bind helpers create a
 * binding from the layout or attach one to an existing view.
 */
package com.elvilio.mobile.module.incidents.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ListItemLoadingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout loading;

    protected ListItemLoadingBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout loading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // In the concrete subclass this is the root view, bindings slot 0.
        this.loading = loading;
    }

    @NonNull
    public static ListItemLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // Inflates list_item_loading, optionally attaching it to root.
        return (ListItemLoadingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elvilio.mobile.module.incidents.R.layout.list_item_loading, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Inflates with no parent, so the view is detached.
        return (ListItemLoadingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elvilio.mobile.module.incidents.R.layout.list_item_loading, null, false, bindingComponent);
    }
    public static ListItemLoadingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemLoadingBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Wraps a view already inflated from list_item_loading.
        return (ListItemLoadingBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.elvilio.mobile.module.incidents.R.layout.list_item_loading);
    }
}

/*
 * Defines the binding for the legend layout: a centring Guideline, four nested label bindings, a
 * bindable FuelChartViewModel, and static factories that inflate or attach the layout. A subclass
 * implements setVm, and every factory goes through ViewDataBinding.inflateInternal or bind with
 * R.layout.fuel_chart_fragment_legend.
 */
package com.elvilio.mobile.module.fuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.fuel.R;
import com.elvilio.mobile.module.fuel.model.FuelChartViewModel;

public abstract class FuelChartFragmentLegendBinding extends ViewDataBinding {

    @NonNull
    public final Guideline center;
    /**
     * Each label is the binding of an included layout, so its views and variables are reached
     * through these fields rather than through this binding.
     */
    @NonNull
    public final FuelChartLegendLabelBinding distanceLabel;
    @NonNull
    public final FuelChartLegendLabelBinding fuelLabel;
    @NonNull
    public final FuelChartLegendLabelBinding idlingLabel;
    @NonNull
    public final FuelChartLegendLabelBinding speedLabel;
    /**
     * getVm returns this field as is, so it is null until a model is assigned.
     */
    @Bindable
    protected FuelChartViewModel mVm;

    protected FuelChartFragmentLegendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline center, FuelChartLegendLabelBinding distanceLabel, FuelChartLegendLabelBinding fuelLabel
        , FuelChartLegendLabelBinding idlingLabel, FuelChartLegendLabelBinding speedLabel
    ) {
        // _localFieldCount is the number of observable slots the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.center = center;
        this.distanceLabel = distanceLabel;
        this.fuelLabel = fuelLabel;
        this.idlingLabel = idlingLabel;
        this.speedLabel = speedLabel;
    }

    public abstract void setVm(@Nullable FuelChartViewModel vm);

    @Nullable
    public FuelChartViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FuelChartFragmentLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set for the app, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FuelChartFragmentLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FuelChartFragmentLegendBinding>inflateInternal(inflater, R.layout.fuel_chart_fragment_legend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FuelChartFragmentLegendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FuelChartFragmentLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated view is not attached and gets no layout
        // params from a parent.
        return ViewDataBinding.<FuelChartFragmentLegendBinding>inflateInternal(inflater, R.layout.fuel_chart_fragment_legend, null, false, bindingComponent);
    }

    public static FuelChartFragmentLegendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FuelChartFragmentLegendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of the fuel_chart_fragment_legend layout for the returned binding
        // to match it.
        return (FuelChartFragmentLegendBinding)bind(bindingComponent, view, R.layout.fuel_chart_fragment_legend);
    }
}

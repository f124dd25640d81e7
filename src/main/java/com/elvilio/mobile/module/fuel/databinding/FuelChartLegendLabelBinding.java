/*
 * Declares the binding for one legend label. It holds the colored form view and the title
 * TextView, bindable title, color and active values, and static inflate and bind entry points that
 * all resolve to R.layout.fuel_chart_legend_label. Subclasses implement the three setters, and the
 * getters return the last stored value.
 */
package com.elvilio.mobile.module.fuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.elvilio.mobile.module.fuel.R;

public abstract class FuelChartLegendLabelBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View labelForm;
  @NonNull
  public final TextView title;
  /**
   * These fields hold whatever the setters last stored and stay null until a setter runs.
   */
  @Bindable
  protected String mTitle;
  @Bindable
  protected Integer mColor;
  @Bindable
  protected Boolean mActive;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0.
   */
  protected FuelChartLegendLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View labelForm, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelForm = labelForm;
    this.title = title;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setColor(@Nullable Integer color);

  @Nullable
  public Integer getColor() {
    return mColor;
  }

  public abstract void setActive(@Nullable Boolean active);

  @Nullable
  public Boolean getActive() {
    return mActive;
  }

  @NonNull
  public static FuelChartLegendLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fill in DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelChartLegendLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the label layout under root, attaching it only when attachToRoot is true, and casts
    // the result to this type.
    return ((FuelChartLegendLabelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fuel_chart_legend_label, root, attachToRoot, component));
  }

  @NonNull
  public static FuelChartLegendLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelChartLegendLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view itself.
    return ((FuelChartLegendLabelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fuel_chart_legend_label, null, false, component));
  }

  @NonNull
  public static FuelChartLegendLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelChartLegendLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view already inflated from the label layout instead of inflating a new one.
    return (FuelChartLegendLabelBinding)bind(component, view, R.layout.fuel_chart_legend_label);
  }
}

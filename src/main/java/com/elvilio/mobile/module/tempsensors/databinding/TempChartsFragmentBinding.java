/*
 * Holds typed references to the views of the temperature-chart screen and offers static factories
 * that build them. Each overload without a component argument passes DataBindingUtil's default
 * component to a sibling overload. Every path ends in ViewDataBinding.inflateInternal or the
 * protected bind, using the temp_charts_fragment layout resource, so the object returned is the
 * concrete subclass the data-binding runtime maps to that layout. The constructor only stores the
 * view references, which callers then reach as final public fields.
 */
package com.elvilio.mobile.module.tempsensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.elvilio.mobile.module.resources.databinding.LoadingBinding;
import com.elvilio.mobile.module.tempsensors.R;
import com.elvilio.mobile.module.ui.view.EmptyList;

public abstract class TempChartsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat buttonsGroup;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final MaterialButton currentDay;

  @NonNull
  public final EmptyList emptyList;

  @NonNull
  public final FlexboxLayout legend;

  @NonNull
  public final SwitchCompat limitsSwitch;

  /**
   * A nested binding for the included loading layout rather than a plain view, so the views inside
   * it are reached through this object.
   */
  @NonNull
  public final LoadingBinding loadingWrapper;

  @NonNull
  public final MaterialButton nextDay;

  @NonNull
  public final MaterialButton prevDay;

  @NonNull
  public final LinearLayout switchLayout;

  /**
   * Receives every view already looked up by the subclass; _localFieldCount goes to the base
   * class, which uses it to size its tracking of observed fields.
   */
  protected TempChartsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat buttonsGroup, LineChart chart, MaterialButton currentDay,
      EmptyList emptyList, FlexboxLayout legend, SwitchCompat limitsSwitch,
      LoadingBinding loadingWrapper, MaterialButton nextDay, MaterialButton prevDay,
      LinearLayout switchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsGroup = buttonsGroup;
    this.chart = chart;
    this.currentDay = currentDay;
    this.emptyList = emptyList;
    this.legend = legend;
    this.limitsSwitch = limitsSwitch;
    this.loadingWrapper = loadingWrapper;
    this.nextDay = nextDay;
    this.prevDay = prevDay;
    this.switchLayout = switchLayout;
  }

  @NonNull
  public static TempChartsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TempChartsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TempChartsFragmentBinding>inflateInternal(inflater, R.layout.temp_charts_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TempChartsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TempChartsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root unattached and without layout parameters
    // from any parent.
    return ViewDataBinding.<TempChartsFragmentBinding>inflateInternal(inflater, R.layout.temp_charts_fragment, null, false, component);
  }

  public static TempChartsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TempChartsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the temp_charts_fragment layout, since that resource id is what
    // selects this binding type.
    return (TempChartsFragmentBinding)bind(component, view, R.layout.temp_charts_fragment);
  }
}

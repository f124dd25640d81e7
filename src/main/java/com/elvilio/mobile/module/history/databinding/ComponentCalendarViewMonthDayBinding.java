/*
 * Gives typed access to the views of the calendar month-day layout: a root ConstraintLayout and
 * two TextViews. An instance comes either from inflating the layout with one of the inflate
 * overloads or from wrapping an already inflated root with bind. Both paths end in the data
 * binding library, which builds the concrete subclass for this layout and sets the final fields
 * through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their Object-typed twins.
 */
package com.elvilio.mobile.module.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.history.R;

public abstract class ComponentCalendarViewMonthDayBinding extends ViewDataBinding {
  public final TextView label;

  public final TextView name;

  @NonNull
  public final ConstraintLayout view;

  /**
   * Only subclasses call this, with views already found in the inflated tree; the fields then stay
   * fixed for the binding's lifetime.
   */
  protected ComponentCalendarViewMonthDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView label, TextView name, ConstraintLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.name = name;
    this.view = view;
  }

  @NonNull
  public static ComponentCalendarViewMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ComponentCalendarViewMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null its layout params are used for the top view, and attachToRoot true
    // also adds the tree to root.
    return ViewDataBinding.<ComponentCalendarViewMonthDayBinding>inflateInternal(inflater, R.layout.component_calendar_view_month_day, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCalendarViewMonthDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ComponentCalendarViewMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the tree is returned detached, and the top view's XML layout params are
    // not applied until it is added somewhere.
    return ViewDataBinding.<ComponentCalendarViewMonthDayBinding>inflateInternal(inflater, R.layout.component_calendar_view_month_day, null, false, component);
  }

  public static ComponentCalendarViewMonthDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ComponentCalendarViewMonthDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the top view of an inflated component_calendar_view_month_day, since that
    // layout id decides which binding class is built.
    return (ComponentCalendarViewMonthDayBinding)bind(component, view, R.layout.component_calendar_view_month_day);
  }
}

/*
 * Resolves this module's five fuel chart layouts to their binding classes. getDataBinder turns an
 * Android layout resource id into a local index, checks the root view's tag against the expected
 * layout/<name>_0 string and builds the matching binding, while getLayoutId goes the other way,
 * from tag to resource id. convertBrIdToString turns BR ids into names for the nine variables
 * these layouts use, and collectDependencies lists the mappers of the libraries they draw on.
 * Every lookup table is filled once in a static initialiser and only read afterwards.
 */
package com.elvilio.mobile.module.fuel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.fuel.databinding.FuelChartFragmentBindingImpl;
import com.elvilio.mobile.module.fuel.databinding.FuelChartFragmentContentBindingImpl;
import com.elvilio.mobile.module.fuel.databinding.FuelChartFragmentDetailsBindingImpl;
import com.elvilio.mobile.module.fuel.databinding.FuelChartFragmentLegendBindingImpl;
import com.elvilio.mobile.module.fuel.databinding.FuelChartLegendLabelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * a layout that is not part of this module.
   */
  private static final int LAYOUT_FUELCHARTFRAGMENT = 1;

  private static final int LAYOUT_FUELCHARTFRAGMENTCONTENT = 2;

  private static final int LAYOUT_FUELCHARTFRAGMENTDETAILS = 3;

  private static final int LAYOUT_FUELCHARTFRAGMENTLEGEND = 4;

  private static final int LAYOUT_FUELCHARTLEGENDLABEL = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuel_chart_fragment, LAYOUT_FUELCHARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuel_chart_fragment_content, LAYOUT_FUELCHARTFRAGMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuel_chart_fragment_details, LAYOUT_FUELCHARTFRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuel_chart_fragment_legend, LAYOUT_FUELCHARTFRAGMENTLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fuel_chart_legend_label, LAYOUT_FUELCHARTLEGENDLABEL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fuel_chart_legend_label gives 5, while a layout id from another module
    // gives 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag throws rather than returning null, because a layout id known here cannot be
      // bound without a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FUELCHARTFRAGMENT: {
          // The tag must match exactly; any other tag throws IllegalArgumentException naming the
          // layout and the tag received.
          if ("layout/fuel_chart_fragment_0".equals(tag)) {
            return new FuelChartFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_chart_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FUELCHARTFRAGMENTCONTENT: {
          if ("layout/fuel_chart_fragment_content_0".equals(tag)) {
            return new FuelChartFragmentContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_chart_fragment_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FUELCHARTFRAGMENTDETAILS: {
          if ("layout/fuel_chart_fragment_details_0".equals(tag)) {
            return new FuelChartFragmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_chart_fragment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FUELCHARTFRAGMENTLEGEND: {
          if ("layout/fuel_chart_fragment_legend_0".equals(tag)) {
            return new FuelChartFragmentLegendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_chart_fragment_legend is invalid. Received: " + tag);
        }
        case  LAYOUT_FUELCHARTLEGENDLABEL: {
          if ("layout/fuel_chart_legend_label_0".equals(tag)) {
            return new FuelChartLegendLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fuel_chart_legend_label is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the five layouts is bound across several root views, so this overload only checks
    // that a known layout has a tagged first view and then returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag such as "layout/other_0".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Yields null for ids with no registered name, for example BR.acl (1).
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list of new mapper instances on each call; the four entries cover the base
    // adapters library and the chart, resources and ui modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.chart.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.resources.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds only the names used here, keyed by their BR ids.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.active, "active");
      sKeys.put(BR.color, "color");
      sKeys.put(BR.dataIsEmpty, "dataIsEmpty");
      sKeys.put(BR.field, "field");
      sKeys.put(BR.hint, "hint");
      sKeys.put(BR.message, "message");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.vm, "vm");
    }
  }

  /**
   * Holds the inverse of INTERNAL_LAYOUT_ID_LOOKUP's tags, mapping each expected root tag to its
   * Android layout resource id for getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fuel_chart_fragment_0", R.layout.fuel_chart_fragment);
      sKeys.put("layout/fuel_chart_fragment_content_0", R.layout.fuel_chart_fragment_content);
      sKeys.put("layout/fuel_chart_fragment_details_0", R.layout.fuel_chart_fragment_details);
      sKeys.put("layout/fuel_chart_fragment_legend_0", R.layout.fuel_chart_fragment_legend);
      sKeys.put("layout/fuel_chart_legend_label_0", R.layout.fuel_chart_legend_label);
    }
  }
}

/*
 * Maps this module's five layout resources to their binding classes for the data-binding runtime.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns a layout resource id into a small local index. The root
 * view's tag is then checked against the expected layout tag before the matching binding is built.
 * Two nested lookup tables map tags back to layout ids and BR ids to property names; each table is
 * loaded only when first used. collectDependencies lists the mappers of the modules whose layouts
 * this module relies on.
 */
package com.elvilio.mobile.module.tempsensors;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.tempsensors.databinding.TempChartsFragmentBindingImpl;
import com.elvilio.mobile.module.tempsensors.databinding.TempEditSensorBindingImpl;
import com.elvilio.mobile.module.tempsensors.databinding.TempSensorsFragmentBindingImpl;
import com.elvilio.mobile.module.tempsensors.databinding.TempSensorsListItemBindingImpl;
import com.elvilio.mobile.module.tempsensors.databinding.TempSensorsMainFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
   * therefore means the layout is not one of this module's.
   */
  private static final int LAYOUT_TEMPCHARTSFRAGMENT = 1;

  private static final int LAYOUT_TEMPEDITSENSOR = 2;

  private static final int LAYOUT_TEMPSENSORSFRAGMENT = 3;

  private static final int LAYOUT_TEMPSENSORSLISTITEM = 4;

  private static final int LAYOUT_TEMPSENSORSMAINFRAGMENT = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temp_charts_fragment, LAYOUT_TEMPCHARTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temp_edit_sensor, LAYOUT_TEMPEDITSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temp_sensors_fragment, LAYOUT_TEMPSENSORSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temp_sensors_list_item, LAYOUT_TEMPSENSORSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temp_sensors_main_fragment, LAYOUT_TEMPSENSORSMAINFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module gives 0 here, so the if is skipped and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a layout, so this case throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TEMPCHARTSFRAGMENT: {
          // The tag must match exactly, including the _0 suffix. Any other tag for this layout
          // falls through to the IllegalArgumentException below.
          if ("layout/temp_charts_fragment_0".equals(tag)) {
            return new TempChartsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for temp_charts_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPEDITSENSOR: {
          if ("layout/temp_edit_sensor_0".equals(tag)) {
            return new TempEditSensorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for temp_edit_sensor is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPSENSORSFRAGMENT: {
          if ("layout/temp_sensors_fragment_0".equals(tag)) {
            return new TempSensorsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for temp_sensors_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPSENSORSLISTITEM: {
          if ("layout/temp_sensors_list_item_0".equals(tag)) {
            return new TempSensorsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for temp_sensors_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPSENSORSMAINFRAGMENT: {
          if ("layout/temp_sensors_main_fragment_0".equals(tag)) {
            return new TempSensorsMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for temp_sensors_main_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from the lookup. Every known layout either returns a
    // binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the five layouts is bound from several root views. Apart from the tag check below,
    // every path through this method returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout whose first root has no tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, which is the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id. A result of 0 means the tag does not belong to this module.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only 5 of the 32 BR ids are registered. Any other id gives null; for example, BR.title (27)
    // has no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added: the base adapters library and three other
    // app modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.chart.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.resources.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the property-name table is built only when convertBrIdToString first reads
   * it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.field, "field");
      sKeys.put(BR.hint, "hint");
      sKeys.put(BR.message, "message");
      sKeys.put(BR.vm, "vm");
    }
  }

  /**
   * Maps each expected tag string to its layout resource id. It is loaded on the first getLayoutId
   * call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/temp_charts_fragment_0", R.layout.temp_charts_fragment);
      sKeys.put("layout/temp_edit_sensor_0", R.layout.temp_edit_sensor);
      sKeys.put("layout/temp_sensors_fragment_0", R.layout.temp_sensors_fragment);
      sKeys.put("layout/temp_sensors_list_item_0", R.layout.temp_sensors_list_item);
      sKeys.put("layout/temp_sensors_main_fragment_0", R.layout.temp_sensors_main_fragment);
    }
  }
}

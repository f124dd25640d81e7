/*
 * Turns inflated views of the three map-selection layouts into their binding classes, after
 * checking the tag each root view carries. It also maps tags back to layout ids and property ids
 * to names. Layout ids are first translated to small local numbers through
 * INTERNAL_LAYOUT_ID_LOOKUP, and those numbers drive the switch in getDataBinder.
 * collectDependencies lists the mappers of five other modules beside this one.
 */
package com.elvilio.mobile.module.mapselection;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.mapselection.databinding.DirectionsSelectOnMapSearchFragmentBindingImpl;
import com.elvilio.mobile.module.mapselection.databinding.DirectionsSelectOnMapSearchItemBindingImpl;
import com.elvilio.mobile.module.mapselection.databinding.MapSelectFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a layout id it does not
   * hold, and 0 must mean a layout this mapper does not own.
   */
  private static final int LAYOUT_DIRECTIONSSELECTONMAPSEARCHFRAGMENT = 1;

  private static final int LAYOUT_DIRECTIONSSELECTONMAPSEARCHITEM = 2;

  private static final int LAYOUT_MAPSELECTFRAGMENT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    // Keys are resource ids and values are the local numbers used by the switch below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.directions_select_on_map_search_fragment, LAYOUT_DIRECTIONSSELECTONMAPSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.directions_select_on_map_search_item, LAYOUT_DIRECTIONSSELECTONMAPSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_select_fragment, LAYOUT_MAPSELECTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout this module does not own maps to 0, skips every check and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIRECTIONSSELECTONMAPSEARCHFRAGMENT: {
          // The tag names the layout and its variant. A root tagged "layout/map_select_fragment_0"
          // with the map_select_fragment layout id gives MapSelectFragmentBindingImpl, while any
          // other tag throws IllegalArgumentException naming the tag it received.
          if ("layout/directions_select_on_map_search_fragment_0".equals(tag)) {
            return new DirectionsSelectOnMapSearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for directions_select_on_map_search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIRECTIONSSELECTONMAPSEARCHITEM: {
          if ("layout/directions_select_on_map_search_item_0".equals(tag)) {
            return new DirectionsSelectOnMapSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for directions_select_on_map_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPSELECTFRAGMENT: {
          if ("layout/map_select_fragment_0".equals(tag)) {
            return new MapSelectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_select_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // No case here builds a binding from several root views. Even a known layout returns null once
    // its first view's tag has been checked.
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
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all" and BR.vm gives "vm"; every other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.helpers.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.map.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.resources.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.ui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.vm, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // This is the reverse of the tag checks in getDataBinder: the same tag strings lead back to
      // the layout resource ids.
      sKeys.put("layout/directions_select_on_map_search_fragment_0", R.layout.directions_select_on_map_search_fragment);
      sKeys.put("layout/directions_select_on_map_search_item_0", R.layout.directions_select_on_map_search_item);
      sKeys.put("layout/map_select_fragment_0", R.layout.map_select_fragment);
    }
  }
}

/*
 * Connects the directions module's layouts to their data-binding classes for the androidx
 * data-binding runtime. getLayoutId resolves a view's tag string to a resource layout id through
 * InnerLayoutIdLookup. getDataBinder maps that resource id to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then builds the matching binding class once the view's tag equals the
 * expected string. convertBrIdToString turns BR ids back into property names. collectDependencies
 * lists the mappers of other modules whose layouts are resolved alongside these. All lookup tables
 * are static and filled once, when their class is initialized.
 */
package com.elvilio.mobile.module.directions;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.directions.databinding.AppbarSimpleBindingImpl;
import com.elvilio.mobile.module.directions.databinding.DirectionsComposeEmptyBindingImpl;
import com.elvilio.mobile.module.directions.databinding.DirectionsComposeFragmentBindingImpl;
import com.elvilio.mobile.module.directions.databinding.DirectionsComposeItemBindingImpl;
import com.elvilio.mobile.module.directions.databinding.DirectionsRouteBottomsheetBindingImpl;
import com.elvilio.mobile.module.directions.databinding.DirectionsRouteBottomsheetContentBindingImpl;
import com.elvilio.mobile.module.directions.databinding.DirectionsRouteBottomsheetHeaderBindingImpl;
import com.elvilio.mobile.module.directions.databinding.DirectionsRouteBottomsheetRouteItemBindingImpl;
import com.elvilio.mobile.module.directions.databinding.DirectionsRouteFragmentBindingImpl;
import com.elvilio.mobile.module.directions.databinding.DirectionsSelectOnMapCardBindingImpl;
import com.elvilio.mobile.module.directions.databinding.DirectionsSelectOnMapFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 11. This lets 0, which SparseIntArray.get returns for a
   * missing key, mean "not a layout of this module".
   */
  private static final int LAYOUT_APPBARSIMPLE = 1;

  private static final int LAYOUT_DIRECTIONSCOMPOSEEMPTY = 2;

  private static final int LAYOUT_DIRECTIONSCOMPOSEFRAGMENT = 3;

  private static final int LAYOUT_DIRECTIONSCOMPOSEITEM = 4;

  private static final int LAYOUT_DIRECTIONSROUTEBOTTOMSHEET = 5;

  private static final int LAYOUT_DIRECTIONSROUTEBOTTOMSHEETCONTENT = 6;

  private static final int LAYOUT_DIRECTIONSROUTEBOTTOMSHEETHEADER = 7;

  private static final int LAYOUT_DIRECTIONSROUTEBOTTOMSHEETROUTEITEM = 8;

  private static final int LAYOUT_DIRECTIONSROUTEFRAGMENT = 9;

  private static final int LAYOUT_DIRECTIONSSELECTONMAPCARD = 10;

  private static final int LAYOUT_DIRECTIONSSELECTONMAPFRAGMENT = 11;

  /**
   * Maps each resource layout id of this module to one of the local constants above; the capacity
   * of 11 matches the eleven entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each R.layout id is paired with the constant of the same name. Adding a layout takes a new
    // constant, an entry here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.directions.R.layout.appbar_simple, LAYOUT_APPBARSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.directions.R.layout.directions_compose_empty, LAYOUT_DIRECTIONSCOMPOSEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.directions.R.layout.directions_compose_fragment, LAYOUT_DIRECTIONSCOMPOSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.directions.R.layout.directions_compose_item, LAYOUT_DIRECTIONSCOMPOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.directions.R.layout.directions_route_bottomsheet, LAYOUT_DIRECTIONSROUTEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.directions.R.layout.directions_route_bottomsheet_content, LAYOUT_DIRECTIONSROUTEBOTTOMSHEETCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.directions.R.layout.directions_route_bottomsheet_header, LAYOUT_DIRECTIONSROUTEBOTTOMSHEETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.directions.R.layout.directions_route_bottomsheet_route_item, LAYOUT_DIRECTIONSROUTEBOTTOMSHEETROUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.directions.R.layout.directions_route_fragment, LAYOUT_DIRECTIONSROUTEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.directions.R.layout.directions_select_on_map_card, LAYOUT_DIRECTIONSSELECTONMAPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.directions.R.layout.directions_select_on_map_fragment, LAYOUT_DIRECTIONSSELECTONMAPFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module is absent here, so the lookup yields 0 and the check below fails.
    // The method then returns null, leaving another mapper from collectDependencies to answer.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required before any case is chosen: a tagless view throws a RuntimeException
      // even when the layout id is known.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPBARSIMPLE: {
          // The expected tag is the same key InnerLayoutIdLookup maps to this layout. For example,
          // "layout/appbar_simple_0" gives R.layout.appbar_simple, which the local lookup turns
          // into 1, which lands in this case and builds AppbarSimpleBindingImpl.
          if ("layout/appbar_simple_0".equals(tag)) {
            return new AppbarSimpleBindingImpl(component, view);
          }
          // A view whose tag does not match the layout id it was passed with is rejected rather
          // than bound with the wrong class. The message carries the received tag.
          throw new IllegalArgumentException("The tag for appbar_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_DIRECTIONSCOMPOSEEMPTY: {
          if ("layout/directions_compose_empty_0".equals(tag)) {
            return new DirectionsComposeEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for directions_compose_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_DIRECTIONSCOMPOSEFRAGMENT: {
          if ("layout/directions_compose_fragment_0".equals(tag)) {
            return new DirectionsComposeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for directions_compose_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIRECTIONSCOMPOSEITEM: {
          if ("layout/directions_compose_item_0".equals(tag)) {
            return new DirectionsComposeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for directions_compose_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIRECTIONSROUTEBOTTOMSHEET: {
          if ("layout/directions_route_bottomsheet_0".equals(tag)) {
            return new DirectionsRouteBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for directions_route_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIRECTIONSROUTEBOTTOMSHEETCONTENT: {
          if ("layout/directions_route_bottomsheet_content_0".equals(tag)) {
            return new DirectionsRouteBottomsheetContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for directions_route_bottomsheet_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIRECTIONSROUTEBOTTOMSHEETHEADER: {
          if ("layout/directions_route_bottomsheet_header_0".equals(tag)) {
            return new DirectionsRouteBottomsheetHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for directions_route_bottomsheet_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DIRECTIONSROUTEBOTTOMSHEETROUTEITEM: {
          if ("layout/directions_route_bottomsheet_route_item_0".equals(tag)) {
            return new DirectionsRouteBottomsheetRouteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for directions_route_bottomsheet_route_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIRECTIONSROUTEFRAGMENT: {
          if ("layout/directions_route_fragment_0".equals(tag)) {
            return new DirectionsRouteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for directions_route_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIRECTIONSSELECTONMAPCARD: {
          if ("layout/directions_select_on_map_card_0".equals(tag)) {
            return new DirectionsSelectOnMapCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for directions_select_on_map_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIRECTIONSSELECTONMAPFRAGMENT: {
          if ("layout/directions_select_on_map_fragment_0".equals(tag)) {
            return new DirectionsSelectOnMapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for directions_select_on_map_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's eleven, since every case above
    // either returns a binding or throws.
    return null;
  }

  /**
   * Multi-root variant that returns null for a null or empty array. It also returns null for every
   * layout here, after checking that the first view carries a tag, so none of this module's
   * layouts is bound from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 without a lookup. 0 also comes back for any tag missing from the table,
    // such as a tag from another module.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a missing key gives null, which the next line turns into 0
    // instead of failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only eight ids have names, so BR.loading (14) or BR.viewModel (30), for example, return null
    // here. This method does not consult other modules' mappers.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list with new, argument-free mapper instances is built on every call: the base
    // adapters library plus five other app modules, matching the capacity of six.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.helpers.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.map.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.mapselection.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.resources.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table from BR id to property name. As a nested static class, it is initialized only
   * when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Holds eight entries, keyed by their BR ids, each mapped to a property name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Key 0 is written as a literal rather than BR._all; the entry stays consistent only while
      // BR._all keeps the value 0.
      sKeys.put(0, "_all");
      sKeys.put(BR.field, "field");
      sKeys.put(BR.hint, "hint");
      sKeys.put(BR.index, "index");
      sKeys.put(BR.listener, "listener");
      sKeys.put(BR.message, "message");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.vm, "vm");
    }
  }

  /**
   * Tag-to-resource table used by getLayoutId. Like InnerBrLookup, it is filled on first access,
   * and its keys are exactly the tag strings that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/appbar_simple_0", com.elvilio.mobile.module.directions.R.layout.appbar_simple);
      sKeys.put("layout/directions_compose_empty_0", com.elvilio.mobile.module.directions.R.layout.directions_compose_empty);
      sKeys.put("layout/directions_compose_fragment_0", com.elvilio.mobile.module.directions.R.layout.directions_compose_fragment);
      sKeys.put("layout/directions_compose_item_0", com.elvilio.mobile.module.directions.R.layout.directions_compose_item);
      sKeys.put("layout/directions_route_bottomsheet_0", com.elvilio.mobile.module.directions.R.layout.directions_route_bottomsheet);
      sKeys.put("layout/directions_route_bottomsheet_content_0", com.elvilio.mobile.module.directions.R.layout.directions_route_bottomsheet_content);
      sKeys.put("layout/directions_route_bottomsheet_header_0", com.elvilio.mobile.module.directions.R.layout.directions_route_bottomsheet_header);
      sKeys.put("layout/directions_route_bottomsheet_route_item_0", com.elvilio.mobile.module.directions.R.layout.directions_route_bottomsheet_route_item);
      sKeys.put("layout/directions_route_fragment_0", com.elvilio.mobile.module.directions.R.layout.directions_route_fragment);
      sKeys.put("layout/directions_select_on_map_card_0", com.elvilio.mobile.module.directions.R.layout.directions_select_on_map_card);
      sKeys.put("layout/directions_select_on_map_fragment_0", com.elvilio.mobile.module.directions.R.layout.directions_select_on_map_fragment);
    }
  }
}

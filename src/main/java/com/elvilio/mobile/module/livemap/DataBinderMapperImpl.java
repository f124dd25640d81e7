/*
 * Maps this module's five layouts to their binding classes for Android data binding. A static
 * SparseIntArray turns each R.layout id into a local constant from 1 to 5, and getDataBinder
 * switches on that constant, checking the root view's tag before it builds the matching binding.
 * getLayoutId and convertBrIdToString work the other way, from tag string to layout id and from BR
 * id to property name, through two holder tables filled on first use. collectDependencies lists
 * the mappers of the modules this one builds on.
 */
package com.elvilio.mobile.module.livemap;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.livemap.databinding.FragmentLiveMapTabBindingImpl;
import com.elvilio.mobile.module.livemap.databinding.FragmentSearchEquipmentListBindingImpl;
import com.elvilio.mobile.module.livemap.databinding.LivemapCustomlicationPanelHeaderBindingImpl;
import com.elvilio.mobile.module.livemap.databinding.LivemapCustomlocationPanelBindingImpl;
import com.elvilio.mobile.module.livemap.databinding.LivemapMylocationPanelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTLIVEMAPTAB = 1;

  private static final int LAYOUT_FRAGMENTSEARCHEQUIPMENTLIST = 2;

  private static final int LAYOUT_LIVEMAPCUSTOMLICATIONPANELHEADER = 3;

  private static final int LAYOUT_LIVEMAPCUSTOMLOCATIONPANEL = 4;

  private static final int LAYOUT_LIVEMAPMYLOCATIONPANEL = 5;

  /**
   * Capacity 5 fits the five entries put below, and layout ids missing from it read back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_map_tab, LAYOUT_FRAGMENTLIVEMAPTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_equipment_list, LAYOUT_FRAGMENTSEARCHEQUIPMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livemap_customlication_panel_header, LAYOUT_LIVEMAPCUSTOMLICATIONPANELHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livemap_customlocation_panel, LAYOUT_LIVEMAPCUSTOMLOCATIONPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livemap_mylocation_panel, LAYOUT_LIVEMAPMYLOCATIONPANEL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for keys it lacks, and the local constants start at 1, so a
    // layout from another module gives 0 and skips the switch. For example,
    // R.layout.livemap_mylocation_panel maps to 5 and reaches the last case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag fails here for any known layout, before the tag text is compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLIVEMAPTAB: {
          // The literal is the receiver of equals, so a tag of another type or text simply fails
          // the test and falls through to the IllegalArgumentException rather than a
          // ClassCastException.
          if ("layout/fragment_live_map_tab_0".equals(tag)) {
            return new FragmentLiveMapTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_map_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHEQUIPMENTLIST: {
          if ("layout/fragment_search_equipment_list_0".equals(tag)) {
            return new FragmentSearchEquipmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_equipment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMAPCUSTOMLICATIONPANELHEADER: {
          if ("layout/livemap_customlication_panel_header_0".equals(tag)) {
            return new LivemapCustomlicationPanelHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for livemap_customlication_panel_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMAPCUSTOMLOCATIONPANEL: {
          if ("layout/livemap_customlocation_panel_0".equals(tag)) {
            return new LivemapCustomlocationPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for livemap_customlocation_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMAPMYLOCATIONPANEL: {
          if ("layout/livemap_mylocation_panel_0".equals(tag)) {
            return new LivemapMylocationPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for livemap_mylocation_panel is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup, because the switch covers every value the
    // lookup holds and each known layout either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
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
    // Even when the layout is known and the first view has a tag, this variant returns null, since
    // none of the five layouts has a case here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing entry directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent keys, so BR ids left out of InnerBrLookup, such as
    // BR.acl (1), come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added, and each call creates new mapper instances
    // instead of reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.equipment.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.geofence.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.helpers.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.landmark.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.map.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.resources.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the table is built only when convertBrIdToString first touches it. It holds 14
   * entries, keyed by their BR ids.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.actions, "actions");
      sKeys.put(BR.checked, "checked");
      sKeys.put(BR.field, "field");
      sKeys.put(BR.formModel, "formModel");
      sKeys.put(BR.hint, "hint");
      sKeys.put(BR.markerColor, "markerColor");
      sKeys.put(BR.markerType, "markerType");
      sKeys.put(BR.message, "message");
      sKeys.put(BR.navigator, "navigator");
      sKeys.put(BR.subtitle, "subtitle");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.vm, "vm");
    }
  }

  /**
   * Holds the reverse of the tag checks in getDataBinder: each tag string there maps back to its
   * R.layout id here, so a tag renamed in one place must change in the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_live_map_tab_0", R.layout.fragment_live_map_tab);
      sKeys.put("layout/fragment_search_equipment_list_0", R.layout.fragment_search_equipment_list);
      sKeys.put("layout/livemap_customlication_panel_header_0", R.layout.livemap_customlication_panel_header);
      sKeys.put("layout/livemap_customlocation_panel_0", R.layout.livemap_customlocation_panel);
      sKeys.put("layout/livemap_mylocation_panel_0", R.layout.livemap_mylocation_panel);
    }
  }
}

/*
 * Finds the right data-binding class for each layout in this module and maps between layout
 * resource ids, view tag strings and binding-variable names. getDataBinder turns a layout resource
 * id into a small local index through a sparse table. It then uses the root view's tag to pick the
 * binding class for that layout variant. getLayoutId goes the other way, from tag string to
 * resource id. convertBrIdToString turns binding-variable ids into their names, and
 * collectDependencies lists the mappers of the modules this one relies on. The lookup tables are
 * static and are filled once, in static initializers, when their class is first used.
 */
package com.elvilio.mobile.module.equipment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.equipment.databinding.DeletingEquipmentDeniedBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.DeletingEquipmentFragmentBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.DeletingEquipmentFragmentContentBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.DeletingEquipmentMantainanceLogsBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.DeletingEquipmentMantainanceLogsItemBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.DeletingEquipmentMantainanceTasksBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.DeletingEquipmentMantainanceTasksItemBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.DeletingEquipmentMetricsLogsBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.DeletingEquipmentNotificationsRulesBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.DeletingEquipmentNotificationsRulesItemBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.EditEquipmentCustomFieldsFragmentBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.EditEquipmentFragmentBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.EditEquipmentGeneralFormBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.EditEquipmentGeneralFragmentBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.EditEquipmentNotesFragmentBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.EditEquipmentPropertyBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.EditEquipmentPropertyImageBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.EditEquipmentPropertySwitchBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.EditEquipmentSettingsFragmentBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.EditEquipmentSpeedingFragmentBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.EditEquipmentSpeedingTab1BindingImpl;
import com.elvilio.mobile.module.equipment.databinding.EditEquipmentSpeedingTab2BindingImpl;
import com.elvilio.mobile.module.equipment.databinding.EditEquipmentVehicleFormBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.EditEquipmentVehicleFragmentBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.FragmentEditEquipment2BindingImpl;
import com.elvilio.mobile.module.equipment.databinding.FragmentEquipmentDetails2AddressCardBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.FragmentEquipmentDetails2BindingImpl;
import com.elvilio.mobile.module.equipment.databinding.FragmentEquipmentDetails2ElectriclocksCardBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.FragmentEquipmentDetails2ElectriclocksCardItemBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.FragmentEquipmentDetails2FuelChartCardBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.FragmentEquipmentDetails2HeaderCardBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.FragmentEquipmentDetails2PropertiesCardBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.FragmentEquipmentDetails2TempsensorsCardBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.FragmentEquipmentDetails2TempsensorsCardItemBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.FragmentMarkerColorDialogBindingImpl;
import com.elvilio.mobile.module.equipment.databinding.FragmentMarkerColorDialogBindingLandImpl;
import com.elvilio.mobile.module.equipment.databinding.FragmentMarkerColorDialogBindingSw600dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and keeps no instance fields, so every instance behaves
 * the same and depends only on the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are local indices that run from 1 to 35 in table order, and each one is
   * the key of one switch case in getDataBinder. They must stay above zero, because a
   * SparseIntArray lookup returns 0 for a missing key and getDataBinder reads 0 as "not a layout
   * of this module".
   */
  private static final int LAYOUT_DELETINGEQUIPMENTDENIED = 1;

  private static final int LAYOUT_DELETINGEQUIPMENTFRAGMENT = 2;

  private static final int LAYOUT_DELETINGEQUIPMENTFRAGMENTCONTENT = 3;

  private static final int LAYOUT_DELETINGEQUIPMENTMANTAINANCELOGS = 4;

  private static final int LAYOUT_DELETINGEQUIPMENTMANTAINANCELOGSITEM = 5;

  private static final int LAYOUT_DELETINGEQUIPMENTMANTAINANCETASKS = 6;

  private static final int LAYOUT_DELETINGEQUIPMENTMANTAINANCETASKSITEM = 7;

  private static final int LAYOUT_DELETINGEQUIPMENTMETRICSLOGS = 8;

  private static final int LAYOUT_DELETINGEQUIPMENTNOTIFICATIONSRULES = 9;

  private static final int LAYOUT_DELETINGEQUIPMENTNOTIFICATIONSRULESITEM = 10;

  private static final int LAYOUT_EDITEQUIPMENTCUSTOMFIELDSFRAGMENT = 11;

  private static final int LAYOUT_EDITEQUIPMENTFRAGMENT = 12;

  private static final int LAYOUT_EDITEQUIPMENTGENERALFORM = 13;

  private static final int LAYOUT_EDITEQUIPMENTGENERALFRAGMENT = 14;

  private static final int LAYOUT_EDITEQUIPMENTNOTESFRAGMENT = 15;

  private static final int LAYOUT_EDITEQUIPMENTPROPERTY = 16;

  private static final int LAYOUT_EDITEQUIPMENTPROPERTYIMAGE = 17;

  private static final int LAYOUT_EDITEQUIPMENTPROPERTYSWITCH = 18;

  private static final int LAYOUT_EDITEQUIPMENTSETTINGSFRAGMENT = 19;

  private static final int LAYOUT_EDITEQUIPMENTSPEEDINGFRAGMENT = 20;

  private static final int LAYOUT_EDITEQUIPMENTSPEEDINGTAB1 = 21;

  private static final int LAYOUT_EDITEQUIPMENTSPEEDINGTAB2 = 22;

  private static final int LAYOUT_EDITEQUIPMENTVEHICLEFORM = 23;

  private static final int LAYOUT_EDITEQUIPMENTVEHICLEFRAGMENT = 24;

  private static final int LAYOUT_FRAGMENTEDITEQUIPMENT2 = 25;

  private static final int LAYOUT_FRAGMENTEQUIPMENTDETAILS2 = 26;

  private static final int LAYOUT_FRAGMENTEQUIPMENTDETAILS2ADDRESSCARD = 27;

  private static final int LAYOUT_FRAGMENTEQUIPMENTDETAILS2ELECTRICLOCKSCARD = 28;

  private static final int LAYOUT_FRAGMENTEQUIPMENTDETAILS2ELECTRICLOCKSCARDITEM = 29;

  private static final int LAYOUT_FRAGMENTEQUIPMENTDETAILS2FUELCHARTCARD = 30;

  private static final int LAYOUT_FRAGMENTEQUIPMENTDETAILS2HEADERCARD = 31;

  private static final int LAYOUT_FRAGMENTEQUIPMENTDETAILS2PROPERTIESCARD = 32;

  private static final int LAYOUT_FRAGMENTEQUIPMENTDETAILS2TEMPSENSORSCARD = 33;

  private static final int LAYOUT_FRAGMENTEQUIPMENTDETAILS2TEMPSENSORSCARDITEM = 34;

  /**
   * Highest index, 35, which also matches the capacity given to INTERNAL_LAYOUT_ID_LOOKUP. Adding
   * a layout means a new constant, a put in the static block, a switch case and an entry in
   * InnerLayoutIdLookup, or that layout will not resolve.
   */
  private static final int LAYOUT_FRAGMENTMARKERCOLORDIALOG = 35;

  /**
   * Maps R.layout resource ids to the local indices above. The 35 is only an initial capacity. A
   * lookup of any id not put here, such as a layout from another module, yields 0, and that is how
   * foreign ids are sent to the null return.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Every key uses this module's own R class, fully qualified, so the ids are the ones this
    // module's layouts get. SparseIntArray keeps its keys sorted whatever the put order, so the
    // order of these lines does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.deleting_equipment_denied, LAYOUT_DELETINGEQUIPMENTDENIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.deleting_equipment_fragment, LAYOUT_DELETINGEQUIPMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.deleting_equipment_fragment_content, LAYOUT_DELETINGEQUIPMENTFRAGMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.deleting_equipment_mantainance_logs, LAYOUT_DELETINGEQUIPMENTMANTAINANCELOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.deleting_equipment_mantainance_logs_item, LAYOUT_DELETINGEQUIPMENTMANTAINANCELOGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.deleting_equipment_mantainance_tasks, LAYOUT_DELETINGEQUIPMENTMANTAINANCETASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.deleting_equipment_mantainance_tasks_item, LAYOUT_DELETINGEQUIPMENTMANTAINANCETASKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.deleting_equipment_metrics_logs, LAYOUT_DELETINGEQUIPMENTMETRICSLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.deleting_equipment_notifications_rules, LAYOUT_DELETINGEQUIPMENTNOTIFICATIONSRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.deleting_equipment_notifications_rules_item, LAYOUT_DELETINGEQUIPMENTNOTIFICATIONSRULESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.edit_equipment_custom_fields_fragment, LAYOUT_EDITEQUIPMENTCUSTOMFIELDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.edit_equipment_fragment, LAYOUT_EDITEQUIPMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.edit_equipment_general_form, LAYOUT_EDITEQUIPMENTGENERALFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.edit_equipment_general_fragment, LAYOUT_EDITEQUIPMENTGENERALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.edit_equipment_notes_fragment, LAYOUT_EDITEQUIPMENTNOTESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.edit_equipment_property, LAYOUT_EDITEQUIPMENTPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.edit_equipment_property_image, LAYOUT_EDITEQUIPMENTPROPERTYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.edit_equipment_property_switch, LAYOUT_EDITEQUIPMENTPROPERTYSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.edit_equipment_settings_fragment, LAYOUT_EDITEQUIPMENTSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.edit_equipment_speeding_fragment, LAYOUT_EDITEQUIPMENTSPEEDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.edit_equipment_speeding_tab1, LAYOUT_EDITEQUIPMENTSPEEDINGTAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.edit_equipment_speeding_tab2, LAYOUT_EDITEQUIPMENTSPEEDINGTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.edit_equipment_vehicle_form, LAYOUT_EDITEQUIPMENTVEHICLEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.edit_equipment_vehicle_fragment, LAYOUT_EDITEQUIPMENTVEHICLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.fragment_edit_equipment2, LAYOUT_FRAGMENTEDITEQUIPMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.fragment_equipment_details2, LAYOUT_FRAGMENTEQUIPMENTDETAILS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.fragment_equipment_details2_address_card, LAYOUT_FRAGMENTEQUIPMENTDETAILS2ADDRESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.fragment_equipment_details2_electriclocks_card, LAYOUT_FRAGMENTEQUIPMENTDETAILS2ELECTRICLOCKSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.fragment_equipment_details2_electriclocks_card_item, LAYOUT_FRAGMENTEQUIPMENTDETAILS2ELECTRICLOCKSCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.fragment_equipment_details2_fuel_chart_card, LAYOUT_FRAGMENTEQUIPMENTDETAILS2FUELCHARTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.fragment_equipment_details2_header_card, LAYOUT_FRAGMENTEQUIPMENTDETAILS2HEADERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.fragment_equipment_details2_properties_card, LAYOUT_FRAGMENTEQUIPMENTDETAILS2PROPERTIESCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.fragment_equipment_details2_tempsensors_card, LAYOUT_FRAGMENTEQUIPMENTDETAILS2TEMPSENSORSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.fragment_equipment_details2_tempsensors_card_item, LAYOUT_FRAGMENTEQUIPMENTDETAILS2TEMPSENSORSCARDITEM);
    // fragment_marker_color_dialog has three resource variants (default, land and sw600dp) that
    // share this one resource id. So it gets only one index here, and getDataBinder tells the
    // variants apart by the view tag alone.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.equipment.R.layout.fragment_marker_color_dialog, LAYOUT_FRAGMENTMARKERCOLORDIALOG);
  }

  /**
   * Builds the binding for a single root view. The resource id picks the layout, and the view's
   * tag string picks the exact variant and so the concrete binding class. It returns null for ids
   * this module does not know. For a known id it throws, and never returns null, when the tag is
   * missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an id not registered above gives 0, the if is skipped, and the method returns
    // null without ever touching the view or its tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices are real entries, because 0 is the SparseIntArray default for an
    // absent key.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other modules are
      // never inspected.
      final Object tag = view.getTag();
      // Without a tag there is no way to choose a variant or confirm the layout, so a known layout
      // with an untagged root fails loudly with a RuntimeException instead of returning a binding
      // built on the wrong views.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each index from 1 to 34 has exactly one accepted tag, and index 35 has three. A case
      // returns as soon as its tag matches and otherwise throws, so no case falls through to the
      // next.
      switch(localizedLayoutId) {
        case  LAYOUT_DELETINGEQUIPMENTDENIED: {
          // The comparison calls equals on the constant string, so a tag of any Object type is
          // simply unequal rather than causing a cast error. The accepted form is "layout/<layout
          // name>_0".
          if ("layout/deleting_equipment_denied_0".equals(tag)) {
            return new DeletingEquipmentDeniedBindingImpl(component, view);
          }
          // For example, a view registered as deleting_equipment_denied but tagged
          // "layout/edit_equipment_fragment_0" ends up here. The message echoes the received tag
          // to show which layout the view really came from.
          throw new IllegalArgumentException("The tag for deleting_equipment_denied is invalid. Received: " + tag);
        }
        // The same pattern repeats for each single-variant layout: one exact tag, one binding
        // class, otherwise IllegalArgumentException naming the layout.
        case  LAYOUT_DELETINGEQUIPMENTFRAGMENT: {
          if ("layout/deleting_equipment_fragment_0".equals(tag)) {
            return new DeletingEquipmentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deleting_equipment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETINGEQUIPMENTFRAGMENTCONTENT: {
          if ("layout/deleting_equipment_fragment_content_0".equals(tag)) {
            return new DeletingEquipmentFragmentContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deleting_equipment_fragment_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETINGEQUIPMENTMANTAINANCELOGS: {
          if ("layout/deleting_equipment_mantainance_logs_0".equals(tag)) {
            return new DeletingEquipmentMantainanceLogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deleting_equipment_mantainance_logs is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETINGEQUIPMENTMANTAINANCELOGSITEM: {
          if ("layout/deleting_equipment_mantainance_logs_item_0".equals(tag)) {
            return new DeletingEquipmentMantainanceLogsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deleting_equipment_mantainance_logs_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETINGEQUIPMENTMANTAINANCETASKS: {
          if ("layout/deleting_equipment_mantainance_tasks_0".equals(tag)) {
            return new DeletingEquipmentMantainanceTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deleting_equipment_mantainance_tasks is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETINGEQUIPMENTMANTAINANCETASKSITEM: {
          if ("layout/deleting_equipment_mantainance_tasks_item_0".equals(tag)) {
            return new DeletingEquipmentMantainanceTasksItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deleting_equipment_mantainance_tasks_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETINGEQUIPMENTMETRICSLOGS: {
          if ("layout/deleting_equipment_metrics_logs_0".equals(tag)) {
            return new DeletingEquipmentMetricsLogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deleting_equipment_metrics_logs is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETINGEQUIPMENTNOTIFICATIONSRULES: {
          if ("layout/deleting_equipment_notifications_rules_0".equals(tag)) {
            return new DeletingEquipmentNotificationsRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deleting_equipment_notifications_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETINGEQUIPMENTNOTIFICATIONSRULESITEM: {
          if ("layout/deleting_equipment_notifications_rules_item_0".equals(tag)) {
            return new DeletingEquipmentNotificationsRulesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deleting_equipment_notifications_rules_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITEQUIPMENTCUSTOMFIELDSFRAGMENT: {
          if ("layout/edit_equipment_custom_fields_fragment_0".equals(tag)) {
            return new EditEquipmentCustomFieldsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_equipment_custom_fields_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITEQUIPMENTFRAGMENT: {
          if ("layout/edit_equipment_fragment_0".equals(tag)) {
            return new EditEquipmentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_equipment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITEQUIPMENTGENERALFORM: {
          if ("layout/edit_equipment_general_form_0".equals(tag)) {
            return new EditEquipmentGeneralFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_equipment_general_form is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITEQUIPMENTGENERALFRAGMENT: {
          if ("layout/edit_equipment_general_fragment_0".equals(tag)) {
            return new EditEquipmentGeneralFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_equipment_general_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITEQUIPMENTNOTESFRAGMENT: {
          if ("layout/edit_equipment_notes_fragment_0".equals(tag)) {
            return new EditEquipmentNotesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_equipment_notes_fragment is invalid. Received: " + tag);
        }
        // edit_equipment_property, edit_equipment_property_image and
        // edit_equipment_property_switch are separate layouts with their own indices, tags and
        // binding classes. A tag from one is rejected by the others' cases.
        case  LAYOUT_EDITEQUIPMENTPROPERTY: {
          if ("layout/edit_equipment_property_0".equals(tag)) {
            return new EditEquipmentPropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_equipment_property is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITEQUIPMENTPROPERTYIMAGE: {
          if ("layout/edit_equipment_property_image_0".equals(tag)) {
            return new EditEquipmentPropertyImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_equipment_property_image is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITEQUIPMENTPROPERTYSWITCH: {
          if ("layout/edit_equipment_property_switch_0".equals(tag)) {
            return new EditEquipmentPropertySwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_equipment_property_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITEQUIPMENTSETTINGSFRAGMENT: {
          if ("layout/edit_equipment_settings_fragment_0".equals(tag)) {
            return new EditEquipmentSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_equipment_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITEQUIPMENTSPEEDINGFRAGMENT: {
          if ("layout/edit_equipment_speeding_fragment_0".equals(tag)) {
            return new EditEquipmentSpeedingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_equipment_speeding_fragment is invalid. Received: " + tag);
        }
        // The two speeding tab layouts are distinct resources. A view inflated from tab2 must be
        // passed with tab2's resource id, or the tag check below throws.
        case  LAYOUT_EDITEQUIPMENTSPEEDINGTAB1: {
          if ("layout/edit_equipment_speeding_tab1_0".equals(tag)) {
            return new EditEquipmentSpeedingTab1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_equipment_speeding_tab1 is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITEQUIPMENTSPEEDINGTAB2: {
          if ("layout/edit_equipment_speeding_tab2_0".equals(tag)) {
            return new EditEquipmentSpeedingTab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_equipment_speeding_tab2 is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITEQUIPMENTVEHICLEFORM: {
          if ("layout/edit_equipment_vehicle_form_0".equals(tag)) {
            return new EditEquipmentVehicleFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_equipment_vehicle_form is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITEQUIPMENTVEHICLEFRAGMENT: {
          if ("layout/edit_equipment_vehicle_fragment_0".equals(tag)) {
            return new EditEquipmentVehicleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_equipment_vehicle_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITEQUIPMENT2: {
          if ("layout/fragment_edit_equipment2_0".equals(tag)) {
            return new FragmentEditEquipment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_equipment2 is invalid. Received: " + tag);
        }
        // fragment_equipment_details2 and each of its card layouts have separate ids, so building
        // the outer layout's binding does not go through the card cases.
        case  LAYOUT_FRAGMENTEQUIPMENTDETAILS2: {
          if ("layout/fragment_equipment_details2_0".equals(tag)) {
            return new FragmentEquipmentDetails2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equipment_details2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEQUIPMENTDETAILS2ADDRESSCARD: {
          if ("layout/fragment_equipment_details2_address_card_0".equals(tag)) {
            return new FragmentEquipmentDetails2AddressCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equipment_details2_address_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEQUIPMENTDETAILS2ELECTRICLOCKSCARD: {
          if ("layout/fragment_equipment_details2_electriclocks_card_0".equals(tag)) {
            return new FragmentEquipmentDetails2ElectriclocksCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equipment_details2_electriclocks_card is invalid. Received: " + tag);
        }
        // Item layouts are matched like any other: their own resource id first, then their own
        // tag.
        case  LAYOUT_FRAGMENTEQUIPMENTDETAILS2ELECTRICLOCKSCARDITEM: {
          if ("layout/fragment_equipment_details2_electriclocks_card_item_0".equals(tag)) {
            return new FragmentEquipmentDetails2ElectriclocksCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equipment_details2_electriclocks_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEQUIPMENTDETAILS2FUELCHARTCARD: {
          if ("layout/fragment_equipment_details2_fuel_chart_card_0".equals(tag)) {
            return new FragmentEquipmentDetails2FuelChartCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equipment_details2_fuel_chart_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEQUIPMENTDETAILS2HEADERCARD: {
          if ("layout/fragment_equipment_details2_header_card_0".equals(tag)) {
            return new FragmentEquipmentDetails2HeaderCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equipment_details2_header_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEQUIPMENTDETAILS2PROPERTIESCARD: {
          if ("layout/fragment_equipment_details2_properties_card_0".equals(tag)) {
            return new FragmentEquipmentDetails2PropertiesCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equipment_details2_properties_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEQUIPMENTDETAILS2TEMPSENSORSCARD: {
          if ("layout/fragment_equipment_details2_tempsensors_card_0".equals(tag)) {
            return new FragmentEquipmentDetails2TempsensorsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equipment_details2_tempsensors_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEQUIPMENTDETAILS2TEMPSENSORSCARDITEM: {
          if ("layout/fragment_equipment_details2_tempsensors_card_item_0".equals(tag)) {
            return new FragmentEquipmentDetails2TempsensorsCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equipment_details2_tempsensors_card_item is invalid. Received: " + tag);
        }
        // The only case with more than one accepted tag. Android picks the resource variant by
        // configuration (landscape, or smallest width of at least 600dp), and the inflated root
        // carries that variant's tag. For example, "layout-land/fragment_marker_color_dialog_0"
        // gives FragmentMarkerColorDialogBindingLandImpl. The three strings are exact and
        // distinct, so the order of the checks does not change the result.
        case  LAYOUT_FRAGMENTMARKERCOLORDIALOG: {
          if ("layout-sw600dp/fragment_marker_color_dialog_0".equals(tag)) {
            return new FragmentMarkerColorDialogBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_marker_color_dialog_0".equals(tag)) {
            return new FragmentMarkerColorDialogBindingImpl(component, view);
          }
          if ("layout-land/fragment_marker_color_dialog_0".equals(tag)) {
            return new FragmentMarkerColorDialogBindingLandImpl(component, view);
          }
          // Reached when the tag belongs to none of the three variants, for example a tag from an
          // unrelated layout.
          throw new IllegalArgumentException("The tag for fragment_marker_color_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not registered in this mapper. The null means "not
    // handled here", not an error.
    return null;
  }

  /**
   * Overload for layouts that inflate to several root views. Its switch has no cases, so for every
   * input it either returns null or throws for a missing tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also makes the views[0] access
    // below safe.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id-to-index table as the single-view overload, so the two agree on which
    // layouts belong to this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining roots are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Even though no case follows, a registered layout whose first root has no tag still
        // throws here instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module is listed here, so a known id with a present tag also falls
      // through to the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to the R.layout id, using the lazily built
   * InnerLayoutIdLookup table. Returns 0 for tags it does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, because a HashMap lookup alone would not say whether the tag
    // is unknown.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup.sKeys here is what first loads that nested class and runs its
    // static block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing the Integer, because unboxing null would throw. For
    // example, "layout-sw600dp/fragment_marker_color_dialog_0" and
    // "layout/fragment_marker_color_dialog_0" both return R.layout.fragment_marker_color_dialog.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. SparseArray.get returns null for
   * an id that was never put, so unknown ids give null, not an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns new mapper instances on every call. The list holds the library's base-adapters mapper
   * and the mappers of four other modules, and the capacity of 5 matches those five adds exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.chart.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.helpers.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.resources.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in its own nested class, so the table is built only when
   * convertBrIdToString first reads sKeys, not when the outer mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by BR ids, and the names are in alphabetical order after "_all" at 0. The capacity of
     * 14 matches the number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is put explicitly as "_all". Every other key is a constant from the BR class in this
      // package, so the ids follow whatever values that class assigns.
      sKeys.put(0, "_all");
      // The stored strings are exactly what convertBrIdToString returns, so their spelling must
      // match the variable names the layouts declare. If two BR constants shared a value, the
      // later put would replace the earlier name.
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
   * Maps each accepted view tag to its R.layout id. Its keys must be exactly the same strings that
   * getDataBinder compares against, or a tag could resolve to an id whose switch case then rejects
   * it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 37 is the number of tags below: 34 single-variant layouts plus three marker-dialog variants.
     * HashMap rounds the capacity up to 64, and with the default 0.75 load factor the resize
     * threshold is 48, so filling all 37 entries causes no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key uses the "<folder>/<layout name>_0" form, and each value is the resource id of
      // that layout in this module's R class.
      sKeys.put("layout/deleting_equipment_denied_0", com.elvilio.mobile.module.equipment.R.layout.deleting_equipment_denied);
      sKeys.put("layout/deleting_equipment_fragment_0", com.elvilio.mobile.module.equipment.R.layout.deleting_equipment_fragment);
      sKeys.put("layout/deleting_equipment_fragment_content_0", com.elvilio.mobile.module.equipment.R.layout.deleting_equipment_fragment_content);
      sKeys.put("layout/deleting_equipment_mantainance_logs_0", com.elvilio.mobile.module.equipment.R.layout.deleting_equipment_mantainance_logs);
      sKeys.put("layout/deleting_equipment_mantainance_logs_item_0", com.elvilio.mobile.module.equipment.R.layout.deleting_equipment_mantainance_logs_item);
      sKeys.put("layout/deleting_equipment_mantainance_tasks_0", com.elvilio.mobile.module.equipment.R.layout.deleting_equipment_mantainance_tasks);
      sKeys.put("layout/deleting_equipment_mantainance_tasks_item_0", com.elvilio.mobile.module.equipment.R.layout.deleting_equipment_mantainance_tasks_item);
      sKeys.put("layout/deleting_equipment_metrics_logs_0", com.elvilio.mobile.module.equipment.R.layout.deleting_equipment_metrics_logs);
      sKeys.put("layout/deleting_equipment_notifications_rules_0", com.elvilio.mobile.module.equipment.R.layout.deleting_equipment_notifications_rules);
      sKeys.put("layout/deleting_equipment_notifications_rules_item_0", com.elvilio.mobile.module.equipment.R.layout.deleting_equipment_notifications_rules_item);
      sKeys.put("layout/edit_equipment_custom_fields_fragment_0", com.elvilio.mobile.module.equipment.R.layout.edit_equipment_custom_fields_fragment);
      sKeys.put("layout/edit_equipment_fragment_0", com.elvilio.mobile.module.equipment.R.layout.edit_equipment_fragment);
      sKeys.put("layout/edit_equipment_general_form_0", com.elvilio.mobile.module.equipment.R.layout.edit_equipment_general_form);
      sKeys.put("layout/edit_equipment_general_fragment_0", com.elvilio.mobile.module.equipment.R.layout.edit_equipment_general_fragment);
      sKeys.put("layout/edit_equipment_notes_fragment_0", com.elvilio.mobile.module.equipment.R.layout.edit_equipment_notes_fragment);
      sKeys.put("layout/edit_equipment_property_0", com.elvilio.mobile.module.equipment.R.layout.edit_equipment_property);
      sKeys.put("layout/edit_equipment_property_image_0", com.elvilio.mobile.module.equipment.R.layout.edit_equipment_property_image);
      sKeys.put("layout/edit_equipment_property_switch_0", com.elvilio.mobile.module.equipment.R.layout.edit_equipment_property_switch);
      sKeys.put("layout/edit_equipment_settings_fragment_0", com.elvilio.mobile.module.equipment.R.layout.edit_equipment_settings_fragment);
      sKeys.put("layout/edit_equipment_speeding_fragment_0", com.elvilio.mobile.module.equipment.R.layout.edit_equipment_speeding_fragment);
      sKeys.put("layout/edit_equipment_speeding_tab1_0", com.elvilio.mobile.module.equipment.R.layout.edit_equipment_speeding_tab1);
      sKeys.put("layout/edit_equipment_speeding_tab2_0", com.elvilio.mobile.module.equipment.R.layout.edit_equipment_speeding_tab2);
      sKeys.put("layout/edit_equipment_vehicle_form_0", com.elvilio.mobile.module.equipment.R.layout.edit_equipment_vehicle_form);
      sKeys.put("layout/edit_equipment_vehicle_fragment_0", com.elvilio.mobile.module.equipment.R.layout.edit_equipment_vehicle_fragment);
      sKeys.put("layout/fragment_edit_equipment2_0", com.elvilio.mobile.module.equipment.R.layout.fragment_edit_equipment2);
      sKeys.put("layout/fragment_equipment_details2_0", com.elvilio.mobile.module.equipment.R.layout.fragment_equipment_details2);
      sKeys.put("layout/fragment_equipment_details2_address_card_0", com.elvilio.mobile.module.equipment.R.layout.fragment_equipment_details2_address_card);
      sKeys.put("layout/fragment_equipment_details2_electriclocks_card_0", com.elvilio.mobile.module.equipment.R.layout.fragment_equipment_details2_electriclocks_card);
      sKeys.put("layout/fragment_equipment_details2_electriclocks_card_item_0", com.elvilio.mobile.module.equipment.R.layout.fragment_equipment_details2_electriclocks_card_item);
      sKeys.put("layout/fragment_equipment_details2_fuel_chart_card_0", com.elvilio.mobile.module.equipment.R.layout.fragment_equipment_details2_fuel_chart_card);
      sKeys.put("layout/fragment_equipment_details2_header_card_0", com.elvilio.mobile.module.equipment.R.layout.fragment_equipment_details2_header_card);
      sKeys.put("layout/fragment_equipment_details2_properties_card_0", com.elvilio.mobile.module.equipment.R.layout.fragment_equipment_details2_properties_card);
      sKeys.put("layout/fragment_equipment_details2_tempsensors_card_0", com.elvilio.mobile.module.equipment.R.layout.fragment_equipment_details2_tempsensors_card);
      sKeys.put("layout/fragment_equipment_details2_tempsensors_card_item_0", com.elvilio.mobile.module.equipment.R.layout.fragment_equipment_details2_tempsensors_card_item);
      // The three marker-dialog tags differ only in folder qualifier and map to the same resource
      // id. So getLayoutId cannot tell the variants apart, while getDataBinder can.
      sKeys.put("layout-sw600dp/fragment_marker_color_dialog_0", com.elvilio.mobile.module.equipment.R.layout.fragment_marker_color_dialog);
      sKeys.put("layout/fragment_marker_color_dialog_0", com.elvilio.mobile.module.equipment.R.layout.fragment_marker_color_dialog);
      sKeys.put("layout-land/fragment_marker_color_dialog_0", com.elvilio.mobile.module.equipment.R.layout.fragment_marker_color_dialog);
    }
  }
}

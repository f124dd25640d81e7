/*
 * Merges the binding mappers of nineteen modules into one app-level mapper, so a layout id from
 * any of them resolves through a single object.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name. It merges the mappers of the modules,
 * and each of those adds the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * MergedDataBinderMapper asks its mappers in the order they were added and returns the first
   * binding found, so a layout id should belong to only one of these modules.
   */
  DataBinderMapperImpl() {
    addMapper(new com.elvilio.mobile.module.ui.DataBinderMapperImpl());
    addMapper(new com.elvilio.mobile.module.mediaplayer.DataBinderMapperImpl());
    addMapper(new com.elvilio.mobile.module.map.DataBinderMapperImpl());
    addMapper(new com.elvilio.mobile.module.helpers.DataBinderMapperImpl());
    addMapper(new com.elvilio.mobile.module.equipment.DataBinderMapperImpl());
    addMapper(new com.elvilio.mobile.module.fuel.DataBinderMapperImpl());
    addMapper(new com.elvilio.mobile.module.tempsensors.DataBinderMapperImpl());
    addMapper(new com.elvilio.mobile.module.immobilizer.DataBinderMapperImpl());
    addMapper(new com.elvilio.mobile.module.geofence.DataBinderMapperImpl());
    addMapper(new com.elvilio.mobile.module.history.DataBinderMapperImpl());
    addMapper(new com.elvilio.mobile.module.livestreaming.DataBinderMapperImpl());
    addMapper(new com.elvilio.mobile.module.incidents.DataBinderMapperImpl());
    addMapper(new com.elvilio.mobile.module.support.DataBinderMapperImpl());
    addMapper(new com.elvilio.mobile.module.livemap.DataBinderMapperImpl());
    addMapper(new com.elvilio.mobile.module.directions.DataBinderMapperImpl());
    addMapper(new com.dravilin.signin.DataBinderMapperImpl());
    addMapper(new com.elvilio.mobile.module.bootstrap.DataBinderMapperImpl());
    addMapper(new com.elvilio.mobile.module.messages.DataBinderMapperImpl());
    addMapper(new com.elvilio.mobile.module.socketlogs.DataBinderMapperImpl());
  }
}

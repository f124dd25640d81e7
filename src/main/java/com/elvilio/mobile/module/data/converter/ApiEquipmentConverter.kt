/*
 * Room type converters that flatten an equipment's nested API objects, lists and maps into JSON
 * text columns and rebuild them, through the shared Gson instance in Constants. Each pair is
 * symmetric: one side encodes with toJson and the other decodes with fromJson. The equipment type
 * is the exception and is stored as its plain type string. Gson writes a null object as the text
 * null, which reads back as null. Some decoders return an empty collection when the column itself
 * is null.
 */
package com.elvilio.mobile.module.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.elvilio.mobile.module.core.Constants
import com.elvilio.mobile.module.data.api.ApiActiveAlarm
import com.elvilio.mobile.module.data.api.ApiAdjustmentModel
import com.elvilio.mobile.module.data.api.ApiCountry
import com.elvilio.mobile.module.data.api.ApiEquipment
import com.elvilio.mobile.module.data.api.ApiEquipmentStateCache
import com.elvilio.mobile.module.data.api.ApiEquipmentTemperatureSensor
import com.elvilio.mobile.module.data.api.ApiImmobilizer
import com.elvilio.mobile.module.data.api.FuelSensor
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import java.lang.reflect.Type

class ApiEquipmentConverter {

    @TypeConverter
    fun fromStringApiDevice(value: String?): ApiEquipment.ApiDevice? {
        return Constants.gson.fromJson(value, ApiEquipment.ApiDevice::class.java)
    }

    @TypeConverter
    fun fromObjectApiDevice(item: ApiEquipment.ApiDevice?): String {
        return Constants.gson.toJson(item)
    }

    // Active Alarm
    @TypeConverter
    fun fromStringApiActiveAlarm(value: String?): ApiActiveAlarm? {
        return Constants.gson.fromJson(value, ApiActiveAlarm::class.java)
    }

    @TypeConverter
    fun fromObjectApiActiveAlarm(item: ApiActiveAlarm?): String {
        return Constants.gson.toJson(item)
    }

    /**
     * Stores the enum's type string rather than its constant name, so stored rows depend on those
     * strings staying unchanged.
     */
    @TypeConverter
    fun convertEquipemtType(equipmentType: EquipmentEntity.EquipmentType?): String? {
        return equipmentType?.type
    }

    @TypeConverter
    fun decodeEquipmentType(value: String?): EquipmentEntity.EquipmentType? {
        if (value == null) return null
        // Compares the value against each constant's type string; a value that no constant carries
        // decodes to null instead of throwing.
        return EquipmentEntity.EquipmentType.values().find { f -> (f.type == value) }
    }

    // apiInput
    @TypeConverter
    fun decodeApiEquipmentInput(value: String?): List<ApiEquipment.ApiEquipmentInput> {
        // The TypeToken keeps the element type that a plain List class would erase. Without it
        // Gson would build generic maps instead of ApiEquipmentInput objects.
        val listType: Type = object : TypeToken<List<ApiEquipment.ApiEquipmentInput>>() {}.type
        return Constants.gson.fromJson(value, listType)
    }

    @TypeConverter
    fun encodeApiEquipmentInput(list: List<ApiEquipment.ApiEquipmentInput>): String {
        return Constants.gson.toJson(list)
    }

    //temperatureSensor
    @TypeConverter
    fun fromStringApiEquipmentTemperatureSensor(value: String?): List<ApiEquipmentTemperatureSensor> {
        // Uses a TypeToken for the same reason as the input list, but has no separate branch for a
        // null column.
        val listType =
            object : TypeToken<List<ApiEquipmentTemperatureSensor>>() {}.type
        return Constants.gson.fromJson(value, listType)
    }

    @TypeConverter
    fun fromArrayListApiEquipmentTemperatureSensor(list: List<ApiEquipmentTemperatureSensor>): String {
        return Constants.gson.toJson(list)
    }

    // stateCache parser
    @TypeConverter
    fun fromStringApiEquipmentStateCache(value: String?): ApiEquipmentStateCache? {
        return Constants.gson.fromJson(value, ApiEquipmentStateCache::class.java)
    }

    @TypeConverter
    fun fromObjectApiEquipmentStateCache(item: ApiEquipmentStateCache?): String {
        return Constants.gson.toJson(item)
    }

    // feature parser
    @TypeConverter
    fun fromStringFeatures(value: String?): List<ApiEquipment.ApiFeature> {
        // A null column yields an empty list instead of going to Gson.
        if (value == null) {
            return ArrayList<ApiEquipment.ApiFeature>()
        }
        val listType: Type = object : TypeToken<List<ApiEquipment.ApiFeature>>() {}.type
        return Constants.gson.fromJson(value, listType)
    }

    @TypeConverter
    fun fromObjectFeatures(list: List<ApiEquipment.ApiFeature>): String {
        return Constants.gson.toJson(list)
    }

    // fuelSensor
    @TypeConverter
    fun serializeFuelSensor(item: FuelSensor?): String? {
        // Gson writes a null sensor as the text null, so this returns a string even for null
        // input.
        return Constants.gson.toJson(item)
    }

    @TypeConverter
    fun deserealizeFuelSensor(value: String?): FuelSensor? {
        return Constants.gson.fromJson(value, FuelSensor::class.java)
    }


    @TypeConverter
    fun deserealizeApiImmobilizer(value: String?): ApiImmobilizer? {
        return Constants.gson.fromJson(value, ApiImmobilizer::class.java)
    }

    @TypeConverter
    fun serializeApiImmobilizer(item: ApiImmobilizer?): String {
        return Constants.gson.toJson(item)
    }


    // Records Accesses
    @TypeConverter
    fun deserealizeRecordsAccesses(value: String?): HashMap<String, ApiAdjustmentModel.AccessModel> {
        // A null column gives a fresh empty map. Otherwise the TypeToken lets Gson build a HashMap
        // of AccessModel values keyed by string.
        if (value == null) {
            return HashMap<String, ApiAdjustmentModel.AccessModel>()
        }
        val listType: Type = object : TypeToken<HashMap<String, ApiAdjustmentModel.AccessModel>>() {}.type
        val records: HashMap<String, ApiAdjustmentModel.AccessModel> = Constants.gson.fromJson(value, listType)
        return records
    }

    @TypeConverter
    fun serializeRecordsAccesses(item: HashMap<String, ApiAdjustmentModel.AccessModel>): String {
        return Constants.gson.toJson(item)
    }


    // Country
    @TypeConverter
    fun serializeApiCountry(item: ApiCountry?): String? {
        return Constants.gson.toJson(item)
    }

    @TypeConverter
    fun deserealizeApiCountry(value: String?): ApiCountry? {
        return Constants.gson.fromJson(value, ApiCountry::class.java)
    }

    // Country State
    @TypeConverter
    fun serializeApiCountryState(item: ApiEquipment.ApiCountryState?): String? {
        return Constants.gson.toJson(item)
    }

    @TypeConverter
    fun deserealizeApiCountryState(value: String?): ApiEquipment.ApiCountryState? {
        return Constants.gson.fromJson(value, ApiEquipment.ApiCountryState::class.java)
    }


    @TypeConverter
    fun deserializeApiEquipmentAdditionProperty(value: String?): List<ApiEquipment.ApiEquipmentAdditionProperty> {
        // As with the features decoder, a null column becomes an empty list.
        if (value == null) {
            return ArrayList<ApiEquipment.ApiEquipmentAdditionProperty>()
        }
        val listType: Type = object : TypeToken<List<ApiEquipment.ApiEquipmentAdditionProperty>>() {}.type
        return Constants.gson.fromJson(value, listType)
    }

    @TypeConverter
    fun serializeApiEquipmentAdditionProperty(list: List<ApiEquipment.ApiEquipmentAdditionProperty>): String {
        return Constants.gson.toJson(list)
    }
}

/*
 * Declares the Room database. The listed entity classes become its tables, and the three converter
 * classes supply the column conversions. Room generates the implementation, which hands out one
 * DAO per abstract property, so callers reach every table through those properties.
 */
package com.elvilio.mobile.module.data.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.elvilio.mobile.module.data.converter.ApiSupportTicketConverter
import com.elvilio.mobile.module.data.converter.ApiUserConverter
import com.elvilio.mobile.module.data.converter.RoomConverters
import com.elvilio.mobile.module.data.entity.AccountEntity
import com.elvilio.mobile.module.data.entity.AddressEntity
import com.elvilio.mobile.module.data.entity.AdjustmentEntity
import com.elvilio.mobile.module.data.entity.AppSettingsEntity
import com.elvilio.mobile.module.data.entity.CurrencyEntity
import com.elvilio.mobile.module.data.entity.DateFormatEntity
import com.elvilio.mobile.module.data.entity.DisplayingSettingEntity
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.entity.EventTypeEntity
import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.data.entity.MapSettingsEntity
import com.elvilio.mobile.module.data.entity.OutageMessageEntity
import com.elvilio.mobile.module.data.entity.PushMessageEntity
import com.elvilio.mobile.module.data.entity.UserEntity
import com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity

/**
 * Any change to an entity's columns needs this version raised, plus a migration or a destructive
 * fallback wherever the database is built; otherwise Room rejects the existing file when it opens.
 * With exportSchema false, no schema JSON file is written.
 */
@Database(
    entities = [
        LandmarkEntity::class,
        GeofenceEntity::class,
        EquipmentEntity::class,
        SupportTicketEntity::class,
        AccountEntity::class,
        AddressEntity::class,
        AdjustmentEntity::class,
        AppSettingsEntity::class,
        CurrencyEntity::class,
        DateFormatEntity::class,
        DisplayingSettingEntity::class,
        EventTypeEntity::class,
        MapSettingsEntity::class,
        OutageMessageEntity::class,
        PushMessageEntity::class,
        UserEntity::class
    ],
    version = 64,
    exportSchema = false
)
/**
 * Converters declared at database level apply to every entity and DAO in this database.
 */
@TypeConverters(RoomConverters::class, ApiSupportTicketConverter::class, ApiUserConverter::class)
abstract class LocalDatabase : RoomDatabase() {

    /**
     * Room implements each of these properties and returns the generated DAO behind it.
     */
    abstract val landmarksDao: LandmarksDao
    abstract val geofencesDao: GeofencesDao
    abstract val equipmentDao: EquipmentDao
    abstract val supportTicketDao: SupportTicketDao
    abstract val localDbService: LocalDbService
}

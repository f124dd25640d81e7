/*
 * Adapts the synchronous LocalDbService calls to RxJava 2 by wrapping each one in fromCallable, so
 * no database work happens until something subscribes, and it then runs on whatever scheduler the
 * subscriber picks. Reads emit what the store returns, with defaults supplied when app or map
 * settings are missing. Writes emit their own input back so callers can keep chaining. Event-type
 * saves first merge the stored visibility flags, and push-message saves take the generated id and
 * log extra context when the write fails.
 */
package com.elvilio.mobile.module.data.repository

import com.google.gson.Gson
import com.elvilio.mobile.module.core.logger.CrashlyticsLogger
import com.elvilio.mobile.module.data.dao.LocalDbService
import com.elvilio.mobile.module.data.entity.AccountEntity
import com.elvilio.mobile.module.data.entity.AddressEntity
import com.elvilio.mobile.module.data.entity.AdjustmentEntity
import com.elvilio.mobile.module.data.entity.AppSettingsEntity
import com.elvilio.mobile.module.data.entity.CurrencyEntity
import com.elvilio.mobile.module.data.entity.DateFormatEntity
import com.elvilio.mobile.module.data.entity.DisplayingSettingEntity
import com.elvilio.mobile.module.data.entity.EventTypeEntity
import com.elvilio.mobile.module.data.entity.MapSettingsEntity
import com.elvilio.mobile.module.data.entity.PushMessageEntity
import com.elvilio.mobile.module.data.entity.UserEntity
import io.reactivex.Observable
import io.reactivex.Single

class LocalRepository(val db: LocalDbService) {

    /**
     * When nothing is stored, a fresh AppSettingsEntity.create() is emitted instead, because a
     * null returned from fromCallable would end the stream with an error rather than an item.
     */
    fun getAppSettings() = Observable.fromCallable {
        return@fromCallable db.getAppSettings() ?: AppSettingsEntity.create()
    }

    fun saveAppSettings(model: AppSettingsEntity) = Observable.fromCallable {
        db.saveAppSettings(model)
        return@fromCallable model
    }

    /**
     * This performs the same write as saveAppSettings but as a Single, for callers that expect
     * exactly one result.
     */
    fun saveAppSettingsSingle(model: AppSettingsEntity) = Single.fromCallable {
        db.saveAppSettings(model)
        return@fromCallable model
    }

    fun getAccounts() = Observable.fromCallable {
        return@fromCallable db.getAccounts()
    }

    fun getAccountById(id: Int) = Observable.fromCallable {
        return@fromCallable db.getAccountById(id)
    }

    /**
     * The emitted list is the same instance that was passed in, not a copy read back from the
     * store.
     */
    fun saveAccounts(list: List<AccountEntity>) = Observable.fromCallable {
        db.saveAccounts(list)
        return@fromCallable list
    }

    fun getAdjustment() = Observable.fromCallable {
        return@fromCallable db.getAdjustment()
    }

    fun getAdjustment(accountId: Int) = Observable.fromCallable {
        return@fromCallable db.getAdjustment(accountId)
    }

    fun saveAdjustment(model: AdjustmentEntity) = Observable.fromCallable {
        db.saveAdjustment(model)
        return@fromCallable model
    }

    fun getUser() = Observable.fromCallable {
        return@fromCallable db.getUser()
    }

    fun getLastUser() = Observable.fromCallable {
        return@fromCallable db.getLastUser()
    }

    fun saveUser(model: UserEntity) = Observable.fromCallable {
        db.saveUser(model)
        return@fromCallable model
    }

    fun getDateFormats() = Observable.fromCallable {
        return@fromCallable db.getDateFormats()
    }

    fun saveDateFormats(items: List<DateFormatEntity>) = Observable.fromCallable {
        db.saveDateFormats(items)
        return@fromCallable items
    }

    fun getDisplaySettingsById(id: Int) = Observable.fromCallable {
        return@fromCallable db.getSettingsById(id)
    }

    fun saveDisplaySettings(model: DisplayingSettingEntity) = Observable.fromCallable {
        db.saveDisplaySetting(model)
        return@fromCallable model
    }

    fun saveDisplaySettings(items: List<DisplayingSettingEntity>) = Observable.fromCallable {
        db.saveDisplaySetting(items)
        return@fromCallable items
    }

    fun saveCurrencies(items: List<CurrencyEntity>) = Observable.fromCallable {
        db.saveCurencies(items)
        return@fromCallable items
    }

    fun getCurrencies() = Observable.fromCallable {
        return@fromCallable db.getCurencies()
    }

    fun getMapSettings() = Observable.fromCallable {
        // As with app settings, a default-constructed MapSettingsEntity stands in for a missing
        // row, so MapSettingsRepository always receives a model to cache.
        return@fromCallable db.getMapSettings() ?: MapSettingsEntity()
    }

    fun saveMapSettings(model: MapSettingsEntity) = Observable.fromCallable {
        db.saveMapSettings(model)
        return@fromCallable model
    }

    fun getAddressByLatLng(latitude: Double, longitude: Double, locale: String) = Single.fromCallable {
        return@fromCallable db.getAddressByLatLng(latitude, longitude, locale)
    }

    fun saveAddress(address: AddressEntity) = Single.fromCallable {
        db.saveAddress(address)
        return@fromCallable address
    }

    fun getEventTypes() = Single.fromCallable {
        return@fromCallable db.getEventTypes()
    }

    /**
     * For example, if items holds ids 1 and 2 and the store already holds id 2 with visible false,
     * item 2 is saved with visible false and item 1 keeps its incoming flag. Ids with no stored
     * match are left untouched, and the nested scan costs items × stored comparisons.
     */
    fun saveEventTypes(items: List<EventTypeEntity>) = Single.fromCallable {
        // keep the visibility flags already stored for matching event types
        val eventTypes = db.getEventTypes()
        for (i in 0..items.lastIndex) {
            for (z in 0..eventTypes.lastIndex) {
                if (items[i].id == eventTypes[z].id) {
                    items[i].visible = eventTypes[z].visible
                }
            }
        }
        // The merge changed the caller's objects in place, so the list written and emitted already
        // carries the preserved flags.
        db.saveEventTypes(items)
        return@fromCallable items
    }

    fun saveEventType(item: EventTypeEntity) = Single.fromCallable {
        db.saveEventType(item)
        return@fromCallable item
    }

    fun saveEventType(items: List<EventTypeEntity>) = Single.fromCallable {
        db.saveEventType(items)
        return@fromCallable items
    }

    fun savePushNotification(model: PushMessageEntity): Single<PushMessageEntity> = Single.fromCallable {
        // The Long returned by savePushMessage is narrowed to Int and stored on the model, so
        // subscribers receive the entity with its stored id.
        model.id = db.savePushMessage(model).toInt()
        return@fromCallable model
    }.doOnError { error ->
        val gson = Gson()
        // This runs before the error reaches the subscriber, on the thread where the write failed.
        // It logs the message as JSON together with the stored account ids and the message's user,
        // which costs two more database reads.
        val json = gson.toJson(model)
        val accountsId = gson.toJson(db.getAccounts().map { it.id })
        val user = gson.toJson(db.getUserById(model.userId))
        CrashlyticsLogger.log("LocalRepository", "PushMessage: $json", error)
        CrashlyticsLogger.log("LocalRepository", "PushMessage accountsId: $accountsId")
        CrashlyticsLogger.log("LocalRepository", "PushMessage user: $user")
    }
}

/*
 * Collects in one DAO the Room queries for the small lookup and settings tables, for messages and
 * for accounts and users. Most writes use REPLACE, which overwrites a row whose primary key
 * already exists. Accounts and users instead try an IGNORE insert and fall back to an update when
 * the row exists, so an existing row is kept in place.
 */
package com.elvilio.mobile.module.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elvilio.mobile.module.data.entity.AccountEntity
import com.elvilio.mobile.module.data.entity.AddressEntity
import com.elvilio.mobile.module.data.entity.AdjustmentEntity
import com.elvilio.mobile.module.data.entity.AppSettingsEntity
import com.elvilio.mobile.module.data.entity.CurrencyEntity
import com.elvilio.mobile.module.data.entity.DateFormatEntity
import com.elvilio.mobile.module.data.entity.DisplayingSettingEntity
import com.elvilio.mobile.module.data.entity.EventTypeEntity
import com.elvilio.mobile.module.data.entity.MapSettingsEntity
import com.elvilio.mobile.module.data.entity.OutageMessageEntity
import com.elvilio.mobile.module.data.entity.PushMessageEntity
import com.elvilio.mobile.module.data.entity.UserEntity

/**
 * Being an abstract class rather than an interface lets this DAO hold the open helper methods
 * saveAccounts and saveUser next to the generated queries.
 */
@Dao
abstract class LocalDbService {

    /**
     * currency
     */
    @Query("SELECT * FROM currency")
    abstract fun getCurencies(): List<CurrencyEntity>

    /**
     * Returns null when no currency has that id.
     */
    @Query("SELECT * FROM currency WHERE id = :id")
    abstract fun getCurencyById(id: Int): CurrencyEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveCurencies(items: List<CurrencyEntity>)

    /**
     * date format
     */
    @Query("SELECT * FROM date_format")
    abstract fun getDateFormats(): List<DateFormatEntity>

    /**
     * Returns null when no date format has that id.
     */
    @Query("SELECT * FROM date_format WHERE id = :id")
    abstract fun getDateFormatById(id: Int): DateFormatEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveDateFormats(items: List<DateFormatEntity>)

    /**
     * app settings
     */
    @Query("SELECT * FROM app_settings")
    abstract fun getAppSettings(): AppSettingsEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveAppSettings(model: AppSettingsEntity)

    /**
     * user settings
     */
    @Query("SELECT * FROM userSettings WHERE id = :id")
    abstract fun getSettingsById(id: Int): DisplayingSettingEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveDisplaySetting(item: DisplayingSettingEntity)

    /**
     * Room runs the whole list insert in one transaction, and any row with an existing key is
     * overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveDisplaySetting(items: List<DisplayingSettingEntity>)

    /**
     * event types settings
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveEventType(item: List<EventTypeEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveEventType(item: EventTypeEntity)

    /**
     * The query runs on every call. An empty table gives an empty list.
     */
    @Query("SELECT * FROM event_types")
    abstract fun getEventTypes(): List<EventTypeEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveEventTypes(items: List<EventTypeEntity>)

    /**
     * map
     */
    @Query("SELECT * FROM map_settings LIMIT 1")
    abstract fun getMapSettings(): MapSettingsEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveMapSettings(mapSettingsEntity: MapSettingsEntity)

    /**
     * address
     */
    @Query("SELECT * FROM addresses WHERE latitude = :latitude AND longitude = :longitude AND locale = :locale")
    abstract fun getAddressByLatLng(latitude: Double, longitude: Double, locale: String): AddressEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveAddress(items: AddressEntity)

    /**
     * Push messages
     */
    @Query("SELECT * FROM push_messages where userId = :userId order by time desc")
    abstract fun getPushMessages(userId: Int): List<PushMessageEntity>

    /**
     * Returns the SQLite row id of the row that was written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun savePushMessage(item: PushMessageEntity): Long

    /**
     * outage messages
     */
    @Query("SELECT * FROM outage_messages where userId = :userId and accountId = :accountId and isActive = :isActive")
    abstract fun getNewOutageMessages(userId: Int, accountId: Int, isActive: Boolean): MutableList<OutageMessageEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveOutageMessage(item: OutageMessageEntity)

    /**
     * Unlike the two filtered reads, this returns rows of every user and account.
     */
    @Query("SELECT * FROM outage_messages")
    abstract fun getAllOutageMessages(): List<OutageMessageEntity>

    /**
     * Unlike getNewOutageMessages, this ignores isActive and returns both active and inactive
     * rows.
     */
    @Query("SELECT * FROM outage_messages where userId = :userId and accountId = :accountId")
    abstract fun getOutageMessages(userId: Int, accountId: Int): MutableList<OutageMessageEntity>

    /**
     * Matches on remoteId rather than the local primary key. Room expands the list into one bind
     * parameter per id, so [3, 7] becomes remoteId in (?, ?).
     */
    @Query("DELETE FROM outage_messages where remoteId in (:ids)")
    abstract fun deleteOutageMessageByIn(ids: MutableList<Int>)

    /**
     * Uses the same remoteId key as the bulk delete above.
     */
    @Query("DELETE FROM outage_messages where remoteId = :id")
    abstract fun deleteOutageMessageById(id: Int)

    /**
     * CreditLevelDao
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveAdjustment(adjustment: AdjustmentEntity)

    /**
     * Returns null when the account has no adjustment row.
     */
    @Query("SELECT * FROM adjustment WHERE account_id = :accountId")
    abstract fun getAdjustment(accountId: Int): AdjustmentEntity?

    /**
     * AccountDao
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAccount(account: AccountEntity): Long

    /**
     * Matches the row by primary key and changes nothing when no row has that key, so it only
     * takes effect once insertAccount has hit a conflict.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateAccount(account: AccountEntity)

    @Query("SELECT * FROM account")
    abstract fun getAccounts(): MutableList<AccountEntity>

    @Query("SELECT * FROM account WHERE id = :id")
    abstract fun getAccountById(id: Int): AccountEntity?

    open fun saveAccounts(accounts: List<AccountEntity>) {
        // Insert followed by update keeps an existing account row in place, instead of the delete
        // and re-insert that REPLACE would do.
        accounts.forEach {
            val result = insertAccount(it)
            // IGNORE makes insertAccount return -1 when the key already exists. For example, the
            // first save of account 5 inserts it, and the next save gets -1 and updates it.
            if (result == -1L) updateAccount(it)
        }
    }

    /**
     * BalanceDao
     */
    @Query("SELECT * FROM adjustment")
    abstract fun getAdjustment(): AdjustmentEntity?

    @Query("SELECT * FROM adjustment WHERE account_id = :accountId")
    abstract fun getAdjustment(userId: Int, accountId: Int): AdjustmentEntity?

    /**
     * UserDao
     */
    @Query("DELETE FROM user")
    abstract fun DeleteUser()

    /**
     * With IGNORE, this returns -1 instead of failing when the user's key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertUser(user: UserEntity): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateUser(user: UserEntity)

    /**
     * Applies the same insert-or-update pattern as saveAccounts to a single user.
     */
    open fun saveUser(user: UserEntity) {
        val result = insertUser(user)
        if (result == -1L) updateUser(user)
    }

    /**
     * When the table has several rows, Room returns the first row the query yields; an empty table
     * gives null.
     */
    @Query("SELECT * FROM user")
    abstract fun getUser(): UserEntity?

    @Query("SELECT * FROM user WHERE id = :id")
    abstract fun getUserById(id: Int): UserEntity?

    /**
     * The user table has no account column to join on, so the last user is the one with the
     * latest login time.
     */
    @Query("SELECT * FROM user ORDER BY lastLoginTime DESC LIMIT 1")
    abstract fun getLastUser(): UserEntity?
}

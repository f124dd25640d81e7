/*
 * Stores app data in SQLite and reads it back as entity objects for LocalDbService, using the
 * RoomDatabase passed to the constructor. The constructor prepares one insert adapter per entity
 * type, update adapters for accounts and users, and two shared DELETE statements. Read methods run
 * a SELECT, look up column positions by name and copy each row into a new entity. Write methods
 * wrap one statement in a transaction that commits only if it returns without throwing. Booleans
 * are stored as 1 or 0, and dates, string lists, maps and nested API objects pass through
 * converter calls on the way in and out.
 */
package com.elvilio.mobile.module.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvilio.mobile.module.data.api.ApiAdjustmentModel;
import com.elvilio.mobile.module.data.api.ApiFrontendRole;
import com.elvilio.mobile.module.data.api.ApiIndastry;
import com.elvilio.mobile.module.data.converter.ApiAccountConverter;
import com.elvilio.mobile.module.data.converter.ApiEquipmentConverter;
import com.elvilio.mobile.module.data.converter.ApiUserConverter;
import com.elvilio.mobile.module.data.converter.RoomConverters;
import com.elvilio.mobile.module.data.entity.AccountEntity;
import com.elvilio.mobile.module.data.entity.AddressEntity;
import com.elvilio.mobile.module.data.entity.AdjustmentEntity;
import com.elvilio.mobile.module.data.entity.AppSettingsEntity;
import com.elvilio.mobile.module.data.entity.CurrencyEntity;
import com.elvilio.mobile.module.data.entity.DateFormatEntity;
import com.elvilio.mobile.module.data.entity.DisplayingSettingEntity;
import com.elvilio.mobile.module.data.entity.EventTypeEntity;
import com.elvilio.mobile.module.data.entity.MapSettingsEntity;
import com.elvilio.mobile.module.data.entity.OutageMessageEntity;
import com.elvilio.mobile.module.data.entity.PushMessageEntity;
import com.elvilio.mobile.module.data.entity.UserEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Room implementation of LocalDbService over the settings, account, user and message tables. JSON
 * columns go through ApiAccountConverter, ApiEquipmentConverter and ApiUserConverter instances
 * created here; dates, string lists and string maps go through RoomConverters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDbService_Impl extends LocalDbService {
  // Every transaction, compiled statement and query in this class runs on this one database
  // object, so all reads and writes here go through the same RoomDatabase that was handed to the
  // constructor.
  private final RoomDatabase __db;

  // Each insertion adapter pairs one INSERT statement with a bind method that copies the entity's
  // getters into the ? slots by position. The slot numbers must follow the column list in
  // createQuery exactly, so adding or reordering a column means changing both the SQL text and the
  // bind calls together.
  private final EntityInsertionAdapter<CurrencyEntity> __insertionAdapterOfCurrencyEntity;

  private final EntityInsertionAdapter<DateFormatEntity> __insertionAdapterOfDateFormatEntity;

  private final EntityInsertionAdapter<AppSettingsEntity> __insertionAdapterOfAppSettingsEntity;

  private final EntityInsertionAdapter<DisplayingSettingEntity> __insertionAdapterOfDisplayingSettingEntity;

  private final EntityInsertionAdapter<EventTypeEntity> __insertionAdapterOfEventTypeEntity;

  private final EntityInsertionAdapter<MapSettingsEntity> __insertionAdapterOfMapSettingsEntity;

  private final EntityInsertionAdapter<AddressEntity> __insertionAdapterOfAddressEntity;

  private final EntityInsertionAdapter<PushMessageEntity> __insertionAdapterOfPushMessageEntity;

  private final EntityInsertionAdapter<OutageMessageEntity> __insertionAdapterOfOutageMessageEntity;

  private final EntityInsertionAdapter<AdjustmentEntity> __insertionAdapterOfAdjustmentEntity;

  // The account insert uses OR IGNORE, unlike the OR REPLACE inserts above it, so a stored account
  // is never changed through this adapter; changes to an existing account must go through
  // __updateAdapterOfAccountEntity and updateAccount.
  private final EntityInsertionAdapter<AccountEntity> __insertionAdapterOfAccountEntity;

  // The user insert is also OR IGNORE, so an existing user row can only be changed through
  // __updateAdapterOfUserEntity and updateUser.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  // Converter objects are held as instances, while RoomConverters is called statically. This one
  // handles only the account table's indastry column: fromObjectApiIndastry on write and
  // fromStringApiDevice on read.
  private final ApiAccountConverter __apiAccountConverter = new ApiAccountConverter();

  // Used only for the adjustment table's recordsAccesses column: serializeRecordsAccesses when
  // binding and deserealizeRecordsAccesses when reading.
  private final ApiEquipmentConverter __apiEquipmentConverter = new ApiEquipmentConverter();

  // Used only for the user table's frontendRole column, in both the insert and update binds and in
  // all three user reads.
  private final ApiUserConverter __apiUserConverter = new ApiUserConverter();

  // The update adapters bind every column again and then the key for the WHERE clause. handle runs
  // the statement for the entity passed in and returns how many rows changed.
  private final EntityDeletionOrUpdateAdapter<AccountEntity> __updateAdapterOfAccountEntity;

  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  // Shared statements are compiled once and handed out by acquire. The caller must release each
  // one after use so that the next call can take the same compiled statement again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOutageMessageById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  // Builds every adapter and shared statement at construction, but no SQL text is compiled until a
  // method below first acquires it. The entity types and the tables they map to are fixed here.
  public LocalDbService_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrencyEntity = new EntityInsertionAdapter<CurrencyEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a currency whose id is already stored has its old row deleted and the
        // new one written. Saving the same list twice therefore leaves one row per id.
        return "INSERT OR REPLACE INTO `currency` (`id`,`code`,`exchangeRate`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CurrencyEntity value) {
        // Nullable strings get bindNull instead of bindString, because bindString rejects a null
        // value. Slots 1 to 4 follow the column list id, code, exchangeRate, name.
        stmt.bindLong(1, value.getId());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        // The entity constructor takes the rate as a float. bindDouble widens it here and
        // getCurencies narrows it back with getFloat, so the value round-trips unchanged.
        stmt.bindDouble(3, value.getExchangeRate());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
    this.__insertionAdapterOfDateFormatEntity = new EntityInsertionAdapter<DateFormatEntity>(__db) {
      @Override
      public String createQuery() {
        // The date format columns use snake case (long_format, short_format), while the entity
        // getters do not, so the reads must look up these exact column names.
        return "INSERT OR REPLACE INTO `date_format` (`id`,`long_format`,`short_format`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DateFormatEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getLongFormat() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLongFormat());
        }
        if (value.getShortFormat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShortFormat());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
    this.__insertionAdapterOfAppSettingsEntity = new EntityInsertionAdapter<AppSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE keyed on id overwrites the whole settings row. Tokens or dates that are null
        // in the entity become NULL in the table, even if the old row held values for them.
        return "INSERT OR REPLACE INTO `app_settings` (`id`,`userId`,`accountId`,`userToken`,`authToken`,`deviceToken`,`enablePushNotification`,`accountBlocked`,`sessionOpenDate`,`sessionRestoreDate`,`sessionCloseDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AppSettingsEntity value) {
        stmt.bindLong(1, value.getId());
        // userId and accountId are nullable Integers. A null is stored as NULL, and getAppSettings
        // turns NULL back into null instead of 0, so "not set" stays distinct from id 0.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAccountId());
        }
        if (value.getUserToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserToken());
        }
        if (value.getAuthToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthToken());
        }
        if (value.getDeviceToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceToken());
        }
        // Primitive booleans are stored as 1 or 0. The reads treat any nonzero value as true, so a
        // value of 2 written by some other path would still read as true.
        final int _tmp = value.getEnablePushNotification() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1 = value.getAccountBlocked() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // Each session date goes through RoomConverters.toLong. When that yields null the column
        // is set to NULL. On read, the raw long or null is handed to RoomConverters.toDate.
        final Long _tmp_2 = RoomConverters.toLong(value.getSessionOpenDate());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Long _tmp_3 = RoomConverters.toLong(value.getSessionRestoreDate());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        final Long _tmp_4 = RoomConverters.toLong(value.getSessionCloseDate());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
      }
    };
    this.__insertionAdapterOfDisplayingSettingEntity = new EntityInsertionAdapter<DisplayingSettingEntity>(__db) {
      @Override
      public String createQuery() {
        // DisplayingSettingEntity lives in the table named userSettings. getSettingsById reads the
        // same table, so a table rename must change both SQL strings.
        return "INSERT OR REPLACE INTO `userSettings` (`id`,`timeZone`,`use24hoursClock`,`useCelsiusTemperature`,`useImperialMeasurement`,`useMondayAsFirstDayOfWeek`,`notificationLang`,`fuelPrice`,`displayingCurrencyId`,`dateFormatId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DisplayingSettingEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getTimeZone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTimeZone());
        }
        // These four flags are nullable Booleans, so the column has three stored states. For
        // example, getUse24hoursClock() returning null stores NULL and reads back as null, true
        // stores 1, and false stores 0.
        final Integer _tmp;
        if (value.getUse24hoursClock() == null) {
          _tmp = null;
        } else {
          _tmp = value.getUse24hoursClock() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if (value.getUseCelsiusTemperature() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getUseCelsiusTemperature() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getUseImperialMeasurement() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getUseImperialMeasurement() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getUseMondayAsFirstDayOfWeek() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getUseMondayAsFirstDayOfWeek() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_3);
        }
        if (value.getNotificationLang() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNotificationLang());
        }
        // fuelPrice, displayingCurrencyId and dateFormatId are nullable as well. Each is bound as
        // NULL when absent and read back as null by getSettingsById.
        if (value.getFuelPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getFuelPrice());
        }
        if (value.getDisplayingCurrencyId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDisplayingCurrencyId());
        }
        if (value.getDateFormatId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDateFormatId());
        }
      }
    };
    this.__insertionAdapterOfEventTypeEntity = new EntityInsertionAdapter<EventTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // visible is a primitive boolean, so every event type row holds 1 or 0 and never NULL in
        // that column.
        return "INSERT OR REPLACE INTO `event_types` (`id`,`name`,`visible`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final EventTypeEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp = value.getVisible() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__insertionAdapterOfMapSettingsEntity = new EntityInsertionAdapter<MapSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // getMapSettings reads with LIMIT 1 and no ORDER BY, so the table is expected to hold a
        // single settings row. Saving under a second id adds a row that the read may or may not
        // return.
        return "INSERT OR REPLACE INTO `map_settings` (`id`,`mapType`,`showEquipmentLabels`,`showLandmarks`,`showLandmarkLabels`,`showGeofences`,`showMyLocation`,`showTraffic`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final MapSettingsEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getMapType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMapType());
        }
        final int _tmp = value.getShowEquipmentLabels() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1 = value.getShowLandmarks() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2 = value.getShowLandmarkLabels() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3 = value.getShowGeofences() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4 = value.getShowMyLocation() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final int _tmp_5 = value.getShowTraffic() ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
      }
    };
    this.__insertionAdapterOfAddressEntity = new EntityInsertionAdapter<AddressEntity>(__db) {
      @Override
      public String createQuery() {
        // Like the push message insert, nullif turns an id of 0 into NULL so SQLite picks a new
        // id. A nonzero id replaces the row with that id. Coordinates and locale are stored
        // exactly as given, and getAddressByLatLng compares against these stored values.
        return "INSERT OR REPLACE INTO `addresses` (`id`,`latitude`,`longitude`,`locale`,`address`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AddressEntity value) {
        // The id is bound as a plain long, including 0. The nullif in the SQL, not this code,
        // decides whether a new id is assigned.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
        if (value.getLocale() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocale());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        // created_at uses the same date-to-long conversion as the other date columns, and becomes
        // NULL when the converter returns null.
        final Long _tmp = RoomConverters.toLong(value.getCreated_at());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
      }
    };
    this.__insertionAdapterOfPushMessageEntity = new EntityInsertionAdapter<PushMessageEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 goes in as NULL through nullif, so SQLite assigns the next id.
        return "INSERT OR REPLACE INTO `push_messages` (`id`,`userId`,`accountId`,`data`,`topic`,`time`,`type`,`createdAt`,`deleteAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final PushMessageEntity value) {
        // An id of 0 here is what makes savePushMessage create a row instead of replacing one.
        stmt.bindLong(1, value.getId());
        // userId and accountId are primitives, so every push message row carries both.
        // getPushMessages filters only on userId.
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getAccountId());
        // The data map is flattened into one string by RoomConverters.toStringMap and rebuilt by
        // fromStringMap in getPushMessages. A null from the converter stores NULL.
        final String _tmp = RoomConverters.toStringMap(value.getData());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getTopic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTopic());
        }
        final Long _tmp_1 = RoomConverters.toLong(value.getTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // type is a primitive int and is never stored as NULL.
        stmt.bindLong(7, value.getType());
        final Long _tmp_2 = RoomConverters.toLong(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        final Long _tmp_3 = RoomConverters.toLong(value.getDeleteAt());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
      }
    };
    this.__insertionAdapterOfOutageMessageEntity = new EntityInsertionAdapter<OutageMessageEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are keyed by a local id, where 0 means a new row through nullif, while remoteId is
        // a separate column. Both delete methods match remoteId, not id.
        return "INSERT OR REPLACE INTO `outage_messages` (`id`,`remoteId`,`userId`,`accountId`,`time`,`type`,`title`,`message`,`isActive`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final OutageMessageEntity value) {
        // The local id comes first, then remoteId. Swapping these two binds would store the remote
        // id as the key.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRemoteId());
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getAccountId());
        final Long _tmp = RoomConverters.toLong(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        stmt.bindLong(6, value.getType());
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMessage());
        }
        // isActive is written as 1 or 0, the same encoding getNewOutageMessages binds when it
        // filters on the flag.
        final int _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
      }
    };
    this.__insertionAdapterOfAdjustmentEntity = new EntityInsertionAdapter<AdjustmentEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE resolves conflicts on the table's key and unique columns. The reads in this
        // class fetch rows by account_id, or take the first row when given no filter.
        return "INSERT OR REPLACE INTO `adjustment` (`id`,`account_id`,`user_id`,`hasImmobilizerPassword`,`locale`,`googleMapsApiKey`,`features`,`countryCodeTopLevelDomain`,`nodejsSecured`,`nodejsUrl`,`timeZone`,`recordsAccesses`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AdjustmentEntity value) {
        // account_id and user_id are primitives bound as longs, so neither column is ever NULL for
        // an adjustment row.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccount_id());
        stmt.bindLong(3, value.getUser_id());
        // hasImmobilizerPassword and nodejsSecured are primitive booleans stored as 1 or 0.
        final int _tmp = value.getHasImmobilizerPassword() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getLocale() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocale());
        }
        if (value.getGoogleMapsApiKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGoogleMapsApiKey());
        }
        // features is a string list stored as a single string through
        // RoomConverters.fromArrayList. getAdjustment reads it back with
        // RoomConverters.fromString.
        final String _tmp_1 = RoomConverters.fromArrayList(value.getFeatures());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getCountryCodeTopLevelDomain() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountryCodeTopLevelDomain());
        }
        final int _tmp_2 = value.getNodejsSecured() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        if (value.getNodejsUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNodejsUrl());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTimeZone());
        }
        // recordsAccesses is a map of access models, stored as one string by the equipment
        // converter instance. A null result stores NULL.
        final String _tmp_3 = __apiEquipmentConverter.serializeRecordsAccesses(value.getRecordsAccesses());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
      }
    };
    this.__insertionAdapterOfAccountEntity = new EntityInsertionAdapter<AccountEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE leaves a stored account untouched and reports -1, which saveAccounts checks.
        return "INSERT OR IGNORE INTO `account` (`id`,`code`,`name`,`primaryAddress`,`isDefault`,`isLocked`,`displayingSettingId`,`landmarkRadius`,`maxCountGeocoding`,`remainedGeocoding`,`outageNotificationsCount`,`unreadMessagesCount`,`speedingThreshold`,`token`,`usdotNumber`,`frontendRoleSymbol`,`frontendRoleName`,`externalVoltageThreshold`,`indastry`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AccountEntity value) {
        // The bind order must match the 19 columns listed above. The update adapter uses the same
        // order and then binds the id a second time as slot 20.
        stmt.bindLong(1, value.getId());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPrimaryAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrimaryAddress());
        }
        final int _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1 = value.isLocked() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // displayingSettingId and landmarkRadius are the only nullable numbers on an account. The
        // geocoding counters, message counters and thresholds below are primitives and always have
        // a value.
        if (value.getDisplayingSettingId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDisplayingSettingId());
        }
        if (value.getLandmarkRadius() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLandmarkRadius());
        }
        stmt.bindLong(9, value.getMaxCountGeocoding());
        stmt.bindLong(10, value.getRemainedGeocoding());
        stmt.bindLong(11, value.getOutageNotificationsCount());
        stmt.bindLong(12, value.getUnreadMessagesCount());
        stmt.bindDouble(13, value.getSpeedingThreshold());
        if (value.getToken() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getToken());
        }
        if (value.getUsdotNumber() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUsdotNumber());
        }
        if (value.getFrontendRoleSymbol() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFrontendRoleSymbol());
        }
        if (value.getFrontendRoleName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFrontendRoleName());
        }
        stmt.bindDouble(18, value.getExternalVoltageThreshold());
        // The indastry object is turned into a string by the account converter. A null from it
        // stores NULL, which the reads pass back to fromStringApiDevice.
        final String _tmp_2 = __apiAccountConverter.fromObjectApiIndastry(value.getIndastry());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
      }
    };
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE leaves a stored user untouched and reports -1, which saveUser checks.
        return "INSERT OR IGNORE INTO `user` (`id`,`avatarUrl`,`email`,`firstName`,`lastName`,`middleName`,`phoneCountryCode`,`phoneNumber`,`token`,`jobTitle`,`twowayForward`,`displaySettingId`,`lastLoginTime`,`frontendRole`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final UserEntity value) {
        // The 14 slots follow the user column list in order. The same order appears again in the
        // update adapter, which adds the id as slot 15.
        stmt.bindLong(1, value.getId());
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvatarUrl());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getMiddleName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMiddleName());
        }
        if (value.getPhoneCountryCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhoneCountryCode());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhoneNumber());
        }
        if (value.getToken() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getToken());
        }
        if (value.getJobTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getJobTitle());
        }
        final int _tmp = value.getTwowayForward() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        // displaySettingId is a primitive int here, unlike the account's nullable
        // displayingSettingId, so a user row never stores NULL in it.
        stmt.bindLong(12, value.getDisplaySettingId());
        // lastLoginTime is the column getLastUser sorts on. A null date from the converter is
        // stored as NULL, which places that user last in the descending sort.
        final Long _tmp_1 = RoomConverters.toLong(value.getLastLoginTime());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        // frontendRole is serialized by the user converter instance. The reads rebuild it with
        // fromStringApiFrontendRole.
        final String _tmp_2 = __apiUserConverter.fromObjectApiFrontendRole(value.getFrontendRole());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfAccountEntity = new EntityDeletionOrUpdateAdapter<AccountEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE with WHERE id = ? changes only an existing row that has the entity's
        // id. If none exists, nothing is written. OR REPLACE means a clash with another row on a
        // unique column deletes that other row instead of failing.
        return "UPDATE OR REPLACE `account` SET `id` = ?,`code` = ?,`name` = ?,`primaryAddress` = ?,`isDefault` = ?,`isLocked` = ?,`displayingSettingId` = ?,`landmarkRadius` = ?,`maxCountGeocoding` = ?,`remainedGeocoding` = ?,`outageNotificationsCount` = ?,`unreadMessagesCount` = ?,`speedingThreshold` = ?,`token` = ?,`usdotNumber` = ?,`frontendRoleSymbol` = ?,`frontendRoleName` = ?,`externalVoltageThreshold` = ?,`indastry` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AccountEntity value) {
        // Slot 1 sets id to the same value that slot 20 matches on, so the update never moves a
        // row to a different key.
        stmt.bindLong(1, value.getId());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPrimaryAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrimaryAddress());
        }
        final int _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1 = value.isLocked() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getDisplayingSettingId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDisplayingSettingId());
        }
        if (value.getLandmarkRadius() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLandmarkRadius());
        }
        stmt.bindLong(9, value.getMaxCountGeocoding());
        stmt.bindLong(10, value.getRemainedGeocoding());
        stmt.bindLong(11, value.getOutageNotificationsCount());
        stmt.bindLong(12, value.getUnreadMessagesCount());
        stmt.bindDouble(13, value.getSpeedingThreshold());
        if (value.getToken() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getToken());
        }
        if (value.getUsdotNumber() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUsdotNumber());
        }
        if (value.getFrontendRoleSymbol() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFrontendRoleSymbol());
        }
        if (value.getFrontendRoleName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFrontendRoleName());
        }
        stmt.bindDouble(18, value.getExternalVoltageThreshold());
        final String _tmp_2 = __apiAccountConverter.fromObjectApiIndastry(value.getIndastry());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        // Slot 20 feeds the WHERE clause: the entity's own id picks the row to overwrite.
        stmt.bindLong(20, value.getId());
      }
    };
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Follows the account update pattern with 15 slots: the fourteen user columns, then the id
        // again for the WHERE clause.
        return "UPDATE OR REPLACE `user` SET `id` = ?,`avatarUrl` = ?,`email` = ?,`firstName` = ?,`lastName` = ?,`middleName` = ?,`phoneCountryCode` = ?,`phoneNumber` = ?,`token` = ?,`jobTitle` = ?,`twowayForward` = ?,`displaySettingId` = ?,`lastLoginTime` = ?,`frontendRole` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final UserEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvatarUrl());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getMiddleName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMiddleName());
        }
        if (value.getPhoneCountryCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhoneCountryCode());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhoneNumber());
        }
        if (value.getToken() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getToken());
        }
        if (value.getJobTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getJobTitle());
        }
        final int _tmp = value.getTwowayForward() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.getDisplaySettingId());
        final Long _tmp_1 = RoomConverters.toLong(value.getLastLoginTime());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        final String _tmp_2 = __apiUserConverter.fromObjectApiFrontendRole(value.getFrontendRole());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        // This is the WHERE slot. Slot 1 bound the same id, so the user row keeps its key.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfDeleteOutageMessageById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches remoteId, so the int passed to deleteOutageMessageById is a remote id, not the
        // local row id that nullif assigned.
        final String _query = "DELETE FROM outage_messages where remoteId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every user row is removed, not only the current one.
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  // Returns every currency row in table order. An empty table gives an empty list, never null.
  @Override
  public List<CurrencyEntity> getCurencies() {
    final String _sql = "SELECT * FROM currency";
    // acquire takes a pooled query object sized for zero arguments. The release in the finally
    // block returns it to the pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The check fails when this blocking call runs inside a Room suspending transaction. Every
    // query and write method in this class performs it first.
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the query without a cancellation signal (null) and without first copying
    // the cursor into memory (false).
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow fails
      // if a column is missing, so a renamed column makes this read throw instead of returning
      // wrong values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeRate");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // getCount sizes the list up front, so it does not grow while the rows are copied.
      final List<CurrencyEntity> _result = new ArrayList<CurrencyEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CurrencyEntity _item;
        final int _tmpId;
        // id is read as a primitive int. A NULL in the column would come back as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final float _tmpExchangeRate;
        _tmpExchangeRate = _cursor.getFloat(_cursorIndexOfExchangeRate);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item = new CurrencyEntity(_tmpId,_tmpCode,_tmpExchangeRate,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, whether the copy succeeded or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CurrencyEntity getCurencyById(final int id) {
    final String _sql = "SELECT * FROM currency WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills the single ? at index 1. Room numbers placeholders from 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeRate");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final CurrencyEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final float _tmpExchangeRate;
        _tmpExchangeRate = _cursor.getFloat(_cursorIndexOfExchangeRate);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result = new CurrencyEntity(_tmpId,_tmpCode,_tmpExchangeRate,_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts the whole list in one transaction. If any row fails, endTransaction runs without the
  // success mark and none of the list is kept.
  @Override
  public void saveCurencies(final List<CurrencyEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCurrencyEntity.insert(items);
      // Marking success just before endTransaction is what lets the inserts commit. An exception
      // thrown by insert skips this line and rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every date format row as a new list, empty when the table is empty.
  @Override
  public List<DateFormatEntity> getDateFormats() {
    final String _sql = "SELECT * FROM date_format";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // These snake-case names must match the columns the date format insert adapter writes.
      final int _cursorIndexOfLongFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "long_format");
      final int _cursorIndexOfShortFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "short_format");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<DateFormatEntity> _result = new ArrayList<DateFormatEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DateFormatEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLongFormat;
        if (_cursor.isNull(_cursorIndexOfLongFormat)) {
          _tmpLongFormat = null;
        } else {
          _tmpLongFormat = _cursor.getString(_cursorIndexOfLongFormat);
        }
        final String _tmpShortFormat;
        if (_cursor.isNull(_cursorIndexOfShortFormat)) {
          _tmpShortFormat = null;
        } else {
          _tmpShortFormat = _cursor.getString(_cursorIndexOfShortFormat);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item = new DateFormatEntity(_tmpId,_tmpLongFormat,_tmpShortFormat,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one date format by id and returns null when no row has it.
  @Override
  public DateFormatEntity getDateFormatById(final int id) {
    final String _sql = "SELECT * FROM date_format WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLongFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "long_format");
      final int _cursorIndexOfShortFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "short_format");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final DateFormatEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLongFormat;
        if (_cursor.isNull(_cursorIndexOfLongFormat)) {
          _tmpLongFormat = null;
        } else {
          _tmpLongFormat = _cursor.getString(_cursorIndexOfLongFormat);
        }
        final String _tmpShortFormat;
        if (_cursor.isNull(_cursorIndexOfShortFormat)) {
          _tmpShortFormat = null;
        } else {
          _tmpShortFormat = _cursor.getString(_cursorIndexOfShortFormat);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result = new DateFormatEntity(_tmpId,_tmpLongFormat,_tmpShortFormat,_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same all-or-nothing transaction as saveCurencies, here for date formats.
  @Override
  public void saveDateFormats(final List<DateFormatEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDateFormatEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AppSettingsEntity getAppSettings() {
    // An empty table gives null; with several rows only the first is read.
    final String _sql = "SELECT * FROM app_settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfUserToken = CursorUtil.getColumnIndexOrThrow(_cursor, "userToken");
      final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
      final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
      final int _cursorIndexOfEnablePushNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "enablePushNotification");
      final int _cursorIndexOfAccountBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "accountBlocked");
      final int _cursorIndexOfSessionOpenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionOpenDate");
      final int _cursorIndexOfSessionRestoreDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionRestoreDate");
      final int _cursorIndexOfSessionCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionCloseDate");
      final AppSettingsEntity _result;
      // Unlike the list reads, settings are built with the no-argument constructor and filled
      // through setters one column at a time, so every setter below must exist on the entity.
      if(_cursor.moveToFirst()) {
        _result = new AppSettingsEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Integer _tmpUserId;
        // userId and accountId stay null when their columns hold NULL, so a caller can tell "not
        // set" apart from 0.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
        }
        _result.setAccountId(_tmpAccountId);
        final String _tmpUserToken;
        if (_cursor.isNull(_cursorIndexOfUserToken)) {
          _tmpUserToken = null;
        } else {
          _tmpUserToken = _cursor.getString(_cursorIndexOfUserToken);
        }
        _result.setUserToken(_tmpUserToken);
        final String _tmpAuthToken;
        if (_cursor.isNull(_cursorIndexOfAuthToken)) {
          _tmpAuthToken = null;
        } else {
          _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
        }
        _result.setAuthToken(_tmpAuthToken);
        final String _tmpDeviceToken;
        if (_cursor.isNull(_cursorIndexOfDeviceToken)) {
          _tmpDeviceToken = null;
        } else {
          _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
        }
        _result.setDeviceToken(_tmpDeviceToken);
        final boolean _tmpEnablePushNotification;
        final int _tmp;
        // Any nonzero stored value reads as true. Both 0 and NULL read as false, because getInt on
        // a NULL column gives 0.
        _tmp = _cursor.getInt(_cursorIndexOfEnablePushNotification);
        _tmpEnablePushNotification = _tmp != 0;
        _result.setEnablePushNotification(_tmpEnablePushNotification);
        final boolean _tmpAccountBlocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAccountBlocked);
        _tmpAccountBlocked = _tmp_1 != 0;
        _result.setAccountBlocked(_tmpAccountBlocked);
        final Date _tmpSessionOpenDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSessionOpenDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfSessionOpenDate);
        }
        // The raw long, or null for a NULL column, is handed to RoomConverters.toDate. The restore
        // and close dates below are converted the same way.
        _tmpSessionOpenDate = RoomConverters.toDate(_tmp_2);
        _result.setSessionOpenDate(_tmpSessionOpenDate);
        final Date _tmpSessionRestoreDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSessionRestoreDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfSessionRestoreDate);
        }
        _tmpSessionRestoreDate = RoomConverters.toDate(_tmp_3);
        _result.setSessionRestoreDate(_tmpSessionRestoreDate);
        final Date _tmpSessionCloseDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSessionCloseDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfSessionCloseDate);
        }
        _tmpSessionCloseDate = RoomConverters.toDate(_tmp_4);
        _result.setSessionCloseDate(_tmpSessionCloseDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Writes the settings row in its own transaction. With OR REPLACE, the row keyed by the entity's
  // id is replaced whole.
  @Override
  public void saveAppSettings(final AppSettingsEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppSettingsEntity.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads one userSettings row by id and returns null when none matches.
  @Override
  public DisplayingSettingEntity getSettingsById(final int id) {
    final String _sql = "SELECT * FROM userSettings WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfUse24hoursClock = CursorUtil.getColumnIndexOrThrow(_cursor, "use24hoursClock");
      final int _cursorIndexOfUseCelsiusTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "useCelsiusTemperature");
      final int _cursorIndexOfUseImperialMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "useImperialMeasurement");
      final int _cursorIndexOfUseMondayAsFirstDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "useMondayAsFirstDayOfWeek");
      final int _cursorIndexOfNotificationLang = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationLang");
      final int _cursorIndexOfFuelPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelPrice");
      final int _cursorIndexOfDisplayingCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "displayingCurrencyId");
      final int _cursorIndexOfDateFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormatId");
      final DisplayingSettingEntity _result;
      if(_cursor.moveToFirst()) {
        // Built through setters after the no-argument constructor, like app settings.
        _result = new DisplayingSettingEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final Boolean _tmpUse24hoursClock;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUse24hoursClock)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUse24hoursClock);
        }
        // NULL stays null, and any other value compares with 0. For example, a stored 0 gives
        // false, a stored NULL gives null, and a stored 1 gives true.
        _tmpUse24hoursClock = _tmp == null ? null : _tmp != 0;
        _result.setUse24hoursClock(_tmpUse24hoursClock);
        final Boolean _tmpUseCelsiusTemperature;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUseCelsiusTemperature)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfUseCelsiusTemperature);
        }
        _tmpUseCelsiusTemperature = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setUseCelsiusTemperature(_tmpUseCelsiusTemperature);
        final Boolean _tmpUseImperialMeasurement;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUseImperialMeasurement)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfUseImperialMeasurement);
        }
        _tmpUseImperialMeasurement = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setUseImperialMeasurement(_tmpUseImperialMeasurement);
        final Boolean _tmpUseMondayAsFirstDayOfWeek;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUseMondayAsFirstDayOfWeek)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfUseMondayAsFirstDayOfWeek);
        }
        _tmpUseMondayAsFirstDayOfWeek = _tmp_3 == null ? null : _tmp_3 != 0;
        _result.setUseMondayAsFirstDayOfWeek(_tmpUseMondayAsFirstDayOfWeek);
        final String _tmpNotificationLang;
        if (_cursor.isNull(_cursorIndexOfNotificationLang)) {
          _tmpNotificationLang = null;
        } else {
          _tmpNotificationLang = _cursor.getString(_cursorIndexOfNotificationLang);
        }
        _result.setNotificationLang(_tmpNotificationLang);
        final Double _tmpFuelPrice;
        // fuelPrice is read as a nullable Double, so a missing price comes back as null rather
        // than 0.0.
        if (_cursor.isNull(_cursorIndexOfFuelPrice)) {
          _tmpFuelPrice = null;
        } else {
          _tmpFuelPrice = _cursor.getDouble(_cursorIndexOfFuelPrice);
        }
        _result.setFuelPrice(_tmpFuelPrice);
        final Integer _tmpDisplayingCurrencyId;
        if (_cursor.isNull(_cursorIndexOfDisplayingCurrencyId)) {
          _tmpDisplayingCurrencyId = null;
        } else {
          // The currency and date format ids are read as nullable Integers, matching how the
          // insert adapter bound them.
          _tmpDisplayingCurrencyId = _cursor.getInt(_cursorIndexOfDisplayingCurrencyId);
        }
        _result.setDisplayingCurrencyId(_tmpDisplayingCurrencyId);
        final Integer _tmpDateFormatId;
        if (_cursor.isNull(_cursorIndexOfDateFormatId)) {
          _tmpDateFormatId = null;
        } else {
          _tmpDateFormatId = _cursor.getInt(_cursorIndexOfDateFormatId);
        }
        _result.setDateFormatId(_tmpDateFormatId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts or replaces one settings row by id inside a transaction.
  @Override
  public void saveDisplaySetting(final DisplayingSettingEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDisplayingSettingEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form: all rows go in one transaction, so a failure part-way leaves none of them written.
  @Override
  public void saveDisplaySetting(final List<DisplayingSettingEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDisplayingSettingEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same effect as saveEventTypes: the list goes through the OR REPLACE event type adapter in one
  // transaction.
  @Override
  public void saveEventType(final List<EventTypeEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventTypeEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single event type, replacing any stored row with the same id.
  @Override
  public void saveEventType(final EventTypeEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventTypeEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every event type, visible or not. The query applies no filter on the visible column.
  @Override
  public List<EventTypeEntity> getEventTypes() {
    final String _sql = "SELECT * FROM event_types";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      final List<EventTypeEntity> _result = new ArrayList<EventTypeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventTypeEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpVisible;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVisible);
        // visible reads as true for any nonzero value.
        _tmpVisible = _tmp != 0;
        _item = new EventTypeEntity(_tmpId,_tmpName,_tmpVisible);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same batch insert as the list form of saveEventType.
  @Override
  public void saveEventTypes(final List<EventTypeEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventTypeEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads at most one map settings row and returns null when the table is empty.
  @Override
  public MapSettingsEntity getMapSettings() {
    final String _sql = "SELECT * FROM map_settings LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMapType = CursorUtil.getColumnIndexOrThrow(_cursor, "mapType");
      final int _cursorIndexOfShowEquipmentLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "showEquipmentLabels");
      final int _cursorIndexOfShowLandmarks = CursorUtil.getColumnIndexOrThrow(_cursor, "showLandmarks");
      final int _cursorIndexOfShowLandmarkLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "showLandmarkLabels");
      final int _cursorIndexOfShowGeofences = CursorUtil.getColumnIndexOrThrow(_cursor, "showGeofences");
      final int _cursorIndexOfShowMyLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "showMyLocation");
      final int _cursorIndexOfShowTraffic = CursorUtil.getColumnIndexOrThrow(_cursor, "showTraffic");
      final MapSettingsEntity _result;
      if(_cursor.moveToFirst()) {
        // Built through setters after the no-argument constructor. Each show flag is read as
        // nonzero-is-true.
        _result = new MapSettingsEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMapType;
        if (_cursor.isNull(_cursorIndexOfMapType)) {
          _tmpMapType = null;
        } else {
          _tmpMapType = _cursor.getString(_cursorIndexOfMapType);
        }
        _result.setMapType(_tmpMapType);
        final boolean _tmpShowEquipmentLabels;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowEquipmentLabels);
        _tmpShowEquipmentLabels = _tmp != 0;
        _result.setShowEquipmentLabels(_tmpShowEquipmentLabels);
        final boolean _tmpShowLandmarks;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShowLandmarks);
        _tmpShowLandmarks = _tmp_1 != 0;
        _result.setShowLandmarks(_tmpShowLandmarks);
        final boolean _tmpShowLandmarkLabels;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowLandmarkLabels);
        _tmpShowLandmarkLabels = _tmp_2 != 0;
        _result.setShowLandmarkLabels(_tmpShowLandmarkLabels);
        final boolean _tmpShowGeofences;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfShowGeofences);
        _tmpShowGeofences = _tmp_3 != 0;
        _result.setShowGeofences(_tmpShowGeofences);
        final boolean _tmpShowMyLocation;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfShowMyLocation);
        _tmpShowMyLocation = _tmp_4 != 0;
        _result.setShowMyLocation(_tmpShowMyLocation);
        final boolean _tmpShowTraffic;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfShowTraffic);
        _tmpShowTraffic = _tmp_5 != 0;
        _result.setShowTraffic(_tmpShowTraffic);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Writes map settings in a transaction, replacing the stored row that has the same id.
  @Override
  public void saveMapSettings(final MapSettingsEntity mapSettingsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMapSettingsEntity.insert(mapSettingsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AddressEntity getAddressByLatLng(final double latitude, final double longitude, final String locale) {
    // No stored address gives null, which the Rx caller turns into an error and a server lookup.
    final String _sql = "SELECT * FROM addresses WHERE latitude = ? AND longitude = ? AND locale = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Latitude and longitude are compared with = on doubles, so a lookup only finds a row when the
    // coordinates equal the stored ones exactly. For example, 51.50001 does not find a row saved
    // as 51.5.
    _statement.bindDouble(_argIndex, latitude);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, longitude);
    _argIndex = 3;
    // A null locale binds NULL, and locale = NULL is never true in SQL, so a null locale finds no
    // row.
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final AddressEntity _result;
      // When several rows share the same coordinates and locale, only the first one returned is
      // used.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final Date _tmpCreated_at;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreated_at = RoomConverters.toDate(_tmp);
        // Addresses are built through the six-argument constructor in column order, not through
        // setters.
        _result = new AddressEntity(_tmpId,_tmpLatitude,_tmpLongitude,_tmpLocale,_tmpAddress,_tmpCreated_at);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Stores one address in a transaction. An id of 0 adds a new row through nullif, and any other
  // id replaces that row.
  @Override
  public void saveAddress(final AddressEntity items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddressEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PushMessageEntity> getPushMessages(final int userId) {
    // Newest message time first.
    final String _sql = "SELECT * FROM push_messages where userId = ? order by time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The userId is the only filter. Messages for every account of that user come back together.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDeleteAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteAt");
      final List<PushMessageEntity> _result = new ArrayList<PushMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PushMessageEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpAccountId;
        _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
        final Map<String, String> _tmpData;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        // fromStringMap rebuilds the data map from the stored string. A NULL column passes null to
        // it.
        _tmpData = RoomConverters.fromStringMap(_tmp);
        final String _tmpTopic;
        if (_cursor.isNull(_cursorIndexOfTopic)) {
          _tmpTopic = null;
        } else {
          _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
        }
        final Date _tmpTime;
        final Long _tmp_1;
        // Messages with a NULL time sort after all timed ones under the query's descending order,
        // because SQLite orders NULL lowest.
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
        }
        _tmpTime = RoomConverters.toDate(_tmp_1);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final Date _tmpCreatedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = RoomConverters.toDate(_tmp_2);
        final Date _tmpDeleteAt;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeleteAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfDeleteAt);
        }
        _tmpDeleteAt = RoomConverters.toDate(_tmp_3);
        // Each row becomes a new entity through the nine-argument constructor, whose argument
        // order matches the column order.
        _item = new PushMessageEntity(_tmpId,_tmpUserId,_tmpAccountId,_tmpData,_tmpTopic,_tmpTime,_tmpType,_tmpCreatedAt,_tmpDeleteAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long savePushMessage(final PushMessageEntity item) {
    // The returned row id is the id SQLite gave the row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPushMessageEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, so endTransaction commits after the
      // success mark is set.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Filters on user, account and the active flag together, so only rows whose isActive equals the
  // passed boolean come back. Passing false lists the inactive messages.
  @Override
  public List<OutageMessageEntity> getNewOutageMessages(final int userId, final int accountId, final boolean isActive) {
    final String _sql = "SELECT * FROM outage_messages where userId = ? and accountId = ? and isActive = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 3;
    // The boolean is bound as 1 or 0, matching how the outage insert writes isActive.
    final int _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once per call and then reused for every row. The
      // same nine columns are read by all three outage queries.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      // The result list is sized from the cursor count. No matching rows gives an empty list.
      final List<OutageMessageEntity> _result = new ArrayList<OutageMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OutageMessageEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpRemoteId;
        _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpAccountId;
        _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
        final Date _tmpTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
        }
        _tmpTime = RoomConverters.toDate(_tmp_1);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final boolean _tmpIsActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_2 != 0;
        // remoteId is kept separate from the local id on the entity, so a caller can later pass it
        // to the remoteId-based deletes.
        _item = new OutageMessageEntity(_tmpId,_tmpRemoteId,_tmpUserId,_tmpAccountId,_tmpTime,_tmpType,_tmpTitle,_tmpMessage,_tmpIsActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Saves one outage message in a transaction. An id of 0 gives a new row, and any other id
  // replaces that row.
  @Override
  public void saveOutageMessage(final OutageMessageEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOutageMessageEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every outage message regardless of user, account or active state, in table order.
  @Override
  public List<OutageMessageEntity> getAllOutageMessages() {
    final String _sql = "SELECT * FROM outage_messages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final List<OutageMessageEntity> _result = new ArrayList<OutageMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OutageMessageEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpRemoteId;
        _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpAccountId;
        _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
        final Date _tmpTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTime);
        }
        _tmpTime = RoomConverters.toDate(_tmp);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final boolean _tmpIsActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_1 != 0;
        _item = new OutageMessageEntity(_tmpId,_tmpRemoteId,_tmpUserId,_tmpAccountId,_tmpTime,_tmpType,_tmpTitle,_tmpMessage,_tmpIsActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns both active and inactive messages for one user and account. getNewOutageMessages
  // narrows the same filter by isActive.
  @Override
  public List<OutageMessageEntity> getOutageMessages(final int userId, final int accountId) {
    final String _sql = "SELECT * FROM outage_messages where userId = ? and accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final List<OutageMessageEntity> _result = new ArrayList<OutageMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OutageMessageEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpRemoteId;
        _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpAccountId;
        _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
        final Date _tmpTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTime);
        }
        _tmpTime = RoomConverters.toDate(_tmp);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final boolean _tmpIsActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_1 != 0;
        _item = new OutageMessageEntity(_tmpId,_tmpRemoteId,_tmpUserId,_tmpAccountId,_tmpTime,_tmpType,_tmpTitle,_tmpMessage,_tmpIsActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes outage messages whose remoteId is in ids, in one transaction. ids must not be null,
  // because its size is read before anything else.
  @Override
  public void deleteOutageMessageByIn(final List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    // One placeholder per id is written into the IN list, so the statement is built per call.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM outage_messages where remoteId in (");
    // The size is taken before placeholders are added, so it must equal the number of ids bound
    // below.
    final int _inputSize = ids.size();
    // For three ids this builds DELETE FROM outage_messages where remoteId in (?,?,?). An empty
    // list gives in (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A fresh statement is compiled on each call, because the SQL text changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Placeholders are numbered from 1 in list order. A null element binds NULL, which equals no
    // remoteId.
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding happens before the transaction starts, and only the execution runs inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is not kept here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by remoteId through the shared statement. A value that matches no row deletes nothing
  // and raises no error.
  @Override
  public void deleteOutageMessageById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOutageMessageById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after endTransaction, so no other call can take it while
      // this delete is still open.
      __preparedStmtOfDeleteOutageMessageById.release(_stmt);
    }
  }

  // Stores one adjustment row in a transaction, replacing any row it conflicts with on the table's
  // key or unique columns.
  @Override
  public void saveAdjustment(final AdjustmentEntity adjustment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdjustmentEntity.insert(adjustment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first adjustment row whose account_id equals the argument, or null when none
  // exists.
  @Override
  public AdjustmentEntity getAdjustment(final int accountId) {
    final String _sql = "SELECT * FROM adjustment WHERE account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHasImmobilizerPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImmobilizerPassword");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfGoogleMapsApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "googleMapsApiKey");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfCountryCodeTopLevelDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCodeTopLevelDomain");
      final int _cursorIndexOfNodejsSecured = CursorUtil.getColumnIndexOrThrow(_cursor, "nodejsSecured");
      final int _cursorIndexOfNodejsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "nodejsUrl");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfRecordsAccesses = CursorUtil.getColumnIndexOrThrow(_cursor, "recordsAccesses");
      final AdjustmentEntity _result;
      if(_cursor.moveToFirst()) {
        // Adjustments are built by setters after the no-argument constructor, in the same field
        // order as the insert bind.
        _result = new AdjustmentEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpAccount_id;
        // _cursorIndexOfAccountId points at account_id and _cursorIndexOfUserId at user_id. The
        // local names drop the underscore that the column names use.
        _tmpAccount_id = _cursor.getInt(_cursorIndexOfAccountId);
        _result.setAccount_id(_tmpAccount_id);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUser_id(_tmpUser_id);
        final boolean _tmpHasImmobilizerPassword;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasImmobilizerPassword);
        _tmpHasImmobilizerPassword = _tmp != 0;
        _result.setHasImmobilizerPassword(_tmpHasImmobilizerPassword);
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _result.setLocale(_tmpLocale);
        final String _tmpGoogleMapsApiKey;
        if (_cursor.isNull(_cursorIndexOfGoogleMapsApiKey)) {
          _tmpGoogleMapsApiKey = null;
        } else {
          _tmpGoogleMapsApiKey = _cursor.getString(_cursorIndexOfGoogleMapsApiKey);
        }
        _result.setGoogleMapsApiKey(_tmpGoogleMapsApiKey);
        final ArrayList<String> _tmpFeatures;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFeatures);
        }
        // features comes back through RoomConverters.fromString, the read-side call paired with
        // fromArrayList on save. A NULL column passes null in.
        _tmpFeatures = RoomConverters.fromString(_tmp_1);
        _result.setFeatures(_tmpFeatures);
        final String _tmpCountryCodeTopLevelDomain;
        if (_cursor.isNull(_cursorIndexOfCountryCodeTopLevelDomain)) {
          _tmpCountryCodeTopLevelDomain = null;
        } else {
          _tmpCountryCodeTopLevelDomain = _cursor.getString(_cursorIndexOfCountryCodeTopLevelDomain);
        }
        _result.setCountryCodeTopLevelDomain(_tmpCountryCodeTopLevelDomain);
        final boolean _tmpNodejsSecured;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNodejsSecured);
        _tmpNodejsSecured = _tmp_2 != 0;
        _result.setNodejsSecured(_tmpNodejsSecured);
        final String _tmpNodejsUrl;
        if (_cursor.isNull(_cursorIndexOfNodejsUrl)) {
          _tmpNodejsUrl = null;
        } else {
          _tmpNodejsUrl = _cursor.getString(_cursorIndexOfNodejsUrl);
        }
        _result.setNodejsUrl(_tmpNodejsUrl);
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final HashMap<String, ApiAdjustmentModel.AccessModel> _tmpRecordsAccesses;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRecordsAccesses)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRecordsAccesses);
        }
        // recordsAccesses is rebuilt by the same equipment converter instance that wrote it. A
        // NULL column passes null to deserealizeRecordsAccesses.
        _tmpRecordsAccesses = __apiEquipmentConverter.deserealizeRecordsAccesses(_tmp_3);
        _result.setRecordsAccesses(_tmpRecordsAccesses);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts without touching an existing row that has the same id. A changed account must go
  // through updateAccount instead.
  @Override
  public long insertAccount(final AccountEntity account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAccountEntity.insertAndReturnId(account);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored account whose id matches, inside a transaction. If no row has that id
  // nothing changes, because the statement is an UPDATE and not an insert.
  @Override
  public void updateAccount(final AccountEntity account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which this method does not pass on.
      __updateAdapterOfAccountEntity.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns all accounts in table order, or an empty list when there are none.
  @Override
  public List<AccountEntity> getAccounts() {
    final String _sql = "SELECT * FROM account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPrimaryAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryAddress");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
      final int _cursorIndexOfDisplayingSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "displayingSettingId");
      final int _cursorIndexOfLandmarkRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "landmarkRadius");
      final int _cursorIndexOfMaxCountGeocoding = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCountGeocoding");
      final int _cursorIndexOfRemainedGeocoding = CursorUtil.getColumnIndexOrThrow(_cursor, "remainedGeocoding");
      final int _cursorIndexOfOutageNotificationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "outageNotificationsCount");
      final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessagesCount");
      final int _cursorIndexOfSpeedingThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "speedingThreshold");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfUsdotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "usdotNumber");
      final int _cursorIndexOfFrontendRoleSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendRoleSymbol");
      final int _cursorIndexOfFrontendRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendRoleName");
      final int _cursorIndexOfExternalVoltageThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "externalVoltageThreshold");
      final int _cursorIndexOfIndastry = CursorUtil.getColumnIndexOrThrow(_cursor, "indastry");
      final List<AccountEntity> _result = new ArrayList<AccountEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AccountEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPrimaryAddress;
        if (_cursor.isNull(_cursorIndexOfPrimaryAddress)) {
          _tmpPrimaryAddress = null;
        } else {
          _tmpPrimaryAddress = _cursor.getString(_cursorIndexOfPrimaryAddress);
        }
        final boolean _tmpIsDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        // isDefault and isLocked read as true for any nonzero value and as false for 0 or NULL.
        _tmpIsDefault = _tmp != 0;
        final boolean _tmpIsLocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocked);
        _tmpIsLocked = _tmp_1 != 0;
        final Integer _tmpDisplayingSettingId;
        if (_cursor.isNull(_cursorIndexOfDisplayingSettingId)) {
          _tmpDisplayingSettingId = null;
        } else {
          _tmpDisplayingSettingId = _cursor.getInt(_cursorIndexOfDisplayingSettingId);
        }
        final Double _tmpLandmarkRadius;
        if (_cursor.isNull(_cursorIndexOfLandmarkRadius)) {
          _tmpLandmarkRadius = null;
        } else {
          // landmarkRadius stays null when the column is NULL, while speedingThreshold and
          // externalVoltageThreshold below are primitives and read 0.0 from NULL.
          _tmpLandmarkRadius = _cursor.getDouble(_cursorIndexOfLandmarkRadius);
        }
        final int _tmpMaxCountGeocoding;
        _tmpMaxCountGeocoding = _cursor.getInt(_cursorIndexOfMaxCountGeocoding);
        final int _tmpRemainedGeocoding;
        _tmpRemainedGeocoding = _cursor.getInt(_cursorIndexOfRemainedGeocoding);
        final int _tmpOutageNotificationsCount;
        _tmpOutageNotificationsCount = _cursor.getInt(_cursorIndexOfOutageNotificationsCount);
        final int _tmpUnreadMessagesCount;
        _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
        final double _tmpSpeedingThreshold;
        _tmpSpeedingThreshold = _cursor.getDouble(_cursorIndexOfSpeedingThreshold);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final String _tmpUsdotNumber;
        if (_cursor.isNull(_cursorIndexOfUsdotNumber)) {
          _tmpUsdotNumber = null;
        } else {
          _tmpUsdotNumber = _cursor.getString(_cursorIndexOfUsdotNumber);
        }
        final String _tmpFrontendRoleSymbol;
        if (_cursor.isNull(_cursorIndexOfFrontendRoleSymbol)) {
          _tmpFrontendRoleSymbol = null;
        } else {
          _tmpFrontendRoleSymbol = _cursor.getString(_cursorIndexOfFrontendRoleSymbol);
        }
        final String _tmpFrontendRoleName;
        if (_cursor.isNull(_cursorIndexOfFrontendRoleName)) {
          _tmpFrontendRoleName = null;
        } else {
          _tmpFrontendRoleName = _cursor.getString(_cursorIndexOfFrontendRoleName);
        }
        final double _tmpExternalVoltageThreshold;
        _tmpExternalVoltageThreshold = _cursor.getDouble(_cursorIndexOfExternalVoltageThreshold);
        final ApiIndastry _tmpIndastry;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIndastry)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfIndastry);
        }
        // The indastry string goes back through fromStringApiDevice on the account converter, the
        // read-side call paired with fromObjectApiIndastry on write.
        _tmpIndastry = __apiAccountConverter.fromStringApiDevice(_tmp_2);
        // Accounts are built through the 19-argument constructor, whose order must match the
        // insert's column order. A change to the entity constructor means changing both reads of
        // this table.
        _item = new AccountEntity(_tmpId,_tmpCode,_tmpName,_tmpPrimaryAddress,_tmpIsDefault,_tmpIsLocked,_tmpDisplayingSettingId,_tmpLandmarkRadius,_tmpMaxCountGeocoding,_tmpRemainedGeocoding,_tmpOutageNotificationsCount,_tmpUnreadMessagesCount,_tmpSpeedingThreshold,_tmpToken,_tmpUsdotNumber,_tmpFrontendRoleSymbol,_tmpFrontendRoleName,_tmpExternalVoltageThreshold,_tmpIndastry);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one account by id, or null when no row has it. The column handling is the same as in
  // getAccounts.
  @Override
  public AccountEntity getAccountById(final int id) {
    final String _sql = "SELECT * FROM account WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPrimaryAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryAddress");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
      final int _cursorIndexOfDisplayingSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "displayingSettingId");
      final int _cursorIndexOfLandmarkRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "landmarkRadius");
      final int _cursorIndexOfMaxCountGeocoding = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCountGeocoding");
      final int _cursorIndexOfRemainedGeocoding = CursorUtil.getColumnIndexOrThrow(_cursor, "remainedGeocoding");
      final int _cursorIndexOfOutageNotificationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "outageNotificationsCount");
      final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessagesCount");
      final int _cursorIndexOfSpeedingThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "speedingThreshold");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfUsdotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "usdotNumber");
      final int _cursorIndexOfFrontendRoleSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendRoleSymbol");
      final int _cursorIndexOfFrontendRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendRoleName");
      final int _cursorIndexOfExternalVoltageThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "externalVoltageThreshold");
      final int _cursorIndexOfIndastry = CursorUtil.getColumnIndexOrThrow(_cursor, "indastry");
      final AccountEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPrimaryAddress;
        if (_cursor.isNull(_cursorIndexOfPrimaryAddress)) {
          _tmpPrimaryAddress = null;
        } else {
          _tmpPrimaryAddress = _cursor.getString(_cursorIndexOfPrimaryAddress);
        }
        final boolean _tmpIsDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp != 0;
        final boolean _tmpIsLocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocked);
        _tmpIsLocked = _tmp_1 != 0;
        final Integer _tmpDisplayingSettingId;
        if (_cursor.isNull(_cursorIndexOfDisplayingSettingId)) {
          _tmpDisplayingSettingId = null;
        } else {
          _tmpDisplayingSettingId = _cursor.getInt(_cursorIndexOfDisplayingSettingId);
        }
        final Double _tmpLandmarkRadius;
        if (_cursor.isNull(_cursorIndexOfLandmarkRadius)) {
          _tmpLandmarkRadius = null;
        } else {
          _tmpLandmarkRadius = _cursor.getDouble(_cursorIndexOfLandmarkRadius);
        }
        final int _tmpMaxCountGeocoding;
        _tmpMaxCountGeocoding = _cursor.getInt(_cursorIndexOfMaxCountGeocoding);
        final int _tmpRemainedGeocoding;
        _tmpRemainedGeocoding = _cursor.getInt(_cursorIndexOfRemainedGeocoding);
        final int _tmpOutageNotificationsCount;
        _tmpOutageNotificationsCount = _cursor.getInt(_cursorIndexOfOutageNotificationsCount);
        final int _tmpUnreadMessagesCount;
        _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
        final double _tmpSpeedingThreshold;
        _tmpSpeedingThreshold = _cursor.getDouble(_cursorIndexOfSpeedingThreshold);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final String _tmpUsdotNumber;
        if (_cursor.isNull(_cursorIndexOfUsdotNumber)) {
          _tmpUsdotNumber = null;
        } else {
          _tmpUsdotNumber = _cursor.getString(_cursorIndexOfUsdotNumber);
        }
        final String _tmpFrontendRoleSymbol;
        if (_cursor.isNull(_cursorIndexOfFrontendRoleSymbol)) {
          _tmpFrontendRoleSymbol = null;
        } else {
          _tmpFrontendRoleSymbol = _cursor.getString(_cursorIndexOfFrontendRoleSymbol);
        }
        final String _tmpFrontendRoleName;
        if (_cursor.isNull(_cursorIndexOfFrontendRoleName)) {
          _tmpFrontendRoleName = null;
        } else {
          _tmpFrontendRoleName = _cursor.getString(_cursorIndexOfFrontendRoleName);
        }
        final double _tmpExternalVoltageThreshold;
        _tmpExternalVoltageThreshold = _cursor.getDouble(_cursorIndexOfExternalVoltageThreshold);
        final ApiIndastry _tmpIndastry;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIndastry)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfIndastry);
        }
        _tmpIndastry = __apiAccountConverter.fromStringApiDevice(_tmp_2);
        _result = new AccountEntity(_tmpId,_tmpCode,_tmpName,_tmpPrimaryAddress,_tmpIsDefault,_tmpIsLocked,_tmpDisplayingSettingId,_tmpLandmarkRadius,_tmpMaxCountGeocoding,_tmpRemainedGeocoding,_tmpOutageNotificationsCount,_tmpUnreadMessagesCount,_tmpSpeedingThreshold,_tmpToken,_tmpUsdotNumber,_tmpFrontendRoleSymbol,_tmpFrontendRoleName,_tmpExternalVoltageThreshold,_tmpIndastry);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Applies no filter and returns the first adjustment row, or null when the table is empty. With
  // rows for several accounts, the query does not fix which one comes first.
  @Override
  public AdjustmentEntity getAdjustment() {
    final String _sql = "SELECT * FROM adjustment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHasImmobilizerPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImmobilizerPassword");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfGoogleMapsApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "googleMapsApiKey");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfCountryCodeTopLevelDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCodeTopLevelDomain");
      final int _cursorIndexOfNodejsSecured = CursorUtil.getColumnIndexOrThrow(_cursor, "nodejsSecured");
      final int _cursorIndexOfNodejsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "nodejsUrl");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfRecordsAccesses = CursorUtil.getColumnIndexOrThrow(_cursor, "recordsAccesses");
      final AdjustmentEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new AdjustmentEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpAccount_id;
        _tmpAccount_id = _cursor.getInt(_cursorIndexOfAccountId);
        _result.setAccount_id(_tmpAccount_id);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUser_id(_tmpUser_id);
        final boolean _tmpHasImmobilizerPassword;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasImmobilizerPassword);
        _tmpHasImmobilizerPassword = _tmp != 0;
        _result.setHasImmobilizerPassword(_tmpHasImmobilizerPassword);
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _result.setLocale(_tmpLocale);
        final String _tmpGoogleMapsApiKey;
        if (_cursor.isNull(_cursorIndexOfGoogleMapsApiKey)) {
          _tmpGoogleMapsApiKey = null;
        } else {
          _tmpGoogleMapsApiKey = _cursor.getString(_cursorIndexOfGoogleMapsApiKey);
        }
        _result.setGoogleMapsApiKey(_tmpGoogleMapsApiKey);
        final ArrayList<String> _tmpFeatures;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFeatures);
        }
        _tmpFeatures = RoomConverters.fromString(_tmp_1);
        _result.setFeatures(_tmpFeatures);
        final String _tmpCountryCodeTopLevelDomain;
        if (_cursor.isNull(_cursorIndexOfCountryCodeTopLevelDomain)) {
          _tmpCountryCodeTopLevelDomain = null;
        } else {
          _tmpCountryCodeTopLevelDomain = _cursor.getString(_cursorIndexOfCountryCodeTopLevelDomain);
        }
        _result.setCountryCodeTopLevelDomain(_tmpCountryCodeTopLevelDomain);
        final boolean _tmpNodejsSecured;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNodejsSecured);
        _tmpNodejsSecured = _tmp_2 != 0;
        _result.setNodejsSecured(_tmpNodejsSecured);
        final String _tmpNodejsUrl;
        if (_cursor.isNull(_cursorIndexOfNodejsUrl)) {
          _tmpNodejsUrl = null;
        } else {
          _tmpNodejsUrl = _cursor.getString(_cursorIndexOfNodejsUrl);
        }
        _result.setNodejsUrl(_tmpNodejsUrl);
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final HashMap<String, ApiAdjustmentModel.AccessModel> _tmpRecordsAccesses;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRecordsAccesses)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRecordsAccesses);
        }
        _tmpRecordsAccesses = __apiEquipmentConverter.deserealizeRecordsAccesses(_tmp_3);
        _result.setRecordsAccesses(_tmpRecordsAccesses);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AdjustmentEntity getAdjustment(final int userId, final int accountId) {
    // Only accountId takes part in the query; userId is not bound.
    final String _sql = "SELECT * FROM adjustment WHERE account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Because only accountId is bound, two calls with different userId values and the same
    // accountId return the same row.
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHasImmobilizerPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImmobilizerPassword");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfGoogleMapsApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "googleMapsApiKey");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfCountryCodeTopLevelDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCodeTopLevelDomain");
      final int _cursorIndexOfNodejsSecured = CursorUtil.getColumnIndexOrThrow(_cursor, "nodejsSecured");
      final int _cursorIndexOfNodejsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "nodejsUrl");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfRecordsAccesses = CursorUtil.getColumnIndexOrThrow(_cursor, "recordsAccesses");
      final AdjustmentEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new AdjustmentEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpAccount_id;
        _tmpAccount_id = _cursor.getInt(_cursorIndexOfAccountId);
        _result.setAccount_id(_tmpAccount_id);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUser_id(_tmpUser_id);
        final boolean _tmpHasImmobilizerPassword;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasImmobilizerPassword);
        _tmpHasImmobilizerPassword = _tmp != 0;
        _result.setHasImmobilizerPassword(_tmpHasImmobilizerPassword);
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _result.setLocale(_tmpLocale);
        final String _tmpGoogleMapsApiKey;
        if (_cursor.isNull(_cursorIndexOfGoogleMapsApiKey)) {
          _tmpGoogleMapsApiKey = null;
        } else {
          _tmpGoogleMapsApiKey = _cursor.getString(_cursorIndexOfGoogleMapsApiKey);
        }
        _result.setGoogleMapsApiKey(_tmpGoogleMapsApiKey);
        final ArrayList<String> _tmpFeatures;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFeatures);
        }
        _tmpFeatures = RoomConverters.fromString(_tmp_1);
        _result.setFeatures(_tmpFeatures);
        final String _tmpCountryCodeTopLevelDomain;
        if (_cursor.isNull(_cursorIndexOfCountryCodeTopLevelDomain)) {
          _tmpCountryCodeTopLevelDomain = null;
        } else {
          _tmpCountryCodeTopLevelDomain = _cursor.getString(_cursorIndexOfCountryCodeTopLevelDomain);
        }
        _result.setCountryCodeTopLevelDomain(_tmpCountryCodeTopLevelDomain);
        final boolean _tmpNodejsSecured;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNodejsSecured);
        _tmpNodejsSecured = _tmp_2 != 0;
        _result.setNodejsSecured(_tmpNodejsSecured);
        final String _tmpNodejsUrl;
        if (_cursor.isNull(_cursorIndexOfNodejsUrl)) {
          _tmpNodejsUrl = null;
        } else {
          _tmpNodejsUrl = _cursor.getString(_cursorIndexOfNodejsUrl);
        }
        _result.setNodejsUrl(_tmpNodejsUrl);
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final HashMap<String, ApiAdjustmentModel.AccessModel> _tmpRecordsAccesses;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRecordsAccesses)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRecordsAccesses);
        }
        _tmpRecordsAccesses = __apiEquipmentConverter.deserealizeRecordsAccesses(_tmp_3);
        _result.setRecordsAccesses(_tmpRecordsAccesses);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empties the user table in one transaction using the shared DELETE statement.
  @Override
  public void DeleteUser() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement after endTransaction lets the next DeleteUser call reuse the
      // compiled DELETE.
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  // Adds a user row only if no row has that id. An existing user is left as it is and must be
  // changed through updateUser.
  @Override
  public long insertUser(final UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserEntity.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the user whose id matches, in a transaction. If no row has that id, nothing
  // changes.
  @Override
  public void updateUser(final UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first user row with no ordering, or null when the table is empty. getLastUser
  // picks by login time instead.
  @Override
  public UserEntity getUser() {
    final String _sql = "SELECT * FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
      final int _cursorIndexOfPhoneCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCountryCode");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfTwowayForward = CursorUtil.getColumnIndexOrThrow(_cursor, "twowayForward");
      final int _cursorIndexOfDisplaySettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "displaySettingId");
      final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginTime");
      final int _cursorIndexOfFrontendRole = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendRole");
      final UserEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpMiddleName;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddleName = null;
        } else {
          _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final String _tmpPhoneCountryCode;
        if (_cursor.isNull(_cursorIndexOfPhoneCountryCode)) {
          _tmpPhoneCountryCode = null;
        } else {
          _tmpPhoneCountryCode = _cursor.getString(_cursorIndexOfPhoneCountryCode);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final String _tmpJobTitle;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmpJobTitle = null;
        } else {
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        }
        final boolean _tmpTwowayForward;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTwowayForward);
        _tmpTwowayForward = _tmp != 0;
        final int _tmpDisplaySettingId;
        // displaySettingId is a primitive, so a NULL in that column would read as 0.
        _tmpDisplaySettingId = _cursor.getInt(_cursorIndexOfDisplaySettingId);
        final Date _tmpLastLoginTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastLoginTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastLoginTime);
        }
        // A NULL lastLoginTime passes null to RoomConverters.toDate.
        _tmpLastLoginTime = RoomConverters.toDate(_tmp_1);
        final ApiFrontendRole _tmpFrontendRole;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFrontendRole)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFrontendRole);
        }
        // frontendRole is rebuilt from its stored string by the user converter. A NULL column
        // passes null in.
        _tmpFrontendRole = __apiUserConverter.fromStringApiFrontendRole(_tmp_2);
        _result = new UserEntity(_tmpId,_tmpAvatarUrl,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpPhoneCountryCode,_tmpPhoneNumber,_tmpToken,_tmpJobTitle,_tmpTwowayForward,_tmpDisplaySettingId,_tmpLastLoginTime,_tmpFrontendRole);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one user by id, or null when no row has it. The row is mapped the same way as in
  // getUser.
  @Override
  public UserEntity getUserById(final int id) {
    final String _sql = "SELECT * FROM user WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
      final int _cursorIndexOfPhoneCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCountryCode");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfTwowayForward = CursorUtil.getColumnIndexOrThrow(_cursor, "twowayForward");
      final int _cursorIndexOfDisplaySettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "displaySettingId");
      final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginTime");
      final int _cursorIndexOfFrontendRole = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendRole");
      final UserEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpMiddleName;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddleName = null;
        } else {
          _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final String _tmpPhoneCountryCode;
        if (_cursor.isNull(_cursorIndexOfPhoneCountryCode)) {
          _tmpPhoneCountryCode = null;
        } else {
          _tmpPhoneCountryCode = _cursor.getString(_cursorIndexOfPhoneCountryCode);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final String _tmpJobTitle;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmpJobTitle = null;
        } else {
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        }
        final boolean _tmpTwowayForward;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTwowayForward);
        _tmpTwowayForward = _tmp != 0;
        final int _tmpDisplaySettingId;
        _tmpDisplaySettingId = _cursor.getInt(_cursorIndexOfDisplaySettingId);
        final Date _tmpLastLoginTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastLoginTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastLoginTime);
        }
        _tmpLastLoginTime = RoomConverters.toDate(_tmp_1);
        final ApiFrontendRole _tmpFrontendRole;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFrontendRole)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFrontendRole);
        }
        _tmpFrontendRole = __apiUserConverter.fromStringApiFrontendRole(_tmp_2);
        // Users are built through the 14-argument constructor in column order, as in the other two
        // user reads.
        _result = new UserEntity(_tmpId,_tmpAvatarUrl,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpPhoneCountryCode,_tmpPhoneNumber,_tmpToken,_tmpJobTitle,_tmpTwowayForward,_tmpDisplaySettingId,_tmpLastLoginTime,_tmpFrontendRole);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The most recent login comes first. Users whose lastLoginTime is NULL sort last under DESC, so
  // one of them is returned only when no user has a login time. For example, times 100, 200 and
  // NULL return the user with 200.
  @Override
  public UserEntity getLastUser() {
    final String _sql = "SELECT * FROM user ORDER BY lastLoginTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
      final int _cursorIndexOfPhoneCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCountryCode");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfTwowayForward = CursorUtil.getColumnIndexOrThrow(_cursor, "twowayForward");
      final int _cursorIndexOfDisplaySettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "displaySettingId");
      final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginTime");
      final int _cursorIndexOfFrontendRole = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendRole");
      final UserEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpMiddleName;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddleName = null;
        } else {
          _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final String _tmpPhoneCountryCode;
        if (_cursor.isNull(_cursorIndexOfPhoneCountryCode)) {
          _tmpPhoneCountryCode = null;
        } else {
          _tmpPhoneCountryCode = _cursor.getString(_cursorIndexOfPhoneCountryCode);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final String _tmpJobTitle;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmpJobTitle = null;
        } else {
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        }
        final boolean _tmpTwowayForward;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTwowayForward);
        _tmpTwowayForward = _tmp != 0;
        final int _tmpDisplaySettingId;
        _tmpDisplaySettingId = _cursor.getInt(_cursorIndexOfDisplaySettingId);
        final Date _tmpLastLoginTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastLoginTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastLoginTime);
        }
        _tmpLastLoginTime = RoomConverters.toDate(_tmp_1);
        final ApiFrontendRole _tmpFrontendRole;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFrontendRole)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFrontendRole);
        }
        _tmpFrontendRole = __apiUserConverter.fromStringApiFrontendRole(_tmp_2);
        // A single row is read because of LIMIT 1. An empty table returns null through the else
        // branch.
        _result = new UserEntity(_tmpId,_tmpAvatarUrl,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpPhoneCountryCode,_tmpPhoneNumber,_tmpToken,_tmpJobTitle,_tmpTwowayForward,_tmpDisplaySettingId,_tmpLastLoginTime,_tmpFrontendRole);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The converters are created here, so the database has none to supply.
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty, so Room supplies no converter instances to this class and it relies on
    // the three fields created above.
    return Collections.emptyList();
  }
}

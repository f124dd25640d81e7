/*
 * Builds and maintains the app's local SQLite database through Room. createOpenHelper wires a
 * RoomOpenHelper delegate into the SQLite helper. That delegate creates the sixteen tables for a
 * new file, drops them for a destructive migration, switches foreign keys on for each opened
 * connection, and checks every table against the expected definition. createInvalidationTracker
 * tells Room which tables observers may watch, and clearAllTables empties all of them in one
 * transaction. The DAO getters build each DAO lazily on first use, passing this database in, and
 * then hand back the same object on every later call.
 */
package com.elvilio.mobile.module.data.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of LocalDatabase: opens the database at version 64, creates every table of
 * the listed entities on a fresh install, checks the schema after the migrations have run, and
 * hands out one instance of each DAO. The table definitions here must match both the entities and
 * the version 64 tables that Migrations produces.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDatabase_Impl extends LocalDatabase {
  // Each DAO field starts null and is set once by its getter. volatile lets a thread that skips
  // the lock still see a fully constructed DAO written by another thread.
  private volatile LandmarksDao _landmarksDao;

  private volatile GeofencesDao _geofencesDao;

  private volatile EquipmentDao _equipmentDao;

  private volatile SupportTicketDao _supportTicketDao;

  private volatile LocalDbService _localDbService;

  // Room calls this when the database is initialised. The returned helper opens the file only when
  // a connection is first requested, and that is when the delegate's callbacks run.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares version 64 with the version stored in the file. A new file gets
    // createAllTables and onCreate. An older file runs the configured migrations between
    // onPreMigrate and onPostMigrate and is then validated. A version with no migration path falls
    // back to dropAllTables only when destructive migration was allowed on the builder.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(64) {
      // Called only for a file without a schema. Afterwards the file is marked with version 64, so
      // these statements must describe exactly the schema that onValidateSchema expects.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Tables are created with IF NOT EXISTS in a fixed order. SQLite only resolves a foreign
        // key target when rows change, so landmarks may be created before the account table it
        // references.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `landmarks` (`id` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `name` TEXT NOT NULL, `address` TEXT, `description` TEXT, `showOnMap` INTEGER NOT NULL, `radius` REAL NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `hexColor` TEXT NOT NULL, `groupId` INTEGER, `groupName` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`accountId`) REFERENCES `account`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // geofences repeats the landmarks pattern of an own primary key plus a cascading
        // accountId, with the shape kept as NOT NULL polygon text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `geofences` (`id` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `polygon` TEXT NOT NULL, `isShowOnMap` INTEGER NOT NULL, `hexColor` TEXT, `groupId` INTEGER, `groupName` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`accountId`) REFERENCES `account`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The equipment table holds forty-three columns. The schema check further down lists each
        // with the same type, nullability and key position; any difference makes opening fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `equipment` (`id` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `name` TEXT NOT NULL, `licensePlate` TEXT, `licensePlateCountry` TEXT, `licensePlateRegion` TEXT, `vinNumber` TEXT, `isShowCoordinates` INTEGER NOT NULL, `isShowOnMap` INTEGER NOT NULL, `unreadMessagesCount` INTEGER NOT NULL, `activatedAt` INTEGER, `averageFuelConsumption` REAL, `idlingFuelConsumption` REAL, `groupId` INTEGER, `groupName` TEXT, `equipmentInputs` TEXT, `features` TEXT NOT NULL, `immobilizer` TEXT, `device` TEXT, `mediaDevice` TEXT, `stateCache` TEXT, `temperatureSensors` TEXT NOT NULL, `hexColor` TEXT, `fuelSensor` TEXT, `address` TEXT, `equipmentStateCacheSourceAvailability` INTEGER, `equipmentType` TEXT, `activeAlarm` TEXT, `externalVoltageThreshold` REAL NOT NULL, `vehicleColor` TEXT, `vehicleMake` TEXT, `vehicleModel` TEXT, `vehicleYear` INTEGER, `speedingBuffer` REAL, `speedingThreshold` REAL, `speedingBufferMeasurement` TEXT NOT NULL, `engineNumber` TEXT, `currentOdometer` REAL, `currentChronometer` REAL, `notes` TEXT, `powerSavingMode` INTEGER NOT NULL, `additionProperties` TEXT NOT NULL, `openEmergencyRequest` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`accountId`) REFERENCES `account`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // support_tickets declares no foreign key, so its rows are not removed when an account is
        // deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `support_tickets` (`id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `summary` TEXT NOT NULL, `due_date` INTEGER NOT NULL, `answers` INTEGER NOT NULL, `new_answer` INTEGER NOT NULL, `account` TEXT NOT NULL, `ticketState` TEXT NOT NULL, `reporter` TEXT, `description` TEXT, `updated_at` INTEGER, `resolved_at` INTEGER, `waiting_for_customer_response` INTEGER NOT NULL, `call_required` INTEGER, `resolver` TEXT, `subscription_id` INTEGER, `equipments` TEXT NOT NULL, `comments` TEXT NOT NULL, `subscriptionEmails` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // account has a single-column integer primary key. The foreign keys of landmarks,
        // geofences, equipment and push_messages all target it through its id column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`id` INTEGER NOT NULL, `code` TEXT, `name` TEXT NOT NULL, `primaryAddress` TEXT, `isDefault` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `displayingSettingId` INTEGER, `landmarkRadius` REAL, `maxCountGeocoding` INTEGER NOT NULL, `remainedGeocoding` INTEGER NOT NULL, `outageNotificationsCount` INTEGER NOT NULL, `unreadMessagesCount` INTEGER NOT NULL, `speedingThreshold` REAL NOT NULL, `token` TEXT NOT NULL, `usdotNumber` TEXT, `frontendRoleSymbol` TEXT, `frontendRoleName` TEXT, `externalVoltageThreshold` REAL NOT NULL, `indastry` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite hand out ids larger than any id used before in this table, so
        // an id freed by a delete is never given to a new address row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `addresses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `locale` TEXT NOT NULL, `address` TEXT NOT NULL, `created_at` INTEGER NOT NULL)");
        // Three single-column indexes back lookups by latitude, longitude and locale. Their names
        // are part of the schema check, so renaming one here alone fails validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `latitude_index` ON `addresses` (`latitude`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `longitude_index` ON `addresses` (`longitude`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `locale_index` ON `addresses` (`locale`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `adjustment` (`id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `hasImmobilizerPassword` INTEGER NOT NULL, `locale` TEXT, `googleMapsApiKey` TEXT, `features` TEXT NOT NULL, `countryCodeTopLevelDomain` TEXT, `nodejsSecured` INTEGER NOT NULL, `nodejsUrl` TEXT, `timeZone` TEXT, `recordsAccesses` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_settings` (`id` INTEGER NOT NULL, `userId` INTEGER, `accountId` INTEGER, `userToken` TEXT, `authToken` TEXT, `deviceToken` TEXT, `enablePushNotification` INTEGER NOT NULL, `accountBlocked` INTEGER NOT NULL, `sessionOpenDate` INTEGER, `sessionRestoreDate` INTEGER, `sessionCloseDate` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `currency` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `exchangeRate` REAL NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `date_format` (`id` INTEGER NOT NULL, `long_format` TEXT NOT NULL, `short_format` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The table name stays camelCase. SQLite table names are case-insensitive, so no other
        // table may be called usersettings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `userSettings` (`id` INTEGER NOT NULL, `timeZone` TEXT, `use24hoursClock` INTEGER, `useCelsiusTemperature` INTEGER, `useImperialMeasurement` INTEGER, `useMondayAsFirstDayOfWeek` INTEGER, `notificationLang` TEXT, `fuelPrice` REAL, `displayingCurrencyId` INTEGER, `dateFormatId` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_types` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `visible` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `map_settings` (`id` INTEGER NOT NULL, `mapType` TEXT NOT NULL, `showEquipmentLabels` INTEGER NOT NULL, `showLandmarks` INTEGER NOT NULL, `showLandmarkLabels` INTEGER NOT NULL, `showGeofences` INTEGER NOT NULL, `showMyLocation` INTEGER NOT NULL, `showTraffic` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Like addresses, outage_messages numbers its rows with AUTOINCREMENT. Its userId and
        // accountId carry no foreign key, unlike push_messages below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `outage_messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remoteId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `title` TEXT, `message` TEXT, `isActive` INTEGER NOT NULL)");
        // push_messages references both account and user. The user table is only created after it,
        // which again relies on SQLite resolving foreign keys only when rows change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `push_messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `data` TEXT NOT NULL, `topic` TEXT, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `deleteAt` INTEGER, FOREIGN KEY(`accountId`) REFERENCES `account`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`userId`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `avatarUrl` TEXT, `email` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `middleName` TEXT, `phoneCountryCode` TEXT, `phoneNumber` TEXT, `token` TEXT, `jobTitle` TEXT, `twowayForward` INTEGER NOT NULL, `displaySettingId` INTEGER NOT NULL, `lastLoginTime` INTEGER NOT NULL, `frontendRole` TEXT, PRIMARY KEY(`id`))");
        // Room keeps the schema's identity hash in one fixed row of room_master_table. The value
        // written here must equal the identity hash passed to RoomOpenHelper further down, or a
        // later open rejects the file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f873d16bcb98d3597d683378d9cb28ad')");
      }

      // Runs only for a destructive migration. Every table is dropped and all stored data is lost,
      // after which Room calls createAllTables to rebuild the empty schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `landmarks`");
        _db.execSQL("DROP TABLE IF EXISTS `geofences`");
        _db.execSQL("DROP TABLE IF EXISTS `equipment`");
        _db.execSQL("DROP TABLE IF EXISTS `support_tickets`");
        _db.execSQL("DROP TABLE IF EXISTS `account`");
        _db.execSQL("DROP TABLE IF EXISTS `addresses`");
        _db.execSQL("DROP TABLE IF EXISTS `adjustment`");
        _db.execSQL("DROP TABLE IF EXISTS `app_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `currency`");
        _db.execSQL("DROP TABLE IF EXISTS `date_format`");
        _db.execSQL("DROP TABLE IF EXISTS `userSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `event_types`");
        _db.execSQL("DROP TABLE IF EXISTS `map_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `outage_messages`");
        _db.execSQL("DROP TABLE IF EXISTS `push_messages`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        // Registered RoomDatabase callbacks are told after the drop so they can react to the data
        // loss. mCallbacks is null when the builder was given no callback, hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once after a new file has received its tables. It only forwards to the registered
      // callbacks, so any seeding done through a builder callback happens here.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so that the change tracking set up below, and any open callback,
        // work against this connection.
        mDatabase = _db;
        // The entities declare foreign keys (equipment, landmarks, geofences and push messages
        // on account; push messages also on user), so enforcement is switched on for every
        // connection. Deleting an account or user then deletes its dependent rows.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares Room's table change tracking on this connection before the registered open
        // callbacks run.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes the sync triggers Room keeps for FTS tables before a migration alters tables, so
      // no old trigger fires against a changed table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs restoring after migrating: no table here is an FTS table, so there are no
      // sync triggers to recreate.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo of each of the sixteen tables and compares it with what
      // SQLite reports for the real table. Checks run in a fixed table order and return at the
      // first mismatch, so a failure message names only one table even when several differ.
      // RoomOpenHelper turns a failed result into an IllegalStateException carrying the expected
      // and found descriptions.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsLandmarks = new HashMap<String, TableInfo.Column>(12);
        // Column arguments are name, declared type, NOT NULL flag, position in the primary key (1
        // for the first key column, 0 for a column outside the key), default value (null, so none
        // is checked) and where the definition came from. For example, address below is TEXT,
        // nullable and outside the key.
        _columnsLandmarks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandmarks.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandmarks.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandmarks.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandmarks.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandmarks.put("showOnMap", new TableInfo.Column("showOnMap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandmarks.put("radius", new TableInfo.Column("radius", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandmarks.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandmarks.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandmarks.put("hexColor", new TableInfo.Column("hexColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandmarks.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandmarks.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE action,
        // the child columns and the parent columns. They mirror the CASCADE and NO ACTION clauses
        // of the CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLandmarks = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysLandmarks.add(new TableInfo.ForeignKey("account", "CASCADE", "NO ACTION",Arrays.asList("accountId"), Arrays.asList("id")));
        // An empty index set means the check expects landmarks to carry no index. An index added
        // to landmarks outside this schema would make the comparison fail.
        final HashSet<TableInfo.Index> _indicesLandmarks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLandmarks = new TableInfo("landmarks", _columnsLandmarks, _foreignKeysLandmarks, _indicesLandmarks);
        // TableInfo.read asks SQLite for the current file's table metadata. A table that does not
        // exist reads back with no columns and so fails the comparison.
        final TableInfo _existingLandmarks = TableInfo.read(_db, "landmarks");
        if (! _infoLandmarks.equals(_existingLandmarks)) {
          // The message starts with the table name and its entity class, then prints both
          // descriptions so they can be compared by eye.
          return new RoomOpenHelper.ValidationResult(false, "landmarks(com.elvilio.mobile.module.data.entity.LandmarkEntity).\n"
                  + " Expected:\n" + _infoLandmarks + "\n"
                  + " Found:\n" + _existingLandmarks);
        }
        // geofences matches landmarks in key and foreign key. Unlike landmarks, its hexColor is
        // nullable, and polygon is a required text column.
        final HashMap<String, TableInfo.Column> _columnsGeofences = new HashMap<String, TableInfo.Column>(9);
        _columnsGeofences.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofences.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofences.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofences.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofences.put("polygon", new TableInfo.Column("polygon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofences.put("isShowOnMap", new TableInfo.Column("isShowOnMap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofences.put("hexColor", new TableInfo.Column("hexColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofences.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofences.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeofences = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysGeofences.add(new TableInfo.ForeignKey("account", "CASCADE", "NO ACTION",Arrays.asList("accountId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesGeofences = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeofences = new TableInfo("geofences", _columnsGeofences, _foreignKeysGeofences, _indicesGeofences);
        final TableInfo _existingGeofences = TableInfo.read(_db, "geofences");
        if (! _infoGeofences.equals(_existingGeofences)) {
          return new RoomOpenHelper.ValidationResult(false, "geofences(com.elvilio.mobile.module.data.entity.GeofenceEntity).\n"
                  + " Expected:\n" + _infoGeofences + "\n"
                  + " Found:\n" + _existingGeofences);
        }
        // Sized for the forty-three equipment columns. Each entry keeps the nullability of the
        // CREATE statement; for example, features and temperatureSensors are NOT NULL while device
        // and stateCache may be NULL.
        final HashMap<String, TableInfo.Column> _columnsEquipment = new HashMap<String, TableInfo.Column>(43);
        _columnsEquipment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("licensePlate", new TableInfo.Column("licensePlate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("licensePlateCountry", new TableInfo.Column("licensePlateCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("licensePlateRegion", new TableInfo.Column("licensePlateRegion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("vinNumber", new TableInfo.Column("vinNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("isShowCoordinates", new TableInfo.Column("isShowCoordinates", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("isShowOnMap", new TableInfo.Column("isShowOnMap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("unreadMessagesCount", new TableInfo.Column("unreadMessagesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("activatedAt", new TableInfo.Column("activatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("averageFuelConsumption", new TableInfo.Column("averageFuelConsumption", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("idlingFuelConsumption", new TableInfo.Column("idlingFuelConsumption", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("equipmentInputs", new TableInfo.Column("equipmentInputs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("features", new TableInfo.Column("features", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("immobilizer", new TableInfo.Column("immobilizer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("device", new TableInfo.Column("device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("mediaDevice", new TableInfo.Column("mediaDevice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("stateCache", new TableInfo.Column("stateCache", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("temperatureSensors", new TableInfo.Column("temperatureSensors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("hexColor", new TableInfo.Column("hexColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("fuelSensor", new TableInfo.Column("fuelSensor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("equipmentStateCacheSourceAvailability", new TableInfo.Column("equipmentStateCacheSourceAvailability", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("equipmentType", new TableInfo.Column("equipmentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("activeAlarm", new TableInfo.Column("activeAlarm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("externalVoltageThreshold", new TableInfo.Column("externalVoltageThreshold", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("vehicleColor", new TableInfo.Column("vehicleColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("vehicleMake", new TableInfo.Column("vehicleMake", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("vehicleModel", new TableInfo.Column("vehicleModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("vehicleYear", new TableInfo.Column("vehicleYear", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("speedingBuffer", new TableInfo.Column("speedingBuffer", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("speedingThreshold", new TableInfo.Column("speedingThreshold", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("speedingBufferMeasurement", new TableInfo.Column("speedingBufferMeasurement", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("engineNumber", new TableInfo.Column("engineNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("currentOdometer", new TableInfo.Column("currentOdometer", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("currentChronometer", new TableInfo.Column("currentChronometer", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("powerSavingMode", new TableInfo.Column("powerSavingMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("additionProperties", new TableInfo.Column("additionProperties", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEquipment.put("openEmergencyRequest", new TableInfo.Column("openEmergencyRequest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Equipment rows cascade from account exactly as landmarks and geofences do.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEquipment = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEquipment.add(new TableInfo.ForeignKey("account", "CASCADE", "NO ACTION",Arrays.asList("accountId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesEquipment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEquipment = new TableInfo("equipment", _columnsEquipment, _foreignKeysEquipment, _indicesEquipment);
        final TableInfo _existingEquipment = TableInfo.read(_db, "equipment");
        if (! _infoEquipment.equals(_existingEquipment)) {
          return new RoomOpenHelper.ValidationResult(false, "equipment(com.elvilio.mobile.module.data.entity.EquipmentEntity).\n"
                  + " Expected:\n" + _infoEquipment + "\n"
                  + " Found:\n" + _existingEquipment);
        }
        // support_tickets uses snake_case column names such as created_at and due_date, and the
        // check compares names exactly. The timestamp columns are declared INTEGER.
        final HashMap<String, TableInfo.Column> _columnsSupportTickets = new HashMap<String, TableInfo.Column>(19);
        _columnsSupportTickets.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportTickets.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportTickets.put("summary", new TableInfo.Column("summary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportTickets.put("due_date", new TableInfo.Column("due_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportTickets.put("answers", new TableInfo.Column("answers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportTickets.put("new_answer", new TableInfo.Column("new_answer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportTickets.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportTickets.put("ticketState", new TableInfo.Column("ticketState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportTickets.put("reporter", new TableInfo.Column("reporter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportTickets.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportTickets.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportTickets.put("resolved_at", new TableInfo.Column("resolved_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportTickets.put("waiting_for_customer_response", new TableInfo.Column("waiting_for_customer_response", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportTickets.put("call_required", new TableInfo.Column("call_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportTickets.put("resolver", new TableInfo.Column("resolver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportTickets.put("subscription_id", new TableInfo.Column("subscription_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportTickets.put("equipments", new TableInfo.Column("equipments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportTickets.put("comments", new TableInfo.Column("comments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportTickets.put("subscriptionEmails", new TableInfo.Column("subscriptionEmails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets mean the check expects neither foreign keys nor indexes on
        // support_tickets.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupportTickets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupportTickets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupportTickets = new TableInfo("support_tickets", _columnsSupportTickets, _foreignKeysSupportTickets, _indicesSupportTickets);
        final TableInfo _existingSupportTickets = TableInfo.read(_db, "support_tickets");
        if (! _infoSupportTickets.equals(_existingSupportTickets)) {
          return new RoomOpenHelper.ValidationResult(false, "support_tickets(com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity).\n"
                  + " Expected:\n" + _infoSupportTickets + "\n"
                  + " Found:\n" + _existingSupportTickets);
        }
        // account is the parent of the cascading keys and declares no foreign key of its own.
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(19);
        _columnsAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("primaryAddress", new TableInfo.Column("primaryAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("displayingSettingId", new TableInfo.Column("displayingSettingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("landmarkRadius", new TableInfo.Column("landmarkRadius", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("maxCountGeocoding", new TableInfo.Column("maxCountGeocoding", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("remainedGeocoding", new TableInfo.Column("remainedGeocoding", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("outageNotificationsCount", new TableInfo.Column("outageNotificationsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("unreadMessagesCount", new TableInfo.Column("unreadMessagesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("speedingThreshold", new TableInfo.Column("speedingThreshold", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // token is NOT NULL, so an account row without a token cannot be inserted.
        _columnsAccount.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("usdotNumber", new TableInfo.Column("usdotNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("frontendRoleSymbol", new TableInfo.Column("frontendRoleSymbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("frontendRoleName", new TableInfo.Column("frontendRoleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("externalVoltageThreshold", new TableInfo.Column("externalVoltageThreshold", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("indastry", new TableInfo.Column("indastry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(_db, "account");
        if (! _infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "account(com.elvilio.mobile.module.data.entity.AccountEntity).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // addresses is the only table with indexes. Even with AUTOINCREMENT, its key column still
        // reads back as INTEGER at primary key position 1.
        final HashMap<String, TableInfo.Column> _columnsAddresses = new HashMap<String, TableInfo.Column>(6);
        _columnsAddresses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("locale", new TableInfo.Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddresses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddresses = new HashSet<TableInfo.Index>(3);
        // Index arguments are name, unique flag, columns and sort orders. All three are
        // non-unique, ascending, single-column indexes, matching the CREATE INDEX statements, so
        // repeated latitude values are allowed.
        _indicesAddresses.add(new TableInfo.Index("latitude_index", false, Arrays.asList("latitude"), Arrays.asList("ASC")));
        _indicesAddresses.add(new TableInfo.Index("longitude_index", false, Arrays.asList("longitude"), Arrays.asList("ASC")));
        _indicesAddresses.add(new TableInfo.Index("locale_index", false, Arrays.asList("locale"), Arrays.asList("ASC")));
        final TableInfo _infoAddresses = new TableInfo("addresses", _columnsAddresses, _foreignKeysAddresses, _indicesAddresses);
        final TableInfo _existingAddresses = TableInfo.read(_db, "addresses");
        if (! _infoAddresses.equals(_existingAddresses)) {
          return new RoomOpenHelper.ValidationResult(false, "addresses(com.elvilio.mobile.module.data.entity.AddressEntity).\n"
                  + " Expected:\n" + _infoAddresses + "\n"
                  + " Found:\n" + _existingAddresses);
        }
        // adjustment keys on its own id. account_id and user_id are plain NOT NULL integers
        // without a foreign key, so deleting an account leaves its adjustment row in place.
        final HashMap<String, TableInfo.Column> _columnsAdjustment = new HashMap<String, TableInfo.Column>(12);
        _columnsAdjustment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdjustment.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdjustment.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdjustment.put("hasImmobilizerPassword", new TableInfo.Column("hasImmobilizerPassword", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdjustment.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdjustment.put("googleMapsApiKey", new TableInfo.Column("googleMapsApiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdjustment.put("features", new TableInfo.Column("features", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdjustment.put("countryCodeTopLevelDomain", new TableInfo.Column("countryCodeTopLevelDomain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdjustment.put("nodejsSecured", new TableInfo.Column("nodejsSecured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdjustment.put("nodejsUrl", new TableInfo.Column("nodejsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdjustment.put("timeZone", new TableInfo.Column("timeZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdjustment.put("recordsAccesses", new TableInfo.Column("recordsAccesses", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdjustment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdjustment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdjustment = new TableInfo("adjustment", _columnsAdjustment, _foreignKeysAdjustment, _indicesAdjustment);
        final TableInfo _existingAdjustment = TableInfo.read(_db, "adjustment");
        if (! _infoAdjustment.equals(_existingAdjustment)) {
          return new RoomOpenHelper.ValidationResult(false, "adjustment(com.elvilio.mobile.module.data.entity.AdjustmentEntity).\n"
                  + " Expected:\n" + _infoAdjustment + "\n"
                  + " Found:\n" + _existingAdjustment);
        }
        // In app_settings only id, enablePushNotification and accountBlocked are NOT NULL. The
        // user, account, token and session columns may all be NULL.
        final HashMap<String, TableInfo.Column> _columnsAppSettings = new HashMap<String, TableInfo.Column>(11);
        _columnsAppSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("accountId", new TableInfo.Column("accountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("userToken", new TableInfo.Column("userToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("authToken", new TableInfo.Column("authToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("deviceToken", new TableInfo.Column("deviceToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("enablePushNotification", new TableInfo.Column("enablePushNotification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("accountBlocked", new TableInfo.Column("accountBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("sessionOpenDate", new TableInfo.Column("sessionOpenDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("sessionRestoreDate", new TableInfo.Column("sessionRestoreDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("sessionCloseDate", new TableInfo.Column("sessionCloseDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppSettings = new TableInfo("app_settings", _columnsAppSettings, _foreignKeysAppSettings, _indicesAppSettings);
        final TableInfo _existingAppSettings = TableInfo.read(_db, "app_settings");
        if (! _infoAppSettings.equals(_existingAppSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "app_settings(com.elvilio.mobile.module.data.entity.AppSettingsEntity).\n"
                  + " Expected:\n" + _infoAppSettings + "\n"
                  + " Found:\n" + _existingAppSettings);
        }
        // currency and date_format are small tables whose columns are all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCurrency = new HashMap<String, TableInfo.Column>(4);
        _columnsCurrency.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("exchangeRate", new TableInfo.Column("exchangeRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrency = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrency = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrency = new TableInfo("currency", _columnsCurrency, _foreignKeysCurrency, _indicesCurrency);
        final TableInfo _existingCurrency = TableInfo.read(_db, "currency");
        if (! _infoCurrency.equals(_existingCurrency)) {
          return new RoomOpenHelper.ValidationResult(false, "currency(com.elvilio.mobile.module.data.entity.CurrencyEntity).\n"
                  + " Expected:\n" + _infoCurrency + "\n"
                  + " Found:\n" + _existingCurrency);
        }
        final HashMap<String, TableInfo.Column> _columnsDateFormat = new HashMap<String, TableInfo.Column>(4);
        _columnsDateFormat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateFormat.put("long_format", new TableInfo.Column("long_format", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateFormat.put("short_format", new TableInfo.Column("short_format", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateFormat.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDateFormat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDateFormat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDateFormat = new TableInfo("date_format", _columnsDateFormat, _foreignKeysDateFormat, _indicesDateFormat);
        final TableInfo _existingDateFormat = TableInfo.read(_db, "date_format");
        if (! _infoDateFormat.equals(_existingDateFormat)) {
          return new RoomOpenHelper.ValidationResult(false, "date_format(com.elvilio.mobile.module.data.entity.DateFormatEntity).\n"
                  + " Expected:\n" + _infoDateFormat + "\n"
                  + " Found:\n" + _existingDateFormat);
        }
        // The userSettings table is checked against DisplayingSettingEntity. Every column except
        // id is nullable, so a row may hold only some of the settings.
        final HashMap<String, TableInfo.Column> _columnsUserSettings = new HashMap<String, TableInfo.Column>(10);
        _columnsUserSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("timeZone", new TableInfo.Column("timeZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("use24hoursClock", new TableInfo.Column("use24hoursClock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("useCelsiusTemperature", new TableInfo.Column("useCelsiusTemperature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("useImperialMeasurement", new TableInfo.Column("useImperialMeasurement", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("useMondayAsFirstDayOfWeek", new TableInfo.Column("useMondayAsFirstDayOfWeek", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("notificationLang", new TableInfo.Column("notificationLang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("fuelPrice", new TableInfo.Column("fuelPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("displayingCurrencyId", new TableInfo.Column("displayingCurrencyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("dateFormatId", new TableInfo.Column("dateFormatId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSettings = new TableInfo("userSettings", _columnsUserSettings, _foreignKeysUserSettings, _indicesUserSettings);
        final TableInfo _existingUserSettings = TableInfo.read(_db, "userSettings");
        if (! _infoUserSettings.equals(_existingUserSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "userSettings(com.elvilio.mobile.module.data.entity.DisplayingSettingEntity).\n"
                  + " Expected:\n" + _infoUserSettings + "\n"
                  + " Found:\n" + _existingUserSettings);
        }
        // event_types holds three required columns and no keys besides id.
        final HashMap<String, TableInfo.Column> _columnsEventTypes = new HashMap<String, TableInfo.Column>(3);
        _columnsEventTypes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventTypes = new TableInfo("event_types", _columnsEventTypes, _foreignKeysEventTypes, _indicesEventTypes);
        final TableInfo _existingEventTypes = TableInfo.read(_db, "event_types");
        if (! _infoEventTypes.equals(_existingEventTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "event_types(com.elvilio.mobile.module.data.entity.EventTypeEntity).\n"
                  + " Expected:\n" + _infoEventTypes + "\n"
                  + " Found:\n" + _existingEventTypes);
        }
        // map_settings holds one NOT NULL column per map option, with mapType as text and each
        // show option as an INTEGER.
        final HashMap<String, TableInfo.Column> _columnsMapSettings = new HashMap<String, TableInfo.Column>(8);
        _columnsMapSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapSettings.put("mapType", new TableInfo.Column("mapType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapSettings.put("showEquipmentLabels", new TableInfo.Column("showEquipmentLabels", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapSettings.put("showLandmarks", new TableInfo.Column("showLandmarks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapSettings.put("showLandmarkLabels", new TableInfo.Column("showLandmarkLabels", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapSettings.put("showGeofences", new TableInfo.Column("showGeofences", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapSettings.put("showMyLocation", new TableInfo.Column("showMyLocation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapSettings.put("showTraffic", new TableInfo.Column("showTraffic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapSettings = new TableInfo("map_settings", _columnsMapSettings, _foreignKeysMapSettings, _indicesMapSettings);
        final TableInfo _existingMapSettings = TableInfo.read(_db, "map_settings");
        if (! _infoMapSettings.equals(_existingMapSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "map_settings(com.elvilio.mobile.module.data.entity.MapSettingsEntity).\n"
                  + " Expected:\n" + _infoMapSettings + "\n"
                  + " Found:\n" + _existingMapSettings);
        }
        // remoteId, userId and accountId are NOT NULL but reference nothing, so the check expects
        // no foreign key here.
        final HashMap<String, TableInfo.Column> _columnsOutageMessages = new HashMap<String, TableInfo.Column>(9);
        _columnsOutageMessages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutageMessages.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutageMessages.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutageMessages.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutageMessages.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutageMessages.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutageMessages.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutageMessages.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutageMessages.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOutageMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOutageMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOutageMessages = new TableInfo("outage_messages", _columnsOutageMessages, _foreignKeysOutageMessages, _indicesOutageMessages);
        final TableInfo _existingOutageMessages = TableInfo.read(_db, "outage_messages");
        if (! _infoOutageMessages.equals(_existingOutageMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "outage_messages(com.elvilio.mobile.module.data.entity.OutageMessageEntity).\n"
                  + " Expected:\n" + _infoOutageMessages + "\n"
                  + " Found:\n" + _existingOutageMessages);
        }
        // Two foreign keys are expected, and the sets are compared as a whole. A missing user key
        // therefore fails validation even when the account key matches.
        final HashMap<String, TableInfo.Column> _columnsPushMessages = new HashMap<String, TableInfo.Column>(9);
        _columnsPushMessages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessages.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessages.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessages.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessages.put("topic", new TableInfo.Column("topic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessages.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessages.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessages.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessages.put("deleteAt", new TableInfo.Column("deleteAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushMessages = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysPushMessages.add(new TableInfo.ForeignKey("account", "CASCADE", "NO ACTION",Arrays.asList("accountId"), Arrays.asList("id")));
        _foreignKeysPushMessages.add(new TableInfo.ForeignKey("user", "CASCADE", "NO ACTION",Arrays.asList("userId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPushMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushMessages = new TableInfo("push_messages", _columnsPushMessages, _foreignKeysPushMessages, _indicesPushMessages);
        final TableInfo _existingPushMessages = TableInfo.read(_db, "push_messages");
        if (! _infoPushMessages.equals(_existingPushMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "push_messages(com.elvilio.mobile.module.data.entity.PushMessageEntity).\n"
                  + " Expected:\n" + _infoPushMessages + "\n"
                  + " Found:\n" + _existingPushMessages);
        }
        // user is checked last. As the parent of push_messages.userId, its primary key id is the
        // referenced column.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(14);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phoneCountryCode", new TableInfo.Column("phoneCountryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("twowayForward", new TableInfo.Column("twowayForward", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("displaySettingId", new TableInfo.Column("displaySettingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lastLoginTime", new TableInfo.Column("lastLoginTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("frontendRole", new TableInfo.Column("frontendRole", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.elvilio.mobile.module.data.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Reached only when all sixteen tables match, so the database can be handed to the DAOs.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f873d16bcb98d3597d683378d9cb28ad", "59af975ab3835062d19ab49be93c056c");
    // The open helper gets the app context, the file name from the builder (a null name gives an
    // in-memory database) and the RoomOpenHelper above as its callback, so every open goes through
    // the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder; when none is set there, Room uses its framework SQLite
    // helper factory.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table that observers may watch; a table missing from this list cannot be observed.
  // The two empty maps state that there are no FTS shadow tables and no views whose underlying
  // tables need tracking.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "landmarks","geofences","equipment","support_tickets","account","addresses","adjustment","app_settings","currency","date_format","userSettings","event_types","map_settings","outage_messages","push_messages","user");
  }

  // Empties all sixteen tables while keeping their schema, then compacts the file.
  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From Lollipop on, SQLite can defer foreign key checks until commit; older versions switch
    // enforcement off instead.
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // Deferred checks let the deletes run in any table order, for example account before
      // push_messages. Constraints are checked only at commit, when every table is already empty.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `landmarks`");
      _db.execSQL("DELETE FROM `geofences`");
      _db.execSQL("DELETE FROM `equipment`");
      _db.execSQL("DELETE FROM `support_tickets`");
      _db.execSQL("DELETE FROM `account`");
      _db.execSQL("DELETE FROM `addresses`");
      _db.execSQL("DELETE FROM `adjustment`");
      _db.execSQL("DELETE FROM `app_settings`");
      _db.execSQL("DELETE FROM `currency`");
      _db.execSQL("DELETE FROM `date_format`");
      _db.execSQL("DELETE FROM `userSettings`");
      _db.execSQL("DELETE FROM `event_types`");
      _db.execSQL("DELETE FROM `map_settings`");
      _db.execSQL("DELETE FROM `outage_messages`");
      _db.execSQL("DELETE FROM `push_messages`");
      _db.execSQL("DELETE FROM `user`");
      // Without this call, endTransaction rolls every delete back, which is what happens when any
      // DELETE throws.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Enforcement is restored even when a delete failed, because this runs in finally.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full WAL checkpoint writes pending pages into the main file before VACUUM. The result
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped, and the file left uncompacted,
      // when the caller still holds an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, so Room can check
  // that every converter that must be given through the builder is present.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // LandmarksDao_Impl reports an empty list, so LandmarksDao needs nothing from the builder.
    _typeConvertersMap.put(LandmarksDao.class, LandmarksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GeofencesDao.class, GeofencesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EquipmentDao.class, EquipmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SupportTicketDao.class, SupportTicketDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalDbService.class, LocalDbService_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration is declared, so Room needs no AutoMigrationSpec instances.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist; upgrades between versions rely on migrations supplied when the
    // database is built.
    return Arrays.asList();
  }

  // Double-checked lazy creation. The unlocked read serves the common case, and the second null
  // check under the lock stops two threads that both saw null from building two DAOs. All five
  // getters lock the same monitor, this database object.
  @Override
  public LandmarksDao getLandmarksDao() {
    if (_landmarksDao != null) {
      return _landmarksDao;
    } else {
      synchronized(this) {
        if(_landmarksDao == null) {
          // The DAO is built with this database, so its statements, transactions and change
          // notifications all go through this instance.
          _landmarksDao = new LandmarksDao_Impl(this);
        }
        return _landmarksDao;
      }
    }
  }

  // Same double-checked scheme as getLandmarksDao; the geofence DAO is created at most once per
  // database object.
  @Override
  public GeofencesDao getGeofencesDao() {
    if (_geofencesDao != null) {
      return _geofencesDao;
    } else {
      synchronized(this) {
        if(_geofencesDao == null) {
          _geofencesDao = new GeofencesDao_Impl(this);
        }
        return _geofencesDao;
      }
    }
  }

  // Same double-checked scheme; the equipment DAO is created at most once per database object.
  @Override
  public EquipmentDao getEquipmentDao() {
    if (_equipmentDao != null) {
      return _equipmentDao;
    } else {
      synchronized(this) {
        if(_equipmentDao == null) {
          _equipmentDao = new EquipmentDao_Impl(this);
        }
        return _equipmentDao;
      }
    }
  }

  // Same double-checked scheme; the support ticket DAO is created at most once per database
  // object.
  @Override
  public SupportTicketDao getSupportTicketDao() {
    if (_supportTicketDao != null) {
      return _supportTicketDao;
    } else {
      synchronized(this) {
        if(_supportTicketDao == null) {
          _supportTicketDao = new SupportTicketDao_Impl(this);
        }
        return _supportTicketDao;
      }
    }
  }

  // Same double-checked scheme; LocalDbService_Impl is created at most once per database object
  // and reused on every later call.
  @Override
  public LocalDbService getLocalDbService() {
    if (_localDbService != null) {
      return _localDbService;
    } else {
      synchronized(this) {
        if(_localDbService == null) {
          _localDbService = new LocalDbService_Impl(this);
        }
        return _localDbService;
      }
    }
  }
}

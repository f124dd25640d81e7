/*
 * Holds the Room schema migrations that move the app's SQLite database from version 52 up to 64,
 * with one Migration object for each single-step version jump. Each object runs raw SQL through
 * SupportSQLiteDatabase.execSQL. Some steps add columns with ALTER TABLE. Others rebuild a table:
 * they create a new one, copy rows across where the code does so, then drop and rename. When
 * registered with Room, the steps are chained by their start and end numbers, so a database at 55
 * opened at 60 runs 55_56, 56_57, 57_58, 58_59 and 59_60 in that order, each relying on the table
 * shapes the previous one left. Several steps drop a table and recreate it without copying, which
 * leaves that table empty afterwards.
 */
package com.elvilio.mobile.module.data.dao

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

/**
 * Every member is a val holding an anonymous Migration subclass, and nothing in this object
 * registers them. Each one takes effect only when passed to Room's builder, and a version pair
 * with no matching object cannot be migrated by these steps.
 */
object Migrations {

    /**
     * Adds a nullable activeAlarm TEXT column to equipment; existing rows read NULL in it because
     * no default is given.
     */
    val MIGRATION_52_53: Migration = object : Migration(52, 53) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Timber.d writes only when a Timber tree is planted. The start and success lines
            // bracket the SQL, so a start line with no success line shows that the step threw
            // partway.
            Timber.d("start migrate from 52 to 53")
            database.execSQL("ALTER TABLE equipment  ADD COLUMN activeAlarm TEXT")
            Timber.d("success migrate from 52 to 53")
        }
    }

    /**
     * Adds externalVoltageThreshold to both equipment and account, and an isLocked flag to
     * account.
     */
    val MIGRATION_53_54: Migration = object : Migration(53, 54) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Timber.d("start migrate from 53 to 54")
            // SQLite refuses ADD COLUMN with NOT NULL unless a non-null default is given. DEFAULT
            // 0 is what lets this run on a table that already has rows, and each of those rows
            // gets 0.
            database.execSQL("ALTER TABLE equipment  ADD COLUMN externalVoltageThreshold INTEGER DEFAULT 0 NOT NULL")
            database.execSQL("ALTER TABLE account  ADD COLUMN externalVoltageThreshold INTEGER DEFAULT 0 NOT NULL")
            // Every existing account row gets 0 in isLocked through the same DEFAULT rule.
            database.execSQL("ALTER TABLE account  ADD COLUMN isLocked INTEGER DEFAULT 0 NOT NULL")
            Timber.d("success migrate from 53 to 54")
        }
    }

    /**
     * Rebuilds map_settings so that it no longer has a clusterMarkers column. The new table lists
     * every kept column and the copy names them explicitly, so whatever clusterMarkers held is
     * lost when the old table is dropped.
     */
    val MIGRATION_54_55: Migration = object : Migration(54, 55) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // This is only a debug log; the removal itself is the rebuild below. It must run in
            // the order create, copy, drop, rename, because renaming before the drop would collide
            // with the existing map_settings name.
            Timber.d("Need to remove map_settings.clusterMarkers but sqlite do not support removing table columns.")

            // Create new set of map_settings columns
            database.execSQL(
                "CREATE TABLE map_settings_new ( " +
                        " id INTEGER NOT NULL," +
                        " mapType TEXT DEFAULT 'normal' ," +
                        " showEquipmentLabels INTEGER NOT NULL," +
                        " showLandmarkLabels  INTEGER NOT NULL," +
                        " showLandmarks INTEGER NOT NULL," +
                        " showGeofences  INTEGER NOT NULL," +
                        " showMyLocation INTEGER NOT NULL," +
                        " PRIMARY KEY(id) ) "
            )

            // Copy the data from the old table
            database.execSQL(
                "INSERT INTO map_settings_new " +
                        "(id, mapType, showEquipmentLabels, showLandmarks, showGeofences, " +
                        "showMyLocation, showLandmarkLabels ) " +
                        "SELECT id, mapType, showEquipmentLabels, showLandmarks, showGeofences, " +
                        "showMyLocation, 1 " +
                        "FROM map_settings"
            )

            // Remove the old table
            database.execSQL("DROP TABLE map_settings ")

            // Change the table name to the correct one
            database.execSQL("ALTER TABLE map_settings_new RENAME TO map_settings")
        }
    }

    /**
     * Brings most tables to a fixed schema in one step. Five tables (addresses, app_settings,
     * event_types, map_settings, user) are renamed to *_old, recreated, and copied, using ifnull
     * fallbacks that satisfy the new NOT NULL columns. The other ten are dropped and recreated
     * with no copy, so they hold no rows after this step.
     */
    val MIGRATION_55_56: Migration = object : Migration(55, 56) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // ACCOUNT
            database.execSQL(
                "DROP TABLE account "
            )
            // account is dropped just above, so CREATE TABLE IF NOT EXISTS always creates it here.
            // The DROP has no IF EXISTS, so a missing account table makes the step throw first.
            // The isLocked and externalVoltageThreshold defaults carry over from 53_54.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `account` " +
                        "(" +
                        "`id` INTEGER NOT NULL, " +
                        "`code` TEXT, " +
                        "`name` TEXT NOT NULL, " +
                        "`primaryAddress` TEXT, " +
                        "`isDefault` INTEGER NOT NULL, " +
                        "`isLocked` INTEGER NOT NULL DEFAULT 0, " +
                        "`displayingSettingId` INTEGER, " +
                        "`landmarkRadius` REAL, " +
                        "`maxCountGeocoding` INTEGER NOT NULL, " +
                        "`remainedGeocoding` INTEGER NOT NULL, " +
                        "`outageNotificationsCount` INTEGER NOT NULL, " +
                        "`unreadMessagesCount` INTEGER NOT NULL, " +
                        "`speedingThreshold` REAL NOT NULL, " +
                        "`token` TEXT NOT NULL, " +
                        "`usdotNumber` TEXT, " +
                        "`frontendRoleSymbol` TEXT, " +
                        "`frontendRoleName` TEXT, " +
                        "`externalVoltageThreshold` INTEGER NOT NULL DEFAULT 0, " +
                        "PRIMARY KEY(`id`)" +
                        ")"
            )

            // ADDRESSES
            database.execSQL("ALTER TABLE addresses RENAME TO addresses_old")
            // Renaming addresses to addresses_old keeps its indexes under their old names, and
            // index names are unique in the schema. These must therefore be dropped before the
            // same names are created on the new table. IF EXISTS lets the step pass when an index
            // was never there.
            database.execSQL("DROP INDEX IF EXISTS latitude_index")
            database.execSQL("DROP INDEX IF EXISTS longitude_index")
            database.execSQL("DROP INDEX IF EXISTS locale_index")
            // id becomes AUTOINCREMENT, and the copy below does not include id, so every kept row
            // receives a new id instead of keeping its old one.
            database.execSQL(
                "CREATE TABLE `addresses` " +
                        "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`latitude` REAL NOT NULL, " +
                        "`longitude` REAL NOT NULL, " +
                        "`locale` TEXT NOT NULL, " +
                        "`address` TEXT NOT NULL, " +
                        "`created_at` INTEGER NOT NULL);"
            )
            // The three single-column indexes are created on the new table before the copy, so
            // they are filled as the rows are inserted.
            database.execSQL("CREATE INDEX `latitude_index` ON `addresses` (`latitude`)")
            database.execSQL("CREATE INDEX `longitude_index` ON `addresses` (`longitude`)")
            database.execSQL("CREATE INDEX `locale_index` ON `addresses` (`locale`)")
            // The WHERE clause skips any old row whose locale, address or created_at is NULL. The
            // new table declares all three NOT NULL, and a single such row would otherwise abort
            // the whole INSERT. For example, of two rows where only one has created_at NULL, one
            // row is copied.
            database.execSQL(
                "INSERT INTO addresses (latitude, longitude, locale, address, created_at) " +
                        "SELECT latitude, longitude, locale, address, created_at " +
                        "FROM addresses_old " +
                        "WHERE locale IS NOT NULL and address IS NOT NULL and created_at IS NOT NULL"
            )
            // Dropped only after the copy, because the copy reads from it.
            database.execSQL("DROP TABLE addresses_old")

            // ADJUSTMENT
            database.execSQL(
                "DROP TABLE adjustment "
            )
            // adjustment is recreated empty after the drop above, so none of its earlier rows
            // carry into version 56.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `adjustment` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`account_id` INTEGER NOT NULL, " +
                        "`user_id` INTEGER NOT NULL, " +
                        "`hasImmobilizerPassword` INTEGER NOT NULL, " +
                        "`locale` TEXT, " +
                        "`googleMapsApiKey` TEXT, " +
                        "`features` TEXT NOT NULL, " +
                        "`countryCodeTopLevelDomain` TEXT, " +
                        "`nodejsSecured` INTEGER NOT NULL, " +
                        "`nodejsUrl` TEXT, " +
                        "`timeZone` TEXT, " +
                        "`recordsAccesses` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`))"
            )

            // APP_SETTINGS
            database.execSQL("ALTER TABLE app_settings RENAME TO app_settings_old")
            // The old table is only renamed just above. Its rows are copied by the next statement,
            // and it is dropped after that.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `app_settings` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`userId` INTEGER, " +
                        "`accountId` INTEGER, " +
                        "`userToken` TEXT, " +
                        "`authToken` TEXT, " +
                        "`deviceToken` TEXT, " +
                        "`enablePushNotification` INTEGER NOT NULL, " +
                        "`accountBlocked` INTEGER NOT NULL, " +
                        "`sessionOpenDate` INTEGER, `sessionRestoreDate` INTEGER, " +
                        "`sessionCloseDate` INTEGER, " +
                        "PRIMARY KEY(`id`))"
            )

            // ifnull turns a NULL enablePushNotification into 1, so an old row with NULL comes out
            // as 1, while stored 0 or 1 values pass through unchanged. accountBlocked has no such
            // fallback and is copied as it is.
            database.execSQL(
                """INSERT INTO app_settings (id, userId, accountId, userToken, authToken, deviceToken, enablePushNotification, accountBlocked, sessionOpenDate, sessionRestoreDate, sessionCloseDate)
                    SELECT id, userId, accountId, userToken, authToken, deviceToken, ifnull(enablePushNotification, 1),accountBlocked, sessionOpenDate, sessionRestoreDate, sessionCloseDate
                    FROM app_settings_old"""
            )

            database.execSQL("DROP TABLE app_settings_old ")

            // CURRENCY
            database.execSQL(
                "DROP TABLE currency "
            )
            // currency and date_format are both dropped and recreated with no copy, so they hold
            // no rows after this step.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS " +
                        "`currency` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`code` TEXT NOT NULL, " +
                        "`exchangeRate` REAL NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`)" +
                        ")"
            )

            // DATE_FORMAT
            database.execSQL(
                "DROP TABLE date_format "
            )
            // These column names mix snake_case (long_format, short_format) with the camelCase
            // used elsewhere. Room compares the resulting table with its entity by exact column
            // name, so these spellings are the ones that count.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `date_format`" +
                        " (`id` INTEGER NOT NULL, " +
                        "`long_format` TEXT NOT NULL, " +
                        "`short_format` TEXT NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`)" +
                        ")"
            )

            // EQUIPMENT
            database.execSQL(
                "DROP TABLE equipment "
            )
            // equipment is rebuilt empty, with the columns added in 52_53 and 53_54 now part of
            // the CREATE statement. Later ALTER steps therefore start from a table that already
            // has activeAlarm and externalVoltageThreshold.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `equipment` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`accountId` INTEGER NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`licensePlate` TEXT, " +
                        "`vinNumber` TEXT, " +
                        "`isShowCoordinates` INTEGER NOT NULL, " +
                        "`isShowOnMap` INTEGER NOT NULL, " +
                        "`unreadMessagesCount` INTEGER NOT NULL, " +
                        "`activatedAt` INTEGER, " +
                        "`averageFuelConsumption` REAL, " +
                        "`idlingFuelConsumption` REAL, " +
                        "`groupId` INTEGER, " +
                        "`groupName` TEXT, " +
                        "`equipmentInputs` TEXT, " +
                        "`features` TEXT NOT NULL, " +
                        "`immobilizer` TEXT, " +
                        "`device` TEXT, " +
                        "`stateCache` TEXT, " +
                        "`temperatureSensors` TEXT NOT NULL, " +
                        "`hexColor` TEXT, " +
                        "`fuelSensor` TEXT, " +
                        "`address` TEXT, " +
                        "`equipmentStateCacheSourceAvailability` INTEGER, " +
                        "`equipmentType` TEXT, " +
                        "`activeAlarm` TEXT, " +
                        "`externalVoltageThreshold` INTEGER NOT NULL DEFAULT 0, " +
                        "PRIMARY KEY(`id`)" +
                        ")"
            )

            // EVENT_TYPES
            database.execSQL("ALTER TABLE event_types RENAME TO event_types_old")
            // visible is listed first in this CREATE, which changes the physical column order. The
            // copy below names its columns, so that order does not affect it.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `event_types` (" +
                        "`visible` INTEGER NOT NULL, " +
                        "`id` INTEGER NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`))"
            )

            // ifnull(name, '') turns a NULL name into an empty string to satisfy the new NOT NULL
            // on name; id and visible are copied as they are.
            database.execSQL(
                """INSERT INTO event_types (id, name, visible)
                    SELECT id, ifnull(name, ''), visible
                    FROM event_types_old"""
            )

            database.execSQL("DROP TABLE event_types_old")

            // GEOFENCES
            database.execSQL(
                "DROP TABLE geofences "
            )
            // geofences and landmarks are recreated empty here and rebuilt again in 57_58 with
            // foreign keys to account.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `geofences` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`accountId` INTEGER NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`description` TEXT, " +
                        "`polygon` TEXT NOT NULL, " +
                        "`isShowOnMap` INTEGER NOT NULL, " +
                        "`hexColor` TEXT, " +
                        "`groupId` INTEGER, " +
                        "`groupName` TEXT, " +
                        "PRIMARY KEY(`id`))"
            )

            // LANDMARKS
            database.execSQL(
                "DROP TABLE landmarks "
            )
            // Unlike geofences above, landmarks declares hexColor NOT NULL, and radius, latitude
            // and longitude are NOT NULL as well.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `landmarks` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`accountId` INTEGER NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`address` TEXT, " +
                        "`description` TEXT, " +
                        "`showOnMap` INTEGER NOT NULL, " +
                        "`radius` REAL NOT NULL, " +
                        "`latitude` REAL NOT NULL, " +
                        "`longitude` REAL NOT NULL, " +
                        "`hexColor` TEXT NOT NULL, " +
                        "`groupId` INTEGER, " +
                        "`groupName` TEXT, " +
                        "PRIMARY KEY(`id`)" +
                        ")"
            )

            // MAP_SETTINGS
            database.execSQL("ALTER TABLE map_settings RENAME TO map_settings_old")
            // mapType becomes NOT NULL and loses the 'normal' default it had in 54_55, so the copy
            // below supplies that value itself. showTraffic is not present yet; it is added in
            // 56_57.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `map_settings` (`id` INTEGER NOT NULL, " +
                        "`mapType` TEXT NOT NULL, " +
                        "`showEquipmentLabels` INTEGER NOT NULL, " +
                        "`showLandmarks` INTEGER NOT NULL, " +
                        "`showLandmarkLabels` INTEGER NOT NULL, " +
                        "`showGeofences` INTEGER NOT NULL, " +
                        "`showMyLocation` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))"
            )

            // A row whose mapType is NULL comes out with 'normal', while a row holding another
            // mapType keeps it. Every other column passes through unchanged, including the
            // showLandmarkLabels value of 1 that 54_55 wrote.
            database.execSQL(
                """INSERT INTO map_settings (id, mapType, showEquipmentLabels, showLandmarks, showLandmarkLabels, showGeofences, showMyLocation)
                    SELECT id, ifnull(mapType,'normal'), showEquipmentLabels, showLandmarks, showLandmarkLabels, showGeofences, showMyLocation
                    FROM map_settings_old"""
            )

            database.execSQL("DROP TABLE map_settings_old")

            // OUTAGE_MESSAGES
            database.execSQL(
                "DROP TABLE outage_messages "
            )
            // outage_messages gets its own AUTOINCREMENT id, separate from the remoteId column,
            // and starts empty.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `outage_messages` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`remoteId` INTEGER NOT NULL, " +
                        "`userId` INTEGER NOT NULL, " +
                        "`accountId` INTEGER NOT NULL, " +
                        "`time` INTEGER NOT NULL, " +
                        "`type` INTEGER NOT NULL, " +
                        "`title` TEXT, " +
                        "`message` TEXT, " +
                        "`isActive` INTEGER NOT NULL" +
                        ")"
            )

            // SUPPORT_TICKETS
            database.execSQL(
                "DROP TABLE support_tickets "
            )
            // support_tickets is recreated empty with several NOT NULL text columns (account,
            // ticketState, equipments, comments, subscriptionEmails) and no defaults, so every
            // later insert must supply them.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `support_tickets`" +
                        " (`id` INTEGER NOT NULL, " +
                        "`created_at` INTEGER NOT NULL, " +
                        "`summary` TEXT NOT NULL, " +
                        "`due_date` INTEGER NOT NULL, " +
                        "`answers` INTEGER NOT NULL, " +
                        "`new_answer` INTEGER NOT NULL, " +
                        "`account` TEXT NOT NULL, " +
                        "`ticketState` TEXT NOT NULL, " +
                        "`reporter` TEXT, " +
                        "`description` TEXT, " +
                        "`updated_at` INTEGER, " +
                        "`resolved_at` INTEGER, " +
                        "`waiting_for_customer_response` INTEGER NOT NULL, " +
                        "`call_required` INTEGER, " +
                        "`resolver` TEXT, " +
                        "`subscription_id` INTEGER, " +
                        "`equipments` TEXT NOT NULL, " +
                        "`comments` TEXT NOT NULL, " +
                        "`subscriptionEmails` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`)" +
                        ")"
            )

            // PUSH_MESSAGES
            database.execSQL(
                "DROP TABLE push_messages "
            )
            // push_messages is recreated empty here and then dropped and recreated again in 57_58.
            // That step makes time and data NOT NULL and adds foreign keys.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `push_messages`" +
                        " (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`userId` INTEGER NOT NULL, " +
                        "`accountId` INTEGER NOT NULL, " +
                        "`topic` TEXT, " +
                        "`time` INTEGER, " +
                        "`type` INTEGER NOT NULL, " +
                        "`data` TEXT, " +
                        "`createdAt` INTEGER NOT NULL, " +
                        "`deleteAt` INTEGER" +
                        ")"
            )

            // USER
            database.execSQL("ALTER TABLE user RENAME TO user_old")
            // user is rebuilt with email, firstName, lastName, twowayForward, displaySettingId and
            // lastLoginTime all NOT NULL, and the copy below gives a fallback for each of them.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, " +
                        "`avatarUrl` TEXT, " +
                        "`email` TEXT NOT NULL, " +
                        "`firstName` TEXT NOT NULL, " +
                        "`lastName` TEXT NOT NULL, " +
                        "`middleName` TEXT, " +
                        "`phoneCountryCode` TEXT, " +
                        "`phoneNumber` TEXT, " +
                        "`token` TEXT, " +
                        "`jobTitle` TEXT, " +
                        "`twowayForward` INTEGER NOT NULL, " +
                        "`displaySettingId` INTEGER NOT NULL, " +
                        "`lastLoginTime` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))"
            )

            // The fallbacks for the three INTEGER columns are written as the text '0', which
            // SQLite's INTEGER affinity stores as the integer 0. For example, a row with NULL
            // email and NULL lastLoginTime lands with email '' and lastLoginTime 0.
            database.execSQL(
                """INSERT INTO user (id, avatarUrl, email, firstName, lastName, middleName, phoneCountryCode, phoneNumber, token, jobTitle, twowayForward, displaySettingId, lastLoginTime)
                        SELECT id, avatarUrl, ifnull(email,''), ifnull(firstName,''), ifnull(lastName,''), middleName, phoneCountryCode, phoneNumber, token, jobTitle, ifnull(twowayForward,'0'), ifnull(displaySettingId,'0'), ifnull(lastLoginTime,'0')
                        FROM user_old"""
            )

            database.execSQL("DROP TABLE user_old")

            // execSQL throws on an SQL error, so this line is reached only after every statement
            // above has run.
            Timber.d("migrate 55->56 success")
        }
    }

    /**
     * Adds a showTraffic flag to map_settings; DEFAULT 0 both satisfies NOT NULL and gives every
     * existing row 0.
     */
    val MIGRATION_56_57: Migration = object : Migration(56, 57) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE map_settings ADD COLUMN showTraffic INTEGER NOT NULL DEFAULT 0;")
        }
    }

    /**
     * Drops and recreates push_messages, landmarks, geofences and equipment with no copy. It adds
     * foreign keys from accountId to account and, for push_messages only, from userId to user. ON
     * DELETE CASCADE declares that deleting the parent row removes these child rows.
     */
    val MIGRATION_57_58: Migration = object : Migration(57, 58) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // PUSH_MESSAGES
            database.execSQL("DROP TABLE push_messages")
            // Double-quoted names are identifiers in SQLite, just like the backticks used in
            // earlier steps. Compared with 55_56, time and data are now NOT NULL.
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS "push_messages" (
                        "id" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                        "userId" INTEGER NOT NULL,
                        "accountId" INTEGER NOT NULL,
                        "topic" TEXT,
                        "time" INTEGER NOT NULL,
                        "type" INTEGER NOT NULL,
                        "data" TEXT NOT NULL,
                        "createdAt" INTEGER NOT NULL,
                        "deleteAt" INTEGER,

                        FOREIGN KEY("accountId") REFERENCES "account"("id") ON UPDATE NO ACTION ON DELETE CASCADE,
                        FOREIGN KEY("userId") REFERENCES "user"("id") ON UPDATE NO ACTION ON DELETE CASCADE
                )
                """
            )

            // LANDMARKS
            database.execSQL("DROP TABLE landmarks ")
            // PRIMARY KEY is now written on the id column itself instead of as a table constraint.
            // Apart from that, the columns match the 55_56 landmarks table.
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS "landmarks" (
                     "id" INTEGER  PRIMARY KEY NOT NULL,
                     "accountId" INTEGER NOT NULL,
                     "name" TEXT NOT NULL,
                     "address" TEXT,
                     "description" TEXT,
                     "showOnMap" INTEGER NOT NULL,
                     "radius" REAL NOT NULL,
                     "latitude" REAL NOT NULL,
                     "longitude" REAL NOT NULL,
                     "hexColor" TEXT NOT NULL,
                     "groupId" INTEGER,
                     "groupName" TEXT,

                     FOREIGN KEY("accountId") REFERENCES "account"("id") ON UPDATE NO ACTION ON DELETE CASCADE
                 )
                """
            )

            // GEOFENCES
            database.execSQL("DROP TABLE geofences ")
            // This is the same column set as the 55_56 geofences table, plus the foreign key to
            // account.
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS "geofences" (
                    "id" INTEGER PRIMARY KEY NOT NULL,
                    "accountId" INTEGER NOT NULL,
                    "name" TEXT NOT NULL,
                    "description" TEXT,
                    "polygon" TEXT NOT NULL,
                    "isShowOnMap" INTEGER NOT NULL,
                    "hexColor" TEXT,
                    "groupId" INTEGER,
                    "groupName" TEXT,

                   FOREIGN KEY("accountId") REFERENCES "account"("id") ON UPDATE NO ACTION ON DELETE CASCADE
                )
                """
            )

            // EQUIPMENT
            database.execSQL("DROP TABLE equipment ")
            // This is the same column list as the 55_56 equipment table, plus the foreign key to
            // account, and no rows survive this step.
            database.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS "equipment" (
                        "id" INTEGER PRIMARY KEY NOT NULL,
                        "accountId" INTEGER NOT NULL,
                        "name" TEXT NOT NULL,
                        "licensePlate" TEXT,
                        "vinNumber" TEXT,
                        "isShowCoordinates" INTEGER NOT NULL,
                        "isShowOnMap" INTEGER NOT NULL,
                        "unreadMessagesCount" INTEGER NOT NULL,
                        "activatedAt" INTEGER,
                        "averageFuelConsumption" REAL,
                        "idlingFuelConsumption" REAL,
                        "groupId" INTEGER,
                        "groupName" TEXT,
                        "equipmentInputs" TEXT,
                        "features" TEXT NOT NULL,
                        "immobilizer" TEXT,
                        "device" TEXT,
                        "stateCache" TEXT,
                        "temperatureSensors" TEXT NOT NULL,
                        "hexColor" TEXT,
                        "fuelSensor" TEXT,
                        "address" TEXT,
                        "equipmentStateCacheSourceAvailability" INTEGER,
                        "equipmentType" TEXT,
                        "activeAlarm" TEXT,
                        "externalVoltageThreshold" INTEGER NOT NULL DEFAULT 0,

                        FOREIGN KEY("accountId") REFERENCES "account"("id") ON UPDATE NO ACTION ON DELETE CASCADE
                    )
                """
            )
        }
    }

    /**
     * Drops equipment and account and recreates both empty. account gains several column defaults
     * and a REAL externalVoltageThreshold. equipment gains mediaDevice and a block of vehicle,
     * speeding, odometer and note columns.
     */
    val MIGRATION_58_59: Migration = object : Migration(58, 59) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // equipment holds a foreign key to account, so it is removed first; both drops run
            // before either CREATE.
            database.execSQL("DROP TABLE equipment ")
            database.execSQL("DROP TABLE account ;")


            // externalVoltageThreshold changes from INTEGER to REAL here and in equipment below.
            // The new DEFAULT clauses on isDefault, outageNotificationsCount, unreadMessagesCount
            // and speedingThreshold let inserts leave those columns out.
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS "account" (
                    "id" INTEGER PRIMARY KEY NOT NULL,
                    "code" TEXT,
                    "name" TEXT NOT NULL,
                    "primaryAddress" TEXT,
                    "isDefault" INTEGER NOT NULL DEFAULT 0,
                    "isLocked" INTEGER NOT NULL DEFAULT 0,
                    "displayingSettingId" INTEGER,
                    "landmarkRadius" REAL,
                    "maxCountGeocoding" INTEGER NOT NULL,
                    "remainedGeocoding" INTEGER NOT NULL,
                    "outageNotificationsCount" INTEGER NOT NULL DEFAULT 0,
                    "unreadMessagesCount" INTEGER NOT NULL DEFAULT 0,
                    "speedingThreshold" REAL NOT NULL DEFAULT 0,
                    "token" TEXT NOT NULL,
                    "usdotNumber" TEXT,
                    "frontendRoleSymbol" TEXT,
                    "frontendRoleName" TEXT,
                    "externalVoltageThreshold" REAL NOT NULL DEFAULT 0
                )
            """
            )

            // The table is created fresh and empty, so the NOT NULL columns without defaults, such
            // as speedingBufferMeasurement and powerSavingMode, need no fill value here, unlike in
            // the ADD COLUMN steps.
            database.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS "equipment" (
                        "id" INTEGER PRIMARY KEY NOT NULL,
                        "accountId" INTEGER NOT NULL,
                        "name" TEXT NOT NULL,
                        "licensePlate" TEXT,
                        "vinNumber" TEXT,
                        "isShowCoordinates" INTEGER NOT NULL,
                        "isShowOnMap" INTEGER NOT NULL,
                        "unreadMessagesCount" INTEGER NOT NULL,
                        "activatedAt" INTEGER,
                        "averageFuelConsumption" REAL,
                        "idlingFuelConsumption" REAL,
                        "groupId" INTEGER,
                        "groupName" TEXT,
                        "equipmentInputs" TEXT,
                        "features" TEXT NOT NULL,
                        "immobilizer" TEXT,
                        "device" TEXT,
                        "mediaDevice" TEXT,
                        "stateCache" TEXT,
                        "temperatureSensors" TEXT NOT NULL,
                        "hexColor" TEXT,
                        "fuelSensor" TEXT,
                        "address" TEXT,
                        "equipmentStateCacheSourceAvailability" INTEGER,
                        "equipmentType" TEXT,
                        "activeAlarm" TEXT,
                        "externalVoltageThreshold" REAL NOT NULL DEFAULT 0,

                        "licensePlateCountry" TEXT,
                        "licensePlateRegion" TEXT,
                        "vehicleColor" TEXT,
                        "vehicleMake" TEXT,
                        "vehicleModel" TEXT,
                        "vehicleYear" INTEGER,
                        "speedingBuffer" REAL,
                        "speedingThreshold" REAL,
                        "speedingBufferMeasurement" TEXT NOT NULL ,
                        "engineNumber" TEXT,
                        "currentOdometer" REAL,
                        "currentChronometer" REAL,
                        "powerSavingMode" INTEGER NOT NULL,
                        "notes" TEXT,

                        FOREIGN KEY("accountId") REFERENCES "account"("id") ON UPDATE NO ACTION ON DELETE CASCADE
                    )
                """
            )
        }
    }

    /**
     * NOT NULL with a default lets this ALTER succeed on a non-empty table, and every existing
     * equipment row gets the text '[]'.
     */
    val MIGRATION_59_60: Migration = object : Migration(59, 60) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE equipment ADD COLUMN additionProperties TEXT NOT NULL DEFAULT '[]' ;")
        }
    }

    /**
     * Adds useMediaDeviceAsMain with 0 for existing adjustment rows; 63_64 later rebuilds
     * adjustment without this column.
     */
    val MIGRATION_60_61: Migration = object : Migration(60, 61) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE adjustment ADD COLUMN useMediaDeviceAsMain INTEGER NOT NULL DEFAULT 0 ;")
        }
    }

    /**
     * Adds openEmergencyRequest, which reads 0 on every existing equipment row.
     */
    val MIGRATION_61_62: Migration = object : Migration(61, 62) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE equipment ADD COLUMN openEmergencyRequest INTEGER NOT NULL DEFAULT 0 ;")
        }
    }

    /**
     * Both new columns are nullable TEXT with no default, so existing account and user rows read
     * NULL in them. The account column is spelled indastry, and queries must use that exact name.
     */
    val MIGRATION_62_63: Migration = object : Migration(62, 63) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE account ADD COLUMN indastry TEXT;")
            database.execSQL("ALTER TABLE user ADD COLUMN frontendRole TEXT;")
        }
    }

    /**
     * Rebuilds adjustment without useMediaDeviceAsMain and with a default on
     * hasImmobilizerPassword, then creates a userSettings table where none exists.
     */
    val MIGRATION_63_64: Migration = object : Migration(63, 64) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Compared with the 55_56 adjustment columns, only the DEFAULT 0 on
            // hasImmobilizerPassword is new, and useMediaDeviceAsMain is left out.
            database.execSQL(
                """CREATE TABLE adjustment_tmp(
     "id" INTEGER PRIMARY KEY NOT NULL,
     "account_id"  INTEGER NOT NULL,
     "user_id" INTEGER NOT NULL,
     "hasImmobilizerPassword" INTEGER NOT NULL DEFAULT 0,
     "locale" TEXT,
     "googleMapsApiKey" TEXT,
     "features" TEXT NOT NULL,
     "countryCodeTopLevelDomain" TEXT,
     "nodejsSecured" INTEGER NOT NULL,
     "nodejsUrl" TEXT,
     "timeZone" TEXT,
     "recordsAccesses" TEXT NOT NULL
);"""
            )
            // The INSERT has no column list, so values are placed by position, and the twelve
            // SELECT expressions must stay in the same order as the twelve columns of
            // adjustment_tmp. useMediaDeviceAsMain is not selected, so its values are discarded.
            database.execSQL(
                """INSERT INTO adjustment_tmp
SELECT id, account_id, user_id, hasImmobilizerPassword, locale, googleMapsApiKey,
    features, countryCodeTopLevelDomain, nodejsSecured, nodejsUrl, timeZone, recordsAccesses
FROM adjustment;"""
            )
            // The drop comes after the copy and before the rename, because adjustment_tmp cannot
            // take the name adjustment while that table still exists.
            database.execSQL("DROP TABLE adjustment;")
            database.execSQL("ALTER TABLE adjustment_tmp RENAME to adjustment;")
            // No earlier step creates userSettings. IF NOT EXISTS leaves a table that is already
            // there untouched and creates it, empty, where it is missing.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `userSettings` (`id` INTEGER NOT NULL, `timeZone` TEXT, " +
                        "`use24hoursClock` INTEGER, `useCelsiusTemperature` INTEGER, " +
                        "`useImperialMeasurement` INTEGER, `useMondayAsFirstDayOfWeek` INTEGER, " +
                        "`notificationLang` TEXT, `fuelPrice` REAL, `displayingCurrencyId` INTEGER, " +
                        "`dateFormatId` INTEGER, PRIMARY KEY(`id`))"
            )
        }
    }
}

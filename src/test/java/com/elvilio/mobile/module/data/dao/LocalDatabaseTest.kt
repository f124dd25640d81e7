/*
 * Builds a fresh Room LocalDatabase on the app's database file and checks that the DAOs and
 * localDbService return what was saved: equipment, landmarks, geofences, support tickets,
 * settings, accounts, users and messages. setUp deletes the file, open() builds the database and
 * records it in db, and tearDown closes the latest one. The migration test writes data, rewinds
 * the file to schema version 52 by hand with plain SQLite, and reopens it so that Room runs the
 * whole migration chain.
 */
package com.elvilio.mobile.module.data.dao

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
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
import com.elvilio.mobile.module.data.entity.supportTicket.ShortAccount
import com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/**
 * Opens the database the way RoomModule does (file "app_database", the same migrations, main
 * thread queries allowed) and checks that each DAO returns what was stored.
 */
@RunWith(RobolectricTestRunner::class)
class LocalDatabaseTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Holds the last database open() built so tearDown can close it; each open() replaces it.
     */
    private var db: LocalDatabase? = null

    /**
     * The whole chain from 52 to 64 is registered so any file at version 52 or later can be
     * upgraded; main-thread queries are allowed because the tests call DAOs directly on the test
     * thread.
     */
    private fun open(): LocalDatabase = Room
        .databaseBuilder(context, LocalDatabase::class.java, DB_NAME)
        .addMigrations(
            Migrations.MIGRATION_52_53,
            Migrations.MIGRATION_53_54,
            Migrations.MIGRATION_54_55,
            Migrations.MIGRATION_55_56,
            Migrations.MIGRATION_56_57,
            Migrations.MIGRATION_57_58,
            Migrations.MIGRATION_58_59,
            Migrations.MIGRATION_59_60,
            Migrations.MIGRATION_60_61,
            Migrations.MIGRATION_61_62,
            Migrations.MIGRATION_62_63,
            Migrations.MIGRATION_63_64
        )
        .allowMainThreadQueries().build()
        .also { db = it }

    /**
     * The token is derived from the id, so every account has a distinct one.
     */
    private fun account(id: Int, name: String) = AccountEntity(id = id, name = name, token = "token$id", indastry = null)

    /**
     * lastLoginTime is the field getLastUser is checked against.
     */
    private fun user(id: Int, email: String, login: Long) =
        UserEntity(id = id, email = email, lastLoginTime = Date(login), frontendRole = null)

    @Before
    fun setUp() {
        // Removing the file means Room creates a new database at the current version, with no rows
        // left from earlier tests.
        context.deleteDatabase(DB_NAME)
    }

    @After
    fun tearDown() {
        db?.close()
    }

    @Test
    fun equipmentLandmarksAndGeofencesRoundTrip() {
        val db = open()
        db.localDbService.saveAccounts(listOf(account(1, "Fleet")))

        // Both insert overloads are used: a list and a single item.
        db.equipmentDao.insert(listOf(EquipmentEntity(id = 10, accountId = 1, name = "Truck", vehicleYear = 2020)))
        db.equipmentDao.insert(EquipmentEntity(id = 11, accountId = 1, name = "Van"))
        // Sorted because the order getItems returns is not under test.
        assertEquals(listOf("Truck", "Van"), db.equipmentDao.getItems(1).map { it.name }.sorted())
        assertEquals(2020, db.equipmentDao.getById(10)?.vehicleYear)
        // After deleteEquipment, getById gives null rather than throwing.
        db.equipmentDao.deleteEquipment(11)
        assertNull(db.equipmentDao.getById(11))

        db.landmarksDao.insert(
            listOf(
                LandmarkEntity(id = 1, accountId = 1, name = "Main depot", groupName = "Depots"),
                LandmarkEntity(id = 2, accountId = 1, name = "North gate")
            )
        )
        // getItems(1) filters by account id.
        assertEquals(2, db.landmarksDao.getItems(1).size)
        // The repository passes "%text%" for a name search.
        assertEquals(listOf(1), db.landmarksDao.getItems(1, "%depot%").map { it.id })
        assertEquals("Depots", db.landmarksDao.getById(1)?.groupName)
        // The DAO method is spelled deletetById.
        db.landmarksDao.deletetById(2)
        assertNull(db.landmarksDao.getById(2))

        db.geofencesDao.insert(
            listOf(GeofenceEntity(id = 5, accountId = 1, name = "Yard", polygon = "0 0,1 1", isShowOnMap = true, groupId = 3, groupName = "G"))
        )
        // The polygon string comes back exactly as stored.
        assertEquals("0 0,1 1", db.geofencesDao.getById(5)?.polygon)
        assertEquals(listOf(5), db.geofencesDao.getItems(1).map { it.id })
        // delete takes the account id (1), not geofence 5, and clears all of that account's
        // geofences.
        db.geofencesDao.delete(1)
        assertTrue(db.geofencesDao.getItems(1).isEmpty())
    }

    @Test
    fun supportTicketsKeepOrderAndUpsert() {
        val dao = open().supportTicketDao
        fun ticket(id: Long, created: Long, summary: String) = SupportTicketEntity(
            id = id, created_at = Date(created), summary = summary, due_date = Date(created), answers = 0,
            account = ShortAccount().apply { this.id = 1; name = "Fleet" }, ticketState = SupportTicketEntity.TicketState.Open
        )
        dao.upsert(mutableListOf(ticket(1, 1000, "first"), ticket(2, 2000, "second")))
        // getAll lists newest created first: 2 (2000) before 1 (1000).
        assertEquals(listOf(2L, 1L), dao.getAll().map { it.id })
        // getTickets filters by the state string and sorts oldest first; its first argument skips
        // that many rows, so 1 drops ticket 1 and leaves [2].
        assertEquals(listOf(1L, 2L), dao.getTickets(0, 10, "open").map { it.id })
        assertEquals(listOf(2L), dao.getTickets(1, 10, "open").map { it.id })
        // No ticket has the resolved state, so the result is empty.
        assertTrue(dao.getTickets(0, 10, "resolved").isEmpty())

        // upsert with an existing id replaces that row.
        dao.upsert(mutableListOf(ticket(1, 1000, "first, edited")))
        assertEquals("first, edited", dao.getTicket(1)?.summary)
        // The nested ShortAccount is still there after the upsert.
        assertEquals("Fleet", dao.getTicket(1)?.account?.name)
    }

    @Test
    fun localSettingsRoundTrip() {
        val service = open().localDbService

        // isAuthorized is true with user id, account id and auth token set.
        service.saveAppSettings(AppSettingsEntity.create().apply { userId = 7; accountId = 1; authToken = "auth" })
        assertTrue(service.getAppSettings()!!.isAuthorized())

        // Method names spell it Curencies as they stand; the float exchange rate comes back
        // unchanged.
        service.saveCurencies(listOf(CurrencyEntity(id = 1, code = "USD", exchangeRate = 1.5f, name = "Dollar")))
        assertEquals(1.5f, service.getCurencyById(1)!!.exchangeRate)
        service.saveDateFormats(listOf(DateFormatEntity(id = 2, longFormat = "dd MMMM yyyy", shortFormat = "dd.MM.yy", name = "eu")))
        assertEquals("dd.MM.yy", service.getDateFormats().single().shortFormat)

        // Map type and traffic flag round-trip through the single settings row.
        service.saveMapSettings(MapSettingsEntity().apply { id = 1; mapType = MapSettingsEntity.TYPE_SATELLITE; showTraffic = true })
        assertEquals(MapSettingsEntity.TYPE_SATELLITE, service.getMapSettings()?.mapType)
        service.saveEventTypes(listOf(EventTypeEntity(1, "Ignition", false)))
        assertEquals(false, service.getEventTypes().single().visible)
        service.saveDisplaySetting(DisplayingSettingEntity().apply { id = 4; timeZone = "UTC"; use24hoursClock = true })
        assertEquals(true, service.getSettingsById(4)?.use24hoursClock)
        service.saveAddress(AddressEntity(latitude = 1.5, longitude = 2.5, locale = "en", address = "Main st"))
        // An address is looked up by latitude, longitude and locale together.
        assertEquals("Main st", service.getAddressByLatLng(1.5, 2.5, "en").address)
        // The features list survives storage as a list.
        service.saveAdjustment(AdjustmentEntity().apply { id = 3; account_id = 1; features = arrayListOf("tripable") })
        assertEquals(listOf("tripable"), service.getAdjustment(1)?.features)
    }

    @Test
    fun accountsUsersAndMessagesRoundTrip() {
        val service = open().localDbService

        service.saveAccounts(listOf(account(1, "Fleet"), account(2, "Other")))
        // saving the same id again replaces the row: account 1 is renamed, and account 2 is kept.
        service.saveAccounts(listOf(account(1, "Fleet renamed")))
        assertEquals(listOf("Fleet renamed", "Other"), service.getAccounts().map { it.name }.sorted())
        service.saveUser(user(7, "old@example.com", 1000))
        service.saveUser(user(8, "last@example.com", 5000))
        // getLastUser picks the latest lastLoginTime: 5000 beats 1000.
        assertEquals("last@example.com", service.getLastUser()?.email)
        assertEquals("old@example.com", service.getUserById(7)?.email)

        // savePushMessage returns the new row id, which is positive.
        val firstId = service.savePushMessage(PushMessageEntity(userId = 7, accountId = 1, data = mutableMapOf("equipmentId" to "10"), time = Date(1000)))
        service.savePushMessage(PushMessageEntity(userId = 7, accountId = 1, data = mutableMapOf("equipmentId" to "11"), time = Date(2000)))
        assertTrue(firstId > 0)
        // Messages come newest first, and equipmentId is read from the data map's "equipmentId"
        // string as an Int.
        assertEquals(listOf(11, 10), service.getPushMessages(7).map { it.equipmentId })

        service.saveOutageMessage(OutageMessageEntity(remoteId = 100, userId = 7, accountId = 1, type = 0, title = "a", message = "m"))
        service.saveOutageMessage(OutageMessageEntity(remoteId = 101, userId = 7, accountId = 1, type = 1, title = "b", message = "m", isActive = false))
        // another account's message is not this account's news
        service.saveOutageMessage(OutageMessageEntity(remoteId = 102, userId = 7, accountId = 2, type = 0, title = "c", message = "m"))
        // Only 100 counts as new: 101 is inactive and 102 belongs to account 2.
        assertEquals(listOf(100), service.getNewOutageMessages(7, 1, true).map { it.remoteId })
        // Without the new flag, both of account 1's messages are returned, inactive or not.
        assertEquals(2, service.getOutageMessages(7, 1).size)
        // Deletes by a list of remote ids; the line below deletes one.
        service.deleteOutageMessageByIn(mutableListOf(100, 102))
        service.deleteOutageMessageById(101)
        assertTrue(service.getAllOutageMessages().isEmpty())
    }

    @Test
    fun migratesFromVersion52() {
        // A version 52 file is made from a fresh one by removing what 52 -> 64 adds back; the
        // migrations rebuild the other tables.
        open().openHelper.writableDatabase
        db!!.localDbService.saveAppSettings(AppSettingsEntity.create().apply { deviceToken = "device" })
        db!!.localDbService.saveUser(user(7, "kept@example.com", 1000))
        db!!.close()
        // Plain SQLite edits the file outside Room, which is closed at this point.
        SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).path, null, SQLiteDatabase.OPEN_READWRITE).apply {
            execSQL("ALTER TABLE equipment DROP COLUMN activeAlarm")
            execSQL("ALTER TABLE equipment DROP COLUMN externalVoltageThreshold")
            execSQL("ALTER TABLE account DROP COLUMN externalVoltageThreshold")
            execSQL("ALTER TABLE account DROP COLUMN isLocked")
            // Sets the schema version, so the next Room open runs every migration from 52 to 64.
            version = 52
            close()
        }

        val service = open().localDbService
        // The rows written before the rewind are still there after the migrations.
        assertEquals("device", service.getAppSettings()?.deviceToken)
        assertEquals("kept@example.com", service.getUser()?.email)
    }

    private companion object {
        /**
         * The file name shared by open() and the delete in setUp.
         */
        const val DB_NAME = "app_database"
    }
}

/*
 * Stores and loads EquipmentEntity objects in the SQLite table equipment, using Room's runtime
 * helpers. Writes go through one insertion adapter that binds all 43 columns of a row and replaces
 * any row it collides with. Two shared delete statements remove rows either by account or by
 * equipment id. Reads run SELECT *, look up each column's position by name once, then rebuild each
 * entity column by column. Text columns holding nested objects, lists or the equipment type go
 * through the same ApiEquipmentConverter used on write, and the date column goes through
 * RoomConverters. Every write runs in its own transaction, and each delete statement, query and
 * cursor taken here is handed back in a finally block.
 */
package com.elvilio.mobile.module.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvilio.mobile.module.data.api.ApiActiveAlarm;
import com.elvilio.mobile.module.data.api.ApiCountry;
import com.elvilio.mobile.module.data.api.ApiEquipment;
import com.elvilio.mobile.module.data.api.ApiEquipmentStateCache;
import com.elvilio.mobile.module.data.api.ApiEquipmentTemperatureSensor;
import com.elvilio.mobile.module.data.api.ApiImmobilizer;
import com.elvilio.mobile.module.data.api.FuelSensor;
import com.elvilio.mobile.module.data.converter.ApiEquipmentConverter;
import com.elvilio.mobile.module.data.converter.RoomConverters;
import com.elvilio.mobile.module.data.entity.EquipmentEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements EquipmentDao against one RoomDatabase. All fields are final and set once in the
 * constructor, so one instance can serve every call for the life of that database object. The two
 * suppressed warning kinds change nothing at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EquipmentDao_Impl implements EquipmentDao {
  // Every transaction, query and shared statement in this class runs against this database. It is
  // given once in the constructor and never swapped.
  private final RoomDatabase __db;

  // Holds both the INSERT text and the per-row binding, and both insert overloads go through it.
  // Adding, removing or reordering a column means changing the query string, bind, and the reading
  // code in getItems and getById together, or values land in the wrong columns.
  private final EntityInsertionAdapter<EquipmentEntity> __insertionAdapterOfEquipmentEntity;

  // A single converter instance, created with this DAO, turns nested values into strings on write
  // and back on read. Each column must be written and read with a matching pair of its methods,
  // for example serializeApiCountry with deserealizeApiCountry, or the stored text will not
  // rebuild the same value.
  private final ApiEquipmentConverter __apiEquipmentConverter = new ApiEquipmentConverter();

  // Reusable DELETE by account id, used only by delete(int). A caller acquires it, binds the one
  // argument, runs it, then releases it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable DELETE by equipment id, used only by deleteEquipment(int). It follows the same
  // acquire, bind, run and release order as the account delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEquipment;

  // Only wires the three statement holders to the given database and runs no SQL itself. The
  // anonymous subclasses below give each holder its SQL text and, for the insert, its binding
  // logic.
  public EquipmentDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The adapter supplies the SQL through createQuery and fills one row's placeholders through
    // bind. Its insert methods call bind once per entity.
    this.__insertionAdapterOfEquipmentEntity = new EntityInsertionAdapter<EquipmentEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing row on a uniqueness
        // constraint makes SQLite delete the old row and insert this one. Re-inserting an entity
        // therefore overwrites every column instead of failing. The 43 names and 43 placeholders
        // line up one to one with bind indexes 1 to 43.
        return "INSERT OR REPLACE INTO `equipment` (`id`,`accountId`,`name`,`licensePlate`,`licensePlateCountry`,`licensePlateRegion`,`vinNumber`,`isShowCoordinates`,`isShowOnMap`,`unreadMessagesCount`,`activatedAt`,`averageFuelConsumption`,`idlingFuelConsumption`,`groupId`,`groupName`,`equipmentInputs`,`features`,`immobilizer`,`device`,`mediaDevice`,`stateCache`,`temperatureSensors`,`hexColor`,`fuelSensor`,`address`,`equipmentStateCacheSourceAvailability`,`equipmentType`,`activeAlarm`,`externalVoltageThreshold`,`vehicleColor`,`vehicleMake`,`vehicleModel`,`vehicleYear`,`speedingBuffer`,`speedingThreshold`,`speedingBufferMeasurement`,`engineNumber`,`currentOdometer`,`currentChronometer`,`notes`,`powerSavingMode`,`additionProperties`,`openEmergencyRequest`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final EquipmentEntity value) {
        // id and accountId are bound with no null branch, so these two columns always get a
        // number. They are bound as longs because SQLite stores all integers in one type.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccountId());
        // Nullable text columns follow one pattern: a null getter result binds SQL NULL, and
        // anything else binds the string as is. On read, isNull turns that NULL back into a Java
        // null.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getLicensePlate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLicensePlate());
        }
        // The country object is stored as text made by the converter. If the converter returns
        // null, the column gets NULL, and on read that null is passed straight back into
        // deserealizeApiCountry.
        final String _tmp = __apiEquipmentConverter.serializeApiCountry(value.getLicensePlateCountry());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __apiEquipmentConverter.serializeApiCountryState(value.getLicensePlateRegion());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getVinNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVinNumber());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. For
        // example, isShowCoordinates() true binds 1, and reading 1 gives back true.
        final int _tmp_2 = value.isShowCoordinates() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3 = value.isShowOnMap() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        // Bound directly with no null branch, like id and accountId.
        stmt.bindLong(10, value.getUnreadMessagesCount());
        // The date is stored as a number that RoomConverters.toLong produces. A null from it
        // stores NULL, which getItems and getById read back as null and hand to
        // RoomConverters.toDate.
        final Long _tmp_4 = RoomConverters.toLong(value.getActivatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        // The fuel figures are nullable, so NULL stands for an unknown value, separate from 0.0. A
        // stored 0.0 reads back as 0.0, not null.
        if (value.getAverageFuelConsumption() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getAverageFuelConsumption());
        }
        if (value.getIdlingFuelConsumption() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getIdlingFuelConsumption());
        }
        // groupId is a nullable integer widened to long for binding. NULL marks equipment with no
        // group and reads back as a null Integer.
        if (value.getGroupId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getGroupId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGroupName());
        }
        // The whole list of inputs is packed into one text column by the converter. getItems and
        // getById unpack it with decodeApiEquipmentInput, which must stay the inverse of this
        // call.
        final String _tmp_5 = __apiEquipmentConverter.encodeApiEquipmentInput(value.getEquipmentInputs());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        final String _tmp_6 = __apiEquipmentConverter.fromObjectFeatures(value.getFeatures());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_6);
        }
        final String _tmp_7 = __apiEquipmentConverter.serializeApiImmobilizer(value.getImmobilizer());
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_7);
        }
        // device and mediaDevice share one serializer, and on read they share fromStringApiDevice.
        // The two columns can only be told apart by column name, so their bind indexes 19 and 20
        // must not be swapped.
        final String _tmp_8 = __apiEquipmentConverter.fromObjectApiDevice(value.getDevice());
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_8);
        }
        final String _tmp_9 = __apiEquipmentConverter.fromObjectApiDevice(value.getMediaDevice());
        if (_tmp_9 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_9);
        }
        // The cached state object is stored as text. It is read back by
        // fromStringApiEquipmentStateCache, which must accept whatever this call writes.
        final String _tmp_10 = __apiEquipmentConverter.fromObjectApiEquipmentStateCache(value.getStateCache());
        if (_tmp_10 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_10);
        }
        // The sensor list goes into a single text column. Its order and contents within that text
        // are left to the converter.
        final String _tmp_11 = __apiEquipmentConverter.fromArrayListApiEquipmentTemperatureSensor(value.getTemperatureSensors());
        if (_tmp_11 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_11);
        }
        if (value.getHexColor() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getHexColor());
        }
        final String _tmp_12 = __apiEquipmentConverter.serializeFuelSensor(value.getFuelSensor());
        if (_tmp_12 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_12);
        }
        if (value.getAddress() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAddress());
        }
        // This flag has three states. A null getter result stores NULL, true stores 1 and false
        // stores 0, and reading keeps all three apart. The temporary Integer exists only to carry
        // that null through.
        final Integer _tmp_13;
        if (value.getEquipmentStateCacheSourceAvailability() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.getEquipmentStateCacheSourceAvailability() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_13);
        }
        // The equipment type is stored as text from convertEquipemtType and read back with
        // decodeEquipmentType. Renaming a type in the converter can leave existing rows
        // undecodable.
        final String _tmp_14 = __apiEquipmentConverter.convertEquipemtType(value.getEquipmentType());
        if (_tmp_14 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_14);
        }
        final String _tmp_15 = __apiEquipmentConverter.fromObjectApiActiveAlarm(value.getActiveAlarm());
        if (_tmp_15 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_15);
        }
        // The voltage threshold is a primitive double and is always bound, so this column never
        // receives NULL from this adapter.
        stmt.bindDouble(29, value.getExternalVoltageThreshold());
        if (value.getVehicleColor() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getVehicleColor());
        }
        if (value.getVehicleMake() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getVehicleMake());
        }
        if (value.getVehicleModel() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getVehicleModel());
        }
        // The year is a nullable Integer, so NULL means no year and is kept apart from 0.
        if (value.getVehicleYear() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getVehicleYear());
        }
        if (value.getSpeedingBuffer() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindDouble(34, value.getSpeedingBuffer());
        }
        if (value.getSpeedingThreshold() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindDouble(35, value.getSpeedingThreshold());
        }
        if (value.getSpeedingBufferMeasurement() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSpeedingBufferMeasurement());
        }
        if (value.getEngineNumber() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getEngineNumber());
        }
        // The odometer and chronometer readings are nullable doubles, each storing NULL when the
        // getter returns null.
        if (value.getCurrentOdometer() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindDouble(38, value.getCurrentOdometer());
        }
        if (value.getCurrentChronometer() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindDouble(39, value.getCurrentChronometer());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getNotes());
        }
        // Like the other plain flags, power saving is stored as 1 or 0 with no NULL case.
        final int _tmp_16 = value.getPowerSavingMode() ? 1 : 0;
        stmt.bindLong(41, _tmp_16);
        // The list of extra properties is packed into one text column. It is unpacked by
        // deserializeApiEquipmentAdditionProperty on read.
        final String _tmp_17 = __apiEquipmentConverter.serializeApiEquipmentAdditionProperty(value.getAdditionProperties());
        if (_tmp_17 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmp_17);
        }
        // Index 43 is the last placeholder in the INSERT. Any new column must extend both the
        // column list and this numbering.
        final int _tmp_18 = value.getOpenEmergencyRequest() ? 1 : 0;
        stmt.bindLong(43, _tmp_18);
      }
    };
    // Removes every row of one account. Binding a value with no matching rows deletes nothing and
    // raises no error.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM equipment WHERE accountId = ? ";
        return _query;
      }
    };
    // Removes at most the rows whose id equals the bound value. When no row matches, the table is
    // left unchanged.
    this.__preparedStmtOfDeleteEquipment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM equipment WHERE id = ? ";
        return _query;
      }
    };
  }

  // The whole list is written in one transaction, so the batch is all or nothing. If binding or
  // inserting any item throws, setTransactionSuccessful is skipped and endTransaction rolls every
  // row back. An empty list commits a transaction that writes nothing.
  @Override
  public void insert(final List<EquipmentEntity> items) {
    // Throws if the calling thread is inside a suspending Room transaction, where this blocking
    // call is not allowed. The check happens before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEquipmentEntity.insert(items);
      // Reached only if every insert succeeded. Without this mark, endTransaction would roll back
      // even a fully successful batch.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction in every case: it commits when marked successful and rolls back
      // otherwise. If the caller already holds a transaction, this one nests inside it, and
      // nothing is committed until the outer one ends.
      __db.endTransaction();
    }
  }

  // Same transaction handling as the list overload, applied to a single row. A clash with an
  // existing row replaces it, as the INSERT OR REPLACE text dictates.
  @Override
  public void insert(final EquipmentEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEquipmentEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all equipment rows of the given account in one transaction. For example, delete(7)
  // binds 7 to the single placeholder and removes every row whose accountId is 7.
  @Override
  public void delete(final int accountId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The matching release must run even on
    // failure so the statement can be reused, which is why it sits in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction starts. Binding only fills the placeholder and
    // touches no rows.
    _stmt.bindLong(_argIndex, accountId);
    __db.beginTransaction();
    try {
      // The count of deleted rows returned here is dropped, so callers cannot tell whether
      // anything was removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, so it is not handed to
      // another caller while still in use here.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Deletes by equipment id, following the same acquire, bind, transaction and release order as
  // delete(int). For example, deleteEquipment(42) removes the row with id 42 if one exists.
  @Override
  public void deleteEquipment(final int equipmentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEquipment.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, equipmentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEquipment.release(_stmt);
    }
  }

  // Returns every equipment row of one account as new EquipmentEntity objects. No transaction is
  // opened because the method only reads.
  @Override
  public List<EquipmentEntity> getItems(final int accountId) {
    // No ORDER BY is given, so rows come back in whatever order SQLite produces.
    final String _sql = "SELECT * FROM equipment WHERE accountId = ?";
    // Takes a pooled query object sized for one argument. It must be released once the cursor is
    // done, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    // The false asks for the cursor as returned rather than a copied one, and null means no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up by name once, before the loop, so reads do not depend on
      // the order SELECT * returns. If the table lacks any of these columns, getColumnIndexOrThrow
      // throws before a row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
      final int _cursorIndexOfLicensePlateCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlateCountry");
      final int _cursorIndexOfLicensePlateRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlateRegion");
      final int _cursorIndexOfVinNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vinNumber");
      final int _cursorIndexOfIsShowCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowCoordinates");
      final int _cursorIndexOfIsShowOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowOnMap");
      final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessagesCount");
      final int _cursorIndexOfActivatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "activatedAt");
      final int _cursorIndexOfAverageFuelConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "averageFuelConsumption");
      final int _cursorIndexOfIdlingFuelConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "idlingFuelConsumption");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfEquipmentInputs = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentInputs");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfImmobilizer = CursorUtil.getColumnIndexOrThrow(_cursor, "immobilizer");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfMediaDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDevice");
      final int _cursorIndexOfStateCache = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCache");
      final int _cursorIndexOfTemperatureSensors = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureSensors");
      final int _cursorIndexOfHexColor = CursorUtil.getColumnIndexOrThrow(_cursor, "hexColor");
      final int _cursorIndexOfFuelSensor = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelSensor");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfEquipmentStateCacheSourceAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentStateCacheSourceAvailability");
      final int _cursorIndexOfEquipmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentType");
      final int _cursorIndexOfActiveAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "activeAlarm");
      final int _cursorIndexOfExternalVoltageThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "externalVoltageThreshold");
      final int _cursorIndexOfVehicleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleColor");
      final int _cursorIndexOfVehicleMake = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleMake");
      final int _cursorIndexOfVehicleModel = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModel");
      final int _cursorIndexOfVehicleYear = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleYear");
      final int _cursorIndexOfSpeedingBuffer = CursorUtil.getColumnIndexOrThrow(_cursor, "speedingBuffer");
      final int _cursorIndexOfSpeedingThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "speedingThreshold");
      final int _cursorIndexOfSpeedingBufferMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "speedingBufferMeasurement");
      final int _cursorIndexOfEngineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "engineNumber");
      final int _cursorIndexOfCurrentOdometer = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOdometer");
      final int _cursorIndexOfCurrentChronometer = CursorUtil.getColumnIndexOrThrow(_cursor, "currentChronometer");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfPowerSavingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "powerSavingMode");
      final int _cursorIndexOfAdditionProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "additionProperties");
      final int _cursorIndexOfOpenEmergencyRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "openEmergencyRequest");
      // The list is sized to the row count up front. An account with no rows yields an empty list,
      // never null.
      final List<EquipmentEntity> _result = new ArrayList<EquipmentEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and stops
      // when the cursor runs out.
      while (_cursor.moveToNext()) {
        final EquipmentEntity _item;
        final int _tmpId;
        // id and accountId are read with no isNull check, matching bind, which never writes NULL
        // to them.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAccountId;
        _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLicensePlate;
        if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
          _tmpLicensePlate = null;
        } else {
          _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
        }
        // The raw text is read first, with NULL mapped to a Java null, and only then converted.
        // The converter therefore always receives either the stored string or null.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLicensePlateCountry)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLicensePlateCountry);
        }
        final ApiCountry _tmpLicensePlateCountry;
        _tmpLicensePlateCountry = __apiEquipmentConverter.deserealizeApiCountry(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLicensePlateRegion)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLicensePlateRegion);
        }
        final ApiEquipment.ApiCountryState _tmpLicensePlateRegion;
        _tmpLicensePlateRegion = __apiEquipmentConverter.deserealizeApiCountryState(_tmp_1);
        final String _tmpVinNumber;
        if (_cursor.isNull(_cursorIndexOfVinNumber)) {
          _tmpVinNumber = null;
        } else {
          _tmpVinNumber = _cursor.getString(_cursorIndexOfVinNumber);
        }
        final boolean _tmpIsShowCoordinates;
        final int _tmp_2;
        // Any nonzero value reads as true. For example, a stored 1 gives true, 0 gives false, and
        // a 2 written by some other path would also give true.
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowCoordinates);
        _tmpIsShowCoordinates = _tmp_2 != 0;
        final boolean _tmpIsShowOnMap;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsShowOnMap);
        _tmpIsShowOnMap = _tmp_3 != 0;
        final int _tmpUnreadMessagesCount;
        _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
        final Date _tmpActivatedAt;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfActivatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfActivatedAt);
        }
        // Turns the stored number back into a Date, or passes null through when the column was
        // NULL.
        _tmpActivatedAt = RoomConverters.toDate(_tmp_4);
        final Double _tmpAverageFuelConsumption;
        if (_cursor.isNull(_cursorIndexOfAverageFuelConsumption)) {
          _tmpAverageFuelConsumption = null;
        } else {
          _tmpAverageFuelConsumption = _cursor.getDouble(_cursorIndexOfAverageFuelConsumption);
        }
        final Double _tmpIdlingFuelConsumption;
        if (_cursor.isNull(_cursorIndexOfIdlingFuelConsumption)) {
          _tmpIdlingFuelConsumption = null;
        } else {
          _tmpIdlingFuelConsumption = _cursor.getDouble(_cursorIndexOfIdlingFuelConsumption);
        }
        final Integer _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          // The isNull check comes first because getInt alone could not signal a missing group.
          // That is how a null groupId survives the round trip.
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        }
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final List<ApiEquipment.ApiEquipmentInput> _tmpEquipmentInputs;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEquipmentInputs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfEquipmentInputs);
        }
        // The stored text, or null, is handed to the converter, and whatever list it returns goes
        // into the entity unchanged.
        _tmpEquipmentInputs = __apiEquipmentConverter.decodeApiEquipmentInput(_tmp_5);
        final List<ApiEquipment.ApiFeature> _tmpFeatures;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
        }
        _tmpFeatures = __apiEquipmentConverter.fromStringFeatures(_tmp_6);
        final ApiImmobilizer _tmpImmobilizer;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfImmobilizer)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfImmobilizer);
        }
        _tmpImmobilizer = __apiEquipmentConverter.deserealizeApiImmobilizer(_tmp_7);
        final ApiEquipment.ApiDevice _tmpDevice;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfDevice);
        }
        // device and mediaDevice are decoded by the same method from different columns, mirroring
        // the shared serializer in bind.
        _tmpDevice = __apiEquipmentConverter.fromStringApiDevice(_tmp_8);
        final ApiEquipment.ApiDevice _tmpMediaDevice;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfMediaDevice)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfMediaDevice);
        }
        _tmpMediaDevice = __apiEquipmentConverter.fromStringApiDevice(_tmp_9);
        final ApiEquipmentStateCache _tmpStateCache;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfStateCache)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfStateCache);
        }
        _tmpStateCache = __apiEquipmentConverter.fromStringApiEquipmentStateCache(_tmp_10);
        final List<ApiEquipmentTemperatureSensor> _tmpTemperatureSensors;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfTemperatureSensors)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfTemperatureSensors);
        }
        _tmpTemperatureSensors = __apiEquipmentConverter.fromStringApiEquipmentTemperatureSensor(_tmp_11);
        final String _tmpHexColor;
        if (_cursor.isNull(_cursorIndexOfHexColor)) {
          _tmpHexColor = null;
        } else {
          _tmpHexColor = _cursor.getString(_cursorIndexOfHexColor);
        }
        final FuelSensor _tmpFuelSensor;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfFuelSensor)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfFuelSensor);
        }
        _tmpFuelSensor = __apiEquipmentConverter.deserealizeFuelSensor(_tmp_12);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final Boolean _tmpEquipmentStateCacheSourceAvailability;
        final Integer _tmp_13;
        // Rebuilds the three-state flag. NULL gives null, 0 gives false, and any other integer
        // gives true.
        if (_cursor.isNull(_cursorIndexOfEquipmentStateCacheSourceAvailability)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfEquipmentStateCacheSourceAvailability);
        }
        if (_tmp_13 == null) {
          _tmpEquipmentStateCacheSourceAvailability = null;
        } else {
          _tmpEquipmentStateCacheSourceAvailability = _tmp_13 != 0;
        }
        final EquipmentEntity.EquipmentType _tmpEquipmentType;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfEquipmentType)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfEquipmentType);
        }
        // A null or unrecognised type string is left to decodeEquipmentType to handle, and no
        // check is made here.
        _tmpEquipmentType = __apiEquipmentConverter.decodeEquipmentType(_tmp_14);
        final ApiActiveAlarm _tmpActiveAlarm;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfActiveAlarm)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfActiveAlarm);
        }
        _tmpActiveAlarm = __apiEquipmentConverter.fromStringApiActiveAlarm(_tmp_15);
        final double _tmpExternalVoltageThreshold;
        // Read with no isNull check, in line with bind always storing a number for this column.
        _tmpExternalVoltageThreshold = _cursor.getDouble(_cursorIndexOfExternalVoltageThreshold);
        final String _tmpVehicleColor;
        if (_cursor.isNull(_cursorIndexOfVehicleColor)) {
          _tmpVehicleColor = null;
        } else {
          _tmpVehicleColor = _cursor.getString(_cursorIndexOfVehicleColor);
        }
        final String _tmpVehicleMake;
        if (_cursor.isNull(_cursorIndexOfVehicleMake)) {
          _tmpVehicleMake = null;
        } else {
          _tmpVehicleMake = _cursor.getString(_cursorIndexOfVehicleMake);
        }
        final String _tmpVehicleModel;
        if (_cursor.isNull(_cursorIndexOfVehicleModel)) {
          _tmpVehicleModel = null;
        } else {
          _tmpVehicleModel = _cursor.getString(_cursorIndexOfVehicleModel);
        }
        final Integer _tmpVehicleYear;
        if (_cursor.isNull(_cursorIndexOfVehicleYear)) {
          _tmpVehicleYear = null;
        } else {
          _tmpVehicleYear = _cursor.getInt(_cursorIndexOfVehicleYear);
        }
        final Double _tmpSpeedingBuffer;
        if (_cursor.isNull(_cursorIndexOfSpeedingBuffer)) {
          _tmpSpeedingBuffer = null;
        } else {
          _tmpSpeedingBuffer = _cursor.getDouble(_cursorIndexOfSpeedingBuffer);
        }
        final Double _tmpSpeedingThreshold;
        if (_cursor.isNull(_cursorIndexOfSpeedingThreshold)) {
          _tmpSpeedingThreshold = null;
        } else {
          _tmpSpeedingThreshold = _cursor.getDouble(_cursorIndexOfSpeedingThreshold);
        }
        final String _tmpSpeedingBufferMeasurement;
        if (_cursor.isNull(_cursorIndexOfSpeedingBufferMeasurement)) {
          _tmpSpeedingBufferMeasurement = null;
        } else {
          _tmpSpeedingBufferMeasurement = _cursor.getString(_cursorIndexOfSpeedingBufferMeasurement);
        }
        final String _tmpEngineNumber;
        if (_cursor.isNull(_cursorIndexOfEngineNumber)) {
          _tmpEngineNumber = null;
        } else {
          _tmpEngineNumber = _cursor.getString(_cursorIndexOfEngineNumber);
        }
        final Double _tmpCurrentOdometer;
        if (_cursor.isNull(_cursorIndexOfCurrentOdometer)) {
          _tmpCurrentOdometer = null;
        } else {
          _tmpCurrentOdometer = _cursor.getDouble(_cursorIndexOfCurrentOdometer);
        }
        final Double _tmpCurrentChronometer;
        if (_cursor.isNull(_cursorIndexOfCurrentChronometer)) {
          _tmpCurrentChronometer = null;
        } else {
          _tmpCurrentChronometer = _cursor.getDouble(_cursorIndexOfCurrentChronometer);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final boolean _tmpPowerSavingMode;
        final int _tmp_16;
        // Read with no isNull check, in line with bind always storing 1 or 0 here.
        _tmp_16 = _cursor.getInt(_cursorIndexOfPowerSavingMode);
        _tmpPowerSavingMode = _tmp_16 != 0;
        final List<ApiEquipment.ApiEquipmentAdditionProperty> _tmpAdditionProperties;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfAdditionProperties)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfAdditionProperties);
        }
        _tmpAdditionProperties = __apiEquipmentConverter.deserializeApiEquipmentAdditionProperty(_tmp_17);
        final boolean _tmpOpenEmergencyRequest;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfOpenEmergencyRequest);
        _tmpOpenEmergencyRequest = _tmp_18 != 0;
        // Arguments are passed by position in the same order as the INSERT columns. A new
        // constructor parameter must be added here and in getById at the matching spot.
        _item = new EquipmentEntity(_tmpId,_tmpAccountId,_tmpName,_tmpLicensePlate,_tmpLicensePlateCountry,_tmpLicensePlateRegion,_tmpVinNumber,_tmpIsShowCoordinates,_tmpIsShowOnMap,_tmpUnreadMessagesCount,_tmpActivatedAt,_tmpAverageFuelConsumption,_tmpIdlingFuelConsumption,_tmpGroupId,_tmpGroupName,_tmpEquipmentInputs,_tmpFeatures,_tmpImmobilizer,_tmpDevice,_tmpMediaDevice,_tmpStateCache,_tmpTemperatureSensors,_tmpHexColor,_tmpFuelSensor,_tmpAddress,_tmpEquipmentStateCacheSourceAvailability,_tmpEquipmentType,_tmpActiveAlarm,_tmpExternalVoltageThreshold,_tmpVehicleColor,_tmpVehicleMake,_tmpVehicleModel,_tmpVehicleYear,_tmpSpeedingBuffer,_tmpSpeedingThreshold,_tmpSpeedingBufferMeasurement,_tmpEngineNumber,_tmpCurrentOdometer,_tmpCurrentChronometer,_tmpNotes,_tmpPowerSavingMode,_tmpAdditionProperties,_tmpOpenEmergencyRequest);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a
      // converter throws partway through a row.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one equipment row by id and returns null when there is none.
  @Override
  public EquipmentEntity getById(final int id) {
    // Uses the same column reading as getItems, but reads at most one row.
    final String _sql = "SELECT * FROM equipment WHERE id = ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws here even when no row matches, because the lookups run before the
      // cursor is moved.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
      final int _cursorIndexOfLicensePlateCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlateCountry");
      final int _cursorIndexOfLicensePlateRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlateRegion");
      final int _cursorIndexOfVinNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vinNumber");
      final int _cursorIndexOfIsShowCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowCoordinates");
      final int _cursorIndexOfIsShowOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowOnMap");
      final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessagesCount");
      final int _cursorIndexOfActivatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "activatedAt");
      final int _cursorIndexOfAverageFuelConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "averageFuelConsumption");
      final int _cursorIndexOfIdlingFuelConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "idlingFuelConsumption");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfEquipmentInputs = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentInputs");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfImmobilizer = CursorUtil.getColumnIndexOrThrow(_cursor, "immobilizer");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfMediaDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDevice");
      final int _cursorIndexOfStateCache = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCache");
      final int _cursorIndexOfTemperatureSensors = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureSensors");
      final int _cursorIndexOfHexColor = CursorUtil.getColumnIndexOrThrow(_cursor, "hexColor");
      final int _cursorIndexOfFuelSensor = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelSensor");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfEquipmentStateCacheSourceAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentStateCacheSourceAvailability");
      final int _cursorIndexOfEquipmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentType");
      final int _cursorIndexOfActiveAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "activeAlarm");
      final int _cursorIndexOfExternalVoltageThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "externalVoltageThreshold");
      final int _cursorIndexOfVehicleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleColor");
      final int _cursorIndexOfVehicleMake = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleMake");
      final int _cursorIndexOfVehicleModel = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModel");
      final int _cursorIndexOfVehicleYear = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleYear");
      final int _cursorIndexOfSpeedingBuffer = CursorUtil.getColumnIndexOrThrow(_cursor, "speedingBuffer");
      final int _cursorIndexOfSpeedingThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "speedingThreshold");
      final int _cursorIndexOfSpeedingBufferMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "speedingBufferMeasurement");
      final int _cursorIndexOfEngineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "engineNumber");
      final int _cursorIndexOfCurrentOdometer = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOdometer");
      final int _cursorIndexOfCurrentChronometer = CursorUtil.getColumnIndexOrThrow(_cursor, "currentChronometer");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfPowerSavingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "powerSavingMode");
      final int _cursorIndexOfAdditionProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "additionProperties");
      final int _cursorIndexOfOpenEmergencyRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "openEmergencyRequest");
      final EquipmentEntity _result;
      // moveToFirst is false for an empty result, which leads to the null return below. If several
      // rows ever matched, only the first would be turned into an entity.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAccountId;
        _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLicensePlate;
        if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
          _tmpLicensePlate = null;
        } else {
          _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLicensePlateCountry)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLicensePlateCountry);
        }
        final ApiCountry _tmpLicensePlateCountry;
        _tmpLicensePlateCountry = __apiEquipmentConverter.deserealizeApiCountry(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLicensePlateRegion)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLicensePlateRegion);
        }
        final ApiEquipment.ApiCountryState _tmpLicensePlateRegion;
        _tmpLicensePlateRegion = __apiEquipmentConverter.deserealizeApiCountryState(_tmp_1);
        final String _tmpVinNumber;
        if (_cursor.isNull(_cursorIndexOfVinNumber)) {
          _tmpVinNumber = null;
        } else {
          _tmpVinNumber = _cursor.getString(_cursorIndexOfVinNumber);
        }
        final boolean _tmpIsShowCoordinates;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowCoordinates);
        _tmpIsShowCoordinates = _tmp_2 != 0;
        final boolean _tmpIsShowOnMap;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsShowOnMap);
        _tmpIsShowOnMap = _tmp_3 != 0;
        final int _tmpUnreadMessagesCount;
        _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
        final Date _tmpActivatedAt;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfActivatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfActivatedAt);
        }
        _tmpActivatedAt = RoomConverters.toDate(_tmp_4);
        final Double _tmpAverageFuelConsumption;
        if (_cursor.isNull(_cursorIndexOfAverageFuelConsumption)) {
          _tmpAverageFuelConsumption = null;
        } else {
          _tmpAverageFuelConsumption = _cursor.getDouble(_cursorIndexOfAverageFuelConsumption);
        }
        final Double _tmpIdlingFuelConsumption;
        if (_cursor.isNull(_cursorIndexOfIdlingFuelConsumption)) {
          _tmpIdlingFuelConsumption = null;
        } else {
          _tmpIdlingFuelConsumption = _cursor.getDouble(_cursorIndexOfIdlingFuelConsumption);
        }
        final Integer _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        }
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final List<ApiEquipment.ApiEquipmentInput> _tmpEquipmentInputs;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEquipmentInputs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfEquipmentInputs);
        }
        _tmpEquipmentInputs = __apiEquipmentConverter.decodeApiEquipmentInput(_tmp_5);
        final List<ApiEquipment.ApiFeature> _tmpFeatures;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFeatures);
        }
        _tmpFeatures = __apiEquipmentConverter.fromStringFeatures(_tmp_6);
        final ApiImmobilizer _tmpImmobilizer;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfImmobilizer)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfImmobilizer);
        }
        _tmpImmobilizer = __apiEquipmentConverter.deserealizeApiImmobilizer(_tmp_7);
        final ApiEquipment.ApiDevice _tmpDevice;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfDevice);
        }
        _tmpDevice = __apiEquipmentConverter.fromStringApiDevice(_tmp_8);
        final ApiEquipment.ApiDevice _tmpMediaDevice;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfMediaDevice)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfMediaDevice);
        }
        _tmpMediaDevice = __apiEquipmentConverter.fromStringApiDevice(_tmp_9);
        final ApiEquipmentStateCache _tmpStateCache;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfStateCache)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfStateCache);
        }
        _tmpStateCache = __apiEquipmentConverter.fromStringApiEquipmentStateCache(_tmp_10);
        final List<ApiEquipmentTemperatureSensor> _tmpTemperatureSensors;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfTemperatureSensors)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfTemperatureSensors);
        }
        _tmpTemperatureSensors = __apiEquipmentConverter.fromStringApiEquipmentTemperatureSensor(_tmp_11);
        final String _tmpHexColor;
        if (_cursor.isNull(_cursorIndexOfHexColor)) {
          _tmpHexColor = null;
        } else {
          _tmpHexColor = _cursor.getString(_cursorIndexOfHexColor);
        }
        final FuelSensor _tmpFuelSensor;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfFuelSensor)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfFuelSensor);
        }
        _tmpFuelSensor = __apiEquipmentConverter.deserealizeFuelSensor(_tmp_12);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final Boolean _tmpEquipmentStateCacheSourceAvailability;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfEquipmentStateCacheSourceAvailability)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfEquipmentStateCacheSourceAvailability);
        }
        if (_tmp_13 == null) {
          _tmpEquipmentStateCacheSourceAvailability = null;
        } else {
          _tmpEquipmentStateCacheSourceAvailability = _tmp_13 != 0;
        }
        final EquipmentEntity.EquipmentType _tmpEquipmentType;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfEquipmentType)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfEquipmentType);
        }
        _tmpEquipmentType = __apiEquipmentConverter.decodeEquipmentType(_tmp_14);
        final ApiActiveAlarm _tmpActiveAlarm;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfActiveAlarm)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfActiveAlarm);
        }
        _tmpActiveAlarm = __apiEquipmentConverter.fromStringApiActiveAlarm(_tmp_15);
        final double _tmpExternalVoltageThreshold;
        _tmpExternalVoltageThreshold = _cursor.getDouble(_cursorIndexOfExternalVoltageThreshold);
        final String _tmpVehicleColor;
        if (_cursor.isNull(_cursorIndexOfVehicleColor)) {
          _tmpVehicleColor = null;
        } else {
          _tmpVehicleColor = _cursor.getString(_cursorIndexOfVehicleColor);
        }
        final String _tmpVehicleMake;
        if (_cursor.isNull(_cursorIndexOfVehicleMake)) {
          _tmpVehicleMake = null;
        } else {
          _tmpVehicleMake = _cursor.getString(_cursorIndexOfVehicleMake);
        }
        final String _tmpVehicleModel;
        if (_cursor.isNull(_cursorIndexOfVehicleModel)) {
          _tmpVehicleModel = null;
        } else {
          _tmpVehicleModel = _cursor.getString(_cursorIndexOfVehicleModel);
        }
        final Integer _tmpVehicleYear;
        if (_cursor.isNull(_cursorIndexOfVehicleYear)) {
          _tmpVehicleYear = null;
        } else {
          _tmpVehicleYear = _cursor.getInt(_cursorIndexOfVehicleYear);
        }
        final Double _tmpSpeedingBuffer;
        if (_cursor.isNull(_cursorIndexOfSpeedingBuffer)) {
          _tmpSpeedingBuffer = null;
        } else {
          _tmpSpeedingBuffer = _cursor.getDouble(_cursorIndexOfSpeedingBuffer);
        }
        final Double _tmpSpeedingThreshold;
        if (_cursor.isNull(_cursorIndexOfSpeedingThreshold)) {
          _tmpSpeedingThreshold = null;
        } else {
          _tmpSpeedingThreshold = _cursor.getDouble(_cursorIndexOfSpeedingThreshold);
        }
        final String _tmpSpeedingBufferMeasurement;
        if (_cursor.isNull(_cursorIndexOfSpeedingBufferMeasurement)) {
          _tmpSpeedingBufferMeasurement = null;
        } else {
          _tmpSpeedingBufferMeasurement = _cursor.getString(_cursorIndexOfSpeedingBufferMeasurement);
        }
        final String _tmpEngineNumber;
        if (_cursor.isNull(_cursorIndexOfEngineNumber)) {
          _tmpEngineNumber = null;
        } else {
          _tmpEngineNumber = _cursor.getString(_cursorIndexOfEngineNumber);
        }
        final Double _tmpCurrentOdometer;
        if (_cursor.isNull(_cursorIndexOfCurrentOdometer)) {
          _tmpCurrentOdometer = null;
        } else {
          _tmpCurrentOdometer = _cursor.getDouble(_cursorIndexOfCurrentOdometer);
        }
        final Double _tmpCurrentChronometer;
        if (_cursor.isNull(_cursorIndexOfCurrentChronometer)) {
          _tmpCurrentChronometer = null;
        } else {
          _tmpCurrentChronometer = _cursor.getDouble(_cursorIndexOfCurrentChronometer);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final boolean _tmpPowerSavingMode;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfPowerSavingMode);
        _tmpPowerSavingMode = _tmp_16 != 0;
        final List<ApiEquipment.ApiEquipmentAdditionProperty> _tmpAdditionProperties;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfAdditionProperties)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfAdditionProperties);
        }
        _tmpAdditionProperties = __apiEquipmentConverter.deserializeApiEquipmentAdditionProperty(_tmp_17);
        final boolean _tmpOpenEmergencyRequest;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfOpenEmergencyRequest);
        _tmpOpenEmergencyRequest = _tmp_18 != 0;
        // Built with exactly the same argument order as in getItems, so both methods give equal
        // objects for the same row.
        _result = new EquipmentEntity(_tmpId,_tmpAccountId,_tmpName,_tmpLicensePlate,_tmpLicensePlateCountry,_tmpLicensePlateRegion,_tmpVinNumber,_tmpIsShowCoordinates,_tmpIsShowOnMap,_tmpUnreadMessagesCount,_tmpActivatedAt,_tmpAverageFuelConsumption,_tmpIdlingFuelConsumption,_tmpGroupId,_tmpGroupName,_tmpEquipmentInputs,_tmpFeatures,_tmpImmobilizer,_tmpDevice,_tmpMediaDevice,_tmpStateCache,_tmpTemperatureSensors,_tmpHexColor,_tmpFuelSensor,_tmpAddress,_tmpEquipmentStateCacheSourceAvailability,_tmpEquipmentType,_tmpActiveAlarm,_tmpExternalVoltageThreshold,_tmpVehicleColor,_tmpVehicleMake,_tmpVehicleModel,_tmpVehicleYear,_tmpSpeedingBuffer,_tmpSpeedingThreshold,_tmpSpeedingBufferMeasurement,_tmpEngineNumber,_tmpCurrentOdometer,_tmpCurrentChronometer,_tmpNotes,_tmpPowerSavingMode,_tmpAdditionProperties,_tmpOpenEmergencyRequest);
      } else {
        // Callers must handle null, which means no row with this id exists.
        _result = null;
      }
      return _result;
    } finally {
      // As in getItems, the cursor is closed and the query released whether or not a row was
      // found.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list. The converters used here are either created inside this class or called
  // statically, so none has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

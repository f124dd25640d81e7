/*
 * Implements GeofencesDao over a RoomDatabase. An insertion adapter writes a list of
 * GeofenceEntity rows, a shared statement deletes one account's rows, and two queries read one
 * geofence by id or all of an account's. Each method runs synchronously on the caller's thread and
 * first asserts it is not inside a suspending transaction. Writes run in a transaction that
 * commits only after the statement succeeds. Reads bind the argument, find each column by name,
 * and release the cursor and query in finally blocks.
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

import com.elvilio.mobile.module.data.entity.GeofenceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the geofences table. Each entity maps to nine plain columns; no converter
 * is involved.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeofencesDao_Impl implements GeofencesDao {
  // Every statement and query here runs against this database, and it also owns the transactions.
  private final RoomDatabase __db;

  // Built once in the constructor; it binds the nine columns of a geofence, in the insert's column
  // order, for each item.
  private final EntityInsertionAdapter<GeofenceEntity> __insertionAdapterOfGeofenceEntity;

  // One compiled delete reused across calls. acquire and release bracket each use so it can be
  // shared.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // The constructor only prepares the adapter and statement; no SQL runs until a method is called.
  public GeofencesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeofenceEntity = new EntityInsertionAdapter<GeofenceEntity>(__db) {
      @Override
      public String createQuery() {
        // A row with an existing id replaces the stored one.
        return "INSERT OR REPLACE INTO `geofences` (`id`,`accountId`,`name`,`description`,`polygon`,`isShowOnMap`,`hexColor`,`groupId`,`groupName`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Indexes start at 1 and follow the column list of the insert query. Nullable text and
      // groupId become SQL NULL, while id and accountId are always bound as numbers.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final GeofenceEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccountId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getPolygon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPolygon());
        }
        // SQLite has no boolean column, so true is stored as 1 and false as 0. getById and
        // getItems read any non-zero value back as true.
        final int _tmp = value.isShowOnMap() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getHexColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHexColor());
        }
        // groupId is a boxed Integer, so a geofence without a group is stored as NULL rather than
        // 0.
        if (value.getGroupId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getGroupId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGroupName());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM geofences WHERE accountId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<GeofenceEntity> items) {
    // Throws when this thread is inside a suspending transaction, where Room forbids blocking
    // calls like this one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list commits together or not at all.
      __insertionAdapterOfGeofenceEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs even on failure, and the inserts are rolled back unless
      // setTransactionSuccessful was reached first.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int accountId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding; the release in the finally block returns it
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The only placeholder takes the account id. An account with no rows deletes nothing and still
    // commits.
    _stmt.bindLong(_argIndex, accountId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public GeofenceEntity getById(final int id) {
    // Only the first matching row is read by moveToFirst; any further matches are ignored.
    final String _sql = "SELECT * FROM geofences WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, without a cancellation signal. The finally block closes it and
    // returns the query to Room's pool.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so SELECT * still maps correctly if the table's column order
      // differs; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "polygon");
      final int _cursorIndexOfIsShowOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowOnMap");
      final int _cursorIndexOfHexColor = CursorUtil.getColumnIndexOrThrow(_cursor, "hexColor");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final GeofenceEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // id and accountId are read without the null check the text and group columns get.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAccountId;
        _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpPolygon;
        if (_cursor.isNull(_cursorIndexOfPolygon)) {
          _tmpPolygon = null;
        } else {
          _tmpPolygon = _cursor.getString(_cursorIndexOfPolygon);
        }
        final boolean _tmpIsShowOnMap;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsShowOnMap);
        _tmpIsShowOnMap = _tmp != 0;
        final String _tmpHexColor;
        if (_cursor.isNull(_cursorIndexOfHexColor)) {
          _tmpHexColor = null;
        } else {
          _tmpHexColor = _cursor.getString(_cursorIndexOfHexColor);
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
        // The arguments follow GeofenceEntity's constructor order, the same nine fields the insert
        // writes.
        _result = new GeofenceEntity(_tmpId,_tmpAccountId,_tmpName,_tmpDescription,_tmpPolygon,_tmpIsShowOnMap,_tmpHexColor,_tmpGroupId,_tmpGroupName);
      } else {
        // No row with this id gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GeofenceEntity> getItems(final int accountId) {
    final String _sql = "SELECT * FROM geofences WHERE accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "polygon");
      final int _cursorIndexOfIsShowOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowOnMap");
      final int _cursorIndexOfHexColor = CursorUtil.getColumnIndexOrThrow(_cursor, "hexColor");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      // Sized from the cursor's row count. An account with no geofences gives an empty list, not
      // null.
      final List<GeofenceEntity> _result = new ArrayList<GeofenceEntity>(_cursor.getCount());
      // The query has no ORDER BY, so the list keeps whatever order SQLite returns the rows in.
      while(_cursor.moveToNext()) {
        final GeofenceEntity _item;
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
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpPolygon;
        if (_cursor.isNull(_cursorIndexOfPolygon)) {
          _tmpPolygon = null;
        } else {
          _tmpPolygon = _cursor.getString(_cursorIndexOfPolygon);
        }
        final boolean _tmpIsShowOnMap;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsShowOnMap);
        _tmpIsShowOnMap = _tmp != 0;
        final String _tmpHexColor;
        if (_cursor.isNull(_cursorIndexOfHexColor)) {
          _tmpHexColor = null;
        } else {
          _tmpHexColor = _cursor.getString(_cursorIndexOfHexColor);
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
        _item = new GeofenceEntity(_tmpId,_tmpAccountId,_tmpName,_tmpDescription,_tmpPolygon,_tmpIsShowOnMap,_tmpHexColor,_tmpGroupId,_tmpGroupName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping a row throws, so the cursor and the pooled query are always freed.
      _cursor.close();
      _statement.release();
    }
  }

  // No converter is used, so the database has none to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

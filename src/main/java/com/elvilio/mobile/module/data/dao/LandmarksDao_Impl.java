/*
 * Stores and reads landmark rows for one account through Room. The constructor prepares one insert
 * adapter and two reusable delete statements on the shared RoomDatabase. Each write method runs
 * its statement inside a Room transaction. Each read runs a SELECT and maps every cursor row back
 * into a LandmarkEntity. Writes bind entity fields to twelve placeholders in a fixed order, while
 * reads look columns up by name, so both sides must change together when the entity gains or loses
 * a field. Each query and write method first checks for a suspending transaction, then releases
 * its pooled statement objects in a finally block.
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

import com.elvilio.mobile.module.data.entity.LandmarkEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the landmarks table. Each entity maps to twelve plain columns; no converter
 * is involved.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LandmarksDao_Impl implements LandmarksDao {
  // The Room database that all statements and transactions of this DAO go through; it also
  // supplies the open connection each statement is compiled against.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds one LandmarkEntity per row; insert() hands it
  // the whole list in one call.
  private final EntityInsertionAdapter<LandmarkEntity> __insertionAdapterOfLandmarkEntity;

  // Reusable compiled statement that removes all of an account's landmarks. SharedSQLiteStatement
  // hands out the same compiled statement while it is free, and a fresh one when it is already in
  // use.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Same reuse scheme, for removing a single landmark by its primary key.
  private final SharedSQLiteStatement __preparedStmtOfDeletetById;

  // Only builds the statement holders. No SQL is compiled until the first acquire, so constructing
  // the DAO does not touch the database.
  public LandmarksDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLandmarkEntity = new EntityInsertionAdapter<LandmarkEntity>(__db) {
      @Override
      public String createQuery() {
        // A row with an existing id replaces the stored one.
        return "INSERT OR REPLACE INTO `landmarks` (`id`,`accountId`,`name`,`address`,`description`,`showOnMap`,`radius`,`latitude`,`longitude`,`hexColor`,`groupId`,`groupName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes 1 to 12 follow the column list of createQuery. Reordering either side
      // without the other writes values into the wrong columns or makes the insert fail.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final LandmarkEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccountId());
        // A null name is stored as SQL NULL rather than as an empty string, so reading the row
        // back with getItems or getById gives null again.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers turn any non-zero value back into true.
        final int _tmp = value.getShowOnMap() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // Radius, latitude and longitude are primitive doubles, so they are bound as REAL without
        // a null check.
        stmt.bindDouble(7, value.getRadius());
        stmt.bindDouble(8, value.getLatitude());
        stmt.bindDouble(9, value.getLongitude());
        if (value.getHexColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHexColor());
        }
        // groupId is a boxed Integer. Null becomes SQL NULL; otherwise the value is widened to
        // long for bindLong, so 7 binds as 7L.
        if (value.getGroupId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getGroupId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGroupName());
        }
      }
    };
    // Removes every landmark of one account, not a single row. An account with no landmarks
    // deletes nothing and raises no error.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM landmarks WHERE accountId = ?";
        return _query;
      }
    };
    // The id is the primary key, so this statement removes at most one row.
    this.__preparedStmtOfDeletetById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM landmarks WHERE id = ?";
        return _query;
      }
    };
  }

  // One adapter pass executes the insert once per element, all inside a single transaction.
  // Foreign keys are switched on when the database opens. A landmark whose accountId has no
  // account row therefore makes the insert throw, setTransactionSuccessful is skipped, and
  // endTransaction rolls back every row already written in this call. An empty list commits an
  // empty transaction.
  @Override
  public void insert(final List<LandmarkEntity> items) {
    // The whole list commits together or not at all.
    __db.assertNotSuspendingTransaction();
    // The transaction is begun on the database object, so a caller that already holds an outer
    // transaction gets a nested one that commits only with the outer.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLandmarkEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the account id into the shared statement and runs it in its own transaction. It returns
  // nothing, so callers cannot tell how many rows were removed.
  @Override
  public void delete(final int accountId) {
    __db.assertNotSuspendingTransaction();
    // acquire() must be paired with release() in the finally block; otherwise the next caller
    // compiles a fresh statement instead of reusing this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, accountId);
    // The write runs inside a Room transaction so the change commits as one unit, and Room's
    // invalidation tracker sees the landmarks table change when the transaction ends.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, whether the delete
      // succeeded or threw.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Deletes the landmark whose primary key equals id. At most one row can match, and an unknown id
  // changes nothing.
  @Override
  public void deletetById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletetById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletetById.release(_stmt);
    }
  }

  // Runs a read without a transaction and builds a fresh list in cursor order. The query has no
  // ORDER BY, so SQLite gives no order guarantee and callers must not rely on the order of
  // landmarks. An account with no landmarks returns an empty list, never null.
  @Override
  public List<LandmarkEntity> getItems(final int accountId) {
    final String _sql = "SELECT * FROM landmarks WHERE accountId = ?";
    // Takes a pooled query object sized for one argument. The finally block returns it to Room's
    // pool through release().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // Room throws here when this blocking call is made from a coroutine context inherited from a
    // suspending transaction that this thread does not own.
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory first, so it stays open against the
    // database until it is closed below. The null means no cancellation signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because the query uses SELECT *. A renamed or missing column
      // throws IllegalArgumentException here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfShowOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnMap");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfHexColor = CursorUtil.getColumnIndexOrThrow(_cursor, "hexColor");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      // Sized from the row count, so the list never grows while rows are added.
      final List<LandmarkEntity> _result = new ArrayList<LandmarkEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LandmarkEntity _item;
        final int _tmpId;
        // id and accountId are declared NOT NULL in the table, so they are read without a null
        // check. getInt returns them as Java ints, matching the int parameters of this DAO.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAccountId;
        _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpShowOnMap;
        final int _tmp;
        // Non-zero means shown: a stored 1 gives true, and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfShowOnMap);
        _tmpShowOnMap = _tmp != 0;
        final double _tmpRadius;
        _tmpRadius = _cursor.getDouble(_cursorIndexOfRadius);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpHexColor;
        if (_cursor.isNull(_cursorIndexOfHexColor)) {
          _tmpHexColor = null;
        } else {
          _tmpHexColor = _cursor.getString(_cursorIndexOfHexColor);
        }
        // isNull is checked first because getInt on a NULL column returns 0. Without the check, a
        // landmark without a group would come back as one in group 0.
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
        // Constructor arguments follow the table's column order, so a change to the entity's
        // constructor must be matched here.
        _item = new LandmarkEntity(_tmpId,_tmpAccountId,_tmpName,_tmpAddress,_tmpDescription,_tmpShowOnMap,_tmpRadius,_tmpLatitude,_tmpLongitude,_tmpHexColor,_tmpGroupId,_tmpGroupName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. Both happen even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as the single-argument getItems, narrowed by a name pattern. A plain name without
  // % or _ only matches names equal to it apart from ASCII case. For example, 'Depot' finds
  // 'depot' but not 'Main depot', while '%depot%' finds both.
  @Override
  public List<LandmarkEntity> getItems(final int accountId, final String name) {
    // name is a LIKE pattern; SQLite matches ASCII letters in it without regard to case.
    final String _sql = "SELECT * FROM landmarks WHERE accountId = ? AND name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    // A null pattern is bound as SQL NULL. In SQLite, name LIKE NULL is never true, so the call
    // then returns an empty list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    // From here the column lookup and row mapping repeat those of the single-argument getItems,
    // one column at a time.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfShowOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnMap");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfHexColor = CursorUtil.getColumnIndexOrThrow(_cursor, "hexColor");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final List<LandmarkEntity> _result = new ArrayList<LandmarkEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LandmarkEntity _item;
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
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpShowOnMap;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowOnMap);
        _tmpShowOnMap = _tmp != 0;
        final double _tmpRadius;
        _tmpRadius = _cursor.getDouble(_cursorIndexOfRadius);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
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
        _item = new LandmarkEntity(_tmpId,_tmpAccountId,_tmpName,_tmpAddress,_tmpDescription,_tmpShowOnMap,_tmpRadius,_tmpLatitude,_tmpLongitude,_tmpHexColor,_tmpGroupId,_tmpGroupName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Because id is the primary key, the query matches zero or one row, and only the first row is
  // read.
  @Override
  public LandmarkEntity getById(final int id) {
    // No row with this id gives null.
    final String _sql = "SELECT * FROM landmarks WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfShowOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnMap");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfHexColor = CursorUtil.getColumnIndexOrThrow(_cursor, "hexColor");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final LandmarkEntity _result;
      // moveToFirst returns false on an empty result, which takes the null branch below.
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
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpShowOnMap;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowOnMap);
        _tmpShowOnMap = _tmp != 0;
        final double _tmpRadius;
        _tmpRadius = _cursor.getDouble(_cursorIndexOfRadius);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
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
        _result = new LandmarkEntity(_tmpId,_tmpAccountId,_tmpName,_tmpAddress,_tmpDescription,_tmpShowOnMap,_tmpRadius,_tmpLatitude,_tmpLongitude,_tmpHexColor,_tmpGroupId,_tmpGroupName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on both the found and the not-found paths.
      _cursor.close();
      _statement.release();
    }
  }

  // No converter is used, so the database has none to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

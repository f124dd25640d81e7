/*
 * Stores and loads support tickets in the support_tickets table of a Room database, turning each
 * SupportTicketEntity into 19 column values and back again. Dates pass through RoomConverters as
 * long values, booleans become 1 or 0, and account, reporter, resolver, state and the three lists
 * are held as text from ApiSupportTicketConverter; the readers undo each step in the same column
 * order. Writes run in a transaction on the shared RoomDatabase: a full insert that skips
 * conflicting rows, a full update matched by id, a partial eight-column update, and a batch upsert
 * wrapping the base class's logic. Reads return every ticket, one page of tickets in a given
 * state, or a single ticket by id.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvilio.mobile.module.data.converter.ApiSupportTicketConverter;
import com.elvilio.mobile.module.data.converter.RoomConverters;
import com.elvilio.mobile.module.data.entity.supportTicket.ShortAccount;
import com.elvilio.mobile.module.data.entity.supportTicket.ShortEquipment;
import com.elvilio.mobile.module.data.entity.supportTicket.ShortUser;
import com.elvilio.mobile.module.data.entity.supportTicket.SubscriptionEmail;
import com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity;
import com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity.TicketState;
import com.elvilio.mobile.module.data.entity.supportTicket.TicketComment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SupportTicketDao_Impl extends SupportTicketDao {
  /**
   * Database that every statement, adapter and query here is bound to; it also owns the
   * transactions each write opens.
   */
  private final RoomDatabase __db;

  /**
   * Reusable INSERT for whole entities, created once in the constructor and shared by every
   * insertShort call.
   */
  private final EntityInsertionAdapter<SupportTicketEntity> __insertionAdapterOfSupportTicketEntity;

  /**
   * Reusable UPDATE that rewrites all 19 columns of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<SupportTicketEntity> __updateAdapterOfSupportTicketEntity;

  /**
   * Reusable UPDATE for the partial write in updateShort; each acquire must be matched by a
   * release so the compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateShort;

  /**
   * Builds the three reusable statements against the given database; each createQuery override
   * supplies the SQL text and each bind override fills in per-call values.
   */
  public SupportTicketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSupportTicketEntity = new EntityInsertionAdapter<SupportTicketEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that breaks a constraint is skipped without error instead of
        // replacing the stored ticket. The column order in this list fixes the placeholder index
        // every bind call below must use.
        return "INSERT OR IGNORE INTO `support_tickets` (`id`,`created_at`,`summary`,`due_date`,`answers`,`new_answer`,`account`,`ticketState`,`reporter`,`description`,`updated_at`,`resolved_at`,`waiting_for_customer_response`,`call_required`,`resolver`,`subscription_id`,`equipments`,`comments`,`subscriptionEmails`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SupportTicketEntity value) {
        // id is a primitive long, so it is always bound and never NULL.
        stmt.bindLong(1, value.getId());
        // Dates are stored as the long RoomConverters.toLong returns; a null result is bound as
        // SQL NULL, which the readers pass back through RoomConverters.toDate.
        final Long _tmp = RoomConverters.toLong(value.getCreated_at());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // Nullable text is bound as NULL rather than an empty string, so the readers' isNull
        // checks can tell the two apart.
        if (value.getSummary() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSummary());
        }
        final Long _tmp_1 = RoomConverters.toLong(value.getDue_date());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        // answers and new_answer are primitive ints and are always written, zero included.
        stmt.bindLong(5, value.getAnswers());
        stmt.bindLong(6, value.getNew_answer());
        // Nested objects are stored as the text ApiSupportTicketConverter produces; whenever a
        // converter returns null, the column gets NULL.
        final String _tmp_2 = ApiSupportTicketConverter.serializeShortAccount(value.getAccount());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3 = ApiSupportTicketConverter.serializeTicketState(value.getTicketState());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4 = ApiSupportTicketConverter.serializeShortUser(value.getReporter());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        final Long _tmp_5 = RoomConverters.toLong(value.getUpdated_at());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_5);
        }
        final Long _tmp_6 = RoomConverters.toLong(value.getResolved_at());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_6);
        }
        // A non-null boolean stored as 1 for true and 0 for false; the readers treat any non-zero
        // value as true.
        final int _tmp_7 = value.getWaiting_for_customer_response() ? 1 : 0;
        stmt.bindLong(13, _tmp_7);
        // call_required is a nullable Boolean kept three-valued: null stays NULL, true becomes 1
        // and false 0, so an unknown answer is never stored as false.
        final Integer _tmp_8;
        if (value.getCall_required() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getCall_required() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_8);
        }
        // The resolver uses the same ShortUser serializer as the reporter, so both columns hold
        // text in one format.
        final String _tmp_9 = ApiSupportTicketConverter.serializeShortUser(value.getResolver());
        if (_tmp_9 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_9);
        }
        // subscription_id is a nullable Long, bound directly with no converter.
        if (value.getSubscription_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getSubscription_id());
        }
        // The three lists are stored as single text values, so each one is replaced as a whole on
        // every write.
        final String _tmp_10 = ApiSupportTicketConverter.serializeTicketEquipments(value.getEquipments());
        if (_tmp_10 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_10);
        }
        final String _tmp_11 = ApiSupportTicketConverter.serializeTicketComments(value.getComments());
        if (_tmp_11 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_11);
        }
        final String _tmp_12 = ApiSupportTicketConverter.serializeSubscriptionEmails(value.getSubscriptionEmails());
        if (_tmp_12 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_12);
        }
      }
    };
    this.__updateAdapterOfSupportTicketEntity = new EntityDeletionOrUpdateAdapter<SupportTicketEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT fails the statement on a constraint conflict and undoes its own changes.
        // The WHERE clause finds the stored row by the entity's id; when no row has that id, zero
        // rows change and no error is raised.
        return "UPDATE OR ABORT `support_tickets` SET `id` = ?,`created_at` = ?,`summary` = ?,`due_date` = ?,`answers` = ?,`new_answer` = ?,`account` = ?,`ticketState` = ?,`reporter` = ?,`description` = ?,`updated_at` = ?,`resolved_at` = ?,`waiting_for_customer_response` = ?,`call_required` = ?,`resolver` = ?,`subscription_id` = ?,`equipments` = ?,`comments` = ?,`subscriptionEmails` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SupportTicketEntity value) {
        // The id goes into both SET and WHERE. For id 42 the statement sets id = 42 where id = 42,
        // so the row keeps its key.
        stmt.bindLong(1, value.getId());
        final Long _tmp = RoomConverters.toLong(value.getCreated_at());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getSummary() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSummary());
        }
        final Long _tmp_1 = RoomConverters.toLong(value.getDue_date());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        stmt.bindLong(5, value.getAnswers());
        stmt.bindLong(6, value.getNew_answer());
        final String _tmp_2 = ApiSupportTicketConverter.serializeShortAccount(value.getAccount());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3 = ApiSupportTicketConverter.serializeTicketState(value.getTicketState());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4 = ApiSupportTicketConverter.serializeShortUser(value.getReporter());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        final Long _tmp_5 = RoomConverters.toLong(value.getUpdated_at());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_5);
        }
        final Long _tmp_6 = RoomConverters.toLong(value.getResolved_at());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_6);
        }
        final int _tmp_7 = value.getWaiting_for_customer_response() ? 1 : 0;
        stmt.bindLong(13, _tmp_7);
        final Integer _tmp_8;
        if (value.getCall_required() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getCall_required() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_8);
        }
        final String _tmp_9 = ApiSupportTicketConverter.serializeShortUser(value.getResolver());
        if (_tmp_9 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_9);
        }
        if (value.getSubscription_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getSubscription_id());
        }
        final String _tmp_10 = ApiSupportTicketConverter.serializeTicketEquipments(value.getEquipments());
        if (_tmp_10 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_10);
        }
        final String _tmp_11 = ApiSupportTicketConverter.serializeTicketComments(value.getComments());
        if (_tmp_11 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_11);
        }
        final String _tmp_12 = ApiSupportTicketConverter.serializeSubscriptionEmails(value.getSubscriptionEmails());
        if (_tmp_12 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_12);
        }
        // Placeholder 20 is the WHERE id. An unbound parameter is NULL in SQLite, and id = NULL
        // would match no row.
        stmt.bindLong(20, value.getId());
      }
    };
    this.__preparedStmtOfUpdateShort = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only these eight columns, so description, updated_at, resolved_at, the flags,
        // resolver, subscription_id and the lists keep their stored values. The nine placeholders
        // end with the id.
        return "UPDATE support_tickets SET created_at = ?, summary = ?, due_date = ?, answers = ?, new_answer =?, reporter = ?, account = ?, ticketState = ? WHERE id = ?";
      }
    };
  }

  @Override
  public Long insertShort(final SupportTicketEntity supportTicketEntity) {
    // Room throws here, before any statement runs, if this blocking call is made from inside a
    // suspending transaction's context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfSupportTicketEntity.insertAndReturnId(supportTicketEntity);
      // Marking success is what lets endTransaction commit. If the insert throws, this line is
      // skipped and the finally block rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SupportTicketEntity ticketEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSupportTicketEntity.handle(ticketEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<SupportTicketEntity> items) {
    __db.beginTransaction();
    try {
      // The qualified super call runs SupportTicketDao's own implementation instead of calling
      // this override again.
      SupportTicketDao_Impl.super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateShort(final long id, final Date created_at, final String summary,
      final Date due_date, final int answers, final int new_answer, final String reporter,
      final String account, final String ticketState) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; the finally block below must release it so later calls
    // can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShort.acquire();
    // Indexes follow the placeholders in the SQL: 1 is created_at, 8 is ticketState, and 9 is the
    // id in the WHERE clause.
    int _argIndex = 1;
    final Long _tmp = RoomConverters.toLong(created_at);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (summary == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, summary);
    }
    _argIndex = 3;
    final Long _tmp_1 = RoomConverters.toLong(due_date);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, answers);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, new_answer);
    _argIndex = 6;
    if (reporter == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reporter);
    }
    _argIndex = 7;
    if (account == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, account);
    }
    _argIndex = 8;
    if (ticketState == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ticketState);
    }
    _argIndex = 9;
    // The id goes last because it fills the WHERE placeholder; binding it at another index would
    // shift the columns out of place.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // When no row has that id, zero rows change and no error is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement goes back for reuse even when the update
      // throws.
      __preparedStmtOfUpdateShort.release(_stmt);
    }
  }

  @Override
  public List<SupportTicketEntity> getAll() {
    // Newest tickets first, by created_at.
    final String _sql = "SELECT * FROM support_tickets ORDER BY created_at DESC";
    // Pooled query object with no arguments; the finally block releases it back to the pool, and
    // it must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument tells Room not to copy the cursor first and null passes no cancellation
    // signal, so rows are read straight from the open cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // when a column is missing, so a renamed column fails here instead of yielding wrong values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final int _cursorIndexOfNewAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "new_answer");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfTicketState = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketState");
      final int _cursorIndexOfReporter = CursorUtil.getColumnIndexOrThrow(_cursor, "reporter");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfResolvedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "resolved_at");
      final int _cursorIndexOfWaitingForCustomerResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_for_customer_response");
      final int _cursorIndexOfCallRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "call_required");
      final int _cursorIndexOfResolver = CursorUtil.getColumnIndexOrThrow(_cursor, "resolver");
      final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
      final int _cursorIndexOfEquipments = CursorUtil.getColumnIndexOrThrow(_cursor, "equipments");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfSubscriptionEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionEmails");
      // Sized to the row count up front; an empty table gives an empty list, never null.
      final List<SupportTicketEntity> _result = new ArrayList<SupportTicketEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SupportTicketEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Date _tmpCreated_at;
        // Each nullable column gets an isNull check first because a primitive cursor getter cannot
        // return null, and a missing date must stay null rather than becoming a number.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreated_at = RoomConverters.toDate(_tmp);
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        final Date _tmpDue_date;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDueDate);
        }
        _tmpDue_date = RoomConverters.toDate(_tmp_1);
        final int _tmpAnswers;
        // answers and new_answer are read without a NULL check because every writer in this class
        // binds them as ints.
        _tmpAnswers = _cursor.getInt(_cursorIndexOfAnswers);
        final int _tmpNew_answer;
        _tmpNew_answer = _cursor.getInt(_cursorIndexOfNewAnswer);
        final ShortAccount _tmpAccount;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAccount);
        }
        // Stored text, or null for a NULL column, goes straight to ApiSupportTicketConverter, so
        // what a NULL column turns into is decided by that converter.
        _tmpAccount = ApiSupportTicketConverter.deserializeShortAccount(_tmp_2);
        final TicketState _tmpTicketState;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTicketState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTicketState);
        }
        _tmpTicketState = ApiSupportTicketConverter.deserializeTicketState(_tmp_3);
        final ShortUser _tmpReporter;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfReporter)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfReporter);
        }
        _tmpReporter = ApiSupportTicketConverter.deserializeShortUser(_tmp_4);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Date _tmpUpdated_at;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdated_at = RoomConverters.toDate(_tmp_5);
        final Date _tmpResolved_at;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfResolvedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfResolvedAt);
        }
        _tmpResolved_at = RoomConverters.toDate(_tmp_6);
        final boolean _tmpWaiting_for_customer_response;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfWaitingForCustomerResponse);
        // Any non-zero integer reads as true, so a stored 2 also yields true.
        _tmpWaiting_for_customer_response = _tmp_7 != 0;
        final Boolean _tmpCall_required;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCallRequired)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfCallRequired);
        }
        // Keeps all three states apart: NULL gives null, 0 gives false, and any other value gives
        // true.
        _tmpCall_required = _tmp_8 == null ? null : _tmp_8 != 0;
        final ShortUser _tmpResolver;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfResolver)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfResolver);
        }
        _tmpResolver = ApiSupportTicketConverter.deserializeShortUser(_tmp_9);
        final Long _tmpSubscription_id;
        if (_cursor.isNull(_cursorIndexOfSubscriptionId)) {
          _tmpSubscription_id = null;
        } else {
          _tmpSubscription_id = _cursor.getLong(_cursorIndexOfSubscriptionId);
        }
        final List<ShortEquipment> _tmpEquipments;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfEquipments)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfEquipments);
        }
        _tmpEquipments = ApiSupportTicketConverter.deserializeTicketEquipments(_tmp_10);
        final List<TicketComment> _tmpComments;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfComments);
        }
        _tmpComments = ApiSupportTicketConverter.deserializeTicketComments(_tmp_11);
        final List<SubscriptionEmail> _tmpSubscriptionEmails;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfSubscriptionEmails)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfSubscriptionEmails);
        }
        _tmpSubscriptionEmails = ApiSupportTicketConverter.deserializeSubscriptionEmails(_tmp_12);
        // Arguments follow the table's column order and must match SupportTicketEntity's parameter
        // order exactly; the types alone would not catch two swapped Date or String values.
        _item = new SupportTicketEntity(_tmpId,_tmpCreated_at,_tmpSummary,_tmpDue_date,_tmpAnswers,_tmpNew_answer,_tmpAccount,_tmpTicketState,_tmpReporter,_tmpDescription,_tmpUpdated_at,_tmpResolved_at,_tmpWaiting_for_customer_response,_tmpCall_required,_tmpResolver,_tmpSubscription_id,_tmpEquipments,_tmpComments,_tmpSubscriptionEmails);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on success and on exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SupportTicketEntity> getTickets(final int startPosition, final int loadCount,
      final String ticketStatus) {
    final String _sql = "SELECT * FROM support_tickets WHERE (ticketState = ?)ORDER BY created_at LIMIT ?, ?";
    // Three arguments: the state, then the offset and the count for LIMIT.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (ticketStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticketStatus);
    }
    _argIndex = 2;
    // "LIMIT offset, count" takes startPosition first, then loadCount. For example,
    // startPosition 20 and loadCount 10 return rows 21 to 30 of that state, oldest first. In
    // SQLite a negative count means no limit.
    _statement.bindLong(_argIndex, startPosition);
    _argIndex = 3;
    _statement.bindLong(_argIndex, loadCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Row mapping from here on matches getAll column for column; a change to the table layout
      // has to be made in all three readers.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final int _cursorIndexOfNewAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "new_answer");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfTicketState = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketState");
      final int _cursorIndexOfReporter = CursorUtil.getColumnIndexOrThrow(_cursor, "reporter");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfResolvedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "resolved_at");
      final int _cursorIndexOfWaitingForCustomerResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_for_customer_response");
      final int _cursorIndexOfCallRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "call_required");
      final int _cursorIndexOfResolver = CursorUtil.getColumnIndexOrThrow(_cursor, "resolver");
      final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
      final int _cursorIndexOfEquipments = CursorUtil.getColumnIndexOrThrow(_cursor, "equipments");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfSubscriptionEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionEmails");
      // An empty list comes back when the state matches nothing or the offset is past the last
      // row.
      final List<SupportTicketEntity> _result = new ArrayList<SupportTicketEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SupportTicketEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Date _tmpCreated_at;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreated_at = RoomConverters.toDate(_tmp);
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        final Date _tmpDue_date;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDueDate);
        }
        _tmpDue_date = RoomConverters.toDate(_tmp_1);
        final int _tmpAnswers;
        _tmpAnswers = _cursor.getInt(_cursorIndexOfAnswers);
        final int _tmpNew_answer;
        _tmpNew_answer = _cursor.getInt(_cursorIndexOfNewAnswer);
        final ShortAccount _tmpAccount;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAccount);
        }
        _tmpAccount = ApiSupportTicketConverter.deserializeShortAccount(_tmp_2);
        final TicketState _tmpTicketState;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTicketState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTicketState);
        }
        _tmpTicketState = ApiSupportTicketConverter.deserializeTicketState(_tmp_3);
        final ShortUser _tmpReporter;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfReporter)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfReporter);
        }
        _tmpReporter = ApiSupportTicketConverter.deserializeShortUser(_tmp_4);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Date _tmpUpdated_at;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdated_at = RoomConverters.toDate(_tmp_5);
        final Date _tmpResolved_at;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfResolvedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfResolvedAt);
        }
        _tmpResolved_at = RoomConverters.toDate(_tmp_6);
        final boolean _tmpWaiting_for_customer_response;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfWaitingForCustomerResponse);
        _tmpWaiting_for_customer_response = _tmp_7 != 0;
        final Boolean _tmpCall_required;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCallRequired)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfCallRequired);
        }
        _tmpCall_required = _tmp_8 == null ? null : _tmp_8 != 0;
        final ShortUser _tmpResolver;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfResolver)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfResolver);
        }
        _tmpResolver = ApiSupportTicketConverter.deserializeShortUser(_tmp_9);
        final Long _tmpSubscription_id;
        if (_cursor.isNull(_cursorIndexOfSubscriptionId)) {
          _tmpSubscription_id = null;
        } else {
          _tmpSubscription_id = _cursor.getLong(_cursorIndexOfSubscriptionId);
        }
        final List<ShortEquipment> _tmpEquipments;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfEquipments)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfEquipments);
        }
        _tmpEquipments = ApiSupportTicketConverter.deserializeTicketEquipments(_tmp_10);
        final List<TicketComment> _tmpComments;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfComments);
        }
        _tmpComments = ApiSupportTicketConverter.deserializeTicketComments(_tmp_11);
        final List<SubscriptionEmail> _tmpSubscriptionEmails;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfSubscriptionEmails)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfSubscriptionEmails);
        }
        _tmpSubscriptionEmails = ApiSupportTicketConverter.deserializeSubscriptionEmails(_tmp_12);
        _item = new SupportTicketEntity(_tmpId,_tmpCreated_at,_tmpSummary,_tmpDue_date,_tmpAnswers,_tmpNew_answer,_tmpAccount,_tmpTicketState,_tmpReporter,_tmpDescription,_tmpUpdated_at,_tmpResolved_at,_tmpWaiting_for_customer_response,_tmpCall_required,_tmpResolver,_tmpSubscription_id,_tmpEquipments,_tmpComments,_tmpSubscriptionEmails);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SupportTicketEntity getTicket(final long ticketId) {
    final String _sql = "SELECT * FROM support_tickets WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ticketId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final int _cursorIndexOfNewAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "new_answer");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfTicketState = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketState");
      final int _cursorIndexOfReporter = CursorUtil.getColumnIndexOrThrow(_cursor, "reporter");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfResolvedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "resolved_at");
      final int _cursorIndexOfWaitingForCustomerResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_for_customer_response");
      final int _cursorIndexOfCallRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "call_required");
      final int _cursorIndexOfResolver = CursorUtil.getColumnIndexOrThrow(_cursor, "resolver");
      final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
      final int _cursorIndexOfEquipments = CursorUtil.getColumnIndexOrThrow(_cursor, "equipments");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfSubscriptionEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionEmails");
      final SupportTicketEntity _result;
      // moveToFirst returns false on an empty result, which leads to the null branch below.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Date _tmpCreated_at;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreated_at = RoomConverters.toDate(_tmp);
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        final Date _tmpDue_date;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDueDate);
        }
        _tmpDue_date = RoomConverters.toDate(_tmp_1);
        final int _tmpAnswers;
        _tmpAnswers = _cursor.getInt(_cursorIndexOfAnswers);
        final int _tmpNew_answer;
        _tmpNew_answer = _cursor.getInt(_cursorIndexOfNewAnswer);
        final ShortAccount _tmpAccount;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAccount);
        }
        _tmpAccount = ApiSupportTicketConverter.deserializeShortAccount(_tmp_2);
        final TicketState _tmpTicketState;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTicketState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTicketState);
        }
        _tmpTicketState = ApiSupportTicketConverter.deserializeTicketState(_tmp_3);
        final ShortUser _tmpReporter;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfReporter)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfReporter);
        }
        _tmpReporter = ApiSupportTicketConverter.deserializeShortUser(_tmp_4);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Date _tmpUpdated_at;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdated_at = RoomConverters.toDate(_tmp_5);
        final Date _tmpResolved_at;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfResolvedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfResolvedAt);
        }
        _tmpResolved_at = RoomConverters.toDate(_tmp_6);
        final boolean _tmpWaiting_for_customer_response;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfWaitingForCustomerResponse);
        _tmpWaiting_for_customer_response = _tmp_7 != 0;
        final Boolean _tmpCall_required;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCallRequired)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfCallRequired);
        }
        _tmpCall_required = _tmp_8 == null ? null : _tmp_8 != 0;
        final ShortUser _tmpResolver;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfResolver)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfResolver);
        }
        _tmpResolver = ApiSupportTicketConverter.deserializeShortUser(_tmp_9);
        final Long _tmpSubscription_id;
        if (_cursor.isNull(_cursorIndexOfSubscriptionId)) {
          _tmpSubscription_id = null;
        } else {
          _tmpSubscription_id = _cursor.getLong(_cursorIndexOfSubscriptionId);
        }
        final List<ShortEquipment> _tmpEquipments;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfEquipments)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfEquipments);
        }
        _tmpEquipments = ApiSupportTicketConverter.deserializeTicketEquipments(_tmp_10);
        final List<TicketComment> _tmpComments;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfComments);
        }
        _tmpComments = ApiSupportTicketConverter.deserializeTicketComments(_tmp_11);
        final List<SubscriptionEmail> _tmpSubscriptionEmails;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfSubscriptionEmails)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfSubscriptionEmails);
        }
        _tmpSubscriptionEmails = ApiSupportTicketConverter.deserializeSubscriptionEmails(_tmp_12);
        _result = new SupportTicketEntity(_tmpId,_tmpCreated_at,_tmpSummary,_tmpDue_date,_tmpAnswers,_tmpNew_answer,_tmpAccount,_tmpTicketState,_tmpReporter,_tmpDescription,_tmpUpdated_at,_tmpResolved_at,_tmpWaiting_for_customer_response,_tmpCall_required,_tmpResolver,_tmpSubscription_id,_tmpEquipments,_tmpComments,_tmpSubscriptionEmails);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so the database supplies no converter instances here; every conversion
   * in this class is a static call on RoomConverters or ApiSupportTicketConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

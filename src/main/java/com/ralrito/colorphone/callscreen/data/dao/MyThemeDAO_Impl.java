/*
 * Implements MyThemeDAO on Room for the myTheme table: an insert-or-replace, a delete by id, and
 * two queries returned as Flows. Each write first checks that it is not inside a suspending
 * transaction, then runs in its own transaction, which rolls back if the statement throws. Each
 * read builds a RoomSQLiteQuery once and passes a Callable to CoroutinesRoom.createFlow, which
 * runs it again whenever myTheme changes. That Callable maps cursor rows to MyThemeEntity objects
 * column by column and releases its query only when it is finalized.
 */
package com.ralrito.colorphone.callscreen.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrito.colorphone.callscreen.data.dto.MyThemeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class MyThemeDAO_Impl implements MyThemeDAO {
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by every insertAndUpdateMyTheme call.
   */
  private final EntityInsertionAdapter<MyThemeEntity> __insertionAdapterOfMyThemeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMyTheme;

  public MyThemeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyThemeEntity = new EntityInsertionAdapter<MyThemeEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an entity whose id is 0 with a NULL id instead of 0, and OR REPLACE
        // makes a row that conflicts on a key overwrite the old one rather than fail.
        return "INSERT OR REPLACE INTO `myTheme` (`id`,`idTheme`,`isVideo`,`pathAvatar`,`pathBackground`,`pathVideo`,`pathIconAccept`,`pathIconDeni`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyThemeEntity entity) {
        // Indexes 1 to 8 follow the column order in createQuery, so adding or moving a column
        // means changing both together.
        statement.bindLong(1, entity.getId());
        // idTheme is an Integer, so passing a null one to bindLong would fail on unboxing; this
        // branch binds SQL NULL instead, as each path field below does.
        if (entity.getIdTheme() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getIdTheme());
        }
        // The boolean is stored as 1 or 0, and the queries read it back as true for any non-zero
        // value.
        final int _tmp = entity.isVideo() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getPathAvatar() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPathAvatar());
        }
        if (entity.getPathBackground() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPathBackground());
        }
        if (entity.getPathVideo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPathVideo());
        }
        if (entity.getPathIconAccept() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPathIconAccept());
        }
        if (entity.getPathIconDeni() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPathIconDeni());
        }
      }
    };
    // The delete statement is compiled once and handed out by acquire, and each acquire must be
    // matched by a release.
    this.__preparedStmtOfDeleteMyTheme = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete  from myTheme where id =?";
        return _query;
      }
    };
  }

  @Override
  public void insertAndUpdateMyTheme(final MyThemeEntity themeData) {
    // This is Room's guard against running this blocking write from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyThemeEntity.insert(themeData);
      // Only reaching setTransactionSuccessful commits; if insert throws, endTransaction in the
      // finally block rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMyTheme(final int id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction starts. release sits in finally after endTransaction,
    // so the shared statement is returned even when the delete throws. Deleting an id that has no
    // row changes nothing and does not throw.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyTheme.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMyTheme.release(_stmt);
    }
  }

  @Override
  public Flow<List<MyThemeEntity>> getAllTheme() {
    // The query takes no arguments, which is why acquire is given 0.
    final String _sql = "select * from myTheme";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction, and the table list tells Room which
    // table's changes should re-run call and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"myTheme"}, new Callable<List<MyThemeEntity>>() {
      @Override
      public List<MyThemeEntity> call() throws Exception {
        // The cursor is closed in finally on every run, while _statement outlives the run and is
        // reused by the next one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, so the column order of select * does not
          // matter, and a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "idTheme");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
          final int _cursorIndexOfPathAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "pathAvatar");
          final int _cursorIndexOfPathBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "pathBackground");
          final int _cursorIndexOfPathVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "pathVideo");
          final int _cursorIndexOfPathIconAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "pathIconAccept");
          final int _cursorIndexOfPathIconDeni = CursorUtil.getColumnIndexOrThrow(_cursor, "pathIconDeni");
          // The list is sized to the row count, so an empty table emits an empty list rather than
          // null.
          final List<MyThemeEntity> _result = new ArrayList<MyThemeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyThemeEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpIdTheme;
            // isNull is checked before getInt so that a NULL idTheme becomes null rather than a
            // number; id has no such check and is read as a plain int.
            if (_cursor.isNull(_cursorIndexOfIdTheme)) {
              _tmpIdTheme = null;
            } else {
              _tmpIdTheme = _cursor.getInt(_cursorIndexOfIdTheme);
            }
            final boolean _tmpIsVideo;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVideo);
            _tmpIsVideo = _tmp != 0;
            final String _tmpPathAvatar;
            if (_cursor.isNull(_cursorIndexOfPathAvatar)) {
              _tmpPathAvatar = null;
            } else {
              _tmpPathAvatar = _cursor.getString(_cursorIndexOfPathAvatar);
            }
            final String _tmpPathBackground;
            if (_cursor.isNull(_cursorIndexOfPathBackground)) {
              _tmpPathBackground = null;
            } else {
              _tmpPathBackground = _cursor.getString(_cursorIndexOfPathBackground);
            }
            final String _tmpPathVideo;
            if (_cursor.isNull(_cursorIndexOfPathVideo)) {
              _tmpPathVideo = null;
            } else {
              _tmpPathVideo = _cursor.getString(_cursorIndexOfPathVideo);
            }
            final String _tmpPathIconAccept;
            if (_cursor.isNull(_cursorIndexOfPathIconAccept)) {
              _tmpPathIconAccept = null;
            } else {
              _tmpPathIconAccept = _cursor.getString(_cursorIndexOfPathIconAccept);
            }
            final String _tmpPathIconDeni;
            if (_cursor.isNull(_cursorIndexOfPathIconDeni)) {
              _tmpPathIconDeni = null;
            } else {
              _tmpPathIconDeni = _cursor.getString(_cursorIndexOfPathIconDeni);
            }
            // Values are passed in the MyThemeEntity constructor's parameter order, which is the
            // same as the column order in createQuery.
            _item = new MyThemeEntity(_tmpId,_tmpIdTheme,_tmpIsVideo,_tmpPathAvatar,_tmpPathBackground,_tmpPathVideo,_tmpPathIconAccept,_tmpPathIconDeni);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the Callable is garbage-collected, because createFlow
        // may call it many times with the same bound query.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<MyThemeEntity> getMyThemeWithId(final int id) {
    final String _sql = "select * from myTheme where id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once when the Flow is made, so every re-run after a table change reads the
    // same id.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"myTheme"}, new Callable<MyThemeEntity>() {
      @Override
      public MyThemeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "idTheme");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
          final int _cursorIndexOfPathAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "pathAvatar");
          final int _cursorIndexOfPathBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "pathBackground");
          final int _cursorIndexOfPathVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "pathVideo");
          final int _cursorIndexOfPathIconAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "pathIconAccept");
          final int _cursorIndexOfPathIconDeni = CursorUtil.getColumnIndexOrThrow(_cursor, "pathIconDeni");
          final MyThemeEntity _result;
          // Only the first row is read, and when no row has that id the Flow emits null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpIdTheme;
            if (_cursor.isNull(_cursorIndexOfIdTheme)) {
              _tmpIdTheme = null;
            } else {
              _tmpIdTheme = _cursor.getInt(_cursorIndexOfIdTheme);
            }
            final boolean _tmpIsVideo;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVideo);
            _tmpIsVideo = _tmp != 0;
            final String _tmpPathAvatar;
            if (_cursor.isNull(_cursorIndexOfPathAvatar)) {
              _tmpPathAvatar = null;
            } else {
              _tmpPathAvatar = _cursor.getString(_cursorIndexOfPathAvatar);
            }
            final String _tmpPathBackground;
            if (_cursor.isNull(_cursorIndexOfPathBackground)) {
              _tmpPathBackground = null;
            } else {
              _tmpPathBackground = _cursor.getString(_cursorIndexOfPathBackground);
            }
            final String _tmpPathVideo;
            if (_cursor.isNull(_cursorIndexOfPathVideo)) {
              _tmpPathVideo = null;
            } else {
              _tmpPathVideo = _cursor.getString(_cursorIndexOfPathVideo);
            }
            final String _tmpPathIconAccept;
            if (_cursor.isNull(_cursorIndexOfPathIconAccept)) {
              _tmpPathIconAccept = null;
            } else {
              _tmpPathIconAccept = _cursor.getString(_cursorIndexOfPathIconAccept);
            }
            final String _tmpPathIconDeni;
            if (_cursor.isNull(_cursorIndexOfPathIconDeni)) {
              _tmpPathIconDeni = null;
            } else {
              _tmpPathIconDeni = _cursor.getString(_cursorIndexOfPathIconDeni);
            }
            _result = new MyThemeEntity(_tmpId,_tmpIdTheme,_tmpIsVideo,_tmpPathAvatar,_tmpPathBackground,_tmpPathVideo,_tmpPathIconAccept,_tmpPathIconDeni);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are listed, since every column maps directly to an int, Integer, boolean or
   * String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

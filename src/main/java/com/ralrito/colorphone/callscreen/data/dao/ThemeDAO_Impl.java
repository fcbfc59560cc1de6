/*
 * Stores and reads call-screen themes in a Room database through the ThemeDAO contract.
 * insertAndUpdateTheme writes a ThemeEntity through an insert adapter built once in the
 * constructor. Each read method binds its argument into a pooled RoomSQLiteQuery and hands a
 * Callable to CoroutinesRoom.createFlow, which reruns the query each time an observed table
 * changes. Each rerun opens a cursor, looks up column indexes by name, copies rows into
 * ThemeEntity or IconCallEntity objects and closes the cursor. The only shared state is the
 * database handle and that single adapter, so the write and the queries need no call order, but a
 * Flow runs nothing until it is collected.
 */
package com.ralrito.colorphone.callscreen.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrito.colorphone.callscreen.data.dto.IconCallEntity;
import com.ralrito.colorphone.callscreen.data.dto.ThemeEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * The warnings suppressed here come from the raw Callable and cursor APIs used below; the class
 * keeps no mutable state of its own, so one instance can serve every caller of the same database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ThemeDAO_Impl implements ThemeDAO {
  // Every statement and query runs against this database; passing it to createFlow lets Room's
  // change tracking notice writes made through insertAndUpdateTheme and rerun the open Flows.
  private final RoomDatabase __db;

  // Built once and reused for every insert, so the INSERT statement text and its 19-slot binding
  // are defined in one place.
  private final EntityInsertionAdapter<ThemeEntity> __insertionAdapterOfThemeEntity;

  // Runs no SQL itself; it only records the database and prepares the adapter, so construction
  // cannot fail on schema problems.
  public ThemeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the SQL text from createQuery with the bind method below; the column list
    // and the bind positions 1 to 19 must stay in the same order, or values land in the wrong
    // columns.
    this.__insertionAdapterOfThemeEntity = new EntityInsertionAdapter<ThemeEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides on the key is deleted and written again, which is
        // how one call both inserts and updates. nullif(?, 0) turns an id of 0 into NULL, so an
        // integer primary key lets SQLite choose a new id; any other id, such as 7, targets row 7
        // and replaces it if it exists.
        return "INSERT OR REPLACE INTO `theme` (`id`,`isTypePhoto`,`isTypeVideo`,`iconCallId`,`themeCategoryId`,`sort`,`urlThemePhoto`,`pathThemePhoto`,`isThemePhotoDownLoaded`,`urlThemeImagePreview`,`pathThemeImagePreview`,`isThemeImagePreviewDownLoaded`,`urlThemeAvatar`,`pathThemeAvatar`,`isThemeAvatarDownloaded`,`urlThemeVideo`,`pathThemeVideo`,`isThemeVideoDownloaded`,`isAppData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThemeEntity value) {
        // Position 1 carries the raw id; the value 0 is the one the SQL turns into NULL to request
        // a fresh key.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as 1 or 0; the readers below treat
        // any nonzero value as true.
        _tmp = value.isTypePhoto() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTypeVideo() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        // iconCallId is a primitive int and is always bound as a number; it is the key that
        // getThemeWithIdCall and getIconCall filter on.
        stmt.bindLong(4, value.getIconCallId());
        // Nullable Integer columns are tested first because passing a null Integer to bindLong
        // would unbox it and throw NullPointerException; NULL is bound instead.
        if (value.getThemeCategoryId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getThemeCategoryId());
        }
        // A NULL sort is kept as NULL rather than 0, which matters to getAllTheme: it orders null
        // sorts after every numbered theme.
        if (value.getSort() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSort());
        }
        // A null URL or path is stored as SQL NULL, not an empty string, and the readers give it
        // back as null.
        if (value.getUrlThemePhoto() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrlThemePhoto());
        }
        if (value.getPathThemePhoto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPathThemePhoto());
        }
        final int _tmp_2;
        // The four download flags written at positions 9, 12, 15 and 18 are the ones getMyTheme
        // requires all to equal 1.
        _tmp_2 = value.isThemePhotoDownLoaded() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        if (value.getUrlThemeImagePreview() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrlThemeImagePreview());
        }
        if (value.getPathThemeImagePreview() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPathThemeImagePreview());
        }
        final int _tmp_3;
        _tmp_3 = value.isThemeImagePreviewDownLoaded() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        // The avatar URL and path follow the same null handling as the photo and preview strings
        // above.
        if (value.getUrlThemeAvatar() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUrlThemeAvatar());
        }
        if (value.getPathThemeAvatar() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPathThemeAvatar());
        }
        final int _tmp_4;
        _tmp_4 = value.isThemeAvatarDownloaded() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        // The video URL and path use the same null handling as the other strings.
        if (value.getUrlThemeVideo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUrlThemeVideo());
        }
        if (value.getPathThemeVideo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPathThemeVideo());
        }
        final int _tmp_5;
        _tmp_5 = value.isThemeVideoDownloaded() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        // isAppData is bound as its int value with no 1/0 conversion, so any integer stored there
        // is read back unchanged.
        stmt.bindLong(19, value.isAppData());
      }
    };
  }

  @Override
  public void insertAndUpdateTheme(final ThemeEntity themeData) {
    // Room rejects this blocking write when the calling thread is inside a suspending transaction,
    // where the write could not join that transaction.
    __db.assertNotSuspendingTransaction();
    // The insert runs inside an explicit transaction: if it throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back. After a successful commit Room notifies the
    // Flows that observe `theme`.
    __db.beginTransaction();
    try {
      // One call writes one row; under OR REPLACE, writing the same non-zero id twice leaves a
      // single row holding the later values.
      __insertionAdapterOfThemeEntity.insert(themeData);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed, whether or not the
      // insert failed.
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ThemeEntity>> getAllTheme(final int loadLimit) {
    // The expression "sort is null" is 0 for numbered rows and 1 for NULL, so numbered themes come
    // first in ascending sort and null sorts come last. For sorts 3, NULL and 1 the order is 1, 3,
    // NULL. The limit comes from loadLimit: 0 returns an empty list, and SQLite treats a negative
    // limit as no limit.
    final String _sql = "select * from theme order by sort is null , sort limit ? ";
    // The statement is borrowed from Room's pool and sized for one argument; it goes back to the
    // pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // loadLimit is bound once, so every rerun of this Flow uses the same limit; a different limit
    // needs a new call.
    _statement.bindLong(_argIndex, loadLimit);
    // false means the query does not run in its own transaction; "theme" is the only observed
    // table, so writes to other tables never cause a new list to be emitted.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"theme"}, new Callable<List<ThemeEntity>>() {
      @Override
      public List<ThemeEntity> call() throws Exception {
        // Each rerun opens a fresh cursor on the same bound statement; no cancellation signal is
        // passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by name once per query rather than once per row;
          // getColumnIndexOrThrow fails fast if the table lacks a column this mapping expects.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsTypePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "isTypePhoto");
          final int _cursorIndexOfIsTypeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isTypeVideo");
          final int _cursorIndexOfIconCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconCallId");
          final int _cursorIndexOfThemeCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeCategoryId");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfUrlThemePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "urlThemePhoto");
          final int _cursorIndexOfPathThemePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "pathThemePhoto");
          final int _cursorIndexOfIsThemePhotoDownLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isThemePhotoDownLoaded");
          final int _cursorIndexOfUrlThemeImagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "urlThemeImagePreview");
          final int _cursorIndexOfPathThemeImagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "pathThemeImagePreview");
          final int _cursorIndexOfIsThemeImagePreviewDownLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isThemeImagePreviewDownLoaded");
          final int _cursorIndexOfUrlThemeAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "urlThemeAvatar");
          final int _cursorIndexOfPathThemeAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "pathThemeAvatar");
          final int _cursorIndexOfIsThemeAvatarDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isThemeAvatarDownloaded");
          final int _cursorIndexOfUrlThemeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "urlThemeVideo");
          final int _cursorIndexOfPathThemeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "pathThemeVideo");
          final int _cursorIndexOfIsThemeVideoDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isThemeVideoDownloaded");
          final int _cursorIndexOfIsAppData = CursorUtil.getColumnIndexOrThrow(_cursor, "isAppData");
          // The list is sized to the row count so adding rows never grows it.
          final List<ThemeEntity> _result = new ArrayList<ThemeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ThemeEntity _item;
            final int _tmpId;
            // The id is always present in stored rows, so it is read without a NULL check.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsTypePhoto;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTypePhoto);
            // Any stored nonzero value becomes true, mirroring the 1/0 written by bind.
            _tmpIsTypePhoto = _tmp != 0;
            final boolean _tmpIsTypeVideo;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTypeVideo);
            _tmpIsTypeVideo = _tmp_1 != 0;
            final int _tmpIconCallId;
            _tmpIconCallId = _cursor.getInt(_cursorIndexOfIconCallId);
            final Integer _tmpThemeCategoryId;
            // Nullable columns are checked with isNull first because getInt has no way to report
            // NULL; without the check a NULL category would come back as 0.
            if (_cursor.isNull(_cursorIndexOfThemeCategoryId)) {
              _tmpThemeCategoryId = null;
            } else {
              _tmpThemeCategoryId = _cursor.getInt(_cursorIndexOfThemeCategoryId);
            }
            final Integer _tmpSort;
            // A NULL sort is kept as null here, matching how bind stored it.
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final String _tmpUrlThemePhoto;
            // Each nullable text column goes through the same isNull check, so a stored NULL
            // becomes Java null.
            if (_cursor.isNull(_cursorIndexOfUrlThemePhoto)) {
              _tmpUrlThemePhoto = null;
            } else {
              _tmpUrlThemePhoto = _cursor.getString(_cursorIndexOfUrlThemePhoto);
            }
            final String _tmpPathThemePhoto;
            if (_cursor.isNull(_cursorIndexOfPathThemePhoto)) {
              _tmpPathThemePhoto = null;
            } else {
              _tmpPathThemePhoto = _cursor.getString(_cursorIndexOfPathThemePhoto);
            }
            final boolean _tmpIsThemePhotoDownLoaded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsThemePhotoDownLoaded);
            // Like the other flags, this one only reflects whether the stored integer is nonzero.
            _tmpIsThemePhotoDownLoaded = _tmp_2 != 0;
            final String _tmpUrlThemeImagePreview;
            if (_cursor.isNull(_cursorIndexOfUrlThemeImagePreview)) {
              _tmpUrlThemeImagePreview = null;
            } else {
              _tmpUrlThemeImagePreview = _cursor.getString(_cursorIndexOfUrlThemeImagePreview);
            }
            final String _tmpPathThemeImagePreview;
            if (_cursor.isNull(_cursorIndexOfPathThemeImagePreview)) {
              _tmpPathThemeImagePreview = null;
            } else {
              _tmpPathThemeImagePreview = _cursor.getString(_cursorIndexOfPathThemeImagePreview);
            }
            final boolean _tmpIsThemeImagePreviewDownLoaded;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsThemeImagePreviewDownLoaded);
            _tmpIsThemeImagePreviewDownLoaded = _tmp_3 != 0;
            final String _tmpUrlThemeAvatar;
            if (_cursor.isNull(_cursorIndexOfUrlThemeAvatar)) {
              _tmpUrlThemeAvatar = null;
            } else {
              _tmpUrlThemeAvatar = _cursor.getString(_cursorIndexOfUrlThemeAvatar);
            }
            final String _tmpPathThemeAvatar;
            if (_cursor.isNull(_cursorIndexOfPathThemeAvatar)) {
              _tmpPathThemeAvatar = null;
            } else {
              _tmpPathThemeAvatar = _cursor.getString(_cursorIndexOfPathThemeAvatar);
            }
            final boolean _tmpIsThemeAvatarDownloaded;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsThemeAvatarDownloaded);
            _tmpIsThemeAvatarDownloaded = _tmp_4 != 0;
            final String _tmpUrlThemeVideo;
            if (_cursor.isNull(_cursorIndexOfUrlThemeVideo)) {
              _tmpUrlThemeVideo = null;
            } else {
              _tmpUrlThemeVideo = _cursor.getString(_cursorIndexOfUrlThemeVideo);
            }
            final String _tmpPathThemeVideo;
            if (_cursor.isNull(_cursorIndexOfPathThemeVideo)) {
              _tmpPathThemeVideo = null;
            } else {
              _tmpPathThemeVideo = _cursor.getString(_cursorIndexOfPathThemeVideo);
            }
            final boolean _tmpIsThemeVideoDownloaded;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsThemeVideoDownloaded);
            _tmpIsThemeVideoDownloaded = _tmp_5 != 0;
            final int _tmpIsAppData;
            // isAppData is copied as a raw int with no boolean conversion, the inverse of how bind
            // wrote it.
            _tmpIsAppData = _cursor.getInt(_cursorIndexOfIsAppData);
            // The arguments follow ThemeEntity's constructor order; reordering the entity's fields
            // means reordering this call too, or values shift silently between columns of the same
            // type.
            _item = new ThemeEntity(_tmpId,_tmpIsTypePhoto,_tmpIsTypeVideo,_tmpIconCallId,_tmpThemeCategoryId,_tmpSort,_tmpUrlThemePhoto,_tmpPathThemePhoto,_tmpIsThemePhotoDownLoaded,_tmpUrlThemeImagePreview,_tmpPathThemeImagePreview,_tmpIsThemeImagePreviewDownLoaded,_tmpUrlThemeAvatar,_tmpPathThemeAvatar,_tmpIsThemeAvatarDownloaded,_tmpUrlThemeVideo,_tmpPathThemeVideo,_tmpIsThemeVideoDownloaded,_tmpIsAppData);
            _result.add(_item);
          }
          // With no matching rows the Flow emits an empty list, never null.
          return _result;
        } finally {
          // The cursor is closed in finally even if mapping throws; the statement stays acquired
          // so later reruns can reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the Callable is garbage-collected, after the Flow is no longer referenced, and
        // returns the borrowed statement to Room's pool.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Integer>> getIdThemeFromIdCategory(final int id) {
    // Reads only the mapping table; the result is the list of theme ids linked to category id, in
    // whatever order SQLite returns, with no limit.
    final String _sql = "select themeMapping.idTheme from themeMapping where idThemeCategory =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Only "themeMapping" is observed, so changes to `theme` alone do not cause a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"themeMapping"}, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An unknown category gives an empty list rather than null.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // Column 0 is read by position because the query selects exactly one column; a NULL
            // idTheme becomes a null element in the list.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement once the Callable is collected, as in the other queries.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<IconCallEntity> getIconCall(final int id) {
    // The id argument is an icon id: it is compared with theme.iconCallId, so an icon is found
    // only when at least one theme references it. An icon with no themes yields no rows.
    final String _sql = "select * from iconCall inner join theme on iconCall.id = theme.iconCallId where theme.iconCallId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once, so the Flow keeps following this one icon id across reruns.
    _statement.bindLong(_argIndex, id);
    // Both tables are observed, so an edit to the icon or to any theme reruns the query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"iconCall","theme"}, new Callable<IconCallEntity>() {
      @Override
      public IconCallEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // "select *" lists iconCall's columns before theme's, so "id" and "isAppData", which both
          // tables have, are taken from the first column of that name: the icon's.
          final int _cursorIndexOfId = Arrays.asList(_cursor.getColumnNames()).indexOf("id");
          // These icon columns are looked up by name and fail fast if the result set lacks any of
          // them.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrlIconAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "urlIconAccept");
          final int _cursorIndexOfPathIconAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "pathIconAccept");
          final int _cursorIndexOfIsIconAcceptDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isIconAcceptDownloaded");
          final int _cursorIndexOfUrlIconDeni = CursorUtil.getColumnIndexOrThrow(_cursor, "urlIconDeni");
          final int _cursorIndexOfPathIconDeni = CursorUtil.getColumnIndexOrThrow(_cursor, "pathIconDeni");
          final int _cursorIndexOfIsIconDeniDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isIconDeniDownloaded");
          final int _cursorIndexOfIsAppData = Arrays.asList(_cursor.getColumnNames()).indexOf("isAppData");
          final IconCallEntity _result;
          // Only the first joined row is read; with several themes pointing at the same icon, the
          // remaining rows are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpUrlIconAccept;
            if (_cursor.isNull(_cursorIndexOfUrlIconAccept)) {
              _tmpUrlIconAccept = null;
            } else {
              _tmpUrlIconAccept = _cursor.getString(_cursorIndexOfUrlIconAccept);
            }
            final String _tmpPathIconAccept;
            if (_cursor.isNull(_cursorIndexOfPathIconAccept)) {
              _tmpPathIconAccept = null;
            } else {
              _tmpPathIconAccept = _cursor.getString(_cursorIndexOfPathIconAccept);
            }
            final boolean _tmpIsIconAcceptDownloaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsIconAcceptDownloaded);
            // Download flags come back as true for any nonzero stored value.
            _tmpIsIconAcceptDownloaded = _tmp != 0;
            final String _tmpUrlIconDeni;
            if (_cursor.isNull(_cursorIndexOfUrlIconDeni)) {
              _tmpUrlIconDeni = null;
            } else {
              _tmpUrlIconDeni = _cursor.getString(_cursorIndexOfUrlIconDeni);
            }
            final String _tmpPathIconDeni;
            if (_cursor.isNull(_cursorIndexOfPathIconDeni)) {
              _tmpPathIconDeni = null;
            } else {
              _tmpPathIconDeni = _cursor.getString(_cursorIndexOfPathIconDeni);
            }
            final boolean _tmpIsIconDeniDownloaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsIconDeniDownloaded);
            _tmpIsIconDeniDownloaded = _tmp_1 != 0;
            final int _tmpIsAppData;
            _tmpIsAppData = _cursor.getInt(_cursorIndexOfIsAppData);
            // Arguments follow IconCallEntity's constructor order, so changing that class's field
            // order requires matching changes here.
            _result = new IconCallEntity(_tmpId,_tmpName,_tmpUrlIconAccept,_tmpPathIconAccept,_tmpIsIconAcceptDownloaded,_tmpUrlIconDeni,_tmpPathIconDeni,_tmpIsIconDeniDownloaded,_tmpIsAppData);
          } else {
            // With no row the Flow emits null, for example when the icon or its last referencing
            // theme is deleted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to the pool once this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<ThemeEntity> getThemeWithId(final int id) {
    // Looks up one theme by id; the Flow follows that row and emits again whenever the table
    // changes.
    final String _sql = "select * from theme where id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is fixed at call time; reruns always look for the same theme.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"theme"}, new Callable<ThemeEntity>() {
      @Override
      public ThemeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookup and mapping repeat the same rules as getAllTheme: booleans from nonzero
          // ints, nullable columns guarded by isNull.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsTypePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "isTypePhoto");
          final int _cursorIndexOfIsTypeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isTypeVideo");
          final int _cursorIndexOfIconCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconCallId");
          final int _cursorIndexOfThemeCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeCategoryId");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfUrlThemePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "urlThemePhoto");
          final int _cursorIndexOfPathThemePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "pathThemePhoto");
          final int _cursorIndexOfIsThemePhotoDownLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isThemePhotoDownLoaded");
          final int _cursorIndexOfUrlThemeImagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "urlThemeImagePreview");
          final int _cursorIndexOfPathThemeImagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "pathThemeImagePreview");
          final int _cursorIndexOfIsThemeImagePreviewDownLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isThemeImagePreviewDownLoaded");
          final int _cursorIndexOfUrlThemeAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "urlThemeAvatar");
          final int _cursorIndexOfPathThemeAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "pathThemeAvatar");
          final int _cursorIndexOfIsThemeAvatarDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isThemeAvatarDownloaded");
          final int _cursorIndexOfUrlThemeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "urlThemeVideo");
          final int _cursorIndexOfPathThemeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "pathThemeVideo");
          final int _cursorIndexOfIsThemeVideoDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isThemeVideoDownloaded");
          final int _cursorIndexOfIsAppData = CursorUtil.getColumnIndexOrThrow(_cursor, "isAppData");
          final ThemeEntity _result;
          // At most one row is expected for an id, and only the first row is read in any case.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsTypePhoto;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTypePhoto);
            _tmpIsTypePhoto = _tmp != 0;
            final boolean _tmpIsTypeVideo;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTypeVideo);
            _tmpIsTypeVideo = _tmp_1 != 0;
            final int _tmpIconCallId;
            _tmpIconCallId = _cursor.getInt(_cursorIndexOfIconCallId);
            final Integer _tmpThemeCategoryId;
            if (_cursor.isNull(_cursorIndexOfThemeCategoryId)) {
              _tmpThemeCategoryId = null;
            } else {
              _tmpThemeCategoryId = _cursor.getInt(_cursorIndexOfThemeCategoryId);
            }
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final String _tmpUrlThemePhoto;
            if (_cursor.isNull(_cursorIndexOfUrlThemePhoto)) {
              _tmpUrlThemePhoto = null;
            } else {
              _tmpUrlThemePhoto = _cursor.getString(_cursorIndexOfUrlThemePhoto);
            }
            final String _tmpPathThemePhoto;
            if (_cursor.isNull(_cursorIndexOfPathThemePhoto)) {
              _tmpPathThemePhoto = null;
            } else {
              _tmpPathThemePhoto = _cursor.getString(_cursorIndexOfPathThemePhoto);
            }
            final boolean _tmpIsThemePhotoDownLoaded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsThemePhotoDownLoaded);
            _tmpIsThemePhotoDownLoaded = _tmp_2 != 0;
            final String _tmpUrlThemeImagePreview;
            if (_cursor.isNull(_cursorIndexOfUrlThemeImagePreview)) {
              _tmpUrlThemeImagePreview = null;
            } else {
              _tmpUrlThemeImagePreview = _cursor.getString(_cursorIndexOfUrlThemeImagePreview);
            }
            final String _tmpPathThemeImagePreview;
            if (_cursor.isNull(_cursorIndexOfPathThemeImagePreview)) {
              _tmpPathThemeImagePreview = null;
            } else {
              _tmpPathThemeImagePreview = _cursor.getString(_cursorIndexOfPathThemeImagePreview);
            }
            final boolean _tmpIsThemeImagePreviewDownLoaded;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsThemeImagePreviewDownLoaded);
            _tmpIsThemeImagePreviewDownLoaded = _tmp_3 != 0;
            final String _tmpUrlThemeAvatar;
            if (_cursor.isNull(_cursorIndexOfUrlThemeAvatar)) {
              _tmpUrlThemeAvatar = null;
            } else {
              _tmpUrlThemeAvatar = _cursor.getString(_cursorIndexOfUrlThemeAvatar);
            }
            final String _tmpPathThemeAvatar;
            if (_cursor.isNull(_cursorIndexOfPathThemeAvatar)) {
              _tmpPathThemeAvatar = null;
            } else {
              _tmpPathThemeAvatar = _cursor.getString(_cursorIndexOfPathThemeAvatar);
            }
            final boolean _tmpIsThemeAvatarDownloaded;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsThemeAvatarDownloaded);
            _tmpIsThemeAvatarDownloaded = _tmp_4 != 0;
            final String _tmpUrlThemeVideo;
            if (_cursor.isNull(_cursorIndexOfUrlThemeVideo)) {
              _tmpUrlThemeVideo = null;
            } else {
              _tmpUrlThemeVideo = _cursor.getString(_cursorIndexOfUrlThemeVideo);
            }
            final String _tmpPathThemeVideo;
            if (_cursor.isNull(_cursorIndexOfPathThemeVideo)) {
              _tmpPathThemeVideo = null;
            } else {
              _tmpPathThemeVideo = _cursor.getString(_cursorIndexOfPathThemeVideo);
            }
            final boolean _tmpIsThemeVideoDownloaded;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsThemeVideoDownloaded);
            _tmpIsThemeVideoDownloaded = _tmp_5 != 0;
            final int _tmpIsAppData;
            _tmpIsAppData = _cursor.getInt(_cursorIndexOfIsAppData);
            // Arguments again follow ThemeEntity's constructor order.
            _result = new ThemeEntity(_tmpId,_tmpIsTypePhoto,_tmpIsTypeVideo,_tmpIconCallId,_tmpThemeCategoryId,_tmpSort,_tmpUrlThemePhoto,_tmpPathThemePhoto,_tmpIsThemePhotoDownLoaded,_tmpUrlThemeImagePreview,_tmpPathThemeImagePreview,_tmpIsThemeImagePreviewDownLoaded,_tmpUrlThemeAvatar,_tmpPathThemeAvatar,_tmpIsThemeAvatarDownloaded,_tmpUrlThemeVideo,_tmpPathThemeVideo,_tmpIsThemeVideoDownloaded,_tmpIsAppData);
          } else {
            // A missing id emits null; if a matching row is inserted later, the next rerun emits
            // that theme.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the pooled statement back when the Callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<ThemeEntity>> getMyTheme() {
    // A theme is listed only when all four download flags equal 1. The bind step writes each flag
    // as 1 or 0, so one undownloaded asset excludes the whole theme. With no ORDER BY, SQL does
    // not fix the order of rows.
    final String _sql = "select * from theme where isThemePhotoDownLoaded = 1 and isThemeImagePreviewDownLoaded = 1 and isThemeAvatarDownloaded = 1 and isThemeVideoDownloaded = 1 ";
    // No placeholders, so the statement is acquired with zero arguments and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observing "theme" means a write through insertAndUpdateTheme that marks a theme's last asset
    // as downloaded makes that theme appear in the next emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"theme"}, new Callable<List<ThemeEntity>>() {
      @Override
      public List<ThemeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsTypePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "isTypePhoto");
          final int _cursorIndexOfIsTypeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isTypeVideo");
          final int _cursorIndexOfIconCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconCallId");
          final int _cursorIndexOfThemeCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeCategoryId");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfUrlThemePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "urlThemePhoto");
          final int _cursorIndexOfPathThemePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "pathThemePhoto");
          final int _cursorIndexOfIsThemePhotoDownLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isThemePhotoDownLoaded");
          final int _cursorIndexOfUrlThemeImagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "urlThemeImagePreview");
          final int _cursorIndexOfPathThemeImagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "pathThemeImagePreview");
          final int _cursorIndexOfIsThemeImagePreviewDownLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isThemeImagePreviewDownLoaded");
          final int _cursorIndexOfUrlThemeAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "urlThemeAvatar");
          final int _cursorIndexOfPathThemeAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "pathThemeAvatar");
          final int _cursorIndexOfIsThemeAvatarDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isThemeAvatarDownloaded");
          final int _cursorIndexOfUrlThemeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "urlThemeVideo");
          final int _cursorIndexOfPathThemeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "pathThemeVideo");
          final int _cursorIndexOfIsThemeVideoDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isThemeVideoDownloaded");
          final int _cursorIndexOfIsAppData = CursorUtil.getColumnIndexOrThrow(_cursor, "isAppData");
          // An empty list, not null, is emitted when no theme is fully downloaded.
          final List<ThemeEntity> _result = new ArrayList<ThemeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ThemeEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsTypePhoto;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTypePhoto);
            _tmpIsTypePhoto = _tmp != 0;
            final boolean _tmpIsTypeVideo;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTypeVideo);
            _tmpIsTypeVideo = _tmp_1 != 0;
            final int _tmpIconCallId;
            _tmpIconCallId = _cursor.getInt(_cursorIndexOfIconCallId);
            final Integer _tmpThemeCategoryId;
            if (_cursor.isNull(_cursorIndexOfThemeCategoryId)) {
              _tmpThemeCategoryId = null;
            } else {
              _tmpThemeCategoryId = _cursor.getInt(_cursorIndexOfThemeCategoryId);
            }
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final String _tmpUrlThemePhoto;
            if (_cursor.isNull(_cursorIndexOfUrlThemePhoto)) {
              _tmpUrlThemePhoto = null;
            } else {
              _tmpUrlThemePhoto = _cursor.getString(_cursorIndexOfUrlThemePhoto);
            }
            final String _tmpPathThemePhoto;
            if (_cursor.isNull(_cursorIndexOfPathThemePhoto)) {
              _tmpPathThemePhoto = null;
            } else {
              _tmpPathThemePhoto = _cursor.getString(_cursorIndexOfPathThemePhoto);
            }
            final boolean _tmpIsThemePhotoDownLoaded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsThemePhotoDownLoaded);
            _tmpIsThemePhotoDownLoaded = _tmp_2 != 0;
            final String _tmpUrlThemeImagePreview;
            if (_cursor.isNull(_cursorIndexOfUrlThemeImagePreview)) {
              _tmpUrlThemeImagePreview = null;
            } else {
              _tmpUrlThemeImagePreview = _cursor.getString(_cursorIndexOfUrlThemeImagePreview);
            }
            final String _tmpPathThemeImagePreview;
            if (_cursor.isNull(_cursorIndexOfPathThemeImagePreview)) {
              _tmpPathThemeImagePreview = null;
            } else {
              _tmpPathThemeImagePreview = _cursor.getString(_cursorIndexOfPathThemeImagePreview);
            }
            final boolean _tmpIsThemeImagePreviewDownLoaded;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsThemeImagePreviewDownLoaded);
            _tmpIsThemeImagePreviewDownLoaded = _tmp_3 != 0;
            final String _tmpUrlThemeAvatar;
            if (_cursor.isNull(_cursorIndexOfUrlThemeAvatar)) {
              _tmpUrlThemeAvatar = null;
            } else {
              _tmpUrlThemeAvatar = _cursor.getString(_cursorIndexOfUrlThemeAvatar);
            }
            final String _tmpPathThemeAvatar;
            if (_cursor.isNull(_cursorIndexOfPathThemeAvatar)) {
              _tmpPathThemeAvatar = null;
            } else {
              _tmpPathThemeAvatar = _cursor.getString(_cursorIndexOfPathThemeAvatar);
            }
            final boolean _tmpIsThemeAvatarDownloaded;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsThemeAvatarDownloaded);
            _tmpIsThemeAvatarDownloaded = _tmp_4 != 0;
            final String _tmpUrlThemeVideo;
            if (_cursor.isNull(_cursorIndexOfUrlThemeVideo)) {
              _tmpUrlThemeVideo = null;
            } else {
              _tmpUrlThemeVideo = _cursor.getString(_cursorIndexOfUrlThemeVideo);
            }
            final String _tmpPathThemeVideo;
            if (_cursor.isNull(_cursorIndexOfPathThemeVideo)) {
              _tmpPathThemeVideo = null;
            } else {
              _tmpPathThemeVideo = _cursor.getString(_cursorIndexOfPathThemeVideo);
            }
            final boolean _tmpIsThemeVideoDownloaded;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsThemeVideoDownloaded);
            _tmpIsThemeVideoDownloaded = _tmp_5 != 0;
            final int _tmpIsAppData;
            _tmpIsAppData = _cursor.getInt(_cursorIndexOfIsAppData);
            // Arguments again follow ThemeEntity's constructor order.
            _item = new ThemeEntity(_tmpId,_tmpIsTypePhoto,_tmpIsTypeVideo,_tmpIconCallId,_tmpThemeCategoryId,_tmpSort,_tmpUrlThemePhoto,_tmpPathThemePhoto,_tmpIsThemePhotoDownLoaded,_tmpUrlThemeImagePreview,_tmpPathThemeImagePreview,_tmpIsThemeImagePreviewDownLoaded,_tmpUrlThemeAvatar,_tmpPathThemeAvatar,_tmpIsThemeAvatarDownloaded,_tmpUrlThemeVideo,_tmpPathThemeVideo,_tmpIsThemeVideoDownloaded,_tmpIsAppData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to the pool when this Callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<ThemeEntity> getThemeWithIdCall(final int id) {
    // Finds a theme by the icon it uses, not by its own id; several themes may share one icon.
    final String _sql = "select * from theme where iconCallId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The icon id is bound once for every rerun of this Flow.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"theme"}, new Callable<ThemeEntity>() {
      @Override
      public ThemeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsTypePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "isTypePhoto");
          final int _cursorIndexOfIsTypeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isTypeVideo");
          final int _cursorIndexOfIconCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconCallId");
          final int _cursorIndexOfThemeCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeCategoryId");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfUrlThemePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "urlThemePhoto");
          final int _cursorIndexOfPathThemePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "pathThemePhoto");
          final int _cursorIndexOfIsThemePhotoDownLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isThemePhotoDownLoaded");
          final int _cursorIndexOfUrlThemeImagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "urlThemeImagePreview");
          final int _cursorIndexOfPathThemeImagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "pathThemeImagePreview");
          final int _cursorIndexOfIsThemeImagePreviewDownLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isThemeImagePreviewDownLoaded");
          final int _cursorIndexOfUrlThemeAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "urlThemeAvatar");
          final int _cursorIndexOfPathThemeAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "pathThemeAvatar");
          final int _cursorIndexOfIsThemeAvatarDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isThemeAvatarDownloaded");
          final int _cursorIndexOfUrlThemeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "urlThemeVideo");
          final int _cursorIndexOfPathThemeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "pathThemeVideo");
          final int _cursorIndexOfIsThemeVideoDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isThemeVideoDownloaded");
          final int _cursorIndexOfIsAppData = CursorUtil.getColumnIndexOrThrow(_cursor, "isAppData");
          final ThemeEntity _result;
          // Only the first matching row is mapped. With no ORDER BY, which of several themes
          // sharing an icon comes first is up to SQLite.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsTypePhoto;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTypePhoto);
            _tmpIsTypePhoto = _tmp != 0;
            final boolean _tmpIsTypeVideo;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTypeVideo);
            _tmpIsTypeVideo = _tmp_1 != 0;
            final int _tmpIconCallId;
            _tmpIconCallId = _cursor.getInt(_cursorIndexOfIconCallId);
            final Integer _tmpThemeCategoryId;
            if (_cursor.isNull(_cursorIndexOfThemeCategoryId)) {
              _tmpThemeCategoryId = null;
            } else {
              _tmpThemeCategoryId = _cursor.getInt(_cursorIndexOfThemeCategoryId);
            }
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final String _tmpUrlThemePhoto;
            if (_cursor.isNull(_cursorIndexOfUrlThemePhoto)) {
              _tmpUrlThemePhoto = null;
            } else {
              _tmpUrlThemePhoto = _cursor.getString(_cursorIndexOfUrlThemePhoto);
            }
            final String _tmpPathThemePhoto;
            if (_cursor.isNull(_cursorIndexOfPathThemePhoto)) {
              _tmpPathThemePhoto = null;
            } else {
              _tmpPathThemePhoto = _cursor.getString(_cursorIndexOfPathThemePhoto);
            }
            final boolean _tmpIsThemePhotoDownLoaded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsThemePhotoDownLoaded);
            _tmpIsThemePhotoDownLoaded = _tmp_2 != 0;
            final String _tmpUrlThemeImagePreview;
            if (_cursor.isNull(_cursorIndexOfUrlThemeImagePreview)) {
              _tmpUrlThemeImagePreview = null;
            } else {
              _tmpUrlThemeImagePreview = _cursor.getString(_cursorIndexOfUrlThemeImagePreview);
            }
            final String _tmpPathThemeImagePreview;
            if (_cursor.isNull(_cursorIndexOfPathThemeImagePreview)) {
              _tmpPathThemeImagePreview = null;
            } else {
              _tmpPathThemeImagePreview = _cursor.getString(_cursorIndexOfPathThemeImagePreview);
            }
            final boolean _tmpIsThemeImagePreviewDownLoaded;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsThemeImagePreviewDownLoaded);
            _tmpIsThemeImagePreviewDownLoaded = _tmp_3 != 0;
            final String _tmpUrlThemeAvatar;
            if (_cursor.isNull(_cursorIndexOfUrlThemeAvatar)) {
              _tmpUrlThemeAvatar = null;
            } else {
              _tmpUrlThemeAvatar = _cursor.getString(_cursorIndexOfUrlThemeAvatar);
            }
            final String _tmpPathThemeAvatar;
            if (_cursor.isNull(_cursorIndexOfPathThemeAvatar)) {
              _tmpPathThemeAvatar = null;
            } else {
              _tmpPathThemeAvatar = _cursor.getString(_cursorIndexOfPathThemeAvatar);
            }
            final boolean _tmpIsThemeAvatarDownloaded;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsThemeAvatarDownloaded);
            _tmpIsThemeAvatarDownloaded = _tmp_4 != 0;
            final String _tmpUrlThemeVideo;
            if (_cursor.isNull(_cursorIndexOfUrlThemeVideo)) {
              _tmpUrlThemeVideo = null;
            } else {
              _tmpUrlThemeVideo = _cursor.getString(_cursorIndexOfUrlThemeVideo);
            }
            final String _tmpPathThemeVideo;
            if (_cursor.isNull(_cursorIndexOfPathThemeVideo)) {
              _tmpPathThemeVideo = null;
            } else {
              _tmpPathThemeVideo = _cursor.getString(_cursorIndexOfPathThemeVideo);
            }
            final boolean _tmpIsThemeVideoDownloaded;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsThemeVideoDownloaded);
            _tmpIsThemeVideoDownloaded = _tmp_5 != 0;
            final int _tmpIsAppData;
            _tmpIsAppData = _cursor.getInt(_cursorIndexOfIsAppData);
            // Arguments again follow ThemeEntity's constructor order.
            _result = new ThemeEntity(_tmpId,_tmpIsTypePhoto,_tmpIsTypeVideo,_tmpIconCallId,_tmpThemeCategoryId,_tmpSort,_tmpUrlThemePhoto,_tmpPathThemePhoto,_tmpIsThemePhotoDownLoaded,_tmpUrlThemeImagePreview,_tmpPathThemeImagePreview,_tmpIsThemeImagePreviewDownLoaded,_tmpUrlThemeAvatar,_tmpPathThemeAvatar,_tmpIsThemeAvatarDownloaded,_tmpUrlThemeVideo,_tmpPathThemeVideo,_tmpIsThemeVideoDownloaded,_tmpIsAppData);
          } else {
            // Emits null when no theme uses this icon id.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled statement once the Callable is collected.
        _statement.release();
      }
    });
  }

  // Returns an empty list: every column here maps straight to an int, Integer or String, so this
  // DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

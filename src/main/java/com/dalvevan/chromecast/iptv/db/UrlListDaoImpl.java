/*
 * Stores and reads UrlListItem entries in the url_list_data table through the Room database in
 * __db. Insert, update and delete by URL each run in their own transaction, so a failure rolls
 * back only that call. Reads copy each row's columns onto a new UrlListItem: getByUrl returns the
 * first matching row or null, and getAll returns every row with the largest addUrlTime first. The
 * insert and update adapters and the delete statement are created once in the constructor and
 * reused by every call.
 */
package com.dalvevan.chromecast.iptv.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.dalvevan.chromecast.iptv.bean.UrlListItem;

import java.util.ArrayList;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import db.iptv.UrlListClearQuery;
import db.iptv.UrlListDeleteAdapter;
import db.iptv.UrlListDeleteByUrlQuery;
import db.iptv.UrlListInsertAdapter;
import db.iptv.UrlListUpdateAdapter;
import db.iptv.UrlListUpdateNameQuery;
import db.iptv.UrlListUpdateUrlQuery;

public final class UrlListDaoImpl implements UrlListDao.UrlListQueries {
    /**
     * Database used for every transaction and query in this class.
     */
    public final DataBase_Impl __db;

    /**
     * Writes the single item given to insert.
     */
    public final UrlListInsertAdapter __insertionAdapterOfUrlListItem;

    /**
     * Used by update to write an existing item.
     */
    public final UrlListUpdateAdapter __updateAdapterOfUrlListItem;

    /**
     * Reusable delete statement with one URL placeholder, bound in deleteByUrl.
     */
    public final UrlListDeleteByUrlQuery __preparedStmtOfDeleteByUrl;

    public UrlListDaoImpl(DataBase_Impl __db) {
        this.__db = __db;
        this.__insertionAdapterOfUrlListItem = new UrlListInsertAdapter(__db);
        new UrlListDeleteAdapter(__db);
        this.__updateAdapterOfUrlListItem = new UrlListUpdateAdapter(__db);
        new UrlListClearQuery(__db);
        this.__preparedStmtOfDeleteByUrl = new UrlListDeleteByUrlQuery(__db);
        new UrlListUpdateUrlQuery(__db);
        new UrlListUpdateNameQuery(__db);
    }

    @Override
    public void insert(final UrlListItem updateListItem) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // One item per transaction; if the insert throws, setTransactionSuccessful is skipped
            // and endTransaction leaves the table unchanged.
            this.__insertionAdapterOfUrlListItem.insert(updateListItem);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(final UrlListItem updateListItem) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If handle throws, the transaction is not marked successful and endTransaction rolls
            // the change back.
            this.__updateAdapterOfUrlListItem.handle(updateListItem);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteByUrl(final String url) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteByUrl.acquire();
        stmt.bindString(1, url);
        this.__db.beginTransaction();
        try {
            // Removes every row that matches the URL; matching no rows leaves the table as it was
            // and is not reported.
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction so the statement is returned even when the delete
            // throws.
            this.__preparedStmtOfDeleteByUrl.release(stmt);
        }
    }

    @Override
    public UrlListItem getByUrl(final String url) {
        final String _sql = "SELECT * FROM url_list_data where url =?";
        // Pooled query with one argument slot, returned to the pool in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (url == null) {
            // A null url is bound as NULL rather than being passed to bindString.
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, url);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor  = this.__db.query(_statement, null);
        try {
            // Column indexes are looked up by name once, so the reads below do not depend on the
            // column order of SELECT *.
            final int _cursorIndexOfUrl  = CursorUtil.getColumnIndex(_cursor , "url");
            final int _cursorIndexOfUrlName  = CursorUtil.getColumnIndex(_cursor , "urlName");
            final int _cursorIndexOfChannerCount  = CursorUtil.getColumnIndex(_cursor , "channerCount");
            final int _cursorIndexOfAddUrlTime  = CursorUtil.getColumnIndex(_cursor , "addUrlTime");
            final int _cursorIndexOfLastUseTime  = CursorUtil.getColumnIndex(_cursor , "lastUseTime");
            final int _cursorIndexOfUpdateTime  = CursorUtil.getColumnIndex(_cursor , "updateTime");
            final int _cursorIndexOfExtend  = CursorUtil.getColumnIndex(_cursor , "extend");
            final UrlListItem _result ;
            // Only the first row is read: if several rows match, the rest are ignored, and if none
            // match the method returns null, so callers must check for it.
            if (_cursor .moveToFirst()) {
                _result = new UrlListItem();
                final String _tmpUrl ;
                if (_cursor .isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor .getString(_cursorIndexOfUrl);
                }
                _result.setUrl(_tmpUrl);
                final String _tmpUrlName ;
                if (_cursor .isNull(_cursorIndexOfUrlName)) {
                    _tmpUrlName = null;
                } else {
                    _tmpUrlName = _cursor .getString(_cursorIndexOfUrlName);
                }
                _result.setUrlName(_tmpUrlName);
                // Numeric columns are read with getInt or getLong without an isNull check, while
                // the text columns keep NULL as null.
                _result.setChannerCount(_cursor .getInt(_cursorIndexOfChannerCount));
                _result.setAddUrlTime(_cursor .getLong(_cursorIndexOfAddUrlTime));
                _result.setLastUseTime(_cursor .getLong(_cursorIndexOfLastUseTime));
                _result.setUpdateTime(_cursor .getLong(_cursorIndexOfUpdateTime));
                final String _tmpExtend ;
                if (_cursor .isNull(_cursorIndexOfExtend)) {
                    _tmpExtend = null;
                } else {
                    _tmpExtend = _cursor .getString(_cursorIndexOfExtend);
                }
                _result.setExtend(_tmpExtend);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query happen even if mapping the row throws.
            _cursor .close();
            _statement.release();
        }
    }

    @Override
    public ArrayList<UrlListItem> getAll() {
        // DESC on addUrlTime puts the largest value first: rows added at 100 and 300 come back as
        // 300, then 100.
        final String _sql = "SELECT * FROM url_list_data ORDER BY addUrlTime DESC";
        // Zero argument slots, since this query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor  = this.__db.query(_statement, null);
        try {
            final int _cursorIndexOfUrl  = CursorUtil.getColumnIndex(_cursor , "url");
            final int _cursorIndexOfUrlName  = CursorUtil.getColumnIndex(_cursor , "urlName");
            final int _cursorIndexOfChannerCount  = CursorUtil.getColumnIndex(_cursor , "channerCount");
            final int _cursorIndexOfAddUrlTime  = CursorUtil.getColumnIndex(_cursor , "addUrlTime");
            final int _cursorIndexOfLastUseTime  = CursorUtil.getColumnIndex(_cursor , "lastUseTime");
            final int _cursorIndexOfUpdateTime  = CursorUtil.getColumnIndex(_cursor , "updateTime");
            final int _cursorIndexOfExtend  = CursorUtil.getColumnIndex(_cursor , "extend");
            // Presized to the row count; an empty table gives an empty list, not null.
            final ArrayList<UrlListItem> _result = new ArrayList<UrlListItem>(_cursor .getCount());
            while (_cursor .moveToNext()) {
                final UrlListItem _item ;
                _item = new UrlListItem();
                final String _tmpUrl ;
                if (_cursor .isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor .getString(_cursorIndexOfUrl);
                }
                _item.setUrl(_tmpUrl);
                final String _tmpUrlName ;
                if (_cursor .isNull(_cursorIndexOfUrlName)) {
                    _tmpUrlName = null;
                } else {
                    _tmpUrlName = _cursor .getString(_cursorIndexOfUrlName);
                }
                _item.setUrlName(_tmpUrlName);
                _item.setChannerCount(_cursor .getInt(_cursorIndexOfChannerCount));
                _item.setAddUrlTime(_cursor .getLong(_cursorIndexOfAddUrlTime));
                _item.setLastUseTime(_cursor .getLong(_cursorIndexOfLastUseTime));
                _item.setUpdateTime(_cursor .getLong(_cursorIndexOfUpdateTime));
                final String _tmpExtend ;
                if (_cursor .isNull(_cursorIndexOfExtend)) {
                    _tmpExtend = null;
                } else {
                    _tmpExtend = _cursor .getString(_cursorIndexOfExtend);
                }
                _item.setExtend(_tmpExtend);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query happen even if mapping a row throws.
            _cursor .close();
            _statement.release();
        }
    }
}

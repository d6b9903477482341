/*
 * Implements the channel DAO queries over the Room database held in __db: inserting a batch of
 * channel rows, deleting rows that match a URL, and reading back every row whose m3uUrl matches as
 * M3UItem objects. Each write runs inside its own begin, setTransactionSuccessful, end sequence,
 * so a failure partway leaves nothing half applied. Each read takes a pooled RoomSQLiteQuery and a
 * Cursor, and both are released in a finally block. The constructor builds the insert adapter and
 * the delete statement once, and every later call reuses them.
 */
package com.dalvevan.chromecast.iptv.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.dalvevan.chromecast.iptv.bean.M3UItem;

import java.util.ArrayList;

import dbadapter.InsertAdapter;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import db.iptv.ClearChannelsQuery;
import db.iptv.DeleteChannelByUrlQuery;

public final class ChannelDataDaoImpl implements ChannelDataDao.ChannelDataQueries {
    /**
     * Database that the adapter and statement are bound to; every method goes through it for
     * transactions and queries.
     */
    public final DataBase_Impl __db;

    /**
     * Writes the list passed to insertAll; built once here and reused on each call.
     */
    public final InsertAdapter __insertionAdapterOfChannelData;

    /**
     * Reusable delete statement with one placeholder, bound to the URL in deleteByUrl.
     */
    public final DeleteChannelByUrlQuery __preparedStmtOfDeleteByUrl;

    public ChannelDataDaoImpl(DataBase_Impl __db) {
        this.__db = __db;
        this.__insertionAdapterOfChannelData = new InsertAdapter(__db, 1);
        new ClearChannelsQuery(__db);
        this.__preparedStmtOfDeleteByUrl = new DeleteChannelByUrlQuery(__db);
    }

    @Override
    public void insertAll(final ArrayList list) {
        // Room check made before doing blocking database work on the calling thread.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list goes in under one transaction: if any row fails,
            // setTransactionSuccessful is skipped and endTransaction rolls back every row of this
            // call, so a list of 50 channels is stored all or none.
            this.__insertionAdapterOfChannelData.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            // In finally so the transaction is always closed; it commits only if it was marked
            // successful above.
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteByUrl(final String url) {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before binding, and handed back with release in the finally block, so it must
        // not be used after that.
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteByUrl.acquire();
        if (url == null) {
            // A null url is bound as NULL rather than being passed to bindString.
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, url);
        }
        this.__db.beginTransaction();
        try {
            // The count of removed rows is ignored here, so matching zero rows is not treated as
            // an error.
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
    public ArrayList<M3UItem> getChannelsByUrl(final String m3uUrl) {
        final String _sql = "SELECT * FROM channel_data WHERE m3uUrl=?";
        // Pooled query with one argument slot; it goes back to the pool in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQLite argument indexes start at 1, so this fills the single placeholder.
        _statement.bindString(_argIndex, m3uUrl);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor  = this.__db.query(_statement, null);
        try {
            // Columns are looked up by name once, before the loop, so the row loop only does index
            // reads and does not depend on the column order of SELECT *.
            final int _cursorIndexOfId  = CursorUtil.getColumnIndex(_cursor , "id");
            final int _cursorIndexOfM3uUrl  = CursorUtil.getColumnIndex(_cursor , "m3uUrl");
            final int _cursorIndexOfChannelName  = CursorUtil.getColumnIndex(_cursor , "channelName");
            final int _cursorIndexOfTvgName  = CursorUtil.getColumnIndex(_cursor , "tvgName");
            final int _cursorIndexOfDuration  = CursorUtil.getColumnIndex(_cursor , "duration");
            final int _cursorIndexOfStreamURL  = CursorUtil.getColumnIndex(_cursor , "streamURL");
            final int _cursorIndexOfLogoURL  = CursorUtil.getColumnIndex(_cursor , "logoURL");
            final int _cursorIndexOfGroupTitle  = CursorUtil.getColumnIndex(_cursor , "groupTitle");
            final int _cursorIndexOfType  = CursorUtil.getColumnIndex(_cursor , "type");
            final int _cursorIndexOfDLNAExtras  = CursorUtil.getColumnIndex(_cursor , "dLNAExtras");
            final int _cursorIndexOfPlugin  = CursorUtil.getColumnIndex(_cursor , "plugin");
            final int _cursorIndexOfExtend  = CursorUtil.getColumnIndex(_cursor , "extend");
            // Presized to the row count; a URL with no rows yields an empty list, never null.
            final ArrayList<M3UItem> _result = new ArrayList<M3UItem>(_cursor .getCount());
            while (_cursor .moveToNext()) {
                final M3UItem _item ;
                _item = new M3UItem();
                // id and duration are read with getInt without an isNull check, while the string
                // columns below keep NULL as null.
                _item.setId(_cursor .getInt(_cursorIndexOfId));
                final String _tmpM3uUrl ;
                if (_cursor .isNull(_cursorIndexOfM3uUrl)) {
                    _tmpM3uUrl = null;
                } else {
                    _tmpM3uUrl = _cursor .getString(_cursorIndexOfM3uUrl);
                }
                _item.setM3uUrl(_tmpM3uUrl);
                final String _tmpChannelName ;
                if (_cursor .isNull(_cursorIndexOfChannelName)) {
                    _tmpChannelName = null;
                } else {
                    _tmpChannelName = _cursor .getString(_cursorIndexOfChannelName);
                }
                _item.setChannelName(_tmpChannelName);
                final String _tmpTvgName ;
                if (_cursor .isNull(_cursorIndexOfTvgName)) {
                    _tmpTvgName = null;
                } else {
                    _tmpTvgName = _cursor .getString(_cursorIndexOfTvgName);
                }
                _item.setTvgName(_tmpTvgName);
                _item.setDuration(_cursor .getInt(_cursorIndexOfDuration));
                final String _tmpStreamURL ;
                if (_cursor .isNull(_cursorIndexOfStreamURL)) {
                    _tmpStreamURL = null;
                } else {
                    _tmpStreamURL = _cursor .getString(_cursorIndexOfStreamURL);
                }
                _item.setStreamURL(_tmpStreamURL);
                final String _tmpLogoURL ;
                if (_cursor .isNull(_cursorIndexOfLogoURL)) {
                    _tmpLogoURL = null;
                } else {
                    _tmpLogoURL = _cursor .getString(_cursorIndexOfLogoURL);
                }
                _item.setLogoURL(_tmpLogoURL);
                final String _tmpGroupTitle ;
                if (_cursor .isNull(_cursorIndexOfGroupTitle)) {
                    _tmpGroupTitle = null;
                } else {
                    _tmpGroupTitle = _cursor .getString(_cursorIndexOfGroupTitle);
                }
                _item.setGroupTitle(_tmpGroupTitle);
                final String _tmpType ;
                if (_cursor .isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor .getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                final String _tmpDLNAExtras ;
                if (_cursor .isNull(_cursorIndexOfDLNAExtras)) {
                    _tmpDLNAExtras = null;
                } else {
                    _tmpDLNAExtras = _cursor .getString(_cursorIndexOfDLNAExtras);
                }
                _item.setDLNAExtras(_tmpDLNAExtras);
                final String _tmpPlugin ;
                if (_cursor .isNull(_cursorIndexOfPlugin)) {
                    _tmpPlugin = null;
                } else {
                    _tmpPlugin = _cursor .getString(_cursorIndexOfPlugin);
                }
                _item.setPlugin(_tmpPlugin);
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
            // Closing the cursor and releasing the query happen even if building an item throws.
            _cursor .close();
            _statement.release();
        }
    }
}

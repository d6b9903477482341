/*
 * Builds the Room open helper for the database behind DataBase. Room asks for the schema through
 * createAllTables, which makes two tables: url_list_data, keyed by url, and channel_data, with an
 * autoincrement id. Channels point to their playlist only through the value in m3uUrl, and no
 * foreign key ties the two tables. The invalidation tracker watches both tables. The two query
 * objects are created lazily, once per database instance.
 */
package com.dalvevan.chromecast.iptv.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room's implementation of DataBase, written in the form Room generates: the schema of
 * url_list_data (UrlListItem) and channel_data (M3UItem), and the DAOs.
 */
public final class DataBase_Impl extends DataBase {
  /**
   * The DAO fields are volatile so that another thread sees an instance once it is published; both
   * getters below rely on this.
   */
  private volatile UrlListDao.UrlListQueries _urlListDao;

  private volatile ChannelDataDao.ChannelDataQueries _channelDataDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // url is the primary key, so the table holds at most one row per playlist URL. IF NOT
        // EXISTS makes a repeated create harmless.
        db.execSQL("CREATE TABLE IF NOT EXISTS `url_list_data` (`url` TEXT NOT NULL, `urlName` TEXT, `channerCount` INTEGER NOT NULL, `addUrlTime` INTEGER NOT NULL, `lastUseTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `extend` TEXT, PRIMARY KEY(`url`))");
        // m3uUrl links channel rows to a playlist by value only, so deleting a playlist row leaves
        // its channels in place; IPTVPlayListActivity.deletePlaylist removes both.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `m3uUrl` TEXT, `channelName` TEXT, `tvgName` TEXT, `duration` INTEGER NOT NULL, `streamURL` TEXT, `logoURL` TEXT, `groupTitle` TEXT, `type` TEXT, `dLNAExtras` TEXT, `plugin` TEXT, `extend` TEXT)");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `url_list_data`");
        db.execSQL("DROP TABLE IF EXISTS `channel_data`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Setting up the tracker on every open lets Room notice writes to url_list_data and
        // channel_data.
        internalInitInvalidationTracker(db);
      }
    }, "iptv_db_1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both table names are listed, so observers of either table are told when it changes.
    return new InvalidationTracker(this, "url_list_data", "channel_data");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, which
    // DataBase.instance does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `url_list_data`");
      _db.execSQL("DELETE FROM `channel_data`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The FULL checkpoint moves changes from the write-ahead log into the main file after the
      // deletes commit, whether or not the transaction succeeded.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UrlListDao.UrlListQueries urlListDao() {
    // Double-checked locking: the fast path reads the volatile field without locking, and the
    // check is repeated under the lock so that two threads never create two instances.
    if (_urlListDao != null) {
      return _urlListDao;
    } else {
      synchronized(this) {
        if (_urlListDao == null) {
          _urlListDao = new UrlListDaoImpl(this);
        }
        return _urlListDao;
      }
    }
  }

  @Override
  public ChannelDataDao.ChannelDataQueries channelDataDao() {
    if (_channelDataDao != null) {
      return _channelDataDao;
    } else {
      // Same pattern as urlListDao: one instance is created under the database's monitor and then
      // reused.
      synchronized(this) {
        if (_channelDataDao == null) {
          _channelDataDao = new ChannelDataDaoImpl(this);
        }
        return _channelDataDao;
      }
    }
  }
}

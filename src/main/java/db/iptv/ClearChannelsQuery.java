/*
 * Room shared statement that deletes every row of channel_data. It binds no arguments, so it runs
 * as it stands.
 */
package db.iptv;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

import com.dalvevan.chromecast.iptv.db.DataBase_Impl;

public final class ClearChannelsQuery extends SharedSQLiteStatement {
  public ClearChannelsQuery(final DataBase_Impl __db) {
    super(__db);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM channel_data";
    return _query;
  }
}

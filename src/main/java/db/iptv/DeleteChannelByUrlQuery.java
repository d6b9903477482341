/*
 * Room shared statement that deletes the channel_data rows whose m3uUrl equals the single bound
 * argument, removing every channel stored under that URL.
 */
package db.iptv;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

import com.dalvevan.chromecast.iptv.db.DataBase_Impl;

public final class DeleteChannelByUrlQuery extends SharedSQLiteStatement {
  public DeleteChannelByUrlQuery(final DataBase_Impl __db) {
    super(__db);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM channel_data WHERE m3uUrl=?";
    return _query;
  }
}

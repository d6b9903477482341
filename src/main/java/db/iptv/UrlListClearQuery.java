/*
 * Room shared statement that empties url_list_data entirely. It takes no arguments and leaves
 * channel_data untouched.
 */
package db.iptv;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

import com.dalvevan.chromecast.iptv.db.DataBase_Impl;

public final class UrlListClearQuery extends SharedSQLiteStatement {
  public UrlListClearQuery(final DataBase_Impl __db) {
    super(__db);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM url_list_data";
    return _query;
  }
}

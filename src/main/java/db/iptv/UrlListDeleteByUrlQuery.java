/*
 * Room shared statement that deletes the url_list_data rows whose url equals the bound string, for
 * callers that hold only the url and not an entity.
 */
package db.iptv;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

import com.dalvevan.chromecast.iptv.db.DataBase_Impl;

public final class UrlListDeleteByUrlQuery extends SharedSQLiteStatement {
  public UrlListDeleteByUrlQuery(final DataBase_Impl __db) {
    super(__db);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM url_list_data where url =?";
    return _query;
  }
}

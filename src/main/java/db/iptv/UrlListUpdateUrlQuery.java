/*
 * Room shared statement that replaces a row's url: argument 1 is the new url, and argument 2 is
 * the current url to match.
 */
package db.iptv;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

import com.dalvevan.chromecast.iptv.db.DataBase_Impl;

public final class UrlListUpdateUrlQuery extends SharedSQLiteStatement {
  public UrlListUpdateUrlQuery(final DataBase_Impl __db) {
    super(__db);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "UPDATE url_list_data SET url= ?  WHERE url = ?";
    return _query;
  }
}

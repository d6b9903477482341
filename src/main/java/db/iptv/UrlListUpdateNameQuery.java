/*
 * Room shared statement that renames a saved list: argument 1 is the new urlName, and argument 2
 * is the url of the row to change.
 */
package db.iptv;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

import com.dalvevan.chromecast.iptv.db.DataBase_Impl;

public final class UrlListUpdateNameQuery extends SharedSQLiteStatement {
  public UrlListUpdateNameQuery(final DataBase_Impl __db) {
    super(__db);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "UPDATE url_list_data SET urlName= ?  WHERE url = ?";
    return _query;
  }
}

/*
 * Room adapter that rewrites every column of the url_list_data row matching the entity's url. It
 * uses UPDATE OR ABORT, so a constraint violation aborts the statement. Placeholders 1 to 7 carry
 * the new values, and placeholder 8 carries the url for the WHERE clause.
 */
package db.iptv;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvevan.chromecast.iptv.bean.UrlListItem;
import com.dalvevan.chromecast.iptv.db.DataBase_Impl;

public final class UrlListUpdateAdapter extends EntityDeletionOrUpdateAdapter<UrlListItem> {
  public UrlListUpdateAdapter(final DataBase_Impl __db) {
    super(__db);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "UPDATE OR ABORT `url_list_data` SET `url` = ?,`urlName` = ?,`channerCount` = ?,`addUrlTime` = ?,`lastUseTime` = ?,`updateTime` = ?,`extend` = ? WHERE `url` = ?";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement, final UrlListItem entity) {
    if (entity.getUrl() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getUrl());
    }
    if (entity.getUrlName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getUrlName());
    }
    statement.bindLong(3, entity.getChannerCount());
    statement.bindLong(4, entity.getAddUrlTime());
    statement.bindLong(5, entity.getLastUseTime());
    statement.bindLong(6, entity.getUpdateTime());
    if (entity.getExtend() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getExtend());
    }
    // The WHERE url is the same value written to column 1, so this adapter cannot change a row's
    // url; UrlListUpdateUrlQuery does that. A null url here matches no row.
    if (entity.getUrl() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getUrl());
    }
  }
}

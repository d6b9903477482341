/*
 * Room adapter that writes a UrlListItem into url_list_data with INSERT OR REPLACE, so a row that
 * clashes on a unique key is replaced instead of failing. bind fills the seven placeholders in the
 * same order as the column list.
 */
package db.iptv;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvevan.chromecast.iptv.bean.UrlListItem;
import com.dalvevan.chromecast.iptv.db.DataBase_Impl;

public final class UrlListInsertAdapter extends EntityInsertionAdapter<UrlListItem> {
  public UrlListInsertAdapter(final DataBase_Impl __db) {
    super(__db);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "INSERT OR REPLACE INTO `url_list_data` (`url`,`urlName`,`channerCount`,`addUrlTime`,`lastUseTime`,`updateTime`,`extend`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement, final UrlListItem entity) {
    // The three string fields may be null and are then bound as NULL. The four numeric fields are
    // always bound through bindLong, so they never become NULL.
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
  }
}

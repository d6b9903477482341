/*
 * Room adapter that deletes a UrlListItem by matching the url column, with the entity's url bound
 * as the only argument.
 */
package db.iptv;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvevan.chromecast.iptv.bean.UrlListItem;
import com.dalvevan.chromecast.iptv.db.DataBase_Impl;

public final class UrlListDeleteAdapter extends EntityDeletionOrUpdateAdapter<UrlListItem> {
  public UrlListDeleteAdapter(final DataBase_Impl __db) {
    super(__db);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "DELETE FROM `url_list_data` WHERE `url` = ?";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement, final UrlListItem entity) {
    // A null url binds NULL, and because url = NULL is never true in SQL, nothing is deleted.
    if (entity.getUrl() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getUrl());
    }
  }
}

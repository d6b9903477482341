/*
 * A Room insertion adapter for M3UItem. createQuery supplies the statement, and bind fills its
 * twelve placeholders from the item's getters in column order. Room binds and runs the statement
 * once for each item inserted.
 */
package dbadapter;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvevan.chromecast.iptv.bean.M3UItem;

/**
 * Inserts channel_data rows (kind 1, the only kind the code creates). An id of 0 lets SQLite
 * assign the next one.
 */
public final class InsertAdapter extends EntityInsertionAdapter<M3UItem> {
  public InsertAdapter(final RoomDatabase __db, final int kind) {
    super(__db);
  }

  @Override
  @NonNull
  public String createQuery() {
    // With OR REPLACE, a row whose id already exists is overwritten rather than rejected.
    return "INSERT OR REPLACE INTO `channel_data` (`id`,`m3uUrl`,`channelName`,`tvgName`,`duration`,`streamURL`,`logoURL`,`groupTitle`,`type`,`dLNAExtras`,`plugin`,`extend`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement, final M3UItem entity) {
    // Placeholder indices start at 1 and must follow the column list in createQuery.
    statement.bindLong(1, entity.getId());
    // bindString requires non-null text, so every string getter bound here must return a value.
    statement.bindString(2, entity.getM3uUrl());
    statement.bindString(3, entity.getChannelName());
    statement.bindString(4, entity.getTvgName());
    statement.bindLong(5, entity.getDuration());
    statement.bindString(6, entity.getStreamURL());
    statement.bindString(7, entity.getLogoURL());
    statement.bindString(8, entity.getGroupTitle());
    statement.bindString(9, entity.getType());
    statement.bindString(10, entity.getDLNAExtras());
    statement.bindString(11, entity.getPlugin());
    statement.bindString(12, entity.getExtend());
  }
}

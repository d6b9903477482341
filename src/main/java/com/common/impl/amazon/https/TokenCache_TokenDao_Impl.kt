/*
 * Implements TokenDao on the Room database. insert goes through an insertion adapter bound to an
 * INSERT OR REPLACE statement. clearAll reuses one shared DELETE statement, and getAll reads every
 * row through a cursor into TokenData objects. Writes run inside a transaction that commits only
 * if the statement completes. Every path releases its statement or cursor in a finally block.
 */
package com.common.impl.amazon.https

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import com.common.impl.amazon.https.TokenCache.TokenDao
import com.common.impl.amazon.https.TokenCache.TokenData
import dbutil.CursorHelper
import androidx.sqlite.db.SupportSQLiteStatement

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
class TokenCache_TokenDao_Impl(
  __db: RoomDatabase,
) : TokenDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfTokenData: EntityInsertionAdapter<TokenData>

  private val __preparedStmtOfClearAll: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfTokenData = object : EntityInsertionAdapter<TokenData>(__db) {
      // Placeholders 1 and 2 follow the column order id, token, and bind depends on that order.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `token_data` (`id`,`token`) VALUES (?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: TokenData) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.id)
        }
        if (entity.token == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.token)
        }
      }
    }
    this.__preparedStmtOfClearAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM token_data"
        return _query
      }
    }
  }

  public override fun insert(tokenData: TokenData): Unit {
    // Blocking DAO calls are refused inside a suspending transaction.
    __db.assertNotSuspendingTransaction()
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction()
    try {
      __insertionAdapterOfTokenData.insert(tokenData)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun clearAll() {
    __db.assertNotSuspendingTransaction()
    // Taken from the shared statement before the transaction starts and released after it ends, so
    // repeated clearAll calls can reuse the compiled statement.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfClearAll.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfClearAll.release(_stmt)
    }
  }

  public override fun getAll(): List<TokenData> {
    val _sql: String = "SELECT * FROM token_data"
    // The second argument is the bind-argument count. This query has none.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = __db.query(_statement, null)
    try {
      // Throws if either column is missing, instead of reading from a wrong index.
      val _columnIndexOfId: Int = CursorHelper.getColumnIndexOrThrow(_cursor, "id")
      val _columnIndexOfToken: Int = CursorHelper.getColumnIndexOrThrow(_cursor, "token")
      // Presized to the row count; for example, 3 rows give capacity 3.
      val _result: MutableList<TokenData> = ArrayList(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: TokenData
        val _tmpId: String?
        if (_cursor.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _cursor.getString(_columnIndexOfId)
        }
        val _tmpToken: String?
        if (_cursor.isNull(_columnIndexOfToken)) {
          _tmpToken = null
        } else {
          _tmpToken = _cursor.getString(_columnIndexOfToken)
        }
        // A NULL in either column throws NullPointerException here and aborts the whole read.
        _item = TokenData(_tmpId!!, _tmpToken!!)
        _result.add(_item)
      }
      return _result
    } finally {
      // The cursor and the pooled query object are released even when reading fails.
      _cursor.close()
      _statement.release()
    }
  }

  public companion object {
    /**
     * No type converters are needed, so the list is empty.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}

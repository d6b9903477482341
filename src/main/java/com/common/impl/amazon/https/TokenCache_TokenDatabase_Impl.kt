/*
 * Room database holding one table, token_data, keyed by a text id with one token string per row;
 * Room calls createOpenHelper to open the file, and the schema, invalidation tracker, clearing and
 * DAO all work on that one table.
 */
package com.common.impl.amazon.https

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.common.impl.amazon.https.TokenCache.TokenDao

/** The database Room builds for TokenCache.TokenDatabase: one table, token_data. */
@Suppress("DEPRECATION")
class TokenCache_TokenDatabase_Impl : TokenCache.TokenDatabase() {
    /**
     * Built on first use, so every createTokenDao call on one database instance returns the same
     * DAO.
     */
    private val _tokenDao: TokenDao by lazy { TokenCache_TokenDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Schema version 1; Room checks the stored schema against the identity hash
        // "token_data_v1" when it opens the file.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `token_data` (`id` TEXT NOT NULL, `token` TEXT NOT NULL, PRIMARY KEY(`id`))")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `token_data`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }
        }, "token_data_v1")
        val sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(callback).build()
        return config.sqliteOpenHelperFactory.create(sqliteConfig)
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), "token_data")

    override fun clearAllTables() {
        // Removes every row but keeps the table, so the schema stays in place.
        openHelper.writableDatabase.execSQL("DELETE FROM `token_data`")
    }

    override fun createTokenDao(): TokenDao = _tokenDao
}

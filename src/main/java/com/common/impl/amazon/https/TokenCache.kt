/*
 * Keeps id-to-token pairs in a Room table and mirrors them in an in-memory list, so getToken can
 * answer without a query. init must run first: it builds the database and starts a background
 * thread. add and clearAll write through to both the table and the list. The builder does not
 * allow main-thread queries, so every method that touches db must run off the main thread.
 */
package com.common.impl.amazon.https

import android.content.Context
import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dalvevan.chromecast.firetv.CacheClearRunnable
import java.util.concurrent.CopyOnWriteArrayList

@Keep
object TokenCache {

    /**
     * Any use before init throws UninitializedPropertyAccessException.
     */
    private lateinit var db: TokenDatabase
    /**
     * Copy-on-write lets add and getToken iterate safely while another thread changes the list.
     */
    private val cacheData = CopyOnWriteArrayList<TokenData>()
    private var initialized = false

    @JvmStatic
    fun preloadCache() {
        // Appends every stored row without clearing the list first.
        cacheData.addAll(getAll())
    }

    private fun getAll(): List<TokenData> {
        return db.dao.getAll()
    }

    @Entity(tableName = "token_data")
    data class TokenData(
        @PrimaryKey
        var id: String,
        var token: String
    )

    fun clearAll() {
        db.dao.clearAll()
        cacheData.clear()
    }

    /**
     * The loop keeps the last match. A cached entry has its token changed in place, and REPLACE
     * then overwrites its row. For example, add("a","x") followed by add("a","y") leaves one row
     * and one list entry, both holding token y.
     */
    fun add(id: String, token: String) {
        var targetData: TokenData? = null
        for (data in cacheData) {
            if (data.id == id) {
                targetData = data
            }
        }
        if (targetData != null) {
            targetData.token = token
            db.dao.insert(targetData)
        } else {
            val newTokenData = TokenData(id, token)
            db.dao.insert(newTokenData)
            cacheData.add(newTokenData)
        }

    }

    /**
     * An unknown id returns an empty string, not null, so it cannot be told apart from a stored
     * empty token.
     */
    fun getToken(id: String): String {
        for (data in cacheData) {
            if (data.id == id) {
                return data.token
            }
        }
        return ""
    }

    @Dao
    interface TokenDao {
        @Query("SELECT * FROM token_data")
        fun getAll(): List<TokenData>

        /**
         * REPLACE turns insert into an upsert keyed on id.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(tokenData: TokenData)

        @Query("DELETE FROM token_data")
        fun clearAll()
    }

    @Database(entities = [TokenData::class], version = 1)
    abstract class TokenDatabase : RoomDatabase() {
        abstract fun createTokenDao(): TokenDao

        /**
         * Created on first access and then reused for this database instance.
         */
        val dao: TokenDao by lazy { createTokenDao() }
    }

    fun init(context: Context) {
        // Once the flag is set, later calls do nothing, so the database file token.db is built
        // only once.
        if (!initialized) {
            val builder = Room.databaseBuilder(context, TokenDatabase::class.java, "token.db")
            db = builder.build()
            // loads the stored tokens into the cache off the calling thread
            val thread = Thread(CacheClearRunnable(1))
            thread.start()
            initialized = true
        }
    }

}

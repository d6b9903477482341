/*
 * Room's concrete database for IotDiscoveryDatabase, written by hand. createOpenHelper wires a
 * version-1 delegate that creates the table on a fresh file and, on each open, records the
 * database and starts invalidation tracking. DeviceDao then reads and writes through the inherited
 * openHelper with ContentValues and SimpleSQLiteQuery. openHelper exists only after Room has
 * called createOpenHelper, so the DAO must not run during construction.
 */
package com.dalvevan.chromecast.utils.iot

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import iot.discovery.IotDeviceDao
import iot.discovery.IotDiscoveredDeviceEntity

/**
 * The database Room builds for IotDiscoveryDatabase: one table, iot_discovered_devices, keyed by
 * the fingerprint; a device already stored is not inserted again (insert gives -1).
 */
@Suppress("DEPRECATION")
class IotDiscoveryDatabase_Impl : IotDiscoveryDatabase() {
    /**
     * The DAO is inner so it can reach openHelper, and lazy so one instance is built on the first
     * deviceDao() call.
     */
    private val dao: IotDeviceDao by lazy { DeviceDao() }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The trailing string is the identity hash that Room stores in its master table and
        // compares on each open, so a schema change needs a new version and a new hash together.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // The nullability here must match findByFingerprint: the NOT NULL columns are read
                // with !!, and uuid, friendlyName, ssdpServer and txtHintsCompact may come back
                // null.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `$TABLE` (`fingerprint` TEXT NOT NULL, `protocol` TEXT NOT NULL, " +
                        "`serviceType` TEXT NOT NULL, `ip` TEXT NOT NULL, `port` INTEGER NOT NULL, `serviceName` TEXT NOT NULL, " +
                        "`uuid` TEXT, `friendlyName` TEXT, `createdAt` INTEGER NOT NULL, `ssdpServer` TEXT, " +
                        "`txtHintsCompact` TEXT, PRIMARY KEY(`fingerprint`))"
                )
            }

            // Room calls this when it rebuilds the schema destructively; only the one table exists
            // to drop.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `$TABLE`")
            }

            // A fresh file needs nothing beyond the table made in createAllTables.
            override fun onCreate(db: SupportSQLiteDatabase) {}

            // mDatabase is set before the tracker is initialised because the tracker works on that
            // open database.
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }
        }, "${TABLE}_v1")
        val sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(callback).build()
        return config.sqliteOpenHelperFactory.create(sqliteConfig)
    }

    /**
     * There are no shadow tables or views to map, so both maps are empty and only the one table is
     * watched.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), TABLE)

    /**
     * Removes every row but keeps the table and its schema.
     */
    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `$TABLE`")
    }

    override fun deviceDao(): IotDeviceDao = dao

    private inner class DeviceDao : IotDeviceDao {
        /**
         * Keys are the column names; the return value is the new row's id.
         */
        override fun insert(device: IotDiscoveredDeviceEntity): Long {
            val values = ContentValues().apply {
                put("fingerprint", device.fingerprint)
                put("protocol", device.protocol)
                put("serviceType", device.serviceType)
                put("ip", device.ip)
                put("port", device.port)
                put("serviceName", device.serviceName)
                put("uuid", device.uuid)
                put("friendlyName", device.friendlyName)
                put("createdAt", device.createdAt)
                put("ssdpServer", device.ssdpServer)
                put("txtHintsCompact", device.txtHintsCompact)
            }
            return openHelper.writableDatabase.insert(TABLE, SQLiteDatabase.CONFLICT_IGNORE, values)
        }

        override fun findByFingerprint(fingerprint: String): IotDiscoveredDeviceEntity? {
            // The fingerprint is bound to the ? placeholder rather than pasted into the SQL; since
            // fingerprint is the primary key, at most one row can match.
            val query = SimpleSQLiteQuery("SELECT * FROM `$TABLE` WHERE `fingerprint` = ? LIMIT 1", arrayOf(fingerprint))
            // use closes the cursor on every return, including the early null for no match.
            openHelper.readableDatabase.query(query).use { c ->
                if (!c.moveToFirst()) return null
                // Maps SQL NULL to Kotlin null; getColumnIndexOrThrow throws if a column is
                // missing from the result.
                fun text(name: String): String? = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getString(it) }
                // Arguments follow the entity constructor's order, not the table's, so the two
                // must be kept in step.
                return IotDiscoveredDeviceEntity(
                    text("fingerprint")!!, text("protocol")!!, text("serviceType")!!, text("ip")!!,
                    c.getInt(c.getColumnIndexOrThrow("port")), text("serviceName")!!, text("uuid"),
                    text("friendlyName"), c.getLong(c.getColumnIndexOrThrow("createdAt")),
                    text("ssdpServer"), text("txtHintsCompact")
                )
            }
        }
    }

    companion object {
        /**
         * Used in every statement, the tracker and the identity hash, so renaming the table
         * touches all of them.
         */
        const val TABLE = "iot_discovered_devices"
    }
}

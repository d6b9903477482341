/*
 * Lazily builds one shared Room database and hands the same instance to every caller.
 */
package iot.discovery

import android.content.Context
import androidx.room.Room
import com.dalvevan.chromecast.utils.iot.IotDiscoveryDatabase

object IotDiscoveryDatabaseProvider {
    @Volatile
    private var INSTANCE: IotDiscoveryDatabase? = null

    fun getDatabase(context: Context): IotDiscoveryDatabase {
        INSTANCE?.let { return it }

        // Checked again under the lock, so threads racing past the first check build only one
        // instance.
        return synchronized(this) {
            INSTANCE ?: Room.databaseBuilder(
                context.applicationContext,
                IotDiscoveryDatabase::class.java,
                "iot_smart_discovery.db",
            )
                .fallbackToDestructiveMigration()
                .build()
                .also { INSTANCE = it }
        }
    }

}

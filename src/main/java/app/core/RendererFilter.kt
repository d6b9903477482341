/*
 * Acts as a discovery filter that keeps only UPnP MediaRenderer version 1 devices, and as a
 * dependency factory whose product depends on the kind fixed at construction. The static helpers
 * concatenate strings, produce random UUIDs and open a Thrift struct on a given protocol.
 */
package app.core

import com.connectsdk.discovery.DiscoveryFilterable
import com.connectsdk.service.config.ServiceDescription
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import injection.DependencyContainer
import injection.InstanceFactory
import java.util.UUID
import java.util.concurrent.ScheduledExecutorService
import org.apache.thrift.TException
import org.apache.thrift.protocol.OooOOO0_2
import org.apache.thrift.protocol.OooO_2

class RendererFilter(@JvmField val kind: Int) : DiscoveryFilterable, InstanceFactory {
    companion object {
        @JvmStatic
        fun concatToBuilder(a: String, b: String, c: String): StringBuilder {
            // Returns the builder itself, so callers can keep appending.
            return StringBuilder(a).append(b).append(c)
        }
        @JvmStatic
        fun concat3(a: String, b: String, c: String): String {
            return StringBuilder(a).append(b).append(c).toString()
        }
        @JvmStatic
        fun generateUuid(expression: String): String {
            return UUID.randomUUID().toString()
        }

        @JvmStatic
        @Throws(TException::class)
        fun writeEmptyStruct(protocol: OooO_2) {
            // Writes only the struct opening, with a new OooOOO0_2 as its descriptor.
            protocol.writeStructBegin(OooOOO0_2())
        }
    }

    // Kind 5 yields the shared scheduler; every other kind is handed to FirebaseInstallationsRegistrar.
    override fun create(container: DependencyContainer): Any? {
        return when(kind){
            5 -> ExecutorsRegistrar.OooO0O0.get() as ScheduledExecutorService
            else -> FirebaseInstallationsRegistrar.OooO00o(container)
        }
    }

    override fun willFilter(description: ServiceDescription): Boolean {
        // The match is exact and case-sensitive, so a null filter or MediaRenderer:2 is rejected.
        return description.serviceFilter == "urn:schemas-upnp-org:device:MediaRenderer:1"
    }
}

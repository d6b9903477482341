/*
 * Runs once as a Runnable to set up TV discovery. It first restores a saved token map from
 * preferences into TokenCache2. It then registers one command handler per DeviceType in
 * ConnectSdkControl.actionHandlers. Next it initialises Connect SDK's DiscoveryManager with
 * pairing on and registers an SSDP-discovered service class for each type in enabledTypes. For
 * each service registered, the third argument is whether serviceClasses lists that class.
 * ConnectSdkControl.discoveryListener is attached before start() is called.
 */
package app.connectsdk

import app.device.base.DefaultCommandHandler
import com.dalvevan.chromecast.ChromecastApp
import com.common.impl.connect_sdk.PairControlJsonType
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider
import generic.keys.GenericInputHandler
import app.device.listeners.DeviceCommandHandler
import lg.netcast.NetcastInputHandler
import app.device.pairing.PairKeyCommandHandler
import app.remote.DeviceType
import app.device.roku.RokuCommandHandler
import app.device.samsung.SamsungCommandHandler
import samsung.legacy.SamsungInputHandler
import app.roku.BraviaService
import app.roku.DlnaService
import app.roku.HisenseService
import app.roku.LegacySamsungService
import app.roku.NetCastService
import app.roku.RokuService
import app.roku.TvService
import app.roku.TvSession
import app.roku.WebOsService
import app.ui6.GsonHolder
import app.ui6.Preferences
import app.device.vizio.VizioCommandHandler
import webos.WebOsDeviceProvider

class DiscoveryStarter(
val app: ChromecastApp,
val enabledTypes: ArrayList<Any?>,
val serviceClasses: ArrayList<Any?>,
) : Runnable {


    override fun run() {
        val app = this.app
        // The same Preferences object is handed to TokenCache2, so later reads and writes there
        // use this store.
        val spUtils2 = Preferences(app, "UNIVERSAL_CONNECT_CACHE_EVENT")
        TokenCache2.spUtils = spUtils2
        // A missing key yields "", and a null result is also turned into "" below, so the
        // emptiness check covers both cases.
        val string = spUtils2.prefs.getString("UNIVERSAL_CACHE_DEVICE", "")
        var string2 = ""
        if (string != null) {
            string2 = string
        }
        // JSON is parsed only when something was saved; otherwise TokenCache2.tokenCache is left
        // untouched.
        if (string2!!.isNotEmpty()) {
            try {
                val gson = GsonHolder.gson
                var obj: Any? = null
                // A parse failure is only logged and leaves obj null, so nothing is stored.
                try {
                    val type = PairControlJsonType().type
                    obj = GsonHolder.gson.fromJson<Any>(string2, type)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
                // The generic type is erased, so only the LinkedHashMap class is checked here; any
                // other result class throws and is caught by the outer handler.
                val linkedHashMap = obj as LinkedHashMap<String, String>?
                if (linkedHashMap != null) {
                    // An empty saved map does not replace whatever TokenCache2.tokenCache already
                    // holds.
                    if (!linkedHashMap.isEmpty()) {
                        TokenCache2.tokenCache = linkedHashMap
                    }
                }
            } catch (e3: Exception) {
                e3.printStackTrace()
            }
        }
        // One instance is shared by both Tizen types, so state inside it is common to them.
        val samsungCommandHandler = SamsungCommandHandler()
        // put replaces any handler already stored for a type, so running this again swaps in new
        // instances.
        ConnectSdkControl.actionHandlers.put(DeviceType.SAMSUNG_TIZEN, samsungCommandHandler)
        ConnectSdkControl.actionHandlers.put(DeviceType.OTHER_TIZEN, samsungCommandHandler)
        ConnectSdkControl.actionHandlers.put(DeviceType.ROKU, RokuCommandHandler())
        ConnectSdkControl.actionHandlers.put(
            DeviceType.DLNA,
            DefaultCommandHandler()
        )
        ConnectSdkControl.actionHandlers.put(
            DeviceType.LG_WEBOS,
            WebOsDeviceProvider()
        )
        ConnectSdkControl.actionHandlers.put(
            DeviceType.LG_NetCAST,
            NetcastInputHandler()
        )
        ConnectSdkControl.actionHandlers.put(
            DeviceType.APPLE,
            PairKeyCommandHandler()
        )
        ConnectSdkControl.actionHandlers.put(
            DeviceType.SAMSUNG_LEGACY,
            SamsungInputHandler()
        )
        ConnectSdkControl.actionHandlers.put(
            DeviceType.VIZIO,
            VizioCommandHandler()
        )
        ConnectSdkControl.actionHandlers.put(
            DeviceType.SONY_LEGACY,
            GenericInputHandler()
        )
        ConnectSdkControl.actionHandlers.put(
            DeviceType.HISENSE,
            DeviceCommandHandler()
        )
        // init must come before getInstance so that the instance is bound to this application
        // context.
        DiscoveryManager.init(this.app)
        val newInstance = DiscoveryManager.getInstance()
        if (newInstance != null) {
            newInstance.setPairingLevel(DiscoveryManager.PairingLevel.ON)
        }
        // Enabling LG_WEBOS also registers DlnaService when serviceClasses lists it; inside that
        // branch the third argument is therefore always true.
        if (enabledTypes.contains(DeviceType.LG_WEBOS)) {
            if (newInstance != null) {
                newInstance.registerDeviceService(
                    WebOsService::class.java,
                    SSDPDiscoveryProvider::class.java,
                    serviceClasses.contains(
                        WebOsService::class.java
                    )
                )
            }
            if (serviceClasses.contains(DlnaService::class.java) && newInstance != null) {
                newInstance.registerDeviceService(
                    DlnaService::class.java,
                    SSDPDiscoveryProvider::class.java,
                    serviceClasses.contains(
                        DlnaService::class.java
                    )
                )
            }
        }
        if (enabledTypes.contains(DeviceType.LG_NetCAST) && newInstance != null) {
            newInstance.registerDeviceService(
                NetCastService::class.java,
                SSDPDiscoveryProvider::class.java,
                serviceClasses.contains(
                    NetCastService::class.java
                )
            )
        }
        if (enabledTypes.contains(DeviceType.SAMSUNG_LEGACY) && newInstance != null) {
            newInstance.registerDeviceService(
                LegacySamsungService::class.java,
                SSDPDiscoveryProvider::class.java,
                serviceClasses.contains(
                    LegacySamsungService::class.java
                )
            )
        }
        // Either Tizen type leads to a single TvService registration.
        if ((enabledTypes.contains(DeviceType.SAMSUNG_TIZEN) || enabledTypes.contains(
                DeviceType.OTHER_TIZEN
            )) && newInstance != null
        ) {
            newInstance.registerDeviceService(
                TvService::class.java,
                SSDPDiscoveryProvider::class.java,
                serviceClasses.contains(
                    TvService::class.java
                )
            )
        }
        if (enabledTypes.contains(DeviceType.DLNA) && newInstance != null) {
            newInstance.registerDeviceService(
                DlnaService::class.java,
                SSDPDiscoveryProvider::class.java,
                serviceClasses.contains(
                    DlnaService::class.java
                )
            )
        }
        if (enabledTypes.contains(DeviceType.ROKU) && newInstance != null) {
            newInstance.registerDeviceService(
                RokuService::class.java,
                SSDPDiscoveryProvider::class.java,
                serviceClasses.contains(
                    RokuService::class.java
                )
            )
        }
        // VIZIO devices are discovered through TvSession.
        if (enabledTypes.contains(DeviceType.VIZIO) && newInstance != null) {
            newInstance.registerDeviceService(
                TvSession::class.java,
                SSDPDiscoveryProvider::class.java,
                serviceClasses.contains(
                    TvSession::class.java
                )
            )
        }
        // SONY_LEGACY devices are discovered through BraviaService.
        if (enabledTypes.contains(DeviceType.SONY_LEGACY) && newInstance != null) {
            newInstance.registerDeviceService(
                BraviaService::class.java,
                SSDPDiscoveryProvider::class.java,
                serviceClasses.contains(
                    BraviaService::class.java
                )
            )
        }
        if (enabledTypes.contains(DeviceType.HISENSE)) {
            newInstance.registerDeviceService(
                HisenseService::class.java,
                SSDPDiscoveryProvider::class.java,
                serviceClasses.contains(
                    HisenseService::class.java
                )
            )
            // DlnaService is added here only when LG_WEBOS is not enabled. For example, with
            // enabledTypes [HISENSE, LG_WEBOS] and DlnaService listed, it is registered once, in
            // the LG_WEBOS branch, and skipped here.
            if (serviceClasses.contains(DlnaService::class.java) && !enabledTypes.contains(
                    DeviceType.LG_WEBOS
                )
            ) {
                newInstance.registerDeviceService(
                    DlnaService::class.java,
                    SSDPDiscoveryProvider::class.java,
                    serviceClasses.contains(
                        DlnaService::class.java
                    )
                )
            }
        }
        // The listener is added before start, so it is in place when discovery begins.
        if (newInstance != null) {
            newInstance.addListener(ConnectSdkControl.discoveryListener)
        }
        if (newInstance != null) {
            newInstance.start()
        }
    }
}

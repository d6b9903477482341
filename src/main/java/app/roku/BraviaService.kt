/*
 * Drives a networked TV through HTTP JSON requests and SOAP key presses, and answers channel, key,
 * text and external-input capability requests itself on top of DlnaService. Every action builds a
 * body with buildRequest (method, id, version from getApiVersion, params) and posts it to
 * buildEndpointUrl(service) as an ExtendFromServiceCommand, which sendCommand runs in the
 * background. Construction sets the shared clientId and asks the device which API versions it
 * supports. connect() loads the key table and registers the client, pair() repeats that
 * registration with the PIN, and requestDeviceStatus queries the device and then reports the
 * connection. All requests except the first API query take their id from the shared requestId
 * counter.
 */
package app.roku

import valnovex.DispatchResponseListener
import valnovex.MultiTargetResponseListener
import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Base64
import app.cast2.RegisterResponseListener
import app.cast2.ServiceResponseRouter
import app.channel.ChannelInfo
import app.connectsdk.ObjectCache
import app.core.JsonStringBuilder
import app.core.TaskRunnable3
import com.connectsdk.core.ExternalInputInfo
import com.connectsdk.core.Util
import com.connectsdk.discovery.DiscoveryFilter
import com.connectsdk.service.capability.CapabilityMethods
import com.connectsdk.service.capability.ChannelControl
import com.connectsdk.service.capability.ExternalInputControl
import com.connectsdk.service.capability.KeyValueControl
import com.connectsdk.service.capability.Launcher
import com.connectsdk.service.capability.TextInputControl
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ExtendFromServiceCommand
import com.connectsdk.service.command.ServiceCommand
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.command.ServiceSubscription
import com.connectsdk.service.config.ServiceConfig
import com.connectsdk.service.config.ServiceDescription
import com.connectsdk.service.sessions.LaunchSession
import com.connectsdk.service.upnp.DLNAHttpServer
import java.nio.charset.StandardCharsets
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class BraviaService : DlnaService, ChannelControl, KeyValueControl, TextInputControl, ExternalInputControl {

	/**
	 * Each capability getter returns this with HIGH priority, so lookups that rank services by
	 * priority level prefer this service for channels, keys, text and inputs.
	 */
	override fun getChannelControl(): ChannelControl? {
		return this
	}

	override fun getChannelControlCapabilityLevel(): CapabilityMethods.CapabilityPriorityLevel? {
		return CapabilityMethods.CapabilityPriorityLevel.HIGH
	}

	override fun getExternalInput(): ExternalInputControl? {
		return this
	}

	override fun getExternalInputControlPriorityLevel(): CapabilityMethods.CapabilityPriorityLevel? {
		return CapabilityMethods.CapabilityPriorityLevel.HIGH
	}

	override fun getKeyValueControl(): KeyValueControl? {
		return this
	}

	override fun getKeyValueControlCapabilityLevel(): CapabilityMethods.CapabilityPriorityLevel? {
		return CapabilityMethods.CapabilityPriorityLevel.HIGH
	}

	override fun getTextInputControl(): TextInputControl? {
		return this
	}

	override fun getTextInputControlCapabilityLevel(): CapabilityMethods.CapabilityPriorityLevel? {
		return CapabilityMethods.CapabilityPriorityLevel.HIGH
	}

	/**
	 * Incremented with ++requestId before each request, so a request gets the value after the
	 * increment; connect() resets it to 3, so its registration goes out with id 4.
	 */
	var requestId = 0
	/**
	 * Stays empty until something stores system information; while it is empty, needsSystemInfo
	 * reports true.
	 */
	var extraInfo = ""

	/** Set once the TV accepted this app (registration done); system information is asked for then. */
	var paired = false

	/** The IRCC key table and registration run from connect(); off, connecting is the parent's. */
	var useLegacyCodes = true

	/** Reports the connection to the listener on the UI thread. */
	fun notifyConnected() {
		connected = true
		Util.runOnUI { listener?.onConnectionSuccess(this) }
	}

	/** The model is still unknown, so system information is asked for again. */
	val needsSystemInfo: Boolean get() = extraInfo.isEmpty()
	/**
	 * Reset to an empty string at the start of each connect().
	 */
	var accessStatus = ""
	/**
	 * Rebuilt on every connect(): with app name "Remote", Build.BRAND "acme" and a given model it
	 * becomes "Remote ACME <model>"; without a cached app name the brand comes first.
	 */
	var nickname = ""

	/**
	 * Both constructors call initClientId, so each new instance overwrites the shared clientId and
	 * sends an API-info request at once.
	 */
	constructor(description: ServiceDescription, config: ServiceConfig) : super(description, config) {
		initClientId()
	}

	constructor(description: ServiceDescription, config: ServiceConfig, context: Context, server: DLNAHttpServer) : super(description, config, context, server) {
		initClientId()
	}

	@JvmField var channelListener: ResponseListener<List<ChannelInfo>>? = null
	/**
	 * Cache for requestChannel: while it is empty the device is asked again, otherwise the cached
	 * list is posted.
	 */
	val channelList = mutableListOf<ChannelInfo>()
	val serviceInfoMap = HashMap<String, JSONObject>()
	/**
	 * Maps service name to method name to version string; getApiVersion reads it.
	 */
	val apiVersions: HashMap<String, HashMap<String, String>> = HashMap()

	/**
	 * With an empty cache this posts getApplicationList with empty params, and
	 * LaunchChannelListener handles the reply; with a non-empty cache it only posts the cached
	 * list to channelListener.
	 */
	override fun requestChannel() {
		if (channelList.isEmpty()) {
			val appListCmd =
				ExtendFromServiceCommand<Any?>(
					this,
					buildEndpointUrl("appControl"),
					buildRequest(
						"appControl",
						"getApplicationList",
						++requestId,
						parseJsonArray("[]")
					),
					LaunchChannelListener(0, this)
				)
			appListCmd.setHttpMethod("POST")
			appListCmd.send()
		} else {
			Util.postSuccess(channelListener, channelList)
		}
	}

	override fun getChannel(): List<ChannelInfo> {
		return channelList
	}

	override fun setChannelListener(listener: ResponseListener<List<ChannelInfo>>?) {
		channelListener = listener
	}

	/**
	 * The channel id is used as the app uri for setActiveApp. A null channelInfo sends nothing,
	 * and the listener is not called.
	 */
	override fun openChannel(channelInfo: ChannelInfo?, listener: ResponseListener<Any?>?) {
		if (channelInfo != null) {
			val uri = channelInfo.id
			val appControlCmd = ExtendFromServiceCommand<Any?>(
				this, buildEndpointUrl("appControl"),
				buildRequest(
					"appControl", "setActiveApp", ++requestId,
					parseJsonArray("[{\"uri\":\"" + uri + "\"}]")
				), listener
			)
			appControlCmd.setHttpMethod("POST")
			appControlCmd.send()
		}
	}

	override fun openEManual() {

	}

	/**
	 * A null command is dropped. An ExtendFromServiceCommand runs on a background thread through
	 * HttpCommandRunnable, and any other command takes the DlnaService path.
	 */
	override fun sendCommand(command: ServiceCommand<*>?) {
		if (command == null) {
			return
		}
		if (command !is ExtendFromServiceCommand<*>) {
			super.sendCommand(command)
		} else {
			Util.runInBackground(HttpCommandRunnable(command))
		}
	}

	/**
	 * Sends the given text to the TV's text form.
	 */
	override fun sendText(value: String?) {
		// A null value sends nothing. The text goes in as the only element of a JSONArray, so JSON
		// escaping of quotes comes from the array, and the reply is not handed to any listener.
		value?.let {
			val textCommand = ExtendFromServiceCommand<Any>(
				this,
				buildEndpointUrl("appControl"),
				buildRequest("appControl", "setTextForm", ++requestId, JSONArray().put(it)),
				null
			)
			textCommand.setHttpMethod("POST")
			textCommand.send()
		}
	}

	///// KEY CONTROL /////

	override fun sendEnter() {

	}

	override fun sendDelete() {

	}

	/**
	 * Maps a key name to its IRCC code string. connect() fills it only while it is empty, and
	 * lookups are case-sensitive.
	 */
	val irccCodes = HashMap<String, String>()

	/**
	 * Empty or unknown key names return before anything is sent. A known name is wrapped in an
	 * X_SendIRCC SOAP envelope and posted to the IRCC endpoint, and the listener argument is not
	 * passed to the command.
	 */
	override fun sendKeyValue(keyCode: String?, listener: ResponseListener<Any?>?) {
		if (keyCode == null || keyCode.isEmpty()) return
		val keyValue: String? = irccCodes.get(keyCode)
		if (keyValue == null || keyValue.isEmpty()) return
		val keyCmd = ExtendFromServiceCommand<Any?>(
			this, buildEndpointUrl("IRCC"),
			'<'.toString() + "?xml version=\"1.0\"?>" +
				'<'+"s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"" +
				'>' + "    " +
				'<'+"s:Body>        " +
				'<'+"u:X_SendIRCC xmlns:u=\"urn:schemas-sony-com:service:IRCC:1\">            " +
				'<'+"IRCCCode>" + keyValue + '<'+'/'+"IRCCCode>"+"        " +
				'<'+'/'+"u:X_SendIRCC>"+"    "+'<'+'/'+"s:Body>"+
			'<'+'/'+"s:Envelope>", null
		)
		keyCmd.setHttpMethod("POST")
		val headers = HashMap<String, String>()
		// The SOAPACTION header names the SOAP operation, as SOAP over HTTP expects alongside the
		// envelope.
		headers.put("SOAPACTION", "\"urn:schemas-sony-com:service:IRCC:1#X_SendIRCC\"")
		keyCmd.setHeaders(headers)
		keyCmd.send()
	}

	/**
	 * With no known version, buildRequest("appControl", "setTextForm", 5, ["hi"]) gives a JSON
	 * object with method "setTextForm", id 5, version "1.0" and params ["hi"]. Null params, as
	 * returned by a failed parseJsonArray, give an empty string body.
	 */
	fun buildRequest(service: String, method: String, id: Int, params: JSONArray?): String {
		if (params == null) {
			return ""
		}
		val jRequest = JSONObject()

		try {
			jRequest.put("method", method)
			jRequest.put("id", id)
			jRequest.put("version", getApiVersion(service, method))
			jRequest.put("params", params)
		} catch (exception: Exception) {
		}

		return jRequest.toString()
	}

	/**
	 * Joins the device's IP address from the service description with the service name under a
	 * fixed path, e.g. service "audio" ends in "/audio".
	 */
	fun buildEndpointUrl(service: String): String {
		return "http://${serviceDescription.ipAddress}/sony/$service"
	}


	/**
	 * Falls back to "1.0" when the map is empty, the service is missing, or the method has no
	 * version or an empty one. If apiVersions["audio"]["getVolumeInformation"] is "1.1", that call
	 * gets "1.1", while an unlisted "setAudioVolume" gets "1.0".
	 */
	fun getApiVersion(service: String, method: String): String {
		if (apiVersions.isNotEmpty()) {
			val serviceVersions = apiVersions.get(service)
			if (serviceVersions != null && serviceVersions.isNotEmpty()) {
				val version = serviceVersions.get(method)
				if (version != null && version.isNotEmpty()) {
					return version
				}
			}
		}
		return "1.0"
	}

	/**
	 * Asks for system information at the "private" level; TypedResponseListener gets the reply
	 * together with the caller's listener.
	 */
	fun requestSystemInformation(listener: RetryOnForbiddenListener?) {
		val stateCmd = ExtendFromServiceCommand<Any?>(
			this, buildEndpointUrl("system"),
			buildRequest(
				"system",
				"getSystemInformation",
				++requestId,
				parseJsonArray("[{\"level\": \"private\"}]")
			), TypedResponseListener(this, listener, 1)
		)
		stateCmd.setHttpMethod("POST")
		stateCmd.send()
	}


	/**
	 * With useLegacyCodes off, the parent connect() runs and none of the steps below do.
	 */
	override fun connect() {
		if (!useLegacyCodes) {
			super.connect()
			return
		}
		// The table is parsed only while it is empty, so later connects keep it. If parsing fails,
		// it stays empty and sendKeyValue sends nothing.
		if (irccCodes.isEmpty()) {
			try {
				val jobCodesResult = JSONArray("[{\"name\":\"Num1\",\"value\":\"AAAAAQAAAAEAAAAAAw==\"},{\"name\":\"Num2\",\"value\":\"AAAAAQAAAAEAAAABAw==\"},{\"name\":\"Num3\",\"value\":\"AAAAAQAAAAEAAAACAw==\"},{\"name\":\"Num4\",\"value\":\"AAAAAQAAAAEAAAADAw==\"},{\"name\":\"Num5\",\"value\":\"AAAAAQAAAAEAAAAEAw==\"},{\"name\":\"Num6\",\"value\":\"AAAAAQAAAAEAAAAFAw==\"},{\"name\":\"Num7\",\"value\":\"AAAAAQAAAAEAAAAGAw==\"},{\"name\":\"Num8\",\"value\":\"AAAAAQAAAAEAAAAHAw==\"},{\"name\":\"Num9\",\"value\":\"AAAAAQAAAAEAAAAIAw==\"},{\"name\":\"Num0\",\"value\":\"AAAAAQAAAAEAAAAJAw==\"},{\"name\":\"Num11\",\"value\":\"AAAAAQAAAAEAAAAKAw==\"},{\"name\":\"Num12\",\"value\":\"AAAAAQAAAAEAAAALAw==\"},{\"name\":\"Enter\",\"value\":\"AAAAAQAAAAEAAAALAw==\"},{\"name\":\"GGuide\",\"value\":\"AAAAAQAAAAEAAAAOAw==\"},{\"name\":\"ChannelUp\",\"value\":\"AAAAAQAAAAEAAAAQAw==\"},{\"name\":\"ChannelDown\",\"value\":\"AAAAAQAAAAEAAAARAw==\"},{\"name\":\"VolumeUp\",\"value\":\"AAAAAQAAAAEAAAASAw==\"},{\"name\":\"VolumeDown\",\"value\":\"AAAAAQAAAAEAAAATAw==\"},{\"name\":\"Mute\",\"value\":\"AAAAAQAAAAEAAAAUAw==\"},{\"name\":\"TvPower\",\"value\":\"AAAAAQAAAAEAAAAVAw==\"},{\"name\":\"Audio\",\"value\":\"AAAAAQAAAAEAAAAXAw==\"},{\"name\":\"MediaAudioTrack\",\"value\":\"AAAAAQAAAAEAAAAXAw==\"},{\"name\":\"Tv\",\"value\":\"AAAAAQAAAAEAAAAkAw==\"},{\"name\":\"Input\",\"value\":\"AAAAAQAAAAEAAAAlAw==\"},{\"name\":\"TvInput\",\"value\":\"AAAAAQAAAAEAAAAlAw==\"},{\"name\":\"TvAntennaCable\",\"value\":\"AAAAAQAAAAEAAAAqAw==\"},{\"name\":\"WakeUp\",\"value\":\"AAAAAQAAAAEAAAAuAw==\"},{\"name\":\"PowerOff\",\"value\":\"AAAAAQAAAAEAAAAvAw==\"},{\"name\":\"Sleep\",\"value\":\"AAAAAQAAAAEAAAAvAw==\"},{\"name\":\"Right\",\"value\":\"AAAAAQAAAAEAAAAzAw==\"},{\"name\":\"Left\",\"value\":\"AAAAAQAAAAEAAAA0Aw==\"},{\"name\":\"SleepTimer\",\"value\":\"AAAAAQAAAAEAAAA2Aw==\"},{\"name\":\"Analog2\",\"value\":\"AAAAAQAAAAEAAAA4Aw==\"},{\"name\":\"TvAnalog\",\"value\":\"AAAAAQAAAAEAAAA4Aw==\"},{\"name\":\"Display\",\"value\":\"AAAAAQAAAAEAAAA6Aw==\"},{\"name\":\"Jump\",\"value\":\"AAAAAQAAAAEAAAA7Aw==\"},{\"name\":\"PicOff\",\"value\":\"AAAAAQAAAAEAAAA+Aw==\"},{\"name\":\"PictureOff\",\"value\":\"AAAAAQAAAAEAAAA+Aw==\"},{\"name\":\"Teletext\",\"value\":\"AAAAAQAAAAEAAAA\\/Aw==\"},{\"name\":\"Video1\",\"value\":\"AAAAAQAAAAEAAABAAw==\"},{\"name\":\"Video2\",\"value\":\"AAAAAQAAAAEAAABBAw==\"},{\"name\":\"AnalogRgb1\",\"value\":\"AAAAAQAAAAEAAABDAw==\"},{\"name\":\"Home\",\"value\":\"AAAAAQAAAAEAAABgAw==\"},{\"name\":\"Exit\",\"value\":\"AAAAAQAAAAEAAABjAw==\"},{\"name\":\"PictureMode\",\"value\":\"AAAAAQAAAAEAAABkAw==\"},{\"name\":\"Confirm\",\"value\":\"AAAAAQAAAAEAAABlAw==\"},{\"name\":\"Up\",\"value\":\"AAAAAQAAAAEAAAB0Aw==\"},{\"name\":\"Down\",\"value\":\"AAAAAQAAAAEAAAB1Aw==\"},{\"name\":\"ClosedCaption\",\"value\":\"AAAAAgAAAKQAAAAQAw==\"},{\"name\":\"Component1\",\"value\":\"AAAAAgAAAKQAAAA2Aw==\"},{\"name\":\"Component2\",\"value\":\"AAAAAgAAAKQAAAA3Aw==\"},{\"name\":\"Wide\",\"value\":\"AAAAAgAAAKQAAAA9Aw==\"},{\"name\":\"EPG\",\"value\":\"AAAAAgAAAKQAAABbAw==\"},{\"name\":\"PAP\",\"value\":\"AAAAAgAAAKQAAAB3Aw==\"},{\"name\":\"TenKey\",\"value\":\"AAAAAgAAAJcAAAAMAw==\"},{\"name\":\"BSCS\",\"value\":\"AAAAAgAAAJcAAAAQAw==\"},{\"name\":\"Ddata\",\"value\":\"AAAAAgAAAJcAAAAVAw==\"},{\"name\":\"Stop\",\"value\":\"AAAAAgAAAJcAAAAYAw==\"},{\"name\":\"Pause\",\"value\":\"AAAAAgAAAJcAAAAZAw==\"},{\"name\":\"Play\",\"value\":\"AAAAAgAAAJcAAAAaAw==\"},{\"name\":\"Rewind\",\"value\":\"AAAAAgAAAJcAAAAbAw==\"},{\"name\":\"Forward\",\"value\":\"AAAAAgAAAJcAAAAcAw==\"},{\"name\":\"DOT\",\"value\":\"AAAAAgAAAJcAAAAdAw==\"},{\"name\":\"Rec\",\"value\":\"AAAAAgAAAJcAAAAgAw==\"},{\"name\":\"Return\",\"value\":\"AAAAAgAAAJcAAAAjAw==\"},{\"name\":\"Blue\",\"value\":\"AAAAAgAAAJcAAAAkAw==\"},{\"name\":\"Red\",\"value\":\"AAAAAgAAAJcAAAAlAw==\"},{\"name\":\"Green\",\"value\":\"AAAAAgAAAJcAAAAmAw==\"},{\"name\":\"Yellow\",\"value\":\"AAAAAgAAAJcAAAAnAw==\"},{\"name\":\"SubTitle\",\"value\":\"AAAAAgAAAJcAAAAoAw==\"},{\"name\":\"CS\",\"value\":\"AAAAAgAAAJcAAAArAw==\"},{\"name\":\"BS\",\"value\":\"AAAAAgAAAJcAAAAsAw==\"},{\"name\":\"Digital\",\"value\":\"AAAAAgAAAJcAAAAyAw==\"},{\"name\":\"Options\",\"value\":\"AAAAAgAAAJcAAAA2Aw==\"},{\"name\":\"Media\",\"value\":\"AAAAAgAAAJcAAAA4Aw==\"},{\"name\":\"Prev\",\"value\":\"AAAAAgAAAJcAAAA8Aw==\"},{\"name\":\"Next\",\"value\":\"AAAAAgAAAJcAAAA9Aw==\"},{\"name\":\"DpadCenter\",\"value\":\"AAAAAgAAAJcAAABKAw==\"},{\"name\":\"CursorUp\",\"value\":\"AAAAAgAAAJcAAABPAw==\"},{\"name\":\"CursorDown\",\"value\":\"AAAAAgAAAJcAAABQAw==\"},{\"name\":\"CursorLeft\",\"value\":\"AAAAAgAAAJcAAABNAw==\"},{\"name\":\"CursorRight\",\"value\":\"AAAAAgAAAJcAAABOAw==\"},{\"name\":\"ShopRemoteControlForcedDynamic\",\"value\":\"AAAAAgAAAJcAAABqAw==\"},{\"name\":\"FlashPlus\",\"value\":\"AAAAAgAAAJcAAAB4Aw==\"},{\"name\":\"FlashMinus\",\"value\":\"AAAAAgAAAJcAAAB5Aw==\"},{\"name\":\"DemoMode\",\"value\":\"AAAAAgAAAJcAAAB8Aw==\"},{\"name\":\"Analog\",\"value\":\"AAAAAgAAAHcAAAANAw==\"},{\"name\":\"Mode3D\",\"value\":\"AAAAAgAAAHcAAABNAw==\"},{\"name\":\"DigitalToggle\",\"value\":\"AAAAAgAAAHcAAABSAw==\"},{\"name\":\"DemoSurround\",\"value\":\"AAAAAgAAAHcAAAB7Aw==\"},{\"name\":\"*AD\",\"value\":\"AAAAAgAAABoAAAA7Aw==\"},{\"name\":\"AudioMixUp\",\"value\":\"AAAAAgAAABoAAAA8Aw==\"},{\"name\":\"AudioMixDown\",\"value\":\"AAAAAgAAABoAAAA9Aw==\"},{\"name\":\"PhotoFrame\",\"value\":\"AAAAAgAAABoAAABVAw==\"},{\"name\":\"Tv_Radio\",\"value\":\"AAAAAgAAABoAAABXAw==\"},{\"name\":\"SyncMenu\",\"value\":\"AAAAAgAAABoAAABYAw==\"},{\"name\":\"Hdmi1\",\"value\":\"AAAAAgAAABoAAABaAw==\"},{\"name\":\"Hdmi2\",\"value\":\"AAAAAgAAABoAAABbAw==\"},{\"name\":\"Hdmi3\",\"value\":\"AAAAAgAAABoAAABcAw==\"},{\"name\":\"Hdmi4\",\"value\":\"AAAAAgAAABoAAABdAw==\"},{\"name\":\"TopMenu\",\"value\":\"AAAAAgAAABoAAABgAw==\"},{\"name\":\"PopUpMenu\",\"value\":\"AAAAAgAAABoAAABhAw==\"},{\"name\":\"OneTouchTimeRec\",\"value\":\"AAAAAgAAABoAAABkAw==\"},{\"name\":\"OneTouchView\",\"value\":\"AAAAAgAAABoAAABlAw==\"},{\"name\":\"DUX\",\"value\":\"AAAAAgAAABoAAABzAw==\"},{\"name\":\"FootballMode\",\"value\":\"AAAAAgAAABoAAAB2Aw==\"},{\"name\":\"iManual\",\"value\":\"AAAAAgAAABoAAAB7Aw==\"},{\"name\":\"Netflix\",\"value\":\"AAAAAgAAABoAAAB8Aw==\"},{\"name\":\"Assists\",\"value\":\"AAAAAgAAAMQAAAA7Aw==\"},{\"name\":\"FeaturedApp\",\"value\":\"AAAAAgAAAMQAAABEAw==\"},{\"name\":\"FeaturedAppVOD\",\"value\":\"AAAAAgAAAMQAAABFAw==\"},{\"name\":\"GooglePlay\",\"value\":\"AAAAAgAAAMQAAABGAw==\"},{\"name\":\"ActionMenu\",\"value\":\"AAAAAgAAAMQAAABLAw==\"},{\"name\":\"Help\",\"value\":\"AAAAAgAAAMQAAABNAw==\"},{\"name\":\"TvSatellite\",\"value\":\"AAAAAgAAAMQAAABOAw==\"},{\"name\":\"WirelessSubwoofer\",\"value\":\"AAAAAgAAAMQAAAB+Aw==\"},{\"name\":\"AndroidMenu\",\"value\":\"AAAAAgAAAMQAAABPAw==\"}]")
				val size = jobCodesResult.length()
				if (size > 0) {
					// put overwrites, so a repeated name would keep its last value; different
					// names may share one code string, as Num12 and Enter do.
					irccCodes.clear()
					for (i in 0 until size) {
						val jobIricc = jobCodesResult.get(i) as JSONObject
						irccCodes.put(jobIricc.optString("name"), jobIricc.optString("value"))
					}
				}
			} catch (ex: Exception) {
			}
		}

		// Clearing these fields and setting requestId to 3 gives each connect the same starting
		// state whatever earlier calls changed.
		accessStatus = ""
		requestId = 3
		nickname = ""
		// Only a String stored under PARAMS_APP_NAME is used as a prefix; any other value is
		// ignored.
		val appName: Any? = ObjectCache.get("PARAMS_APP_NAME")
		if (appName is String) {
			nickname += appName as String + " "
		}
		nickname += Build.BRAND.toUpperCase(Locale.ROOT) + " " + Build.MODEL
		// Registers without an Authorization header. RegisterResponseListener handles the reply,
		// while pair() later sends the same body with the PIN.
		val accessControlCmd = ExtendFromServiceCommand<Any?>(
			this, buildEndpointUrl("accessControl"),
			buildRequest(
				"accessControl",
				"actRegister",
				++requestId,
				parseJsonArray(buildRegistrationBody())
			),
			RegisterResponseListener(1, this)
		)
		accessControlCmd.setHttpMethod("POST")
		accessControlCmd.send()
	}

	/**
	 * Builds a two-element array: an object with clientid, nickname and level "private", then a
	 * one-item list that sets function "WOL" to "yes" for the same client. Values are joined into
	 * the text as they are.
	 */
	fun buildRegistrationBody(): String {
		return "[{\"clientid\":\"" + clientId +
			"\",\"nickname\":\"" + nickname +
			"\",\"level\":\"private\"},[{\"clientid\":\"" + clientId +
			"\",\"nickname\":\"" + nickname +
			"\",\"value\":\"yes\",\"function\":\"WOL\"}]]"
	}


	override fun subscribeTextInputStatus(listener: TextInputControl.TextInputStatusListener?): ServiceSubscription<TextInputControl.TextInputStatusListener>? {
		return null
	}

	/**
	 * Sets PIN-code pairing and a fresh Util.uniqueID(). When the cache holds an Application, the
	 * id becomes Base64 of id plus package name with line breaks stripped, since Base64.DEFAULT
	 * wraps long output and ends it with a newline.
	 */
	fun initClientId() {
		pairingType = PairingType.PIN_CODE
		clientId = Util.uniqueID()
		val appContext = ObjectCache.get("PARAMS_APPLICATION_CONTEXT_TO_SUBMODULE")
		if (appContext is Application) {
			clientId = Base64.encodeToString(
				clientId.plus(appContext.packageName)
					.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT
			).replace("\r", "").replace("\n", "")
		}
		// Asks the guide service which API versions the listed services support, with fixed id 1
		// and ApiListListener handling the reply. Requests sent before that reply arrives use the
		// "1.0" fallback.
		val apiInfoCmd = ExtendFromServiceCommand<Any?>(this, buildEndpointUrl("guide"),
			buildRequest("guide", "getSupportedApiInfo", 1,
					parseJsonArray("[{\"services\":[\"system\",\"IRCC\",\"accessControl\",\"audio\",\"avContent\",\"appControl\"]}]")),
			ApiListListener(this)
		)
		apiInfoCmd.setHttpMethod("POST")
		apiInfoCmd.send()
	}


	/**
	 * A null code posts a "error PIN code" error on the UI thread through TaskRunnable3 and sends
	 * nothing.
	 */
	override fun pair(pairingData: String?) {
		val code = pairingData
		if (code == null) {
			Util.runOnUI(
				TaskRunnable3(6, this, ServiceCommandError("error PIN code"))
			)
			return
		}
		val pairCmd = ExtendFromServiceCommand<Any?>(this, this.buildEndpointUrl("accessControl"),
			buildRequest("accessControl", "actRegister", ++this.requestId,
				parseJsonArray(buildRegistrationBody())
			),
			DispatchResponseListener(1, this)
		)
		pairCmd.setHttpMethod("POST")
		val headers = HashMap<String, String>()
		// Basic credentials are ":" plus the PIN, an empty user name with the PIN as password, so
		// PIN 1234 is encoded from ":1234". Line breaks from Base64.DEFAULT are removed so the
		// header stays on one line.
		headers.put("Authorization", "Basic ${Base64.encodeToString(":$code".toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)}".replace("\n", "").replace("\r", ""))
		pairCmd.setHeaders(headers)
		pairCmd.send()
	}


	/**
	 * Returns the cached list at once. When it is empty, a fetch starts and this call still
	 * returns the empty list, and later calls see the filled list.
	 */
	override fun getAllExternalInputList(): List<ExternalInputInfo?>? {
		if (externalInputList.isEmpty()) {
			requestExternalInputs(null)
		}
		return externalInputList
	}

	override fun closeInputPicker(session: LaunchSession?, listener: ResponseListener<Any?>?) {

	}

	val externalInputList = mutableListOf<ExternalInputInfo>()

	override fun getExternalInputList(listener: ExternalInputControl.ExternalInputListListener?) {
		requestExternalInputs(listener)
	}

	override fun launchInputPicker(listener: Launcher.AppLaunchListener?) {
	}


	/**
	 * The reply's "result" array holds an array of input objects as its first element. Each
	 * object's uri, title and connection become the id, name and connected flag of one
	 * ExternalInputInfo.
	 */
	fun requestExternalInputs(listener: ExternalInputControl.ExternalInputListListener?) {
		val stateListener: ResponseListener<Any?> = object : ResponseListener<Any?> {
			override fun onError(error: ServiceCommandError?) {
				Util.postError(listener, error)
			}

			override fun onSuccess(response: Any?) {
				var newExternalInputList = mutableListOf<ExternalInputInfo>()
				var isSuccess = false
				if (response is String) {
					val jobsResult = parseResultArray(response)
					if (jobsResult != null && jobsResult.length() > 0) {
						val jobData = jobsResult.optJSONArray(0)
						try {
							if (jobData != null && jobData.length() > 0) {
								for (i in 0 until (jobData?.length() ?: 0)) {
									val job = jobData?.optJSONObject(i) ?: continue
									// Skip the Wi-Fi display input
									if (job.optString("uri").contains("extInput:widi") && job.optString("icon").contains("wifidisplay")) {
										continue
									}
									val extInput = ExternalInputInfo()
									extInput.setId(job.optString("uri"))
									extInput.setName(job.optString("title"))
									extInput.setConnected(job.optBoolean("connection"))
									newExternalInputList.add(extInput)
								}
							}
						} catch (ex: Exception) {
						}
					}
					// Only a non-empty parsed list replaces the cache, and the clear plus addAll
					// keep the same list object that callers already hold. An empty or unparsable
					// reply keeps the old list and posts an error carrying the raw response.
					if (newExternalInputList.isNotEmpty()) {
						isSuccess = true
						externalInputList.clear()
						externalInputList.addAll(newExternalInputList)

						Util.postSuccess(listener, externalInputList)
					}
				}
				if (!isSuccess) {
					Util.postError(listener, ServiceCommandError("error get external inputs : $response"));
				}
			}
		}
		val extInputsCmd = ExtendFromServiceCommand<Any?>(this, buildEndpointUrl("avContent"),
			buildRequest("avContent", "getCurrentExternalInputsStatus", ++requestId, JSONArray("[]")),
			stateListener
		)
		extInputsCmd.setHttpMethod("POST")
		extInputsCmd.send()
	}


	/**
	 * The input id is sent as the uri of setPlayContent. A null input sends nothing, and the
	 * listener is not called.
	 */
	override fun setExternalInput(input: ExternalInputInfo?, listener: ResponseListener<Any?>?) {
		if (input != null) {
			val uri = input.getId()
			val extInputsCmd = ExtendFromServiceCommand<Any>(this, buildEndpointUrl("avContent"),
				buildRequest("avContent", "setPlayContent", ++requestId, parseJsonArray("[{\"uri\":\"" + uri + "\"}]")),
				listener
			)
			extInputsCmd.setHttpMethod("POST")
			extInputsCmd.send()
		}
	}



	companion object {
		/**
		 * Kept in the companion, so all instances share one id and each constructor replaces it.
		 */
		@JvmField
		var clientId = ""

		@JvmStatic
		fun requestDeviceStatus(service: BraviaService) {
			val powerStateListener: ResponseListener<Any?> = ServiceResponseRouter(1, service)
			val powerStateCmd = ExtendFromServiceCommand<Any?>(service, service.buildEndpointUrl("system"),
				service.buildRequest("system", "getRemoteControllerInfo", ++service.requestId, JSONArray()), powerStateListener
			)
			powerStateCmd.setHttpMethod("POST")
			powerStateCmd.send()

			val volumeStateListener: ResponseListener<Any> = MultiResponseListener(1, service)
			val volumeStateCmd = ExtendFromServiceCommand<Any?>(service, service.buildEndpointUrl("audio"),
				service.buildRequest("audio", "getVolumeInformation", ++service.requestId, JSONArray()), volumeStateListener
			)
			volumeStateCmd.setHttpMethod("POST")
			volumeStateCmd.send()

			val netStateListener: ResponseListener<Any?> = MultiTargetResponseListener(1, service)
			val netStateCmd = ExtendFromServiceCommand<Any?>(service, service.buildEndpointUrl("system"),
				service.buildRequest("system", "getPowerStatus", ++service.requestId, JSONArray()), netStateListener
			)
			netStateCmd.setHttpMethod("POST")
			netStateCmd.send()
			service.requestExternalInputs(null)
			service.notifyConnected()
		}

		@JvmStatic
		fun parseJsonArray(src: String): JSONArray? {
			try {
				return JSONArray(src)
			} catch (e: JSONException) {
			}
			return null
		}

		@JvmStatic
		fun parseResultArray(resp: String): JSONArray? {
			try {
				val jObj = JSONObject(resp)
				return jObj.optJSONArray("result")
			} catch (exception: Exception) {
			}
			return null
		}

		@JvmStatic
		fun discoveryFilter(): DiscoveryFilter {
			return DiscoveryFilter("Sony Legacy", "urn:schemas-upnp-org:device:MediaRenderer:1", JsonStringBuilder())
		}
	}
}

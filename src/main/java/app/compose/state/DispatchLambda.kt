/*
 * Routes a two-argument call by lambdaId to one of six bodies. Each body casts captured and its
 * arguments to the types it needs, so pairing an id with the wrong captured value throws at the
 * cast. Id 0 adds a set of changed values to a Recomposer's changes under its lock and resumes the
 * awaiter taken there. Ids 1 to 3 emit composable content or skip the group, and id 4 returns the
 * result of t4.a. Every other id handles a TV client message by SubscribeTopic ordinal, updating
 * input sources, the app list, volume or the stored refresh token.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose.state

import androidx.compose.runtime.Composer
import app.hisense.remote.HisenseTVApp
import app.hisense.remote.HisenseTVSource as HisenseTvSource
import app.hisense.remote.SubscribeTopic as MessageType
import app.hisense.remote.MqttTvClient
import app.ads.AdBanner
import app.picker.ui.PickerScreenContent
import app.ui.dimens.LocalDimens
import app.ui.dimens.dimens
import app.ui.compose2.Image
import app.profile.ui.CastPlayerType
import app.dispatch2.SettingsLambda
import app.roku.HisenseService
import app.ui6.ChannelInfo
import app.coroutines.CancellableContinuation
import app.snapshot.Latch
import app.foundation.Backgrounds
import app.foundation.Icon
import app.res.ColorResolver
import app.res.painterResource
import app.connectsdk.TokenCache2
import androidx.compose.runtime.internal.composableLambda
import app.dispatch.ScrollSpec
import app.layout.lambdas.ColorScheme
import app.drag.DragSpec
import ralvilia.RalviLiaWrapper
import com.dalvevan.chromecast.cast.drive.picker.ui.PickerActivity
import com.chartboost.sdk.impl.da
import com.chartboost.sdk.impl.h7
import com.chartboost.sdk.impl.t4
import com.chartboost.sdk.impl.t5
import com.connectsdk.core.ExternalInputInfo
import com.connectsdk.core.Util
import com.connectsdk.service.capability.ExternalInputControl
import org.json.JSONObject
import remote.common.media.local.image.ImageItem

class DispatchLambda(
    val lambdaId: Int,
    val captured: Any?
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (lambdaId) {

            0 -> {
                // captured must be a Recomposer and p1 a Set; if either cast fails, it throws
                // before the lock is taken, so nothing is added.
                val r = captured as Recomposer
                val set = p1 as Set<*>
                // the awaiter is resumed outside the lock
                var awaiter: CancellableContinuation<Unit>? = null
                synchronized(r.lock) {
                    // Enums compare by declaration order, so values are added only when state is
                    // Idle or a later constant. Otherwise the set is dropped and awaiter stays
                    // null, so nothing is resumed.
                    if (r.state.value >= Recomposer.State.Idle) {
                        val changes = r.changes
                        // For RalviLiaWrapper the backing storage is scanned group by group;
                        // the rule per element matches the else branch.
                        if (set is RalviLiaWrapper<*>) {
                            val storage = set.source
                            val elements = storage.slots
                            val m = storage.controlWords
                            // Each control word holds eight control bytes. last = size - 2, so an
                            // array of one word (last = -1) adds nothing, and three words give
                            // groups 0 and 1.
                            val last = m.size - 2
                            if (last >= 0) {
                                var i = 0
                                while (true) {
                                    var word = m[i]
                                    val inverted = word.inv()
                                    val shifted = inverted shl 7
                                    // Per byte, (inv shl 7) and word leaves bit 7 set only when
                                    // the byte's high bit is set and its lowest bit is clear. For
                                    // example, 0x80 keeps it and 0x05 does not. The group is
                                    // skipped only when all eight bytes keep it.
                                    val spec = -0x7f7f7f7f7f7f7f80L
                                    if ((shifted and word and spec) != spec) { // at least one full byte is set
                                        // This is 8 for every group before last and 7 on last:
                                        // while i < last, (i - last).inv() is non-negative and
                                        // ushr 31 gives 0, and at i == last it is -1 and gives 1.
                                        val byteCount = 8 - ((i - last).inv() ushr 31)
                                        for (j in 0..<byteCount) {
                                            if ((word and 0xffL) < 0x80L) {
                                                // (i shl 3) + j is the slot index of byte j in group
                                                // i, so group 2, byte 5 reads slot 21.
                                                val value = elements[(i shl 3) + j]
                                                // Values that are not a Latch are always added; a
                                                // Latch is added only when tryAcquire(1) returns
                                                // true.
                                                if (value !is Latch || value.tryAcquire(1)) {
                                                    changes.add(value)
                                                }
                                            }
                                            // Shifting right by 8 moves the next control byte into
                                            // the low bits. word is a local copy, so the stored
                                            // control words are unchanged.
                                            word = word shr 8
                                        }

                                        // only the last group is partial, so stop after it
                                        if (byteCount != 8) break
                                    }
                                    if (i == last) break
                                    i++
                                }
                            }
                        } else {
                            set.forEach {
                                if (it is Latch && !it.tryAcquire(1)) return@forEach
                                changes.add(it)
                            }
                        }
                        // The awaiter is taken under the lock after every value has been added, so
                        // when it resumes below, changes already holds this set's values.
                        awaiter = r.takeAwaiter()
                    }
                }
                awaiter?.resumeWith(Result.success(Unit))
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                return run {
                    // Branches 1 to 3 share this guard. Both arguments come from the low two bits
                    // of intValue: for 2 they are false and 0, for 3 they are true and 1. When it
                    // is false, skipToGroupEnd is called instead of emitting content.
                    if (composer.shouldExecute((3 and intValue).toInt() != 2, (intValue and 1).toInt())) {
                        val paddingValues = ScrollSpec.ColorValue.defaultColor
                        val background = ColorScheme.FillKt.fillMaxSize
                        // captured must be a PickerActivity. It is wrapped in PickerScreenContent,
                        // and composableLambda turns that into the composable passed as the tenth
                        // argument to AdBanner.show, alongside the fill modifier and the default
                        // color.
                        val pickerActivity = captured as PickerActivity
                        AdBanner.show(
                            background, null, null, null, null, 0, paddingValues, 0L, null,  composableLambda(
                                composer, 1322851329, true, PickerScreenContent(
                                    pickerActivity)), composer, 806879238, 446
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }

            2 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                return run {
                    if (composer.shouldExecute((3 and intValue).toInt() != 2, (intValue and 1).toInt())) {
                        // The current dimensions are read from the composer first. The result of
                        // LocalDimens.provides on them goes to CompositionLocalProvider with a
                        // composableLambda wrapping SettingsLambda(2, castPlayerType), where
                        // captured must be a CastPlayerType.
                        val dimensValue = dimens(composer)
                        val dimens = LocalDimens.provides(dimensValue)
                        val castPlayerType = captured as CastPlayerType
                        CompositionLocalProvider(
                            dimens, composableLambda(composer, 275906902, true, SettingsLambda(2,
                                castPlayerType)), composer, 56
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }

            3 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                return run {
                    if (composer.shouldExecute((3 and intValue).toInt() != 2, (intValue and 1).toInt())) {
                        // captured must be an ImageItem. Only its localUri is used, and it is
                        // passed to Image with the fill modifier.
                        val uri = (captured as ImageItem).localUri
                        val modifier = DragSpec.Modifier2
                        val background = ColorScheme.FillKt.fillMaxSize
                        Image(
                            background, uri, null, null, composer, 6, 12
                        )
                        // Box gets the same fill modifier with a background from
                        // Backgrounds.background, coloured through ColorResolver and shaped by
                        // ScrollSpec.ShapeValue.Default.
                        ColorScheme.BoxLayout.Box(
                            Backgrounds.background(
                                background, ColorResolver.colorResource(
                                    2131099771, composer), ScrollSpec.ShapeValue.Default), composer, 0
                        )
                        // Icon is sized through ColorScheme.FillKt.size(modifier, 24) on
                        // DragSpec.Modifier2, not on the fill modifier used by Image and Box. The
                        // three calls run in this order.
                        Icon(
                            painterResource(
                                2131231495, 0, composer), null, ColorScheme.FillKt.size(modifier, 24), null, null, 0.0f, composer,
                            440, 120
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }

            4 -> {
                return run {
                    // Returns whatever t4.a yields, with captured as da and the two arguments as
                    // t5 and h7. This is the only branch whose result is not Unit.
                    val first = p1 as t5
                    val second = p2 as h7
                    t4.a(captured as da, first, second)
                }
            }

            else -> {
                return run {
                    // Every lambdaId other than 0 to 4 arrives here, so captured must be an
                    // MqttTvClient, p1 a SubscribeTopic and p2 a JSONObject.
                    val messageType = p1 as MessageType
                    val jsonObject = p2 as JSONObject
                    val mqttTvClient = captured as MqttTvClient
                    // Handlers are chosen by ordinal, so they follow the declaration order of
                    // SubscribeTopic. Ordinals other than 2 to 5 do nothing and still return Unit.
                    when (messageType.ordinal) {
                        // input source list
                        3 -> {
                            val optJSONArray = jsonObject.optJSONArray("sourece_list")
                            // When the array is absent, the session's sources and listener are
                            // left as they were.
                            if (optJSONArray != null) {
                                val arrayList = java.util.ArrayList<HisenseTvSource>()
                                val length = optJSONArray.length()
                                for (i in 0..<length) {
                                    val optJSONObject = optJSONArray.optJSONObject(i)
                                    // Each missing field becomes an empty string through
                                    // optString's default, so a source object without sourceid
                                    // still yields an entry.
                                    arrayList.add(
                                        HisenseTvSource(
                                            optJSONObject.optString(
                                                "sourceid",
                                                ""
                                            ),
                                            optJSONObject.optString("sourcename", ""),
                                            optJSONObject.optString(
                                                "displayname",
                                                ""
                                            ),
                                            optJSONObject.optString(
                                                "displayname2",
                                                ""
                                            ),
                                            optJSONObject.optString("httpIcon", ""),
                                            optJSONObject.optString("is_signal", ""),
                                            optJSONObject.optString("has_signal", ""),
                                            optJSONObject.optString("is_lock", ""),
                                            optJSONObject.optString(
                                                "hotel_mode",
                                                ""
                                            )
                                        )
                                    )
                                }
                                val hisenseService = mqttTvClient.pairingSession
                                // The list is parsed even without a pairing session but applied
                                // only when one exists. inputSources is cleared first, so it
                                // mirrors only this message.
                                if (hisenseService != null) {
                                    val inputSources = hisenseService.inputSources
                                    inputSources.clear()
                                    for (hisenseTvSource in arrayList) {
                                        // Only id, name and icon URL are copied into each
                                        // ExternalInputInfo; the other parsed fields are not used
                                        // here.
                                        val externalInputInfo = ExternalInputInfo()
                                        externalInputInfo.setId(hisenseTvSource.sourceid)
                                        externalInputInfo.setName(hisenseTvSource.sourcename)
                                        externalInputInfo.setIconURL(hisenseTvSource.httpIcon)
                                        inputSources.add(externalInputInfo)
                                    }
                                    val inputListListener: ExternalInputControl.ExternalInputListListener? =
                                        hisenseService.inputListListener
                                    // The listener gets one callback with the refilled list and is
                                    // then set to null, so later source-list messages update
                                    // inputSources without notifying it.
                                    if (inputListListener != null) {
                                        Util.postSuccess(inputListListener, inputSources)
                                        hisenseService.inputListListener = null
                                    }
                                }
                            }
                        }

                        // app list
                        5 -> {
                            val optJSONArray = jsonObject.optJSONArray("app_list")
                            // When the array is absent, the cache, the session's inputList and
                            // pendingListener are all left as they were.
                            if (optJSONArray != null) {
                                val arrayList = java.util.ArrayList<HisenseTVApp>()
                                val length = optJSONArray.length()
                                for (i in 0..<length) {
                                    val optJSONObject = optJSONArray.optJSONObject(i)
                                    val httpImage = optJSONObject.optString("httpIcon", "")
                                    arrayList.add(
                                        HisenseTVApp(
                                            optJSONObject.optString("url", ""),
                                            optJSONObject.optBoolean("isunInstalled", true),
                                            optJSONObject.optString("name", ""),
                                            optJSONObject.optString("from", ""),
                                            optJSONObject.optInt("storeType", 0),
                                            optJSONObject.optString("appId", ""),
                                            optJSONObject.optBoolean("move", false),
                                            optJSONObject.optBoolean("isFavorite", false),
                                            httpImage.replace("https://", "").let {
                                                if (it.isNotEmpty()) "https://$it" else null
                                            } ?: "", optJSONObject
                                        )
                                    )
                                }
                                val hisenseService = mqttTvClient.pairingSession
                                // A pending listener is served once. inputList is replaced with
                                // ChannelInfo entries built from session.uuid and each app's
                                // appId, name and httpIcon, the same list is posted, and then
                                // pendingListener is cleared.
                                hisenseService?.let { session ->
                                    session.pendingListener?.also { local ->
                                        val appList =
                                            java.util.ArrayList<ChannelInfo>()
                                        (0..<arrayList.size).forEach { index ->
                                            arrayList[index].run {
                                                appList.add(
                                                    ChannelInfo(
                                                        session.uuid, appId, name, httpIcon
                                                    )
                                                )
                                            }
                                        }
                                        session.inputList.run {
                                            clear()
                                            addAll(appList)
                                        }
                                        Util.postSuccess(local, appList)
                                        session.pendingListener = null
                                    }
                                }
                                // cache is replaced by the full parsed list on every app_list
                                // message, whether or not a session or pending listener exists.
                                mqttTvClient.cache.run { clear(); addAll(arrayList) }
                            }
                        }

                        // volume
                        4 -> {
                            // optInt returns -1 when volume_value is missing or not numeric. -1 is
                            // then skipped, so a reported value of -1 is ignored too.
                            val optInt = jsonObject.optInt("volume_value", -1)
                            if (optInt != -1) {
                                val hisenseService = mqttTvClient.pairingSession
                                if (hisenseService != null) {
                                    val volumeListener =
                                        hisenseService.volumeListener
                                    if (volumeListener != null) {
                                        // The int is widened to Double, multiplied by 1.0 and
                                        // narrowed to Float, so 35 arrives as 35.0f. The listener
                                        // stays set, so every volume message reaches it.
                                        volumeListener.onSuccess((optInt.toFloat().toDouble() * 1.0).toFloat())
                                    }
                                }
                            }
                        }

                        // refresh token
                        2 -> {
                            val optString = jsonObject.optString("refreshtoken", "")
                            // A missing refreshtoken_time reads as "0", giving 0L; a non-numeric
                            // value makes toLong throw before anything is saved.
                            val refreshTime = jsonObject.optString("refreshtoken_time", "0").toLong()
                            val optInt = jsonObject.optInt("refreshtoken_duration_day", 0)
                            // With an empty or missing refreshtoken, nothing is saved and the
                            // session is not touched.
                            if (optString.isNotEmpty()) {
                                val tokenJson = JSONObject()
                                tokenJson.put(
                                    "clientId", mqttTvClient.credentials?.first ?: ""
                                )
                                tokenJson.put(
                                    "username",
                                    mqttTvClient.credentials?.second ?: ""
                                )
                                tokenJson.put("refreshToken", optString)
                                tokenJson.put("refreshtoken_time", refreshTime)
                                tokenJson.put("refreshtoken_duration_day", optInt)
                                // The token JSON is saved under the client's uuid before the
                                // session check, so it is stored even when no pairing session
                                // exists.
                                TokenCache2.saveToken(
                                    mqttTvClient.uuid, tokenJson.toString()
                                )
                                val hisenseService = mqttTvClient.pairingSession
                                if (hisenseService != null) {
                                    hisenseService.connectionState =
                                        HisenseService.ConnectionState.CONNECTED
                                    hisenseService.hasToken = true
                                    hisenseService.connect()
                                }
                            }
                        }
                    }
                    return Unit
                }
            }

        }
    }
}

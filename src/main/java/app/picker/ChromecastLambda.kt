/*
 * Implements a two-argument function whose behaviour is chosen by caseId, with captured holding
 * the single value each case needs. Cases 0, 2 and 4 treat the arguments as a Composer and a
 * changed-flag Int and render UI. Case 1 forwards an HTTP failure, case 3 handles a cast request,
 * and any other id searches text for tokens. Arguments arrive untyped and are cast inside each
 * case, so if caseId, captured and the argument types do not match, a ClassCastException is
 * thrown.
 */
package app.picker

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import app.eventlog.EventLogger
import app.banner.BannerActivityLambda
import app.cast.CastActivityLambda
import app.config.FeatureGate
import app.control.ControlActivityLambda
import app.core.ComposeSpec
import app.device.DeviceType
import app.feature.PlayerFeature
import app.http.RequestContext
import ui.compose.ActionState
import app.ui.CastBanner
import app.ui.CastControlPanel
import app.ui.WelcomeAutoDismiss
import app.ui.layout.PaddingModifiers
import app.ui.layout.SizeModifiers
import androidx.compose.ui.Modifier as UiModifier
import com.dalvevan.chromecast.ui.ChromecastBaseBindingActivity
import com.dalvevan.chromecast.ui.VideoAudioPlayActivity
import com.dalvevan.chromecast.utils.CastChecks
import com.common.impl.amazon.https.HttpsRemoteController
import java.io.IOException
import remote.common.media.local.LocalMediaItem
import remote.market.analytics.AnalyticsManager

class ChromecastLambda(
    @JvmField val caseId: Int,
    @JvmField val captured: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Ignores arity and stores spec as captured, so spec must be the type that the case selected
     * by caseIdValue casts captured to.
     */
    constructor(
        spec: ComposeSpec,
        arity: Int,
        caseIdValue: Int,
    ) : this(caseIdValue, spec)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        0 -> {
            val composer = p1 as Composer
            p2 as Int
            // The incoming changed Int is only type-checked and then discarded; fixed flags from
            // updateChangedFlags are passed to the content instead.
            val defaultsChangedBits = ComposeFlags.updateChangedFlags(7)
            ActionStateContent.Content(captured as ActionState, composer, defaultsChangedBits)
            Unit
        }
        1 -> {
            val request = p1 as RequestContext
            val error = p2 as IOException
            // Returns whatever sendPlayCallback returns; captured must be a String here.
            HttpsRemoteController.sendPlayCallback(captured as String, request, error)
        }
        2 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // When shouldExecute is false, the else branch calls skipToGroupEnd, which keeps the
            // previously emitted UI instead of rebuilding it.
            if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                val activity = captured as ChromecastBaseBindingActivity
                // collectAsState ties the composition to each flow, so a new value in any of the
                // four flows recomposes this body.
                val panelVisible = activity.castViewModel.showControlPanel.collectAsState(composer)
                val bannerVisible = activity.castViewModel.showBanner.collectAsState(composer)
                val primaryEnabled = activity.castViewModel.primaryEnabled.collectAsState(composer)
                val secondaryEnabled = activity.castViewModel.secondaryEnabled.collectAsState(composer)
                val showPanel = panelVisible.value as Boolean
                val empty = Composer.Empty
                if (showPanel) {
                    composer.startReplaceGroup(1964652065)
                    val primary = primaryEnabled.value as Boolean
                    val secondary = secondaryEnabled.value as Boolean
                    val selectedIndex = activity.castViewModel.selectedIndex()
                    // Each callback is remembered and only recreated when the activity instance changes
                    val firstChanged = composer.changedInstance(activity)
                    // rememberedValue reads remembered slots in call order, so the three remember
                    // blocks must keep this order and count on every composition where the panel
                    // is shown.
                    var first = composer.rememberedValue()
                    // Empty means the slot has never been written; a new activity instance also
                    // forces a fresh callback so it never holds an old activity.
                    if (firstChanged || first === empty) {
                        first = CastActivityLambda(9, activity)
                        composer.updateRememberedValue(first)
                    }
                    val onFirst = first as Function0<Unit>
                    val secondChanged = composer.changedInstance(activity)
                    var second = composer.rememberedValue()
                    if (secondChanged || second === empty) {
                        second = PickerActivityLambda(7, activity)
                        composer.updateRememberedValue(second)
                    }
                    val onSecond = second as Function1<*, *>
                    val thirdChanged = composer.changedInstance(activity)
                    var third = composer.rememberedValue()
                    if (thirdChanged || third === empty) {
                        third = ControlActivityLambda(11, activity)
                        composer.updateRememberedValue(third)
                    }
                    CastControlPanel.Content(
                        null, selectedIndex, 0, primary, secondary, onFirst, onSecond,
                        third as Function0<Unit>, composer, 0, 5,
                    )
                    composer.endReplaceGroup()
                } else {
                    // The hidden branch still opens and closes its own group, so the shown and
                    // hidden cases occupy distinct groups.
                    composer.startReplaceGroup(1965205198)
                    composer.endReplaceGroup()
                }
                if (bannerVisible.value as Boolean) {
                    composer.startReplaceGroup(1965260223)
                    // The banner modifier is the padding result stretched to the full width
                    // (fraction 1.0).
                    val modifier = SizeModifiers.fillMaxWidth(
                        PaddingModifiers.padding(UiModifier, 20, 0.0f, 2), 1.0f)
                    val bannerChanged = composer.changedInstance(activity)
                    var onBannerClick = composer.rememberedValue()
                    if (bannerChanged || onBannerClick === empty) {
                        onBannerClick = BannerActivityLambda(8, activity)
                        composer.updateRememberedValue(onBannerClick)
                    }
                    CastBanner.Content(modifier, onBannerClick as Function0<Unit>, composer, 6)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1965551406)
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            val view = p1 as View
            val activity = captured as VideoAudioPlayActivity
            // Each check gates the next: the device type check comes first, then the feature
            // check, then the cast itself.
            if (CastChecks.checkDevice(activity, DeviceType.CAST)) {
                val feature = if (activity.isVideo) PlayerFeature.VIDEO_CAST_PLAYER
                else PlayerFeature.MUSIC_CAST_PLAYER
                // When FeatureGate is disabled, the per-feature check is skipped and casting
                // proceeds.
                if (!FeatureGate.isEnabled() || CastChecks.checkFeature(activity, feature)) {
                    val caster = activity.mediaCaster()
                    val item = p2 as LocalMediaItem
                    // Events are logged only when cast returns true, and the same empty Bundle
                    // goes to both loggers under the event name chosen by isVideo.
                    if (caster.cast(activity, item)) {
                        if (activity.isVideo) {
                            val bundle = Bundle()
                            AnalyticsManager.logEvent("cast_video_player_slide", bundle)
                            EventLogger.log(bundle, "cast_video_player_slide")
                        } else {
                            val bundle = Bundle()
                            AnalyticsManager.logEvent("cast_music_player_slide", bundle)
                            EventLogger.log(bundle, "cast_music_player_slide")
                        }
                    }
                }
            }
            // Unit is returned whatever the outcome, and the view argument is never used.
            Unit
        }
        4 -> {
            val composer = p1 as Composer
            p2 as Int
            // As in case 0, the incoming changed Int is dropped in favour of fixed flags.
            val flags = ComposeFlags.updateChangedFlags(1)
            val onDone = captured as Function0<Unit>
            WelcomeAutoDismiss.Content(onDone, composer, flags)
            Unit
        }
        else -> {
            // Finds the earliest position at or after currentIndex where any token occurs,
            // comparing case-sensitively.
            val charSequence = p1 as CharSequence
            val currentIndex = p2 as Int
            val tokens = captured as List<String>
            // A single token uses indexOf directly; several tokens need a position-by-position
            // scan.
            val match: Pair<Int, String>? = if (tokens.size == 1) {
                val needle = tokens.single()
                val idx = charSequence.indexOf(needle, currentIndex, ignoreCase = false)
                if (idx < 0) null else idx to needle
            } else {
                // Scan each position from the start index to the end for the first token matching there
                val indices = currentIndex.coerceAtLeast(0)..charSequence.length
                // The range runs up to the length inclusive and clamps a negative start to 0; a
                // start past the end gives an empty range and so null.
                var found: Pair<Int, String>? = null
                if (charSequence is String) {
                    for (index in indices) {
                        // At a given position, the first token in list order wins. For example,
                        // with tokens [ab, a] and text xab from 0, position 1 yields ab.
                        val token = tokens.firstOrNull {
                            it.regionMatches(0, charSequence, index, it.length, ignoreCase = false)
                        }
                        if (token != null) {
                            found = index to token
                            break
                        }
                    }
                } else {
                    for (index in indices) {
                        val token = tokens.firstOrNull {
                            it.regionMatches(0, charSequence, index, it.length, ignoreCase = false)
                        }
                        if (token != null) {
                            found = index to token
                            break
                        }
                    }
                }
                found
            }
            // Returns the start index and the matched token's length, for example (1, 2) in the
            // example above, or null when nothing matches.
            match?.let { it.first to it.second.length }
        }
    }
}

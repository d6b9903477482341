/*
 * Runs one of many unrelated actions as a zero-argument callback, picked by an integer code fixed
 * at construction. Each call to invoke casts the stored context to the type its branch expects,
 * then reads a value, causes a side effect, builds an object or forwards to a library method, and
 * returns the result. No state is kept between calls beyond the two constructor values, so an
 * instance can be invoked repeatedly. The code and the context type must match, or the cast throws
 * ClassCastException.
 */
package app.ui

import app.ads.AdRequest
import app.ads.AdResult
import app.ads.AdSource
import app.ads.AdStatus

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.iptv.page.IPTVPlayListActivity
import com.dalvevan.chromecast.ui.AlbumSongListActivity
import com.dalvevan.chromecast.ui.ScreenMirrorTipsActivity
import com.chartboost.sdk.ads.Rewarded
import com.chartboost.sdk.impl.e6
import com.chartboost.sdk.impl.id
import com.chartboost.sdk.impl.l0
import com.chartboost.sdk.impl.m1
import com.chartboost.sdk.impl.pg
import com.chartboost.sdk.impl.s1
import com.chartboost.sdk.impl.w0
import com.chartboost.sdk.impl.y3
import com.chartboost.sdk.impl.zh
import com.inmobi.media.Rk
import com.inmobi.media.Xn

import app.activity.RemoteViewModel
import app.ads.events.AdsEventSink
import app.analytics.NavDeepLink
import app.bundle.BundleFactory
import app.cast.util.KeyParser
import app.cast.viewmodel.AudioBrowsePlayViewModel
import app.cast.viewmodel.MirrorViewModel
import app.compose.content.Bundler
import app.compose.node.NodeLocals
import app.compose.state.IntValueState
import app.core.NavigationUtils
import app.drive.CloudProvider
import app.drive.DriveCache
import app.functions.LazyListSpec
import app.measurement.tasks.AdsFocusSource
import app.navigation.NavControllerHolder
import app.pairing.PairingRequest
import app.photos.picker.PickerSessionClient
import app.shapes.Shapes
import app.viewmodel.IptvCastViewModel

import java.util.LinkedHashMap
import java.util.regex.Pattern
import androidx.compose.runtime.OooO00o

/**
 * value picks the branch and context is its only input; a null context fails every cast except the
 * nullable Shapes cast in branch 7.
 */
class ActionFunction(val value: Int, val context: Any?) : () -> Any? {
    override operator fun invoke(): Any? = when (value) {
        // Returns the playback position as a Float, so callers get a Float even though the state
        // holds an Int.
        0 -> ((context as PlayerSource).playback.positionState as IntValueState).intValue().toFloat()
        1 -> {
            val spec = context as LazyListSpec
            // A pending index, once set, wins over the computed one, so a requested position is
            // reported before any recomputation.
            if (spec.pendingState.isSet()) (spec.pendingIndex as IntValueState).intValue() else spec.computeIndex()
        }

        2 -> {
            (context as AdsEventSink).close()
            Unit
        }

        3 -> {
            (context as AdsFocusSource).focusOwner.clearFocus(true)
            // Focus is cleared with force set to true, and the branch then returns true.
            true
        }

        // True unless both packed 32-bit halves hold the unspecified (NaN) marker
        4 -> ((context as KeyParser).packedValue() and 0x7fffffff7fffffffL) != 9205357640488583168L
        // The mask clears the top bit of each 32-bit half before the comparison, so that bit in
        // either half has no effect on the result.
        5 -> {
            val key = AdStatus.key
            val result = NodeLocals.read(context as AdRequest, key) as AdResult
            // The looked-up result is not used; the branch always returns AdSource.Default.
            AdSource.Default
        }

        6 -> (context as Bundler).build()
        // Returns the context as Shapes, or null when it is null.
        7 -> context as Shapes?

        // Builds one matching regex per query parameter of the URI pattern
        8 -> {
            val deepLink = context as NavDeepLink
            // LinkedHashMap keeps the parameters in the order the URI lists them; the map stays
            // empty when the link has no query parameters.
            val map: MutableMap<String, NavDeepLink.QueryParam> = LinkedHashMap()
            if (deepLink.hasQueryParams.value) {
                val uriPattern = deepLink.uriPattern
                val uri = Uri.parse(uriPattern)
                for (paramName in uri.queryParameterNames) {
                    val builder = StringBuilder()
                    val queryParameters = uri.getQueryParameters(paramName)
                    if (queryParameters.size > 1) {
                        // A name that appears twice, as in ?id={a}&id={b}, is rejected here before
                        // any regex is built.
                        throw IllegalArgumentException("Query parameter $paramName must only be present once in $uriPattern. To support repeated query parameters, use an array type for your argument and the pattern provided in your URI will be used to parse each query parameter instance.")
                    }
                    var queryValue = queryParameters.firstOrNull()
                    if (queryValue == null) {
                        deepLink.hasValuelessQueryParam = true
                        // A parameter with no value, such as ?flag, is matched against its own
                        // name, and the link is marked as having a valueless parameter.
                        queryValue = paramName
                    }
                    var match = NavDeepLink.argumentPattern.find(queryValue)
                    val queryParam = NavDeepLink.QueryParam()
                    var index = 0
                    while (match != null) {
                        val name = match.groups[1]!!.value
                        queryParam.argumentNames.add(name)
                        if (match.range.first > index) {
                            builder.append(Pattern.quote(queryValue.substring(index, match.range.first)))
                        }
                        // Each placeholder becomes a lazy, optional group that matches any
                        // characters; text between placeholders is quoted so it matches literally.
                        // For the value a{id}b the result is \Qa\E([\s\S]+?)?\Qb\E$.
                        builder.append("([\\s\\S]+?)?")
                        // Scanning resumes just past the match, so the next literal run starts
                        // after the placeholder.
                        index = match.range.last + 1
                        match = match.next()
                    }
                    if (index < queryValue.length) {
                        builder.append(Pattern.quote(queryValue.substring(index)))
                    }
                    // The trailing $ anchors the end, so extra text after the value makes the
                    // match fail.
                    queryParam.pattern = NavDeepLink.toQueryRegex(builder.append("\$").toString())
                    map[paramName] = queryParam
                }
            }
            map
        }

        9 -> PairingRequest.resolve(context as PairingRequest)
        10 -> {
            (context as ChromecastApp).initialize()
            Unit
        }

        11 -> {
            val activity = context as IPTVPlayListActivity
            val viewModelStore = activity.viewModelStore
            val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
            val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
            // The provider returns the view model already held in the activity's store, creating
            // one with the default factory and extras only if none is there.
            ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[IptvCastViewModel::class]
        }

        // Creates a cache bound to the picker config's context, with GooglePhotos as the provider.
        12 -> DriveCache((context as PickerSessionClient.PickerConfig).context, CloudProvider.GooglePhotos)
        13 -> {
            val activity = context as AlbumSongListActivity
            val viewModelStore = activity.viewModelStore
            val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
            val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
            ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[AudioBrowsePlayViewModel::class]
        }

        14 -> {
            val activity = context as ScreenMirrorTipsActivity
            val viewModelStore = activity.viewModelStore
            val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
            val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
            ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[MirrorViewModel::class]
        }

        // Navigates to the remote screen by route
        15 -> {
            val holder = context as NavControllerHolder
            val controller = holder.navController
            val optionsBuilder = ArgActionFunction(6, holder)
            val core = controller.core
            // Options are built from a second callback on the same holder before the graph is
            // checked.
            val options = NavigationUtils.buildNavOptions(optionsBuilder)
            // Navigation needs a graph; without one both this check and the route lookup throw
            // IllegalArgumentException instead of navigating.
            if (core.graph == null) {
                throw IllegalArgumentException("Cannot navigate to screen_remote. Navigation graph has not been set for NavController " + core + ".")
            }
            val graph = core.currentGraph()
            val match = graph.matchRoute("screen_remote", true, graph)
                ?: throw IllegalArgumentException("Navigation destination that matches route screen_remote cannot be found in the navigation graph " + core.graph)
            val arguments = match.arguments
            val destination = match.destination
            var args: Bundle? = destination.mergeArguments(arguments)
            if (args == null) {
                // A destination with no merged arguments gets an empty bundle, so the deep link
                // intent below can still be attached.
                args = BundleFactory.create(*arrayOf<Pair<String, Any?>>())
            }
            val route = destination.details.route
            val uriString = if (route != null) {
                "android-app://androidx.navigation/" + route
            } else {
                ""
            }
            val uri = Uri.parse(uriString)
            val intent = Intent()
            intent.setDataAndType(uri, null)
            intent.action = null
            // The synthetic deep link intent is stored in the arguments before navigate, so it
            // travels with them to the destination.
            args.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
            core.navigate(destination, args, options)
            Unit
        }

        16 -> {
            (context as RemoteViewModel).dialogVisible.value = false
            Unit
        }

        // Branches 17 to 26 each pass the context to a static method of the matching class and
        // return that method's result; branch 21 casts to m1 but calls pg.a.
        17 -> Rewarded.OooO00o(context as Rewarded)
        18 -> e6.k(context as e6)
        19 -> id.f(context as id)
        20 -> l0.f(context as l0)
        21 -> pg.a(context as m1)
        22 -> s1.k(context as s1)
        23 -> w0.d(context as w0)
        24 -> y3.a(context as y3)
        25 -> zh.a(context as zh)
        26 -> Rk.c(context as Rk)
        else -> {
            // Any code outside 0 to 26, negative ones included, ends here and casts the context to
            // Xn.
            Xn.i(context as Xn)
        }
    }
}

package ads.mediation

import dramerex.bu1
import dramerex.ko1
import android.adservices.measurement.MeasurementManager
import android.content.Context
import ads.model.AdResponseData
import app.geometry.PixelSize
import app.graphics.LayerNode
import app.graphics.LayerScope
import app.measurement.MeasurementManagerImplPlatform
import app.registry.ListHolder
import app.registry.entries.RegisteredEntry
import app.registry.model.Entry
import com.google.android.gms.ads.mediation.MediationInterstitialAd

/**
 * Lambda whose behaviour depends on [tag]:
 * - 0: replaces the lower 32 bits of a [PixelSize] with the delegate's result.
 * - 1: stores the ad response on `b.j()` of the captured object and passes it on, under its lock.
 * - 2: stores the interstitial ad on the captured holder, under its lock.
 * - 3: resets the entry, removes it from the holder's list and runs the holder's callback once the list is empty.
 * - 4: wraps the platform measurement manager of the captured context.
 * - else: copies the node's layer properties onto the layer scope.
 */
class MultiActionLambda(
    private val tag: Int,
    private val payload: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            0 -> {
                val intSize = p1 as PixelSize
                // The upper half is kept as it is and only the lower 32 bits are replaced. For
                // example, 0x64_0000_0032 with a doubling delegate becomes 0x64_0000_0064.
                val lo = (intSize.value and 0xFFFF_FFFFL).toInt()
                val hi = (intSize.value shr 32).toInt()
                // Masking stops a negative result from sign-extending into the upper half. Without
                // it, -1 would overwrite all 64 bits.
                val newLo = (payload as (Int) -> Int).invoke(lo).toLong() and 0xFFFF_FFFFL
                val newHi = hi.toLong() shl 32
                return PixelSize(newHi or newLo)
            }
            1 -> {
                val adResponseData = p1 as AdResponseData
                val currentData = (payload as bu1).b.j()
                // The field write and the a() call run under one lock on currentData, so other
                // code locking it sees both or neither.
                synchronized(currentData) {
                    currentData.l = adResponseData
                    currentData.a(adResponseData)
                }
                return Unit
            }
            2 -> {
                val mediationInterstitialAd = p1 as MediationInterstitialAd
                val holder = payload as ko1
                // Locks the holder itself, the same lock RewardedAdLambda uses when storing a
                // rewarded ad.
                synchronized(holder) { holder.d = mediationInterstitialAd }

                return Unit
            }
            3 -> {
                val measureScope = p1 as RegisteredEntry
                // The entry is reset even when it is not found in the list.
                measureScope.reset()
                val listHolder = payload as ListHolder
                val items = listHolder.items.content
                val size = listHolder.items.size
                var index = 0
                // Linear search by equality. Only the first match is removed, and index -1 means
                // the entry is absent.
                while (true) {
                    if (index >= size) {
                        index = -1
                        break
                    }
                    if (items[index] as Entry == measureScope) break
                    index++
                }
                val readOnlyList = listHolder.items
                if (index >= 0) readOnlyList.removeAt(index)
                // onEmpty runs on every call that leaves the list empty, including when nothing
                // was removed.
                if (readOnlyList.size == 0) listHolder.onEmpty.invoke()
                return Unit
            }
            4 -> {
                // Only the type is checked; the captured context is the one used.
                p1 as Context
                val context1 = payload as Context
                val mm = MeasurementManager.get(context1)
                return MeasurementManagerImplPlatform(mm)

            }
            else -> {
                val layerScope = p1 as LayerScope
                val node = payload as LayerNode
                layerScope.setScaleX(node.scaleX)
                layerScope.setScaleY(node.scaleY)
                layerScope.setAlpha(node.alpha)
                // Translations, X/Y rotation and the render effect are forced to neutral values;
                // everything else is copied from the node.
                layerScope.setTranslationX(0f)
                layerScope.setTranslationY(0f)
                layerScope.setShadowElevation(node.shadowElevation)
                layerScope.setRotationX(0f)
                layerScope.setRotationY(0f)
                layerScope.setRotationZ(node.rotationZ)
                layerScope.setCameraDistance(node.cameraDistance)
                layerScope.setTransformOrigin(node.transformOrigin)
                layerScope.setShape(node.shape)
                layerScope.setClip(node.clip)
                layerScope.setRenderEffect(null)
                layerScope.setAmbientShadowColor(node.ambientShadowColor)
                layerScope.setSpotShadowColor(node.spotShadowColor)
                layerScope.build()
                // The compositing strategy is set after build() and before finish().
                layerScope.setCompositingStrategy(node.compositingStrategy)
                layerScope.finish()
                return Unit
            }
        }
    }
}

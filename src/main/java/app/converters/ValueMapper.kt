/*
 * Converts one untyped value according to the case number fixed at construction, casting the input
 * to the type each case expects. Cases restore saved style values from lists, wrap numbers, test a
 * range, forward inputs to helpers, or notify listeners. Case 5 returns the cast input itself. Any
 * case number above 11 only checks that the input is a Boolean.
 */
package app.converters

import obrezo.AirplayListeners
import android.content.Context
import android.net.Uri
import app.geometry.Geometry
import app.navigation.NavNode
import app.style.LineHeight
import app.registry.IntValue
import app.text.PickerHost
import app.registry.PlatformParagraphStyle
import app.text.StyleSavers
import app.ui.IntHolder
import app.webview.PageInfo
import com.chartboost.sdk.impl.jk
import com.chartboost.sdk.impl.ob
import com.chartboost.sdk.impl.rb
import com.chartboost.sdk.internal.clickthrough.b
import com.inmobi.media.Ej
import com.inmobi.media.Mj
import samsung.pairing.PairingDevice

class ValueMapper(@JvmField val caseId: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = when (caseId) {
        0 -> FloatBox((input as Geometry.FloatValue).value)
        1 -> IntHolder(input as Int)
        2 -> {
            // The list needs at least three elements. Each element is restored by its matching
            // saver, and the !! throws NullPointerException if an element or its restored value is
            // null.
            val (w, h, r) = input as List<*>
            val dimension = w?.let { StyleSavers.dimensionSaver.restore.invoke(it) as LineHeight.Dimension? }!!
            val edge = h?.let { StyleSavers.edgeSaver.restore.invoke(it) as LineHeight.Edge? }!!
            val corner = r?.let { StyleSavers.cornerSaver.restore.invoke(it) as LineHeight.Corner? }!!
            LineHeight(dimension.value, edge.value, corner.value)
        }
        3 -> {
            val (subtitle, expPoints) = input as List<*>
            val trimFirstLineTop = subtitle as Boolean
            // a stored false marks a missing value
            val lineHeight = if (expPoints != false && expPoints != null) {
                (PickerHost.pairEntry2.parser as Function1<Any?, Any?>).invoke(expPoints) as IntValue?
            } else {
                null
            }
            // A stored value of false or null leaves lineHeight null, so this !! throws. This case
            // therefore needs a parsable value in the second slot.
            PlatformParagraphStyle(lineHeight!!.value, trimFirstLineTop)
        }
        4 -> {
            // Yields the entry only when its owner id matches the target id, and null otherwise.
            val slot = input as NavNode
            slot.entry.takeIf { it?.owner?.id == slot.target.id }
        }
        5 ->{
            val holder = input as PairingDevice
            holder
        }
        6 -> {
            // Every listener is called in index order while the shared lock is held. If one
            // listener throws, the rest are skipped and the lock is released.
            synchronized(AirplayListeners.lock) {
                val listeners = AirplayListeners.listeners
                for (i in 0 until listeners.size) {
                    listeners[i].invoke(input)
                }
            }
            Unit
        }
        // 1048576 itself is excluded, so only positions 1 through 1048575 give true. Zero and
        // negative positions give false.
        7 -> (input as PageInfo).position in 1 until 1048576
        8 -> b.a(input as Uri)
        9 -> jk.c(input as Context)
        10 -> rb.n(input as ob)
        11 -> Ej.c(input as Mj)
        else -> {
            input as Boolean
            Unit
        }
    }
}

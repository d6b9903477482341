/*
 * Implements a two-argument function whose behaviour is picked by kind, with first and second as
 * captured values that each branch casts to its own types. Kinds 0, 2 and 3 take a Composer and an
 * Int and render content, kind 1 forwards a float update, and every other kind forwards an item
 * change with a Context. Every branch returns Unit, and a wrong argument type throws
 * ClassCastException.
 */
package app.picker

import android.content.Context
import androidx.compose.runtime.Composer
import app.compose.content.ValueUpdateHandler
import app.composables.ContentLambda
import androidx.compose.ui.Modifier
import app.options.OptionsController
import app.screen.ScreenContent
import app.state.ViewState
import app.views.StateViews
import kotlin.jvm.internal.Ref

class ComposeLambdaWrapper(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function2<Any?, Any?, Any?> {

    // The third parameter is ignored.
    constructor(first: Any?, second: Any?, ignored: Int, kind: Int) : this(kind, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?): Any? = when (kind) {
        0 -> {
            val composable = arg1 as Composer
            val it = arg2 as Int
            // Example: it = 2 gives a first argument of 0 and a second of false. The content
            // lambda runs with second only when this composer call returns true; otherwise Oooo000
            // is called instead.
            if (composable.OooOOOo(it and 1, (it and 3) != 2)) {
                val fn = first as ContentLambda
                fn.invoke(second as ServerScanManager, composable, 0)
            } else {
                composable.Oooo000()
            }
            Unit
        }

        1 -> {
            val value = arg1 as Float
            val delta = arg2 as Float
            val host = first as ValueUpdateHandler
            val state = second as Ref.FloatRef
            host.onUpdate(value, delta)
            // This assignment runs after onUpdate, so the handler is called before the ref holds
            // the new value.
            state.element = value
            Unit
        }

        2 -> {
            val composable_btw = arg1 as Composer
            arg2 as Int
            val changed = ComposeDefaults.updateChangedFlags(7)
            (first as ScreenContent).render(second as Function0<Unit>, composable_btw, changed)
            Unit
        }

        3 -> {
            val content = arg1 as Composer
            arg2 as Int
            val changed = ComposeDefaults.updateChangedFlags(1)
            StateViews.render(first as ViewState, second as Modifier, content, changed)
            Unit
        }

        else -> {
            // This branch is reached for every kind other than 0 to 3, including negative kinds.
            val intValue = arg1 as Int
            val booleanValue = arg2 as Boolean
            (first as OptionsController).onItemChanged(second as Context, intValue, booleanValue)
            Unit
        }
    }
}

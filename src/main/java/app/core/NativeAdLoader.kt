package app.core

import dramerex.df1
import dramerex.gr1
import dramerex.w62

/**
 * Nothing more to add here.
 */
class NativeAdLoader(val adSource: w62) : Starter {

    override fun start() {
        val task = df1(adSource, null, 2)
        // Runs the task on the source's coroutine scope
        o0OOo0oO.OooO0O0_2.OooO0OO(adSource.c, oO0O0OOo.OooO_2.Oooo00o, gr1(task, null), 2)
    }
}

/*
 * Adds an internal extension a() on MutableList<f>, handing the list to g.a_3.a; Java callers see
 * class h.
 */
@file:JvmName("h")

package com.chartboost.sdk.tracking

internal fun MutableList<f>.a() = g.a_3.a(this)

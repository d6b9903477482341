/*
 * Holds one keyed composable lambda, built from TextAccumulatorFunction(3) under a fixed key.
 */
package app.profile.ui

import app.registry.TextAccumulatorFunction
import lambdas.KeyedComposableLambda

object ProComposables {

    val composable = KeyedComposableLambda(
        -2047341999,
        TextAccumulatorFunction(3),
        false,
    )
}

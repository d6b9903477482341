/*
 * Ignores its scope argument and returns whatever a70.p() yields.
 */
package app.core

import dramerex.a70

class DefaultProtoSuspend {

    public suspend fun invoke(scope: dramerex.a70): a70 {
        val instance = a70.p()
        return instance
    }
}

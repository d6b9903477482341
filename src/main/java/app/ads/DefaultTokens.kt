/*
 * Holds nine token entries copied from TokenTable when the object is first initialized, and
 * @JvmField exposes them to Java as static fields. The init block runs once, after these fields
 * are assigned, because Kotlin runs initializers in declaration order.
 */
package app.ads

import app.palette.TokenTable
import app.tokens.SizedToken
import app.tokens.TokenGroup
import app.tokens.TokenValue

object DefaultTokens {
    @JvmField val delta: TokenValue = TokenTable.delta
    @JvmField val theta: TokenValue = TokenTable.theta
    @JvmField val eta: TokenValue = TokenTable.eta
    @JvmField val epsilon: TokenValue = TokenTable.epsilon
    @JvmField val zeta: TokenValue = TokenTable.zeta
    @JvmField val beta: TokenValue = TokenTable.beta
    @JvmField val gamma: TokenValue = TokenTable.gamma
    @JvmField val alpha: TokenValue = TokenTable.alpha
    /**
     * pi is the only TokenGroup kept as a field, and the eight fields above it are TokenValue
     * entries.
     */
    @JvmField val pi: TokenGroup = TokenTable.pi

    init {
        // The remaining table entries are read but not kept.
        val mu: TokenGroup = TokenTable.mu
        val rho: TokenGroup = TokenTable.rho
        val omicron: TokenGroup = TokenTable.omicron
        val nu: TokenGroup = TokenTable.nu
        val xi: TokenGroup = TokenTable.xi
        val kappa: TokenGroup = TokenTable.kappa
        val lambda: TokenGroup = TokenTable.lambda
        val iota: TokenGroup = TokenTable.iota
        SizedToken(100)
    }
}

/*
 * Contract with one cancel() method and no return value; each implementation decides what
 * cancelling does.
 */
package app.dispatch

interface Cancelable {

    fun cancel()

}

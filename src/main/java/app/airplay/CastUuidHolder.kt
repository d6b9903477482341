/*
 * A MirrorSessionBase object whose flags key Google Cast mirroring state.
 */
package app.airplay

import app.converters.MirrorSessionBase

object CastUuidHolder : MirrorSessionBase(){
}

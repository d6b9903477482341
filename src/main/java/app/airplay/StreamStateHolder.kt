/*
 * A MirrorSessionBase object whose flags AirPlayMirrorListener uses to key its mirror state.
 */
package app.airplay

import app.converters.MirrorSessionBase

object StreamStateHolder : MirrorSessionBase(){

}

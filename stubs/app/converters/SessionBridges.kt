/* Stand-in for a media3 session member under its shrunk name (MediaSessionImpl's controller lookup), named by MediaPlayerDispatcher's unused session case; it finds nothing. */
package app.converters

import androidx.media3.session.OooOOo0_2
import androidx.media3.session.OooOOo_2

fun OooOOo_2.OooOOO0(controller: OooOOo0_2.OooO0Oo_2): Any? = null

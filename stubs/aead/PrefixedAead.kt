/* Stand-in for an internal of a library the app had shrunk into its code (media3/ExoPlayer, Tink, ad SDKs), named by branches of the merged AdjustTracker listeners (DispatchAdapter3, MultiTypeHandler) that no job of the app uses; it lets the program compile and does nothing of its own. */
package aead

import crypto.AeadCipher

class PrefixedAead(val aead: AeadCipher, val outputPrefix: ByteArray) : AeadCipher

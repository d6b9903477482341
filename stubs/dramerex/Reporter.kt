/* Stand-in for an internal of a library the app had shrunk into its code (an ad SDK's error reporter), named by dramerex/AlreadyShownHandler, which no job uses; it does nothing. */
package dramerex

import errors.AdError

interface Reporter {
    fun report(error: AdError)
}

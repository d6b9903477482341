/* Stand-in for Google Play's install-referrer service, which can't be reached here: no install
 * referrer is known, so the app's start takes its plain path. */
package remote.market.google

object InstallReferrerUploader {

    fun getReferrer(): String = ""
}

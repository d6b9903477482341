/* Stand-in for the ad source tag the banner view keeps (no ad network runs here). */
package app.adsource

enum class AdSource { OTHER }

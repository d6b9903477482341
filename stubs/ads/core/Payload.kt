// Stand-in for the Google Mobile Ads SDK's precision type of an ad's value (ads/core/AdValue), under the name it has here.
package ads.core

enum class Payload { UNKNOWN, ESTIMATED, PUBLISHER_PROVIDED, PRECISE }

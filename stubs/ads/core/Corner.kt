// Stand-in for the Google Mobile Ads SDK's AdChoices corner (ads/model/NativeAdConfig), under the name it has here.
package ads.core

enum class Corner { TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT }

// Stand-in for the ad network's banner view: there is no ad network here, so it takes no room.
package app.ui.compose2

import adplace.AdPlaceEnum
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun BannerAd(modifier: Modifier, place: AdPlaceEnum, tag: String) {}

// Stand-in for the ad network's native ad view: there is no ad network here, so it takes no room.
package adviews

import androidx.compose.runtime.Composable

@Composable
fun NativeAdCard(ad: Any?) {}

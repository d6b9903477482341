// Stand-in for Google Mobile Ads' MediaContent (the ad network is not rebuilt): an ad's media.
package com.google.android.gms.ads;

public interface MediaContent {
}

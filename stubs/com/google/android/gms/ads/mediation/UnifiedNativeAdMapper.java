// Stand-in for Google Mobile Ads' mediated native ad (no ad network runs here); it holds nothing.
package com.google.android.gms.ads.mediation;

public class UnifiedNativeAdMapper {
}

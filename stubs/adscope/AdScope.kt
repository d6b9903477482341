// Stand-in for the Google Mobile Ads SDK's banner load scope (ads/banner/BannerAdView2); no ad network runs here.
package adscope

class AdScope

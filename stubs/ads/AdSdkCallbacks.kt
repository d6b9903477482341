// Stand-ins for the Google Mobile Ads SDK's ad event callbacks named by its ad interfaces (ads/banner/BannerAd,
// ads/interstitial/AdShower); no ad network runs here, so no event is ever sent to them.
package ads

interface AppOpenAdCallback

interface BannerAdEventListener

interface BannerRefreshListener

// Stand-in for the Google Mobile Ads SDK's banner view (shrunk name) that ads/banner/BannerAd hands out; no banner loads here.
package dramerex;

public class vw2 {
}

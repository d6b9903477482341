// Stand-in for the Google Mobile Ads SDK's marker annotation (shrunk name) on ads/banner/BannerAd.getView(Activity).
package ooOOooOo;

public @interface OooO0Oo_2 {
}

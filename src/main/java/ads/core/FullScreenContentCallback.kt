/*
 * Listener for a full-screen ad's lifecycle; every method has an empty default, so implementers
 * override only what they need.
 */
package ads.core

public interface FullScreenContentCallback {
  public open fun onAdDismissed() {}

  public open fun onAdShown() {}

  public open fun onAdImpression() {}

  public open fun onAdFailedToShow(fullScreenContentError: FullScreenContentError) {}

  public open fun onPaidEvent(adValue: AdValue) {}

  public open fun onAdClicked() {}
}

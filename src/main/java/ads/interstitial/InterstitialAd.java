/*
 * Interface that adds nothing to the members it inherits from FullScreenContentCallback.
 */
package ads.interstitial;

import ads.core.FullScreenContentCallback;

public interface InterstitialAd extends FullScreenContentCallback {
}

/* Stand-in for the ad SDK's rewarded ad (renamed internal the app had shrunk into its code), the type ads.RewardedState holds; no ad network runs, so none is ever made. */
package ads.rewarded;

public class RewardedAd {
}

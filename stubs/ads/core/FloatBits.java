/* Stand-in for the Google Mobile Ads SDK's load error under the name the ad result's failure (ads/core/AdResult) and the banner refresh callback name; no ad network runs here, so none is ever made. */
package ads.core;

public class FloatBits {
}

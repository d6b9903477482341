/* Stand-in for the Adjust SDK's Play Store subscription record, named by a branch of app/core/DispatchRunnable3 that no job uses; no attribution service runs here. */
package com.adjust.sdk;

public class AdjustPlayStoreSubscription {
}

/* Stand-in for an internal of the Chartboost ad SDK the app had shrunk into its code, named by the second case of app/callback2/RequestCallback that no job uses; no ad network runs, it does nothing. */
package com.chartboost.sdk.impl;

public class sj {
}

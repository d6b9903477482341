/* Stand-in for the Adjust SDK's deep link (the SDK is not served here); named by the merged com.adjust.sdk runnables. */
package com.adjust.sdk;

public class AdjustDeeplink {
}

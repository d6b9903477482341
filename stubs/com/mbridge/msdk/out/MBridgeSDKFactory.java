/* Stand-in for the Mintegral (MBridge) SDK's entry point (the SDK is not served here): the app's
 * consent choices are kept here, as no ad network runs. */
package com.mbridge.msdk.out;

import android.content.Context;

public final class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = new MBridgeSDK();

    public static MBridgeSDK getMBridgeSDK() { return SDK; }

    public static final class MBridgeSDK {
        private boolean doNotTrack;
        private int consentStatus;

        public void setDoNotTrackStatus(Context context, boolean status) { doNotTrack = status; }

        public void setConsentStatus(Context context, int status) { consentStatus = status; }

        public int getConsentStatus() { return consentStatus; }
    }
}

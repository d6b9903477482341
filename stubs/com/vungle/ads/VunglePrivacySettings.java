/* Stand-in for the Vungle (Liftoff) SDK's privacy settings (the SDK is not served here): the app's
 * consent choices are kept here, as no ad network runs. */
package com.vungle.ads;

public final class VunglePrivacySettings {
    private static Boolean gdprStatus;
    private static String gdprMessageVersion;
    private static Boolean ccpaStatus;

    public static void setGDPRStatus(boolean optIn, String consentMessageVersion) {
        gdprStatus = optIn;
        gdprMessageVersion = consentMessageVersion;
    }

    public static void setCCPAStatus(boolean optIn) { ccpaStatus = optIn; }

    public static Boolean getGDPRStatus() { return gdprStatus; }
}

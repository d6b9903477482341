/* Stand-in for the Chartboost SDK's consent model (see com.chartboost.sdk.Chartboost). */
package com.chartboost.sdk.privacy.model;

public final class GDPR extends DataUseConsent {
    public enum GDPR_CONSENT { NON_BEHAVIORAL, BEHAVIORAL }

    public GDPR(GDPR_CONSENT consent) { super("gdpr", consent); }
}

/*
 * Handles named actions that carry JSON data. "clear" removes the listed storage keys. "write"
 * stores each key/value pair, records the written key names, and forwards CoMo purpose statuses to
 * Firebase Analytics through the zzam bridge held in zzl. Any other action returns false, marking
 * it unhandled. zza returns the executor given at construction.
 */
package com.google.android.gms.internal.consent_sdk;

import app.core.LogHelper;
import core.LogUtils;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class zzao implements zzd {
    public final Application OooO00o;
    public final zzaq OooO0O0;
    public final OooOOO_2 OooO0Oo;
    public final zzl OooO0OO_4;

    public zzao(Application application,
                zzaq storage,
                zzl firebaseHolder,
                OooOOO_2 executor) {
        this.OooO00o = application;
        this.OooO0O0 = storage;
        this.OooO0Oo = executor;

        this.OooO0OO_4 = firebaseHolder;
    }

    @Override
    public final boolean OooO00o(String action, JSONObject data) {
        switch (action) {
            case "clear":
                JSONArray keys = data.optJSONArray("keys");
                // A missing or empty keys array is logged and still reported as handled by
                // returning true.
                if (keys != null && keys.length() != 0) {
                    HashSet allKeys = new HashSet();
                    int num = keys.length();

                    for (int i = 0; i < num; ++i) {
                        String key = keys.optString(i);
                        // Empty entries are skipped with a warning, so ["a","","b"] clears only a
                        // and b.
                        if (TextUtils.isEmpty(key)) {
                            LogHelper.logWarning(i, "Action[clear]: empty key at index: ", "UserMessagingPlatform");
                        } else {
                            allKeys.add(key);
                        }
                    }

                    // The set drops duplicate keys before zzcw.OooO0O0 clears them.
                    zzcw.OooO0O0(this.OooO00o, allKeys);
                    return true;
                }

                Log.d("UserMessagingPlatform", "Action[clear]: wrong args." + data.toString());
                return true;
            case "write":
                zzcv writer = new zzcv(this.OooO00o);
                Iterator<String> allValues = data.keys();

                while (allValues.hasNext()) {
                    String key = allValues.next();
                    Object value = data.opt(key);
                    Log.d("UserMessagingPlatform", "Writing to storage: [" + key + "] " + value);

                    // Keys that zzcv cannot write are logged and left out of the written set.
                    if (!writer.OooO0o0(value, key)) {
                        Log.d("UserMessagingPlatform", "Failed writing key: " + key);
                    } else {
                        // This adds to the set field of zzaq, so the set accumulates across write
                        // actions on the same storage object.
                        this.OooO0O0.OooO0OO.add(key);
                    }
                }

                // The whole accumulated set is saved under written_values, and commit writes it
                // synchronously.
                this.OooO0O0.OooO0O0.edit().putStringSet("written_values", this.OooO0O0.OooO0OO).commit();
                writer.OooO0OO();
                HashMap consentValues = writer.OooO0O0();

                // An empty result skips both the Firebase update and
                // writer.OooO0Oo().
                if (!consentValues.isEmpty()) {
                    zzam bridge = this.OooO0OO_4.OooO00o;
                    // The Firebase block runs only when the reflective lookup succeeds. When it
                    // fails, writer.OooO0Oo() still runs.
                    if (bridge.OooO0Oo()) {
                        // Metadata is loaded before the default-value lookups in case 5.
                        bridge.OooO0O0(this.OooO0OO_4.OooO0O0);
                        // This value may be null, and then case 5 cannot apply the
                        // eu_consent_policy rule.
                        Integer gdprApplies = (Integer) consentValues.get("IABTCF_gdprApplies");
                        HashMap updatedCoMoConsentMap = new HashMap();

                        for (String consentKey : (Set<String>) consentValues.keySet()) {
                            // gdprApplies is read above as an input to the rule and is never
                            // mapped to a purpose itself.
                            if (consentKey.equals("IABTCF_gdprApplies")) {
                                continue;
                            }

                            // Firebase consent type and default metadata key of the stored CoMo purpose
                            String metadataKey;
                            String purposeString;

                            switch (consentKey) {
                                case "UMP_CoMoAdStoragePurposeConsentStatus":
                                    metadataKey = "google_analytics_default_allow_ad_storage";
                                    purposeString = "AD_STORAGE";
                                    break;
                                case "UMP_CoMoAdUserDataPurposeConsentStatus":
                                    metadataKey = "google_analytics_default_allow_ad_user_data";
                                    purposeString = "AD_USER_DATA";
                                    break;
                                case "UMP_CoMoAnalyticsStoragePurposeConsentStatus":
                                    metadataKey = "google_analytics_default_allow_analytics_storage";
                                    purposeString = "ANALYTICS_STORAGE";
                                    break;
                                case "UMP_CoMoAdPersonalizationPurposeConsentStatus":
                                    metadataKey = "google_analytics_default_allow_ad_personalization_signals";
                                    purposeString = "AD_PERSONALIZATION";
                                    break;
                                default:
                                    // Keys other than the four CoMo purpose statuses are ignored.
                                    continue;
                            }

                            int status = (Integer) consentValues.get(consentKey);

                            // Status 1 grants and 2 denies. Status 5 falls back to the manifest
                            // default. Statuses -1 and 4 leave the purpose out, and any other
                            // status is logged.
                            switch (status) {
                                case -1:
                                case 4:
                                    break;
                                case 1:
                                    updatedCoMoConsentMap.put(purposeString, "GRANTED");
                                    break;
                                case 2:
                                    updatedCoMoConsentMap.put(purposeString, "DENIED");
                                    break;
                                case 5:
                                    // For example, AD_STORAGE with status 5 and a manifest value
                                    // of true for google_analytics_default_allow_ad_storage
                                    // becomes GRANTED.
                                    Object metadataValue = bridge.OooO00o(metadataKey);
                                    if (metadataValue == null) {
                                        Log.w("UserMessagingPlatform", "No default metadata");
                                        break;
                                    } else {
                                        if (metadataValue instanceof Boolean) {
                                            updatedCoMoConsentMap.put(purposeString,
                                                    ((Boolean) metadataValue) ? "GRANTED" : "DENIED");
                                        } else {
                                            // A string default counts only when it is
                                            // eu_consent_policy, the purpose is AD_PERSONALIZATION
                                            // or AD_USER_DATA, and gdprApplies is known.
                                            boolean isCmpGdprApplied = metadataValue instanceof String
                                                    && metadataValue.equals("eu_consent_policy")
                                                    && (purposeString.equals("AD_PERSONALIZATION") || purposeString.equals("AD_USER_DATA"))
                                                    && gdprApplies != null;

                                            if (isCmpGdprApplied) {
                                                // A gdprApplies value of 1 gives DENIED and any
                                                // other value gives GRANTED. For example,
                                                // AD_USER_DATA with gdprApplies 0 becomes GRANTED.
                                                updatedCoMoConsentMap.put(purposeString,
                                                        gdprApplies == 1 ? "DENIED" : "GRANTED");
                                            } else {
                                                Log.w("UserMessagingPlatform", "Failed to get the default eu_consent_policy value.");
                                            }
                                        }
                                        // This break stops a handled default from falling through
                                        // to the invalid-status warning.
                                        break;
                                    }
                                default:
                                    LogUtils.logWarning(status, "Invalid CoMo consent status: ", "UserMessagingPlatform");
                                    break;
                            }
                        }

                        // This is called even when no purpose was mapped. zzam then skips
                        // setConsent because the map is empty.
                        bridge.OooO0OO(updatedCoMoConsentMap);
                    }

                    writer.OooO0Oo();
                }

                // A write action reports true even when some keys failed to write.
                return true;
            default:
                return false;
        }
    }

    @Override
    public final Executor zza() {
        return OooO0Oo;
    }
}

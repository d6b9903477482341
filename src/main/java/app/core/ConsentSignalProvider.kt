/*
 * Builds two arrays of key/value entries describing consent preference keys, turns each into a
 * string, and passes it to the inherited a together with a gads key and go.o. The result of a is
 * cast to String, so any other result type throws ClassCastException. The first array holds two
 * key/match rules. The second lists eighteen preference names, each tagged with a value kind taken
 * from mz.
 */
package app.core

import dramerex.go
import dramerex.mz
import com.google.gson.OooO0o0_2
import com.google.gson.OooO_2

class ConsentSignalProvider(params: ConstantsHolder) : go(params) {

    companion object {
        /**
         * Stores the same name under both bk and sk, plus type.a under type. For example,
         * createSignalEntry("gad_rdp", mz.NUMBER) gives bk=gad_rdp, sk=gad_rdp and the NUMBER
         * value of a.
         */
        @JvmStatic
        fun createSignalEntry(s: String, type: mz): OooO_2 {
            return OooO_2().apply {
                Oooo0O0("bk", s)
                Oooo0O0("sk", s)
                Oooo00o(type.a, "type")
            }
        }
    }

    /**
     * There are two rules: gad_has_consent_for_cookies is matched against "0" and
     * IABTCF_gdprApplies against "1", both with consent_value_type 1. The serialised array goes to
     * a under gads:full_consent_check_map.
     */
    fun getConsentCheckMap(): String {
        return OooO0o0_2().apply {
            OooOooO(
                OooO_2().apply {
                    Oooo0O0("consent_key", "gad_has_consent_for_cookies")
                    Oooo0O0("consent_value_match", "0")
                    Oooo00o(1, "consent_value_type")
                }
            )
            OooOooO(
                OooO_2().apply {
                    Oooo0O0("consent_key", "IABTCF_gdprApplies")
                    Oooo0O0("consent_value_match", "1")
                    Oooo00o(1, "consent_value_type")
                }
            )
        }.let { arr ->
            a("gads:full_consent_check_map", arr.toString(), go.o) as String
        }
    }

    /**
     * The entries are added in the order of the calls below, so reordering them changes the string
     * passed to a under gads:sp:json_string.
     */
    fun getSpConsentJson(): String {
        return OooO0o0_2().apply {
            OooOooO(createSignalEntry("IABTCF_AddtlConsent", mz.STRING))
            OooOooO(createSignalEntry("IABConsent_CMPPresent", mz.BOOLEAN))
            OooOooO(createSignalEntry("IABTCF_CmpSdkID", mz.NUMBER))
            OooOooO(createSignalEntry("IABConsent_ConsentString", mz.STRING))
            OooOooO(createSignalEntry("IABTCF_gdprApplies", mz.NUMBER))
            OooOooO(createSignalEntry("IABGPP_HDR_GppString", mz.STRING))
            OooOooO(createSignalEntry("IABGPP_GppSID", mz.STRING))
            OooOooO(createSignalEntry("gad_has_consent_for_cookies", mz.NUMBER))
            OooOooO(createSignalEntry("IABConsent_ParsedPurposeConsents", mz.STRING))
            OooOooO(createSignalEntry("personalized_ad_status", mz.STRING))
            OooOooO(createSignalEntry("IABTCF_PolicyVersion", mz.NUMBER))
            OooOooO(createSignalEntry("IABUSPrivacy_String", mz.STRING))
            OooOooO(createSignalEntry("IABTCF_PurposeConsents", mz.STRING))
            OooOooO(createSignalEntry("gad_rdp", mz.NUMBER))
            OooOooO(createSignalEntry("IABConsent_SubjectToGDPR", mz.STRING))
            OooOooO(createSignalEntry("IABTCF_TCString", mz.STRING))
            OooOooO(createSignalEntry("IABConsent_ParsedVendorConsents", mz.STRING))
            OooOooO(createSignalEntry("UMP_eids", mz.STRING))
        }.let { arr ->
            a("gads:sp:json_string", arr.toString(), go.o) as String
        }
    }
}

/* Stand-in for a Gson JSON object under its shrunk name; the ad config copy (ads/config/ParentAdConfig) only names it. */
package com.google.gson;

public class OooO0o0_2 {
}

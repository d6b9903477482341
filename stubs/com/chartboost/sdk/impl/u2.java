/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers (com/adjust/sdk/sig, com/adjust/sdk runnables, consent_sdk) that no job uses; it lets the program compile and does nothing. */
package com.chartboost.sdk.impl;

public class u2 {
    public static void a(app.cast.CastActionHandler target, Object value) { }
    public static Object i() { return null; }
}

/* Stand-in for an internal of a library the app had shrunk into its code, named by a branch of app/core/ActionRunnable that no job uses; it does nothing. */
package com.google.common.collect;

public class OooO0o_2 {
}

/* Stand-in for an internal of a library the app had shrunk into its code, named by a branch of the merged com/common/impl/amazon/https/DispatchingFunction0 that no job uses; it does nothing of its own. */
package com.inmobi.media;

public class Gp {
}

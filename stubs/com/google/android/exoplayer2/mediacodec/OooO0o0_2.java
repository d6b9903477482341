/* Stand-in for ExoPlayer 2's codec score provider (package-private in the served library) under its shrunk name, implemented by app/core/CompositeCallback in a branch no job uses. */
package com.google.android.exoplayer2.mediacodec;

public interface OooO0o0_2<T> {
    int OooO0O0(T codecInfo);
}

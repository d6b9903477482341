/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package androidx.media3.exoplayer.mediacodec;

public interface OooO0o0_2 {
    int OooO0O0(@androidx.annotation.Nullable Object codecInfo);
}

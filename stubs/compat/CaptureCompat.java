/* Stand-in for the API-29 helper the merged com/adjust/sdk/OooOoO0_2 (audio playback capture) calls: a playback-capture builder for the projection. */
package compat;

public class CaptureCompat {
    public static android.media.AudioPlaybackCaptureConfiguration.Builder newBuilder(android.media.projection.MediaProjection projection) {
        return new android.media.AudioPlaybackCaptureConfiguration.Builder(projection);
    }
}

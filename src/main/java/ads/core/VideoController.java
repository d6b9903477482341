/*
 * Video controller contract whose nested callback interface gives no-op defaults for pause, mute,
 * play and end.
 */
package ads.core;

public interface VideoController {
    void getVideoLifecycleCallbacks();

    interface VideoLifecycleCallbacks {
        default void onVideoPause() {
        }

        default void onVideoMute(boolean z) {
        }

        default void onVideoPlay() {
        }

        default void onVideoEnd() {
        }
    }
}

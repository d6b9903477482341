/* Stand-in for an internal of a library the app had shrunk into its code (Tink, media3/ExoPlayer, Firebase, kotlinx.coroutines, AppLovin), named by branches of the merged app/core/ParamDispatcher (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.media.ads;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public final class AdSchedule {
    public static final class Group implements Bundleable {
        public static final String KEY_START_TIME = "0";
        public static final String KEY_COUNT = "1";
        public static final String KEY_URIS = "2";
        public static final String KEY_STATES = "3";
        public static final String KEY_DURATIONS = "4";
        public static final String KEY_RESUME_OFFSET = "5";
        public static final String KEY_SERVER_INSERTED = "6";
        public static final String KEY_ORIGINAL_COUNT = "7";

        public Group(long startTime, int count, int originalCount, int[] states, Uri[] uris, long[] durations, long resumeOffset, boolean serverInserted) {
        }

        @Override
        public Bundle toBundle() {
            return new Bundle();
        }
    }
}

/* Stand-in for an internal of a library the app had shrunk into its code, named by the last case of app/ui/focus/PlaylistClickListener that no job uses; it does nothing. */
package com.inmobi.media;

import android.view.View;

import com.inmobi.media.ads.network.inmobiJson.model.Image;

public class hl {

    public static void a(hl target, Image image, View view) { }
}

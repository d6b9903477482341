/* Stand-in for an internal of a library the app had shrunk into its code, named by the last case of app/ui/focus/PlaylistClickListener that no job uses. */
package com.inmobi.media.ads.network.inmobiJson.model;

public class Image {
}

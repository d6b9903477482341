/* Stand-in for the Fling SDK's handle on a Fire TV media player (only the members the app reads). */
package com.amazon.whisperplay.fling.media.controller;

public interface RemoteMediaPlayer {
    String getName();

    String getUniqueIdentifier();
}

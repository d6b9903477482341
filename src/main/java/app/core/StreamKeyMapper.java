/*
 * Maps a value by the kind given at construction: kind 0 turns any Throwable into Boolean.FALSE,
 * and other kinds write a StreamKey's three int fields into a new Bundle. Only nonzero fields are
 * stored, so a key whose three fields are all 0 yields an empty Bundle.
 */
package app.core;

import android.os.Bundle;

import androidx.media3.common.StreamKey;

import app.functions.Mapper;

public final class StreamKeyMapper implements Mapper {
    public final int kind;
    public StreamKeyMapper(int i) {this.kind = i;}

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                Throwable th = (Throwable) obj;return Boolean.FALSE;
            default:
                StreamKey streamKey = (StreamKey) obj;
                // Throws NullPointerException for a null key before any Bundle is created.
                streamKey.getClass();
                Bundle bundle = new Bundle();
                int i = streamKey.Oooo00o;
                if (i != 0) {
                    bundle.putInt(StreamKey.Oooo0OO, i);
                }
                int i2 = streamKey.Oooo0;
                if (i2 != 0) {
                    bundle.putInt(StreamKey.Oooo0o0, i2);
                }
                int i3 = streamKey.Oooo0O0;
                if (i3 != 0) {
                    bundle.putInt(StreamKey.Oooo0o, i3);
                }
                return bundle;
        }
    }
}

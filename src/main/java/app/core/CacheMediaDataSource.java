/*
 * Supplies one of three values, chosen by kind: 0 records Build.HOST in ConfigRegistry and returns
 * it, 1 returns a new PlaceholderMarker, and any other value returns a new AdapterStatusRecorder.
 */
package app.core;

import android.os.Build;

public final class CacheMediaDataSource implements Supplier2 {
    public final int kind;

    public CacheMediaDataSource(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                String str = Build.HOST;
                ConfigRegistry.record(str);
                return str;
            case 1:
                return new PlaceholderMarker();
            default:
                return new AdapterStatusRecorder();
        }
    }
}

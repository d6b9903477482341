package app.registry2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.DecodePath;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public final class RegistryState {
    public static final LoadPath<?, ?, ?> defaultEntry;
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> registry = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> pendingState = new AtomicReference<>();

    static {
        // Built once at class load. Every type slot is Object, and its single subscriber has an
        // empty list and a UnitTranscoder.
        defaultEntry = new LoadPath(Object.class, Object.class, Object.class,
                Collections.singletonList(new DecodePath(Object.class,
                        Object.class, Object.class, Collections.emptyList(), new UnitTranscoder<>(), null)), null);
    }
}

package app.registry2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.util5.StateKey;

import app.maps.SimpleMap;

import app.media.MediaControlHolder;
import app.media.PlayStateSubscriber;

import app.adapter.FallbackAdapter;

public final class RegistryState {
    public static final MediaControlHolder<?, ?, ?> defaultEntry;
    public final SimpleMap<StateKey, MediaControlHolder<?, ?, ?>> registry = new SimpleMap<>();
    public final AtomicReference<StateKey> pendingState = new AtomicReference<>();

    static {
        // Built once at class load. Every type slot is Object, and its single subscriber has an
        // empty list and a FallbackAdapter.
        defaultEntry = new MediaControlHolder(Object.class, Object.class, Object.class,
                Collections.singletonList(new PlayStateSubscriber(Object.class,
                        Object.class, Object.class, Collections.emptyList(), new FallbackAdapter<>(), null)), null);
    }
}

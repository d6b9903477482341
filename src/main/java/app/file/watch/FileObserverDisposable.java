/*
 * Undoes one listener registration on a file path: under FileWatcher's lock it removes the
 * listener from the watcher kept for that path in the shared map. When no listeners remain, it
 * drops the map entry and stops the watcher.
 */
package app.file.watch;

import java.util.LinkedHashMap;

import common.UnitValue;

import effects.Disposable;

public final class FileObserverDisposable implements Disposable {
    public final String path;
    public final FileObserving.FileListener listener;

    public FileObserverDisposable(String path, FileObserving.FileListener listener) {
        this.path = path;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        String key = path;
        FileObserving.FileListener currentListener = listener;
        // Taking FileWatcher.lock keeps the removal and the empty check together against other
        // code that takes the same lock; a path with no watcher in the map is left alone.
        synchronized (FileWatcher.lock) {
            LinkedHashMap map = FileWatcher.watchers;
            FileWatcher watcher = (FileWatcher) map.get(key);
            if (watcher != null) {
                watcher.listeners.remove(currentListener);
                // Stops the shared watcher once its last listener is gone.
                if (watcher.listeners.isEmpty()) {
                    map.remove(key);
                    watcher.stopWatching();
                }
            }
            kotlin.Unit result = UnitValue.INSTANCE;
        }
    }
}

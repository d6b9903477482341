/*
 * Reads an fm0 store's file fm0.a while holding the store's lock, and decodes it with fm0.c. A
 * missing file returns fm0.c's no-argument result instead. A cm0 thrown while decoding goes to
 * fm0.d, and so does any other IOException after it is wrapped in a new cm0; fm0.d's result is
 * then returned.
 */
package app.core;

import dramerex.cm0;
import dramerex.fm0;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class FileReadCallable implements Callable {
    public final fm0 source;

    public FileReadCallable(fm0 fileStore) {
        this.source = fileStore;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Object apply;
        fm0 fileStore = this.source;
        synchronized (fileStore) {
            try {
                try (FileInputStream fileInputStream = new FileInputStream(fileStore.a)) {
                    return fileStore.c.a(fileInputStream);
                }
            } catch (FileNotFoundException unused) {
                return fileStore.c.a();
            } catch (cm0 e) {
                apply = fileStore.d.apply(e);
                return apply;
            } catch (IOException e2) {
                apply = fileStore.d.apply(new cm0(e2));
                return apply;
            }
        }
    }
}

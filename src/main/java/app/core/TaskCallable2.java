/*
 * Runs one of three jobs chosen by taskType, using first and second as its inputs. Type 0 saves a
 * value into an fm0 store by writing a temp file and renaming it. Type 1 builds an encoded query
 * signal string. Any other type reads an InputStream into a String. Types 0 and 1 hold the lock of
 * the object they work on.
 */
package app.core;

import dramerex.cm1;
import dramerex.fm0;
import dramerex.ub3;
import dramerex.w53;
import dramerex.wi0;
import dramerex.yk0;

import android.content.Context;

import files.FileUtils;
import streams.StreamUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;

public final class TaskCallable2 implements Callable {
    public final int taskType;
    public final Object first;
    public final Object second;

    public TaskCallable2(int i, Object obj, Object obj2) {
        this.taskType = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        // Starting result; case 1 returns it unchanged when no engine is available.
        String str = "";
        switch (this.taskType) {
            case 0:
                // Writes the value to a temporary file, then renames it over the target.
                fm0 fileStore = (fm0) this.first;
                Object obj = this.second;
                synchronized (fileStore) {
                    // The parent directory must exist before the temp file beside the target can
                    // be opened.
                    FileUtils.ensureParentExists(fileStore.a);
                    // The temp file sits in the same directory as the target, so data.bin is
                    // written as data.bin.temp before it is renamed.
                    File file = new File(fileStore.a.getParent(), fileStore.a.getName() + ".temp");
                    try {
                        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                            fileStore.c.a(obj, fileOutputStream);
                        }
                        // renameTo signals failure by returning false, so the failure is turned
                        // into an IOException to reach the cleanup below.
                        if (!file.renameTo(fileStore.a)) {
                            throw new IOException("Failed to rename file.");
                        }
                    } catch (IOException e) {
                        // Deletes the partial temp file, then rethrows so the caller sees the
                        // failure while the target stays unreplaced.
                        file.delete();
                        throw e;
                    }
                }
                return null;
            case 1:
                // Collects the query signals into a map and encodes them.
                w53 signalRequest = (w53) this.first;
                Context context = (Context) this.second;
                cm1 signalEngine = signalRequest.a.a();
                // A null engine records an event through signalRequest.d, and the call then falls
                // through to return the starting empty string.
                if (signalEngine == null) {
                    signalRequest.d.b(yk0.EVENT_ID_DG_ENGINE_NULL_HANDLE);
                } else {
                    synchronized (signalEngine) {
                        wi0 signalParams = (wi0) signalEngine.b;
                        ub3 contributorSet = signalParams.b;
                        HashMap hashMap = new HashMap();
                        // Each contributor adds its entries to the shared map before
                        // signalParams.a adds its own.
                        Iterator it = ((Set) contributorSet.a).iterator();
                        while (it.hasNext()) {
                            ((EventTracker) it.next()).trackEvent(hashMap);
                        }
                        signalParams.a(hashMap);
                        // These fixed entries are written after the contributors, so they
                        // overwrite any of the same keys a contributor set.
                        hashMap.put("f", "q");
                        hashMap.put("ctx", context);
                        hashMap.put("aid", null);
                        byte[] sign = signalEngine.a(hashMap);
                        // When the engine's d flag is set, the map, which holds the Context, is
                        // emptied once signing is done.
                        if (signalEngine.d) {
                            hashMap.clear();
                        }
                        str = cm1.a(sign);
                    }
                    // A null encoding records an event and is replaced by the empty string, so
                    // this case never returns null.
                    if (str == null) {
                        signalRequest.d.b(yk0.EVENT_ID_DG_ENGINE_NULL_QUERY_SIGNALS);
                        return "";
                    }
                    return str;
                }
                return str;
            default:
                // Any other taskType casts first to InputStream and second to String, so arguments
                // of other types fail with ClassCastException.
                return StreamUtils.readToString((InputStream) this.first, (String) this.second);
        }
    }
}

/*
 * Abstract base that keeps an Android Context; subclasses implement release and load, which
 * receives a Callback2 with a single method taking one String.
 */
package provider.base;

import android.content.Context;

public abstract class BaseProvider {
    public final Context context;

    public interface Callback2 {
        void onResult(String ex);
    }

    public BaseProvider(Context context, String providerName) {
        this.context = context;
    }

    public abstract void load(Callback2 callback);

    public abstract void release();
}

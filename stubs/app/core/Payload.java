/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import com.google.common.util.concurrent.ListenableFuture;

public interface Payload {
    ListenableFuture prepare(Context context);

    ListenableFuture prepareWithView(Context context, String tag, View view, Activity activity);
}

/*
 * Callback that receives a single non-null string value.
 */
package app.callback3;

import androidx.annotation.NonNull;

public interface StringListener {
    void accept(@NonNull String str);
}

/*
 * Callback that receives each InstallStateValue snapshot as install progress changes.
 */
package review.listener;

import androidx.annotation.NonNull;

import install.state.InstallStateValue;

public interface InstallStateUpdatedListener<StateT> {
    void onStateUpdated(@NonNull InstallStateValue state);
}

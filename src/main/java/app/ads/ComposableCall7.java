/*
 * Replays a render call on the stored ConnectBlock receiver, passing the enabled flag, interaction
 * state, click transition and content together with the Composer given to invoke. Unlike the
 * neighbouring call holders, this one does not take its flag word from stored state. invoke always
 * normalises the same fixed constant through ComposeKeys.updateFlags.
 */
package app.ads;

import androidx.compose.runtime.Composer;
import app.core.Done;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;
import app.scroll.ScrollHolder;
import app.shape.ShapeState;

public final class ComposableCall7 implements Function2 {
    public final ConnectBlock state;
    public final boolean enabled;
    public final ShapeState interaction;
    public final TransitionSpec onClick;
    public final ScrollHolder content;

    public ComposableCall7(
            ConnectBlock state,
            boolean enabled,
            ShapeState interaction,
            TransitionSpec onClick,
            ScrollHolder content,
            int flags
    ) {
        ConnectBlock connectBlock1 = ConnectBlock.INSTANCE;
        ConnectBlock connectBlock2 = ConnectBlock.INSTANCE;
        this.state = state;
        this.enabled = enabled;
        this.interaction = interaction;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Number) b).intValue();
        // render receives a word derived only from this constant, so every invocation passes
        // identical flags regardless of construction.
        int i = ComposeKeys.updateFlags(114822145);
        TransitionSpec onClick = this.onClick;
        ConnectBlock connectBlock1 = ConnectBlock.INSTANCE;
        ConnectBlock connectBlock2 = ConnectBlock.INSTANCE;
        this.state.render (
                this.enabled,
                this.interaction,
                onClick,
                this.content,
                composer,
                i
        );
        return Done.INSTANCE;
    }
}

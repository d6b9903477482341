/*
 * Two-argument callback whose behaviour is fixed by kind. Kinds 0, 1 and 2 compose an action icon,
 * a cast layout or a media item from the stored target and value. Every other kind, including 3
 * from the second constructor, forwards a key press to a RemoteViewModel. The meaning of p1 and p2
 * therefore changes with kind: a Composer and a changed Integer for kinds 0 to 2, and an Integer
 * and a Boolean for key presses.
 */
package app.dispatch2;

import android.content.Context;
import android.graphics.drawable.Icon;

import app.cast.util.CastLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.picker.ComposeKeys;
import app.ui.compose2.MediaItemViewsKt;
import ui.compose.ActionState;
import app.activity.MiniPlayerViewModel;
import app.activity.RemoteViewModel;

import androidx.compose.runtime.Composer;

import remote.common.media.MediaItem;

public final class MediaLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final Object value;

    /**
     * The third argument is accepted but never stored or read.
     */
    public MediaLambda(Object target, Object value, int ignored, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            default:
                // Both arguments are unboxed, so a null key or pressed flag throws
                // NullPointerException before the view model is reached.
                int arg = (Integer) p1;
                boolean pressed = (Boolean) p2;
                RemoteViewModel vm = (RemoteViewModel) target;
                Context context = (Context) value;
                vm.onKeyPressed(context, arg, pressed);
                return Unit.INSTANCE;

            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Kinds 0 and 1 pass the fixed value 49 to updateChangedFlags, while kind 2 passes
                // 1; the incoming changed mask is only null-checked.
                int key = ComposeKeys.updateChangedFlags(49);
                ActionIconRenderer renderer = (ActionIconRenderer) target;
                Icon icon = (Icon) value;
                renderer.renderIcon(icon, composer, key);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int key = ComposeKeys.updateChangedFlags(49);
                ActionState content = (ActionState) value;
                Modifier modifier = (Modifier) target;
                CastLayout.show(modifier, content, composer, key);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int key = ComposeKeys.updateChangedFlags(0x1);
                MediaItemViewsKt.renderMediaItem((MediaItem) target, (MiniPlayerViewModel) value, composer, key);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 3 matches no case, so this constructor always routes invoke to the key-press branch,
     * with the view model as target and the context as value.
     */
    public MediaLambda(RemoteViewModel viewModel, Context context) {
        this.kind = 3;
        this.target = viewModel;
        this.value = context;
    }
}

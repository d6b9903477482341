/*
 * Contract extending ViewEffectBase. It attaches and detaches listeners on a View, the attach side
 * taking an xr0 and a Continuation2, and it creates effect, ripple and cursor objects from mq3 or
 * bf3 sources as untyped Object results.
 */
package app.core;

import dramerex.bf3;
import dramerex.mq3;
import dramerex.xr0;

import android.view.View;

import callbacks.ResultCallback;
import coroutines.Continuation2;

public interface ViewEffectFactory extends ViewEffectBase
{
    Object attachListener(final View view, final xr0 options, final Continuation2 continuation);
    
    Object createEffect(final mq3 source);
    
    Object createRipple(final mq3 source);
    
    Object createCursor(final bf3 source);
    
    Object detachListener(final View view, final ResultCallback callback);
}

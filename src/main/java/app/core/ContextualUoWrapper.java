/*
 * A uo subclass that adds nothing of its own. Its constructor forwards the context, coroutine
 * scope, response processor, ad marker, SDK flags and other dependencies to uo unchanged and in
 * order.
 */
package app.core;

import dramerex.dj0;
import dramerex.g0;
import dramerex.jr0;
import dramerex.qw2;
import dramerex.uo;
import dramerex.z1;

import android.content.Context;

import scopes.CoroutineScope;

public final class ContextualUoWrapper extends uo {
    public ContextualUoWrapper(Context context, CoroutineScope coroutineScope, ResponseProcessor responseProcessor, dj0 dj0Value, AdMarker adMarker, jr0 sdkFlags, qw2 qw2Value, g0 g0Value, z1 z1Value) {
        super(context, coroutineScope, responseProcessor, dj0Value, adMarker, sdkFlags, qw2Value, g0Value, z1Value);
    }
}

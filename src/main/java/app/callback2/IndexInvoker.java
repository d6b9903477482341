/*
 * Composable-content function that, given a Composer, draws RemoteScenesKt.RemoteScenes with the
 * navigation holder, index and rounded shape fixed at construction. The incoming Integer is only
 * null-checked, and the last argument comes from ComposeKeys.hashKey(1).
 */
package app.callback2;

import kotlin.jvm.functions.Function2;

import app.layout.lambdas.RoundedShape;

import app.navigation.NavControllerHolder;

import app.picker.ComposeKeys;

import androidx.compose.runtime.Composer;

import common.Unit;

public final class IndexInvoker implements Function2 {
    public final NavControllerHolder source;
    public final int index;
    public final RoundedShape target;

    /**
     * The trailing int parameter is not stored.
     */
    public IndexInvoker(NavControllerHolder navControllerHolder, int i, RoundedShape roundedShape, int i2) {
        this.source = navControllerHolder;
        this.index = i;
        this.target = roundedShape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = ComposeKeys.hashKey(1);
        RemoteScenesKt.RemoteScenes(this.source, this.index, this.target, composer, changed);
        return Unit.instance;
    }
}

/*
 * Final zk1 subclass with no behaviour of its own. Its constructor passes all five arguments to
 * the superclass unchanged and in order.
 */
package app.core;

import dramerex.jr0;
import dramerex.kz2;
import dramerex.mi3;
import dramerex.rw0;
import dramerex.zk1;

import app.coroutines.CoroutineScope;

public final class ViewableAdLoader extends zk1 {
    public ViewableAdLoader(kz2 kz2Var, mi3 mi3Var, rw0 rw0Var, CoroutineScope coroutineScope, jr0 jr0Var) {
        super(kz2Var, mi3Var, rw0Var, coroutineScope, jr0Var);
    }
}

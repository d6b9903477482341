/*
 * Final subclass of vm that adds no fields or methods. Its constructor forwards all sixteen
 * arguments to the superclass unchanged and in the same order.
 */
package app.core;

import ads.core.BaseAdRequest;

import dramerex.d33;
import dramerex.eg2;
import dramerex.hv;
import dramerex.mi3;
import dramerex.p01;
import dramerex.qw2;
import dramerex.ri;
import dramerex.sp3;
import dramerex.vm;
import dramerex.x60;
import dramerex.z1;

import app.coroutines.CoroutineScope;

public final class AdSessionFactory extends vm {
    public AdSessionFactory(ValueSupplierBase valueSupplierBase, x60 x60Var, sp3 sp3Var, CoroutineScope coroutineScope, p01 p01Var, ri riVar, mi3 mi3Var, BaseAdRequest baseAdRequest, qw2 qw2Var, long j, int i, z1 z1Var, hv hvVar, d33 d33Var, String str, eg2 eg2Var) {
        // Argument order must match the vm constructor exactly, because several neighbouring
        // parameters share types such as long and int.
        super(valueSupplierBase, x60Var, sp3Var, coroutineScope, p01Var, riVar, mi3Var, baseAdRequest, qw2Var, j, i, z1Var, hvVar, d33Var, str, eg2Var);
    }
}

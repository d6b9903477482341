/*
 * Final vm subclass that passes all sixteen constructor arguments to vm unchanged and in the same
 * order. It adds no fields or behaviour, so any change to vm's constructor signature must be
 * mirrored here.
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

import app.concurrent.TaskScope;

public final class ExtendedRequest extends vm {
    public ExtendedRequest(ValueSupplierBase valueSupplierBase, x60 settings, sp3 tracker, TaskScope scope, p01 loader, ri resources, mi3 metrics, BaseAdRequest baseAdRequest, qw2 policy, long timeout, int index, z1 adUnit, hv cache, d33 dispatcher, String str, eg2 listener) {
        super(valueSupplierBase, settings, tracker, scope, loader, resources, metrics, baseAdRequest, policy, timeout, index, adUnit, cache, dispatcher, str, listener);
    }
}

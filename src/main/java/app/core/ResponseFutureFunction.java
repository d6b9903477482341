/*
 * An async step that turns a yl0 request into a signing future through the RequestSigner in
 * updater.c, picking the call by q$1(). Type 2 calls sign with p() and o().c(), and type 3 calls
 * signWithKey, adding r().c().
 */
package app.core;

import dramerex.yl0;
import dramerex.zm3;

import com.google.common.util.concurrent.ListenableFuture;

import futures.AsyncTransform;

public final class ResponseFutureFunction implements AsyncTransform {
    public final zm3 programUpdater;

    public ResponseFutureFunction(zm3 updater) {
        this.programUpdater = updater;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        yl0 authRequest = (yl0) obj;
        zm3 updater = this.programUpdater;
        updater.getClass();
        int type = authRequest.q$1();
        RequestSigner requestSigner = updater.c;
        if (type == 2) {
            return requestSigner.sign(authRequest.p(), authRequest.o().c());
        }
        if (authRequest.q$1() != 3) {
            // Any other type ends in an AssertionError instead of a future, so the chain fails at
            // this step.
            throw new AssertionError("Unreachable");
        }
        return requestSigner.signWithKey(authRequest.p(), authRequest.r().c(), authRequest.o().c());
    }
}

/*
 * One Function1 that serves two callbacks chosen by kind. Kind 0 casts the argument to
 * ResponseBean, hands it to FireReceiverController.onCastResponse and returns that result.
 */
package com.dalvevan.chromecast.firetv;

import com.google.android.gms.cast.framework.CastContext;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import remote.common.network.ResponseBean;

import app.cast.media.CastManager;

public final class CastContextFunction implements Function1 {
    public final int kind;

    public CastContextFunction(int i) {
        this.kind = i;
    }

    @Override // app.func.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return FireReceiverController.onCastResponse((ResponseBean) obj);
            default:
                ((CastContext) obj).getSessionManager().addSessionManagerListener(CastManager.INSTANCE.getSessionListener());
                return Unit.INSTANCE;
        }
    }
}

/*
 * Defines request, lifecycle, event and keyed callbacks that each take a Continuation2, plus
 * getDefault. Every default body ignores its arguments and returns Unit.INSTANCE at once. An
 * implementer therefore overrides only the callbacks it needs, and the rest complete as no-ops.
 */
package app.core;

import app.ads.AdRequest;
import ads.core.AdValue;
import app.coroutines.Continuation2;
import kotlin.Unit;

public interface RequestHandler3 {
    /**
     * Declared to return Object, unlike onStart or onFinish, so an override may return a value
     * other than Unit.
     */
    default Object handleRequest(AdRequest request, Continuation2 continuation) {
        return Unit.INSTANCE;
    }

    default Unit onStart(Continuation2 continuation) {
        return Unit.INSTANCE;
    }

    default Object onStop(Continuation2 continuation) {
        return Unit.INSTANCE;
    }

    default Object onPause(Continuation2 continuation) {
        return Unit.INSTANCE;
    }

    default Object onResume(Continuation2 continuation) {
        return Unit.INSTANCE;
    }

    default Object onError(Continuation2 continuation) {
        return Unit.INSTANCE;
    }

    default Unit onFinish(Continuation2 continuation) {
        return Unit.INSTANCE;
    }

    default Object onCancel(Continuation2 continuation) {
        return Unit.INSTANCE;
    }

    default Unit handleEvent(AdValue adValue, Continuation2 continuation) {
        return Unit.INSTANCE;
    }

    default Unit getDefault() {
        return Unit.INSTANCE;
    }

    default Object handle(Continuation2 continuation){
        return Unit.INSTANCE;
    }

    /**
     * The default ignores both the namespace and the key.
     */
    default Unit handleNamed(String namespace, String key, Continuation2 continuation){
        return Unit.INSTANCE;
    }

    default Unit handleKey(String key, Continuation2 continuation){
        return Unit.INSTANCE;
    }
}

/*
 * One callback object that fills three roles, and each role casts target to the type it needs. As
 * a Crashlytics ready handler it expects a NativeComponentHolder, as a success listener a
 * CastContextListener, and as a task continuation a CountDownLatch. Calling a role whose type does
 * not match target throws ClassCastException.
 */
package app.cast3;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

import app.crash.NativeComponent;
import app.crash.NativeComponentHolder;

import app.lazy.LazyResult;
import app.lazy.ValueSource;

public final class CompositeCallback implements OnSuccessListener, LazyResult.ReadyHandler, Continuation {
    public final Object target;

    public CompositeCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onReady(ValueSource deferred) {
        NativeComponentHolder reporterDeferred = (NativeComponentHolder) target;
        // If target is null, getClass throws a NullPointerException here.
        reporterDeferred.getClass();
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        NativeComponent crashReporter = (NativeComponent) deferred.get();
        // The ready component is published through the holder's componentRef.
        reporterDeferred.componentRef.set(crashReporter);
    }

    @Override
    public void onSuccess(Object target) {
        ((CastContextListener) this.target).invoke(target);
    }

    @Override
    public Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        // The continuation only releases the latch and returns null.
        return null;
    }
}

/*
 * Runnable step that sends a review-flow request for the client's package to the bound review
 * service. The outcome is delivered through the callback built from the client and resultSource. A
 * RemoteException from the binder call is logged and turns into a failure of resultSource. Any
 * other exception reaches ReviewTask.run, which fails the separate completionSource passed to the
 * superclass.
 */
package review.client;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import review.internal.ReviewLogger;
import review.internal.ReviewTask;

/** @noinspection unchecked*/
public final class ReviewRequestTask extends ReviewTask {
    public final ReviewClient manager;
    public final TaskCompletionSource resultSource;

    /**
     * completionSource receives unexpected failures through ReviewTask.run, while resultSource is
     * the source that the service callback and the RemoteException path complete.
     */
    public ReviewRequestTask(ReviewClient reviewManager, TaskCompletionSource completionSource, TaskCompletionSource resultSource) {
        super(completionSource);
        this.manager = reviewManager;
        this.resultSource = resultSource;
    }

    @Override
    public final void execute() {
        TaskCompletionSource source = resultSource;
        ReviewClient manager = this.manager;
        try {
            manager.connection.service.requestReviewFlow(manager.packageName, ReviewRequestExtras.create(),
                    new com.google.android.play.core.review.OooO0OO_2(manager, source));
        } catch (RemoteException e) {
            ReviewLogger logger = ReviewClient.LOGGER;
            String packageName = manager.packageName;
            logger.getClass();
            Object[] args = new Object[]{packageName};
            // Level 6 is Log.ERROR, so the message is formatted only when error logging is enabled
            // for the "PlayCore" tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", ReviewLogger.format(logger.tag, "error requesting in-app review for %s", args), e);
            }

            // trySetException does nothing if the source has already completed, so a failure that
            // races the callback cannot throw here.
            source.trySetException(new RuntimeException(e));
        }

    }
}

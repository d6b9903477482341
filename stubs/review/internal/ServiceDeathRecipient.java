/* Stand-in for Play Core's internal death recipient (shrunk) of the review service binder; a death fails the waiting requests. */
package review.internal;

import android.os.IBinder;

public class ServiceDeathRecipient implements IBinder.DeathRecipient {
    public final ReviewServiceConnection owner;

    public ServiceDeathRecipient(ReviewServiceConnection owner) {
        this.owner = owner;
    }

    @Override
    public void binderDied() {
        owner.failPendingCompletions();
    }
}

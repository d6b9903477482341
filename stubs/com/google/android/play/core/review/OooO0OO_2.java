/* Stand-in for Play Core's review-flow callback binder (shrunk name) that review.client.ReviewRequestTask passes to the service. */
package com.google.android.play.core.review;

import com.google.android.gms.tasks.TaskCompletionSource;

import review.client.ReviewClient;
import review.internal.ReviewBinderBase;

public class OooO0OO_2 extends ReviewBinderBase {
    public final ReviewClient client;
    public final TaskCompletionSource source;

    public OooO0OO_2(ReviewClient client, TaskCompletionSource source) {
        this.client = client;
        this.source = source;
    }
}

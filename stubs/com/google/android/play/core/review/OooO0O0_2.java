/* Stand-in for Play Core's review manager (shrunk name) that review.client.ReviewManagerFactory returns; it holds the client. */
package com.google.android.play.core.review;

import review.client.ReviewClient;

public class OooO0O0_2 {
    public final ReviewClient client;

    public OooO0O0_2(ReviewClient client) {
        this.client = client;
    }
}

/* Stand-in for Play Core's internal builder (shrunk) of the extras sent with a review request. */
package review.client;

import android.os.Bundle;

public final class ReviewRequestExtras {
    public static Bundle create() {
        return new Bundle();
    }
}

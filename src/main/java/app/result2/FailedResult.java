/*
 * Pending result built without a GoogleApiClient that always reports the Status given at
 * construction as its failed result.
 */
package app.result2;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class FailedResult<R extends Result> extends BasePendingResult<R> {
    public final Status status;

    public FailedResult(Status status) {
        super((com.google.android.gms.common.api.GoogleApiClient) null);
        this.status = status;
    }

    @Override
    public final R createFailedResult(Status status) {
        // The passed status is ignored, and the stored one is returned under an unchecked cast to
        // R.
        return (R) this.status;
    }
}

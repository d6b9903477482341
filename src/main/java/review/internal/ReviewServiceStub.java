/*
 * Abstract binder base for classes that implement IReviewService, with a zero flag constant.
 */
package review.internal;

public abstract class ReviewServiceStub extends BaseBinderStub implements IReviewService {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }
}

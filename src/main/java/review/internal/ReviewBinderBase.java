/*
 * Abstract binder base for the review side that adds nothing to BaseBinderStub.
 */
package review.internal;

public abstract class ReviewBinderBase extends BaseBinderStub { }

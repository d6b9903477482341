package app.function;

/**
 * Represents a function that accepts one argument and produces a result.
 * <p>
 * This is a functional interface whose functional method is {@link #apply(Object)}.
 *
 * @param <I> the type of the input to the operation
 * @param <O> the type of the result of the operation
 */
public interface Transformer<I, O> {
    /**
     * Applies this function to the given argument.
     *
     * @param t the function argument
     * @return the function result
     */
    O apply(I t);
}

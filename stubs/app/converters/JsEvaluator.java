/* Stand-in for a Compose animation internal the app had shrunk into its code, named by app/converters/TypedEvaluator, which no job uses; it declares nothing. */
package app.converters;

public interface JsEvaluator<T> {
}

/*
 * Gives JsEvaluator a separate type name, adding no members.
 */
package app.converters

interface TypedEvaluator<T> : JsEvaluator<T>

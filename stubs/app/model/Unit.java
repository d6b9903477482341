/* Stand-in for Kotlin's Unit under a renamed name (app/core's ConfigProvider returns it); it holds nothing. */
package app.model;

public final class Unit {
}

/*
 * Declares one resolve method that takes a boolean and returns Kotlin's Unit.
 */
package app.core;

import kotlin.Unit;

public interface ResolverInterface {
    Unit resolve(boolean signal);
}

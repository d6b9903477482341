/*
 * Single-method contract whose getSettings returns kotlin Unit, carrying no value.
 */
package app.core;

import kotlin.Unit;

public interface ConfigProvider {
    Unit getSettings();
}

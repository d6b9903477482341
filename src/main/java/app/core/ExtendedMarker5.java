/*
 * Extends SettingsProvider without adding any members of its own.
 */
package app.core;

public interface ExtendedMarker5 extends SettingsProvider {}

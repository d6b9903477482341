package app.core;

import app.model.Unit;

/**
 * Single-method source of the Unit returned as settings.
 */
public interface ConfigProvider {
    Unit getSettings();
}

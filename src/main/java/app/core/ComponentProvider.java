/*
 * Supplies a Connection, an m72 policy and a Registry to callers.
 */
package app.core;

import dramerex.m72;

public interface ComponentProvider {
    Connection getConnection();

    m72 getPolicy();

    Registry getRegistry();
}

/*
 * Extends ValueResolver2 with four operations that take session, command or request objects and
 * return untyped results.
 */
package app.core;

import dramerex.jy0;
import dramerex.tx0;
import dramerex.x60;

public interface SessionController extends ValueResolver2 {
    Object createSession(jy0 session);

    Object dispatchCommand(tx0 command);

    Object resolveRequest(x60 request);

    Object releaseSession(jy0 session);
}

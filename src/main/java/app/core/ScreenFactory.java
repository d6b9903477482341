/*
 * Factory contract that creates a named lookup from a request and a scope.
 */
package app.core;

import dramerex.d33;
import dramerex.z1;

public interface ScreenFactory {
  NamedLookup createScreen(d33 request, z1 scope);
}

/*
 * Single-method contract that maps an AdLoader and pk1 signals to a result.
 */
package app.core;

import dramerex.pk1;

public interface RequestHandler {

	Object handleRequest(AdLoader loader, pk1 signals);
}

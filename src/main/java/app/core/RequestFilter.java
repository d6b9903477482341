/*
 * Filter contract with separate allow and block checks on an rm2.
 */
package app.core;

import dramerex.rm2;

public interface RequestFilter {

    boolean isAllowed(rm2 request);

    boolean isBlocked(rm2 request);
}

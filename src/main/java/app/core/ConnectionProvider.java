/*
 * CoreComponent subtype with two getters, one for a wf0 payload and one for a MapWrapper.
 */
package app.core;

import dramerex.wf0;

public interface ConnectionProvider extends CoreComponent {
    wf0 getPayload();

    MapWrapper getWrapper();
}

/*
 * Declares the contract for an ad loader: read its config, load a request, set a listener, reach
 * its adapter and Gson instance, read response info and destroy.
 */
package app.core;

import ads.core.AdResponseData;
import dramerex.fo2;
import dramerex.mi3;
import dramerex.z1;
import app.lang.UnitValue;

public interface AdManager {
    mi3 getAdConfig();

    Object loadAd(fo2 request);

    kotlin.Unit loadAdResult(fo2 request);

    void setListener(AdResponseData adResponseData);

    z1 getAdapter();

    void destroy();

    com.google.gson.OooO_2 getGson();

    AdResponseData getResponseInfo();
}

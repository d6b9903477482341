/*
 * Discovery filter that flags Samsung media renderers not reporting Tizen, and ignores every
 * discovery event.
 */
package app.core;

import app.discovery.DiscoveryClient;
import app.discovery.DiscoveryEvent;

import com.connectsdk.discovery.DiscoveryFilterable;
import com.connectsdk.service.config.ServiceDescription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SamsungRendererFilter implements DiscoveryFilterable, DiscoveryClient.Listener {
  @Override
  public void onEvent(DiscoveryEvent event) {
  }

  @Override
  public boolean willFilter(ServiceDescription serviceDescription) {
    String secondProductCap = serviceDescription.getSecondProductCap();
    String manufacturer = serviceDescription.getManufacturer();
    String serviceFilter = serviceDescription.getServiceFilter();
    boolean filterStr = serviceFilter.equals("urn:schemas-upnp-org:device:MediaRenderer:1");
    return filterStr && manufacturer != null && !manufacturer.isEmpty() && manufacturer.toUpperCase().contains("SAMSUNG") && secondProductCap != null && !secondProductCap.isEmpty() && !secondProductCap.toUpperCase().contains("TIZEN");
  }

  /**
   * Each call returns a new, empty synchronized list wrapping a fresh ArrayList.
   */
  public static List newSynchronizedList() {
    List item = new ArrayList();
    List list = Collections.synchronizedList(item);
    return list;
  }
}

/*
 * Serves two separate roles. As a discovery filter it accepts one exact service-filter URN. As a
 * component provider it delegates creation to AbtRegistrar.OooO00o. It also offers a small string
 * helper.
 */
package app.core;

import app.components.ComponentContainer;
import app.components.ComponentProvider;

import com.connectsdk.discovery.DiscoveryFilterable;
import com.connectsdk.service.config.ServiceDescription;
import com.google.firebase.abt.component.AbtRegistrar;

public final class ServiceFilter implements DiscoveryFilterable, ComponentProvider {
   /**
    * Example: num 7, prefix "v" and suffix "x" give a builder holding "v7x". The builder is
    * returned, not a String, so callers can keep appending.
    */
   public static StringBuilder concatParts(int num, String prefix, String suffix) {
      return new StringBuilder(prefix).append(num).append(suffix);
   }

   @Override
   public Object create(ComponentContainer container) {
      return AbtRegistrar.OooO00o(container);
   }

   @Override
   public boolean willFilter(ServiceDescription desc) {
      // Exact, case-sensitive match; a null filter on the description throws NullPointerException.
      return desc.getServiceFilter().equals("urn:lge-com:service:webos-second-screen:1");
   }
}

/* Stand-in for Digital Turbine Ignite's AIDL service interface (not served), named by ignite/service/AbstractIgniteServiceProxy, which no job uses; it does nothing. */
package com.digitalturbine.ignite.cl.aidl;

public interface IIgniteServiceAPI {
}

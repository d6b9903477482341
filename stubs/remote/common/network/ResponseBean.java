/* Stand-in for the Fire TV receiver's HTTP reply (the receiver is not reachable here), named by the Fire TV controller's
   response callbacks in cases no job of the app uses. Carries nothing. */
package remote.common.network;

public class ResponseBean {
}

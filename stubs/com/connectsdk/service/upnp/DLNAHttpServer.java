// Stand-in for Connect SDK's DLNAHttpServer (the SDK is not served): the DLNA event server a
// service may be built with; nothing here starts one.
package com.connectsdk.service.upnp;

public class DLNAHttpServer {
}

/*
 * Cancels a DLNA service's event subscriptions. For each service in the description whose event
 * URL gives a path, it sends UNSUBSCRIBE with the stored SID to the device's IP address and port.
 * The stored SID is removed from subscriptionIds only when the reply status is 200. Any other
 * status, or an exception, leaves the id in place.
 */
package app.roku;

import com.connectsdk.discovery.provider.ssdp.Service;
import com.connectsdk.etc.helper.HttpConnection;

import java.net.URI;
import java.util.List;

public final class UnsubscribeRunnable implements Runnable {
    public final DlnaService service;

    public UnsubscribeRunnable(DlnaService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        DlnaService dlnaService = this.service;

        List serviceList = dlnaService.serviceDescription.getServiceList();
        if (serviceList == null) {
            return;
        }
        // There is no thread switch here, unlike ResubscribeTask, so each request blocks whichever
        // thread calls run.
        for (int i = 0; i < serviceList.size(); i++) {
            String path = DlnaService.buildPath("/", ((Service) serviceList.get(i)).eventSubURL);
            if (path != null) {
                String str = (String) dlnaService.subscriptionIds.get(((Service) serviceList.get(i)).serviceType);
                try {
                    URI uri = new URI("http", "", dlnaService.serviceDescription.getIpAddress(), dlnaService.serviceDescription.getPort(), path, "", "");

                    HttpConnection connection = HttpConnection.newSubscriptionInstance(uri);
                    connection.setMethod(HttpConnection.Method.UNSUBSCRIBE);
                    connection.setHeader("SID", str);
                    connection.execute();
                    if (connection.getResponseCode() == 200) {
                        dlnaService.subscriptionIds.remove(((Service) serviceList.get(i)).serviceType);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

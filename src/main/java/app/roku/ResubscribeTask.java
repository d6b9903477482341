/*
 * Timer task that renews a DLNA service's event subscriptions. Each run hands the work to
 * Util.runInBackground. For every service in the description whose event URL gives a path, it
 * sends SUBSCRIBE to the device's IP address and port with the stored SID and a TIMEOUT header of
 * "Second-300". An exception is printed for that service and the loop moves on to the next.
 */
package app.roku;

import com.connectsdk.core.Util;
import com.connectsdk.discovery.provider.ssdp.Service;
import com.connectsdk.etc.helper.HttpConnection;

import java.net.URI;
import java.util.List;
import java.util.TimerTask;

public final class ResubscribeTask extends TimerTask {
    public final DlnaService service;

    public ResubscribeTask(DlnaService dlnaService) {
        this.service = dlnaService;
    }

    @Override
    public final void run() {
        Util.runInBackground(new Runnable() {
            @Override
            public final void run() {
                DlnaService dlnaService = service;

                List serviceList = dlnaService.serviceDescription.getServiceList();
                // With no service list there is nothing to renew.
                if (serviceList == null) {
                    return;
                }
                for (int i = 0; i < serviceList.size(); i++) {
                    String str = ((Service) serviceList.get(i)).eventSubURL;
                    String path = DlnaService.buildPath("/", str);
                    // When buildPath returns null, that service is skipped and its subscription is
                    // not renewed.
                    if (path != null) {
                        String str2 = (String) dlnaService.subscriptionIds.get(((Service) serviceList.get(i)).serviceType);
                        try {
                            URI uri = new URI("http", "", dlnaService.serviceDescription.getIpAddress(), dlnaService.serviceDescription.getPort(), path, "", "");

                            HttpConnection connection = HttpConnection.newSubscriptionInstance(uri);
                            connection.setMethod(HttpConnection.Method.SUBSCRIBE);
                            connection.setHeader("TIMEOUT", "Second-" + 300);
                            // The SID is looked up in subscriptionIds by serviceType. The response
                            // is never read, so the stored id is kept whatever the device replies.
                            connection.setHeader("SID", str2);
                            connection.execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }
}

/*
 * One listener type serves two callers, chosen by kind. Kind 0 finishes the app-listing chain with
 * an AppCountCallback as target. Any other kind treats target as a BraviaService and rebuilds its
 * service-info map from a JSON string. Both callbacks switch on kind, so target must have the type
 * its kind expects or the cast throws.
 */
package app.roku;

import com.connectsdk.core.Util;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MultiResponseListener implements ResponseListener {
    public final int kind;
    public final Object target;

    public MultiResponseListener(int i, Object appCountCallback) {
        this.kind = i;
        this.target = appCountCallback;
    }
    private void ignoreError(ServiceCommandError error){}

    @Override
    public void onSuccess(Object object) {
        switch (this.kind) {
            case 0: {
                List list = (List) object;
                AppListLoader appListLoader = ((AppCountCallback) this.target).parent;
                // Adds the last batch, then posts the whole accumulated list to the listener that
                // started the chain, including the entries AppListLoader added.
                appListLoader.parent.owner.getApplications().addAll(list);
                AppCountDelegate appCountDelegate = appListLoader.parent;
                Util.postSuccess(appCountDelegate.listener, appCountDelegate.owner.getApplications());
                return;
            }
            default:{
                if (object instanceof String) {
                    BraviaService braviaService = (BraviaService) this.target;

                    JSONArray parseResultArray = BraviaService.parseResultArray((String) object);
                    // A null or empty result leaves serviceInfoMap untouched.
                    if (parseResultArray != null && parseResultArray.length() != 0) {
                        try {
                            // Only element 0 of the parsed result is read, and it must itself be
                            // an array of objects.
                            JSONArray optJSONArray = parseResultArray.optJSONArray(0);
                            if (optJSONArray == null || optJSONArray.length() == 0) {
                                return;
                            }
                            HashMap hashMap = braviaService.getServiceInfoMap();
                            try {
                                // Clearing happens only once a non-empty inner array is found, so
                                // a missing or empty one keeps the old map. Each object is stored
                                // under its target field, and a repeated target keeps the last
                                // one; for example, [[{target:a},{target:b}]] maps a and b. If an
                                // element is not a JSONObject, the map keeps only the entries put
                                // before it.
                                hashMap.clear();
                                for (int i = 0; i < optJSONArray.length(); i++) {
                                    JSONObject jSONObject = (JSONObject) optJSONArray.get(i);
                                    hashMap.put(jSONObject.optString("target"), jSONObject);
                                }
                            } catch (Exception e) {
                                // malformed entries are ignored
                            }
                        } catch (Exception e) {
                            // malformed response is ignored
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onError(ServiceCommandError error) {
        switch (this.kind) {
            case 0:
                Util.postError(((AppCountCallback) this.target).parent.parent.listener, error);
                return;
            // Errors for non-zero kinds are dropped, and the service-info map stays as it was.
            default:
                return;
        }
    }
}

/*
 * A RemoteMediaClient request whose OooO0O0 builds a PAUSE JSON message with a fresh request id
 * and the channel's media session id. It sends the message on the client's zzaq channel and
 * registers this request's zzat callback.
 */
package cast.media.support;

import com.google.android.gms.cast.framework.media.OooO0o0_2;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.cast.internal.zzaq;
import com.google.android.gms.cast.internal.zzat;

import org.json.JSONException;
import org.json.JSONObject;

public final class PauseRequest extends OooO0o0_2 {
   public final RemoteMediaClient client;

   public PauseRequest(RemoteMediaClient client) {
      super(client, false);
      this.client = client;
   }

   public final void OooO0O0() throws zzao {
      zzaq channel = this.client.OooO0OO;
      zzat callback = this.OooO0OO();
      channel.getClass();
      JSONObject message = new JSONObject();
      long requestId = channel.OooO00o();

      try {
         message.put("requestId", requestId);
         message.put("type", "PAUSE");
         message.put("mediaSessionId", channel.OooOO0o());
      } catch (JSONException e) {
      }

      channel.OooO0O0(requestId, message.toString());
      // Registering under the same id lets the reply be matched to this request.
      channel.OooOO0O.OooO00o(requestId, callback);
   }
}

package androidx.lifecycle

import app.photos.picker.PickerSessionClient
import com.dalvevan.chromecast.cast.drive.picker.bean.PickingSession
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The Photos picker's reply to a new picking session: it goes to the session client; a failed call leaves no session. */
class OooO0O0_2(private val client: PickerSessionClient) : Callback<PickingSession> {
    override fun onResponse(call: Call<PickingSession>, response: Response<PickingSession>) {
        PickerSessionClient.handleSessionResponse(client, response)
    }

    override fun onFailure(call: Call<PickingSession>, t: Throwable) {
        t.message
    }
}

/*
 * Declares the Retrofit endpoints of the picking-session service: create a session, read a session
 * back by its ID, and page through the media items chosen in a session. Each method returns a Call
 * that the caller enqueues, and every path is relative to the base URL set when the Retrofit
 * instance is built.
 */
package app.photos.picker

import com.dalvevan.chromecast.cast.drive.picker.bean.MediaItemsBean
import com.dalvevan.chromecast.cast.drive.picker.bean.PickingSession
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

// ---------------------------------------------------------------------------
// Retrofit API 接口
// ---------------------------------------------------------------------------

interface PickerApi {
    @POST("v1/sessions")
    fun createSession(): Call<PickingSession>

    @GET("v1/sessions/{sessionId}")
    fun getSession(@Path("sessionId") sessionId: String): Call<PickingSession>

    /**
     * PickerSessionClient passes its stored page token, which is empty for the first page, and a
     * page size of 100.
     */
    @GET("v1/mediaItems")
    fun listMediaItems(
        @Query("sessionId") sessionId: String,
        @Query("pageToken") pageToken: String,
        @Query("pageSize") pageSize: Int
    ): Call<MediaItemsBean>
}

/*
 * Keeps the signed-in user's email and authorization result in process-wide fields, and fills the
 * email by calling a user-info endpoint with a bearer token. The request is enqueued on OkHttp's
 * own threads, so userEmail changes off the main thread some time after fetchUserEmail returns.
 * Readers see the earlier value until then, and a failed request or an unparsable reply leaves it
 * unchanged.
 */
package app.photos.picker

import android.util.Log
import com.google.android.gms.auth.api.identity.AuthorizationResult
import com.google.android.gms.common.api.Scope
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

/**
 *  UserEmailFetcher
 *  <p>
 *  获取用户的email。
 */
object UserEmailFetcher {
    var userEmail: String = ""

    var authorizationResult: AuthorizationResult? = null

    /**
     * The two scopes to request: read access to picked media items and the user's email address.
     */
    val requiredScopes = listOf(
        Scope("https://www.googleapis.com/auth/photospicker.mediaitems.readonly"),
        Scope("https://www.googleapis.com/auth/userinfo.email")
    )

    fun fetchUserEmail(token: String?) {
        // A null token returns at once and leaves userEmail as it was.
        if (token == null) return

        // The cloud.api.host system property, when set, replaces the default googleapis host.
        val request = Request.Builder()
            .url((System.getProperty("cloud.api.host")?.let { "https://$it/" } ?: "https://www.googleapis.com/") + "oauth2/v1/userinfo?alt=json")
            .addHeader("Authorization", "Bearer $token")
            .build()

        OkHttpClient().newCall(request).enqueue(object : Callback {
            // Network failures are ignored, and userEmail keeps its previous value.
            override fun onFailure(call: Call, e: IOException) {}
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // string() reads the whole body and closes it, so this branch needs no
                    // separate close.
                    val body = response.body?.string()
                    if (!body.isNullOrEmpty()) {
                        try {
                            val json = JSONObject(body)
                            // optString returns an empty string when the field is missing, so a
                            // reply without an email clears any earlier value.
                            userEmail = json.optString("email", "")
                        } catch (e: Exception) {
                            Log.e("GoogleAuthInterceptor", "Failed to parse user email", e)
                        }
                    }
                } else {
                    // The body of an unsuccessful reply is not read, so the response is closed
                    // here to release its connection.
                    response.close()
                }
            }
        })
    }

}

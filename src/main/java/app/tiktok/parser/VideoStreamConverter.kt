/*
 * Returns an AppUtilities constructed with 0 for every response body it is given.
 */
package app.tiktok.parser

import app.compose.state.BaseConverter
import okhttp3.ResponseBody

class VideoStreamConverter : BaseConverter(0) {

    override fun convertBody(responseBody: ResponseBody): Any {
        val mediaType = responseBody.contentType()
        val videoInputStream = responseBody.byteStream()
        return AppUtilities(0)
    }
}

/*
 * Checks that the picked-photos list asks for its next page only once the user scrolls near its
 * end. A local server answers by request path: it creates a session, reports the session's items
 * as set, returns a first page of 60 items with next page token p2, and returns a second page of
 * one item. Only second-page requests are recorded in pageRequests, so their count shows when
 * paging happened. The test lays the list out, checks that no page was asked for, drags the list,
 * lets the main looper run, and then waits for the adapter to hold all 61 items.
 */
package com.dalvevan.chromecast.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.google.android.gms.auth.api.identity.Identity
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ssdp.LoopbackNetwork
import java.time.Duration
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class GooglePhotosScrollTest {

    /**
     * Synchronized because the server handler appends from its own thread while the test reads the
     * size on the main thread.
     */
    private val pageRequests = Collections.synchronizedList(mutableListOf<String>())

    /** Google's picker service on this machine: 60 picked photos, then a second page of one. */
    private val cloud = LoopbackNetwork.cloudServer { request ->
        val item = { id: String -> """{"id":"$id","createTime":"2020-01-01T00:00:00Z","type":"PHOTO","mediaFile":{"baseUrl":"https://localhost/f/$id",
            "mimeType":"image/jpeg","filename":"$id.jpg","mediaFileMetadata":{"width":640,"height":480}}}""" }
        // The branches are tried in order. The p2 branch must come before the general mediaItems
        // prefix, because a p2 path also starts with that shorter prefix and would otherwise get
        // the 60-item page again.
        val path = request.path!!
        when {
            path == "/v1/sessions" -> MockResponse().setBody("""{"id":"s1","pickerUri":"https://localhost/pick","mediaItemsSet":false}""")
            path == "/v1/sessions/s1" -> MockResponse().setBody("""{"id":"s1","pickerUri":"https://localhost/pick","mediaItemsSet":true}""")
            // let returns the response, so recording the path and answering happen in one
            // expression.
            path.startsWith("/v1/mediaItems?sessionId=s1&pageToken=p2") -> pageRequests.add(path).let {
                MockResponse().setBody("""{"mediaItems":[${item("sunset")}]}""")
            }
            path.startsWith("/v1/mediaItems?sessionId=s1") ->
                MockResponse().setBody("""{"mediaItems":[${(0 until 60).joinToString(",") { item("p$it") }}],"nextPageToken":"p2"}""")
            else -> MockResponse().setResponseCode(404)
        }
    }

    @After
    fun down() {
        // Clears the token set by the test and stops the server after each test, so the next test
        // starts without either.
        Identity.accessToken = null
        cloud.shutdown()
        LoopbackNetwork.cloudDown()
    }

    @Test
    fun scrollingNearTheEndOfThePickedPhotosListsTheNextPage() {
        Identity.accessToken = "token"
        val screen = openPickedGooglePhotos(60)

        // Five rows of three show; the list is 20 rows long, so nothing more is asked for yet.
        val list = layOut(screen.binding.rvFileList, 600)
        // Idling lets any page load started by the first layout run before the request count is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, pageRequests.size)

        // The user drags the list up by ten rows and lets go.
        val t = SystemClock.uptimeMillis()
        val touch = { action: Int, time: Long, y: Float -> list.dispatchTouchEvent(MotionEvent.obtain(t, time, action, 540f, y, 0)) }
        // All events share down time t and x 540. Twelve moves 10 ms apart climb 100 px each, from
        // y 1500 to 300, and the up comes at t + 2000 ms at y 300.
        touch(MotionEvent.ACTION_DOWN, t, 1500f)
        (1..12).forEach { touch(MotionEvent.ACTION_MOVE, t + it * 10L, 1500f - it * 100f) }
        touch(MotionEvent.ACTION_UP, t + 2000L, 300f)
        // Two seconds of looper time let the scroll, and any fling it started, run to completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // The second page arrives over the network off the main thread, so the test polls until
        // the adapter holds 60 + 1 items.
        LoopbackNetwork.await { screen.photoAdapter.data.size == 61 }
        assertEquals("sunset.jpg", screen.photoAdapter.data.last().name)
        // Exactly one p2 request: scrolling further did not ask for the same page twice.
        assertEquals(1, pageRequests.size)
    }
}

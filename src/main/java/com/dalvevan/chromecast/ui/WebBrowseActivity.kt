/*
 * Runs an in-app web browser from which found videos are cast. A grid of site shortcuts and an
 * address field lead to pages in a web view, whose client comes from the view model and whose
 * chrome client and listeners are built around this activity and call back into its public
 * methods. The cancel, delete, start-page hint and refresh controls depend on the editMode flag,
 * the web view's URL and the address text. updateRefreshButton reads the result of the other two,
 * so it has to run after them. The mini player's visibility sets the bottom margins of the web
 * view and the navigation bar.
 */
package com.dalvevan.chromecast.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cast.controller.CastController
import b3.DeviceState
import c3.BackwardClickListener
import c3.BaseActivity
import c3.CancelClickListener
import c3.DeleteClickListener
import c3.ForwardClickListener
import c3.NavigationClickListener
import c3.QuickCastCloseListener
import c3.RecyclerScrollListener
import c3.RefreshClickListener
import c3.TitleBackClickListener
import c3.UrlEditorActionListener
import c3.WebChromeClientImpl
import c3.WebSourceClickListener
import c3.WebViewCallbackImpl
import c3.WebsiteClickListener
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.view.CustomWebView2
import com.dalvevan.chromecast.ui.view.MiniPlayerView
import com.dalvevan.chromecast.ui.view.TitleView
import com.dalvevan.chromecast.ui.view.WebSourceSelectDialog
import devicelist.CastDeviceType
import devicelist.DeviceRegistry
import g3.WebBrowseViewModel
import hi.MediaItem
import ki.AnimationUtils
import app.ui6.DecorViewWatcher
import com.google.android.gms.internal.cast.OooO0Oo_2
import remote.common.ui.BaseRcvAdapter
import remote.common.ui.BaseViewHolder
import t2.AnalyticsTracker
import t2.NavigateBackListener
import t2.SessionObserver
import u2.AppFeatureFlags
import v2.PlaybackManager
import w2.SourceObserver

class WebBrowseActivity : BaseActivity() {

    /**
     * The video last passed to castItem. It is kept even when no device is connected, so
     * startCasting can cast the same item once a connection exists.
     */
    var currentItem: MediaItem? = null
    /**
     * True while the address field is being edited. updateEditControls and updateStaticHint read
     * it, so changing it alone does not update the screen.
     */
    var editMode = false
    var sourceDialog: WebSourceSelectDialog? = null
    /**
     * Maps a view id to the view found for it. Entries live as long as the activity.
     */
    private var viewCache = mutableMapOf<Int, View>()
    override fun getLayoutId() = R.layout.activity_web_browse
    val viewModel by lazy {
        ViewModelProvider(this)[WebBrowseViewModel::class.java]
    }

    val websiteAdapter = BaseRcvAdapter(
        mapOf(WebsiteViewHolder::class.java to R.layout.view_website_item)
    )
    /**
     * Nine shortcuts shown in a grid of 3 columns, which gives three full rows. Each holds a
     * drawable id for its icon and the address it stands for.
     */
    val websites = arrayListOf(
        WebsiteItem(R.drawable.icon_youtube, "https://www.youtube.com/"),
        WebsiteItem(R.drawable.icon_twitch, "https://twitch.tv/"),
        WebsiteItem(R.drawable.icon_vimeo, "https://vimeo.com/"),
        WebsiteItem(R.drawable.icon_imdb, "https://www.imdb.com/"),
        WebsiteItem(R.drawable.icon_go_movies, "https://gomovies-online.cam/"),
        WebsiteItem(R.drawable.icon_dailymotion, "https://www.dailymotion.com/"),
        WebsiteItem(R.drawable.icon_nico, "https://www.nicovideo.jp/"),
        WebsiteItem(R.drawable.icon_google, "https://www.google.com/"),
        WebsiteItem(R.drawable.icon_yahoo, "https://www.yahoo.com/"),
    )
    var isReady = true
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, ahead of any view lookup.
        setTransitionAnimations(
            R.anim.slide_x_1_0,
            R.anim.slide_x_0_0,
            R.anim.slide_x_0_0,
            R.anim.slide_x_0_1
        )
        super.onCreate(savedInstanceState)
        // The event is logged only when the flags are loaded, not suppressed and enabled, and the
        // rate limit allows it for this activity. Any failed check skips the log silently.
        if ((AppFeatureFlags.isLoaded && !AppFeatureFlags.isSuppressed && AppFeatureFlags.webCastRequestEnabled) &&
            AppFeatureFlags.webCastRequestLimit.isAllowed(this)
        ) {
            AnalyticsTracker.logEvent("web_cast_request", null)
        }

        findViewCached<MiniPlayerView>(R.id.mini_player).attachActivity(this)
        DecorViewWatcher(this).layoutListener = OooO0Oo_2(this)
        findViewCached<TitleView>(R.id.title_view).leftImg.setOnClickListener(
            TitleBackClickListener(this)
        )
        findViewCached<TextView>(R.id.tv_cancel).setOnClickListener(
            CancelClickListener(this)
        )
        findViewCached<ImageView>(R.id.iv_delete).setOnClickListener(
            DeleteClickListener(this)
        )
        findViewCached<EditText>(R.id.et_url).setOnEditorActionListener(
            UrlEditorActionListener(this)
        )
        findViewCached<ImageView>(R.id.iv_refresh).setOnClickListener(
            RefreshClickListener(this)
        )
        findViewCached<ImageView>(R.id.iv_backward).setOnClickListener(
            BackwardClickListener(this)
        )
        findViewCached<ImageView>(R.id.iv_forward).setOnClickListener(
            ForwardClickListener(this)
        )
        findViewCached<ImageView>(R.id.iv_web_source).setOnClickListener(
            WebSourceClickListener(this)
        )
        findViewCached<ConstraintLayout>(R.id.cl_navigation).setOnClickListener(
            NavigationClickListener(this)
        )
        findViewCached<ImageView>(R.id.iv_quickcast_close).setOnClickListener(
            QuickCastCloseListener(this)
        )
        findViewCached<ConstraintLayout>(R.id.cl_quick_cast).setOnClickListener(
            NavigateBackListener(this)
        )
        // The adapter is attached before setDatas fills it with the nine shortcuts, and the
        // three-column grid manager follows.
        findViewCached<RecyclerView>(R.id.rv_websites).adapter = websiteAdapter
        websiteAdapter.setDatas(websites)
        findViewCached<RecyclerView>(R.id.rv_websites).layoutManager =
            GridLayoutManager(this, 3)
        websiteAdapter.setOnItemClickListener(WebsiteClickListener(this))
        findViewCached<RecyclerView>(R.id.rv_websites).addItemDecoration(
            RecyclerScrollListener(this, websiteAdapter)
        )

        findViewCached<MiniPlayerView>(R.id.mini_player)
            .addVisibilityListener(miniPlayerListener)
        // Applies the margin once for the mini player's current state, because the listener added
        // above only fires on later changes.
        updateMiniPlayerMargin(findViewCached<MiniPlayerView>(R.id.mini_player).visibility == View.VISIBLE)

        // A fresh web view has no history, so both arrows end up disabled. The explicit lines
        // below also disable the source button until a page reports something to cast.
        updateNavButtons()
        findViewCached<ImageView>(R.id.iv_backward).isEnabled = false
        findViewCached<ImageView>(R.id.iv_forward).isEnabled = false
        findViewCached<ImageView>(R.id.iv_web_source).isEnabled = false
        // Starts on the blank page, which updateUrlText and updateStaticHint treat as the start
        // screen.
        findViewCached<CustomWebView2>(R.id.web_view).loadUrl("about:blank")
        findViewCached<CustomWebView2>(R.id.web_view).webViewClient = viewModel.webClient
        // The callback is set on the view model's client, so page events from the shared client
        // reach this activity.
        viewModel.webClient.callback = WebViewCallbackImpl(this)
        findViewCached<CustomWebView2>(R.id.web_view).webChromeClient =
            WebChromeClientImpl(this)
        viewModel.inputLiveData.observe(this, SourceObserver(this))
        viewModel.sourceLiveData.observe(this, SessionObserver(this))
    }

    /**
     * Kept in a field so that onDestroy can remove the same instance it added.
     */
    val miniPlayerListener = object : MiniPlayerView.VisibilityListener {
        override fun onVisibilityChanged(isVisible: Boolean) {
            updateMiniPlayerMargin(isVisible)
        }
    }

    /**
     * Shows cancel and delete only in edit mode. It does not touch refresh, so callers must follow
     * it with updateRefreshButton.
     */
    fun updateEditControls() {
        if (editMode) {
            findViewCached<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
            findViewCached<ImageView>(R.id.iv_delete).visibility = View.VISIBLE
        } else {
            findViewCached<TextView>(R.id.tv_cancel).visibility = View.GONE
            findViewCached<ImageView>(R.id.iv_delete).visibility = View.GONE
        }
    }

    /**
     * Shows the current page URL in the address field, or clears it on the blank page.
     */
    fun updateUrlText() {
        if (findViewCached<CustomWebView2>(R.id.web_view).url == "about:blank") {
            findViewCached<EditText>(R.id.et_url).setText("")
        } else {
            findViewCached<EditText>(R.id.et_url)
                .setText(findViewCached<CustomWebView2>(R.id.web_view).url)
        }
    }

    /**
     * Refresh shows only when both cancel and the start-page hint are gone. For example, in edit
     * mode cancel is visible, so refresh hides; on the blank page, out of edit mode and with an
     * empty field, the hint is visible, so refresh hides as well.
     */
    fun updateRefreshButton() {
        if (findViewCached<TextView>(R.id.tv_cancel).visibility == View.GONE &&
            findViewCached<ConstraintLayout>(R.id.cl_static_hint).visibility == View.GONE
        ) {
            findViewCached<ImageView>(R.id.iv_refresh).visibility = View.VISIBLE
        } else {
            findViewCached<ImageView>(R.id.iv_refresh).visibility = View.GONE
        }
    }

    /** The screen's views through its binding, and the refresh under the names the handlers call. */
    val binding get() = requireBinding()

    fun updateNavigationButtons() = updateNavButtons()

    /** The keyboard is up (set by the layout listener); editing follows it in refreshViews. */
    @JvmField var keyboardShown = false

    /**
     * Copies the keyboard state into editMode but refreshes only cancel and delete; the hint and
     * refresh keep their last state.
     */
    fun refreshViews() {
        editMode = keyboardShown
        updateEditControls()
    }

    fun updateContent() = updateRefreshButton()

    /** A submitted address: the start page gives way to the page, whose loading shows at once. */
    fun onUrlSubmitted() = setHomeVisible(false)

    /**
     * Only makes the progress bar visible; nothing here hides it again.
     */
    fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * The order matters: the hint depends on editMode, and refresh depends on the visibility of
     * both cancel and the hint.
     */
    fun setEditorVisible(visible: Boolean) {
        editMode = visible
        updateEditControls()
        updateStaticHint()
        updateRefreshButton()
    }

    /**
     * Mirrors the web view's history, so it needs calling after each navigation to keep the arrows
     * in step.
     */
    fun updateNavButtons() {
        findViewCached<ImageView>(R.id.iv_backward).isEnabled =
            findViewCached<CustomWebView2>(R.id.web_view).canGoBack()
        findViewCached<ImageView>(R.id.iv_forward).isEnabled =
            findViewCached<CustomWebView2>(R.id.web_view).canGoForward()
    }

    /**
     * The start hint needs all three conditions: the blank page, no editing and an empty address
     * field. Typing a single character therefore hides it.
     */
    fun updateStaticHint() {
        if (findViewCached<CustomWebView2>(R.id.web_view).url == "about:blank"
            && !editMode && findViewCached<EditText>(R.id.et_url).text.isEmpty()
        ) {
            findViewCached<ConstraintLayout>(R.id.cl_static_hint).visibility = View.VISIBLE
        } else {
            findViewCached<ConstraintLayout>(R.id.cl_static_hint).visibility = View.GONE
        }
    }

    /**
     * Does nothing unless the panel is visible. It slides the panel 1000 px down over 200 ms,
     * keeping its current x offset, then sets it to GONE when the animation ends.
     */
    fun hideQuickCast() {
        if (findViewCached<ConstraintLayout>(R.id.cl_quick_cast).visibility == View.VISIBLE) {
            AnimationUtils.slideOut(
                findViewCached<ConstraintLayout>(R.id.cl_quick_cast),
                startX = findViewCached<ConstraintLayout>(R.id.cl_quick_cast).translationX,
                startY = 0f,
                endX = findViewCached<ConstraintLayout>(R.id.cl_quick_cast).translationX,
                endY = 1000f,
                duration = 200L,
                handleGone = true,
                listener = object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        findViewCached<ConstraintLayout>(R.id.cl_quick_cast).visibility =
                            View.GONE
                    }
                })
        }
    }

    /**
     * Loads the input when it is a web URL, otherwise searches it on Google.
     */
    fun loadInput(input: String) {
        // The casting request is logged only outside local mode and under the same flag and
        // rate-limit checks as in onCreate.
        if (!DeviceState.isLocalMode()) {
            if ((AppFeatureFlags.isLoaded && !AppFeatureFlags.isSuppressed && AppFeatureFlags.castingUrlRequestEnabled) &&
                AppFeatureFlags.castingUrlRequestLimit.isAllowed(this)
            ) {
                AnalyticsTracker.logEvent("casting_url_request", null)
            }
        }
        // Input that WEB_URL matches goes to loadUrl unchanged. Anything else becomes a search
        // query; for example "cast video" is encoded by Uri.encode as cast%20video.
        if (Patterns.WEB_URL.matcher(input).matches()) {
            findViewCached<CustomWebView2>(R.id.web_view).loadUrl(input)
            AnalyticsTracker.logEvent(
                "web_input_url",
                bundleOf("input_url" to input)
            )
        } else {
            findViewCached<CustomWebView2>(R.id.web_view).loadUrl("https://www.google.com/search?q=${Uri.encode(input)}")
            AnalyticsTracker.logEvent(
                "web_jump_to_search",
                bundleOf("search_text" to input)
            )
        }
    }

    /**
     * Casts a found video to the connected TV; CastController then opens WebPlayActivity. With no
     * TV connected the Connect screen opens, as the other tools do.
     */
    fun castItem(item: MediaItem) {
        // Stored before the connection check, so an item picked while disconnected waits for
        // startCasting.
        currentItem = item
        if (!DeviceRegistry.isConnected()) {
            ConnectActivity.start(this, CastDeviceType.CAST)
            return
        }
        CastController.castMedia(item, true)
    }

    /** Casts the video last picked. */
    fun startCasting() = currentItem?.let { castItem(it) }

    /** Task 12 of app.task.ActionRunnable: loads the address that waits in the view model. */
    fun runPendingAction() {
        // Does nothing while the view model holds no input value.
        viewModel.inputLiveData.value?.let { loadInput(it) }
    }

    // The members the merged page handlers (app/capture/CaptureHandler) call.
    fun loadUrl(url: String) = findViewCached<CustomWebView2>(R.id.web_view).loadUrl(url)

    /**
     * Only shows the web view; it neither loads nor refreshes anything.
     */
    fun showWebView() {
        findViewCached<CustomWebView2>(R.id.web_view).visibility = View.VISIBLE
    }

    /** The start page: the hint with the website shortcuts. */
    fun setHomeVisible(visible: Boolean) {
        findViewCached<ConstraintLayout>(R.id.cl_static_hint).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Uses the hint's current visibility as it stands, because updateStaticHint is not called
     * here.
     */
    fun refreshToolbar() {
        updateEditControls()
        updateRefreshButton()
    }

    fun setNavigationVisible(visible: Boolean) {
        if (visible) {
            findViewCached<ConstraintLayout>(R.id.cl_navigation).visibility = View.VISIBLE
        } else {
            findViewCached<ConstraintLayout>(R.id.cl_navigation).visibility = View.GONE
        }
    }

    /**
     * The visible mini player's realHeight becomes both bottom margins; for example, a height of
     * 180 px gives 180 on each, and hiding it sets both to 0.
     */
    fun updateMiniPlayerMargin(isVisible: Boolean) {
        val bottomMargin = if (isVisible) {
            val realHeight = findViewCached<MiniPlayerView>(R.id.mini_player).realHeight
            realHeight
        } else {
            0
        }
        (findViewCached<CustomWebView2>(R.id.web_view).layoutParams as ConstraintLayout.LayoutParams).let {
            // The params are written back only when bottomMargin differs from it.bottomMargin. Reassigning
            // layoutParams is what makes the view request a new layout.
            if (bottomMargin != it.bottomMargin) {
                it.bottomMargin = bottomMargin
                findViewCached<CustomWebView2>(R.id.web_view).layoutParams = it
            }
        }
        (findViewCached<ConstraintLayout>(R.id.cl_navigation).layoutParams as ConstraintLayout.LayoutParams).let {
            // The navigation bar gets the same margin and the same write-only-on-change rule as
            // the web view.
            if (bottomMargin != it.bottomMargin) {
                it.bottomMargin = bottomMargin
                findViewCached<ConstraintLayout>(R.id.cl_navigation).layoutParams = it
            }
        }
    }

    override fun onBackPressed() {
        // Back moves through the page history first and closes the quick-cast panel. The activity
        // itself closes only when no history is left.
        if (findViewCached<CustomWebView2>(R.id.web_view).canGoBack()) {
            findViewCached<CustomWebView2>(R.id.web_view).goBack()
            hideQuickCast()
        } else {
            super.onBackPressed()
        }
    }

    fun hideKeyboard() {
        //Hide soft keyboard
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            currentFocus?.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    /**
     * The two branches swap the title view's negated height between the second and fourth
     * arguments and keep the same 300 ms duration. The height is read at call time, so before
     * layout it is 0 and nothing moves.
     */
    fun animateTitleBar(show: Boolean) {
        if (show) {
            AnimationUtils.translate(
                findViewCached<ConstraintLayout>(R.id.container),
                0f, 0f, 0f, -findViewCached<TitleView>(R.id.title_view).height.toFloat(), 300L, true)
        } else {
            AnimationUtils.translate(
                findViewCached<ConstraintLayout>(R.id.container),
                0f, -findViewCached<TitleView>(R.id.title_view).height.toFloat(), 0f, 0f, 300L, true)
        }
    }

    /**
     * Changes the list only when the session's current item is a MediaItem. For ids 1, 2 and 3
     * with the current id 2, only the second item is selected; otherwise every flag is left as it
     * was.
     */
    fun markSelected(list: List<MediaItem>) {
        val playable = PlaybackManager.session.current()
        if (playable != null && playable is MediaItem) {
            list.forEach {
                it.selected = it.id == playable.id
            }
        }
    }

    var lastUrl: String = ""
    override fun onDestroy() {
        // Undoes both registrations made in onCreate before the base class is destroyed.
        findViewCached<MiniPlayerView>(R.id.mini_player)
            .removeVisibilityListener(miniPlayerListener)
        findViewCached<MiniPlayerView>(R.id.mini_player).attachActivity(null)
        super.onDestroy()
    }

    class WebsiteViewHolder(itemView: View) : BaseViewHolder<WebsiteItem>(itemView) {
        /**
         * Binds only the icon; the shortcut's url is not shown in the cell.
         */
        override fun bindView(data: WebsiteItem) {
            itemView.findViewById<ImageView>(R.id.iv_pic).setImageResource(data.icon)
        }
    }

    /**
     * Get the view instance if the cache exists
     */
    fun <T : View> findViewCached(resId: Int): T =
        (viewCache[resId] ?: findViewById<View>(resId)
            ?.also { viewCache[resId] = it }) as T

    companion object {
        const val DEFAULT_INDEX = 0
        const val REQUEST_CODE = 0
        const val currentMode = DEFAULT_INDEX

        @JvmStatic
        fun updateToolbar(activity: WebBrowseActivity) = activity.updateStaticHint()

        @JvmStatic
        fun onKeyboardHidden(activity: WebBrowseActivity) = activity.updateUrlText()
    }

    /**
     * icon is a drawable resource id; url is the address the shortcut stands for.
     */
    data class WebsiteItem(val icon: Int, val url: String)
}

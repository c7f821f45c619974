/*
 * Backs the Beamer notifications feed screen by exposing StateFlows for the feed URL, unread flag,
 * loading state, error text and close-button visibility. assetManager must be assigned before
 * setup, which caches the script to inject into the page. getNotificationFeedInfo fetches the
 * feed, compares its unread count with the one saved in user settings and publishes the URL. The
 * web client and JavaScript bridge report back through setLoadingState, onWebError and the
 * delegate callbacks. The view assigns onCloseAction and onReloadPage so the model can close or
 * reload it.
 */
package com.belremex.cccone.app.beamer

import android.content.res.AssetManager
import com.belremex.cccone.app.error.toFriendlyErrorMessage
import com.belremex.cccone.services.beamer.BeamerFeedResponse
import com.belremex.cccone.services.beamer.IBeamerFeedService
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.common.io.IOUtil
import java.nio.charset.Charset
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BeamerFeedViewModel(
    private val beamerFeedService: IBeamerFeedService,
    private val userSettingsService: UserSettingsService,
    private val networkConnectivityService: NetworkConnectivityService
): BeamerWebModelDelegate {

    // MARK: - State

    var assetManager: AssetManager? = null
    /**
     * Cache for the script: once it is non-null, getBeamerScript returns it without touching
     * assets, so assigning any string, even an empty one, skips loading.
     */
    var scriptText: String? = null

    /**
     * Passes itself as the delegate, so close events raised by the page's JavaScript arrive at
     * onWebCloseEvent and onWebCloseButtonNotFound here.
     */
    private var _beamerWebModel: BeamerWebModel = BeamerWebModel(this)
    var beamerWebModel: BeamerWebModel
        get() {
            return _beamerWebModel
        }
        set(value) {
            _beamerWebModel = value
        }

    /**
     * Stays empty until a feed response carries a non-blank URL.
     */
    private val urlFlow = MutableStateFlow("")
    val url: StateFlow<String> = urlFlow

    /**
     * Starts true and is only ever set to false, either when the unread count matches the saved
     * one or when the feed is closed.
     */
    private val isNewFlow = MutableStateFlow(true)
    val isNew: StateFlow<Boolean> = isNewFlow

    private val loadingStateFlow = MutableStateFlow(BeamerLoadingState.IsLoading)
    val loadingState: StateFlow<BeamerLoadingState> = loadingStateFlow

    private val errorMessageFlow = MutableStateFlow("")

    /** Error Message displayed in the error screen in case there is a failure loading the notifications feed web content */
    val errorMessage: StateFlow<String> = errorMessageFlow

    private val showCloseButtonFlow = MutableStateFlow(false)
    val showCloseButton: MutableStateFlow<Boolean> = showCloseButtonFlow

    /** Close action, invoked when the web content requests to close the notifications feed view */
    var onCloseAction: (() -> Unit)? = null

    /** Reload action, invoked so the WebView can reload the website */
    var onReloadPage: (() -> Unit)? = null

    // MARK: - Computed Properties

    /** CCC Beamer javascript script text to inject in Beamer Feed webview */
    fun getBeamerScript(): String {
        if (scriptText == null) {
            scriptText = loadBeamerScript()
        }
        // Throws if assetManager was still null, because loadBeamerScript then returns null and
        // nothing is cached.
        return scriptText!!
    }

    fun isDeviceOffline(): Boolean {
        return !networkConnectivityService.isDeviceOnline()
    }

    // MARK: - Events

    /** Prepares the view model: preloads the script and resets the loading and error state */
    fun setup() {
        // Preload the CCC-Beamer script
        getBeamerScript()
        setLoadingState(BeamerLoadingState.IsLoading)
        errorMessageFlow.value = ""
    }

    /** Performs the actual reading of the CCC-Beamer.js file */
    private fun loadBeamerScript(): String? {
        var retval: String? = null

        // Reads the whole asset using the default charset; with a null assetManager this block is
        // skipped and null is returned.
        assetManager?.let {am ->
            am.open("CCC-Beamer.js")?.use { inputStream ->
                val bytes = IOUtil.getBytesFromStream(inputStream)
                val content = String(bytes, Charset.defaultCharset())

                // An empty file is raised as an error rather than returned, so blank text read
                // from assets is never cached.
                if (content.isNotEmpty()) {
                    retval = content
                } else {
                    throw Exception("Unable to read CCC-Beamer.js")
                }
            }
        }

        return retval
    }

    suspend fun getNotificationFeedInfo(): BeamerFeedResponse {
        val notificationsResponse = beamerFeedService.getNotificationsFeed()
        val currentUnreadCount = notificationsResponse.count

        // check to see if there are new notifications
        val lastUnreadPostCount = userSettingsService.getSetting(
            "UnreadBeamerPostsCount.settingsKey",
            -1
        )

        // A missing key yields -1, so the first fetch never counts as already seen; for example,
        // saved 3 and response 3 sets isNew to false, while saved 3 and response 5 leaves it
        // unchanged.
        if (lastUnreadPostCount == currentUnreadCount)
            isNewFlow.value = false

        // Set new unread count
        userSettingsService.setSetting("UnreadBeamerPostsCount.settingsKey", currentUnreadCount)

        // Set notifications url
        if (!notificationsResponse.url.isNullOrBlank()) {
            // A blank or null URL keeps the previous value rather than clearing it.
            urlFlow.value = notificationsResponse.url
        }

        return notificationsResponse
    }

    fun onAnnouncementsFeedClosed() {
        isNewFlow.value = false
    }

    override fun onWebCloseButtonNotFound() {
        showCloseButtonFlow.value = true
    }

    override fun onWebCloseEvent() {
        onCloseAction?.invoke()
    }

    fun onWebError(exc: Exception) {
        // Falls back to the plain text "Error" only when the exception has neither a message nor a
        // localized message.
        setLoadingState(BeamerLoadingState.LoadingError)

        val errorMsg =
            if (exc.message != null || exc.localizedMessage != null) exc.toFriendlyErrorMessage() else "Error"

        errorMessageFlow.value = errorMsg
    }

    fun setErrorMessage(msg: String) {
        errorMessageFlow.value = msg
    }

    fun setLoadingState(state: BeamerLoadingState) {
        loadingStateFlow.value = state
    }

    // Reloads the page using a onReloadPage event.
    fun reloadBeamerWebView() {
        // Sets IsLoading first so the view shows loading before the reload callback runs; with no
        // callback assigned, only the state changes.
        setLoadingState(BeamerLoadingState.IsLoading)
        onReloadPage?.invoke()
    }
}

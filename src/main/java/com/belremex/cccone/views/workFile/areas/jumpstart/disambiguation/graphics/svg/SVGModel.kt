/*
 * Builds the JavaScript that loads an SVG into a web page and tracks which layers of that SVG are
 * selected. getJsFunc takes the SVG from the bundled asset when the URL contains "test.svg",
 * otherwise from svgCache, otherwise by download, and returns a loadSVG call. Page taps reach
 * postMessage, which toggles ids in selectedLayerId and, when interaction is enabled, sends a
 * drawColor call through onTapPath. svgRestApi must be assigned before any download runs.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg

import android.content.res.AssetManager
import android.webkit.JavascriptInterface
import com.belremex.cccone.app.net.CCCHttpException
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.SVGRestApi
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.io.IOUtil
import java.net.URL
import java.nio.charset.Charset
import java.util.Locale
import java.util.Scanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SVGModel(
    val id: String,
    var tag: Int,
    var selectedLayerId: MutableList<String> = mutableListOf(),
    val userInteractionEnabled: Boolean = false,
    val svgUrl: URL? = null,
    val svgId: String? = null
) {
    /**
     * Read only when a download is needed, so it may stay unassigned while the test asset or a
     * cached SVG is used.
     */
    lateinit var svgRestApi: SVGRestApi

    var assetManager: AssetManager? = null

    var svgCache: SVGCache? = null

    /** Occurs when there was an issue loading the page. */
    var onErrorLoading: ((Exception) -> Unit)? = null

    /** Invoked with the host URL when the page should be reloaded. */
    var onReloadPage: ((String) -> Unit)? = null

    /** Occurs after a path tapped, and changes in highlight are needed. */
    var onTapPath: ((String) -> Unit)? = null

    private val _loadingStateFlow = MutableStateFlow<WebViewLoadingState>(WebViewLoadingState.IsLoading)
    val loadingStateFlow: StateFlow<WebViewLoadingState>
        get() = _loadingStateFlow

    /**
     * The setter copies each value into _loadingStateFlow, so collectors of loadingStateFlow see
     * the same state as readers of this property.
     */
    var loadingState: WebViewLoadingState = WebViewLoadingState.IsLoading
        set(value) {
            field = value
            _loadingStateFlow.value = value
        }

    /** Used to load the sample svg from the test.svg asset */
    private suspend fun getSVGRawStringFromAsset() = withContext(Dispatchers.IO) {
        assetManager?.open("test.svg").use { input ->
            val svgRawString = String(IOUtil.getBytesFromStream(input!!), Charset.defaultCharset())

            // Empty asset content is thrown as a failure instead of being returned.
            if (svgRawString.isNotEmpty()) {
                svgRawString
            } else {
                throw Exception("Unable to read SVG raw string from test.svg file")
            }
        }

    }

    private suspend fun getSVGRawStringFromURL() = withContext(Dispatchers.IO) {
        // A null URL returns an empty string and sends no request.
        if (svgUrl == null) {
            ""
        } else {
            Tracer.traceDebugC("Jumpstart", "Downloading SVG (ID=$svgId) File from $svgUrl")
            val response = svgRestApi.downloadSVGFile(svgUrl.toString())

            if (response.isSuccessful && response.body() != null) {
                Tracer.traceDebugC("Jumpstart", "Successfully downloaded SVG (ID=$svgId) File from $svgUrl")
                val inputStream = response.body()!!.byteStream()
                Scanner(inputStream, "UTF-8").use { scanner ->
                    val svgRawString = scanner.useDelimiter("\\A").next()!!

                    if (svgRawString.isNotEmpty()) {
                        // Only non-empty downloads with an svgId are cached, which lets later
                        // getJsFunc calls skip the network.
                        svgId?.let { svgId -> svgCache?.cacheSVG(svgId, svgRawString) }
                        svgRawString
                    } else {
                        throw Exception("Unable to read SVG raw string from URL")
                    }
                }

            } else {
                // A non-success response, or a success with no body, is raised with its status
                // code and message.
                throw CCCHttpException(response.code(), response.message())
            }
        }
    }

    val hostUrl: String
        get() = "file:///android_asset/index.html"


    suspend fun getJsFunc(): String {
        val cachedSVG = svgId?.let { svgId -> svgCache?.getCachedSVG(svgId) }

        // Because the check runs on toString(), a null svgUrl reads as "null" and takes the cache
        // or download branch. The test branch also resets the selection, so tag 0 gives
        // ["Layer_1"].
        val svgRawString = if (svgUrl.toString().contains("test.svg")) {
            selectedLayerId = mutableListOf("Layer_${tag + 1}")
            getSVGRawStringFromAsset()
        } else {
            if (cachedSVG.isNullOrEmpty()) {
                getSVGRawStringFromURL()
            } else {
                Tracer.traceDebugC("Jumpstart", "Retrieved Jumpstart Graphics from cache for SVGId $svgId")
                cachedSVG
            }
        }

        // Escaping these items will remove any issues parsing the SVG Raw String
        val escapedRawSVGString = svgRawString.replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "")
            .replace("\t", "")
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again; it's becomes it\'s inside the single-quoted loadSVG argument.
        return String.format(
            Locale.getDefault(),
            "loadSVG('%s');",
            escapedRawSVGString
        )
    }

    val scriptContents: String
        get() {
            return assetManager?.open("SVGInteraction.js").use { input ->
                String(IOUtil.getBytesFromStream(input!!), Charset.defaultCharset()).apply {
                    // An empty script is treated as a read failure.
                    if (isEmpty()) throw Exception("Unable to read SVG javascript")
                }
            }

        }

    fun reloadPage() {
        // The state is set before the callback runs, so observers see IsLoading before the page at
        // hostUrl reloads.
        loadingState = WebViewLoadingState.IsLoading
        onReloadPage?.invoke(hostUrl)
    }

    fun highlightPaths() {
        // joinToString uses ", " by default, so ids a and b produce drawColor(['a',
        // 'b'],'#3875CC','#333333');.
        val ids = selectedLayerId.joinToString { "'$it'" }
        onTapPath?.invoke(
            String.format(
                Locale.getDefault(),
                "drawColor([%s],'%s','%s');",
                ids,
                "#3875CC",
                "#333333"
            )
        )
    }

    @JavascriptInterface
    fun postMessage(id: String) {
        // Called from page JavaScript: tapping a selected id removes it, and tapping any other id
        // adds it.
        if (selectedLayerId.contains(id)) {
            selectedLayerId.remove(id)
        } else {
            selectedLayerId.add(id)
        }

        // When interaction is disabled, the selection still changes but no highlight call is sent.
        if (userInteractionEnabled) {
            highlightPaths()
        }
    }
}

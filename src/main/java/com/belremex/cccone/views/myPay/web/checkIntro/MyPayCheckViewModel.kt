/*
 * Drives the web view for one payroll component. It fetches the component address through an inner
 * link view model, records it, and publishes the loading state through a flow. The screen sets the
 * reload callback, then calls reloadPage, which marks the state as loading, fetches the address
 * and hands it to that callback. PDF content arrives as base64 text and is decoded into byte
 * arrays in the file cache.
 */
package com.belremex.cccone.views.myPay.web.checkIntro

import android.util.Base64

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.services.payroll.IHRPayrollManagementService
import com.belremex.cccone.views.myPay.shared.MyPayCheckComponentType
import com.belremex.cccone.views.myPay.shared.MyPayWebLinkViewModel
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg.WebViewLoadingState
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.caching.SecureFileSystemCache

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Prefix that marks a data URL whose body is a base64-encoded PDF.
 */
const val PdfDataURL = "data:application/pdf;base64,"

class MyPayCheckViewModel(
    val type: MyPayCheckComponentType,
    val userSettingsService: UserSettingsService,
    val networkConnectivityService: NetworkConnectivityService,
    payrollManagementService: IHRPayrollManagementService,
    private val fsCache: SecureFileSystemCache<*>,
    val appViewModel: AppViewModel
)
{
    /**
     * Set by the screen. If it is null, a reload still fetches the address but loads nothing.
     */
    var onReloadPage: ((String) -> Unit)? = null
    var onErrorLoading: ((Exception) -> Unit)? = null

    val checkComponentLinkViewModel =
        MyPayWebLinkViewModel("", type, payrollManagementService, appViewModel)

    /**
     * The last address that getURL returned; it stays null until the first fetch succeeds.
     */
    var urlString: String? = null

    private val _loadingStateFlow = MutableStateFlow(WebViewLoadingState.IsLoading)
    /**
     * A read-only view, so only this class can change the state.
     */
    val loadingStateFlow get() = _loadingStateFlow as StateFlow<WebViewLoadingState>

    /**
     * A shortcut over the flow's value; each write is published to the flow's collectors.
     */
    var loadingState : WebViewLoadingState
        get()
        {
            return _loadingStateFlow.value
        }
        set(value)
        {
            _loadingStateFlow.value = value
        }

    /**
     * Returns the result of put, or false when decoding rejects bad base64 or the cache throws;
     * the error is traced.
     */
    fun cachePDFFile(pdfBase64: String, key: String): Boolean {
        return try {

            val byteArray = Base64.decode(pdfBase64, Base64.DEFAULT)
            // The cache is held with a star type, so this cast assumes it stores byte arrays.
            @Suppress("UNCHECKED_CAST")
            (fsCache as SecureFileSystemCache<ByteArray>).put(key, byteArray)

        } catch (exception: Exception) {
            Tracer.traceError(exception, "Failed to cache pdf file")
            false
        }
    }

    suspend fun getURL(): String{
        val url = checkComponentLinkViewModel.getClearComponentUrl()
        urlString = url

        return url
    }

    /**
     * The state is set to loading before the fetch, so observers see loading while the fetch runs.
     * If the fetch throws, the callback is skipped.
     */
    suspend fun reloadPage(){
        loadingState = WebViewLoadingState.IsLoading
        onReloadPage?.invoke(getURL())
    }

    /**
     * Inverts the connectivity check at the moment of the call.
     */
    fun isDeviceOffline(): Boolean {
        return !networkConnectivityService.isDeviceOnline()
    }
}

/*
 * Drives a web-based repair-methods screen. On creation it builds the first page URL from the
 * license, user id, vehicle, search term and a UTC timestamp, and from then on holds all screen
 * data in one RepairMethodsState flow. The host registers callbacks for printing, running scripts
 * and reloading, and the model invokes them. Page scripts report back through postMessage as JSON
 * envelopes, and the host reports navigation through onUrlChanged. Both paths sort a URL into
 * search results, article detail, main view or model selection, and update the loading, title and
 * search-bar flags to match.
 */
package com.belremex.cccone.views.repairMethods

import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.lifecycle.ViewModel
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.xrfmobile.services.environment.RepairMethodsConfig
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class RepairMethodsViewModel(
	private val repairMethodsService: IRepairMethodsService,
	private val repairMethodsCache: RepairMethodsCache,
	private val config: RepairMethodsConfig,
	private val appViewModel: AppViewModel,
	val analyticsService: IAnalyticsService,
	val networkConnectivityService: NetworkConnectivityService,
	val vehicle: Vehicle?,
	val workfileId: Long? = null,
	// Search term used when building the initial URL
	private val searchTerm: String? = null
) : ViewModel() {
	/**
	 * Every change replaces the whole state with a copy(), so collectors see each step as a new
	 * value.
	 */
	private val _uiState = MutableStateFlow(RepairMethodsState())
	val uiState = _uiState.asStateFlow()

	/**
	 * Host-registered callbacks stay null until set, and every call uses ?., so a call made before
	 * registration is dropped.
	 */
	private var onPrintHtml: (() -> Unit)? = null
	private var onRunScript: ((script: String) -> Unit)? = null
	private var onRunDetailScript: ((script: String) -> Unit)? = null
	private var onReloadPage: ((url: String) -> Unit)? = null

	/**
	 * Runs at construction so that baseUrl and initialUrl are already set, with isLoading true,
	 * before anything collects uiState.
	 */
	init {
		// Build the initial URL
		generateRepairMethodsUrl(searchTerm)
	}

	fun getOnPrintHtml(): (() -> Unit)? {
		return onPrintHtml
	}

	fun setOnPrintHtml(onPrintHtml: (() -> Unit)?) {
		this.onPrintHtml = onPrintHtml
	}

	fun getOnRunScript(): ((script: String) -> Unit)? {
		return onRunScript
	}

	fun setOnRunScript(onLoadScript: ((script: String) -> Unit)?) {
		this.onRunScript = onLoadScript
	}

	fun getOnRunDetailScript(): ((script: String) -> Unit)? {
		return onRunDetailScript
	}

	fun setOnRunDetailScript(onLoadDetailScript: ((script: String) -> Unit)?) {
		this.onRunDetailScript = onLoadDetailScript
	}

	fun getOnReloadPage(): ((url: String) -> Unit)? {
		return onReloadPage
	}

	fun setOnReloadPage(onReloadPage: ((url: String) -> Unit)?) {
		this.onReloadPage = onReloadPage
	}

	fun getScriptContents() : String {
		return repairMethodsService.scriptFileContents
	}

	fun setSearchInProgress(isSearchInProgress: Boolean) {
		_uiState.value = _uiState.value.copy(isSearchInProgress = isSearchInProgress)
	}

	// Build the Repair Methods URL from the given search term.
	private fun generateRepairMethodsUrl(searchTerm: String? = null): String {
		// The timestamp is formatted in UTC with a 12-hour clock and AM/PM marker, in the US
		// locale's digits and AM/PM text whatever the device locale.
		val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
		// Without this the device's own time zone would be used for the timestamp.
		simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
		val timestamp = simpleDateFormat.format(Date())
		val urlBuilder = RepairMethodsUrlBuilder()

		val request = GetRepairMethodsRequest(
			licenseNumber = appViewModel.selectedRfLicenseNumber,
			id = appViewModel.userId.toString(),
			vehicle = vehicle,
			timestamp = timestamp,
			searchTerm = searchTerm
		)
		val url = urlBuilder
			.setConfig(config)
			.setParams(request)
			.build()

		// A null search term is stored as "" so the search field always holds a string.
		_uiState.value = _uiState.value.copy(baseUrl = url, searchTerm = searchTerm ?: "", initialUrl = url, isLoading = true)

		return url
	}

	/**
	 * The state is updated first; if no reload callback is registered, only the state changes.
	 */
	fun reloadPage(url: String) {
		setBaseUrl(url)
		onReloadPage?.invoke(url)
	}

	fun setBaseUrl(url: String) {
		_uiState.value = _uiState.value.copy(baseUrl = url)
	}

	fun setTitle(title: String) {
		_uiState.value = _uiState.value.copy(title = title)
	}

	/**
	 * Clearing the article also resets the title. configureView(true) then sets isLoading to
	 * isSearchInProgress, so a search that is still loading keeps its spinner.
	 */
	fun navigateBackToMainView() {
		setSelectedArticleUrl(null)
		configureView(true)
		_uiState.value = _uiState.value.copy(didShowDetailView = false)
		onRunScript?.invoke("configureSideNavView();")
	}

	fun setSelectedArticleUrl(selectedArticleUrl: String?) {
		_uiState.value = _uiState.value.copy(selectedArticleUrl = selectedArticleUrl)

		// Reset the title when no article is selected
		if (selectedArticleUrl == null) {
			_uiState.value = _uiState.value.copy(title = "Repair Methods", isLoading = false)
		}
	}

	fun onSearchPressed() {
		analyticsService.trackEvent("Repair Methods", "rm_search", null)
		// mainUrl has any search term stripped, so a term is appended cleanly, e.g.
		// "…?vehicleId=7" with "door panel" gives "…?vehicleId=7&searchTerm=door%20panel".
		val searchUrl = uiState.value.mainUrl + "&searchTerm=" + Uri.encode(_uiState.value.searchTerm)
		// Repeating the same search loads nothing, but the analytics event above is still tracked.
		if (_uiState.value.lastSearchUrl == searchUrl) {
			return
		}
		// lastSearchUrl is how onUrlChanged later recognises the results page.
		_uiState.value = _uiState.value.copy(baseUrl = searchUrl, shouldClearSearchFocus = true, isSearchInProgress = true, lastSearchUrl = searchUrl, isLoading = true)
	}

	fun onSearchTermChanged(value: String) {
		_uiState.value = _uiState.value.copy(shouldClearSearchFocus = false, searchTerm = value)
	}

	private fun configureView(showSearchBar: Boolean = false) {
		// Keeps the loading indicator on only while a search is still running.
		_uiState.value = _uiState.value.copy(shouldShowSearchBar = showSearchBar, isLoading = _uiState.value.isSearchInProgress)
	}

	/**
	 * The side-nav script runs on every main-view load, but the state setup below runs only the
	 * first time, guarded by mainUrl.
	 */
	fun onMainUrlLoaded(url: String) {
		onRunScript?.invoke("configureSideNavView();")
		Tracer.traceDebugC("RepairMethods", "Repair methods main view loaded.  Reconfigured side nav view via script")

		if (_uiState.value.mainUrl != null) {
			// Main URL is already known
			return
		}

		_uiState.value = _uiState.value.copy(mainUrl = removeSearchTerm(url))
		cacheVehicleId(getQueryParamValue(url, "vehicleId"))
		// Counts a model selection only when the model-select page came before this first
		// main-view load.
		if (_uiState.value.didShowModelSelectView && _uiState.value.modelSelectUrl != null) {
			analyticsService.trackEvent("Repair Methods", "rm_model_select", null)
		}
	
		configureView(showSearchBar = true)
	}

	private fun cacheVehicleId(vehicleId: String?) {
		val cccRefId = vehicle?.cccRefID
		// Caches only when the URL carries a vehicleId and the vehicle has a cccRefID; these are
		// the key and value that onModelSelectLoaded reads back.
		if (vehicleId != null && cccRefId != null) {
			repairMethodsCache.setVehicleId(vehicleId, cccRefId)
		}
	}

	private fun showLoadingCloud() {
		_uiState.value = _uiState.value.copy(isLoading = true)
	}

	private fun hideLoadingCloud() {
		_uiState.value = _uiState.value.copy(isLoading = false)
	}

	// Returns true if a URL was programmatically changed
	private fun onModelSelectLoaded(baseUrl: String): Boolean {
		Tracer.traceDebugC("RepairMethods", "Repair methods select model view loaded")
		_uiState.value = _uiState.value.copy(didShowModelSelectView = true, modelSelectUrl = baseUrl)
		configureView()
	
		// Auto-selection happens at most once per view model. For example,
		// "…&vehicleIdChoices=1,2" with cached id 2 becomes "…&vehicleIdChoices=1,2&vehicleId=2".
		// That URL contains vehicleId=, so it is then handled as the main view.
		if (!_uiState.value.didAutoSelectModel) {
			val key = vehicle?.cccRefID ?: ""
			val cachedVehicleId = repairMethodsCache.getVehicleId(key)
			if (cachedVehicleId != null) {
				showLoadingCloud()
				val newUrl = "$baseUrl&vehicleId=$cachedVehicleId"
				Tracer.traceDebugC("RepairMethods", "Loading auto-selected vehicle model: url: $newUrl")
				_uiState.value = _uiState.value.copy(baseUrl = newUrl, didAutoSelectModel = true)
				return true
			}
		}
	
		return false
	}

	private fun onUrlChangedMessageReceived(message: UrlChangedMessage) {
		val url = message.url
		setBaseUrl(url)

		// Checked first, so a URL that carries both articleIdTrail= and vehicleId= is treated as a
		// detail view.
		if (url.contains("articleIdTrail=")) {
			// Detail view
			analyticsService.trackEvent("Repair Methods", "rm_show_details", null)
			// The spinner stays on until onUrlChanged reports this same URL and onDetailViewLoaded
			// clears it.
			_uiState.value = _uiState.value.copy(selectedArticleUrl = url, isLoading = true)
		} else if (url.contains("vehicleId=")) {
			// Main view
			onMainUrlLoaded(url)
		} else if (url.contains("vehicleIdChoices=")) {
			// Select model view
			onModelSelectLoaded(url)
		}
	}

	private fun getQueryParamValue(urlString: String, name: String): String? {
		// getQueryParameter returns the decoded value, or null when the parameter is absent.
		val uri = Uri.parse(urlString)
		return uri.getQueryParameter(name)
	}

	private fun onDetailViewLoaded() {
		Tracer.traceDebugC("RepairMethods", "Repair methods detail view loaded")
		_uiState.value = _uiState.value.copy(didShowDetailView = true, isLoading = false)
	}

	private fun onErrorMessageReceived(error: JavascriptErrorMessage) {
		if (error.error == "AuthenticationError") {

		}
	}

	private fun onDocumentHeaderChangedMessageReceived(message: DocumentHeaderChangedMessage) {
		// Ignore header changes until the detail view has been shown
		if (!_uiState.value.didShowDetailView) return

		_uiState.value = _uiState.value.copy(title = message.title)
	}

	private fun onPrintDocumentMessageReceived(message: PrintDocumentMessage) {
		onPrintHtml?.invoke()
	}

	/**
	 * Android calls JavaScript-interface methods on a background thread, not the main thread. The
	 * payload is itself a JSON string and is decoded a second time by type; unknown message types
	 * are ignored.
	 */
	@JavascriptInterface
	fun postMessage(message: String) {
		val jsmsg = Gson().fromJson(message, JavascriptMessage::class.java)
		when (jsmsg.messageType) {
			"UrlChangedMessage" -> onUrlChangedMessageReceived(Gson().fromJson(jsmsg.payload, UrlChangedMessage::class.java))
			"DocumentHeaderChangedMessage" -> onDocumentHeaderChangedMessageReceived(Gson().fromJson(jsmsg.payload, DocumentHeaderChangedMessage::class.java))
			"ErrorMessage" -> onErrorMessageReceived(Gson().fromJson(jsmsg.payload, JavascriptErrorMessage::class.java))
			"PrintDocumentMessage" -> onPrintDocumentMessageReceived(Gson().fromJson(jsmsg.payload, PrintDocumentMessage::class.java))
		}
	}

	fun onSearchBarFocused() {
		_uiState.value = _uiState.value.copy(shouldClearSearchFocus = false)
	}

	/**
	 * Exact matches against remembered URLs are tested before substring markers. Search results
	 * come first because they also contain vehicleId=, which would otherwise send them to the
	 * main-view branch.
	 */
	fun onUrlChanged(url: String) {
		setBaseUrl(url)

		if (url == _uiState.value.lastSearchUrl) {
			// Search results url
			configureView(showSearchBar = true)
			onRunScript?.invoke("configureSideNavView();")

			// Search has finished loading
			_uiState.value = _uiState.value.copy(isSearchInProgress = false)

			Tracer.traceDebugC("RepairMethods", "Repair methods search result view loaded.  Reconfigured side nav view via script")
		} else if (url == _uiState.value.selectedArticleUrl) {
			// Detail view
			onDetailViewLoaded()
		} else if (url == _uiState.value.mainUrl || url.contains("vehicleId=")) {
			// Main view
			onMainUrlLoaded(url)
		} else if (url == _uiState.value.modelSelectUrl || url.contains("vehicleIdChoices=")) {
			// Select model view
			onModelSelectLoaded(url)
		}
	}

	private fun removeSearchTerm(url: String): String {
		// Worked example: "a?vehicleId=7&searchTerm=x&page=2" finds the next "&" after the term
		// and gives "a?vehicleId=7&page=2". When the term is last, everything from "&searchTerm="
		// to the end is removed.
		val startIndex = url.indexOf("&searchTerm=", 0)
		val endIndex = url.indexOf("&", startIndex + 1)

		return when {
			startIndex == -1 -> {
				url
			}
			endIndex != -1 -> {
				url.removeRange(startIndex, endIndex).toString()
			}
			else -> {
				url.removeRange(startIndex, url.length).toString()
			}
		}
	}

	fun onClearSearch() {
		// Only the term is cleared; lastSearchUrl is kept, so searching the previous term again is
		// still skipped.
		onSearchTermChanged("")
	}

	fun isDeviceOffline() : Boolean {
		// Inverts the service's online flag.
		return !networkConnectivityService.isDeviceOnline
	}

	fun trackCloseDuringLoad() {
		analyticsService.trackEvent("Repair Methods", "rm_close_during_load", null)
	}
}

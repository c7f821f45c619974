/*
 * Shows one cached diagnostics scan report as three tabs (summary, modules, codes) in a pager
 * where swiping is turned off. On create, a coroutine reads the report id from the launching
 * intent and loads the report once through the cache. It then sets the toolbar title and only
 * after that builds the tabs, so a failed load leaves the screen without tabs. Later calls to the
 * listener getter reuse the stored report, and navToCodesTab lets a page switch to the codes tab.
 */
package com.belremex.cccone.views.diagnostic.history.report

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.belremex.cccone.R
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.cccone.app.ui.edgeToEdge.EdgeToEdgeUtil
import com.belremex.cccone.diagnostics.service.DiagnosticServiceError
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticsScanReport
import com.belremex.cccone.views.diagnostic.history.DiagnosticsCache
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.core.common.api.Tracer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch

class DiagnosticScanReportActivity : BaseRFActivity(), DiagnosticsScanReportListener {

    @Inject
    lateinit var diagnosticsCache: DiagnosticsCache

    private lateinit var viewPager: ViewPager2
    private lateinit var tabStateAdapter: TabStateAdapter
    /**
     * Stays null until a load succeeds, so after a failed load the next getter call tries the
     * cache again.
     */
    private var diagnosticsReport: DiagnosticsScanReport? = null

    @Inject
    lateinit var resources: ResourceResolver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diagnostic_scan_report)
        overridePendingTransition(com.belremex.framework.ui.R.anim.slide_in_bottom, com.belremex.framework.ui.R.anim.hold)
        // Loading suspends, so UI setup runs in a coroutine, while the transition and bar colours
        // are applied without waiting for it.
        launch { initializeUI() }
        EdgeToEdgeUtil.configureSystemBarsColor(this, R.color.primaryBlue, true)
    }

    private suspend fun initializeUI() {
        // checkNotNull throws IllegalStateException when loading failed; the error dialog has
        // already been shown, so setup stops with no title and no tabs.
        val diagnosticsReport = try {
            getDiagnosticsReport()
        } catch (e: IllegalStateException) {
            return
        }
        toolbar?.apply {
            title = diagnosticsReport.scanTitle
        }

        initTabs()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copies the id from the launching intent, falling back to 0 when the extra was never set.
        outState.putInt(DiagnosticScanReportActivity.reportIdKey, intent.getIntExtra(DiagnosticScanReportActivity.reportIdKey, 0))
    }

    override fun provideResourceResolver() = resources

    /**
     * Loads the report once per activity instance and caches it, so later calls from tabs reuse
     * it. Throws IllegalStateException when the cache lookup or a failure left it null.
     */
    override suspend fun getDiagnosticsReport(): DiagnosticsScanReport {
        if (diagnosticsReport == null) {
            val reportId = intent.getIntExtra(DiagnosticScanReportActivity.reportIdKey, 0)
            diagnosticsReport = loadCachedReport(reportId)
        }
        return checkNotNull(diagnosticsReport)
    }

    /**
     * Returns null instead of throwing. A missing entry or a thrown exception shows an error
     * dialog, while cancellation is traced and rethrown.
     */
    private suspend fun loadCachedReport(reportId: Int): DiagnosticsScanReport? =
        try {
            diagnosticsCache.loadReport(reportId) ?: run {
                appDialog.displayError(DiagnosticServiceError("Report not found in cache by id: $reportId"), "Failed to load Diagnostics Report")
                null
            }
        } catch (c: CancellationException) {
            Tracer.traceWarning("Loading diagnostics report $reportId was cancelled.")
            throw c
        } catch (e: Exception) {
            appDialog.displayError(e, "Failed to load Diagnostics Report")
            null
        }

    private fun initTabs() {
        tabStateAdapter = TabStateAdapter(this)

        //find our view pager layout and adapter and add them to the layout
        viewPager = findViewById<ViewPager2>(R.id.pager).apply {
            //scrolling should only be allowed with the tabs
            isUserInputEnabled = false
            // With three pages, a limit of 2 keeps every page attached from any position (from
            // page 0, pages 1 and 2 stay alive), so switching tabs keeps each page's state.
            offscreenPageLimit = 2
            adapter = tabStateAdapter
        }

        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)

        // Positions 0 to 2 must match the adapter's page order; any other position gets no title.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.summary_all_cap)
                1 -> tab.text = getString(R.string.modules_all_cap)
                2 -> tab.text = getString(R.string.codes_all_cap)
            }
        }.attach()

    }

    /**
     * Does nothing when canNav is false. Otherwise it animates to page 2, the codes tab, and
     * scrolls only if the name is non-empty and the stored fragment is a CodesFragment.
     */
    override fun navToCodesTab(moduleName: String?, canNav: Boolean) {
        if(canNav) {
            viewPager.setCurrentItem(2, true)
            val fragment = tabStateAdapter.fragmentArray[2]

            if (!moduleName.isNullOrEmpty()) {
                (fragment as? CodesFragment)?.scrollToSelectedModule(moduleName)
            }
        }
    }

    override fun finishAfterTransition() {
        super.finishAfterTransition()
        // Runs after the super call so the screen slides down while the previous one holds,
        // reversing the opening pair in onCreate.
        overridePendingTransition(com.belremex.framework.ui.R.anim.hold, com.belremex.framework.ui.R.anim.slide_out_bottom)
    }

    companion object {
        const val reportIdKey = "reportId"
    }
}

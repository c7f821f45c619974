/*
 * Shows the code list of a diagnostics scan report and handles taps on it. The host context must
 * implement DiagnosticsScanReportListener; its report and resource resolver build the view model
 * factory, and the view model is scoped to the activity. The adapter is built only after the view
 * is bound, in onActivityCreated. Expanding a row toggles it through the adapter and then scrolls
 * the row's bottom into view after layout, while a code link opens either repair methods or the
 * link URL.
 */
package com.belremex.cccone.views.diagnostic.history.report

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.SavedStateRegistryOwner

import com.belremex.cccone.R
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.databinding.FragmentDiagCodesBinding
import com.belremex.cccone.domainObjects.rfcloud.vehicle.Vehicle
import com.belremex.cccone.domainobjects.fromSharedVehicle
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.cccone.views.diagnostic.DiagnosticsRepairMethodsValidator
import com.belremex.cccone.views.repairMethods.IRepairMethodsService
import com.belremex.cccone.views.repairMethods.startRepairMethodsActivity
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.dependencyInjection.IInjector
import com.belremex.framework.ui.widget.CCCSnapLinearLayoutManager

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

class CodesFragment : Fragment(), CodesAdapter.CodesTabListener {
    companion object {

        fun newInstance(): CodesFragment {
            return CodesFragment()
        }
    }

    var listener: DiagnosticsScanReportListener? = null
    private val listCodes: RecyclerView get() = binding.listCodes
    private val noDtcCodesView: LinearLayout get() = binding.noDtcCodesView
    private var _binding: FragmentDiagCodesBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    var adapter: CodesAdapter? = null

    /**
     * Built on first use, blocking the calling thread while the listener's suspend calls run;
     * listener must already be set by onAttach or nulls are passed, and the context must be a
     * SavedStateRegistryOwner or the cast throws.
     */
    private val vmFactory: DiagnosticsCodesViewModelFactory by lazy {
        runBlocking {
            val diagnosticsReport = listener?.getDiagnosticsReport()
            val provideResourceResolver = listener?.provideResourceResolver()
            DiagnosticsCodesViewModelFactory(
                diagnosticsReport,
                provideResourceResolver,
                context as SavedStateRegistryOwner
            )
        }
    }

    private val viewModel: DiagnosticsScanReportCodesViewModel by lazy {
        // Activity scope means the factory is used only when no instance exists yet for this
        // activity.
        ViewModelProvider(requireActivity(), vmFactory).get(DiagnosticsScanReportCodesViewModel::class.java)
    }

    @Inject
    lateinit var analyticsService: IAnalyticsService

    @Inject
    lateinit var appViewModel: AppViewModel

    @Inject
    lateinit var repairMethodsService: IRepairMethodsService

    @Inject
    lateinit var clientFeatureService: IClientFeatureService

    @Inject
    lateinit var referenceDataService: ReferenceDataService

    override fun onAttach(context: Context) {
        // injector hook, as the app's other fragments with injected fields have
        if (context is IInjector) {
            // Fields are injected before super.onAttach, so they are set before any later
            // lifecycle step reads them.
            context.inject(this, context.daggerComponent)
        }
        super.onAttach(context)
        // A host that doesn't implement the listener makes attach fail with
        // IllegalArgumentException.
        listener = when (context) {
            is DiagnosticsScanReportListener -> {
                context
            }
            else -> {
                throw IllegalArgumentException("$context must implement DiagnosticsScanReportListener")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_diag_codes, container, false).apply {
            _binding = FragmentDiagCodesBinding.bind(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        adapter = CodesAdapter(viewModel, this, requireActivity())

        listCodes.layoutManager = CCCSnapLinearLayoutManager(listCodes.context)
        listCodes.adapter = adapter
        // Each time a row attaches, cell rows re-check ellipsizing; the safe cast skips other row
        // types.
        listCodes.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                (view as? DiagnosticsCodeCellView)?.checkEllipsized()
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })

        // Only ever shown here, never hidden again.
        if (viewModel.shouldDisplayEmptyState) noDtcCodesView.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row on return.
        adapter?.notifyDataSetChanged()
    }

    override fun onDetach() {
        this.listener = null

        super.onDetach()
    }

    override fun onExpandClicked(index: Int) {
        val dtc = viewModel.dtcViewModels[index]
        // Read before the toggle: a null saved state counts as the first expansion.
        val firstTimeExpanded = dtc.savedExpandedState == null
        adapter?.updateExpandState(index)
        // Read after the toggle on the same entry, so true means the row was just expanded.
        if (dtc.expanded) {
            scrollToBottomOfView(index, firstTimeExpanded)
        }
    }

    private fun scrollToBottomOfView(index: Int, firstTimeExpanded: Boolean) {
        // Waits for the next layout and then the next animation frame so the row has its expanded
        // height; if the row isn't laid out, findViewByPosition yields null and nothing scrolls.
        listCodes.postOnLayout {
            listCodes.postOnAnimation {
                listCodes.layoutManager?.findViewByPosition(index)?.let { child ->
                    scrollToBottomOfViewImpl(child)
                    if (firstTimeExpanded) {
                        // On a first expansion a second scroll runs one frame later.
                        listCodes.postOnAnimation { scrollToBottomOfViewImpl(child) }
                    }
                }
            }
        }
    }

    private fun scrollToBottomOfViewImpl(view: View) {
        val rect = Rect()
        view.getDrawingRect(rect)
        listCodes.offsetDescendantRectToMyCoords(view, rect)
        // Bottom of the row in list coordinates against the visible bottom, e.g. top 600, height
        // 300, list height 800 and scrollY 0 give 900 > 800, so it scrolls by 100.
        if (rect.top + rect.height() > listCodes.height + listCodes.scrollY) {
            val scrollTo = rect.top + rect.height() - listCodes.height - listCodes.scrollY
            listCodes.smoothScrollBy(0, scrollTo)
        }
    }

    // CodesAdapter.CodesTabListener
    override fun onDTCLinkClicked(vehicle: Vehicle?, code: String, url: String) {
        // Turns the shared vehicle into the domain vehicle that the feature check and validator
        // need.
        val convertedVehicle = com.belremex.cccone.domainobjects.Vehicle().fromSharedVehicle(vehicle)
        val shouldTriggerRepairMethods = repairMethodsService.isFeatureEnabled(convertedVehicle, appViewModel.hasRepairMethodsFeature(), clientFeatureService) {
            DiagnosticsRepairMethodsValidator(referenceDataService).validate(convertedVehicle)
        }
        // Both branches log an analytics event: repair methods start or link selection.
        if (shouldTriggerRepairMethods) {
            analyticsService.trackEvent("Repair Methods", "rm_start", "Diag Dash")
            val dtcCode = "$code DTC"
            Tracer.traceInfo("launch RepairMethods from ${CodesFragment::class.java.name}")
            context?.let {
                // A missing reference id is passed as empty and a missing year as 0; the code text
                // gets " DTC" appended.
                it.startRepairMethodsActivity(
                    vehicle!!.cccRefID ?: "",
                    vehicle.vin!!,
                    vehicle.year ?: 0,
                    vehicle.makeCode!!,
                    vehicle.modelName,
                    vehicle.engineName,
                    0L,
                    dtcCode
                )
            }
        } else {
            context?.let {
                // Without repair methods, the URL is opened by whatever app handles ACTION_VIEW.
                val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
                it.startActivity(intent)
            }
            analyticsService.trackEvent("Diagnostics", "dtc_link_selected", "", 1L)
        }
    }

    fun scrollToSelectedModule(moduleName: String) {
        val position = viewModel.indexOfModuleName(moduleName)
        // The position comes from indexOfModuleName and is passed on to smoothScrollToPosition
        // without a check.
        listCodes.smoothScrollToPosition(position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view isn't held.
        _binding = null
    }
}

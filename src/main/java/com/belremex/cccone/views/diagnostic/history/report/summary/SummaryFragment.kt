/*
 * Shows a diagnostic report's summary as expandable cards inside a scroll view, bound through data
 * binding to an activity-scoped summary view model. The host activity must act as the report
 * listener, which supplies the report and resource resolver that the view model factory needs.
 * When the view is created, the view model is bound and one property callback is attached to each
 * of the five card view models. When a card reports that it expanded, the fragment finds that
 * card's view and scrolls it fully into sight. The callbacks are removed and the binding is
 * cleared when the view is destroyed.
 */
package com.belremex.cccone.views.diagnostic.history.report.summary

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner

import com.belremex.cccone.R
import com.belremex.cccone.databinding.DiagnosticDetailSummaryOverviewCellBinding
import com.belremex.cccone.databinding.DiagnosticDetailSummaryRequestDetailsCellBinding
import com.belremex.cccone.databinding.DiagnosticDetailSummaryScanCellBinding
import com.belremex.cccone.databinding.DiagnosticDetailSummarySnapshotCellBinding
import com.belremex.cccone.databinding.DiagnosticDetailSummaryTechCellBinding
import com.belremex.cccone.databinding.FragmentDiagSummaryBinding
import com.belremex.cccone.views.diagnostic.history.report.DiagnosticsScanReportListener
import com.belremex.cccone.views.diagnostic.history.report.summary.overview.DiagnosticsReportSummaryOverviewViewModel
import com.belremex.cccone.views.diagnostic.history.report.summary.requestDetails.DiagnosticsReportSummaryRequestDetailsViewModel
import com.belremex.cccone.views.diagnostic.history.report.summary.scanInfo.DiagnosticsReportSummaryScanInfoViewModel
import com.belremex.cccone.views.diagnostic.history.report.summary.snapshot.DiagnosticsReportSummarySnapShotViewModel
import com.belremex.cccone.views.diagnostic.history.report.summary.techInfo.DiagnosticsReportSummaryTechViewModel
import com.belremex.framework.core.android.tools.ScreenUtil
import com.belremex.framework.core.android.tools.ViewUtil

import kotlinx.coroutines.runBlocking

class SummaryFragment : Fragment() {

    companion object {

        fun newInstance() = SummaryFragment()
    }

    private var _viewBinding: FragmentDiagSummaryBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    private val viewBinding get() = _viewBinding!!
    internal val scrollView: ScrollView get() = viewBinding.scrollView
    /**
     * Built on first use and blocks the calling thread until the listener returns the report. The
     * listener must already be set by onAttach, and the context must be the activity that
     * implements SavedStateRegistryOwner.
     */
    private val vmFactory by lazy {
        runBlocking {
            DiagnosticsScanReportSummaryViewModel.Factory(
                    context as SavedStateRegistryOwner,
                    listener!!.getDiagnosticsReport(),
                    listener!!.provideResourceResolver()!!
            )
        }
    }

    /**
     * Scoped to the activity, so the same instance outlives this fragment's view and can be shared
     * with other fragments of the activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), vmFactory)
                .get(DiagnosticsScanReportSummaryViewModel::class.java)
    }

    /** The listener for communication between child [Fragment]s and their container [Activity] */
    var listener: DiagnosticsScanReportListener? = null

    /**
     * Rejects any host that does not implement the listener, so later listener!! uses rely on this
     * check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is DiagnosticsScanReportListener) {
            listener = context
        } else {
            throw IllegalArgumentException("$context must implement DiagnosticsScanReportListener")
        }
    }

    override fun onDetach() {
        listener = null

        super.onDetach()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The inflated view is not attached to the container here; the fragment manager attaches
        // the returned root.
        _viewBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_diag_summary,
                container,
                false
        )

        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This first read of viewModel creates the factory and view model, so it must run after
        // onAttach has set listener.
        viewBinding.viewModel = viewModel
        viewBinding.listener = listener
        setCardCallbacksRegistered(true)
    }

    /**
     * Removes [propertyChangedCallback] from every card view model, then adds it back if
     * [registered]: it is registered with the view and removed in onDestroyView.
     */
    private fun setCardCallbacksRegistered(registered: Boolean) {
        viewModel.run {
            listOf(overviewViewModel, requestDetailsViewModel, scanViewModel, snapShotViewModel, techViewModel)
        }.forEach {
            // Removing first stops the callback from being registered twice if the view is created
            // again. Because the view models are activity-scoped, removing it also stops them from
            // holding this fragment after its view is gone.
            it.removeOnPropertyChangedCallback(propertyChangedCallback)
            if (registered) it.addOnPropertyChangedCallback(propertyChangedCallback)
        }
    }

    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            when (propertyId) {
                // Binding id of the expanded property
                16 -> {
                    // A sender that is not an expandable card, or a card that collapsed, is
                    // ignored.
                    val expandedVm = sender as? DiagnosticExpandableCardViewModel

                    if (expandedVm?.isExpanded == true) {
                        getChildViewForViewModel(expandedVm)?.let {
                            // The 100 ms delay lets the expanded card be laid out again before its
                            // bounds are read.
                            scrollView.postDelayed({
                                val rect = Rect()
                                // Converts a 10 dp margin to pixels. At density 3 this gives 30 px
                                // of space left below the card.
                                val buffer = ScreenUtil.convertDipToPixel(requireContext(), 10F).toInt()

                                it.getDrawingRect(rect)
                                // Moves the card's bounds into the scroll view's content
                                // coordinates, so they can be compared with scrollY.
                                scrollView.offsetDescendantRectToMyCoords(it, rect)

                                // If this view is off the screen, scroll it into view
                                if (rect.top + rect.height() > scrollView.height + scrollView.scrollY) {
                                    // Example: with a height of 1000, scrollY of 200, and a card
                                    // spanning 900 to 1300, the card's bottom (1300) is past the
                                    // visible bottom (1200). The scroll target is then 1300 + 30 -
                                    // 1000 = 330, which places the card's bottom 30 px above the
                                    // visible edge. A card that already fits does not scroll.
                                    val y = rect.top + rect.height() + buffer - scrollView.height
                                    scrollView.smoothScrollTo(0, y)
                                }
                            }, 100)
                        }
                    }
                }
            }
        }
    }

    /** Returns the [View] that corresponds to the provided [viewModel] */
    private fun getChildViewForViewModel(viewModel: DiagnosticExpandableCardViewModel?): View? {
        // Returns the first CardView below the scroll view whose binding class is paired with the
        // view model's class. It returns null when no card matches or when viewModel is null.
        return ViewUtil.getSubViewByClass(scrollView, CardView::class.java)
                .firstOrNull {
                    val binding = DataBindingUtil.getBinding<ViewDataBinding>(it)
                    binding is DiagnosticDetailSummaryOverviewCellBinding
                            && viewModel is DiagnosticsReportSummaryOverviewViewModel
                            || binding is DiagnosticDetailSummaryScanCellBinding
                            && viewModel is DiagnosticsReportSummaryScanInfoViewModel
                            || binding is DiagnosticDetailSummaryTechCellBinding
                            && viewModel is DiagnosticsReportSummaryTechViewModel
                            || binding is DiagnosticDetailSummaryRequestDetailsCellBinding
                            && viewModel is DiagnosticsReportSummaryRequestDetailsViewModel
                            || binding is DiagnosticDetailSummarySnapshotCellBinding
                            && viewModel is DiagnosticsReportSummarySnapShotViewModel
                }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // This runs while the binding still exists, so the view models stop notifying this
        // fragment before the binding reference is dropped.
        setCardCallbacksRegistered(false)
        _viewBinding = null
    }
}

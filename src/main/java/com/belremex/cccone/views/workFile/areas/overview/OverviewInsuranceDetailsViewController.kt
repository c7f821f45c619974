/*
 * Fragment that shows an insurance-details view model taken from its arguments bundle, inside a
 * single-fragment activity. Callers build the arguments with createArgsBundle, and
 * viewModelProvider reads them back by argumentBundleKey. After binding, the fragment sets up the
 * toolbar and a white status bar. Attaching to a SingleFragmentActivity registers a listener that
 * plays a slide-out to the right when the host finishes.
 */
package com.belremex.cccone.views.workFile.areas.overview

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.belremex.cccone.databinding.OverviewInsuranceDetailsViewBinding
import com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewInsuranceDetailsViewModel
import com.belremex.framework.core.android.tools.AndroidUtilKt
import com.belremex.framework.ui.R
import com.belremex.framework.ui.android.base.ActivityFinishListener
import com.belremex.framework.ui.android.base.BindingViewControllerFragment
import com.belremex.framework.ui.android.base.SingleFragmentActivity
import com.belremex.framework.ui.android.base.TraitToolbarViewController

/** Key for the insurance details view model in the arguments bundle. */
private const val INSURANCE_DETAILS_PARCEL_KEY = "key-overview-insurance-details"

class OverviewInsuranceDetailsViewController :
    BindingViewControllerFragment<OverviewInsuranceDetailsViewModel, OverviewInsuranceDetailsViewBinding>(),
    TraitToolbarViewController {
    /**
     * Gives the toolbar trait the fragment's activity, which is null while detached.
     */
    override val activity: Activity? get() = getActivity()

    // Play the slide-out transition when the hosting activity finishes.
    private val activityFinishListener = object : ActivityFinishListener {
        override fun onActivityFinishing() {
            activity?.overridePendingTransition(R.anim.hold, R.anim.slide_out_right)
        }
    }

    /**
     * Must equal the key used in createArgsBundle, or viewModelProvider finds nothing.
     */
    override val argumentBundleKey: String = INSURANCE_DETAILS_PARCEL_KEY

    /**
     * The !! fails when the bundle lacks the parcel.
     */
    override val viewModelProvider: () -> OverviewInsuranceDetailsViewModel = { viewModelBundleArgumentProvider()!! }

    override val onBind: (OverviewInsuranceDetailsViewBinding) -> Unit = { viewBinding ->
        viewBinding.viewModel = viewModel
    }

    override fun layoutResourceId(): Int = com.belremex.cccone.R.layout.overview_insurance_details_view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar title is taken from the view model and uses the shared details title color.
        configureToolbar(binding.toolbarBinding.toolbar,
            viewModel.title,
            OVERVIEW_DETAILS_TITLE_COLOR)

        AndroidUtilKt
            .configureStatusBarWithResources(requireActivity(), false, android.R.color.white)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar trait handles items first, and anything it declines goes to the base class.
        if (handleOptionsItemSelected(item)) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts other than SingleFragmentActivity get no finish listener and no slide-out
        // animation.
        if (context is SingleFragmentActivity) {
            context.listener = activityFinishListener
        }
    }

    companion object {
        /**
         * The view model must be Parcelable, and it is stored under the same key the fragment
         * reads.
         */
        fun createArgsBundle(viewModel: OverviewInsuranceDetailsViewModel): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(INSURANCE_DETAILS_PARCEL_KEY, viewModel)
            return bundle
        }
    }

}

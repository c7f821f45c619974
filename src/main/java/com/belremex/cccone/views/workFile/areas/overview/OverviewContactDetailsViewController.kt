/*
 * Fragment that shows a contact-details view model passed through its arguments bundle, hosted in
 * a single-fragment activity with slide transitions. startContactDetailsActivity packs the view
 * model under the bundle key with createArgsBundle and starts the host sliding in from the right.
 * The fragment reads the model back through argumentBundleKey and viewModelProvider, then binds it
 * along with a resource resolver. Once the view exists it sets up the toolbar and status bar. On
 * attach it registers a listener with the host so that finishing slides the screen out to the
 * right.
 */
package com.belremex.cccone.views.workFile.areas.overview

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.belremex.cccone.databinding.OverviewContactDetailsViewBinding
import com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewContactDetailsViewModel
import com.belremex.framework.core.android.tools.AndroidResourceResolver
import com.belremex.framework.core.android.tools.AndroidUtilKt
import com.belremex.framework.ui.R
import com.belremex.framework.ui.android.base.ActivityFinishListener
import com.belremex.framework.ui.android.base.BindingViewControllerFragment
import com.belremex.framework.ui.android.base.SingleFragmentActivity
import com.belremex.framework.ui.android.base.TraitToolbarViewController
import com.belremex.framework.ui.android.base.createIntentForSingleFragmentActivity
import android.app.Activity

/** Key for the contact details view model in the arguments bundle. */
private const val CONTACT_DETAILS_PARCEL_KEY = "key-overview-contact-details"

class OverviewContactDetailsViewController :
    BindingViewControllerFragment<OverviewContactDetailsViewModel, OverviewContactDetailsViewBinding>(),
    TraitToolbarViewController {
    /**
     * Satisfies the toolbar trait with the fragment's activity, which is null while detached.
     */
    override val activity: Activity? get() = getActivity()

    // Play the slide-out transition when the hosting activity finishes.
    private val activityFinishListener = object : ActivityFinishListener {
        override fun onActivityFinishing() {
            activity?.overridePendingTransition(R.anim.hold, R.anim.slide_out_right)
        }
    }

    /**
     * Must match the key that createArgsBundle writes under.
     */
    override val argumentBundleKey = CONTACT_DETAILS_PARCEL_KEY

    /**
     * The !! fails if the arguments lack the parcel, so the fragment must be created with
     * createArgsBundle.
     */
    override val viewModelProvider: () -> OverviewContactDetailsViewModel = { viewModelBundleArgumentProvider()!! }

    override val onBind: (OverviewContactDetailsViewBinding) -> Unit = { viewBinding ->
        viewBinding.viewModel = viewModel
        viewBinding.resolver = AndroidResourceResolver(requireActivity().application)
    }

    override fun layoutResourceId(): Int = com.belremex.cccone.R.layout.overview_contact_details_view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title comes from the parcelled view model and is shown in the shared details title
        // color.
        configureToolbar(binding.toolbarBinding.toolbar,
            viewModel.title,
            OVERVIEW_DETAILS_TITLE_COLOR)

        AndroidUtilKt
            .configureStatusBarWithResources(requireActivity(), false, android.R.color.white)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar trait gets the first chance to handle the item, and only unhandled items
        // reach the base class.
        if (handleOptionsItemSelected(item)) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a SingleFragmentActivity host receives the listener; other hosts finish without the
        // slide-out.
        if (context is SingleFragmentActivity) {
            context.listener = activityFinishListener
        }
    }

    companion object {
        fun createArgsBundle(viewModel: OverviewContactDetailsViewModel): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(CONTACT_DETAILS_PARCEL_KEY, viewModel)
            return bundle
        }
    }
}

fun Activity.startContactDetailsActivity(viewModel: OverviewContactDetailsViewModel) {
    val intent = createIntentForSingleFragmentActivity(
        OverviewContactDetailsViewController::class.java,
        OVERVIEW_DETAILS_THEME
    ) { OverviewContactDetailsViewController.createArgsBundle(viewModel) }

    // A negative request code makes this behave like startActivity, so no result is delivered
    // back.
    startActivityForResult(intent, -1)
    // The old screen holds in place while the new one slides in from the right.
    overridePendingTransition(R.anim.slide_in_right, R.anim.hold)
}

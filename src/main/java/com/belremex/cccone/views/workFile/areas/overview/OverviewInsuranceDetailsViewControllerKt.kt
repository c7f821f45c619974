/*
 * Opens the insurance details screen for a view model. It hosts
 * OverviewInsuranceDetailsViewController in a single-fragment activity with the overview details
 * theme, then slides it in from the right.
 */
package com.belremex.cccone.views.workFile.areas.overview

import android.app.Activity
import com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewInsuranceDetailsViewModel
import com.belremex.framework.ui.R
import com.belremex.framework.ui.android.base.createIntentForSingleFragmentActivity

private const val INSURANCE_DETAILS_PARCEL_KEY = "key-overview-insurance-details"

/**
 * Launches the insurance details screen for the given [viewModel].
 */
fun Activity.startInsuranceDetailsActivity(viewModel: OverviewInsuranceDetailsViewModel) {
    val argsProvider = {
        OverviewInsuranceDetailsViewController.createArgsBundle(viewModel)
    }

    // The request code -1 is negative, so this screen gets no onActivityResult callback when the
    // details screen finishes.
    startActivityForResult(
        createIntentForSingleFragmentActivity(
            OverviewInsuranceDetailsViewController::class.java,
            OVERVIEW_DETAILS_THEME,
            argsProvider
        ),
        -1
    )

    // Must come right after the start call so the new screen slides in while this one holds still.
    overridePendingTransition(
        R.anim.slide_in_right,
        R.anim.hold)
}

/*
 * Adds a conversion from the insurance card view model to its detail view model, reusing the
 * card's resolver, contact and claim.
 */
@file:JvmName("OverviewInsuranceViewModelKt")

package com.belremex.cccone.views.workFile.areas.overview.viewModels

import com.belremex.cccone.R

fun OverviewInsuranceViewModel.toInsuranceDetails(): OverviewInsuranceDetailsViewModel {
    return OverviewInsuranceDetailsViewModel.create(
        resolver.getString(R.string.title_activity_insurance_detail),
        contact,
        claim,
        resolver
    )
}

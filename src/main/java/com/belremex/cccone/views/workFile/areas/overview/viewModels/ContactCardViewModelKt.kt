/*
 * Turns a contact card view model into the contact details view model. It reuses the card's title,
 * contact and resource resolver, and adds the claim and the authorization service.
 */
@file:JvmName("ContactCardViewModelKt")

package com.belremex.cccone.views.workFile.areas.overview.viewModels

import com.belremex.cccone.domainobjects.Claim
import com.belremex.cccone.services.authorization.AuthorizationService
import java.text.NumberFormat

/**
 * Converts this view model to a [OverviewContactDetailsViewModel] instance.
 */
fun ContactCardViewModel.toContactDetails(
    authorizationService: AuthorizationService,
    claim: Claim
): OverviewContactDetailsViewModel {
    // A null isPrimaryCustomer counts as false. The currency and percent formats follow the
    // device's default locale.
    return OverviewContactDetailsViewModel.create(
            this.title,
            this.contact,
            claim,
            this.contact.isPrimaryCustomer ?: false,
            this.resolver,
            NumberFormat.getCurrencyInstance(),
            NumberFormat.getPercentInstance(),
            authorizationService)
}

/*
 * Analytics event recorded when a contact is viewed, labelled with that contact's label.
 */
package com.belremex.cccone.views.workFile.areas.overview.analytics

data class OverviewContactDetail(
    val contactLabel: String
) : OverviewEvent(
    "contact_viewed",
    contactLabel
)

/*
 * Callbacks for contact card actions: the card title callbacks plus taps on an email address or a
 * dialable phone number.
 */
package com.belremex.cccone.views.workFile.areas.overview.viewModels

import com.belremex.cccone.views.workFile.viewModels.WorkfileCardTitleDelegate

interface ContactCardDelegate : WorkfileCardTitleDelegate {
    fun onEmailClicked(emailAddress: String)
    fun onPhoneClicked(dialablePhoneNumber: String)
}

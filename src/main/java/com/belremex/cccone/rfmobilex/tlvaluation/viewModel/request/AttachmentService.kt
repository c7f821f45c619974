/*
 * Looks up the attachment service from Koin for the view model each time it is called.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request

import com.belremex.cccone.xrfmobile.services.attachment.IAttachmentService

import org.koin.core.component.get

internal fun TLValuationRequestViewModel.attachmentService() : IAttachmentService = get()

package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request

import com.belremex.cccone.xrfmobile.core.io.ISecureFileSystemCache

import org.koin.core.component.get

// Resolved from the component's own scope when it has one, otherwise from the root scope.
internal val TLValuationRequestViewModel.fileSystemCache: ISecureFileSystemCache
    get() = get()

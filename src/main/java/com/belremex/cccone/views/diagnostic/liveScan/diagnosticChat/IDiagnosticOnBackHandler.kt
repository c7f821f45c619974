package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.views.diagnostic.liveScan.IOnBackHandler

/**
 * A OnBackHandler for Diagnostics to ensure that we do not close
 * the diagnostics window without the proper user input.
 */
interface IDiagnosticOnBackHandler: IOnBackHandler {
    /**
     * Float anchor value that every diagnostic back handler must expose and allow to be
     * reassigned.
     */
    var decisiveAnchor: Float
}

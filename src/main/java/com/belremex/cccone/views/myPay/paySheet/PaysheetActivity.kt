package com.belremex.cccone.views.myPay.paySheet

import androidx.compose.runtime.compositionLocalOf

/**
 * Has no default, so reading it outside a provider fails at runtime with this error.
 */
val LocalPaysheetContext =
    compositionLocalOf<PaysheetContext> {
        error("No PaysheetContext provided")
    }

const val dashboardContextExtraKey = "DASHBOARD_CONTEXT_EXTRA_KEY"

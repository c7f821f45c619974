/*
 * Forwards a save request to the package-level save function, passing every dependency unchanged.
 * Its body is the same as saveAndDismissRefurbishment, so both entry points behave alike.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.refurbishments

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.detail.TLValuationRefurbishmentDetailViewModel
import com.belremex.framework.ui.android.ApplicationDialog

/**
 * Runs the detail view's save with the given dependencies.
 */
internal suspend fun saveRefurbishmentWithContext(
    viewModel: TLValuationRefurbishmentDetailViewModel,
    loadingView: LoadingViewController,
    isNavigating: MutableState<Boolean>,
    navController: NavHostController,
    context: Context,
    appDialog: ApplicationDialog
) {
    // No error handling happens here, so exceptions from save propagate to the caller. Arguments
    // are positional, and their order must track save's parameters.
    save(viewModel, loadingView, isNavigating, navController, context, appDialog)
}

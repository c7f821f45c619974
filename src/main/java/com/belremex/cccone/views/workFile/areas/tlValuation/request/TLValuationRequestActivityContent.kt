/*
 * Builds the refurbishment detail screen from a navigation entry. The route is decoded from the
 * back stack entry, its JSON string is parsed into a detail model, and that model is passed
 * through Koin as the constructor parameter of the detail view model.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.request

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.detail.TLValuationRefurbishmentDetailModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.detail.TLValuationRefurbishmentDetailViewModel
import com.belremex.cccone.views.workFile.areas.tlValuation.refurbishments.TLValuationRefurbishmentDetailView

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun AnimatedContentScope.TLValuationRequestActivityContent(backStackEntry: NavBackStackEntry) {
    val arguments = backStackEntry.toRoute<NavigationRoutes.RefurbishmentsDetailView>()
    // The lambda is remembered per route value, and parsing happens only when Koin invokes it, not
    // on every recomposition.
    val viewModelParams = remember(arguments) {
        { parametersOf(TLValuationRefurbishmentDetailModel.fromJson(arguments.modelJson)) }
    }
    TLValuationRefurbishmentDetailView(
        viewModel = koinViewModel<TLValuationRefurbishmentDetailViewModel>(
            parameters = viewModelParams
        )
    )
}

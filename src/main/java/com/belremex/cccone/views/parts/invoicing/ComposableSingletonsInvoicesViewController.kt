/*
 * Supplies the screen content for the vendor search navigation route. It decodes the route from
 * the back stack entry, rebuilds a VendorSearchModel from the route's JSON, and passes that model
 * to Koin as a parameter when it resolves VendorSearchViewModel for VendorSearchView.
 */
package com.belremex.cccone.views.parts.invoicing

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.vendorSearch.VendorSearchModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.vendorSearch.VendorSearchViewModel
import com.belremex.cccone.views.parts.invoicing.invoiceDetail.vendorSearch.VendorSearchView

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Suppress("KotlinConstantConditions")
@SuppressLint("ComposableNaming")
internal object ComposableSingletonsInvoicesViewControllerKt {
    /**
     * The lambda runs inside the navigation host's AnimatedContentScope. A new VendorSearch route
     * value produces a new parameter factory.
     */
    val vendorSearchEntry: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val vendorSearch = backStackEntry.toRoute<NavigationRoutes.VendorSearch>()
        // The parameter factory is remembered per route so the view model gets the model passed in the route
        val parameters = remember(vendorSearch) {
            { parametersOf(VendorSearchModel.fromJson(vendorSearch.modelJson)) }
        }
        VendorSearchView(viewModel = koinViewModel<VendorSearchViewModel>(parameters = parameters),)
    }
}

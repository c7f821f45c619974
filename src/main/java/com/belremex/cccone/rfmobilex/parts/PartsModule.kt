/*
 * Registers the invoicing view models and their factories with Koin for dependency injection.
 * Vendor search and invoice detail objects are plain factories, built fresh on each request from
 * injected services and caller-supplied parameters. The items list, list items and part detail
 * live in a named scope. They reach the owning invoice detail view model through the scope's
 * source, so that scope must be opened with an InvoiceDetailViewModel as its source.
 */
package com.belremex.cccone.rfmobilex.parts

import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.InvoiceDetailModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.InvoiceDetailModelFactory
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.InvoiceDetailViewModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.InvoiceScanDetailViewModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemViewModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemsModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemsViewModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.partDetail.PartDetailModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.partDetail.PartDetailViewModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.vendorSearch.VendorSearchModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.vendorSearch.VendorSearchModelFactory
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.vendorSearch.VendorSearchViewModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceList.InvoicesViewModel

import org.koin.core.qualifier.named
import org.koin.dsl.module

val partsModule = module {
    // ViewModel Factories
    factory {
        VendorSearchModelFactory(get(), get())
    }

    // ViewModels
    factory { parameter ->
        // the search model is optional
        val model = if (parameter.isNotEmpty()) parameter.get<VendorSearchModel>() else null
        // With no parameters passed, the view model gets a null model.
        VendorSearchViewModel(model, get(), get())
    }
    factory {
        InvoiceDetailModelFactory(get(), get(), get(), get())
    }
    factory {
        InvoicesViewModel(get(), get())
    }
    factory { parameter ->
        val model = parameter.get<InvoiceDetailModel>()
        // The cast registers this definition under InvoiceDetailViewModel, so callers resolve it
        // by that type instead of the concrete class.
        InvoiceScanDetailViewModel(model) as InvoiceDetailViewModel
    }

    // Every definition in this scope unwraps the scope source with !!, which throws if the scope
    // was opened without a source.
    scope(named(InvoicingScopes.invoiceDetail)) {
        // Create the all of the VM and their dependencies

        // items list
        scoped { parameter ->
            val model = parameter.get<InvoiceItemsModel>()
            // Because this is scoped, only the first call per scope instance builds it, and later
            // calls return that instance with their parameters unused.
            InvoiceItemsViewModel(model, getSource<InvoiceDetailViewModel>()!!)
        }

        // individual list items
        factory { parameters ->
            val model: InvoiceItemModel = parameters[0]
            // Parameters are read by position: the item model at 0, then its parent list at 1.
            val parentList: InvoiceItemsViewModel = parameters[1]
            InvoiceItemViewModel(model, parentList, getSource<InvoiceDetailViewModel>()!!)
        }

        // part detail
        factory { parameter ->
            val model = parameter.get<PartDetailModel>()
            val itemsVM = parameter.get<InvoiceItemsViewModel>()
            val isSiblingSwipeEnabled = parameter.get<Boolean>()
            val detailVM = getSource<InvoiceDetailViewModel>()!!
            // Finds the existing row view model by matching id in the list's current value, giving
            // null when no row matches.
            val itemVM = itemsVM.items.value.firstOrNull {
                it.model.value.id == model.id
            }
            PartDetailViewModel(
                model,
                itemVM,
                detailVM,
                isSiblingSwipeEnabled
            )
        }

    }
}

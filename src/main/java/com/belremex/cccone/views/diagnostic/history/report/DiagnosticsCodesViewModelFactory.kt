package com.belremex.cccone.views.diagnostic.history.report

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticsScanReport
import com.belremex.framework.core.android.tools.ResourceResolver

/**
 * This class defines a factory to create [DiagnosticsScanReportCodesViewModel] instances.
 *
 * Param report     This constructor is necessary to pass additional parameters to the view model at
 * construction time.
 *
 * Param resources  This is necessary to pass through to the underlying view model constructor.
 *
 * Param savedStateRegistryOwner      The owner of this factory.
 *
 * @see AbstractSavedStateViewModelFactory
 */
class DiagnosticsCodesViewModelFactory(
    private val report: DiagnosticsScanReport?,
    private val resources: ResourceResolver?,
    savedStateRegistryOwner: SavedStateRegistryOwner
) : AbstractSavedStateViewModelFactory(savedStateRegistryOwner, null) {

    /**
     * Creates a [DiagnosticsScanReportCodesViewModel] per the specification for the parent class.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle
    ): T {
        // The cast is unchecked: this always returns the codes view model, whatever modelClass
        // asks for, so the factory should only be used for that class.
        @Suppress("unchecked_cast")
        return DiagnosticsScanReportCodesViewModel(
            report?.modules ?: listOf(), report, resources, handle
        ) as T
    }
}

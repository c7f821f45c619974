package com.belremex.cccone.views.workFile.photoDetail.license

import androidx.lifecycle.LifecycleOwner

import com.belremex.cccone.databinding.WorkfilePhotoDetailLicenseLayoutBinding
import com.belremex.cccone.views.workFile.photoDetail.controller.IControlledBindingLayout
import com.belremex.framework.core.common.api.Tracer

/**
 * UI controller class that binds license detail view state information to the UI.
 *
 * @param binding The binding class for the UI view.
 * @param viewModel The view model we are binding.
 * @param lifeCycleOwner The lifecycle owner who is managing this UI.
 */
class LicensePlateBindingController(
    override val binding: WorkfilePhotoDetailLicenseLayoutBinding,
    override val viewModel: WorkfileLicensePlatePhotoDetailViewModel,
    override val lifeCycleOwner: LifecycleOwner) :
    IControlledBindingLayout<WorkfilePhotoDetailLicenseLayoutBinding, WorkfileLicensePlatePhotoDetailViewModel> {

    /**
     * @see IControlledBindingLayout.attach
     */
    override fun attach() {
        // Null states are skipped; only non-null states reach render.
        viewModel.state.observe(lifeCycleOwner) { state ->
            state?.also(this::render)
        }
    }

    /**
     * @see IControlledBindingLayout.detach
     */
    override fun detach() {
        // Removes every observer this owner registered on the state, not only the one added in
        // attach.
        viewModel.state.removeObservers(lifeCycleOwner)
    }

    /**
     * Updates the UI to reflect the current view state provided.
     */
    private fun render(state: WorkfileLicensePlatePhotoDetailViewState) {
        // The whole view state is written into the debug trace on every render.
        Tracer.traceDebug("rendering LicensePlateEditor UI view state: $state")
        // The editor receives the complete state each time, not only the fields that changed.
        binding.editor.setViewState(state)
    }
}

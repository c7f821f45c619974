/*
 * Shows the photo-required SOP item detail screen and forwards the complete button to its model,
 * which validates the photo and then either saves or reports an error. The view binding exists
 * only between onViewCreated and onDestroyView, where it is set back to null.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.photoRequired

import android.os.Bundle
import android.view.View
import com.belremex.cccone.R
import com.belremex.cccone.databinding.WorkFileChecklistSopitemDetailPhotorequiredBinding
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailBaseFragment

class SopItemPhotoRequiredDetailFragment: SopItemDetailBaseFragment<SopItemPhotoRequiredModel> {
    override val layoutRes: Int
        get() = R.layout.work_file_checklist_sopitem_detail_photorequired

    constructor() : super()
    constructor(vm: SopItemPhotoRequiredModel) {
        baseModel = vm
    }

    private var _binding: WorkFileChecklistSopitemDetailPhotorequiredBinding? = null
    /**
     * Throws if read outside that window, so it may only be used while the view exists.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = WorkFileChecklistSopitemDetailPhotorequiredBinding.bind(view)

        binding.completeBtn.setOnClickListener {
            // The model needs this fragment set before onComplete, so that it can show the
            // photo-required error on it.
            viewModel.fragment = this
            viewModel.onComplete(requireActivity)
        }
    }

    override fun onKeyboardVisibilityChanged(isKeyboardVisible: Boolean) {
        descriptionLabelVisibilityHandler(isKeyboardVisible)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}

/*
 * Shows an SOP item that needs a note before it can be completed. The Complete button points the
 * model at this fragment and calls onComplete. Keyboard visibility changes are passed to
 * descriptionLabelVisibilityHandler.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.noteRequired

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes

import com.belremex.cccone.R
import com.belremex.cccone.databinding.WorkFileChecklistSopitemDetailNoteRequiredBinding
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailBaseFragment

class SopItemNoteRequiredDetailFragment : SopItemDetailBaseFragment<SopItemNoteRequiredModel> {
    /**
     * Android needs this empty constructor to recreate the fragment, and that path leaves
     * baseModel unset.
     */
    constructor()
    constructor(vm: SopItemNoteRequiredModel) : super() {
        baseModel = vm
    }

    private var _binding: WorkFileChecklistSopitemDetailNoteRequiredBinding? = null
    /**
     * The binding is only valid between onViewCreated and onDestroyView, and reading it outside
     * that window throws.
     */
    private val binding get() = _binding!!

    @get:LayoutRes
    override val layoutRes: Int
        get() = R.layout.work_file_checklist_sopitem_detail_note_required

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        _binding = WorkFileChecklistSopitemDetailNoteRequiredBinding.bind(view)
        binding.completeBtn.setOnClickListener { viewModel.apply {
            fragment = this@SopItemNoteRequiredDetailFragment
            onComplete(requireActivity)
        }}
    }

    override fun onKeyboardVisibilityChanged(isKeyboardVisible: Boolean) {
        descriptionLabelVisibilityHandler(isKeyboardVisible)
    }

    override fun onDestroyView() {
        // The binding is cleared before super so it does not keep the destroyed view hierarchy
        // alive.
        _binding = null
        super.onDestroyView()
    }
}

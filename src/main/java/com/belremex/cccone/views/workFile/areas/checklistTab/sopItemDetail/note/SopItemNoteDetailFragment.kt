/*
 * Shows the note entry screen for one SOP item. Save points SopItemNoteDetailModel at this
 * fragment and calls saveAsync. Cancel calls endImmediately on sopItemActivity without saving, and
 * does nothing if sopItemActivity is null.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.note

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes

import com.belremex.cccone.R
import com.belremex.cccone.databinding.WorkFileChecklistSopitemDetailNoteViewBinding
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailBaseFragment

class SopItemNoteDetailFragment : SopItemDetailBaseFragment<SopItemNoteDetailModel> {
    /**
     * Android needs this empty constructor to recreate the fragment, and that path leaves
     * baseModel unset.
     */
    constructor()
    constructor(vm: SopItemNoteDetailModel) : super() {
        baseModel = vm
    }

    private var _binding: WorkFileChecklistSopitemDetailNoteViewBinding? = null
    /**
     * The binding is only valid between onViewCreated and onDestroyView, and reading it outside
     * that window throws.
     */
    private val binding get() = _binding!!

    @get:LayoutRes
    override val layoutRes: Int
        get() = R.layout.work_file_checklist_sopitem_detail_note_view

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        _binding = WorkFileChecklistSopitemDetailNoteViewBinding.bind(view)
        // The fragment is set on each click so that the model can call back to this screen, for
        // example with showNoteRequiredError.
        binding.saveButton.setOnClickListener { viewModel.apply {
            fragment = this@SopItemNoteDetailFragment
            saveAsync(requireActivity)
        }}
        binding.cancelButton.setOnClickListener { sopItemActivity?.endImmediately() }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}

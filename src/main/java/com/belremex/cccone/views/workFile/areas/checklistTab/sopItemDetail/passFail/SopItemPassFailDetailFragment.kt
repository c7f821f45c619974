/*
 * Shows a pass/fail screen for one SOP item and sends each button press to SopItemPassFailModel
 * after pointing the model's fragment at this instance. For YesNo items the same buttons are
 * relabelled Yes and No, but they still call onPass and onFail. Keyboard visibility changes are
 * passed to descriptionLabelVisibilityHandler.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.passFail

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes

import com.belremex.cccone.R
import com.belremex.cccone.databinding.WorkFileChecklistSopitemDetailPassfailBinding
import com.belremex.cccone.domainobjects.SopItemType
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailBaseFragment

class SopItemPassFailDetailFragment : SopItemDetailBaseFragment<SopItemPassFailModel> {
    constructor()
    /**
     * Android needs the empty constructor above to recreate the fragment, and only this
     * constructor sets baseModel.
     */
    constructor(vm: SopItemPassFailModel) : super() {
        baseModel = vm
    }

    private var _binding: WorkFileChecklistSopitemDetailPassfailBinding? = null
    private val binding get() = _binding!!

    @get:LayoutRes
    override val layoutRes: Int
        get() = R.layout.work_file_checklist_sopitem_detail_passfail

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        _binding = WorkFileChecklistSopitemDetailPassfailBinding.bind(view)

        // Any other item type keeps the button labels defined in the layout.
        if (viewModel.sopItem.sopItemType == SopItemType.YesNo) {
            binding.passBtn.setText(R.string.yes_all_caps)
            binding.failBtn.setText(R.string.no_all_caps)
        }

        binding.passBtn.setOnClickListener { viewModel.apply {
            // The fragment is set before onPass or onFail so the model can show the missing-note
            // error on this screen.
            fragment = this@SopItemPassFailDetailFragment
            onPass(requireActivity)
        }}
        binding.failBtn.setOnClickListener { viewModel.apply {
            fragment = this@SopItemPassFailDetailFragment
            onFail(requireActivity)
        }}
    }

    override fun onKeyboardVisibilityChanged(isKeyboardVisible: Boolean) {
        descriptionLabelVisibilityHandler(isKeyboardVisible)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}

/*
 * Shows the detail screen for a boolean SOP item by binding its layout to the view and wiring the
 * complete button. A tap hands this fragment to the model and then asks the model to complete,
 * which saves through the hosting activity. The binding lives only between onViewCreated and
 * onDestroyView, and keyboard visibility changes are passed to the base class's description label
 * handler.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.checkbox

import android.os.Bundle
import android.view.View
import com.belremex.cccone.R
import com.belremex.cccone.databinding.WorkFileChecklistSopitemDetailBooleanBinding
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailBaseFragment
import java.lang.ref.WeakReference

class SopItemBooleanDetailFragment : SopItemDetailBaseFragment<SopItemBooleanModel> {

    //<editor-fold desc="Constructors/Initializers">

    constructor() : super() {
    }

    /**
     * The no-argument constructor is the one the framework uses to recreate a fragment, while this
     * one attaches the model up front as baseModel.
     */
    constructor (vm: SopItemBooleanModel) : super() {
        this.baseModel = vm
    }

    //</editor-fold>

    override val layoutRes: Int
        get() = R.layout.work_file_checklist_sopitem_detail_boolean

    //<editor-fold desc="Properties">

    private var _binding: WorkFileChecklistSopitemDetailBooleanBinding? = null
    /**
     * Non-null accessor that throws if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!

    //</editor-fold>

    //<editor-fold desc="Lifecycle">

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = WorkFileChecklistSopitemDetailBooleanBinding.bind(view)

        // The listener holds the fragment only weakly, so a click after the fragment is gone finds
        // null and does nothing.
        val weakThis = WeakReference(this)
        binding.completeBtn.setOnClickListener {
            weakThis.get()?.let {
                (it.viewModel as SopItemBooleanModel).fragment = it
                it.viewModel.onComplete(it.requireActivity)
            }
        }

    }

    override fun onKeyboardVisibilityChanged(isKeyboardVisible: Boolean) {
        descriptionLabelVisibilityHandler(isKeyboardVisible)
    }

    override fun onDestroyView() {
        // Cleared before super so the binding is not held past the view's lifetime.
        _binding = null
        super.onDestroyView()
    }

    //</editor-fold>
}

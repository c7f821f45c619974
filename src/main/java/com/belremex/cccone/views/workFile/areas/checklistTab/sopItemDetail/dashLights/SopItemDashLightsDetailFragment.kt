/*
 * Shows the dash light grid for one sop item and toggles a light's selection on each tap. After
 * every change it restyles the notes field as required or optional, following the model's
 * isNoteRequired. onViewCreated binds the layout and gives the adapter the model's own dashLights
 * list. It then picks the note styling and wires the complete button, which passes this fragment
 * to the model before calling onComplete. The model uses that fragment to show note errors. The
 * view binding exists only from onViewCreated to onDestroyView, so every view accessor is usable
 * only in that window.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.dashLights

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.belremex.cccone.R
import com.belremex.cccone.databinding.WorkFileChecklistSopitemDetailDashlightsBinding
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailBaseFragment
import com.belremex.framework.core.android.tools.ColorResCache

class SopItemDashLightsDetailFragment : SopItemDetailBaseFragment<SopItemDashLightsModel>, AdapterView.OnItemClickListener {

    constructor() : super() {
    }

    /**
     * Stores the given model as baseModel; the no-argument constructor leaves it unset.
     */
    constructor(vm: SopItemDashLightsModel) : this() {
        this.baseModel = vm
    }

    override val layoutRes: Int
        get() {
            return R.layout.work_file_checklist_sopitem_detail_dashlights
        }

    /**
     * Null before onViewCreated and after onDestroyView; reading binding at those times throws.
     */
    private var _binding: WorkFileChecklistSopitemDetailDashlightsBinding? = null
    private val binding: WorkFileChecklistSopitemDetailDashlightsBinding
        get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

         _binding = WorkFileChecklistSopitemDetailDashlightsBinding.bind(view)

        // The adapter holds the same list instance as the model, so toggles made through
        // viewModel.dashLights are the items the grid shows.
        gridView.adapter =
            DashLightsGridAdapter(requireActivity, viewModel.dashLights)

        gridView.onItemClickListener = this
        // Returning false leaves the touch for the grid to handle as a click or scroll; the
        // keyboard is only hidden when the finger lifts.
        gridView.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP)
                requireActivity.keyboardManager.hideKeyboard()
            false
        }

        // Decided once here and again after every item click, since the rule depends on the
        // current selection.
        if (viewModel.isNoteRequired)
            requireNotes()
        else
            emptyNotesOK()

        // Sets the notes on the view if a sop item is marked complete.
        // The viewModel can have a 'null' note.
        var note = viewModel.note
        // A saved note is restored only when the item is already complete.
        if (note != null && viewModel.sopItemIsComplete)
            requireNotesEdit.setText(note)

        // The fragment is set first because onComplete reports a missing note through
        // fragment?.showNoteRequiredError().
        completeBtn.setOnClickListener {
            viewModel.fragment = this
            viewModel.onComplete(requireActivity)
        }
    }

    private val gridView: GridView get() = binding.gridView
    private val completeBtn: Button get() = binding.completeBtn
    private val notesErrorMessage: TextView get() = binding.notesErrorMessage
    private val nsvDash: NestedScrollView get() = binding.nsvDash

    /**
     * Marks the notes as mandatory with an asterisk hint. It installs a focus listener that, on
     * any focus change, hides the error message and resets the background. The hint is grey while
     * unfocused.
     */
    private fun requireNotes() {
        val edit: EditText = requireNotesEdit
        val ctx: Context = requireActivity

        requireNotesEdit.setHint(R.string.notesAsterisk)
        edit.background = ContextCompat.getDrawable(ctx, com.belremex.framework.ui.R.drawable.bkgd_comment)
        edit.onFocusChangeListener = View.OnFocusChangeListener { view, _ ->
            val editText = view as EditText?
            if (editText != null) {
                notesErrorMessage.visibility = View.INVISIBLE
                edit.background = ContextCompat.getDrawable(ctx, com.belremex.framework.ui.R.drawable.bkgd_comment)
                edit.setHintTextColor(ColorResCache.getOrResolve(ctx, R.color.grey68))
                if (notesErrorMessage.visibility == View.VISIBLE) {
                    edit.setHintTextColor(
                        ColorResCache.getOrResolve(
                            ctx,
                            R.color.indicator_red
                        )
                    )
                }
                // A focused field gets a blue hint; an unfocused one stays grey.
                if (editText.isFocused) {
                    edit.setHintTextColor(
                        ColorResCache.getOrResolve(
                            ctx,
                            R.color.primaryBlue
                        )
                    )
                }
            }
        }
    }

    /**
     * Makes notes optional again. A colour-state selector replaces the hand-set hint colours.
     */
    private fun emptyNotesOK() {
        val edit: EditText = requireNotesEdit
        val ctx: Context = requireActivity
        notesErrorMessage.visibility = View.INVISIBLE
        edit.setHint(R.string.notes)
        edit.background = ContextCompat.getDrawable(ctx, com.belremex.framework.ui.R.drawable.bkgd_comment)
        edit.setHintTextColor(
            ColorResCache.getColorStateList(
                ctx,
                com.belremex.framework.ui.R.color.comment_hint_color_selector
            )
        )
        // Removes the listener set by requireNotes so its recolouring no longer runs after
        // switching back to optional notes.
        edit.onFocusChangeListener = null
    }

    /**
     * Position indexes the same list the adapter shows. Flipping a light can change whether Other
     * is newly selected, so the note styling is recomputed.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val dashLight = viewModel.dashLights[position]
        dashLight.changeSelected(!dashLight.isSelected)
        if (viewModel.isNoteRequired)
            requireNotes()
        else
            emptyNotesOK()
    }

    /**
     * The scroll to the bottom is posted with a 10 ms delay rather than run at once.
     */
    override fun onKeyboardVisibilityChanged(isKeyboardVisible: Boolean) {
        if (isKeyboardVisible) {
            nsvDash.postDelayed(Runnable {
                nsvDash.fullScroll(View.FOCUS_DOWN)
            }, 10)
        }
    }

    /**
     * Cleared before super so no view references outlive the destroyed view.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}

/*
 * A filter panel for a bottom sheet that combines a chip group, a search box and a reset link, and
 * reports filter, keyword and reset actions to an optional Delegate. updateStates pushes saved
 * filters and a keyword into the views and then attaches the chip listeners. reset detaches those
 * listeners while it clears the chips, so the clearing never reaches the delegate, and then
 * attaches them again. The search box's end icon switches between a search glyph and a clear
 * button, depending on whether the box holds any non-blank text.
 */
package com.belremex.cccone.views.diagnostic.history.scan

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.core.view.children
import com.belremex.cccone.databinding.DiagnosticBottomsheetViewBinding
import com.belremex.framework.ui.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class BottomSheetFiltersView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : FrameLayout(ctx, attrs, defStyleAttr) {
    private val binding = DiagnosticBottomsheetViewBinding.inflate(LayoutInflater.from(ctx), this, true)
    val searchBox: EditText = binding.tietSearch
    private val filterGroup: ChipGroup = binding.filterGroup
    private val endIcon: ImageView = binding.endIcon
    private val filterAssignedToMe: Chip = binding.filterAssignedToMe
    private val reset: TextView = binding.reset
    private val scale = resources.displayMetrics.density
    /**
     * Density-scaled pixel padding for the icon; at density 2.0 this gives 7 * 2.0 = 14 px, and
     * searchPadding gives 18 px.
     */
    private val closePadding = (7 * scale).toInt()
    private val searchPadding = (9 * scale).toInt()
    var delegate: Delegate? = null

    interface Delegate {
        fun onFilterChecked(text: String, checked: Boolean)
        fun onResetClicked()
        fun onKeywordEntered(keyword: String)
    }

    fun hideAssignToMeFilter(isUserTechnician: Boolean) {
        filterAssignedToMe.visibility = if (isUserTechnician) View.GONE else View.VISIBLE
    }

    /**
     * Listeners are removed before clearCheck and restored afterwards, so unchecking the chips
     * does not hit the re-check branch. Setting the text to null also resets the end icon through
     * the TextWatcher.
     */
    private fun reset() {
        clearOnCheckedChangeListeners()
        filterGroup.clearCheck()
        setOnCheckedChangeListeners()
        searchBox.setText(null)
        delegate?.onResetClicked()
    }

    fun updateStates(filterList: List<String>, currentKeyword: String) {
        filterGroup.children.forEach { view ->
            val chip = view as Chip
            // A chip is checked only if its label appears exactly in filterList; with filters
            // ["Open"], only a chip labelled "Open" ends up checked.
            chip.isChecked = filterList.isNotEmpty() && filterList.contains(chip.text.toString())
        }

        // The keyword is stored with its first and last characters wrapping it; show only the inner text
        searchBox.setText(
            if (currentKeyword.isBlank())
                ""
            else
                currentKeyword.substring(1, currentKeyword.lastIndex)
        )
        // Puts the cursor after the restored text, or at 0 when the text is null.
        searchBox.setSelection(searchBox.text?.length ?: 0)
        setOnCheckedChangeListeners()
    }

    private fun setOnCheckedChangeListeners() {
        filterGroup.children.forEach { view ->
            val chip = view as Chip
            // Re-checking inside the listener fires this same listener again with isChecked true,
            // so the delegate still receives onFilterChecked for that chip.
            chip.setOnCheckedChangeListener { button, isChecked ->
                if (isChecked) {
                    delegate?.onFilterChecked(button.text.toString(), isChecked)
                } else {
                    // A chip can't be unchecked by tapping it again
                    chip.isChecked = true
                }
            }
        }
    }

    fun clearOnCheckedChangeListeners() {
        filterGroup.children.forEach { view -> (view as Chip).setOnCheckedChangeListener(null) }
    }

    init {
        reset.setOnClickListener {
            reset()
        }
        searchBox.imeOptions = EditorInfo.IME_ACTION_DONE
        searchBox.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Surrounding spaces are trimmed before reporting, and returning true consumes the
                // Done action.
                delegate?.onKeywordEntered(view.text.toString().trim())
                true
            } else {
                false
            }
        }
        searchBox.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrBlank()) {
                    endIcon.setPadding(searchPadding, searchPadding, searchPadding, searchPadding)
                    endIcon.setImageResource(R.drawable.ic_search)
                } else {
                    endIcon.setPadding(closePadding, closePadding, closePadding, closePadding)
                    endIcon.setImageResource(R.drawable.ic_close_24x24_gray)
                    // Clearing the text re-runs onTextChanged with empty input, which restores the
                    // search icon and its larger padding.
                    endIcon.setOnClickListener {
                        searchBox.setText(null)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }
}

/*
 * Renders one diagnostic trouble code row. bind copies a DTCViewModel into the inflated layout,
 * using the model's expandable and expanded flags to set visibility and line limits. It also
 * connects the expand footer and the underlined code link to the CodesTabListener. The listener is
 * kept in a field because the code link handler reads it only when tapped. checkEllipsized can
 * later reveal the expand footer that bind may have hidden.
 */
package com.belremex.cccone.views.diagnostic.history.report

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.belremex.cccone.app.ui.isEllipsized
import com.belremex.cccone.databinding.DiagnosticDetailCodeCellBinding
import com.belremex.cccone.views.diagnostic.history.report.CodesAdapter.CodesTabListener
import com.belremex.framework.ui.widget.CCCFrameLayout

/**
 * A simple cell view for the diagnostic history report tabbed codes view.
 * This is a lower-level view and is largely a wrapper for a
 * data-binding driver.
 */
class DiagnosticsCodeCellView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CCCFrameLayout(ctx, attrs, defStyle) {

    private val typeLabel: TextView
    private val codeDescription: TextView
    private val stampContainer: ConstraintLayout
    private val codeExpandFooter: LinearLayout
    private val stampValue: TextView
    private val triggered: TextView
    private val note: TextView
    private val codeExpandArrow: ImageView
    private val code: TextView
    /**
     * Property initializers and init blocks run in textual order, so binding must stay declared
     * above the init block that reads it.
     */
    private val binding: DiagnosticDetailCodeCellBinding = DiagnosticDetailCodeCellBinding.inflate(LayoutInflater.from(ctx), this, true)

    init {
        typeLabel = binding.typeLabel
        codeDescription = binding.codeDescription
        stampContainer = binding.stampContainer
        codeExpandFooter = binding.codeExpandFooter
        stampValue = binding.stampValue
        triggered = binding.triggered
        note = binding.note
        codeExpandArrow = binding.codeExpandArrow
        code = binding.code
    }

    private var listener: CodesTabListener? = null

    /**
     * Binds the specific [DTCViewModel] for this cell item.
     *
     *@param dtc The view-model to bind.
     *@param listener
     * Listener for expand and code link clicks.
     *@param index The position in the adapter of this view.
     */
    fun bind(dtc: DTCViewModel, listener: CodesTabListener, index: Int) {
        // The code link handler reads this field at tap time, while the expand footer captures the
        // listener parameter directly.
        this.listener = listener
        // When the code is null or empty, the text and click listener are cleared.
        code(dtc)
        typeLabel.setText(dtc.statusType)
        codeDescription.text = dtc.dtc?.description
        // The timestamp area shows only when the row can expand and is currently expanded.
        stampContainer.visibility = if (dtc.isExpandable && dtc.expanded) {
            VISIBLE
        } else {
            GONE
        }
        codeExpandFooter.visibility = if (dtc.isExpandable) VISIBLE else GONE
        // A collapsed or non-expandable row clips the description to 2 lines, and an expanded one
        // lifts the limit.
        codeDescription.maxLines = if (dtc.isExpandable && dtc.expanded) {
            Int.MAX_VALUE
        } else {
            2
        }
        // A blank stamp clears the text and hides both the stamp value and the triggered label.
        stampValue.text = if (dtc.stampValue.isNotBlank()) {
            dtc.stampValue
        } else {
            null
        }
        stampValue.visibility = if (dtc.stampValue.isNotBlank()) {
            VISIBLE
        } else {
            GONE
        }
        triggered.visibility = if (dtc.stampValue.isNotBlank()) {
            VISIBLE
        } else {
            GONE
        }
        // The provider annotation becomes the note, and a null or empty annotation hides the note
        // entirely.
        note.text = if (dtc.dtc?.providerAnnotation.isNullOrEmpty()) {
            null
        } else {
            dtc.dtc?.providerAnnotation
        }

        note.visibility = if (dtc.dtc?.providerAnnotation.isNullOrEmpty()) {
            GONE
        } else {
            VISIBLE
        }

        // The arrow points one way at 90 degrees when expanded and the opposite way at -90 degrees
        // when collapsed.
        codeExpandArrow.rotation = if (dtc.expanded) 90f else -90f

        // The captured index tells the listener which adapter position was tapped.
        codeExpandFooter.setOnClickListener { listener.onExpandClicked(index) }
    }

    /**
     * A null or empty code falls through to the run branch, so a reused cell keeps no earlier code
     * text or click action.
     */
    private fun code(vm: DTCViewModel) {
        vm.dtc?.code?.takeIf { it.isNotEmpty() }?.let { code ->
            val spanString = SpannableString(code).apply {
                // The underline covers the whole code, so "ABC" gets a span from 0 to 3.
                setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            this.code.setText(spanString)
            this.code.setOnClickListener {
                // The vehicle info is null when the model has no report.
                listener?.onDTCLinkClicked(
                    vm.report?.vehicleInfo, code, vm.codeSearchUrl
                )
            }
        } ?: run {
            this.code.text = null
            this.code.setOnClickListener(null)
        }
    }

    /**
     * Call this after bind, because bind sets the footer's visibility and would overwrite what
     * this does.
     */
    fun checkEllipsized() {
        // Because require is inline, the return in the message lambda exits this method when the
        // description is not ellipsized, so no exception is thrown and the footer is left alone.
        require(codeDescription.isEllipsized == true) {
            return
        }
        codeExpandFooter.visibility = VISIBLE
    }
}

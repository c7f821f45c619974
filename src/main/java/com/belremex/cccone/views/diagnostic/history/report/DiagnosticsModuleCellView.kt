/*
 * Fills one module row of the modules tab from the module at the given position in the
 * view-model's display list. Scan completion decides whether the title is enabled, whether the
 * no-response label or the code count shows, and how much right padding the title keeps. The
 * number of trouble codes sets the count text, badge, text colour and arrow. Only a completed
 * module with at least one code gets a ripple background and a click that reports its name.
 */
package com.belremex.cccone.views.diagnostic.history.report

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.belremex.cccone.databinding.DiagnosticDetailModuleCellBinding
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticTroubleCode
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticsScanModule
import com.belremex.cccone.views.diagnostic.history.report.ModulesAdapter.ModulesTabListener
import com.belremex.framework.ui.R
import com.belremex.framework.ui.widget.CCCFrameLayout

/**
 * A custom view for a cell in the diagnostics report modules tab.
 */
class DiagnosticsModuleCellView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CCCFrameLayout(ctx, attrs, defStyle) {


    private val binding: DiagnosticDetailModuleCellBinding = DiagnosticDetailModuleCellBinding.inflate(LayoutInflater.from(ctx), this, true)

    private val moduleTitle: TextView
    private val noResponse: TextView
    private val moduleCount: TextView
    private val cellContainer: RelativeLayout
    private val rightArrow: ImageView
    private val scale: Float

    init {
        moduleTitle = binding.moduleTitle
        noResponse = binding.noResponse
        moduleCount = binding.moduleCount
        cellContainer = binding.cellContainer
        rightArrow = binding.rightArrow
        // scale must be set here before the padding fields below are initialized, since they read
        // it in textual order.
        scale = resources.displayMetrics.density

    }
    /**
     * These convert dp to pixels; at density 2.0 they give 138 and 246 pixels.
     */
    private val titlePaddingNormal = (69f * scale).toInt()
    private val titlePaddingWhenDisabled = (123f * scale).toInt()
    fun bind(data: DiagnosticsScanReportModulesViewModel, listener: ModulesTabListener, position: Int
    ) {
        // Indexes the display list rather than the full module list, so position must be within
        // that list's size.
        val module: DiagnosticsScanModule = data.getScanModulesForDisplay().get(position)
        // When dtc is null or the cast fails, an empty list is used and the row behaves as having
        // zero codes.
        val dtcValues = module.dtc as? MutableCollection<DiagnosticTroubleCode> ?: mutableListOf()

        // A null scanCompleted counts as not completed.
        moduleTitle.isEnabled = (module.scanCompleted == true)
        noResponse.visibility = if (module.scanCompleted != true) {
            VISIBLE
        } else {
            INVISIBLE
        }

        // The wider right padding leaves room for the no-response label, which is visible exactly
        // when the scan did not complete.
        when (noResponse.visibility) {
            VISIBLE -> {
                moduleTitle.setPadding(0, 0, titlePaddingWhenDisabled, 0)
            }
            else -> {
                moduleTitle.setPadding(0, 0, titlePaddingNormal, 0)
            }

        }

        moduleCount.visibility = if (module.scanCompleted != true) {
            INVISIBLE
        } else {
            VISIBLE
        }

        // An empty list shows "0" with no badge, the primary text colour and a hidden arrow, while
        // any codes get the badge, white text and a visible arrow.
        moduleCount.text = if (dtcValues.isNullOrEmpty()) "0" else dtcValues.size.toString()

        moduleCount.background = if (dtcValues.isNullOrEmpty()) {
            null
        } else {
            ResourcesCompat.getDrawable(moduleCount.getResources(), R.drawable.badge_background, null)
        }

        if (dtcValues.isNullOrEmpty()) {
            moduleCount.setTextColor(moduleCount.getResources().getColor(com.belremex.cccone.R.color.primaryText, null))
        } else {
            moduleCount.setTextColor(Color.WHITE)
        }

        rightArrow.visibility = if (dtcValues.isNullOrEmpty()) {
            INVISIBLE
        } else {
            VISIBLE
        }

        moduleTitle.text = module.moduleName

        // set on click and background if applicable
        if (!dtcValues.isNullOrEmpty() && module.scanCompleted == true) {
            // Resolves the theme's selectable item background attribute to a drawable resource id
            // for the ripple.
            val value = TypedValue()
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
            cellContainer.setBackgroundResource(value.resourceId)
            cellContainer.setOnClickListener { listener.onModuleWithDtcClicked(module.moduleName) }
        } else {
            // The else branch replaces any background and click action left from an earlier bind,
            // so taps on this row do nothing.
            cellContainer.background = null
            cellContainer.setOnClickListener {}
        }
    }
}

/*
 * Supplies the parts list footer's per-status filter buttons with their count labels, enabled
 * states, background drawables and text colors. The Factory resolves color resources once and
 * passes the same values to every view model it creates, together with the selected filter and the
 * status counts. Each button's state is derived on demand: a count above zero enables it, and a
 * match with the selected filter picks its background and text color.
 */
package com.belremex.cccone.views.workFile.areas.parts

import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.ui.R

class PartsFooterViewModel private constructor (private val selectedFilter: PartFilter,
                                                private val statusCounts: StatusCounts,
                                                private val blueColor: Int,
                                                private val dividerGreyColor: Int,
                                                private val whiteColor: Int,
                                                private val blackColor: Int,
                                                private val grey68Color: Int): PartItemLifecycleModel() {

    /**
     * Colors are looked up here, not in each create call, using the package-level color resource
     * ids.
     */
    class Factory(resolver: ResourceResolver) {
        val blueColor = resolver.getColor(blueColorRes)
        val dividerGreyColor = resolver.getColor(dividerGreyColorRes)
        val grey68Color = resolver.getColor(grey68ColorRes)
        val whiteColor = resolver.getColor(whiteColorRes)
        val blackColor = resolver.getColor(blackColorRes)

        fun create(selectedFilter: PartFilter, statusCounts: StatusCounts) : PartsFooterViewModel =
            PartsFooterViewModel(selectedFilter,
                statusCounts,
                blueColor,
                dividerGreyColor,
                whiteColor,
                blackColor,
                grey68Color)
    }

    fun notOrderedText() = statusCounts.notOrdered.toString()
    fun orderedText() = statusCounts.ordered.toString()
    fun receivedText() = statusCounts.received.toString()
    fun allText() = statusCounts.all.toString()
    /**
     * A filter is enabled only when its count is above zero, so a count of 0 disables its button.
     */
    fun notOrderedFilterEnabled() = statusCounts.notOrdered > 0
    fun orderedFilterEnabled() = statusCounts.ordered > 0
    fun receivedFilterEnabled() = statusCounts.received > 0
    fun allFilterEnabled() = statusCounts.all > 0

    private fun notOrderedFilterSelected() = PartFilter.NotOrdered == this.selectedFilter
    private fun orderedFilterSelected() = PartFilter.Ordered == this.selectedFilter
    private fun receivedFilterSelected() = PartFilter.Received == this.selectedFilter
    private fun allFilterSelected() = PartFilter.All == this.selectedFilter

    /**
     * The selected button gets the primary button selector drawable and every other button gets
     * the grey one.
     */
    private fun backgroundColorSelector(isSelected: Boolean) = when (isSelected) {
        true -> R.drawable.button_background_selector
        false -> R.drawable.grey_button_background_selector
    }

    fun notOrderedBackgroundColor() = backgroundColorSelector(notOrderedFilterSelected())
    fun orderedBackgroundColor() = backgroundColorSelector(orderedFilterSelected())
    fun receivedBackgroundColor() = backgroundColorSelector(receivedFilterSelected())
    fun allBackgroundColor() = backgroundColorSelector(allFilterSelected())

    /**
     * Enabled is checked first, so a disabled button stays grey68 even when selected; for example,
     * a selected NotOrdered filter with a count of 0 gets grey68, not white.
     */
    private fun textColorSelector(isSelected: Boolean, isEnabled: Boolean) = when {
        isEnabled -> when (isSelected) {
            true -> whiteColor
            false -> blackColor
        }
        else -> grey68Color
    }

    fun notOrderedTextColor() = textColorSelector(notOrderedFilterSelected(), notOrderedFilterEnabled())
    fun orderedTextColor() = textColorSelector(orderedFilterSelected(), orderedFilterEnabled())
    fun receivedTextColor() = textColorSelector(receivedFilterSelected(), receivedFilterEnabled())
    fun allTextColor() = textColorSelector(allFilterSelected(), allFilterEnabled())

    /**
     * Two footers are equal when their selected filters match, whatever their counts; hashCode
     * follows the same rule, and the adapter uses it as the item id.
     */
    override fun equals(other: Any?): Boolean =
        when {
            other != null && other is PartsFooterViewModel -> other.selectedFilter == this.selectedFilter
            else -> super.equals(other)
        }

    override fun hashCode(): Int {
        return this.selectedFilter.hashCode()
    }
}

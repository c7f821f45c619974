package com.belremex.cccone.views.diagnostic.history.report.summary

/**
 * A card's collapsed and expanded state, and whether expanding is offered, as read by the
 * data-bound card views.
 */
interface IExpandableCardViewModel {

    /**
     * Whether the card is currently expanded.
     */
    var isExpanded: Boolean

    /**
     * Whether the card can be expanded.
     */
    val isExpandable: Boolean

    /**
     * Gets a value indicating whether this instance has content.
     */
    val hasContent: Boolean

    /**
     * Handles the card expander being pressed
     */
    fun onExpanderPressed()

}

package com.belremex.cccone.views.workFile.areas.parts

/**
 * Types of view models shown on the page
 *
 * @property Header The static header item
 * @property Footer The static footer item
 * @property PartItem The part line item
 */
class ViewModelTypes {
    /**
     * These values are the view type ids used by the view holder factory, so they must stay
     * distinct.
     */
    companion object {
        const val Header = 0
        const val Footer = 1
        const val PartItem = 2
    }
}

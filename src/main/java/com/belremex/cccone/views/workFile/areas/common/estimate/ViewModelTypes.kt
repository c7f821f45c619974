package com.belremex.cccone.views.workFile.areas.common.estimate

/**
 * Logical 'types' of cell view models in the estimate list
 */
class ViewModelTypes {
    companion object {
        /**
         * These values are the RecyclerView view types; the adapter, the template selector and the
         * factory must all agree on them.
         */
        const val Header = 0
        const val Footer = 1
        const val EstimateLine = 2
    }
}
